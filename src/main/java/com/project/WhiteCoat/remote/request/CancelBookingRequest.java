/*
 * Serializable Gson request body carrying only the id of the booking to cancel.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelBookingRequest implements Serializable {

	@SerializedName("booking_id")
	String bookingId;
	
	public CancelBookingRequest(String bookingId) {
		this.bookingId = bookingId;
	}

}
