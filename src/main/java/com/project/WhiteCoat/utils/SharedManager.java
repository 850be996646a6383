/*
 * Process-wide access point to the same "WHITECOAT" SharedPreferences file used by
 * SharePreferenceData, plus a few values kept only in memory. getInstance lazily builds one
 * instance whose constructor opens the file through WCApp.context, so that field must be set
 * before the first call. Typed put/get pairs write with apply(), except setBytes, which commits.
 * Deeplink info, service type and secret keys are stored as Gson JSON strings, and byte arrays as
 * ISO-8859-1 text. The bearer token drives tokenEmpty and tokenNotEmpty, and logout clears it
 * together with a set of session and deeplink entries.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * SHARED MANAGER
 * class provides common methods to deal with frequently used data which saved into the
 * SharePreferences
 */

public class SharedManager {

  /**
   * Default that getInt(String) returns for an absent key, so a stored -1 reads the same as no
   * value at all.
   */
  public static final int EMPTY_VALUE = -1;
  public static final int NOT_EMPTY_VALUE = -2;

  /**
   * Private, so outside code reaches the token only through getBearerToken, tokenEmpty,
   * tokenNotEmpty and logout.
   */
  private static final String KEY_BEARER_TOKEN = "CUSTOMER_TOKEN";
  public static final String KEY_PROMO_CODE = "promo_code";
  public static final String KEY_REMOVE_PROMO_CODE = "promo_code_remove";
  public static final String KEY_LOCAL_ADDRESS = "local_address2";
  public static final String KEY_VIDEO_CONSULT = "VIDEO_CONSULT";
  public static final String KEY_IS_REQUIRED_PAYMENT_METHOD = "IS_REQUIRED_PAYMENT_METHOD";
  public static final String KEY_IS_PAYPAL_CHECKED = "IS_PAYPAL_CHECKED";

  public static final String KEY_USER_ASKED_CAMERA_PERMISSION_BEFORE = "KEY_USER_ASKED_CAMERA_PERMISSION_BEFORE";
  public static final String KEY_USER_ASKED_BIOMETRIC_PERMISSION_BEFORE = "BIOMETRIC_PERMISSION_BEFORE";
  public static final String KEY_USER_ASKED_LOCATION_PERMISSION_BEFORE = "KEY_USER_ASKED_LOCATION_PERMISSION_BEFORE";

  public static final String KEY_BIOMETRIC_DONT_ALLOW = "BIOMETRIC_DONT_ALLOW";
  public static final String KEY_BIOMETRIC_FAILED= "BIOMETRIC_FAILED";
  public static final String KEY_BIOMETRIC_ENABLE= "BIOMETRIC_ENABLE";

  public static final String KEY_DEVICE_TYPE = "device_type";
  public static final String KEY_SHARED_CURRENT_LANGUAGE = "current_language";

  public static final String KEY_MEMBER_ID = "member_id";
  public static final String KEY_SOCKET_ID = "socket_id";


  public static final String KEY_EXPIRED_LOGGED_IN_PROMPT = "EXPIRED_LOGGED_IN_PROMPT";

  // KEY THINKWELL
  public static final String KEY_THINK_WELL_SHARE = "THINK_WELL_SHARE";
  public static final String KEY_THINK_WELL_BOOKING_ID = "THINK_WELL_BOOKING_ID";
  public static final String KEY_IS_THINKWELL = "IS_THINKWELL";

  public static final String KEY_SINGPASS_SIGN_UP = "SINGPASS_SIGN_UP";
  public static final String KEY_SHOW_INACTIVED_ACCOUNT = "show_inactived_account";


  public static final String KEY_ENABLE_TOUCHID = "ENABLE_TOUCH_ID";
  public static final String KEY_TOUCHID_UI_LOADED = "TOUCH_UI_LOADED";
  public static final String KEY_USER_LOCATION_DETECION = "user_location_detection";
  public static final String KEY_FROM_DOC_LISTING = "from_doc_listing";
  public static final String KEY_DETECT_COUNTRY= "detect_country";
  public static final String KEY_DETECT_LANGUAGE = "detect_language";
  public static final String KEY_FROM_GEO = "from_geo";
  public static final String KEY_FROM_OTP = "from_otp";

  public static final String KEY_SELECTED_BENEFIT_FOR_CONSULT = "SELECTED_BENEFIT_FOR_CONSULT";
  public static final String KEY_SELECT_PARENT_ID = "select_parent_id";
  public static final String KEY_SELECT_CHILD_ID= "select_child_id";
  public static final String KEY_ADD_NEW_CHILD = "add_child";
  public static final String KEY_PRE_SELECT_PROFILE_ID = "pre_select_select_profile_id";
  public static final String KEY_SHOW_PROFILE = "show_profile";
  public static final String KEY_LOADED_CONFIRM_LOCATION = "loaded_confirm_location";
  public static final String KEY_HAS_PUSH_REACTIVE_WAITING = "has_reactive_push_waiting";

  public static final String KEY_ADD_NEW_BENEFIT = "add_benefit";
  public static final String KEY_ADD_FORCE_RELOAD_DOC = "force_reload";
  public static final String KEY_BENEFIT_ERROR_CODE = "benefit_error_code";
  public static final String KEY_BENEFIT_NOT_PROCEED_ERROR_CODE = "benefit_not_proceed_error_code";

  public static final String KEY_IS_SHOW_THINKWELL_POPUP = "IS_SHOW_THINKWELL_POPUP";

  public static final String KEY_SHOW_SELECT_ACCOUNT = "show_select_account";


  public static final String KEY_SHOW_GUIDE_TOOLTIP = "show_guide_toolip3";
  public static final String KEY_MEDICINE_TOP_UP_SERVICE ="medicine_top_up_service";
  public static final String KEY_CONSULT_PROFILE_ACTIVE_CODE = "consult_profile_active_code";
  public static final String KEY_DEEPLINK_INACTIVE = "deeplink_inactive";
  public static final String KEY_PRESELECTED_CONSULT_PROFILE = "preselected_consult_profile";
  public static final String KEY_APP_INTRO_VIEWED = "app_intro_viewed";
  public static final String KEY_SHOW_APPOINTMENT_CLINIC_ALERT = "appointment_clinic_alert";

  public static final String KEY_DIRECT_CORPORATE_PRE_SELECTED_DOCTOR = "direct_corporate_pre_selected_doctor";
  public static final String KEY_DIRECT_CORPORATE_GOTO_TARGET_PAGE ="direct_corporate_goto_target_page";
  public static final String KEY_DIRECT_CORPORATE_SPECIALISATION = "direct_corporate_specialisation";
  public static final String KEY_PRE_SELECT_BENEFIT_PROFILE_ID = "pre_select_select_benefit_profile_id";
  public static final String KEY_SHOWED_THINKWELL_POPUP = "SHOWED_THINKWELL_POPUP";

  public static final String KEY_IDLE_SESSION = "IDLE_SESSION";

  /**
   * Same file name as SharePreferenceData.SHAREPERSISTENCE_NAME, which is why the two classes
   * share their entries.
   */
  public static final String SHAREPERSISTENCE_NAME = "WHITECOAT";
  /**
   * Key holding the raw master-data string that getMasterData parses.
   */
  public static final String SHARE_PREFERENCE_APP_INFO12 = "PROJECT_INFO";
  public static final String KEY_ONGOING_ACTIVE_BOOKING = "ONGOING_ACTIVE_BOOKING";


  public static final String PERMISSION_CAMERA_REQUEST = "CAMERA_PER";
  public static final String PERMISSION_CAMERA_AUDIO_REQUEST = "CAMERA_AUDIO_PER";

  public static final String KEY_ENABLE_PINCODE_UI_LOADED = "ENABLE_PINCODE_UI";
  public static final String KEY_ENABLE_PINCODE_SIGN_UP = "ENABLE_PINCODE_SIGN_UP";
  public static final String KEY_ENABLE_PINCODE_INACTIVITY = "ENABLE_PINCODE_INACTIVITY";
  public static final String KEY_ENABLE_PINCODE_FAIL = "ENABLE_PINCODE_FAIL";
  public static final String KEY_PINCODE_AUTH_SUCCESS = "KEY_PINCODE_AUTH_SUCCESS";
  public static final String KEY_PINCODE_LOADED = "PINCODE_LOADED";
  public static final String KEY_BOOKING_REMINDER_ID = "booking_reminder_id";
  public static final String KEY_REQUEST_UPDATE_PUSH_TOKEN = "request_update_push_token";
  public static final String KEY_SHOWN_POST_NOTIFICATION_PERMISSION = "SHOWN_POST_NOTIFICATION_PERMISSION";
  public static final String KEY_SINGPASS_AUTH_PROMPT = "SINGPASS_AUTH_PROMPT";
  public static final String KEY_IS_CAMPAIGN_ACTIVE = "IS_CAMPAIGN_ACTIVE";
  public static final String KEY_CAMPAIGN_ID = "CAMPAIGN_ID";

  public static final String KEY_DEEPLINK_DIRECT_CORPORATE_IDENTIFIER = "DEEPLINK_DIRECT_CORPORATE_IDENTIFIER";
  public static final String KEY_DRAFT_MESSAGE = "draft_message";
  public static final String KEY_DRAFT_ACCOUNT_MEM_ID = "draft_account_mem_id";
  public static final String KEY_AIA_DEEPLINK_INFO = "aia_deeplink_info";
  public static final String KEY_DIRECT_CORPORATE_DEEPLINK_INFO ="direct_corporate_deeplink_info";
  public static final String KEY_REQUIRE_LOGIN_VERIFY_2FA ="REQUIRE_LOGIN_VERIFY_2FA";


  public static final String KEY_SESSION_15 = "SESSION_15";
  public static final String KEY_SESSION_60 = "SESSION_60";
  public static final String KEY_SESSION_OUT_OF_APP = "SESSION_OUT_OF_APP";

  public static final String KEY_WAITING_3DS_VERIFY ="waiting_3ds_verify";

  public static final String KEY_CONSULT_TYPE = "consult_type";

  public static final String KEY_TRY_SMS_COUNT_TIME = "KEY_TRY_SMS_COUNT_TIME";
  public static final String KEY_TRY_SMS_END_TIME = "KEY_TRY_SMS_END_TIME";

  public static final String KEY_PENDING_DISCUSS_SERVICE = "pending_discuss_service";

  public static final String KEY_START_CHAT = "START_CHAT";
  public static final String KEY_STAY_LOGGED_IN = "STAY_LOGGED_IN";

  public static final String KEY_FROM_SINGPASS_BROWSER = "FROM_SINGPASS_BROWSER";

  /**
   * Random for each instance and never persisted, so it changes on every process start but stays
   * fixed for the singleton's lifetime.
   */
  private final String tempDeviceId = UUID.randomUUID().toString();

  private static SharedManager sharedManager;

  /**
   * Opened once in the constructor and reused by every accessor.
   */
  SharedPreferences preferences;

  /**
   * In-memory navigation flags that are never written to preferences, so they are false again
   * after a process restart.
   */
  private boolean isFromMwSelectionPage = false;
  private boolean isFromPreTextBasedGuest = false;


  /**
   * Synchronized so that concurrent first calls cannot create two instances. The constructor is
   * public, so new SharedManager() gives a separate object with its own tempDeviceId and flags,
   * though it still reads the same file.
   */
  public static synchronized SharedManager getInstance() {
    if (sharedManager == null) {
      sharedManager = new SharedManager();
    }
    return sharedManager;
  }

  /**
   * If WCApp.context is still null here, construction throws a NullPointerException.
   */
  public SharedManager() {
    preferences = WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
  }

  /**
   * apply() updates the in-memory map at once and writes to disk in the background. Passing null
   * removes the key, which logout relies on to clear entries.
   */
  public void putString(String key, String value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    editor.apply();
  }

  /**
   * Boxed overload; a null value fails on unboxing. Calls with a primitive boolean resolve to
   * putBoolean(String, boolean) instead.
   */
  public void putBoolean(String key, Boolean value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  /**
   * A null Long fails on unboxing; getLong reads a missing key as 0.
   */
  public void putLong(String key, Long value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(key, value);
    editor.apply();
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  /**
   * Missing keys read as "", which is the value tokenEmpty compares against.
   */
  public String getString(String key) {
    return getString(key, "");
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  public long getLong(String key) {
    return preferences.getLong(key, 0);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }


  /**
   * Passes null to the parser when master data has never been stored, then casts the parser's
   * result to SettingInfo.
   */
  public SettingInfo getMasterData() {
    String masterData = preferences.getString(SHARE_PREFERENCE_APP_INFO12, null);
    return (SettingInfo) new ParserHelper().parseMasterData(masterData);
  }

  /**
   * Returns null rather than an empty list when there are no countries to name; names keep the
   * order of the stored list.
   */
  public List<String> getCountryNames() {
    SettingInfo connectingConsultInfo = getMasterData();
    List<String> countries = null;

    if (connectingConsultInfo != null && connectingConsultInfo.countries != null
        && connectingConsultInfo.countries.size() > 0) {
      countries = new ArrayList<String>();
      for (Country country : connectingConsultInfo.countries) {
        countries.add(country.name);
      }
    }
    return countries;
  }

  /**
   * Returns null when nothing is stored under key; text that is not DeeplinkInfo JSON makes Gson
   * throw.
   */
  public DeeplinkInfo getDeeplinkInfo(String key) {
    Gson gson = new Gson();
    String json = preferences.getString(key, null);
    if (json != null) {
      return gson.fromJson(json, DeeplinkInfo.class);
    } else {
      return null;
    }
  }

  /**
   * Stores Gson JSON under the caller's key; getDeeplinkInfo with the same key reads it back.
   */
  public void putDeeplinkInfo(DeeplinkInfo deeplinkInfo, String key) {
    SharedPreferences.Editor editor = preferences.edit();
    Gson gson = new Gson();
    String json = gson.toJson(deeplinkInfo);
    editor.putString(key, json);
    editor.apply();
  }

  public void putBoolean(String key, boolean value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  public void putInt(String key, int value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(key, value);
    editor.apply();
  }

  /**
   * e.g. getInt(KEY_DETECT_COUNTRY) returns -1 before any country is stored, and
   * Constants.COUNTRY_ID_SINGAPORE once logout has written it.
   */
  public int getInt(String key) {
    return preferences.getInt(key, EMPTY_VALUE);
  }

  public int getInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }


  /**
   * True both when no token was ever stored and after logout writes ""; any non-empty string
   * counts as a token.
   */
  public boolean tokenEmpty() {
    return "".equals(getString(KEY_BEARER_TOKEN));
  }

  public boolean tokenNotEmpty() {
    return !tokenEmpty();
  }

  /**
   * Each entry is written with its own apply(), not one batched edit. Entries set to null are
   * removed, while KEY_DETECT_COUNTRY is reset to the Singapore id rather than removed, so getInt
   * no longer returns EMPTY_VALUE for it.
   */
  public void logout() {
    SharedManager.getInstance().putString(KEY_BEARER_TOKEN, "");
    SharedManager.getInstance().putString(KEY_DEEPLINK_DIRECT_CORPORATE_IDENTIFIER, null);
    SharedManager.getInstance().putString(KEY_DIRECT_CORPORATE_GOTO_TARGET_PAGE, null);
    SharedManager.getInstance().putString(KEY_DIRECT_CORPORATE_SPECIALISATION, null);
    SharedManager.getInstance().putString(KEY_DIRECT_CORPORATE_PRE_SELECTED_DOCTOR, null);
    SharedManager.getInstance().putBoolean(KEY_REQUIRE_LOGIN_VERIFY_2FA, false);
    SharedManager.getInstance().putInt(KEY_DETECT_COUNTRY,Constants.COUNTRY_ID_SINGAPORE);
    // Literal key with no constant in this class; writing null removes the entry.
    SharedManager.getInstance().putString("shared_child_profile_info", null);
    SharedManager.getInstance().putBoolean(KEY_FROM_GEO, false);

    //reset biometric
    SharedManager.getInstance().putBoolean(KEY_BIOMETRIC_DONT_ALLOW, false);
    // Another literal key cleared by removal, like the child entry above.
    SharedManager.getInstance().putString("shared_profile_info", null);
    SharedManager.getInstance().putBoolean(KEY_SHOWED_THINKWELL_POPUP,false);
    SharedManager.getInstance().putBoolean(KEY_IS_REQUIRED_PAYMENT_METHOD, false);
    SharedManager.getInstance().putBoolean(KEY_IS_PAYPAL_CHECKED, false);
  }

  /**
   * Goes through the singleton rather than this instance; returns "" when no device type is
   * stored.
   */
  public String getDeviceType() {
    return SharedManager.getInstance().getString(KEY_DEVICE_TYPE);
  }


  /**
   * Stores country id and language together so KEY_DETECT_COUNTRY and KEY_DETECT_LANGUAGE are
   * updated as a pair.
   */
  public void updateLocalCountryLang(int countryId, String lang) {
    SharedManager.getInstance().putInt(KEY_DETECT_COUNTRY, countryId);
    SharedManager.getInstance().putString(KEY_DETECT_LANGUAGE, lang);
  }

  public void updateFromGeolocation(boolean isSameCountry) {
    SharedManager.getInstance().putBoolean(KEY_FROM_GEO, isSameCountry);
  }

  /**
   * Serialises the ServiceType with Gson under key; getServiceType reads it back.
   */
  public void putServiceType(String key, ServiceType serviceType) {
    SharedPreferences.Editor editor = preferences.edit();
    Gson gson = new Gson();
    String json = gson.toJson(serviceType);
    editor.putString(key, json);
    editor.apply();
  }

  /**
   * A missing key gives null JSON, for which Gson returns null. The TypeToken hands Gson the full
   * ServiceType type.
   */
  public ServiceType getServiceType(String key) {
    Gson gson = new Gson();
    String json = preferences.getString(key, null);

    Type type = new TypeToken<ServiceType>() {}.getType();
    return gson.fromJson(json, type);
  }

  /**
   * Serialises the key object's fields with Gson; getSecretKey rebuilds them as a SecretKeySpec
   * because Gson needs a concrete class, not the SecretKey interface.
   */
  public void putSecretKey(String key, SecretKey secretKey) {
    SharedPreferences.Editor editor = preferences.edit();
    Gson gson = new Gson();
    String json = gson.toJson(secretKey);
    editor.putString(key, json);
    editor.apply();
  }

  /**
   * Returns null when nothing is stored under key.
   */
  public SecretKey getSecretKey(String key) {
    Gson gson = new Gson();
    String json = preferences.getString(key, null);
    Type type = SecretKeySpec.class;
    return gson.fromJson(json, type);
  }

  /**
   * ISO-8859-1 maps each byte value 0 to 255 to the char with the same code, so the bytes given to
   * setBytes come back unchanged; e.g. {0x00, 0xFF} is stored as the chars U+0000 and U+00FF and
   * decoded back to {0x00, 0xFF}. Returns null when the key is absent.
   */
  public byte[] getBytes(String key) {
    byte[] re = null;
    String stored = preferences.getString(key, null);
    if(stored != null){
      re = stored.getBytes(Charsets.ISO_8859_1);
    }
    return re;
  }

  /**
   * Uses commit(), so unlike most writers in this class the bytes are on disk before it returns.
   */
  public void setBytes(String key, byte[] info) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, new String(info, Charsets.ISO_8859_1));
    editor.commit();
  }

  /**
   * Value from tempDeviceId, not from preferences, so it is stable only within this process.
   */
  public String getTempDeviceId() {
    return tempDeviceId;
  }

  public boolean isFromMwSelectionPage() {
    return this.isFromMwSelectionPage;
  }

  /**
   * Flag lives only on this instance; readers must use the same instance, normally the one from
   * getInstance.
   */
  public void setFromMwSelectionPage(boolean fromMwSelectionPage) {
    isFromMwSelectionPage = fromMwSelectionPage;
  }

  public boolean isFromPreTextBasedGuest() {
    return isFromPreTextBasedGuest;
  }

  /**
   * Same in-memory rule as the selection-page flag above.
   */
  public void setFromPreTextBasedGuest(boolean isFromPreTextBasedGuest) {
    this.isFromPreTextBasedGuest = isFromPreTextBasedGuest;
  }

  /**
   * Returns "" when no token is stored or after logout.
   */
  public String getBearerToken() {
    return SharedManager.getInstance().getString(KEY_BEARER_TOKEN);
  }
}
