/*
 * Gson-mapped set of bill, consultation, delivery and service discount amounts, each with a
 * display label. Every value arrives as a String, the flag included. The first six are public
 * fields; the service fields are private and can only be read through getters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BinDiscount implements Serializable {

    @SerializedName("bin_bill_discount")
    public String billDiscount;

    @SerializedName("bin_consultation_discount")
    public String consultationDiscount;

    @SerializedName("bin_delivery_discount")
    public String deliveryDiscount;

    @SerializedName("bin_bill_discount_label")
    public String billDiscountLabel;

    @SerializedName("bin_consultation_discount_label")
    public String consultationDiscountLabel;

    @SerializedName("bin_delivery_discount_label")
    public String deliveryDiscountLabel;

    /**
     * The flag is kept as raw text, so callers must interpret the string themselves.
     */
    @SerializedName("bin_is_discount_off_service")
    private String binIsDiscountOffService;

    @SerializedName("bin_service_discount")
    private String binServiceDiscount;

    @SerializedName("bin_service_discount_label")
    private String binServiceDiscountLabel;

    public String getBinIsDiscountOffService() {
        return binIsDiscountOffService;
    }

    public String getBinServiceDiscountLabel() {
        return binServiceDiscountLabel;
    }

    public String getBinServiceDiscount() {
        return binServiceDiscount;
    }
}
