/*
 * Gson-mapped holder for the next_available value, kept as the raw JSON string with no date
 * parsing.
 */
package com.project.WhiteCoat.remote.response.appointment_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestAvailableDate {
    @SerializedName("next_available")
    @Expose
    private String nextAvailableDate;

    public String getNextAvailableDate() {
        return nextAvailableDate;
    }
}
