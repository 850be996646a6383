/*
 * Immutable holder for a place resolved from coordinates. Every field is set once in the
 * constructor and only read afterwards, so the Serializable object can be passed between screens
 * as it is.
 */
package com.project.WhiteCoat.module.location.model;

import java.io.Serializable;

/**
 * A place resolved from coordinates. Coordinates are kept as text, as LocationAddress stores
 * them.
 */
public class PlaceModel implements Serializable {

    private final String address;
    private final String postalCode;
    private final String countryCode;
    private final String latitude;
    private final String longitude;

    /**
     * All five arguments are Strings, in the order address, postal code, country code, latitude,
     * longitude, so the compiler cannot catch two swapped arguments.
     */
    public PlaceModel(String address, String postalCode, String countryCode, String latitude, String longitude) {
        this.address = address;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * ISO code of the country, e.g. "SG".
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
