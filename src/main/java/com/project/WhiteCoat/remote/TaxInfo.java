/*
 * Holds one tax line from JSON as an amount, a fee and a type string, and is Serializable so it
 * can be stored inside other serialized records.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The tax charged on a booking.
 */
public class TaxInfo implements Serializable {
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("fee")
    @Expose
    private double fee;
    /**
     * type has no getter, so it is kept only in the serialized form.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public TaxInfo(double amount, double fee, String type) {
        this.amount = amount;
        this.fee = fee;
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }
}
