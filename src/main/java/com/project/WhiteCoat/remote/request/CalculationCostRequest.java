/*
 * Gson request body for pricing a booking's medications at a pharmacy. The constructor presets a
 * self-collect order with empty address and timeslot ids. Setters switch the order to delivery by
 * changing the type, address, timeslot and date. Card id and delivery date stay null until they
 * are set.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculationCostRequest {

	public CalculationCostRequest(String bookingId, List<MedicationItem> medications, String pharmacyId) {
		this.bookingId = bookingId;
		this.medications = medications;
		this.pharmacyId = pharmacyId;

		// Address and timeslot start as empty strings, not null, to match the self_collect default
		// set below.
		this.deliveryAddressId = "";
		this.deliveryTimeslotId = "";
		this.deliveryType = "self_collect";
	}

	@SerializedName("booking_id")
	String bookingId;

	@SerializedName("delivery_address_id")
	String deliveryAddressId;

	@SerializedName("delivery_type")
	String deliveryType;

	@SerializedName("delivery_timeslot_id")
	String deliveryTimeslotId;

	@SerializedName("pharmacy_id")
	String pharmacyId;

	@SerializedName("delivery_date")
	String deliveryDate;

	@SerializedName("card_id")
	String cardId;
	
	/**
	 * Holds the caller's list reference, so items added to that list later are included in the
	 * request.
	 */
	@SerializedName("medications")
	List<MedicationItem> medications;

	public void setDeliveryAddressId(String deliveryAddressId) {
		this.deliveryAddressId = deliveryAddressId;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDeliveryTimeslotId(String deliveryTimeslotId) {
		this.deliveryTimeslotId = deliveryTimeslotId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setPharmacyId(String pharmacyId) {
		this.pharmacyId = pharmacyId;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getBookingId() {
		return bookingId;
	}

	public List<MedicationItem> getMedications() {
		return medications;
	}
}
