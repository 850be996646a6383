/*
 * Gson request body carrying the booking id of the text-based consultation to end.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class EndTextBasedConsultRequest {

    public EndTextBasedConsultRequest(String bookingId) {
        this.bookingId = bookingId;
    }

    @SerializedName("booking_id")
    private String bookingId;
}
