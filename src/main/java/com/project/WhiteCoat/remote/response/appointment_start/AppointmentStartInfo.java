/*
 * Gson model for one appointment entry: the doctor's name and how many patients are ahead. Setters
 * let the values be changed after parsing.
 */
package com.project.WhiteCoat.remote.response.appointment_start;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentStartInfo {

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("patient_in_front_of")
    @Expose
    private int patientInFrontOf;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getPatientInFrontOf() {
        return patientInFrontOf;
    }

    public void setPatientInFrontOf(int patientInFrontOf) {
        this.patientInFrontOf = patientInFrontOf;
    }

}
