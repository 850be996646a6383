/*
 * Emergency contact block of the booking request, prefilled from the cached profile when an
 * instance is created and then adjustable through setters. Getters replace null strings with "",
 * so readers never receive null.
 */
package com.project.WhiteCoat.remote.request.update_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;

public class EmergencyContact {
    // Prefills from the stored profile; the full name goes into first_name.
    public EmergencyContact() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        // With no stored profile, every String field stays null and phoneCountry stays 0, and the
        // getters below still return "" for the strings.
        if (profileInfo != null) {
            firstName = profileInfo.getEmergencyFullNameName() + "";
            lastName = "";
            phone = profileInfo.getEmergencyPhone();
            relationship = profileInfo.getEmergencyRelationship();
            phoneCountry = profileInfo.getEmergencyPhoneCountryId();
        }
    }

    @Expose @SerializedName("first_name") String firstName;
    @Expose @SerializedName("last_name") String lastName;
    @Expose @SerializedName("relationship") String relationship;
    @Expose @SerializedName("phone") String phone;
    @Expose @SerializedName("emergency_phone_country_id") int phoneCountry;

    /**
     * Setting the first name also clears the last name, so call setLastName afterwards if a last
     * name is needed.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
        this.lastName = "";
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountry(int phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getRelationship() {
        return relationship == null ? "" : relationship;
    }

    public String getPhone() {
        return  phone == null ? "" : phone;
    }

    public int getPhoneCountry() {
        return phoneCountry;
    }
}
