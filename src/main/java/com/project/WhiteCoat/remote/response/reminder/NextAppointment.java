/*
 * Gson model of the recommended follow-up: three strings and no setters. Every value comes from
 * parsing, and absent keys leave null.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The follow-up the doctor recommends after a consult.
 */
public class NextAppointment {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The date stays a string in whatever format the server sends.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("note")
    @Expose
    private String note;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }
}
