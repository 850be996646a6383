/*
 * Gson model for one booking in the reminder list, holding the doctor, consultation times,
 * diagnosis, prescribed medicines and recommendations. Two derived getters build a display name
 * and classify the consult from the type field.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.PrescriptionInfo;

import java.util.List;

public class BookingReminder {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("doctor_first_name")
    private String doctorFirstName;
    @SerializedName("doctor_last_name")
    private String doctorLastName;
    /**
     * Begin and end times stay as raw strings, and nothing here parses them.
     */
    @SerializedName("consultant_begin_date")
    private String consultantBeginDate;
    @SerializedName("consultant_end_date")
    private String consultantEndDate;
    @SerializedName("history_type")
    private String historyType;
    @SerializedName("diagnosis")
    private String diagnosis;
    /**
     * Both lists start as null, and a getter returns null when the key is absent from the JSON.
     */
    @SerializedName("prescription")
    private List<PrescriptionInfo> prescription = null;
    @SerializedName("recommend")
    private List<ReminderRecBooking> recommend = null;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDoctorFirstName() {
        return doctorFirstName;
    }

    public String getDoctorLastName() {
        return doctorLastName;
    }

    public String getConsultantBeginDate() {
        return consultantBeginDate;
    }

    public String getConsultantEndDate() {
        return consultantEndDate;
    }

    public String getHistoryType() {
        return historyType;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public List<PrescriptionInfo> getPrescription() {
        return prescription;
    }

    public List<ReminderRecBooking> getRecommend() {
        return recommend;
    }

    /**
     * Joins first and last name with a single space, for example "Anna" and "Lee" give "Anna Lee".
     */
    public String getDoctorFullName() {
        return getDoctorFirstName() + " " + getDoctorLastName();
    }

    /**
     * Any type other than "self", ignoring case, counts as a child consult. "SELF" gives false,
     * "child" gives true, and a null type also gives true because equalsIgnoreCase on the literal
     * returns false for null.
     */
    public boolean isChildConsult() {
        return !"self".equalsIgnoreCase(type);
    }
}
