/*
 * Carries the chosen appointment slot, set once through the constructor and read back through
 * getters.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.SerializedName;

public class AppointmentRequest {

    @SerializedName("appointment_time")
    String appointmentTime;
    @SerializedName("appointment_type")
    int appointmentType;

    /**
     * Arguments come type first, then time, which is the reverse of the field order above.
     */
    public AppointmentRequest(int appointmentType, String appointmentTime) {
        this.appointmentType = appointmentType;
        this.appointmentTime = appointmentTime;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }
}
