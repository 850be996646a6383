/*
 * Gson model of an uploaded letter photo: the letter's name, a separate name field and its url. It
 * has no setters, so its values come only from parsing.
 */
package com.project.WhiteCoat.remote.response.draft_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A referral letter photo already uploaded to the draft booking.
 */
public class SpecialistReferralLetterPhoto implements Serializable {
    /**
     * letter_name and name are separate keys, and both are kept without any link between them.
     */
    @SerializedName("letter_name")
    @Expose
    private String letterName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;

    public String getLetterName() {
        return letterName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
