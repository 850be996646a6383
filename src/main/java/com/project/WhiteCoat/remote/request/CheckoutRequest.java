/*
 * Serializable Gson request body for checking out a booking, holding the booking id, a delivery
 * address id and the prescription items the user selected. The static factory reads these from a
 * BookingInfo. It keeps only the selected prescriptions and wraps each one as a nested Medication
 * entry flagged as selected.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.BookingInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutRequest implements Serializable {

	public static CheckoutRequest getCheckOutByBooking(BookingInfo bookingInfo) {
		// Stays an empty string rather than null when the booking has no temporary address.
		String selectedAddressId = "";
		if (bookingInfo.getAddressInfoTemp() != null) {
			selectedAddressId = bookingInfo.getAddressInfoTemp().getAddressID();
		}

		List < Medication > medications = new ArrayList < > ();
		// A null prescription list produces an empty medications list, not null.
		if (bookingInfo.getPrescriptionInfos() != null) {
			int size = bookingInfo.getPrescriptionInfos().size();
			for (int i = 0; i < size; i++) {
				// The list items are read as PrescriptionInfo; any other type throws
				// ClassCastException.
				if (bookingInfo.getPrescriptionInfos().get(i).isSelected()) {
					// Only the third-party product id is sent, and selected is always true because
					// unselected items are skipped.
					medications.add(new Medication(bookingInfo.getPrescriptionInfos().get(i).thirdPartyProductId, true));
				}
			}
		}

		return new CheckoutRequest(bookingInfo.getBookingId(), selectedAddressId, medications);
	}

	public CheckoutRequest(String bookingId, String deliveryAddressId, List < Medication > medications) {
		this.bookingId = bookingId;
		this.deliveryAddressId = deliveryAddressId;
		this.medications = medications;
	}

	@SerializedName("booking_id")
	String bookingId;

	@SerializedName("delivery_address_id")
	String deliveryAddressId;

	@SerializedName("medications")
	List < Medication > medications;

	public String getBookingId() {
		return bookingId;
	}

	public String getDeliveryAddressId() {
		return deliveryAddressId;
	}

	public void setDeliveryAddressId(String deliveryAddressId) {
		this.deliveryAddressId = deliveryAddressId;
	}

	public List < Medication > getMedications() {
		return medications;
	}

	/**
	 * One checkout item, holding a product id and its selected flag.
	 */
	@SuppressWarnings("serial")
	public static class Medication implements Serializable {

		public Medication(String id, boolean selected) {
			this.id = id;
			this.selected = selected;
		}

		@SerializedName("id")
		String id;

		@SerializedName("selected")
		boolean selected;

		public String getId() {
			return id;
		}

	}

}
