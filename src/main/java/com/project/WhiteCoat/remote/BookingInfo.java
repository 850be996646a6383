/*
 * Models one consultation booking: status codes, doctor and patient data, documents, prescribed
 * items, fees, payment and delivery details. These are filled by the constructor, by Gson mapping
 * of the annotated fields, and by setters that parse JSON strings into nested objects. Predicates
 * combine the patient's country, the item lists and address strings to decide what is shown, and
 * getTimeExpired turns consultEndDate plus the doctor's timezone into a countdown. The four item
 * lists and the optional CdmpPackage are walked in a fixed order to test selection, total prices
 * and build payloads. clone gives a shallow copy, and updateBookingInfo copies pricing, selection
 * and delivery fields back from another instance.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DrugType;
import com.project.WhiteCoat.presentation.adapter.item.LogTransactionItem;
import com.project.WhiteCoat.remote.request.MedicationItem;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.remote.response.MemoAttachedFile;
import com.project.WhiteCoat.remote.response.RecommendedReading;
import com.project.WhiteCoat.remote.response.Specialist;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.LogTransaction;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.set_payment_method.SetPaymentServer;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing Serializable means every object reachable through a non-transient field, including
 * the nested lists and info objects, must itself be Serializable, or Java serialization of a
 * booking fails with NotSerializableException. Implementing Cloneable is what lets clone call
 * Object.clone without it throwing.
 */
public class BookingInfo implements Serializable, Cloneable {

    @Expose
    @SerializedName("id")
    private String bookingId;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("created_on")
    private String createOn;

    @Expose
    @SerializedName("age")
    private int age;

    @Expose
    @SerializedName("status")
    private String status;

    private String type;

    private String consultationType;

    private double totalCostConsulation;
    private String consultBeginDate;
    private String consultEndDate;
    private String medicalLetterCode;
    private String deliveryType;
    private AddressInfo addressInfo;
    private boolean isAlreadyFeedback;

    private String certificateCode;
    private double totalCostPrescription;

    private String medicalTetter;

    private String medicalCertificationBeginDate;
    private String medicalCertificationEndDate;
    private String diagnosis;
    private boolean isShowDiagnosisOnReceipt;
    private String instructionsToPatient;
    private String twilioRoom;

    private int doctorCountryOfResident;

    private int patientCountryOfResident;

    private ProfileInfo childProfileInfo;

    private int queueNo;

    /**
     * Numeric booking status, separate from the text status. getDeliveryStatusDisplay turns -5
     * through -1 into "Error", Constants.BOOKING_STATUS_COMPLETED into "Completed", and anything
     * else into "Pending".
     */
    private int statusValue;

    private int subStatusValue;

    private DoctorInfo doctorInfo;

    @SerializedName("memo_attached_files")
    private List<MemoAttachedFile> memoAttachedFile;

    @SerializedName("recommend_reading")
    private List<RecommendedReading> recommendedReadings;

    private List<MedicineInfo> allergies;

    private List<PrescriptionInfo> prescriptionInfos;

    @SerializedName("referrals")
    private List<ReferralLetterDocument> referrals;

    private PaymentCorporateInfo paymentCorporateInfo;

    private PaymentSubscription paymentSubscription;

    private double deliveryFee;

    private double grandTotalCreditCard;

    private double grandTotalPayment;

    private TaxInfo taxInfo;

    private DeliveryInfo deliveryInfo;

    @SerializedName("promo_code")
    private PromoCode promoCode;

    @SerializedName("upfront_promo_code_info")
    private PromoCode upfrontPromoCodeInfo;

    private String QRcode;

    @SerializedName("is_waiting_payment")
    private boolean isWaitingPayment;

    /**
     * Filled from specialisation_id or setSpecialisationID. isMW compares it with the two MW
     * constants, and that result chooses the practitioner label in getDoctorTextRes.
     */
    @SerializedName("specialisation_id")
    private int specialisationID;

    private boolean showMemo;
    public String appointmentTime;

    @SerializedName("payment_method")
    private String paymentMethod;

    private boolean isART;

    @SerializedName("textbased_attached_files")
    private List<TextBasedAttachedFile> textBasedAttachedFiles;

    @SerializedName("upload_files")
    private List<String> fileUploaded;

    @SerializedName("emergency_contact")
    private EmergencyContact emergencyResponse;

    private boolean isAllowChangeTimeslotAddress;

    public boolean isAllowChangeTimeslotAddress() {
        return isAllowChangeTimeslotAddress;
    }

    public void setAllowChangeTimeslotAddress(boolean allowChangeTimeslotAddress) {
        isAllowChangeTimeslotAddress = allowChangeTimeslotAddress;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public void setPharmacyAddress(String pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }

    @SerializedName("pharmacy_address")
    private String pharmacyAddress;

    /**
     * Falls back to an empty string so that shouldShowClinicAddress can trim and uppercase the
     * result without its own null check.
     */
    public String getDoctorClinicAddress() {
        return doctorClinicAddress == null ? "" : doctorClinicAddress;
    }

    public void setDoctorClinicAddress(String doctorClinicAddress) {
        this.doctorClinicAddress = doctorClinicAddress;
    }

    private String doctorClinicAddress;

    public Partnership getPartnership() {
        return partnership;
    }

    /**
     * Parses a JSON string into a Partnership with a fresh Gson instance. A parse failure prints
     * the stack trace and leaves the previous value, because the assignment never happens. There
     * is no emptiness check, so whatever Gson returns for null or blank text replaces the field.
     */
    public void setPartnership(String partnership) {
        try {
            this.partnership = new Gson().fromJson(partnership, Partnership.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Partnership partnership;

    public String getConsultEndDate() {
        return consultEndDate;
    }

    public String getConsultBeginDate() {
        return consultBeginDate;
    }

    public String getMedicalLetterCode() {
        return medicalLetterCode;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    private double grandTotalWithTax;

    private double practiceFee;

    private String doctorClinicLogo;
    private String patientLocation;
    private String patientClinicName;

    public boolean allowPromoCode;

    private double totalConsultationCostAfterDiscount;


    private List<PaymentInfo> paymentInfoList;

    private TimeSlotInfo timeSlotInfo;

    private boolean isApproved;

    private boolean AIAIdentifierChecked;

    private double waiveConsultationFee;

    private double waiveMedicationFee;

    private boolean isWaiveConsultationFee;

    private double surchargeFee;

    private boolean isSurchargeFee;

    private boolean isG6PD;

    private boolean isPregnant;

    private Specialist specialist;

    @SerializedName("partner_company")
    private PartnerCompany partnerCompany;

    private String MCAdditonalNote;

    private boolean isShowAsterisk;

    private String memo;
    private boolean isWaiveMedicationFee;
    private boolean isWaivePracticeFee;
    private boolean isWaiveDeliveryFee;

    public InsurancePaymentInfo aiaCorporate;

    public List<DeliveryFeeInfo> getDeliveryFeeInfos() {
        return deliveryFeeInfos;
    }


    public List<PaymentInfo> getPaymentInfoList() {
        return paymentInfoList;
    }

    public double getGrandTotalWithTax() {
        return grandTotalWithTax;
    }

    private List<DeliveryFeeInfo> deliveryFeeInfos;

    /**
     * Mapped from the JSON key payment_type, so the Java name and the wire name differ;
     * getPaymentTypeVN returns the raw int.
     */
    @SerializedName(value = "payment_type")
    private int paymentTypeVN;

    public double getPracticeFee() {
        return practiceFee;
    }

    @SerializedName("aia_zero_consult_fee")
    private boolean aiaZeroConsultFee;

    private boolean isNeedMC;

    private boolean isNeedMedicalLetter;

    public String medicalLetterUrl;

    public boolean isNeedMedicalLetter() {
        return isNeedMedicalLetter;
    }

    public boolean isNeedMC() {
        return isNeedMC;
    }

    public boolean isWaiveConsultationFee() {
        return isWaiveConsultationFee;
    }

    public boolean isAiaZeroConsultFee() {
        return aiaZeroConsultFee;
    }

    public double getWaiveConsultationFee() {
        return waiveConsultationFee;
    }

    public void setWaiveConsultationFee(double waiveConsultationFee) {
        this.waiveConsultationFee = waiveConsultationFee;
    }

    public double getSurchargeFee() {
        return surchargeFee;
    }

    public void setSurchargeFee(double surchargeFee) {
        this.surchargeFee = surchargeFee;
    }

    public boolean isG6PD() {
        return isG6PD;
    }

    public boolean isPregnant() {
        return isPregnant;
    }

    public void setPregnant(boolean pregnant) {
        isPregnant = pregnant;
    }

    public Specialist getSpecialist() {
        return specialist;
    }

    public TimeSlotInfo getTimeSlotInfo() {
        return timeSlotInfo;
    }

    public void setTimeSlotInfo(TimeSlotInfo timeSlotInfo) {
        this.timeSlotInfo = timeSlotInfo;
    }

    public TaxInfo getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    public String getMCAdditonalNote() {
        return MCAdditonalNote;
    }

    public PaymentSubscription getPaymentSubscription() {
        return paymentSubscription;
    }

    public void setPaymentSubscription(PaymentSubscription paymentSubscription) {
        this.paymentSubscription = paymentSubscription;
    }

    public String getQRcode() {
        return QRcode;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * Compared in isTextBased with Constants.BOOKING_CONSULT_TYPE_TEXT_BASED. It is separate from
     * the consultationType string, which is what ContentUtils receives in
     * isShowServiceNoteContent.
     */
    @SerializedName("booking_consultation_type")
    private int bookingConsultationType;

    public PartnerCompany getPartnerCompany() {
        return partnerCompany;
    }

    public void setPartnerCompany(PartnerCompany partnerCompany) {
        this.partnerCompany = partnerCompany;
    }


    public String getDoctorClinicLogo() {
        return doctorClinicLogo == null ? "" : doctorClinicLogo;
    }

    public void setDoctorClinicLogo(String doctorClinicLogo) {
        this.doctorClinicLogo = doctorClinicLogo;
    }

    public double getTotalConsultationCostAfterDiscount() {
        return totalConsultationCostAfterDiscount;
    }

    public void setTotalConsultationCostAfterDiscount(double totalConsultationCostAfterDiscount) {
        this.totalConsultationCostAfterDiscount = totalConsultationCostAfterDiscount;
    }

    public boolean isAIAIdentifierChecked() {
        return AIAIdentifierChecked;
    }

    public void setAIAIdentifierChecked(boolean AIAIdentifierChecked) {
        this.AIAIdentifierChecked = AIAIdentifierChecked;
    }

    public boolean isART() {
        return isART;
    }

    // consultation type 6 is a text-based consult
    public boolean isTextBased() {
        return bookingConsultationType == Constants.BOOKING_CONSULT_TYPE_TEXT_BASED;
    }

    /**
     * Two specialisation ids that isMW treats the same way; a match on either one switches the
     * practitioner label.
     */
    private final static int MW_SPECIALIST_ID = 2;
    private final static int MW_SPECIALIST_ID_PROD = 3;

    public boolean isMW() {
        return specialisationID == MW_SPECIALIST_ID || specialisationID == MW_SPECIALIST_ID_PROD;
    }

    /**
     * Returns a string resource id rather than text, so the caller must resolve it with a Context.
     * It gives R.string.clinician when isMW holds and R.string.lbl_doctor otherwise.
     */
    public int getDoctorTextRes() {
        return isMW() ? R.string.clinician : R.string.lbl_doctor;
    }

    public void setART(boolean ART) {
        this.isART = ART;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public SetPaymentServer getIndoSetPaymentResponse() {
        return indoSetPaymentResponse;
    }

    /**
     * A null argument leaves the field untouched. Otherwise the JSONObject is rendered with
     * toString and parsed by the shared GsonUtils parser into a SetPaymentServer. If parsing
     * throws, the stack trace is printed and the earlier value stays.
     */
    public void setIndoSetPaymentResponse(JSONObject indoSetPaymentResponse) {
        try {
            if (indoSetPaymentResponse != null)
                this.indoSetPaymentResponse = GsonUtils.getInstance().getParser().fromJson(indoSetPaymentResponse.toString(), SetPaymentServer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parsed payment response. isShowGoApotikRefer needs it to be non-null and to carry a
     * non-empty invoice number.
     */
    private SetPaymentServer indoSetPaymentResponse;

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public int getPatientCountryOfResident() {
        return patientCountryOfResident;
    }

    public int getDoctorCountryOfResident() {
        return doctorCountryOfResident;
    }

    public void setPatientCountryOfResident(int patientCountryOfResident) {
        this.patientCountryOfResident = patientCountryOfResident;
    }

    public void setDoctorCountryOfResident(int doctorCountryOfResident) {
        this.doctorCountryOfResident = doctorCountryOfResident;
    }

    @SerializedName("is_clinic_whitecoat")
    private boolean isClinicWhitecoat;

    public boolean isClinicWhitecoat() {
        return isClinicWhitecoat;
    }

    public void setClinicWhitecoat(boolean clinicWhitecoat) {
        isClinicWhitecoat = clinicWhitecoat;
    }

    @SerializedName("is_profile_updated")
    private boolean isProfileUpdated;

    @Expose
    @SerializedName("is_input_promo_code")
    private boolean isInputPromoCode;

    /**
     * Subtracted from the service subtotal in calculateServiceSubTotal before the zero floor is
     * applied, and carried over by updateBookingInfo.
     */
    @SerializedName("service_bin_total_discount_amount")
    private double serviceBinTotalDiscountAmount;

    /**
     * Copies each argument into its matching field, renaming a few on the way:
     * prescriptionInfoList becomes prescriptionInfos, isZeroAIA becomes aiaZeroConsultFee, qrCode
     * becomes QRcode and mcAdditionalNote becomes MCAdditonalNote. isPatientReady and
     * isDoctorReady are final, so this is the only place in the class that sets them. Fields
     * absent from the parameter list, such as medicalServices, packagePrescriptions, bookingChild,
     * profileTypeId and the JSON-backed objects, stay null, zero or false unless a setter or a
     * direct field write fills them.
     */
    public BookingInfo(String bookingId, String code, String createdOn, int age, String status, int statusValue, int subStatusValue, String type, String consultationType, double totalCostConsulation, double totalCostPrescription, String consultBeginDate, String consultEndDate, String medicalLetterCode, String medicalTetter, String certificateCode, String medicalCertificationBeginDate, String medicalCertificationEndDate, String diagnosis, boolean isShowDiagnosisOnReceipt, String instructionsToPatient, String twilioRoom, ProfileInfo childProfileInfo, int queueNo, int doctorCountryOfResident, String deliveryType, AddressInfo addressInfo, DoctorInfo doctorInfo, List<String> fileUploaded, List<String> photos, List<MedicineInfo> prescriptionInfos, List<MedicineInfo> allergies, List<MedicationReaction> medicationReactions, List<PrescriptionInfo> prescriptionInfoList, boolean isAlreadyFeedback, PaymentCorporateInfo paymentCorporateInfo, double deliveryFee, double grandTotalCreditCard, List<PaymentInfo> paymentInfoList, TimeSlotInfo timeSlotInfo, PaymentSubscription paymentSubscription, DeliveryInfo deliveryInfo, String qrCode, String mcAdditionalNote, boolean isWaiveConsultationFee, double waiveConsultationFee, String waiveConsultationReason, double surchargeFee, boolean isSurchargeFee, double practiceFee, String pregnantSurchargeFeeLabel, boolean isG6PD, boolean isPregnant, Specialist specialist, double grandTotalPayment, TaxInfo taxInfo, boolean isNeedMedicalLetter, boolean isNeedMC, double grandTotalWithTax, List<DeliveryFeeInfo> deliveryFeeInfos, boolean isZeroAIA, boolean isNextAppointment, String recommendAppointment, int serviceType, String artResult1, String artResult2, String artInstructionToPatient, int paymentTypeVN, boolean patientResetMedication, String pharmacyAddress, boolean isPatientReady, boolean isDoctorReady, boolean isFollowUpAction, String followUpActionHardCodeText, String followUpActionCtaText, String consultLength, boolean showProcess, String consultantBeginChatDate, boolean consult_ended_more_than_24_hour, boolean isEnrolledToCDMP, String autoAppliedPromoCode, String waiveMedicalServiceReason) {
        this.grandTotalWithTax = grandTotalWithTax;
        this.isNeedMedicalLetter = isNeedMedicalLetter;
        this.deliveryFeeInfos = deliveryFeeInfos;
        this.isNeedMC = isNeedMC;
        this.practiceFee = practiceFee;
        this.taxInfo = taxInfo;
        this.grandTotalPayment = grandTotalPayment;
        this.isWaiveConsultationFee = isWaiveConsultationFee;
        this.waiveConsultationFee = waiveConsultationFee;
        this.surchargeFee = surchargeFee;
        this.isSurchargeFee = isSurchargeFee;
        this.isG6PD = isG6PD;
        this.isPregnant = isPregnant;
        this.specialist = specialist;
        this.bookingId = bookingId;
        QRcode = qrCode;
        this.deliveryInfo = deliveryInfo;
        MCAdditonalNote = mcAdditionalNote;
        this.paymentSubscription = paymentSubscription;
        this.paymentInfoList = paymentInfoList;
        this.code = code;
        this.deliveryFee = deliveryFee;
        this.grandTotalCreditCard = grandTotalCreditCard;
        this.timeSlotInfo = timeSlotInfo;
        this.statusValue = statusValue;
        this.subStatusValue = subStatusValue;
        this.createOn = createdOn;
        this.age = age;
        this.status = status;
        this.type = type;
        this.consultationType = consultationType;
        this.totalCostConsulation = totalCostConsulation;
        this.consultBeginDate = consultBeginDate;
        this.consultEndDate = consultEndDate;
        this.medicalLetterCode = medicalLetterCode;
        this.deliveryType = deliveryType;
        this.addressInfo = addressInfo;
        this.isAlreadyFeedback = isAlreadyFeedback;
        this.certificateCode = certificateCode;
        this.totalCostPrescription = totalCostPrescription;
        this.medicalTetter = medicalTetter;
        this.medicalCertificationBeginDate = medicalCertificationBeginDate;
        this.medicalCertificationEndDate = medicalCertificationEndDate;
        this.diagnosis = diagnosis;
        this.isShowDiagnosisOnReceipt = isShowDiagnosisOnReceipt;
        this.instructionsToPatient = instructionsToPatient;
        this.twilioRoom = twilioRoom;
        this.childProfileInfo = childProfileInfo;
        this.queueNo = queueNo;
        this.doctorInfo = doctorInfo;
        this.allergies = allergies;
        this.prescriptionInfos = prescriptionInfoList;
        this.paymentCorporateInfo = paymentCorporateInfo;
        this.aiaZeroConsultFee = isZeroAIA;
        this.isNextAppointment = isNextAppointment;
        this.recommendAppointment = recommendAppointment;
        this.serviceType = serviceType;
        this.artResult1 = artResult1;
        this.artResult2 = artResult2;
        this.artInstructionToPatient = artInstructionToPatient;
        this.paymentTypeVN = paymentTypeVN;
        this.patientResetMedication = patientResetMedication;
        this.pharmacyAddress = pharmacyAddress;
        this.isPatientReady = isPatientReady;
        this.isDoctorReady = isDoctorReady;
        this.isFollowUpAction = isFollowUpAction;
        this.followUpActionCtaText = followUpActionCtaText;
        this.followUpActionHardCodeText = followUpActionHardCodeText;
        this.consultLength = consultLength;
        this.showProcess = showProcess;
        this.consultantBeginChatDate = consultantBeginChatDate;
        this.consult_ended_more_than_24_hour = consult_ended_more_than_24_hour;
        this.isEnrolledToCDMP = isEnrolledToCDMP;
        this.autoAppliedPromoCode = autoAppliedPromoCode;
        this.waiveConsultationReason = waiveConsultationReason;
        this.waiveMedicalServiceReason = waiveMedicalServiceReason;
    }

    @SerializedName("service_type")
    private int serviceType;

    @SerializedName("art_test_result_1st")
    private String artResult1;

    @SerializedName("art_test_result_2nd")
    private String artResult2;

    @SerializedName("art_instruction_to_patient")
    private String artInstructionToPatient;

    public double getGrandTotalPayment() {
        return grandTotalPayment;
    }

    public void setGrandTotalPayment(double grandTotalPayment) {
        this.grandTotalPayment = grandTotalPayment;
    }

    @SerializedName("reschedule_or_cancel_policy")
    private String rescheduleCancelPolicy;

    @Expose
    @SerializedName("booking_is_delivery")
    private String bookingIsDelivery;

    @SerializedName("is_next_appointment")
    private boolean isNextAppointment;

    @SerializedName("recommend_appointment")
    private String recommendAppointment;

    public DeeplinkInfo deeplinkInfo;

    public void setBookingIsDelivery(String bookingIsDelivery) {
        this.bookingIsDelivery = bookingIsDelivery;
    }

    private int reactivateConsult;

    public String waitingTime;

    @SerializedName("is_deleted")
    private boolean isDeleted;

    public boolean isResetMedication;

    @SerializedName("patient_reset_medication")
    private boolean patientResetMedication;

    /**
     * Optional single package. When present it adds one to getNumberOfMedsAndPackages and can
     * satisfy the second half of isHadMedAndServiceORCDMP. It also always contributes one entry to
     * both selection payloads, without the status 0 or 1 filter that list items get.
     */
    @SerializedName(value = "cdmp_package")
    private CdmpPackage cdmpPackage;

    public List<PackagePrescription> packagePrescriptions;

    public List<MedicalService> medicalServices;

    public List<PackageMedicalService> packageMedicalServices;

    public double getWaiveMedicationFee() {
        return waiveMedicationFee;
    }

    public void setWaiveMedicationFee(double waiveMedicationFee) {
        this.waiveMedicationFee = waiveMedicationFee;
    }

    public List<String> packedMedPhotos;

    @SerializedName("note_to_driver")
    public String noteToDriver;

    /**
     * Walks medical services and then package medical services from the last element to the first.
     * It returns true at the first item that ContentUtils.isShowContactNote accepts together with
     * this booking's consultationType. Null lists are skipped, and if nothing matches the result
     * is false.
     */
    public boolean isShowServiceNoteContent() {
        if (medicalServices != null) {
            for (int i = medicalServices.size() - 1; i >= 0; i--) {
                if (ContentUtils.isShowContactNote(medicalServices.get(i), consultationType)) {
                    return true;
                }
            }
        }

        if (packageMedicalServices != null) {
            for (int i = packageMedicalServices.size() - 1; i >= 0; i--) {
                if (ContentUtils.isShowContactNote(packageMedicalServices.get(i), consultationType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Indonesian patients never see the pharmacy address. Otherwise it shows if any prescription
     * has isPartner false, or if packagePrescriptions is non-empty at all. For example, three
     * partner prescriptions and no packages give false, while adding one non-partner prescription
     * gives true.
     */
    public boolean shouldShowPharmacyAddress() {
        if (patientCountryOfResident == Constants.COUNTRY_ID_INDONESIA) {
            return false;
        }

        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (int i = prescriptionInfos.size() - 1; i >= 0; i--) {
                PrescriptionInfo prescriptionInfo = prescriptionInfos.get(i);
                if (!prescriptionInfo.isPartner) {
                    return true;
                }
            }
        }
        if (Utility.isNotEmpty(packagePrescriptions)) {
            return true;
        }
        return false;
    }

    /**
     * ART bookings never show the logo. For other bookings the logo shows unless both the partner
     * company's isWhiteCoat flag and this booking's isClinicWhitecoat are true, so a single false
     * flag is enough to show it.
     */
    public boolean showPartnershipLogo() {
        if (isART()) {
            return false;
        }

        return !partnerCompany.isWhiteCoat || !isClinicWhitecoat;
    }

    /**
     * Only non-Indonesian bookings with a pharmacyAddress can return true. If the pharmacy address
     * does not contain the clinic address, it returns true; if it does contain it, it returns true
     * only when there are no prescriptions and no package prescriptions. Example: pharmacy "12
     * Main St, Clinic A" with clinic "clinic a" and one prescription gives false, while the same
     * addresses with no prescriptions or packages give true.
     */
    public boolean shouldShowClinicAddress() {
        if (patientCountryOfResident != Constants.COUNTRY_ID_INDONESIA) {
            if (pharmacyAddress != null) {
                // Both sides are trimmed and uppercased with Locale.ROOT, so surrounding spaces
                // and letter case do not matter. The locale-independent uppercase keeps the
                // comparison the same whatever the device language.
                if (!pharmacyAddress.trim().toUpperCase(Locale.ROOT).contains(getDoctorClinicAddress().trim().toUpperCase(Locale.ROOT)))
                    return true;
                else if (Utility.isEmpty(prescriptionInfos) && Utility.isEmpty(packagePrescriptions)
                        && pharmacyAddress.trim().toUpperCase(Locale.ROOT).contains(getDoctorClinicAddress().trim().toUpperCase(Locale.ROOT)))
                    return true;
            }
        }
        return false;
    }


    /**
     * Never returns null. When no log was set it returns a new empty list, so adding to that
     * result stores nothing in the booking.
     */
    public List<LogTransaction> getLogTransactions() {
        return logTransactions == null ? new ArrayList<>() : logTransactions;
    }

    private List<LogTransaction> logTransactions;

    /**
     * Wraps each LogTransaction in a LogTransactionItem in the same order and builds a new list on
     * every call; an unset log yields an empty list.
     */
    public List<LogTransactionItem> getLogTransactionItem() {
        List<LogTransactionItem> logTransactions = new ArrayList<>();
        for (LogTransaction logTransaction : getLogTransactions()) {
            logTransactions.add(new LogTransactionItem(logTransaction));
        }
        return logTransactions;
    }

    /**
     * Parses a JSON array string into LogTransaction objects through a TypeToken so that Gson
     * keeps the element type. On a parse failure the old list stays. There is no emptiness check,
     * so Gson's result for null or blank text replaces it.
     */
    public void setLogTransactions(String transactions) {
        try {
            this.logTransactions = new Gson().fromJson(transactions, new TypeToken<List<LogTransaction>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public subtotals set from outside this class. The two service subtotals and
     * waiveMedicalServicesFee feed calculateServiceSubTotal, and all of them are copied by
     * updateBookingInfo.
     */
    public double subTotalCostMedicalServices;
    public double waiveMedicalServicesFee;
    public double subTotalCostPackagePrescriptions;
    public double subTotalCostPackageMedicalServices;
    /**
     * Its showInBill flag decides whether onCalculateTotalPrice adds selected medical services and
     * package medical services; a null value leaves them out.
     */
    public MedicalServiceType medicalServiceType;

    /**
     * True when there is at least one prescription or one package prescription; services and the
     * CdmpPackage are not considered.
     */
    public boolean isHadMed() {
        return (Utility.isNotEmpty(prescriptionInfos)
                || Utility.isNotEmpty(packagePrescriptions));

    }

    /**
     * True when any of the four item lists is non-empty; a CdmpPackage alone does not count.
     */
    public boolean isHadMedAndService() {
        return Utility.isNotEmpty(prescriptionInfos)
                || Utility.isNotEmpty(packagePrescriptions)
                || Utility.isNotEmpty(medicalServices)
                || Utility.isNotEmpty(packageMedicalServices);
    }

    /**
     * Needs both parts. The first is at least one prescription or package prescription; the second
     * is at least one medical service, a package medical service or a CdmpPackage. A booking with
     * only prescriptions returns false, while prescriptions plus a CdmpPackage return true.
     */
    public boolean isHadMedAndServiceORCDMP() {
        return (Utility.isNotEmpty(prescriptionInfos)
                || Utility.isNotEmpty(packagePrescriptions))
                && (Utility.isNotEmpty(medicalServices)
                || Utility.isNotEmpty(packageMedicalServices) || cdmpPackage != null);
    }

    /**
     * First looks for a prescription, then a package prescription, whose isBought is true,
     * stopping at the first hit; the package scan is skipped once one is found. The result also
     * needs indoSetPaymentResponse to be present with a non-empty invoice number, so a bought item
     * without that response still gives false.
     */
    public boolean isShowGoApotikRefer() {
        boolean isHadGoodaMed = false;
        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (int i = prescriptionInfos.size() - 1; i >= 0; i--) {
                if (prescriptionInfos.get(i).isBought()) {
                    isHadGoodaMed = true;
                    break;
                }
            }
        }

        if (!isHadGoodaMed && Utility.isNotEmpty(packagePrescriptions)) {
            for (int i = packagePrescriptions.size() - 1; i >= 0; i--) {
                if (packagePrescriptions.get(i).isBought()) {
                    isHadGoodaMed = true;
                    break;
                }
            }
        }
        return isHadGoodaMed && indoSetPaymentResponse != null && Utility.isNotEmpty(indoSetPaymentResponse.getInvoiceNo());
    }

    @SerializedName("is_request_upload_file")
    private boolean isRequestUploadFile;

    @SerializedName("is_show_book_time_slot")
    private boolean isShowBookTimeSlot;

    private boolean showProcess;

    private boolean consult_ended_more_than_24_hour;
    private boolean isEnrolledToCDMP;

    private String consultLength;

    private String consultantBeginChatDate;

    @SerializedName("addition_meds_price")
    private double additionMedsPrice;
    private boolean isFollowUpAction;
    private String followUpActionCtaText;
    private String followUpActionHardCodeText;

    public String bookingExpressType;

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public int getSubStatusValue() {
        return subStatusValue;
    }

    public void setSubStatusValue(int subStatusValue) {
        this.subStatusValue = subStatusValue;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Case-insensitive match on the whole word "express"; a null deliveryType gives false rather
     * than throwing.
     */
    public boolean isExpressDelivery() {
        return deliveryType != null && deliveryType.equalsIgnoreCase("express");
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public double getGrandTotalCreditCard() {
        return grandTotalCreditCard;
    }

    public void setGrandTotalCreditCard(double grandTotalCreditCard) {
        this.grandTotalCreditCard = grandTotalCreditCard;
    }

    public PaymentCorporateInfo getPaymentCorporateInfo() {
        return paymentCorporateInfo;
    }

    public void setPaymentCorporateInfo(PaymentCorporateInfo paymentCorporateInfo) {
        this.paymentCorporateInfo = paymentCorporateInfo;
    }

    public boolean isAlreadyFeedback() {
        return isAlreadyFeedback;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreateOn() {
        return createOn;
    }


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsultationType() {
        return consultationType;
    }

    public double getTotalCostConsulation() {
        return totalCostConsulation;
    }

    public void setTotalCostConsulation(double totalCostConsulation) {
        this.totalCostConsulation = totalCostConsulation;
    }

    public double getTotalCostPrescription() {
        return totalCostPrescription;
    }

    public void setTotalCostPrescription(double totalCostPrescription) {
        this.totalCostPrescription = totalCostPrescription;
    }

    public String getMedicalTetter() {
        return medicalTetter;
    }

    public String getMedicalCertificationBeginDate() {
        return medicalCertificationBeginDate;
    }

    public String getMedicalCertificationEndDate() {
        return medicalCertificationEndDate;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public boolean isShowDiagnosisOnReceipt() {
        return isShowDiagnosisOnReceipt;
    }

    public String getInstructionsToPatient() {
        return instructionsToPatient;
    }

    public String getTwilioRoom() {
        return twilioRoom;
    }

    public ProfileInfo getChildProfileInfo() {
        return childProfileInfo;
    }

    public boolean isSurchargeFee() {
        return isSurchargeFee;
    }

    public int getQueueNo() {
        return queueNo;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public List<MedicineInfo> getAllergies() {
        return allergies;
    }

    public void setAllergies(List<MedicineInfo> allergies) {
        this.allergies = allergies;
    }

    public List<PrescriptionInfo> getPrescriptionInfos() {
        return prescriptionInfos;
    }

    public void setPrescriptionInfos(List<PrescriptionInfo> prescriptionInfos) {
        this.prescriptionInfos = prescriptionInfos;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    public void setUpfrontPromoCodeInfo(PromoCode upfrontPromoCodeInfo) {
        this.upfrontPromoCodeInfo = upfrontPromoCodeInfo;
    }

    public PromoCode getUpfrontPromoCodeInfo() {
        return upfrontPromoCodeInfo;
    }

    public boolean isWaiveMedicationFee() {
        return isWaiveMedicationFee;
    }

    public void setWaiveMedicationFee(boolean waiveMedicationFee) {
        isWaiveMedicationFee = waiveMedicationFee;
    }

    public boolean isWaivePracticeFee() {
        return isWaivePracticeFee;
    }

    public void setWaivePracticeFee(boolean waivePracticeFee) {
        isWaivePracticeFee = waivePracticeFee;
    }

    public boolean isWaiveDeliveryFee() {
        return isWaiveDeliveryFee;
    }

    public void setWaiveDeliveryFee(boolean waiveDeliveryFee) {
        isWaiveDeliveryFee = waiveDeliveryFee;
    }

    public boolean isShowMemo() {
        return showMemo;
    }

    public void setShowMemo(boolean showMemo) {
        this.showMemo = showMemo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPatientClinicName() {
        return patientClinicName;
    }

    public void setPatientClinicName(String patientClinicName) {
        this.patientClinicName = patientClinicName;
    }

    public String getPatientLocation() {
        return patientLocation;
    }

    public void setPatientLocation(String patientLocation) {
        this.patientLocation = patientLocation;
    }

    /**
     * Maps profileTypeId to a fixed English label and defaults to "Self" for any id other than the
     * two profile constants. Unlike getProfileName, these strings are not taken from resources.
     */
    public String getProfileType() {
        String profileTypeName = "Self";
        switch (profileTypeId) {
            case Constants.PROFILE_TYPE_AIA_CORPORATE:
                profileTypeName = "AIA Corporate Insurance";
                break;
            case Constants.PROFILE_TYPE_DIRECT_CORPORATE:
                profileTypeName = "Direct Corporate";
        }
        return profileTypeName;
    }


    /**
     * Shallow copy through Object.clone. Scalar fields are duplicated, but lists and nested
     * objects are shared, so selecting an item in the copy's prescription list also changes it in
     * the original. Because the class implements Cloneable, Object.clone does not throw here and
     * the copy is returned.
     */
    @Override
    public BookingInfo clone() {
        BookingInfo bookingInfo = null;
        try {
            bookingInfo = (BookingInfo) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return bookingInfo;
    }

    /**
     * Copies a fixed set of fields from the given booking onto this one: prescription and package
     * lists, consultation, medication and service costs, waiver amounts, tax, address, delivery,
     * payment, promo code, authorised-person details, locked profiles and several flags. Lists and
     * objects are assigned by reference, not copied. Fields such as bookingId, code, statusValue,
     * doctorInfo and consultEndDate are not touched, so this booking keeps them. A new field is
     * only carried over once it is listed here.
     */
    public void updateBookingInfo(BookingInfo clone) {
        setPrescriptionInfos(clone.getPrescriptionInfos());
        setTotalCostConsulation(clone.getTotalCostConsulation());
        setTotalConsultationCostAfterDiscount(clone.getTotalConsultationCostAfterDiscount());
        setWaiveConsultationFee(clone.getWaiveConsultationFee());
        setWaiveMedicationFee(clone.getWaiveMedicationFee());
        setTotalCostPrescription(clone.getTotalCostPrescription());
        setDeliveryType(clone.getDeliveryType());
        setTaxInfo(clone.getTaxInfo());
        setAddressInfo(clone.getAddressInfo());
        setDeliveryFee(clone.getDeliveryFee());
        setGrandTotalCreditCard(clone.getGrandTotalCreditCard());
        setGrandTotalPayment(clone.getGrandTotalPayment());
        setPaymentSubscription(clone.getPaymentSubscription());
        setPaymentCorporateInfo(clone.getPaymentCorporateInfo());
        setPromoCode(clone.getPromoCode());
        setSurchargeFee(clone.getSurchargeFee());
        this.AIAIdentifierChecked = clone.AIAIdentifierChecked;
        this.noteToDriver = clone.noteToDriver;
        this.packedMedPhotos = clone.packedMedPhotos;
        this.authorisedPersonName = clone.authorisedPersonName;
        this.authorisedPersonIdentification = clone.authorisedPersonIdentification;
        this.authorisedPersonPhone = clone.authorisedPersonPhone;
        this.authorisedPersonCountryId = clone.authorisedPersonCountryId;
        this.pinCode = clone.pinCode;
        this.deeplinkInfo = clone.deeplinkInfo;
        this.bookingChild = clone.bookingChild;
        this.bookingIsDelivery = clone.bookingIsDelivery;
        this.sumGrandTotal = clone.sumGrandTotal;
        this.sumTaxFee = clone.sumTaxFee;
        this.sumGrandTotalIncludedTax = clone.sumGrandTotalIncludedTax;
        this.medicalLetterUrl = clone.medicalLetterUrl;
        this.aiaCorporate = clone.aiaCorporate;
        this.medicalServices = clone.medicalServices;
        this.waiveMedicalServicesFee = clone.waiveMedicalServicesFee;
        this.subTotalCostMedicalServices = clone.subTotalCostMedicalServices;
        this.isWaiveMedicalServices = clone.isWaiveMedicalServices;
        this.allowPromoCode = clone.allowPromoCode;
        this.profileTypeId = clone.profileTypeId;
        this.waitingTime = clone.waitingTime;
        this.binDiscount = clone.binDiscount;
        this.packagePrescriptions = clone.packagePrescriptions;
        this.packageMedicalServices = clone.packageMedicalServices;
        this.subTotalCostPackagePrescriptions = clone.subTotalCostPackagePrescriptions;
        this.subTotalCostPackageMedicalServices = clone.subTotalCostPackageMedicalServices;
        this.medicalServiceType = clone.medicalServiceType;
        this.lockedPatientInfo = clone.lockedPatientInfo;
        this.lockedChildInfo = clone.lockedChildInfo;
        setServiceBinTotalDiscountAmount(clone.getServiceBinTotalDiscountAmount());
        setPatientReceiptLabel(clone.getPatientReceiptLabel());
        this.isInputPromoCode = clone.isInputPromoCode;
        setProfileUpdated(clone.isProfileUpdated());
        this.bookingExpressType = clone.bookingExpressType;
    }

    /**
     * Profiles pinned to the booking. getConsultedPatientInfo prefers lockedChildInfo, then
     * lockedPatientInfo, before falling back to the child profile.
     */
    public ProfileInfo lockedPatientInfo;

    public ProfileInfo lockedChildInfo;

    public BinDiscount binDiscount;

    /**
     * Totals set from outside and only carried across by updateBookingInfo; no method in this
     * class reads them.
     */
    public double sumGrandTotal;
    public double sumTaxFee;
    public double sumGrandTotalIncludedTax;

    /**
     * Simply the negation of isTimeUp, so it is also true when doctorInfo is null.
     */
    public boolean isInRemindTime() {
        return !isTimeUp();
    }

    /**
     * A null doctorInfo short-circuits to false before getTimeExpired runs. This matters because
     * getConsultEndDateAfter15min reads the doctor's timezone. Otherwise the time is up once the
     * remaining milliseconds reach zero or go negative.
     */
    public boolean isTimeUp() {
        if (doctorInfo == null) {
            return false;
        } else {
            return getTimeExpired() <= 0;
        }
    }

    /**
     * Milliseconds left between the extended consult end and the current time from
     * Utility.getCurrentDateSG. Example: an end time of 10:00 becomes 10:15 for a non-Vietnamese
     * user, so at 10:05 the result is 600000 and at 10:20 it is -300000.
     */
    public long getTimeExpired() {
        final Date serverTime = Utility.getCurrentDateSG();
        return getConsultEndDateAfter15min().getTime() - serverTime.getTime();
    }

    /**
     * Parses consultEndDate in the doctor's timezone and adds a grace period. doctorInfo must be
     * non-null here, which isTimeUp checks before calling in.
     */
    public Date getConsultEndDateAfter15min() {
        String consultEndDate = this.consultEndDate;
        String timezone = doctorInfo.getTimezone();
        final Date dateTime = DateTimeUtils.getDateFromStringTimeZone(consultEndDate, timezone);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateTime);
        // The grace period is 30 minutes when MasterDataUtils reports a Vietnamese user, and 15
        // otherwise.
        cal.add(Calendar.MINUTE, MasterDataUtils.getInstance().isVietnameseUser() ? 30 : 15);
        return cal.getTime();
    }

    /**
     * Sums the sizes of the four lists, skipping null ones, and adds one if a CdmpPackage exists;
     * statuses and selection are ignored. Example: two prescriptions, one medical service, no
     * packages and a CdmpPackage give 4.
     */
    public int getNumberOfMedsAndPackages() {
        int count = 0;
        List<PrescriptionInfo> prescriptions = getPrescriptionInfos();
        if (prescriptions != null) {
            count += getPrescriptionInfos().size();
        }
        if (medicalServices != null) {
            count += medicalServices.size();
        }

        if (packagePrescriptions != null) {
            count += packagePrescriptions.size();
        }

        if (packageMedicalServices != null) {
            count += packageMedicalServices.size();
        }
        if (cdmpPackage != null) {
            count++;
        }
        return count;
    }

    /**
     * True once any prescription, then any package prescription, is selected with status 0 or 1. A
     * selected item with another status does not count, and the package scan runs only if no
     * prescription matched.
     */
    public boolean isChosenAtLeastOneMedOrPackagePrescription() {
        boolean hasSelected = false;

        if (prescriptionInfos != null && prescriptionInfos.size() > 0) {
            for (PrescriptionInfo prescriptionInfo : prescriptionInfos) {
                if ((prescriptionInfo.getStatusValue() == 0 || prescriptionInfo.getStatusValue() == 1) &&
                        prescriptionInfo.isSelected()) {
                    hasSelected = true;
                    break;
                }
            }
        }

        if (!hasSelected && packagePrescriptions != null && packagePrescriptions.size() > 0) {
            for (PackagePrescription p : packagePrescriptions) {
                if (p.isSelected && (p.statusValue == 0 || p.statusValue == 1)) {
                    hasSelected = true;
                    break;
                }
            }
        }

        return hasSelected;
    }

    /**
     * Extends isChosenAtLeastOneMedOrPackagePrescription to medical services and package medical
     * services with the same selected-and-status-0-or-1 test. The CdmpPackage selection is not
     * considered.
     */
    public boolean isChosenAtLeastOne() {
        boolean hasSelected = isChosenAtLeastOneMedOrPackagePrescription();

        if (!hasSelected && Utility.isNotEmpty(medicalServices)) {
            for (MedicalService p : medicalServices) {
                if (p.isSelected && (p.statusValue == 0 || p.statusValue == 1)) {
                    hasSelected = true;
                    break;
                }
            }
        }

        if (!hasSelected && Utility.isNotEmpty(packageMedicalServices)) {
            for (PackageMedicalService p : packageMedicalServices) {
                if (p.isSelected && (p.statusValue == 0 || p.statusValue == 1)) {
                    hasSelected = true;
                    break;
                }
            }
        }

        return hasSelected;
    }


    /**
     * Counts selected prescriptions regardless of status, so an item with status 2 that is still
     * flagged selected adds to the count. Package and service lists are ignored, and a null list
     * gives 0.
     */
    public int prescriptionSelected() {
        int selected = 0;
        if (prescriptionInfos != null) {
            for (PrescriptionInfo prescriptionInfo : prescriptionInfos) {
                if (prescriptionInfo.isSelected()) {
                    selected++;
                }
            }
        }
        return selected;
    }

    /**
     * Looks for any item left unselected. Prescriptions count only with status 0, but medical
     * services, package prescriptions and package medical services count whatever their status.
     * The search stops at the first match.
     */
    public boolean hasNoBuyMedOrPackage() {
        boolean hasSelected = false;
        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo prescriptionInfo : prescriptionInfos) {
                if (!prescriptionInfo.isSelected() && prescriptionInfo.getStatusValue() == 0) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (!hasSelected && Utility.isNotEmpty(medicalServices)) {
            for (MedicalService prescriptionInfo : medicalServices) {
                if (!prescriptionInfo.isSelected) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (!hasSelected && Utility.isNotEmpty(packagePrescriptions)) {
            for (PackagePrescription prescriptionInfo : packagePrescriptions) {
                if (!prescriptionInfo.isSelected) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (!hasSelected && Utility.isNotEmpty(packageMedicalServices)) {
            for (PackageMedicalService prescriptionInfo : packageMedicalServices) {
                if (!prescriptionInfo.isSelected) {
                    hasSelected = true;
                    break;
                }
            }
        }
        return hasSelected;
    }

    /**
     * Builds the selection payload as a JSONArray. It holds one object for each prescription,
     * medical service, package prescription and package medical service whose status is 0 or 1, in
     * that order, plus one for the CdmpPackage. Each object has id, selected, a type from DrugType
     * and booking_service_id, which is 0 for prescriptions, package prescriptions and the
     * CdmpPackage. getSelectedMedsAndPackagesAsItems applies the same filter, order and types.
     */
    public JSONArray getSelectedMedsAndPackages() {
        JSONArray joMedAndPackageSelected = new JSONArray();
        try {
            List<PrescriptionInfo> prescriptions = getPrescriptionInfos();
            if (Utility.isNotEmpty(prescriptions)) {
                for (PrescriptionInfo medicine : prescriptions) {
                    if (medicine.getStatusValue() == 0 || medicine.getStatusValue() == 1) {
                        JSONObject medObj = new JSONObject();
                        // Indonesian users are identified by the third-party product id rather
                        // than the internal id. getSelectedMedsAndPackagesAsItems follows the same rule.
                        medObj.put(KEY_ID, MasterDataUtils.getInstance().isIndonesianUser() ? medicine.thirdPartyProductId : medicine.getId());
                        medObj.put(KEY_SELECTED, medicine.isSelected());
                        medObj.put(KEY_TYPE, DrugType.MEDICATION.getValue());
                        medObj.put(KEY_BOOKING_SERVICE_ID, 0);
                        joMedAndPackageSelected.put(medObj);
                    }
                }
            }

            if (Utility.isNotEmpty(medicalServices)) {
                for (MedicalService service : medicalServices) {
                    if (service.statusValue == 0 || service.statusValue == 1) {
                        JSONObject serviceObj = new JSONObject();
                        serviceObj.put(KEY_ID, service.id);
                        serviceObj.put(KEY_SELECTED, service.isSelected);
                        serviceObj.put(KEY_TYPE, DrugType.SERVICE.getValue());
                        serviceObj.put(KEY_BOOKING_SERVICE_ID, service.bookingServiceId);
                        joMedAndPackageSelected.put(serviceObj);
                    }
                }
            }

            if (Utility.isNotEmpty(packagePrescriptions)) {
                for (PackagePrescription packagePrescription : packagePrescriptions) {
                    if (packagePrescription.statusValue == 0 || packagePrescription.statusValue == 1) {
                        JSONObject packageObj = new JSONObject();
                        packageObj.put(KEY_ID, packagePrescription.id);
                        packageObj.put(KEY_SELECTED, packagePrescription.isSelected);
                        packageObj.put(KEY_TYPE, DrugType.PACKAGE.getValue());
                        packageObj.put(KEY_BOOKING_SERVICE_ID, 0);
                        joMedAndPackageSelected.put(packageObj);
                    }
                }
            }

            // Package medical services are sent with the PACKAGE type, the same as package
            // prescriptions, but unlike them they keep their own bookingServiceId.
            if (Utility.isNotEmpty(packageMedicalServices)) {
                for (PackageMedicalService packageMedicalService : packageMedicalServices) {
                    if (packageMedicalService.statusValue == 0 || packageMedicalService.statusValue == 1) {
                        JSONObject packageObj = new JSONObject();
                        packageObj.put(KEY_ID, packageMedicalService.id);
                        packageObj.put(KEY_SELECTED, packageMedicalService.isSelected);
                        packageObj.put(KEY_TYPE, DrugType.PACKAGE.getValue());
                        packageObj.put(KEY_BOOKING_SERVICE_ID, packageMedicalService.bookingServiceId);
                        joMedAndPackageSelected.put(packageObj);
                    }
                }
            }
            // The CdmpPackage is added whenever it exists, with no status filter, carrying its
            // program benefit id and its own selected flag.
            if (cdmpPackage != null) {
                JSONObject cdmpPackageObj = new JSONObject();
                cdmpPackageObj.put(KEY_ID, cdmpPackage.getCdmpProgramBenefitId());
                cdmpPackageObj.put(KEY_SELECTED, cdmpPackage.isSelected());
                cdmpPackageObj.put(KEY_TYPE, DrugType.CDMP_PACKAGE.getValue());
                cdmpPackageObj.put(KEY_BOOKING_SERVICE_ID, 0);
                joMedAndPackageSelected.put(cdmpPackageObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return joMedAndPackageSelected;
    }

    /**
     * Keys shared by every entry of the JSON selection payload.
     */
    final static String KEY_ID = "id";
    final static String KEY_SELECTED = "selected";
    final static String KEY_TYPE = "type";
    final static String KEY_BOOKING_SERVICE_ID = "booking_service_id";

    /**
     * Same walk as getSelectedMedsAndPackages, but returning MedicationItem objects instead of
     * JSON. Medical services and package medical services pass their bookingServiceId, and the
     * other kinds pass 0. Unlike the JSON version, nothing is caught here, so an exception
     * propagates to the caller.
     */
    public List<MedicationItem> getSelectedMedsAndPackagesAsItems() {
        List<MedicationItem> medicineSelectedList = new ArrayList<>();

        List<PrescriptionInfo> prescriptions = getPrescriptionInfos();
        if (Utility.isNotEmpty(prescriptions)) {
            for (PrescriptionInfo medicine : prescriptions) {
                if (medicine.getStatusValue() == 0 || medicine.getStatusValue() == 1) {
                    String id = MasterDataUtils.getInstance().isIndonesianUser() ? medicine.thirdPartyProductId : medicine.getId();
                    boolean isSelected = medicine.isSelected();

                    medicineSelectedList.add(new MedicationItem(
                            id,
                            isSelected,
                            DrugType.MEDICATION.getValue(), 0));
                }
            }
        }

        if (Utility.isNotEmpty(medicalServices)) {
            for (MedicalService service : medicalServices) {
                if (service.statusValue == 0 || service.statusValue == 1) {
                    String id = service.id;
                    boolean isSelected = service.isSelected;

                    medicineSelectedList.add(new MedicationItem(
                            id,
                            isSelected,
                            DrugType.SERVICE.getValue(),
                            service.bookingServiceId));
                }
            }
        }

        if (Utility.isNotEmpty(packagePrescriptions)) {
            for (PackagePrescription medicine : packagePrescriptions) {
                if (medicine.statusValue == 0 || medicine.statusValue == 1) {
                    String id = medicine.id;
                    boolean isSelected = medicine.isSelected;

                    medicineSelectedList.add(new MedicationItem(
                            id,
                            isSelected,
                            DrugType.PACKAGE.getValue(), 0));
                }
            }
        }

        if (Utility.isNotEmpty(packageMedicalServices)) {
            for (PackageMedicalService packageMedicalService : packageMedicalServices) {
                if (packageMedicalService.statusValue == 0 || packageMedicalService.statusValue == 1) {
                    String id = packageMedicalService.id;
                    boolean isSelected = packageMedicalService.isSelected;

                    medicineSelectedList.add(new MedicationItem(
                            id,
                            isSelected,
                            DrugType.PACKAGE.getValue(),
                            packageMedicalService.bookingServiceId));
                }
            }
        }

        if (cdmpPackage != null) {
            medicineSelectedList.add(new MedicationItem(
                    cdmpPackage.getCdmpProgramBenefitId() + "",
                    cdmpPackage.isSelected(),
                    DrugType.CDMP_PACKAGE.getValue(), 0));
        }
        return medicineSelectedList;
    }

    /**
     * Clears the selected flag on every item in all four lists and on the CdmpPackage, regardless
     * of status, so afterwards isChosenAtLeastOne returns false.
     */
    public void unselectAllMedsAndPackages() {
        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo medicine : prescriptionInfos) {
                medicine.setSelected(false);
            }
        }

        if (Utility.isNotEmpty(medicalServices)) {
            for (MedicalService service : medicalServices) {
                service.isSelected = false;
            }
        }

        if (Utility.isNotEmpty(packagePrescriptions)) {
            for (PackagePrescription packagePrescription : packagePrescriptions) {
                packagePrescription.isSelected = false;
            }
        }

        if (Utility.isNotEmpty(packageMedicalServices)) {
            for (PackageMedicalService packageService : packageMedicalServices) {
                packageService.isSelected = false;
            }
        }
        if (cdmpPackage != null) {
            cdmpPackage.setSelected(false);
        }
    }

    /**
     * Statuses -5 through -1 read "Error", the completed constant reads "Completed", and every
     * other value reads "Pending". The labels are fixed English strings, not resources.
     */
    public String getDeliveryStatusDisplay() {
        String text;
        if (statusValue == -5 || statusValue == -4 || statusValue == -3 || statusValue == -2 || statusValue == -1) {
            text = "Error";
        } else if (statusValue == Constants.BOOKING_STATUS_COMPLETED) {
            text = "Completed";
        } else {
            text = "Pending";
        }
        return text;
    }

    /**
     * Returns the first non-null of lockedChildInfo, lockedPatientInfo and childProfileInfo, or
     * null if all three are missing.
     */
    public ProfileInfo getConsultedPatientInfo() {
        if (lockedChildInfo != null)
            return lockedChildInfo;
        if (lockedPatientInfo != null)
            return lockedPatientInfo;
        if (getChildProfileInfo() != null)
            return getChildProfileInfo();
        return null;
    }

    /**
     * A temporary address, when set, takes precedence over addressInfo. Setting it back to null
     * makes the getter fall back to addressInfo again.
     */
    public AddressInfo getAddressInfoTemp() {
        return addressInfoTemp != null ? addressInfoTemp : addressInfo;
    }

    public void setAddressInfoTemp(AddressInfo addressInfoTemp) {
        this.addressInfoTemp = addressInfoTemp;
    }

    private AddressInfo addressInfoTemp;

    public boolean isShowAsterisk() {
        return isShowAsterisk;
    }

    public void setShowAsterisk(boolean showAsterisk) {
        this.isShowAsterisk = showAsterisk;
    }

    /**
     * Uses the partner company's clinicContactNo when a partner company exists and Utility.isEmpty
     * does not reject the number; otherwise it returns the fixed default number below.
     */
    public String getClinicContactNo() {
        String clinicContactNo = null;
        if (partnerCompany != null) {
            clinicContactNo = partnerCompany.clinicContactNo;
        }

        return Utility.isEmpty(clinicContactNo) ? "+65 6000 0000" : clinicContactNo;
    }

    public int getReactivateConsult() {
        return reactivateConsult;
    }

    public void setReactivateConsult(int reactivateConsult) {
        this.reactivateConsult = reactivateConsult;
    }

    /**
     * Case-insensitive comparison of the bookingIsDelivery string with "true". That field is a
     * String, not a boolean, and comes from booking_is_delivery or setBookingIsDelivery.
     */
    public boolean bookingIsDelivery() {
        return bookingIsDelivery.equalsIgnoreCase("true");
    }

    /** The child booking at the given place among the children that are deliveries, or null. */
    public BookingInfo getDeliveringChild(int index) {
        // index is decremented only for delivering children, because && skips the index-- when
        // bookingIsDelivery is false. Example: children [delivery, pickup, delivery] with index 1
        // return the third child, and index 2 returns null.
        for (BookingInfo child : bookingChild) {
            if (child.bookingIsDelivery() && index-- == 0) {
                return child;
            }
        }
        return null;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    /**
     * Returns R.string.insured_benefit when profileTypeId equals the corporate insurance profile
     * constant tested here, and R.string.corporate_benefit for every other value.
     */
    public String getProfileNameForWaive(Context context) {
        if (profileTypeId == Constants.PROFILE_TYPE_AIA_CORPORATE) {
            return context.getString(R.string.insured_benefit);
        }
        return context.getString(R.string.corporate_benefit);
    }


    /**
     * Maps the raw profileTypeId values 1, 3, 5, 6, 7, 8, 10 and 11 to their benefit title
     * resources. Any other id, such as 0, 2, 4 or 9, falls through to R.string.corporate_benefit.
     * The ids are compared as literals here, not through Constants.
     */
    public String getProfileName(Context context) {
        if (profileTypeId == 1) {
            return context.getString(R.string.aia_corporate_benefit_title);
        } else if (profileTypeId == 3) {
            return context.getString(R.string.aia_health_shield_benefit);
        } else if (profileTypeId == 5) {
            return context.getString(R.string.ltria_corporate_benefit);
        } else if (profileTypeId == 6) {
            return context.getString(R.string.aacc_benefit);
        } else if (profileTypeId == 7) {
            return context.getString(R.string.plan_benefit);
        } else if (profileTypeId == 8) {
            return context.getString(R.string.aia_happiness_cover);
        } else if (profileTypeId == 10) {
            return context.getString(R.string.aia_pc_cover);
        } else if (profileTypeId == 11) {
            return context.getString(R.string.aia_tc_cover);
        }
        return context.getString(R.string.corporate_benefit);
    }

    public void setServiceBinTotalDiscountAmount(double serviceBinTotalDiscountAmount) {
        this.serviceBinTotalDiscountAmount = serviceBinTotalDiscountAmount;
    }


    public List<ReferralLetterDocument> getReferrals() {
        return referrals;
    }

    /**
     * Parses a JSON array string into ReferralLetterDocument objects with a TypeToken. A failure
     * keeps the old list. With no emptiness check, Gson's result for null or blank text replaces
     * the list.
     */
    public void setReferrals(String referrals) {
        try {
            this.referrals = new Gson().fromJson(referrals, new TypeToken<List<ReferralLetterDocument>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the package from a JSON string, after which it affects counts, payloads and
     * unselectAllMedsAndPackages. A parse failure keeps the previous package.
     */
    public void setCdmpPackage(String cdmpPackage) {
        try {
            this.cdmpPackage = new Gson().fromJson(cdmpPackage, CdmpPackage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setQueueNo(int queueNo) {
        this.queueNo = queueNo;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setBookingConsultationType(int bookingConsultationType) {
        this.bookingConsultationType = bookingConsultationType;
    }

    public int getBookingConsultationType() {
        return bookingConsultationType;
    }

    public boolean isShowBookTimeSlot() {
        return isShowBookTimeSlot;
    }

    public void setShowBookTimeSlot(boolean showBookTimeSlot) {
        isShowBookTimeSlot = showBookTimeSlot;
    }

    /**
     * Sums the amount of each selected prescription and package prescription whose status is 0 or
     * 1. When showInBill holds, it does the same with each medical service price and package
     * medical service amount. Example: a selected prescription of 10 at status 0, a selected one
     * of 5 at status 2 and a selected service of 20 give 10 without showInBill and 30 with it.
     * Discounts, waivers, delivery and tax are not applied.
     */
    public double onCalculateTotalPrice() {
        // services only count when the service type is shown in the bill
        boolean showInBill = medicalServiceType != null && medicalServiceType.showInBill;
        double total = 0;
        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo info : prescriptionInfos) {
                if (info.isSelected()) {
                    if (info.getStatusValue() == 0 || info.getStatusValue() == 1) {
                        total += info.getAmount();
                    }
                }
            }
        }
        if (Utility.isNotEmpty(packagePrescriptions)) {
            for (PackagePrescription info : packagePrescriptions) {
                if (info.isSelected) {
                    if (info.statusValue == 0 || info.statusValue == 1) {
                        total += info.amount;
                    }
                }
            }
        }
        if (showInBill) {
            if (Utility.isNotEmpty(medicalServices)) {
                for (MedicalService info : medicalServices) {
                    if (info.isSelected) {
                        if (info.statusValue == 0 || info.statusValue == 1) {
                            total += info.price;
                        }
                    }
                }
            }
            if (Utility.isNotEmpty(packageMedicalServices)) {
                for (PackageMedicalService info : packageMedicalServices) {
                    if (info.isSelected) {
                        if (info.statusValue == 0 || info.statusValue == 1) {
                            total += info.amount;
                        }
                    }
                }
            }
        }
        return total;
    }

    /**
     * True as soon as any item in the four lists has status 1 or 2, whatever its selection; the
     * CdmpPackage is not checked. Status 1 therefore counts both here and in the checks that
     * accept status 0 or 1.
     */
    public boolean isHadMedsPurchased() {
        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo info : prescriptionInfos) {
                if (info.getStatusValue() == 2 || info.getStatusValue() == 1) {
                    return true;
                }
            }
        }
        if (Utility.isNotEmpty(packagePrescriptions)) {
            for (PackagePrescription info : packagePrescriptions) {
                if (info.statusValue == 2 || info.statusValue == 1) {
                    return true;
                }
            }
        }
        if (Utility.isNotEmpty(medicalServices)) {
            for (MedicalService info : medicalServices) {
                if (info.statusValue == 2 || info.statusValue == 1) {
                    return true;
                }
            }
        }
        if (Utility.isNotEmpty(packageMedicalServices)) {
            for (PackageMedicalService info : packageMedicalServices) {
                if (info.statusValue == 2 || info.statusValue == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns this booking's package if it is set. Otherwise it returns the package of the first
     * child booking in bookingChild that has one, or null when neither exists. Only one level of
     * children is searched.
     */
    public CdmpPackage findCdmpPackageExist() {
        if (cdmpPackage == null) {
            if (Utility.isNotEmpty(bookingChild)) {
                for (BookingInfo bookingInfo : bookingChild) {
                    if (bookingInfo.getCdmpPackage() != null) {
                        return bookingInfo.getCdmpPackage();
                    }
                }
            }
        }

        return cdmpPackage;
    }

    /**
     * The service subtotal starts from medical services and subtracts the waived service fee only
     * when isWaiveMedicalServices is set. It then adds package medical services, subtracts
     * serviceBinTotalDiscountAmount, and floors the result at zero. Example: 100 - 20 + 50 - 30 =
     * 100, while with a discount of 200 the raw -70 becomes 0.
     */
    public double calculateServiceSubTotal() {
        double sum = subTotalCostMedicalServices - (isWaiveMedicalServices ? waiveMedicalServicesFee : 0)
                + subTotalCostPackageMedicalServices - serviceBinTotalDiscountAmount;
        if (sum < 0) {
            sum = 0;
        }
        return sum;
    }

    public CdmpPackage getCdmpPackage() {
        return cdmpPackage;
    }

    public VoucherDelivery getVoucherDelivery() {
        return voucherDelivery;
    }

    /**
     * Parsing only happens for a string that Utility.isNotEmpty accepts, so other input leaves the
     * existing voucher in place, and a parse failure keeps it too. This setter and the next two
     * use the shared WCApp.GSON instance, while the list setters further down build a new Gson
     * each time.
     */
    public void setVoucherDelivery(String voucherDelivery) {
        if (Utility.isNotEmpty(voucherDelivery)) {
            try {
                this.voucherDelivery = WCApp.GSON.fromJson(voucherDelivery, VoucherDelivery.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPharmacyPickupInfo(String pharmacyPickupInfo) {
        if (Utility.isNotEmpty(pharmacyPickupInfo)) {
            try {
                this.pharmacyPickupInfo = WCApp.GSON.fromJson(pharmacyPickupInfo, PharmacyPickup.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PharmacyPickup getPharmacyPickupInfo() {
        return pharmacyPickupInfo;
    }

    public void setBankInfo(String bankInfo) {
        if (Utility.isNotEmpty(bankInfo)) {
            try {
                this.bankInfo = WCApp.GSON.fromJson(bankInfo, PaymentMethodInstruction.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PaymentMethodInstruction getBankInfo() {
        return bankInfo;
    }

    /**
     * Parses a JSON array of attachments with a TypeToken. The same emptiness guard and failure
     * handling apply to the reading, upload and text-based file setters that follow.
     */
    public void setMemoAttachedFile(String memoAttachedFile) {
        if (Utility.isNotEmpty(memoAttachedFile)) {
            try {
                this.memoAttachedFile = new Gson().fromJson(memoAttachedFile, new TypeToken<List<MemoAttachedFile>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRecommendedReadings(String recommendReads) {
        if (Utility.isNotEmpty(recommendReads)) {
            try {
                this.recommendedReadings = new Gson().fromJson(recommendReads, new TypeToken<List<RecommendedReading>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFileUploaded(String uploadFiles) {
        if (Utility.isNotEmpty(uploadFiles)) {
            try {
                this.fileUploaded = new Gson().fromJson(uploadFiles, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTextBasedAttachedFiles(String textBasedAttachedFiles) {
        if (Utility.isNotEmpty(textBasedAttachedFiles)) {
            try {
                this.textBasedAttachedFiles = new Gson().fromJson(textBasedAttachedFiles, new TypeToken<List<TextBasedAttachedFile>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<MemoAttachedFile> getMemoAttachedFile() {
        return memoAttachedFile;
    }

    public List<RecommendedReading> getRecommendedReadings() {
        return recommendedReadings;
    }

    public boolean isRequestUploadFile() {
        return isRequestUploadFile;
    }

    public void setRequestUploadFile(boolean requestUploadFile) {
        isRequestUploadFile = requestUploadFile;
    }

    public List<String> getFileUploaded() {
        return fileUploaded;
    }

    @SerializedName("voucher_delivery")
    private VoucherDelivery voucherDelivery;
    @SerializedName("pharmacy_self_pickup_info")
    private PharmacyPickup pharmacyPickupInfo;
    @SerializedName("bank_info")
    private PaymentMethodInstruction bankInfo;

    /**
     * Child bookings, searched by getDeliveringChild and findCdmpPackageExist and carried across
     * by reference in updateBookingInfo.
     */
    public List<BookingInfo> bookingChild;

    /**
     * Raw profile type id. getProfileType and getProfileNameForWaive compare it against Constants,
     * while getProfileName uses literal numbers.
     */
    public int profileTypeId;

    public String getPatientReceiptLabel() {
        return patientReceiptLabel;
    }

    public void setPatientReceiptLabel(String patientReceiptLabel) {
        this.patientReceiptLabel = patientReceiptLabel;
    }

    @SerializedName("patient_receipt_label")
    private String patientReceiptLabel;

    public double getServiceBinTotalDiscountAmount() {
        return serviceBinTotalDiscountAmount;
    }

    /**
     * Decides whether calculateServiceSubTotal subtracts waiveMedicalServicesFee.
     */
    public boolean isWaiveMedicalServices;

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 string
     * "ref=<erm>&code=<bookingId>&grand_total=<total>". If hashing fails, it prints the stack
     * trace and returns "".
     */
    public String getSHA256(String erm, String bookingId, String grandTotal) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A total of at least three characters that ends in ".0" loses that suffix. So the
            // String.valueOf output of getGrandTotal, such as "120.0", is hashed as "120", while
            // "120.5" stays unchanged. Shorter strings and null skip the trim.
            final String str = String.format("ref=%s&code=%s&grand_total=%s", erm, bookingId, (!TextUtils.isEmpty(grandTotal)
                    && grandTotal.length() >= 3
                    && grandTotal.substring(grandTotal.length() - 2).equalsIgnoreCase(".0")) ? grandTotal.substring(0, grandTotal.length() - 2) : grandTotal);
            byte[] hash = digest.digest(str.getBytes("UTF-8"));

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                // Integer.toHexString drops leading zeros, so a byte below 0x10 gives one digit
                // and is padded with '0'. The 0xff mask first maps a negative byte into 0 to 255.
                // Example: byte 0x0a becomes "0a" and byte -1 becomes "ff", so the 32 bytes always
                // give 64 characters.
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * String form of grandTotalCreditCard via String.valueOf(double). A whole amount such as 120
     * becomes "120.0", which getSHA256 then trims.
     */
    public String getGrandTotal() {
        return String.valueOf(getGrandTotalCreditCard());
    }

    public boolean isInputPromoCode() {
        return isInputPromoCode;
    }

    public void setInputPromoCode(boolean inputPromoCode) {
        isInputPromoCode = inputPromoCode;
    }

    public boolean isProfileUpdated() {
        return isProfileUpdated;
    }

    public void setProfileUpdated(boolean profileUpdated) {
        isProfileUpdated = profileUpdated;
    }

    public String pinCode;

    public String authorisedPersonName;
    public String authorisedPersonIdentification;

    public String authorisedPersonPhone;
    public int authorisedPersonCountryId;

    public boolean isIndonesianPatient() {
        return patientCountryOfResident == Constants.COUNTRY_ID_INDONESIA;
    }

    public boolean isVietnamesePatient() {
        return patientCountryOfResident == Constants.COUNTRY_ID_VIETNAM;
    }

    public boolean isSingaporean() {
        return patientCountryOfResident == Constants.COUNTRY_ID_SINGAPORE;
    }

    public boolean isCambodiaPatient() {
        return patientCountryOfResident == Constants.COUNTRY_ID_CAMBODIA;
    }


    public List<TextBasedAttachedFile> getTextBasedAttachedFiles() {
        return textBasedAttachedFiles;
    }

    public String getAutoAppliedPromoCode() {
        return autoAppliedPromoCode;
    }

    public void setAutoAppliedPromoCode(String autoAppliedPromoCode) {
        this.autoAppliedPromoCode = autoAppliedPromoCode;
    }

    @SerializedName("auto_applied_promo_code")
    private String autoAppliedPromoCode;
    private String waiveConsultationReason;
    private String waiveMedicalServiceReason;

    public double getAdditionMedsPrice() {
        return additionMedsPrice;
    }

    public void setAdditionMedsPrice(double additionMedsPrice) {
        this.additionMedsPrice = additionMedsPrice;
    }

    public boolean isNextAppointment() {
        return isNextAppointment;
    }

    public String getRecommendAppointment() {
        return recommendAppointment;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getArtResult1() {
        return artResult1;
    }

    public void setArtResult1(String artResult1) {
        this.artResult1 = artResult1;
    }

    public String getArtResult2() {
        return artResult2;
    }

    public void setArtResult2(String artResult2) {
        this.artResult2 = artResult2;
    }

    public String getArtInstructionToPatient() {
        return artInstructionToPatient;
    }

    public void setArtInstructionToPatient(String artInstructionToPatient) {
        this.artInstructionToPatient = artInstructionToPatient;
    }

    public int getPaymentTypeVN() {
        return paymentTypeVN;
    }

    /**
     * A corporate payment supplies the fee only when there is no child profile. Next, a
     * subscription's fee is used. Otherwise the fee is waiveConsultationFee plus
     * totalCostConsulation plus surchargeFee, for example 10 + 40 + 5 = 55. A corporate booking
     * for a child therefore falls through to the subscription or the sum.
     */
    public double getConsultationFee() {
        if (getPaymentCorporateInfo() != null && getChildProfileInfo() == null) return getPaymentCorporateInfo().getConsultFee();
        if (getPaymentSubscription() != null) return getPaymentSubscription().getConsultFee();
        return getWaiveConsultationFee() + getTotalCostConsulation() + getSurchargeFee();
    }

    public boolean isPatientResetMedication() {
        return patientResetMedication;
    }

    public boolean isWaitingPayment() {
        return isWaitingPayment;
    }

    public void setWaitingPayment(boolean waitingPayment) {
        isWaitingPayment = waitingPayment;
    }

    public int getSpecialisationID() {
        return specialisationID;
    }

    public void setSpecialisationID(int specialisationID) {
        this.specialisationID = specialisationID;
    }

    public String getRescheduleCancelPolicy() {
        return rescheduleCancelPolicy;
    }

    public void setRescheduleCancelPolicy(String rescheduleCancelPolicy) {
        this.rescheduleCancelPolicy = rescheduleCancelPolicy;
    }


    /**
     * Returns null when consultantBeginChatDate is empty. Without a doctor timezone, the string is
     * parsed with the fixed pattern yyyy-MM-dd'T'HH:mm:ss through Utility.getDateString. With a
     * timezone, DateTimeUtils parses it in the doctor's timezone.
     */
    public Calendar getChatBeginTime() {
        if (Utility.isEmpty(consultantBeginChatDate)) {
            return null;
        }

        if (getDoctorInfo() == null || getDoctorInfo().getTimezone() == null) {
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            return Utility.getDateString(pattern, consultantBeginChatDate);
        } else {
            return DateTimeUtils.getCalendarFromStringTimeZone(consultantBeginChatDate, getDoctorInfo().getTimezone());
        }
    }

    public boolean isPatientReady() {
        return isPatientReady;
    }

    public boolean isDoctorReady() {
        return isDoctorReady;
    }

    /**
     * Final, so the constructor is the only code in this class that assigns it. The two readiness
     * flags map to is_patient_ready and is_doctor_ready.
     */
    @SerializedName("is_patient_ready")
    private final boolean isPatientReady;

    @SerializedName("is_doctor_ready")
    private final boolean isDoctorReady;

    public boolean isFollowUpAction() {
        return isFollowUpAction;
    }

    public String getFollowUpActionHardCodeText() {
        return followUpActionHardCodeText;
    }

    public String getFollowUpActionCtaText() {
        return followUpActionCtaText;
    }

    public String getConsultLength() {
        return consultLength;
    }

    public boolean isShowProcess() {
        return showProcess;
    }

    public String getConsultantBeginChatDate() {
        return consultantBeginChatDate;
    }

    public boolean isConsult_ended_more_than_24_hour() {
        return consult_ended_more_than_24_hour;
    }

    public boolean isEnrolledToCDMP() {
        return isEnrolledToCDMP;
    }

    public InsurancePaymentInfo getAiaCorporate() {
        return aiaCorporate;
    }

    public String getWaiveConsultationReason() {
        return waiveConsultationReason;
    }

    public String getWaiveMedicalServiceReason() {
        return waiveMedicalServiceReason;
    }

}
