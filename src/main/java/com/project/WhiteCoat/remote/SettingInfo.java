/*
 * Holds the app-wide settings the server supplies: links, fees, country and medicine tables,
 * PubNub keys and the two-factor settings. toJson writes the whole object out with a plain Gson,
 * and the static getInstance reads it back with the shared parser from GsonUtils, returning null
 * on failure. Because the medicine and reaction tables are raw Hashtables, their values come back
 * from JSON without their MedicineInfo type. getMedicineInfos rebuilds those values and keeps only
 * the medicines for the current profile's country. That method needs the medicine table set and
 * the profile in MasterDataUtils loaded before it runs.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.Gson;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.response.ExternalLink;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SettingInfo {

    private AppVersion appVersion;
    private String privacypolicyUrl;
    private String termOfUseUrl;
    private String aboutUrl;
    private String faq;
    private EmergencyInfo emergencyInfo;
    private List<MedicationUsagePeriodInfo> medicationUsagePeriodInfos;
    private List<CountryInfo> countryInfos;
    private double deliveryFee;
    private double refillMedicationFee;
    private double consultationFee;
    private String gstRegisterNo;
    private String hotline;
    private List<SymptomInfo> symptomInfos;
    /**
     * Raw Hashtable: Gson cannot know key or value types, so on restore values may not come back
     * as MedicineInfo; getMedicineInfos converts such values back to MedicineInfo.
     */
    private Hashtable medicationReactionHashtable;
    /**
     * Holds medicines for every country. The constructor never sets it, so only setMedicineInfos
     * or a JSON restore fill it, and getFullMedicineInfos hands it out unfiltered.
     */
    private Hashtable medicineInfoHashtable;
    public List<Country> countries;
    public List<FamilyRelationship> familyRelationships;
    public List<UnitData> dosageUnit;
    public List<UnitData> medicationDurationUnit;
    public boolean expressEnabled;
    private String pubnubPubKey;
    private String pubnubSubKey;
    private String automatedGreetingTbtc;
    private String ebenMicroSiteAuthorization;
    private String ebenMicroSiteUrlV1;
    private String ebenMicroSiteUrlV2;
    private Setting2FA setting2FA;
    private int socketHealthCheckTimer;
    /**
     * Final, so the constructor is its only assignment in code; there is no setter.
     */
    public final ExternalLink externalLink;

    public String getGstRegisterNo() {
        return gstRegisterNo;
    }

    public String getFaq() {
        return faq;
    }

    public String getHotline() {
        return hotline;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }


    public Hashtable getMedicationReactionHashtable() {
        return medicationReactionHashtable;
    }

    /**
     * Returns a new Hashtable on each call, so adding to or removing from the result leaves the
     * stored table unchanged. Entries that were already MedicineInfo are the same objects;
     * converted ones are new.
     */
    public Hashtable getMedicineInfos() {
        // Any profile country other than Vietnam falls back to Singapore: a Vietnam profile keeps
        // the Vietnam medicines, while a profile from any third country sees the Singapore list.
        // getProfileInfo must return a loaded profile here, or the call fails with
        // NullPointerException.
        int selectedCountry = MasterDataUtils.getInstance().getProfileInfo().getCountryId() == Constants.COUNTRY_ID_VIETNAM ? Constants.COUNTRY_ID_VIETNAM : Constants.COUNTRY_ID_SINGAPORE;

        Hashtable<Object, MedicineInfo> selectedCountryHashtable = new Hashtable<>();
        Gson gson = new Gson();
        // Iterating needs the stored table to be non-null, so setMedicineInfos or a restore must
        // run before this method.
        Iterator iterator = medicineInfoHashtable.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry) iterator.next();
            // Values restored by Gson arrive as generic maps and are converted to MedicineInfo.
            Object value = mapElement.getValue();
            // The map is turned into a Gson tree and bound to MedicineInfo without passing through
            // a text string; a value that is already MedicineInfo is used as is.
            MedicineInfo pairs = value instanceof MedicineInfo ? (MedicineInfo) value
                    : gson.fromJson(gson.toJsonTree(value), MedicineInfo.class);
            //show only medicines for patient's country
            if (pairs.getCountryId() == selectedCountry) {
                // Keeps the original key, so a lookup by the same key works on the filtered table
                // just as on the full one.
                selectedCountryHashtable.put(mapElement.getKey(), pairs);
            }
        }

        return selectedCountryHashtable;
    }

    public Hashtable getFullMedicineInfos() {
        return medicineInfoHashtable;
    }

    public void setMedicineInfos(Hashtable medicineInfos) {
        this.medicineInfoHashtable = medicineInfos;
    }

    public List<TimeSlotInfo> getTimeslotInfoList() {
        return timeslotInfoList;
    }

    public EmergencyInfo getEmergencyInfo() {
        return emergencyInfo;
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public String getPrivacypolicyUrl() {
        return privacypolicyUrl;
    }

    public String getTermOfUseUrl() {
        return termOfUseUrl;
    }

    public List<MedicationUsagePeriodInfo> getMedicationUsagePeriodInfos() {
        return medicationUsagePeriodInfos;
    }

    public List<CountryInfo> getCountryInfos() {
        return countryInfos;
    }

    private List<TimeSlotInfo> timeslotInfoList;

    /**
     * socketTimeoutRecorderInterval is stored as socketHealthCheckTimer. Not every field is a
     * parameter: medicineInfoHashtable, familyRelationships, dosageUnit, medicationDurationUnit
     * and expressEnabled stay null or false after construction.
     */
    public SettingInfo(AppVersion appVersion, double deliveryFee, double refillMedicationFee, String privacypolicyUrl, String termOfUseUrl, String aboutUrl,
                       String faq, List<MedicationUsagePeriodInfo> medicationUsagePeriodInfos, List<CountryInfo> countryInfos,
                       Hashtable medicationReactionHashtable, List<SymptomInfo> symptomInfos,
                       List<TimeSlotInfo> timeslotInfoList, EmergencyInfo emergencyInfo, double consultationFee,
                       String hotline, int socketTimeoutRecorderInterval,
                       String gstRegisterNo, List<Country> countries, String pubnubPubKey, String pubnubSubKey,
                       String automatedGreetingTbtc, String ebenMicroSiteAuthorization,
                       String ebenMicroSiteUrlV1, String ebenMicroSiteUrlV2,
                       Setting2FA setting2FA,
                       ExternalLink externalLink) {
        this.appVersion = appVersion;
        this.emergencyInfo = emergencyInfo;
        this.privacypolicyUrl = privacypolicyUrl;
        this.consultationFee = consultationFee;
        this.gstRegisterNo = gstRegisterNo;
        this.faq = faq;
        this.termOfUseUrl = termOfUseUrl;
        this.hotline = hotline;
        this.socketHealthCheckTimer = socketTimeoutRecorderInterval;
        this.deliveryFee = deliveryFee;
        this.refillMedicationFee = refillMedicationFee;
        this.timeslotInfoList = timeslotInfoList;
        this.medicationUsagePeriodInfos = medicationUsagePeriodInfos;
        this.countryInfos = countryInfos;
        this.medicationReactionHashtable = medicationReactionHashtable;
        this.symptomInfos = symptomInfos;
        this.aboutUrl = aboutUrl;
        this.countries = countries;
        this.pubnubPubKey = pubnubPubKey;
        this.pubnubSubKey = pubnubSubKey;
        this.automatedGreetingTbtc = automatedGreetingTbtc;
        this.ebenMicroSiteAuthorization = ebenMicroSiteAuthorization;
        this.ebenMicroSiteUrlV1 = ebenMicroSiteUrlV1;
        this.ebenMicroSiteUrlV2 = ebenMicroSiteUrlV2;
        this.setting2FA = setting2FA;
        this.externalLink = externalLink;
    }

    /**
     * Serializes with a fresh default Gson rather than the GsonUtils parser; any exception is
     * printed and turned into an empty string.
     */
    public String toJson() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Returns null when parsing throws. An empty string from a failed toJson also ends as null,
     * since Gson returns null for empty input.
     */
    public static SettingInfo getInstance(String json) {
        try {
            return GsonUtils.getInstance().getParser().fromJson(json, SettingInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getPubnubSubKey() {
        return pubnubSubKey;
    }

    public String getPubnubPubKey() {
        return pubnubPubKey;
    }

    public String getAutomatedGreetingTbtc() {
        return automatedGreetingTbtc;
    }

    public String getEbenMicroSiteAuthorization() {
        return ebenMicroSiteAuthorization;
    }

    public String getEbenMicroSiteUrlV1() {
        return ebenMicroSiteUrlV1;
    }

    public String getEbenMicroSiteUrlV2() {
        return ebenMicroSiteUrlV2;
    }

    public Setting2FA getSetting2FA() {
        return setting2FA;
    }

    public int getSocketHealthCheckTimer() {
        return socketHealthCheckTimer;
    }
}
