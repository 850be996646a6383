/*
 * Gson model of the SingPass sign-up check with no setters. Its fields come only from parsing, and
 * a key missing from the JSON leaves its field null.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of checking a SingPass sign-up: the token when an account exists, and a result code.
 */
public class CheckSignUpSingPassResponse {
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * The result code is kept as a string.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getAccessToken() {
        return accessToken;
    }

    public String getResult() {
        return result;
    }
}
