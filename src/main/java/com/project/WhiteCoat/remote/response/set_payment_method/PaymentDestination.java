/*
 * Holds the payment_destination object of a response. Gson fills its three string fields from the
 * JSON keys, and callers can only read them through getters.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDestination implements Serializable {

    /**
     * This uses the same JSON key as PaymentMethod.paymentCode, but each class reads it from its
     * own nested object.
     */
    @SerializedName("payment_code")
    @Expose
    private String paymentCode;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("account_name")
    @Expose
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPaymentCode() {
        return paymentCode;
    }
}
