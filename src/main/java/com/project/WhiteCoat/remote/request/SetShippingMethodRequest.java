/*
 * Serializable Gson body selecting a shipping option for a booking, with merchant, customer and
 * voucher data filled by setters. Unset ints are sent as 0 and an unset voucher amount as 0.0.
 * Only customer id and booking id can be read back.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetShippingMethodRequest implements Serializable {
    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("shipping_id")
    private int shippingId;

    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("customer_id")
    private int customerId;

    /**
     * Primitive double, so an absent voucher is still sent as the number 0.0 rather than being
     * left out.
     */
    @SerializedName("voucher_amount")
    private double voucherAmount;

    /**
     * Stays null when no voucher code is set, unlike the amount, which falls back to 0.0.
     */
    @SerializedName("voucher_code")
    private String voucherCode;

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setVoucherAmount(double voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
