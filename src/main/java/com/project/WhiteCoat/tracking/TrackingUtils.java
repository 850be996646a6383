/*
 * Helpers that turn app data into analytics values. A profile is flattened into an EventProperty
 * of named traits, and raw gender strings, account types and profile types are mapped to fixed
 * display labels. Unrecognised inputs fall back to a default label instead of failing.
 */
package com.project.WhiteCoat.tracking;

import android.text.TextUtils;

import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.Utility;

public class TrackingUtils {
    /**
     * A null profile yields an empty EventProperty rather than null, so callers can always attach
     * the result.
     */
    public static EventProperty getTrackingDataFromProfile(ProfileInfo profile) {
        EventProperty eventProperty = new EventProperty();
        if (profile != null) {
            try {
                // Booleans here record only whether a value is present. Document photos and
                // entered fields count as uploaded or entered when their string is non-empty, so
                // both null and "" give false.
                eventProperty.put("Patient ID", profile.getCode())
                        .put("Date of Birth", Utility.formatDate(profile.getDateOfBirth()))
                        .put("Age", profile.getAge())
                        .put("Gender", getGender(profile.getGender()))
                        .put("Registration Source", "Email")
                        .put("Registration Date", Utility.formatDate(profile.getRegDate()))
                        .put("Identification Document Type", profile.getTypeId())
                        .put("Location", profile.getHomeAddress())
                        .put("Uploaded Front of NRIC", !TextUtils.isEmpty(profile.getFrontOfGeneralCardPhoto()))
                        .put("Uploaded Back of NRIC", !TextUtils.isEmpty(profile.getBackOfGeneralCardPhoto()))
                        .put("Uploaded Passport", !TextUtils.isEmpty(profile.getPassportPhoto()))
                        .put("Uploaded Front of Driving License", !TextUtils.isEmpty(profile.getFrontOfDrivingLicensePhoto()))
                        .put("Uploaded Back of Driving License", !TextUtils.isEmpty(profile.getBackOfDrivingLicensePhoto()))
                        .put("Entered Date of Birth", !TextUtils.isEmpty(profile.getDateOfBirth()))

                        .put("G6PD", profile.isG6pd())
                        .put("Platform Type", "Online")
                        .put("Entered Gender", !TextUtils.isEmpty(profile.getGender()));
            } catch (Exception ex) {
                // Any exception in the chain is printed and swallowed, and eventProperty is still
                // returned.
                ex.printStackTrace();
            }

        }
        return eventProperty;

    }

    /**
     * Matching ignores case and a null input is fine: "FEMALE" gives "Female", and null or "other"
     * gives "Unknown".
     */
    public static String getGender(String genderParam) {
        if ("female".equalsIgnoreCase(genderParam)) {
            return "Female";
        } else if ("male".equalsIgnoreCase(genderParam)) {
            return "Male";
        }
        return "Unknown";
    }

    /**
     * Get Account Type Value to track
     *
     * @param type: Account Type from Server : 1: Child, otherwise MySelf
     * @return type value to match with Analytic Spec
     */
    public static String getAccountTypeValue(int type) {
        // Only type 1 maps to "Child". Every other value, including 0 and negatives, stays
        // "Myself".
        String accountTypeValue = "Myself";
        switch (type) {
            case 1:
                accountTypeValue = "Child";
                break;
        }
        return accountTypeValue;
    }

    /**
     * Get Account Type Value to track
     *
     * @param isMyself: true for MySelf, false for Child
     * @return type value to match with Analytic Spec
     */
    public static String getAccountTypeValue(boolean isMyself) {
        return isMyself ? "Myself" : "Child";
    }
    /**
     * Types other than the two corporate constants keep the default "Myself".
     */
    public static String getProfileTypeValue(int type) {
        // 1: AIA member, 2: direct corporate, otherwise Myself
        String accountTypeValue = "Myself";
        switch (type) {
            case Constants.PROFILE_TYPE_AIA_CORPORATE:
                accountTypeValue = "AIA Corporate Insurance";
                break;
            case Constants.PROFILE_TYPE_DIRECT_CORPORATE:
                accountTypeValue = "Direct Corporate";
                break;
        }
        return accountTypeValue;
    }
    /**
     * True only for the AIA corporate constant. Direct corporate and any other type give false.
     */
    public static boolean isAIAMember(int profileType){
        // 1: AIA member
        return profileType == Constants.PROFILE_TYPE_AIA_CORPORATE;
    }
}
