/*
 * Groups the cart lines of one merchant, with its id, name and subtotal, and the Otc items it
 * sells. Gson builds the list from the "otc" array, and ShippingMethodServer holds one
 * MerchantItem per entry of "items".
 */
package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MerchantItem implements Serializable {
    @SerializedName("merchant_id")
    @Expose
    private int merchantId;
    @SerializedName("merchant_name")
    @Expose
    private String merchantName;
    @SerializedName("subtotal_amount")
    @Expose
    private double subtotalAmount;
    /**
     * Stays null when the "otc" key is absent, so callers iterating it must check for null first.
     */
    @SerializedName("otc")
    @Expose
    private List<Otc> otc = null;

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<Otc> getOtc() {
        return otc;
    }

    public double getSubtotalAmount() {
        return subtotalAmount;
    }
}
