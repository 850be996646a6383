/*
 * Holds one appointment as the server sends it. It carries booking and doctor identifiers, the
 * time and its timezone, clinic details, integer codes for consult, appointment, status and
 * service type, and a list of required documents. Gson fills the fields from their JSON keys, and
 * the class offers only getters.
 */
package com.project.WhiteCoat.remote.response.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppointmentInfo {

    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    /**
     * A raw string; it is read with timezone, since nothing here converts or parses it.
     */
    @SerializedName("appointment_time")
    @Expose
    private String appointmentTime;

    /**
     * An integer code, like appointmentType, appointmentStatus and serviceType below; any absent
     * key leaves 0.
     */
    @SerializedName("consult_type")
    @Expose
    private int consultType;

    @SerializedName("specialisation_name")
    @Expose
    private String specialisationName;

    @SerializedName("booking_code")
    @Expose
    private String bookingCode;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("clinic_phone")
    @Expose
    private String clinicPhone;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("clinic_name")
    @Expose
    private String clinicName;

    @SerializedName("clinic_address")
    @Expose
    private String clinicAddress;

    @SerializedName("appointment_type")
    @Expose
    private int appointmentType;

    @SerializedName("appointment_status")
    @Expose
    private int appointmentStatus;

    @SerializedName("child_name")
    @Expose
    private String childName;

    @SerializedName("service_type")
    @Expose
    private int serviceType;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly. It is null when the key is
     * missing. The getter returns this same list, so caller edits change this object.
     */
    @SerializedName("documents_required")
    @Expose
    private ArrayList<String> documentsRequired;

    public String getBookingId() {
        return bookingId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public int getConsultType() {
        return consultType;
    }

    public String getSpecialisationName() {
        return specialisationName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getChildName() {
        return childName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getClinicName() {
        return clinicName;
    }

    public ArrayList<String> getDocumentsRequired() {
        return documentsRequired;
    }
}
