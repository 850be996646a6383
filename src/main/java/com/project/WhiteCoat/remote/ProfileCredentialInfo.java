/*
 * Carries the token fields of the login response, including the dot-prefixed issued and expires
 * keys. Only the access token has a getter. Unlike the other records here, it is not Serializable.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The token the login endpoint grants.
 */
public class ProfileCredentialInfo {
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * expires_in is held as a String, so any arithmetic on it needs parsing first.
     */
    @SerializedName("expires_in")
    @Expose
    private String expiresIn;
    /**
     * The leading dot is part of the JSON key and must match exactly for Gson to fill this field.
     */
    @SerializedName(".issued")
    @Expose
    private String issued;
    @SerializedName(".expires")
    @Expose
    private String expires;

    public ProfileCredentialInfo(String accessToken, String tokenType, String expiresIn, String issued, String expires) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.issued = issued;
        this.expires = expires;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
