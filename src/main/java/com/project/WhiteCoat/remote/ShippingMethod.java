/*
 * Describes one shipping option and any voucher on it, bound from JSON by Gson. Every field is
 * marked @Expose and mapped to its annotated key, so the whole object survives a parser that skips
 * unexposed fields. There are getters only, no setters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingMethod implements Serializable{

    @Expose
    @SerializedName("carrier_title")
    private String carrierTitle;
    @Expose
    @SerializedName("method_description")
    private String methodDescription;
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("method_title")
    private String methodTitle;
    @Expose
    @SerializedName("sales_quote_address_id")
    private int salesQuoteAddressId;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("voucher_code")
    private String voucherCode;
    @Expose
    @SerializedName("voucher_label")
    private String voucherLabel;

    public double getVoucherAmount() {
        return voucherAmount;
    }

    /**
     * Null is mapped to an empty string, so callers can test or print the code without a null
     * check; getVoucherLabel has no such guard and may return null.
     */
    public String getVoucherCode() {
        return voucherCode == null ? "" : voucherCode;
    }

    public String getVoucherLabel() {
        return voucherLabel;
    }

    /**
     * Declared after its getter; field order has no effect on how Gson binds it.
     */
    @Expose
    @SerializedName("voucher_amount")
    private double voucherAmount;

    public String getCarrierTitle() {
        return carrierTitle;
    }

    public int getId() {
        return id;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public double getPrice() {
        return price;
    }

    public int getSalesQuoteAddressId() {
        return salesQuoteAddressId;
    }

    public String getLogo() {
        return logo;
    }
}
