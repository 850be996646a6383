/*
 * Carries the details attached to an error response: phone, access token, message, phone country
 * id and an error description code, all keyed for Gson. Both constructors fill the first three
 * fields; only the four-argument one sets the country id, which otherwise stays 0.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorInfoDetail {

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phone_country_id")
    @Expose
    private int phoneCountryId;

    /**
     * Read into an int, so a value Gson cannot parse as a number makes parsing of the whole object
     * fail.
     */
    @SerializedName("error_description")
    @Expose
    private int errorDescription;


    public ErrorInfoDetail(String phone, String accessToken, String message) {
        this.phone = phone;
        this.accessToken = accessToken;
        this.message = message;
    }

    /**
     * Use this form when the phone number's country id is known; the three-argument constructor
     * leaves it at 0.
     */
    public ErrorInfoDetail(String phone, String accessToken, String message, int phoneCountryId) {
        this.phone = phone;
        this.accessToken = accessToken;
        this.message = message;
        this.phoneCountryId = phoneCountryId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPhoneCountryId() {
        return phoneCountryId;
    }

    public void setPhoneCountryId(int phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }


}
