/*
 * Carries one booking history entry as Gson reads it from JSON: each field's @SerializedName gives
 * its JSON key, and @Expose keeps the field when the Gson instance excludes unannotated fields.
 * Dates arrive and stay as raw strings, and numeric codes stay as plain ints, so parsing them and
 * giving them meaning is left to callers. Apart from canRebuy and diagnosis, which have setters,
 * the fields are only read through getters after parsing. It implements Serializable, so a parsed
 * entry can be written and read back whole by Java serialization.
 */
package com.project.WhiteCoat.remote.response.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryBookingInfo implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Read as a double, so a JSON number like 12.5 keeps its fraction; a missing key leaves 0.0.
     */
    @SerializedName("total_cost")
    @Expose
    private double totalCost;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * status and statusValue arrive as separate keys, as do subStatus and subStatusValue; nothing
     * here keeps each pair consistent, so callers pick the form they need.
     */
    @SerializedName("status_value")
    @Expose
    private int statusValue;
    @SerializedName("sub_status")
    @Expose
    private String subStatus;
    @SerializedName("sub_status_value")
    @Expose
    private int subStatusValue;
    /**
     * Kept as the server's string; no date format is parsed or enforced here.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_first_name")
    @Expose
    private String doctorFirstName;
    @SerializedName("doctor_last_name")
    @Expose
    private String doctorLastName;
    @SerializedName("doctor_license_no")
    @Expose
    private String doctorLicenseNo;
    @SerializedName("doctor_profile_photo")
    @Expose
    private String doctorProfilePhoto;
    @SerializedName("doctor_type")
    @Expose
    private int doctorType;
    @SerializedName("doctor_update_on")
    @Expose
    private String doctorUpdateOn;
    @SerializedName("medication")
    @Expose
    private boolean medication;
    /**
     * needMedicalLetter and needMedicalCertification are independent booleans from the JSON; the
     * matching code fields below may be null when their keys are absent.
     */
    @SerializedName("need_medical_letter")
    @Expose
    private boolean needMedicalLetter;
    @SerializedName("need_medical_certification")
    @Expose
    private boolean needMedicalCertification;
    @SerializedName("medical_letter_code")
    @Expose
    private String medicalLetterCode;
    @SerializedName("medical_certification_code")
    @Expose
    private String medicalCertificationCode;
    /**
     * Begin and end dates are separate strings with no ordering check between them.
     */
    @SerializedName("medical_certification_begin_date")
    @Expose
    private String medicalCertificationBeginDate;
    @SerializedName("medical_certification_end_date")
    @Expose
    private String medicalCertificationEndDate;
    @SerializedName("show_memo")
    @Expose
    private boolean showMemo;
    @SerializedName("show_receipt")
    @Expose
    private boolean showReceipt;
    /**
     * Starts from the JSON value but can be overwritten through setCanRebuy, so a later read may
     * not match the server response.
     */
    @SerializedName("can_rebuy")
    @Expose
    private boolean canRebuy;
    @SerializedName("rebuy_expired_date")
    @Expose
    private String rebuyExpiredDate;
    @SerializedName("history_type")
    @Expose
    private String historyType;
    /**
     * Integer codes whose meaning is not defined in this class; an absent key reads as 0.
     */
    @SerializedName("booking_delivery_type")
    @Expose
    private int bookingDeliveryType;
    @SerializedName("booking_consultation_type")
    @Expose
    private int bookingConsultationType;
    @SerializedName("medical_service")
    @Expose
    private boolean medicalService;
    @SerializedName("consultant_begin_date")
    @Expose
    private String consultantBeginDate;
    @SerializedName("consultant_end_date")
    @Expose
    private String consultantEndDate;
    @SerializedName("patient_country_of_residence")
    @Expose
    private int patientCountryOfResidence;
    /**
     * The only string field with a setter, so local code can replace the parsed diagnosis.
     */
    @SerializedName("diagnosis")
    @Expose
    private String diagnosis;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public int getSubStatusValue() {
        return subStatusValue;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorFirstName() {
        return doctorFirstName;
    }

    public String getDoctorLastName() {
        return doctorLastName;
    }

    public String getDoctorLicenseNo() {
        return doctorLicenseNo;
    }

    public String getDoctorUpdateOn() {
        return doctorUpdateOn;
    }

    public String getDoctorProfilePhoto() {
        return doctorProfilePhoto;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public boolean isNeedMedicalLetter() {
        return needMedicalLetter;
    }

    public String getMedicalLetterCode() {
        return medicalLetterCode;
    }

    public boolean isNeedMedicalCertification() {
        return needMedicalCertification;
    }

    public String getMedicalCertificationCode() {
        return medicalCertificationCode;
    }

    public String getMedicalCertificationBeginDate() {
        return medicalCertificationBeginDate;
    }

    public String getMedicalCertificationEndDate() {
        return medicalCertificationEndDate;
    }

    public String getHistoryType() {
        return historyType;
    }

    public boolean isShowMemo() {
        return showMemo;
    }

    public int getBookingDeliveryType() {
        return bookingDeliveryType;
    }

    public boolean isShowReceipt() {
        return showReceipt;
    }

    public boolean isCanRebuy() {
        return canRebuy;
    }

    /**
     * Changes only this instance's copy; nothing in this method sends the value back to the
     * server.
     */
    public void setCanRebuy(boolean canRebuy) {
        this.canRebuy = canRebuy;
    }

    public String getRebuyExpiredDate() {
        return rebuyExpiredDate;
    }

    public boolean isMedication() {
        return medication;
    }

    public boolean isMedicalService() {
        return medicalService;
    }

    public String getConsultantBeginDate() {
        return consultantBeginDate;
    }

    public String getConsultantEndDate() {
        return consultantEndDate;
    }

    public int getPatientCountryOfResidence() {
        return patientCountryOfResidence;
    }

    /**
     * Joins first and last name with one space, e.g. "X" and "Y" give "X Y"; Java string
     * concatenation turns a null part into the text "null", as in "X null".
     */
    public String getDoctorName() {
        return doctorFirstName + " " + doctorLastName;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public int getBookingConsultationType() {
        return bookingConsultationType;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    /**
     * Overwrites the parsed value; a null argument makes getDiagnosis return null.
     */
    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }
}
