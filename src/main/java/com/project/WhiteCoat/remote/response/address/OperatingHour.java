/*
 * Holds one day-and-hours entry of opening times as raw strings. It is Serializable so that a
 * PharmacyPickup holding a list of these can be serialized whole.
 */
package com.project.WhiteCoat.remote.response.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperatingHour implements Serializable {

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("time")
    @Expose
    private String time;

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }
}
