/*
 * Gson maps a rebuy notice onto this read-only class: a booking id, a package name and a count of
 * days left.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CdmpRebuyResponse {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Missing "days_left" parses as 0, which looks the same as a real zero.
     */
    @Expose
    @SerializedName("days_left")
    private int daysLeft;
    @Expose
    @SerializedName("cdmp_package_name")
    private String cdmpPackageName;

    public String getBookingId() {
        return bookingId;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public String getCdmpPackageName() {
        return cdmpPackageName;
    }
}
