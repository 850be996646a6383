/*
 * Holds the payment_method object of a response: a title, bank details, a payment code and
 * checkout texts. Gson fills the fields by reflection, and they are read only through getters.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bank_code")
    @Expose
    private String bankCode;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * This shares its JSON key with PaymentDestination.paymentCode but is read from the
     * payment_method object, so the two can hold different values.
     */
    @SerializedName("payment_code")
    @Expose
    private String paymentCode;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    @SerializedName("note_checkout")
    @Expose
    private String noteCheckout;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getNoteCheckout() {
        return noteCheckout;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getTitle() {
        return title;
    }
}
