/*
 * Gson request body that cancels a booking with a reason id and free-text reason, all set once by
 * the constructor.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class CancelAppointmentRequest {

	@SerializedName("booking_id")
	String bookingId;

	@SerializedName("reason_id")
	String reasonId;

	@SerializedName("reason_other_text")
	String reasonOtherText;

	public CancelAppointmentRequest(String bookingId, String reasonId, String reasonOtherText) {
		this.bookingId = bookingId;
		this.reasonId = reasonId;
		this.reasonOtherText = reasonOtherText;
	}
}
