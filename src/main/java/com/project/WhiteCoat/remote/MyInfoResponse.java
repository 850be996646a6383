/*
 * Read-only Gson mapping of a response that mixes a person's profile data with parameters for an
 * authorization redirect. Every field is marked Expose and has a getter, and there are no setters,
 * so values come only from deserialization. Profile fields such as nric, name, dob and nationality
 * sit beside login fields such as clientID, the endpoints, state, nonce and the code challenge
 * pair.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyInfoResponse {
    /**
     * Paired with codeChallenge; both are stored exactly as received and nothing here builds or
     * checks them.
     */
    @Expose
    @SerializedName("code_challenge_method")
    private String codeChallengeMethod;
    @Expose
    @SerializedName("passportnumber")
    private String passportnumber;
    @Expose
    @SerializedName("purpose_id")
    private String purposeId;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Kept as the raw string from the response; no expiry or type travels with it in this class.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    /**
     * mobileno, phone, areacode and phoneCountryId arrive as separate keys; nothing in this class
     * combines or checks them.
     */
    @Expose
    @SerializedName("mobileno")
    private String mobileno;
    @Expose
    @SerializedName("issuer")
    private String issuer;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("clientID")
    private String clientID;
    /**
     * authorizationEndpoint, tokenEndpoint, callbackUrl and myinfoUrl are plain strings; this
     * class does not parse or validate any of them.
     */
    @Expose
    @SerializedName("authorizationEndpoint")
    private String authorizationEndpoint;
    @Expose
    @SerializedName("phone_country_id")
    private String phoneCountryId;
    @Expose
    @SerializedName("nric")
    private String nric;
    @Expose
    @SerializedName("callbackUrl")
    private String callbackUrl;
    @Expose
    @SerializedName("areacode")
    private String areacode;
    @Expose
    @SerializedName("code_challenge")
    private String codeChallenge;
    /**
     * Date of birth is kept as unparsed text.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("tokenEndpoint")
    private String tokenEndpoint;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("myinfo_url")
    private String myinfoUrl;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    /**
     * Primitive flag that reads false when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("is_continue")
    private boolean isContinue;
    @Expose
    @SerializedName("nonce")
    private String nonce;

    public String getUuid() {
        return uuid;
    }

    public String getNric() {
        return nric;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDob() {
        return dob;
    }

    public String getPassportnumber() {
        return passportnumber;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getEmail() {
        return email;
    }

    public boolean isContinue(){
        return isContinue;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMyinfoUrl() {
        return myinfoUrl;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getPhoneCountryId() {
        return phoneCountryId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTokenEndpoint() {
        return tokenEndpoint;
    }

    public String getClientID() {
        return clientID;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getState() {
        return state;
    }

    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    public String getNonce() {
        return nonce;
    }

    public String getAuthorizationEndpoint() {
        return authorizationEndpoint;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getScope() {
        return scope;
    }

    public String getPurposeId() {
        return purposeId;
    }
}
