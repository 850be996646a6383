/*
 * Gson target for a time slot response: time_slots fills the slot list and express_enable the
 * flag.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeSlotWapperResponse implements Serializable {
    @SerializedName("time_slots")
    private List<TimeSlotInfo> timeSlotInfos;

    @SerializedName("express_enable")
    private boolean expressEnable;

    public TimeSlotWapperResponse() {
    }

    /**
     * Returns null, not an empty list, when the JSON has no time_slots key.
     */
    public List<TimeSlotInfo> getTimeSlotInfos() {
        return timeSlotInfos;
    }

    public boolean isExpressEnable() {
        return expressEnable;
    }
}
