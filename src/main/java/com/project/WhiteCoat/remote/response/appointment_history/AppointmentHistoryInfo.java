/*
 * Describes one appointment in the history list as Gson reads it from JSON, plus a few values
 * derived for display. Most fields map straight through @SerializedName, while the proposed
 * consultation type and status are turned into enums by their own adapters, which give null for
 * unknown codes. The benefit id and the preselected profile are derived only for MEDICATION_REFILL
 * and NEXT_APPOINTMENT proposals. toProposedConsultationInfo packs type, status and consult button
 * state into a ProposedConsultationInfo for the screen.
 */
package com.project.WhiteCoat.remote.response.appointment_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppointmentHistoryInfo implements Serializable {

    @SerializedName("booking_id")
    @Expose
    private  String bookingId;

    @SerializedName("booking_code")
    @Expose
    private String bookingCode;

    @SerializedName("consult_type")
    @Expose
    private  int consultType;

    @SerializedName("appointment_type")
    @Expose
    private  int appointmentType;

    @SerializedName("doctor_id")
    @Expose
    private  String doctorId;

    @SerializedName("doctor_name")
    @Expose
    private  String doctorName;

    @SerializedName("appointment_time")
    @Expose
    private  String appointmentTime;

    @SerializedName("timezone")
    @Expose
    private  String timezone;

    @SerializedName("service_type")
    @Expose
    private int serviceType;

    @SerializedName("appointment_status")
    @Expose
    private int appointmentStatus;

    @SerializedName("status_type")
    @Expose
    private  int statusType;

    @SerializedName("child_name")
    @Expose
    private String childName;

    @SerializedName("clinic_name")
    @Expose
    private  String clinicName;

    @SerializedName("clinic_address")
    @Expose
    private  String clinicAddress;

    @SerializedName("clinic_phone")
    @Expose
    private  String clinicPhone;

    @SerializedName("documents_required")
    @Expose
    private ArrayList<String> documentsRequired;

    @SerializedName("lab_id")
    @Expose
    private String labId;

    @SerializedName("profile_benefit_id")
    @Expose
    private String profileBenefitId;

    @SerializedName("booking_reminder_id")
    private String bookingReminderId;

    @SerializedName("medication_refill")
    private List<String> medicationRefill;

    @SerializedName("child_id")
    @Expose
    private String childId;

    /**
     * Null when the key is absent or its number matches no ProposedConsultationType, because the
     * adapter returns null for unmatched codes.
     */
    @SerializedName("proposed_consultation_type")
    private ProposedConsultationType proposedConsultationType;

    /**
     * Null when absent or unmatched, for the same reason; every derived getter below treats null
     * as "no proposal status".
     */
    @SerializedName("proposed_consultation_status")
    private ProposedConsultationStatus proposedConsultationStatus;

    @SerializedName("recommended_start_date")
    private String recommendedStartDate;

    @SerializedName("recommended_end_date")
    private String recommendedEndDate;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public int getConsultType() {
        return consultType;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public String getClinicPhone() {
        return clinicPhone;
    }

    public String getChildName() {
        return childName;
    }

    public ArrayList<String> getDocumentsRequired() {
        return documentsRequired;
    }

    public String getBookingReminderId() {
        return bookingReminderId;
    }

    public String getRecommendedStartDate() {
        return recommendedStartDate;
    }

    public String getRecommendedEndDate() {
        return recommendedEndDate;
    }

    public List<String> getMedicationRefill() {
        return medicationRefill;
    }

    public String getLab_id() {
        return labId;
    }

    /**
     * Returns the parsed benefit id, which may itself be null, only for MEDICATION_REFILL or
     * NEXT_APPOINTMENT; REVIEW_LAB_RESULT or a null type gives an empty string.
     */
    public String getProfileBenefitId() {
        if (proposedConsultationType == ProposedConsultationType.MEDICATION_REFILL ||
                proposedConsultationType == ProposedConsultationType.NEXT_APPOINTMENT)
            return profileBenefitId;
        else
            return "";
    }

    public ProposedConsultationType getProposedConsultationType() {
        return proposedConsultationType;
    }

    /**
     * For a refill or next-appointment proposal this gives the literal "Self" when childId is null
     * or empty, otherwise the child id. For example NEXT_APPOINTMENT with childId "c1" gives "c1",
     * and with "" gives "Self". Any other type, including null, gives an empty string.
     */
    public String getPreSelectProfileId() {
        boolean isRefillMedication = proposedConsultationType == ProposedConsultationType.MEDICATION_REFILL ||
                proposedConsultationType == ProposedConsultationType.NEXT_APPOINTMENT;
        boolean isChildProfile = childId != null && !childId.isEmpty();
        // Checked first so the branch below is reached only with a non-empty childId.
        if (isRefillMedication && !isChildProfile)
            return "Self";
        if  (isRefillMedication)
            return  childId;
       return "";
    }

    public Boolean hasLabId() {
        return labId != null && !labId.isEmpty();
    }

    /**
     * True only for PASSED; a null status gives false.
     */
    public Boolean isPassed() {
        return proposedConsultationStatus != null && proposedConsultationStatus == ProposedConsultationStatus.PASSED;
    }

    public Boolean hasMedications() {
        return medicationRefill != null && !medicationRefill.isEmpty();
    }

    /**
     * Builds the display model, with the appointment type fixed to the online consultation string.
     * The button is visible for UPCOMING or DUE_NOW and enabled only for DUE_NOW. UPCOMING
     * therefore gives visible but disabled, COMPLETED gives hidden and disabled, and a null status
     * gives both false.
     */
    public ProposedConsultationInfo toProposedConsultationInfo() {
        return new ProposedConsultationInfo(proposedConsultationType,
                R.string.online_consultation,
                (proposedConsultationStatus != null &&
                        proposedConsultationStatus != ProposedConsultationStatus.COMPLETED &&
                        proposedConsultationStatus != ProposedConsultationStatus.PASSED),
                proposedConsultationStatus != null &&
                        proposedConsultationStatus == ProposedConsultationStatus.DUE_NOW, proposedConsultationStatus);
    }
}
