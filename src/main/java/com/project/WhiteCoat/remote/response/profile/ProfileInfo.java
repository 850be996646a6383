/*
 * Holds one member's profile as Gson reads it from JSON, including identity-document photo URLs,
 * emergency contact, medical flags, payment data and dependent profiles nested as further
 * ProfileInfo objects in childs. getInstance builds an object from JSON and toJson writes it back.
 * Many String getters turn a missing value into "" so callers can concatenate or compare without
 * null checks, while list and object getters return the raw field. The two photo checks choose
 * which document URLs to load from type_id, hand them to BitmapUtils, and report one boolean
 * through OnPhotoValidListener on the main thread, storing a pass in shared preferences so later
 * calls skip the download.
 */
package com.project.WhiteCoat.remote.response.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.graphics.BitmapCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.IdentificationType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.utils.BitmapUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.ParsingUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileInfo implements Serializable {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns "" rather than null when the JSON carried no access_token, so a missing token never
     * reaches callers as null.
     */
    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("profile_photo")
    private String profilePhoto;

    @Expose
    @SerializedName("front_identification_card_photo")
    private String frontIdentificationCardPhoto;

    @Expose
    @SerializedName("back_identification_card_photo")
    private String backIdentificationCardPhoto;

    @Expose
    @SerializedName("passport_photo")
    private String passportPhoto;

    @Expose
    @SerializedName("front_of_driving_license_photo")
    private String frontOfDrivingLicensePhoto;

    @Expose
    @SerializedName("back_of_driving_license_photo")
    private String backOfDrivingLicensePhoto;

    @Expose
    @SerializedName("front_of_general_card_photo")
    private String frontOfGeneralCardPhoto;

    @Expose
    @SerializedName("back_of_general_card_photo")
    private String backOfGeneralCardPhoto;

    @Expose
    @SerializedName("birth_certificate_photo")
    private String birthCertificatePhoto;

    @Expose
    @SerializedName("child_photo")
    private String childPhoto;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Read through IdentificationType.getIdentificationType to decide which of the photo fields
     * above count in isSelectedIdentificationPhotosEmpty and in both photo-resolution checks.
     */
    @Expose
    @SerializedName("type_id")
    private String type_id;

    @Expose
    @SerializedName("Mem_Type_ID")
    private int Mem_Type_ID;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("nric_fin")
    private String nricFin;

    /**
     * Gson fills this from either "code" or "mem_code"; getCode and getPatientId both read it.
     */
    @Expose
    @SerializedName(value = "code", alternate = "mem_code")
    private String code;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getNricFin() {
        return nricFin == null ? "" : nricFin;
    }

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("home_address")
    private String homeAddress;

    @Expose
    @SerializedName("office_address")
    private String officeAddress;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    /**
     * Kept as the raw JSON string; getAge converts it with ParsingUtils.intFromString on every
     * read.
     */
    @Expose
    @SerializedName("age")
    private String age;

    @Expose
    @SerializedName("reg_date")
    private String regDate;

    @Expose
    @SerializedName("phone_country_id")
    private int phoneCountryId;

    @Expose
    @SerializedName("emergency_phone_country_id")
    private int emergencyPhoneCountryId;

    @Expose
    @SerializedName("news_letter")
    private boolean newsLetter;

    @Expose
    @SerializedName("rebuy_count")
    private int rebuyCount;

    public int getRebuyCount() {
        return rebuyCount;
    }

    /**
     * Reads the same id field as getId; by isParent, only a profile with an id counts as a child.
     */
    public String getChildId() {
        return id == null ? "" : id;
    }


    @Expose
    @SerializedName("unit_number")
    private String unitNumber;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("emergency_first_name")
    private String emergencyFirstName;

    @Expose
    @SerializedName("emergency_last_name")
    private String emergencyLastName;

    @Expose
    @SerializedName("emergency_phone")
    private String emergencyPhone;

    @Expose
    @SerializedName("emergency_relationship")
    private String emergencyRelationship;

    @Expose
    @SerializedName("emergency_relationship_id")
    private String emergencyRelationshipId;

    @Expose
    @SerializedName("for_child_that_turned_21")
    private boolean forChildThatTurned21;

    @Expose
    @SerializedName("g6pd")
    private boolean g6pd;

    @Expose
    @SerializedName("pregnant")
    private boolean pregnant;

    /**
     * Dependent profiles use this same class, so each entry carries its own id, photos and
     * type_id; the field stays null when the key is absent.
     */
    @Expose
    @SerializedName("childs")
    private List<ProfileInfo> childs = null;

    @Expose
    @SerializedName("allergies")
    private List<MedicineInfo> allergies = null;

    @Expose
    @SerializedName("medication_reactions")
    private List<MedicineInfo> medicationReactions = null;

    @Expose
    @SerializedName("corporate")
    private PaymentCorporateInfo corporate;

    @Expose
    @SerializedName("subscription")
    private PaymentSubscription subscription;

    @Expose
    @SerializedName("reminder")
    private Reminder reminder;

    @Expose
    @SerializedName("relationship")
    private String relationship;


    @Expose
    @SerializedName("country_of_residence")
    private int countryId;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("shared_child")
    private int sharedChild;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    @Expose
    @SerializedName("gender_db")
    private String genderDb;

    /**
     * Stored as a string and converted by getGenderDb.
     */
    @Expose
    @SerializedName("pending_nric")
    private String pendingNric;

    @Expose
    @SerializedName("individual_consult_fee")
    private double individualConsultFee;

    @Expose
    @SerializedName("language_code")
    private String languageCode;

    @Expose
    @SerializedName("member_consult_profiles")
    private List<BenefitProfile> memberBenefitProfiles;

    @Expose
    @SerializedName("request_activate_account")
    private boolean requestActivateAccount;

    @Expose
    @SerializedName("request_update_contact_info")
    private boolean requestUpdateContactInfo;

    @Expose
    @SerializedName("singpass_uuid")
    private String singpassUuid;

    @Expose
    @SerializedName("member_id")
    private String memberId;

    @Expose
    @SerializedName("mem_id")
    private String memId;

    @SerializedName("is_activated_pincode")
    private boolean isActivatedPinCode;

    @SerializedName("login_session_expired")
    private boolean isLoginSessionExpired;

    @SerializedName("is_access_thinkwell")
    private boolean isAccessThinkWell;

    @SerializedName("stay_logged_in")
    private boolean isStay_logged_in;

    @Expose
    @SerializedName("Mem_update_on")
    private String Mem_update_on;

    @SerializedName("mem_first_login")
    private boolean isMemFirstLogin = false;

    @Expose
    @SerializedName("consult_address")
    private LocationAddress consultAddress;

    public int getCountryId() {
        return countryId;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    /**
     * Unlike the neighbouring String getters, this and getRegDate return null when the JSON lacked
     * the value.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public int getAge(){
        return ParsingUtils.intFromString(age);
    }

    public String getRegDate() {
        return regDate;
    }

    public int getPhoneCountryId() {
        return phoneCountryId;
    }

    public int getEmergencyPhoneCountryId() {
        return emergencyPhoneCountryId;
    }

    public String getProfilePhoto() {
        return profilePhoto == null ? "" : profilePhoto;
    }

    public String getFrontIdentificationCardPhoto() {
        return frontIdentificationCardPhoto == null ? "" : frontIdentificationCardPhoto;
    }

    public String getFrontOfGeneralCardPhoto() {
        return frontOfGeneralCardPhoto == null ? "" : frontOfGeneralCardPhoto;
    }

    public String getBackOfGeneralCardPhoto() {
        return backOfGeneralCardPhoto == null ? "" : backOfGeneralCardPhoto;
    }

    public String getBackIdentificationCardPhoto() {
        return backIdentificationCardPhoto == null ? "" : backIdentificationCardPhoto;
    }

    public String getPassportPhoto() {
        return passportPhoto == null ? "" : passportPhoto;
    }

    public String getFrontOfDrivingLicensePhoto() {
        return frontOfDrivingLicensePhoto == null ? "" : frontOfDrivingLicensePhoto;
    }

    public String getBackOfDrivingLicensePhoto() {
        return backOfDrivingLicensePhoto == null ? "" : backOfDrivingLicensePhoto;
    }

    public String getTypeId() {
        return type_id == null ? "" : type_id;
    }

    public String getEmergencyFirstName() {
        return emergencyFirstName == null ? "" : emergencyFirstName;
    }

    public String getEmergencyLastName() {
        return emergencyLastName == null ? "" : emergencyLastName;
    }

    /**
     * No trim is applied, so with both parts empty the result is a single space, while getFullName
     * trims.
     */
    public String getEmergencyFullNameName() {
        return getEmergencyFirstName() + " " + getEmergencyLastName();
    }

    public String getEmergencyPhone() {
        return emergencyPhone == null ? "" : emergencyPhone;
    }

    public String getEmergencyRelationship() {
        return emergencyRelationship == null ? "" : emergencyRelationship;
    }

    public boolean isG6pd() {
        return g6pd;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public List<ProfileInfo> getChilds() {
        return childs;
    }

    public List<MedicineInfo> getAllergies() {
        return allergies;
    }

    public List<MedicineInfo> getMedicationReactions() {
        return medicationReactions;
    }

    public PaymentCorporateInfo getCorporate() {
        return corporate;
    }

    public PaymentSubscription getSubscription() {
        return subscription;
    }

    public Reminder getReminder() {
        return reminder;
    }

    /**
     * The parent profile is the one with no id; any id, even an empty string, makes the profile a
     * child.
     */
    public boolean isParent() {
        return id == null;
    }

    public boolean isChild() {
        return !isParent();
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getRelationship() {
        return relationship == null ? "" : relationship;
    }

    public String getBirthCertificatePhoto() {
        return birthCertificatePhoto == null ? "" : birthCertificatePhoto;
    }

    public String getChildPhoto() {
        return childPhoto == null ? "" : childPhoto;
    }

    public int getSharedChild() {
        return sharedChild;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
    public void setProfilePhoto(String profilePhoto){
        this.profilePhoto = profilePhoto;
    }

    public String toJson() {
        try {
            return new Gson().toJson(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the shared parser from GsonUtils and turns any parse exception into a null return, so
     * callers must check for null.
     */
    public static ProfileInfo getInstance(String json) {
        try {
            return GsonUtils.getInstance().getParser().fromJson(json, ProfileInfo.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public ProfileInfo() {

    }

    /**
     * Sets only these four fields; everything else keeps its default, and a non-null id makes the
     * result a child by isParent.
     */
    public ProfileInfo(String firstName, String lastName, String id, String nricFin) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.nricFin = nricFin;
    }

    /**
     * Returns a new one-element list holding this profile only; entries of childs are not added.
     */
    public List<ProfileInfo> getAllProfile() {
        List<ProfileInfo> profileInfos = new ArrayList<>();
        profileInfos.add(this);
        return profileInfos;
    }

    public String getMemId() {
        return memId == null ? "" : memId;
    }

    public void setPhoneCountryId(int phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    /**
     * Trimming removes the joining space when a part is missing, so a profile with only a first
     * name returns that name alone.
     */
    public String getFullName() {
        return (getFirstName() + " " + getLastName()).trim();
    }

    public String getHomeAddress() {
        return homeAddress == null ? "" : homeAddress;
    }

    public String getOfficeAddress() {
        return officeAddress == null ? "" : officeAddress;
    }

    public void setG6pd(boolean g6pd) {
        this.g6pd = g6pd;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    /**
     * Checks only the photos that the current type_id requires, reading the raw fields so null and
     * "" both count as empty.
     */
    public boolean isSelectedIdentificationPhotosEmpty() {
        IdentificationType identificationType = IdentificationType.getIdentificationType(type_id);
        // Starts true, so a type outside the listed cases reports its photos as empty.
        boolean isEmpty = true;
        switch (identificationType) {
            case NRIC_FIN:
                isEmpty = (TextUtils.isEmpty(frontIdentificationCardPhoto) || TextUtils.isEmpty(backIdentificationCardPhoto));
                break;
            case PASSPORT:
                isEmpty = TextUtils.isEmpty(passportPhoto);
                break;
            case DRIVING_LICENCE:
                // Only the front image is required here, although the resolution checks also load
                // the back image.
                isEmpty = TextUtils.isEmpty(frontOfDrivingLicensePhoto);
                break;
            case BIRTH_CERTIFICATE:
                isEmpty = TextUtils.isEmpty(birthCertificatePhoto);
                break;
            case CHILD_PHOTO:
                isEmpty = TextUtils.isEmpty(childPhoto);
                break;
            default:
                break;
        }
        return isEmpty;
    }

    /**
     * True when gender_db was absent (getGenderDb gives -1) or held the text "-1".
     */
    public boolean isGenderInvalid() {
        return getGenderDb() == -1;
    }

    public boolean isAccessThinkWell() {
        return isAccessThinkWell;
    }

    public void setIsAccessThinkWell(boolean isAccessThinkWell) {
        this.isAccessThinkWell = isAccessThinkWell;
    }

    /**
     * Receives a single result: true when the photos pass or no check applies.
     */
    public interface OnPhotoValidListener {
        void onSuccess(boolean isSuccess);
    }

    // Photos are valid when every loaded bitmap is larger than 100000 bytes; a pass is remembered in preferences
    public void checkPhotoHighResolution(Context context, OnPhotoValidListener onPhotoValidListener) {

        // A stored pass ends the check at once with true; this key has no profile id in it, unlike
        // the one in checkPhotoHighResolutionChild.
        if (SharePreferenceData.getBolean("key_check_invalid_photo", false)) {
            onPhotoValidListener.onSuccess(true);
            return;
        }

        // BitmapUtils hands back the loaded bitmaps; the result is posted to the main looper so
        // the listener always runs on the UI thread.
        BitmapUtils.OnBitmapListener onBitmapListener = listBitmaps ->
                new Handler(Looper.getMainLooper()).post(() -> {
                    boolean isValid = true;
                    try {
                        // Null bitmaps are skipped, so an empty list or one with only nulls stays
                        // valid, and the loop stops at the first bitmap at or under the limit.
                        for (int i = 0; i < listBitmaps.size(); i++) {
                            if (listBitmaps.get(i) != null) {
                                // getAllocationByteCount measures memory, not file size: a 200 by
                                // 200 ARGB_8888 bitmap takes 200 × 200 × 4 = 160000 bytes and
                                // passes, while 150 by 150 takes 90000 and fails.
                                isValid = BitmapCompat.getAllocationByteCount(listBitmaps.get(i)) > 100 * 1000;
                                if (!isValid) break;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Only a pass is stored, so a failed check runs again, with a fresh download,
                    // on the next call.
                    if (isValid) {
                        SharePreferenceData.putBoleann("key_check_invalid_photo", true);
                    }
                    onPhotoValidListener.onSuccess(isValid);
                });

        // Types with a single document image pass null as the second URL.
        IdentificationType identificationType = IdentificationType.getIdentificationType(type_id);
        switch (identificationType) {
            case NRIC_FIN:
                BitmapUtils.getBitmapFromURL(context, frontIdentificationCardPhoto, backIdentificationCardPhoto, onBitmapListener);
                break;
            case PASSPORT:
                BitmapUtils.getBitmapFromURL(context, passportPhoto, null, onBitmapListener);
                break;
            case DRIVING_LICENCE:
                BitmapUtils.getBitmapFromURL(context, frontOfDrivingLicensePhoto, backOfDrivingLicensePhoto, onBitmapListener);
                break;
            case BIRTH_CERTIFICATE:
                BitmapUtils.getBitmapFromURL(context, birthCertificatePhoto, null, onBitmapListener);
                break;
            case CHILD_PHOTO:
                BitmapUtils.getBitmapFromURL(context, childPhoto, null, onBitmapListener);
                break;
            default:
                // Other types answer true right away on the calling thread and load nothing.
                onPhotoValidListener.onSuccess(true);
                break;
        }
    }

    public void checkPhotoHighResolutionChild(Context context, OnPhotoValidListener onPhotoValidListener) {

        // The key is joined with this profile's id, so each child stores its own pass; a stored
        // pass returns before any loading event is posted.
        if (SharePreferenceData.getBolean("key_check_invalid_photo" + id, false)) {
            onPhotoValidListener.onSuccess(true);
            return;
        }
        // Shows the loading indicator; the callback and the default case below each post
        // LoadingEvent(false) to close it.
        EventBus.getDefault().post(new LoadingEvent(true));

        BitmapUtils.OnBitmapListener onBitmapListener = listBitmaps ->
                new Handler(Looper.getMainLooper()).post(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                    boolean isValid = true;
                    try {
                        for (int i = 0; i < listBitmaps.size(); i++) {
                            if (listBitmaps.get(i) != null) {
                                isValid = BitmapCompat.getAllocationByteCount(listBitmaps.get(i)) > 100 * 1000;
                                if (!isValid) break;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isValid) {
                        SharePreferenceData.putBoleann("key_check_invalid_photo" + id, true);
                    }
                    onPhotoValidListener.onSuccess(isValid);
                });

        IdentificationType identificationType = IdentificationType.getIdentificationType(type_id);
        switch (identificationType) {
            case NRIC_FIN:
                BitmapUtils.getBitmapFromURL(context, frontIdentificationCardPhoto, backIdentificationCardPhoto, onBitmapListener);
                break;
            case PASSPORT:
                BitmapUtils.getBitmapFromURL(context, passportPhoto, null, onBitmapListener);
                break;
            case DRIVING_LICENCE:
                BitmapUtils.getBitmapFromURL(context, frontOfDrivingLicensePhoto, backOfDrivingLicensePhoto, onBitmapListener);
                break;
            case BIRTH_CERTIFICATE:
                BitmapUtils.getBitmapFromURL(context, birthCertificatePhoto, null, onBitmapListener);
                break;
            case CHILD_PHOTO:
                BitmapUtils.getBitmapFromURL(context, childPhoto, null, onBitmapListener);
                break;
            default:
                EventBus.getDefault().post(new LoadingEvent(false));
                onPhotoValidListener.onSuccess(true);
                break;
        }
    }


    public void setCorporate(PaymentCorporateInfo corporate) {
        this.corporate = corporate;
    }

    public void setSubscription(PaymentSubscription subscription) {
        this.subscription = subscription;
    }

    /**
     * When fromYear and fromDay are both 0 this returns true without reading dateOfBirth. Otherwise
     * fromYear acts as an age in years and fromDay as a number of days past that birthday.
     */
    public boolean showPrompAIAForChild(int fromYear, int fromDay) {
        // With both thresholds at zero the method returns before reading dateOfBirth.
        if (fromYear == 0 && fromDay == 0)
            return true;


        // The age is computed from calendar years only; the day-count branch below handles the
        // year in which the threshold age is reached.
        Calendar dob = Utility.getDOBDate(dateOfBirth);
        Calendar today = Calendar.getInstance();

        int curAge = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // If the birth year lies more than fromYear years back, the threshold birthday has already
        // passed.
        if (curAge > fromYear) {
            return true;
        } else if (curAge == fromYear) {
            // Copies the birth month and day onto the current year and keeps today's time of day,
            // so the difference below counts whole days since this year's birthday.
            Calendar dobThisYear = Calendar.getInstance();
            dobThisYear.set(Calendar.MONTH, dob.get(Calendar.MONTH));
            dobThisYear.set(Calendar.DATE, dob.get(Calendar.DATE));
            long millisSinceBirthday = today.getTime().getTime() - dobThisYear.getTime().getTime();

            // 86400000 ms per day still fits in an int, and the long division truncates toward
            // zero. Example: fromYear 21, fromDay 30, birth year 21 years back and birthday 40
            // days ago gives 40 ≥ 30, so true; a birthday later this year gives a negative count,
            // so false.
            long timeInDays = (millisSinceBirthday / (1000 * 60 * 60 * 24));
            return timeInDays >= fromDay;
        } else {
            return false;
        }
    }

    public String getLanguageCode() {
        return languageCode == null ? "" : languageCode;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public String getPatientId() {
        return code == null ? "" : code;
    }

    public String getSingpassUuid() {
        return singpassUuid == null ? "" : singpassUuid;
    }

    public String getNationality() {
        return nationality == null ? "" : nationality;
    }

    public LocationAddress getConsultAddress() {
        return consultAddress;
    }

    /**
     * Returns -1 when gender_db was absent; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException, and isGenderInvalid calls this method.
     */
    public int getGenderDb() {

        if (genderDb == null) return -1;
        return Integer.parseInt(genderDb);
    }

    public String getPendingNric() {
        return pendingNric == null ? "" : pendingNric;
    }

    public List<BenefitProfile> getMemberBenefitProfiles() {
        return memberBenefitProfiles;
    }

    public void setMemberBenefitProfiles(List<BenefitProfile> memberBenefitProfiles) {
        this.memberBenefitProfiles = memberBenefitProfiles;
    }

    public String getEmergencyRelationshipId() {
        return emergencyRelationshipId == null ? "" : emergencyRelationshipId;
    }

    public boolean isActivatedPinCode() {
        return isActivatedPinCode;
    }

    public void setActivatedPinCode(boolean isActivatedPinCode) {
        this.isActivatedPinCode = isActivatedPinCode;
    }

    public boolean isLoginSessionExpired() {
        return isLoginSessionExpired;
    }

    public boolean isStay_logged_in() {
        return isStay_logged_in;
    }

    public boolean isMemFirstLogin() {
        return isMemFirstLogin;
    }

    public void setMemFirstLogin(boolean isMemFirstLogin) {
        this.isMemFirstLogin = isMemFirstLogin;
    }

    /**
     * Case-insensitive: "female" and "F" both match, and an empty or missing gender gives false.
     */
    public boolean isFemale() {
        return getGender().toUpperCase().startsWith("F");
    }
}
