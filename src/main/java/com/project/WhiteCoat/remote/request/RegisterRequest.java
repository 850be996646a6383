/*
 * Gson body for account registration, filled through setters. Several fields start with defaults:
 * empty strings for last name, member id, latitude, longitude and state. Device type is taken from
 * SharedManager when the object is created. The Singpass fields singpassUuid and nric sit next to
 * the normal email and password fields. Only email and password have getters.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.utils.SharedManager;

public class RegisterRequest {
    /**
     * Starts as "" and has no setter here, so it stays empty unless code in this package assigns
     * it directly.
     */
    @SerializedName("last_name")
    String lastName = "";

    @SerializedName("email")
    String email;

    @SerializedName("password")
    String password;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("mem_id")
    String memId = "";

    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("phone")
    String phone;

    /**
     * Primitive ints, so any country id whose setter is not called is sent as 0.
     */
    @SerializedName("phone_country_id")
    int phoneCountryId;

    @SerializedName("country_of_residence")
    int countryOfResidence;

    @SerializedName("nationality")
    String nationality;

    @SerializedName("language_code")
    String languageCode;

    /**
     * Defaults to false when setNewsLetter is never called.
     */
    @SerializedName("news_letter")
    boolean newsLetter;

    @SerializedName("gender")
    String gender;

    /**
     * Runs during construction, so SharedManager must already be usable whenever a RegisterRequest
     * is created. The value stays fixed even if the device type changes later.
     */
    @SerializedName("device_type")
    String deviceType = SharedManager.getInstance().getDeviceType();

    @SerializedName("push_notification_token")
    String pushToken;

    /**
     * Latitude, longitude and state have no setters, so they are sent as empty strings unless set
     * from within this package.
     */
    @SerializedName("latitude")
    String latitude = "";
    @SerializedName("longitude")
    String longitude = "";
    @SerializedName("state")
    String state = "";

    @SerializedName("singpass_uuid")
    String singpassUuid;

    @SerializedName("nric_fin")
    String nric;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(int phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setCountryOfResidence(int countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setNewsLetter(boolean newsLetter) {
        this.newsLetter = newsLetter;
    }

    public boolean isNewsLetter() {
        return newsLetter;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSingpassUuid(String singpassUuid) {
        this.singpassUuid = singpassUuid;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
