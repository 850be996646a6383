/*
 * Mutable Gson body for an OTP call. Nothing is set until the setters run: strings stay null and
 * the country id stays 0.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class OTPRequest {
    @SerializedName("phone")
    String phone;

    @SerializedName("phone_country_id")
    int phoneCountryId;

    @SerializedName("type")
    String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(int phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
