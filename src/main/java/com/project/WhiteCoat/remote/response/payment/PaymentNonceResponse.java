/*
 * Holds a payment method nonce and its amount as parsed by Gson; the amount stays a string, so
 * callers convert it before doing arithmetic.
 */
package com.project.WhiteCoat.remote.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentNonceResponse {

    @SerializedName("payment_method_nonce")
    @Expose
    private String paymentMethodNonce;

    @SerializedName("payment_amount")
    @Expose
    private String paymentAmount;

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }
}
