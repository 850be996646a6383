/*
 * Gson model with one field, read from the JSON key language. There is no constructor or setter,
 * so a missing key leaves it null.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A language the doctor consults in.
 */
public class Language implements Serializable {
    @SerializedName("language")
    @Expose
    private String language;

    public String getLanguage() {
        return language;
    }
}
