/*
 * Mutable Gson body for preparing a booking, filled by calling only the setters a flow needs.
 * Fields left unset stay null, and serviceType stays 0. Being Serializable, the object can also be
 * passed through Java serialization, which needs a non-null locationAddress to be of a
 * Serializable type.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.LocationAddress;

import java.io.Serializable;

public class PrepareBookingRequest implements Serializable {
    @SerializedName("booking_id")
    String booking_id;
    @SerializedName("child_id")
    String childId;
    @SerializedName("deeplink_id")
    String deeplinkId;
    @SerializedName("consult_type")
    String consultType;
    @SerializedName("mem_delivery_address_id")
    String memDeliveryAddressID;
    /**
     * Nested object, written as a JSON object under "consulting_from_address" rather than as a
     * flat string.
     */
    @SerializedName("consulting_from_address")
    LocationAddress locationAddress;
    /**
     * A primitive int, so an unset service type is sent as 0 rather than left out.
     */
    @SerializedName("service_type")
    int serviceType;
    @SerializedName("upfront_promo_code")
    String upfront_promo_code;
    /**
     * Tracking identifier, carried alongside deeplinkId and set separately from it.
     */
    @SerializedName("deeplink_identifier_for_tracking")
    String deeplinkIdentifierForTracking;

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDeeplinkId(String deeplinkId) {
        this.deeplinkId = deeplinkId;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setMemDeliveryAddressID(String memDeliveryAddressID) {
        this.memDeliveryAddressID = memDeliveryAddressID;
    }

    public void setLocationAddress(LocationAddress locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setUpfront_promo_code(String upfront_promo_code) {
        this.upfront_promo_code = upfront_promo_code;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setDeeplinkIdentifierForTracking(String deeplinkIdentifierForTracking) {
        this.deeplinkIdentifierForTracking = deeplinkIdentifierForTracking;
    }
}
