/*
 * Describes one time slot read from JSON: its time as a raw string, whether it is booked, and the
 * clinic name. A missing is_booked key leaves it false.
 */
package com.project.WhiteCoat.remote.response.appointment_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeBlock {
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("is_booked")
    @Expose
    private boolean isBooked;

    @SerializedName("clinic_name")
    @Expose
    private String clinicName;

    public String getTime() {
        return time;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public String getClinicName() {
        return clinicName;
    }
}
