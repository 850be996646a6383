/*
 * Serializable address holder mapped by Gson from location_* keys, or filled from a PlaceModel or
 * from an AddressInfo. Getters replace null text with an empty string and null coordinates with
 * "0", so callers see no nulls through them. The AddressInfo constructor also keeps the source
 * object, which getFullAddress prefers over the flat fields, while getMixPanelAddressFormat joins
 * the flat fields into one pipe-separated line.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;

public class LocationAddress implements Serializable {

    @SerializedName("location_address")
    String locationAddress;

    @SerializedName("location_detail_address")
    String locationDetailAddress;

    @SerializedName("location_latitude")
    String locationLatitude;

    @SerializedName("location_longitude")
    String locationLongitude;

    @SerializedName("location_floor_number")
    String locationFloorNumber;

    @SerializedName("location_postal_code")
    String locationPostalCode;

    @SerializedName("location_state")
    String state;

    @SerializedName("location_country")
    String locationCountry;

    /**
     * Set only by the AddressInfo constructor in this class, and read only by getAddressInfo and
     * getFullAddress.
     */
    private AddressInfo addressInfo;

    public LocationAddress() {
    }

    /**
     * Resets the text fields to empty and both coordinates to "0", matching what the getters
     * return for null; state and addressInfo are left as they were.
     */
    public void iniEmpty() {
        this.locationAddress = "";
        this.locationFloorNumber = "";
        this.locationPostalCode = "";
        this.locationCountry = "";
        this.locationLatitude = "0";
        this.locationLongitude = "0";
        this.locationDetailAddress = "";
    }

    /**
     * Floor number and detail address stay null here, and the country name is stored only when the
     * code resolves to a Country, so an unknown code leaves locationCountry null.
     */
    public LocationAddress(Context context, PlaceModel placeModel) {
        this.locationAddress = placeModel.getAddress();
        this.locationLongitude = placeModel.getLongitude();
        this.locationLatitude = placeModel.getLatitude();
        this.locationPostalCode = placeModel.getPostalCode();
        Country country = Utility.getCountryByCode(context, placeModel.getCountryCode());
        if (country != null) {
            this.locationCountry = country.name;
        }
    }

    public LocationAddress(Context context, AddressInfo address) {
        addressInfo = address;
        this.locationAddress = address.getAddress();
        this.locationDetailAddress = address.getDetailAddress();
        // Coordinates become text through string concatenation, so whatever getLatitude and
        // getLongitude return is stored in its string form.
        this.locationLatitude = "" + address.getLatitude();
        this.locationLongitude = "" + address.getLongitude();
        this.locationPostalCode = address.getPostalCode();
        this.locationFloorNumber = address.getFloorNumber();
        // Country is looked up by id here, not by code as in the PlaceModel constructor; an
        // unknown id leaves locationCountry null.
        Country country = Utility.getCountryById(context, address.getCountryId());
        if (country != null) {
            this.locationCountry = country.name;
        }
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationFloorNumber(String locationFloorNumber) {
        this.locationFloorNumber = locationFloorNumber;
    }

    public void setLocationPostalCode(String locationPostalCode) {
        this.locationPostalCode = locationPostalCode;
    }

    public void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setLocationDetailAddress(String locationDetailAddress) {
        this.locationDetailAddress = locationDetailAddress;
    }

    public String getLocationAddress() {
        return this.locationAddress == null ? "" : locationAddress;
    }

    public String getLocationFloorNumber() {
        return this.locationFloorNumber == null ? "" : locationFloorNumber;
    }

    public String getLocationPostalCode() {
        return this.locationPostalCode == null ? "" : locationPostalCode;
    }

    public String getLocationCountry() {
        return this.locationCountry == null ? "" : locationCountry;
    }

    public String getLocationLatitude() {
        return this.locationLatitude == null ? "0" : locationLatitude;
    }

    public String getLocationLongitude() {
        return this.locationLongitude == null ? "0" : locationLongitude;
    }

    public String getLocationDetailAddress() {
        return this.locationDetailAddress == null ? "" : locationDetailAddress;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    /**
     * With addressInfo present and a non-empty postal code, returns addressInfo's address, a comma
     * and its postal code, so address "A" and postal "P" give "A, P". Otherwise it returns the raw
     * locationAddress field, which can be null; while addressInfo is used, later setter calls have
     * no effect on the result.
     */
    public String getFullAddress() {
        if (addressInfo != null && Utility.isNotEmpty(addressInfo.getPostalCode()))
            return addressInfo.getAddress() + ", " + addressInfo.getPostalCode();
        return locationAddress;
    }

    /**
     * Starts from the null-safe address, adds " | floor" and " | postal" only when non-empty, then
     * always adds the country read from the raw field; address "A", no floor, postal "P" and
     * country "C" give "A | P | C".
     */
    public String getMixPanelAddressFormat() {
        String address = getLocationAddress();
        if (!Utility.isEmpty(locationFloorNumber)) {
            address = address.concat(" | " + locationFloorNumber);
        }

        if (!Utility.isEmpty(locationPostalCode)) {
            address = address.concat(" | " + locationPostalCode);
        }

        address = address.concat(" | " + locationCountry);
        return address;
    }
}
