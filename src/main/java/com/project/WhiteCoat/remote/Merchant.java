/*
 * Gson-mapped merchant with a name and a numeric id, both marked with Expose so they stay included
 * when Gson only handles exposed fields.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant {
    @Expose
    @SerializedName("merchant_name")
    private String merchantName;
    @Expose
    @SerializedName("merchant_id")
    private int merchantId;

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
