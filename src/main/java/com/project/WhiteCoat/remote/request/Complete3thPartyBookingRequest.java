/*
 * Serializable Gson request body carrying only a booking id under the "booking_id" key.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Complete3thPartyBookingRequest implements Serializable {

	@SerializedName("booking_id")
	private String bookingId;

	public Complete3thPartyBookingRequest(String bookingId) {
		this.bookingId = bookingId;
	}

}
