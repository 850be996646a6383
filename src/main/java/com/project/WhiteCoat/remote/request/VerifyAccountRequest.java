/*
 * Request body set once through the constructor, which Gson writes under the keys email and
 * password.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body re-checking the account's email and password.
 */
public class VerifyAccountRequest {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Values are stored as given; nothing here checks for null or empty input.
     */
    public VerifyAccountRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
