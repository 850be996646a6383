/*
 * Serializable body choosing a payment method for a booking. The constructor sets the delivery
 * contact fields, while booking id and payment code can be changed afterwards through setters.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetPaymentMethodRequest implements Serializable {

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("payment_code")
    private String paymentCode;

    @SerializedName("delivery_contact_number")
    private String deliveryContactNumber;

    @SerializedName("delivery_phone_country_id")
    private int deliveryPhoneCountryId;

    public SetPaymentMethodRequest(String bookingId, String paymentCode, String deliveryContactNumber, int phoneCountryId) {
        this.bookingId = bookingId;
        this.paymentCode = paymentCode;
        this.deliveryContactNumber = deliveryContactNumber;
        // Only a non-zero country id is copied. Otherwise the field keeps its int default of 0.
        if (phoneCountryId !=0){
            this.deliveryPhoneCountryId = phoneCountryId;
        }

    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
