/*
 * Gson model with one string read from unique_payment. It has no setter, so only parsing fills it,
 * and a missing key leaves it null.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The quote a payment detail refers to.
 */
public class SalesQuote implements Serializable {
    @SerializedName("unique_payment")
    @Expose
    private String uniquePayment;

    public String getUniquePayment() {
        return uniquePayment;
    }
}
