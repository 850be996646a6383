/*
 * Gson response model holding a consult-ready flag and a list of per-appointment details, read
 * only through getters.
 */
package com.project.WhiteCoat.remote.response.appointment_start;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentStart {

    @SerializedName("is_consult_ready")
    @Expose
    private boolean isConsultReady;
    @SerializedName("appointment_info")
    @Expose
    private List<AppointmentStartInfo> appointmentInfo = null;

    public boolean isConsultReady() {
        return isConsultReady;
    }

    public List<AppointmentStartInfo> getAppointmentInfo() {
        return appointmentInfo;
    }



}
