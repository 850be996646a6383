/*
 * Holds the ART test details and the tested person's contact data as a nested part of the
 * update-booking request, with Gson writing each field under its @SerializedName key. It only has
 * setters, so callers fill it field by field and then pass it to
 * UpdateBookingRequest.setArtContact to place it in the request body.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ARTContact implements Serializable {

    /**
     * The reason, brand and phone country fields are ints, so an unset one is still sent as 0,
     * while an unset String field stays null and Gson leaves it out under its default settings.
     */
    @SerializedName("reason_for_testing")
    int reasonForTesting;
    @SerializedName("art_test_kit_brand")
    int artTestKitBrand;
    @SerializedName("art_test_kit_batch_number") String artTestKitBatchNumber;
    @SerializedName("full_name") String fullName;
    @SerializedName("nric_fin") String nricFin;
    @SerializedName("phone") String phone;
    @SerializedName("phone_country_id") int phoneCountryId;
    @SerializedName("gender") String gender;
    @SerializedName("postal_code") String postalCode;
    /**
     * Date of birth is a plain String with no format enforced here, so the caller must supply the
     * form the server expects.
     */
    @SerializedName("date_of_birth") String dateOfBirth;
    @SerializedName("full_address") String fullAddress;
    @SerializedName("email_address") String emailAddress;

    public void setReasonForTesting(int reasonForTesting) {
        this.reasonForTesting = reasonForTesting;
    }

    public void setArtTestKitBrand(int artTestKitBrand) {
        this.artTestKitBrand = artTestKitBrand;
    }

    public void setArtTestKitBatchNumber(String artTestKitBatchNumber) {
        this.artTestKitBatchNumber = artTestKitBatchNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNricFin(String nricFin) {
        this.nricFin = nricFin;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryId(int phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
