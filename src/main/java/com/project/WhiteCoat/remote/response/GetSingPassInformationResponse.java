/*
 * Gson maps a person's profile lookup onto this class: identity numbers, contact details,
 * demographics, an access token, a lookup URL and an is_continue flag. All fields are read-only
 * after parsing. country and passportnumber are typed Object, so they keep whatever JSON shape
 * arrives. toString is the only method that does more than return a field.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class GetSingPassInformationResponse {

    /**
     * As an Object, this is a map, string or null depending on the JSON; callers must check the
     * type before casting.
     */
    @SerializedName("country")
    private Object country;
    @SerializedName("sex")
    private String sex;
    @SerializedName("mobileno")
    private String mobileno;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("nric")
    private String nric;
    /**
     * This is Object rather than String, so a numeric or null passport value keeps its raw parsed
     * form.
     */
    @SerializedName("passportnumber")
    private Object passportnumber;
    @SerializedName("areacode")
    private String areacode;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("nationality")
    private String nationality;
    /**
     * The date of birth stays a raw string; no date parsing happens here.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("myinfo_url")
    private String myinfoUrl;
    @SerializedName("name")
    private String name;
    /**
     * The boolean defaults to false when "is_continue" is missing.
     */
    @SerializedName("is_continue")
    private boolean isContinue;
    @SerializedName("email")
    private String email;

    public Object getCountry() {
        return country;
    }

    public String getSex() {
        return sex;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNric() {
        return nric;
    }

    public Object getPassportnumber() {
        return passportnumber;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDob() {
        return dob;
    }

    public String getMyinfoUrl() {
        return myinfoUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter name repeats "Is" because the field itself is named isContinue.
     */
    public boolean isIsContinue() {
        return isContinue;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        // This lists all fourteen fields in declaration order. String fields are wrapped in single
        // quotes, so a null name prints as name='null'. The Object fields use their own toString.
        return "GetSingPassInformationResponse{" +
                "country=" + country +
                ", sex='" + sex + '\'' +
                ", mobileno='" + mobileno + '\'' +
                ", uuid='" + uuid + '\'' +
                ", nric='" + nric + '\'' +
                ", passportnumber=" + passportnumber +
                ", areacode='" + areacode + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", nationality='" + nationality + '\'' +
                ", dob='" + dob + '\'' +
                ", myinfoUrl='" + myinfoUrl + '\'' +
                ", name='" + name + '\'' +
                ", isContinue=" + isContinue +
                ", email='" + email + '\'' +
                '}';
    }
}
