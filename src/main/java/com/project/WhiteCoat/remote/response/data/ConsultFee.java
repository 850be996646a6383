/*
 * Gson model of a fee with a main label, rate and description, plus a left and a right label-rate
 * pair. All values stay strings as the server sent them, with no parsing into numbers, and only
 * Gson sets them.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One consult fee of a doctor, as shown on the doctor card and in the price detail.
 */
public class ConsultFee implements Serializable {
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * A rate is a string, so any currency symbol or formatting comes from the server and must be
     * parsed before any arithmetic.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("left_label")
    @Expose
    private String leftLabel;
    @SerializedName("left_rate")
    @Expose
    private String leftRate;
    @SerializedName("right_label")
    @Expose
    private String rightLabel;
    @SerializedName("right_rate")
    @Expose
    private String rightRate;

    public String getLabel() {
        return label;
    }

    public String getRate() {
        return rate;
    }

    public String getDescription() {
        return description;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public String getLeftRate() {
        return leftRate;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public String getRightRate() {
        return rightRate;
    }
}
