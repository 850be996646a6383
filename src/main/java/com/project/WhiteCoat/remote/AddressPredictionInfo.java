/*
 * Holds one address suggestion. Its place id and display text are fixed at construction, while the
 * detail text, the coordinates and the public address parts are filled in afterwards.
 */
package com.project.WhiteCoat.remote;

/**
 * An address the search offers: a Places prediction, or free text with place id "-1". The address
 * parts are filled in once the place is resolved.
 */
public class AddressPredictionInfo {
    private String placeID;
    private String addressString;
    private String detailAddress;
    /**
     * Stays 0 until set, so an entry that has not been resolved reads as 0,0.
     */
    private double latitude;
    private double longtitude;

    /**
     * These parts are written directly, without setters, and are null until something assigns
     * them.
     */
    public String featureAddress;
    public String subAddress;
    public String postalCode;
    public String city;
    public String state;
    public String countryName;
    public String countryCode;

    public AddressPredictionInfo(String placeID, String addressString) {
        this.placeID = placeID;
        this.addressString = addressString;
    }

    public String getPlaceID() {
        return placeID;
    }

    public String getAddressString() {
        return addressString;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }
}
