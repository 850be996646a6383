/*
 * Gson model with one string read from the key profile. No setter exists, so only parsing fills
 * it, and a missing key leaves it null.
 */
package com.project.WhiteCoat.remote.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A benefit profile the member holds.
 */
public class BenefitProfile implements Serializable {
    @SerializedName("profile")
    @Expose
    private String profile;

    public String getProfile() {
        return profile;
    }
}
