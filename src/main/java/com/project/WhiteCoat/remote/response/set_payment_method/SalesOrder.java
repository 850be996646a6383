/*
 * Gson model of an order created for a payment. It has no setters, so it is read-only after
 * parsing, and it is Serializable so it can be handed on whole.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order the pharmacy shop created for a payment.
 */
public class SalesOrder implements Serializable {
    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    /**
     * Kept as the server's string, not parsed into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Amounts are doubles that become 0.0 when their key is missing. Subtotal and shipping are
     * kept apart, so a total needs both added.
     */
    @SerializedName("base_subtotal")
    @Expose
    private double baseSubtotal;
    @SerializedName("shipping_amount")
    @Expose
    private double shippingAmount;
    @SerializedName("payment_notes")
    @Expose
    private String paymentNotes;

    public String getIncrementId() {
        return incrementId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getBaseSubtotal() {
        return baseSubtotal;
    }

    public double getShippingAmount() {
        return shippingAmount;
    }

    public String getPaymentNotes() {
        return paymentNotes;
    }
}
