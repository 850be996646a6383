/*
 * Holds one labelled amount, such as a line in a totals summary, read by Gson from "amount" and
 * "text".
 */
package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTotal implements Serializable {
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("text")
    @Expose
    private String text;

    public double getAmount() {
        return amount;
    }

    public String getText() {
        return text;
    }
}
