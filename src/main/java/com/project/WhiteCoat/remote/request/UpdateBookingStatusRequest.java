/*
 * Serializable Gson body naming the booking whose status is being updated. The id is set in the
 * constructor and can be replaced with the setter.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateBookingStatusRequest implements Serializable {

    @SerializedName("booking_id")
    String bookingId;

    public UpdateBookingStatusRequest(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
}
