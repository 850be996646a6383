/*
 * Holds schedule data as Gson reads it: separate walk-in and online lists of TimeBlock, the next
 * available date as a raw string, the is_eap_allow_inclinic_consult flag and a block length in
 * minutes.
 */
package com.project.WhiteCoat.remote.response.appointment_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSlotResponse {

    /**
     * Either list stays null when its key is absent, so callers must check before iterating.
     */
    @SerializedName("walkin")
    @Expose
    private List<TimeBlock> walkin = null;

    @SerializedName("online")
    @Expose
    private List<TimeBlock> online = null;

    @SerializedName("next_available")
    @Expose
    private String nextAvailableDate;

    @SerializedName("is_eap_allow_inclinic_consult")
    @Expose
    private boolean isEapAllowInclinicConsult;

    /**
     * Stays 0 when block_minute is missing, so callers using it as a slot length must allow for
     * zero.
     */
    @SerializedName("block_minute")
    @Expose
    private int blockMinute = 0;

    public List<TimeBlock> getWalkin() {
        return walkin;
    }

    public List<TimeBlock> getOnline() {
        return online;
    }

    public String getNextAvailableDate() {
        return nextAvailableDate;
    }

    public boolean isEapAllowInclinicConsult() {
        return isEapAllowInclinicConsult;
    }

    public int getBlockMinute() {
        return blockMinute;
    }
}
