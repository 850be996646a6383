/*
 * This class is a Serializable pair of strings, a title and a frequency, filled by Gson.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendedReading implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Frequency is kept as free text; nothing here parses it into a number or interval.
     */
    @Expose
    @SerializedName("frequency")
    private String frequency;

    public String getTitle() {
        return title;
    }

    public String getFrequency() {
        return frequency;
    }
}
