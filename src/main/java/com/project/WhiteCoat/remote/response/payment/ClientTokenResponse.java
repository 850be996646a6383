/*
 * Carries the client token string parsed by Gson from "client_token"; null when the key is absent.
 */
package com.project.WhiteCoat.remote.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientTokenResponse {

    @SerializedName("client_token")
    @Expose
    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }
}
