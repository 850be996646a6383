/*
 * Holds one delivery address from the payment response, with recipient name, phone, street and
 * four levels of region names. Gson fills the fields from snake_case keys, and the class offers
 * only getters, so an instance is read-only once parsed. Any key that is missing or JSON null
 * leaves its field null, including the postcode, because every field is a reference type.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingAddress implements Serializable {
    @SerializedName("address_firstname")
    @Expose
    private String addressFirstname;
    /**
     * Map coordinates come as strings; a caller that needs numbers must parse them and handle a
     * null or badly formed value itself.
     */
    @SerializedName("address_gmap_lat")
    @Expose
    private String addressGmapLat;
    @SerializedName("address_gmap_lng")
    @Expose
    private String addressGmapLng;
    @SerializedName("address_lastname")
    @Expose
    private String addressLastname;
    @SerializedName("address_phone")
    @Expose
    private String addressPhone;
    @SerializedName("address_profile_name")
    @Expose
    private String addressProfileName;
    @SerializedName("address_street")
    @Expose
    private String addressStreet;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("district_name")
    @Expose
    private String districtName;
    /**
     * Boxed Integer rather than int, so an absent postcode stays null instead of becoming 0;
     * unboxing it without a check throws NullPointerException. CustomerAddress keeps its postcode
     * as a String instead.
     */
    @SerializedName("postcode")
    @Expose
    private Integer postcode;
    @SerializedName("province_name")
    @Expose
    private String provinceName;
    @SerializedName("regency_name")
    @Expose
    private String regencyName;
    @SerializedName("village_name")
    @Expose
    private String villageName;

    public String getAddressFirstname() {
        return addressFirstname;
    }

    public String getAddressGmapLat() {
        return addressGmapLat;
    }

    public String getAddressGmapLng() {
        return addressGmapLng;
    }

    public String getAddressLastname() {
        return addressLastname;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getAddressProfileName() {
        return addressProfileName;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Integer getPostcode() {
        return postcode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegencyName() {
        return regencyName;
    }

    public String getVillageName() {
        return villageName;
    }
}
