/*
 * Gson-filled voucher details for delivery: a voucher code, a shipping amount as a double and a
 * delivery charge benefit as text, with no setters or constructor arguments.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoucherDelivery implements Serializable{
    @SerializedName("voucher_code")
    private String voucherCode;

    @SerializedName("voucher_shipping_amount")
    private double voucherShippingAmount;

    @SerializedName("delivery_charge_benefit")
    private String deliveryChargeBenefit;

    public String getVoucherCode() {
        return voucherCode;
    }

    public double getVoucherShippingAmount() {
        return voucherShippingAmount;
    }

    public String getDeliveryChargeBenefit() {
        return deliveryChargeBenefit;
    }
}
