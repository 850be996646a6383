/*
 * Each getter returns its in-memory field and, while that field is null, reads the stored JSON
 * through read and keeps the result. Each setter updates the field and writes the value through
 * write, so memory and storage change together. The country checks all go through getCountryId,
 * which prefers the profile's country and otherwise uses the device's stored country.
 * SharedManager.logout alone leaves the in-memory profile, so getProfileInfo keeps returning it
 * until resetProfileInfo or setProfileInfo(null) runs.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.model.ServicesItem;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.guide.GuideResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Session state shared by all screens: the signed-in profile and its children, the chosen location
 * and the home screen's services and guide. The profile, the children, the location and the
 * services are also kept as JSON in SharedManager, so they survive a process restart;
 * SharedManager.logout clears the stored profile and children as well.
 */
public class MasterDataUtils {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile MasterDataUtils masterDataUtils;

    /**
     * Null means either not loaded yet or nothing stored, so a null field makes the next get read
     * storage again.
     */
    private ProfileInfo profileInfo;
    private ArrayList<ProfileInfo> childProfileInfo;
    private LocationAddress locationAddress;
    private List<ServicesItem> servicesItemsList;
    private GuideResponse guideResponse;

    public static MasterDataUtils getInstance() {
        if (masterDataUtils == null) {
            synchronized (MasterDataUtils.class) {
                if (masterDataUtils == null) {
                    masterDataUtils = new MasterDataUtils();
                }
            }
        }
        return masterDataUtils;
    }

    /**
     * Null when no one is signed in.
     */
    public ProfileInfo getProfileInfo() {
        // With no stored JSON, read returns null and the field stays null, so every call reads
        // storage again until a profile is set.
        if (profileInfo == null) {
            profileInfo = read(Constants.SHARED_PROFILE_INFO, ProfileInfo.class);
        }
        return profileInfo;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        // Writing at the same time as the field keeps both in step, so a new process reloads
        // exactly this value.
        write(Constants.SHARED_PROFILE_INFO, profileInfo);
    }

    /**
     * Drops the profile and the children, in memory and in storage.
     */
    public void resetProfileInfo() {
        // Each call clears only its own field and key, so their order does not matter.
        setProfileInfo(null);
        setChildProfileInfo(null);
    }

    public ArrayList<ProfileInfo> getChildProfileInfo() {
        if (childProfileInfo == null) {
            // The anonymous TypeToken keeps the ArrayList<ProfileInfo> element type, which a plain
            // class literal would lose, so Gson builds ProfileInfo items instead of generic maps.
            childProfileInfo = read(Constants.SHARED_CHILD_PROFILE_INFO, new TypeToken<ArrayList<ProfileInfo>>() {}.getType());
        }
        return childProfileInfo;
    }

    public void setChildProfileInfo(ArrayList<ProfileInfo> childProfileInfo) {
        this.childProfileInfo = childProfileInfo;
        write(Constants.SHARED_CHILD_PROFILE_INFO, childProfileInfo);
    }

    public LocationAddress getLocationAddress() {
        if (locationAddress == null) {
            locationAddress = read(SharedManager.KEY_LOCAL_ADDRESS, LocationAddress.class);
        }
        return locationAddress;
    }

    public void setLocationAddress(LocationAddress locationAddress) {
        this.locationAddress = locationAddress;
        write(SharedManager.KEY_LOCAL_ADDRESS, locationAddress);
    }

    public List<ServicesItem> getServicesItemsList() {
        if (servicesItemsList == null) {
            // Same TypeToken technique, so the items come back as ServicesItem objects.
            servicesItemsList = read(Constants.SHARED_SERVICE_ITEM_LIST, new TypeToken<List<ServicesItem>>() {}.getType());
        }
        return servicesItemsList;
    }

    public void setServicesItemsList(List<ServicesItem> servicesItemsList) {
        this.servicesItemsList = servicesItemsList;
        write(Constants.SHARED_SERVICE_ITEM_LIST, servicesItemsList);
    }

    /**
     * Held in memory only; it is fetched again on each start.
     */
    public GuideResponse getGuideResponse() {
        return guideResponse;
    }

    public void setGuideResponse(GuideResponse guideResponse) {
        this.guideResponse = guideResponse;
    }

    /**
     * Stores the profile type whose guide the home screen should offer when the user is back
     * there; the home screen reads it under "show_guide_toolip3" and then resets it to -1.
     */
    public void onCheckShowGuideWhenBackHome(int profileTypeId) {
        SharedManager.getInstance().putInt(SharedManager.KEY_SHOW_GUIDE_TOOLTIP, profileTypeId);
    }

    /**
     * The master data saved by the last settings request, parsed again on each call, with the
     * medicine list saved beside it, as MainActivity.getSettingInfo joins them.
     */
    public SettingInfo getSettingInfo() {
        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
        // With no saved master data the result is null, and the medicine list is not read.
        if (settingInfo != null) {
            // The raw Hashtable cast passes whatever parseMedicationList returns to
            // setMedicineInfos without a generic type check.
            settingInfo.setMedicineInfos((Hashtable) new ParserHelper().parseMedicationList(
                    SharedManager.getInstance().getString(Constants.SHARE_PREFERENCE_MEDICATION_INFO)));
        }
        return settingInfo;
    }

    /**
     * The language the user chose, or the device's language when none is stored yet.
     */
    public Locale getLanguageLocale(Context context) {
        String language = SharedManager.getInstance().getString(SharedManager.KEY_SHARED_CURRENT_LANGUAGE);
        if (Utility.isNotEmpty(language)) {
            // The stored string becomes the language part of the Locale, with no country or
            // variant.
            return new Locale(language);
        }
        // Otherwise the primary locale of the app's current configuration, normally the device
        // language.
        return context.getResources().getConfiguration().locale;
    }

    public boolean isNotLoggedIn() {
        // A missing profile or an empty token each count as signed out, so being signed in needs
        // both to be present.
        return getProfileInfo() == null || SharedManager.getInstance().tokenEmpty();
    }

    public boolean isSingaporean() {
        // Each country check compares the one id that getCountryId returns, so all of them agree
        // on a single country.
        return getCountryId() == Constants.COUNTRY_ID_SINGAPORE;
    }

    public boolean isIndonesianUser() {
        return getCountryId() == Constants.COUNTRY_ID_INDONESIA;
    }

    public boolean isVietnameseUser() {
        return getCountryId() == Constants.COUNTRY_ID_VIETNAM;
    }

    public boolean isBruneiUser() {
        return getCountryId() == Constants.COUNTRY_ID_BRUNEI;
    }

    public boolean isCambodiaUser() {
        return getCountryId() == Constants.COUNTRY_ID_CAMBODIA;
    }

    /**
     * The signed-in user's country of residence; before sign-in, the country detected or picked
     * on this device (Singapore until one is).
     */
    private int getCountryId() {
        ProfileInfo profile = getProfileInfo();
        // A profile whose country id is 0 counts as having none: a signed-in profile with 0 falls
        // through to the detected or picked country.
        if (profile != null && profile.getCountryId() != 0) {
            return profile.getCountryId();
        }
        return SharedManager.getInstance().getInt(SharedManager.KEY_DETECT_COUNTRY, Constants.COUNTRY_ID_SINGAPORE);
    }

    /**
     * T is inferred from the caller's assignment while Gson builds the type passed in, so the two
     * must match or the assignment fails at run time.
     */
    private <T> T read(String key, java.lang.reflect.Type type) {
        String json = SharedManager.getInstance().getString(key, null);
        // Passing null as the default lets an absent key return null without any parsing.
        if (json == null) {
            return null;
        }
        // Gson throws JsonSyntaxException on malformed stored JSON; nothing here catches it, so it
        // reaches the getter's caller.
        return GsonUtils.getInstance().getParser().fromJson(json, type);
    }

    /**
     * A null value removes the key.
     */
    private void write(String key, Object value) {
        // Serialized with the same shared parser that read uses, so values round-trip with the
        // same Gson settings.
        SharedManager.getInstance().putString(key, value == null ? null : GsonUtils.getInstance().getParser().toJson(value));
    }
}
