/*
 * Holds one time slot read by Gson, with a string id and an integer ordering.
 */
package com.project.WhiteCoat.remote.response.data.masterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeslot {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The start and end times are kept as the raw JSON strings and are not parsed here.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("ordering")
    @Expose
    private int ordering;
}
