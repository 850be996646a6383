/*
 * Holds a booking's full record as the server sends it: fee totals and waivers, tax, patient and
 * doctor details, medical letter and certificate data, delivery, and partner-company fields. Each
 * field binds to the JSON key named in its @SerializedName, and @Expose takes effect only when the
 * Gson instance is built to exclude unannotated fields. Every field is a wrapper, String, Object,
 * List or model type, so an absent key leaves null rather than false or zero, and callers must
 * check for null before unboxing.
 */
package com.project.WhiteCoat.remote.response.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.response.Tax;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.data.masterData.Symptom;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.List;

public class EventData {

    /**
     * A Boolean wrapper, so null (key absent) must be handled apart from false; unboxing null in a
     * condition throws NullPointerException.
     */
    @Expose
    @SerializedName("is_show_asterisk")
    private Boolean isShowAsterisk;
    @Expose
    @SerializedName("allow_promo_code")
    private Boolean allowPromoCode;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives: a String for text, a Double
     * for a number, a map for an object, a list for an array, or null.
     */
    @Expose
    @SerializedName("consultant_begin_date")
    private Object consultantBeginDate;
    @Expose
    @SerializedName("consultant_end_date")
    private Object consultantEndDate;
    @Expose
    @SerializedName("consultation_type")
    private String consultationType;
    /**
     * Amounts are Double, so sums carry binary rounding: for example, 0.1 plus 0.2 gives
     * 0.30000000000000004. Round or format before showing or comparing.
     */
    @Expose
    @SerializedName("grand_total_payment")
    private Double grandTotalPayment;
    @Expose
    @SerializedName("grand_total_included_tax")
    private Double grandTotalIncludedTax;
    @Expose
    @SerializedName("grand_total")
    private Double grandTotal;
    @Expose
    @SerializedName("practice_fee")
    private Double practiceFee;
    @Expose
    @SerializedName("subtotal_cost_package_medical_service")
    private Double subtotalCostPackageMedicalService;
    @Expose
    @SerializedName("subtotal_cost_package_prescription")
    private Double subtotalCostPackagePrescription;
    @Expose
    @SerializedName("subtotal_cost_medical_service")
    private Double subtotalCostMedicalService;
    @Expose
    @SerializedName("sum_tax_fee")
    private Double sumTaxFee;
    @Expose
    @SerializedName("total_consulation")
    private Integer totalConsulation;
    @Expose
    @SerializedName("total_cost_consulation")
    private Double totalCostConsulation;
    /**
     * Nested model that Gson parses recursively from the tax object; null when the key is absent.
     */
    @Expose
    @SerializedName("tax")
    private Tax tax;
    /**
     * Booking-level approval flag; null here means the key was absent, not a false value.
     */
    @Expose
    @SerializedName("is_approved")
    private Boolean isApproved;
    @Expose
    @SerializedName("total_cost_consulation_after_discount")
    private Double totalCostConsulationAfterDiscount;
    @Expose
    @SerializedName("sum_grand_total")
    private Double sumGrandTotal;
    @Expose
    @SerializedName("sum_grand_total_included_tax")
    private Double sumGrandTotalIncludedTax;
    @Expose
    @SerializedName("delivery_fee_detail")
    private Object deliveryFeeDetail;
    /**
     * Amount and flag are separate keys, and nothing here derives one from the other, so both must
     * be read.
     */
    @Expose
    @SerializedName("surcharge_fee")
    private Double surchargeFee;
    @Expose
    @SerializedName("is_surcharge_fee")
    private Boolean isSurchargeFee;
    @Expose
    @SerializedName("waive_consultation_reason")
    private String waiveConsultationReason;
    /**
     * Each waived amount pairs with its own reason or flag key, and this class keeps them
     * independent.
     */
    @Expose
    @SerializedName("waive_consultation_fee")
    private Double waiveConsultationFee;
    @Expose
    @SerializedName("waive_medical_service_fee")
    private Double waiveMedicalServiceFee;
    @Expose
    @SerializedName("waive_medication_fee")
    private Double waiveMedicationFee;
    @Expose
    @SerializedName("total_cost_prescription")
    private Double totalCostPrescription;
    @Expose
    @SerializedName("profile_type_id")
    private Integer profileTypeId;
    @Expose
    @SerializedName("delivery_address")
    private Object deliveryAddress;
    @Expose
    @SerializedName("feedback")
    private String feedback;
    @Expose
    @SerializedName("is_waive_consultation_fee")
    private Boolean isWaiveConsultationFee;
    @Expose
    @SerializedName("waive_medical_service_reason")
    private Object waiveMedicalServiceReason;
    @Expose
    @SerializedName("is_waive_medical_service")
    private Boolean isWaiveMedicalService;
    /**
     * Unlike the Boolean waive flags above, this one and the next two are Object. A JSON true
     * becomes a Boolean, while a numeric 1 becomes the Double 1.0, so check the runtime type
     * before comparing.
     */
    @Expose
    @SerializedName("is_waive_practice_fee")
    private Object isWaivePracticeFee;
    @Expose
    @SerializedName("is_waive_medication_fee")
    private Object isWaiveMedicationFee;
    @Expose
    @SerializedName("is_waive_delivery_fee")
    private Object isWaiveDeliveryFee;
    /**
     * Gson's String adapter also accepts JSON booleans and numbers, storing them as text such as
     * "true" or "1", so compare as strings.
     */
    @Expose
    @SerializedName("is_reset_medication")
    private String isResetMedication;
    @Expose
    @SerializedName("booking_child_detail")
    private Object bookingChildDetail;
    @Expose
    @SerializedName("patient_country_of_residence")
    private Integer patientCountryOfResidence;
    @Expose
    @SerializedName("doctor_country_of_residence")
    private Integer doctorCountryOfResidence;
    /**
     * The key is camelCase, unlike the snake_case keys around it, and must stay written exactly
     * like this for Gson to match it.
     */
    @Expose
    @SerializedName("lockedPatientInfo")
    private ProfileInfo lockedPatientInfo;
    @Expose
    @SerializedName("lockedChildInfo")
    private Object lockedChildInfo;
    @Expose
    @SerializedName("pin_code")
    private String pinCode;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("patient_location")
    private String patientLocation;
    @Expose
    @SerializedName("patient_clinic_name")
    private String patientClinicName;
    @Expose
    @SerializedName("pregnant")
    private Boolean pregnant;
    @Expose
    @SerializedName("need_medical_letter")
    private Boolean needMedicalLetter;
    @Expose
    @SerializedName("need_medical_certification")
    private Boolean needMedicalCertification;
    @Expose
    @SerializedName("medical_letter")
    private String medicalLetter;
    @Expose
    @SerializedName("doctor_clinic_address")
    private String doctorClinicAddress;
    @Expose
    @SerializedName("doctor_clinic_logo")
    private String doctorClinicLogo;
    @Expose
    @SerializedName("medical_certification_additional_note")
    private String medicalCertificationAdditionalNote;
    @Expose
    @SerializedName("is_allow_change_timeslot_address")
    private Boolean isAllowChangeTimeslotAddress;
    @Expose
    @SerializedName("symptoms_photos")
    private Object symptomsPhotos;
    /**
     * Key matching is case-sensitive, so the upper-case G6PD key must be kept as is.
     */
    @Expose
    @SerializedName("G6PD")
    private Boolean g6PD;
    @Expose
    @SerializedName("diagnosis")
    private String diagnosis;
    @Expose
    @SerializedName("presenting_complaint")
    private String presentingComplaint;
    /**
     * Integer wrapper: a missing queue number stays null rather than 0.
     */
    @Expose
    @SerializedName("queue_no")
    private Integer queueNo;
    @Expose
    @SerializedName("reactivate_consult")
    private Integer reactivateConsult;
    @Expose
    @SerializedName("subscription")
    private Object subscription;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("partnership")
    private Partnership partnership;
    @Expose
    @SerializedName("instructions_to_patient")
    private String instructionsToPatient;
    @Expose
    @SerializedName("management")
    private String management;
    /**
     * Nested doctor model that Gson parses from the doctor object in the same pass.
     */
    @Expose
    @SerializedName("doctor")
    private DoctorInfo doctor;
    @Expose
    @SerializedName("authorised_person_name")
    private Object authorisedPersonName;
    @Expose
    @SerializedName("authorised_person_phone")
    private Object authorisedPersonPhone;
    @Expose
    @SerializedName("authorised_person_country_id")
    private Object authorisedPersonCountryId;
    @Expose
    @SerializedName("authorised_person_identification")
    private Object authorisedPersonIdentification;
    @Expose
    @SerializedName("twilio_room")
    private String twilioRoom;
    @Expose
    @SerializedName("QR_code")
    private String qRCode;
    @Expose
    @SerializedName("aia_identifier_checked")
    private Boolean aiaIdentifierChecked;
    @Expose
    @SerializedName("aia_identifier")
    private String aiaIdentifier;
    @Expose
    @SerializedName("aia_corporate")
    private Object aiaCorporate;
    @Expose
    @SerializedName("corporate")
    private Object corporate;
    /**
     * Nested partner-company model; null when the booking carries no partner_company key.
     */
    @Expose
    @SerializedName("partner_company")
    private PartnerCompany partnerCompany;
    @Expose
    @SerializedName("aia_member")
    private Boolean aiaMember;
    @Expose
    @SerializedName("show_receipt")
    private Boolean showReceipt;
    @Expose
    @SerializedName("show_memo")
    private Boolean showMemo;
    @Expose
    @SerializedName("memo")
    private String memo;
    @Expose
    @SerializedName("pharmacy")
    private Object pharmacy;
    @Expose
    @SerializedName("delivery_info")
    private Object deliveryInfo;
    @Expose
    @SerializedName("deeplink_detail")
    private Object deeplinkDetail;
    @Expose
    @SerializedName("log_date")
    private String logDate;
    @Expose
    @SerializedName("delivery_fee")
    private Double deliveryFee;
    @Expose
    @SerializedName("specialist")
    private Object specialist;
    /**
     * Elements are parsed into Symptom models. The null initializer runs in the default
     * constructor, so a missing key leaves null rather than an empty list.
     */
    @Expose
    @SerializedName("symptoms")
    private List<Symptom> symptoms = null;
    @Expose
    @SerializedName("memo_email")
    private String memoEmail;
    @Expose
    @SerializedName("delivery_type")
    private String deliveryType;
    @Expose
    @SerializedName("medical_letter_code")
    private String medicalLetterCode;
    @Expose
    @SerializedName("medical_letter_url")
    private String medicalLetterUrl;
    /**
     * List<Object>: elements come back as maps, Strings, Doubles or Booleans rather than typed
     * models, so readers must cast each element.
     */
    @Expose
    @SerializedName("medication_package_photos")
    private List<Object> medicationPackagePhotos = null;
    @Expose
    @SerializedName("medical_certification_code")
    private String medicalCertificationCode;
    @Expose
    @SerializedName("medical_certification_begin_date")
    private Object medicalCertificationBeginDate;
    @Expose
    @SerializedName("medical_certification_end_date")
    private Object medicalCertificationEndDate;
    @Expose
    @SerializedName("medications")
    private List<Object> medications = null;
    @Expose
    @SerializedName("allergies")
    private List<Object> allergies = null;
    @Expose
    @SerializedName("prescription")
    private List<Object> prescription = null;
    @Expose
    @SerializedName("package_prescription")
    private List<Object> packagePrescription = null;
    @Expose
    @SerializedName("package_medical_service")
    private List<Object> packageMedicalService = null;
    @Expose
    @SerializedName("medical_service")
    private List<Object> medicalService = null;
    @Expose
    @SerializedName("child")
    private Object child;
    @Expose
    @SerializedName("note_to_driver")
    private Object noteToDriver;
    /**
     * Elements are untyped, as in the other List<Object> fields. An empty JSON array yields an
     * empty list, and a missing key yields null.
     */
    @Expose
    @SerializedName("log_transactions")
    private List<Object> logTransactions = null;
    @Expose
    @SerializedName("medical_service_type")
    private MedicalServiceType medicalServiceType;
    @Expose
    @SerializedName("medicine_collected_photo")
    private Object medicineCollectedPhoto;
    @Expose
    @SerializedName("payment")
    private Object payment;
    @Expose
    @SerializedName("medication_reactions")
    private Object medicationReactions;
    @Expose
    @SerializedName("patient_signature")
    private Object patientSignature;
    @Expose
    @SerializedName("flag_patient_id")
    private Object flagPatientId;
    @Expose
    @SerializedName("flag_patient_note")
    private String flagPatientNote;
    /**
     * Waiting time arrives as text, not a number, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("waiting_time")
    private String waitingTime;
}
