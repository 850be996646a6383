/*
 * Holds one page of appointment history as Gson reads it from JSON: the total page count and a
 * list of AppointmentHistoryInfo entries.
 */
package com.project.WhiteCoat.remote.response.appointment_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentHistoryData {
    @SerializedName("total_page")
    @Expose
    private int totalPage;

    /**
     * Stays null when the response omits the appointments key, so callers must check before
     * iterating.
     */
    @SerializedName("appointments")
    @Expose
    private List<AppointmentHistoryInfo> appointments = null;

    public int getTotalPage() {
        return totalPage;
    }

    public List<AppointmentHistoryInfo> getAppointments() {
        return appointments;
    }
}
