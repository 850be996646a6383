/*
 * Gson model of one slot: each field is filled from the JSON key in its SerializedName. The class
 * is Serializable, so a slot can be handed on whole as a Serializable value.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery time slot: its day and its start and end times.
 */
public class TimeSlotInfo implements Serializable {
    /**
     * Set by Gson or by the constructor, but no getter exposes it; it still travels with the
     * object when it is serialized.
     */
    @SerializedName("ordering")
    @Expose
    private int ordering;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Builds a slot without parsing JSON; the strings are stored as given, with no format check.
     */
    public TimeSlotInfo(int ordering, String id, String startTime, String endTime, String date) {
        this.ordering = ordering;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDate() {
        return date;
    }
}
