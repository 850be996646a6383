/*
 * Gson model filled from one JSON object of the transaction list. It has no constructor or
 * setters, so its values come only from parsing, and any key missing from the JSON leaves its
 * field null.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past payment as the transaction list shows it.
 */
public class TransactionInfo {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("consultation_time")
    @Expose
    private String consultationTime;

    public String getName() {
        return name;
    }

    /**
     * Kept as the server's string, so any formatting or currency text is whatever the server sent.
     */
    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getConsultationTime() {
        return consultationTime;
    }
}
