/*
 * Static helpers that read and write single values in the app's "WHITECOAT" SharedPreferences
 * file, the same file SharedManager opens, so entries written here are visible through
 * SharedManager and the other way round. Some methods take a Context while others go through
 * WCApp.context, so that static field must be set before those are called. Most getters swallow
 * exceptions and fall back to "", 0 or a caller default. The master-data helpers parse the raw
 * string stored under SharedManager.SHARE_PREFERENCE_APP_INFO12 with ParserHelper and search its
 * country list, and deeplink info is kept as Gson JSON under a caller-chosen key.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SharePreferenceData {

  public static final String SHAREPERSISTENCE_NAME = "WHITECOAT";

  // KEY
  public static final String KEY_SOCKET_ID = "socket_id";
  /**
   * The key strings below carry the same values as the like-named SharedManager constants, so both
   * classes address the same entries in the shared file.
   */
  public static final String KEY_MEMBER_ID = "member_id";
  public static final String KEY_PRESELECTED_CONSULT_PROFILE = "preselected_consult_profile";
  public static final String KEY_DEEPLINK_INACTIVE = "deeplink_inactive";
  public static final String KEY_DIRECT_CORPORATE_PRE_SELECTED_DOCTOR = "direct_corporate_pre_selected_doctor";
  public static final String KEY_APP_INTRO_VIEWED = "app_intro_viewed";

  public static final String KEY_DRAFT_MESSAGE = "draft_message";
  public static final String KEY_DRAFT_ACCOUNT_MEM_ID = "draft_account_mem_id";
  public static final String KEY_AIA_DEEPLINK_INFO = "aia_deeplink_info";
  public static final String KEY_DIRECT_CORPORATE_DEEPLINK_INFO ="direct_corporate_deeplink_info";
  public static final String KEY_DIRECT_CORPORATE_GOTO_TARGET_PAGE ="direct_corporate_goto_target_page";
  public static final String KEY_DIRECT_CORPORATE_SPECIALISATION ="direct_corporate_specialisation";
  public static final String KEY_SHOW_APPOINTMENT_CLINIC_ALERT = "appointment_clinic_alert";
  public static final String KEY_CONSULT_PROFILE_ACTIVE_CODE ="consult_profile_active_code";


  /**
   * Writes synchronously with commit(), so the value is on disk when the method returns; mode 0 is
   * Context.MODE_PRIVATE. Any exception, a null context included, is discarded and nothing is
   * stored.
   */
  public static void putResultData(Context context, String key, String value) {
    try {
      SharedPreferences r = context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      mEditor.putString(key, value);
      mEditor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Returns "" both when the key is absent and when reading fails, so callers cannot tell a stored
   * empty string from a missing one.
   */
  public static String getResultData(Context context, String key) {
    String resultValue = "";
    try {
      SharedPreferences r = context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      resultValue = r.getString(key, "");
    }
    catch (Exception e) {
    }
    return resultValue;
  }

  /**
   * Same lookup as getResultData but through WCApp.context; if that field is not yet set the
   * exception is swallowed and "" comes back.
   */
  public static String getString(String key) {
    String resultValue = "";
    try {
      SharedPreferences r =
              WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      resultValue = r.getString(key, "");
    }
    catch (Exception e) {
    }
    return resultValue;
  }

  /**
   * Context-free twin of putResultData; it also commits synchronously.
   */
  public static void putString(String key, String value) {
    try {
      SharedPreferences r =
              WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      mEditor.putString(key, value);
      mEditor.commit();
    } catch (Exception e) {
    }
  }

  public static void putInt(Context context, String key, int value) {
    try {
      SharedPreferences r = context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      mEditor.putInt(key, value);
      mEditor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * A missing key or a failure yields 0, which looks the same as a stored 0; use getInt(Context,
   * String, int) when 0 is a meaningful value.
   */
  public static int getInt(String key) {
    int resultValue = 0;
    try {
      SharedPreferences r =
              WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      resultValue = r.getInt(key, 0);
    }
    catch (Exception e) {
    }
    return resultValue;
  }

  /**
   * Unlike most getters here, a failure is printed rather than silently ignored, and the caller's
   * default is returned.
   */
  public static boolean getBolean(String key, boolean defaultValue) {
    try {
      SharedPreferences r = WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      defaultValue = r.getBoolean(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  /**
   * Uses apply(), so the disk write is queued; a read straight after already sees the new value in
   * memory.
   */
  public static void putBoleann(String key, boolean value) {
    try {
      SharedPreferences r =
              WCApp.context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      mEditor.putBoolean(key, value);
      mEditor.apply();
    } catch (Exception e) {
    }
  }

  public static int getInt(Context context, String key) {
    int resultValue = 0;
    try {
      SharedPreferences r = context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      SharedPreferences.Editor mEditor = r.edit();
      resultValue = r.getInt(key, 0);
    }
    catch (Exception e) {
    }
    return resultValue;
  }

  /**
   * The caller's default covers both a missing key and a failed read.
   */
  public static int getInt(Context context, String key, int defaultValue) {
    try {
      SharedPreferences r = context.getSharedPreferences(SHAREPERSISTENCE_NAME, 0);
      defaultValue = r.getInt(key, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  /**
   * When nothing is stored, getResultData hands "" to the parser; the parser's result is cast to
   * SettingInfo.
   */
  public static SettingInfo getMasterData(Context context) {
    String masterData = getResultData(context,
            SharedManager.SHARE_PREFERENCE_APP_INFO12);

    return (SettingInfo) new ParserHelper().parseMasterData(masterData);
  }

  public static SettingInfo getMasterData() {
    String masterData = getResultData(WCApp.context,
            SharedManager.SHARE_PREFERENCE_APP_INFO12);

    return (SettingInfo) new ParserHelper().parseMasterData(masterData);
  }

  /**
   * Returns null, not an empty list, when master data, its country list or that list's entries are
   * missing, so callers must null-check. Names keep list order: countries with ids 1 and 2 give
   * their two names in that order.
   */
  public static List<String> getCountryNames(Context context) {
    SettingInfo connectingConsultInfo = getMasterData(context);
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
   * Commits synchronously and, unlike the helpers above, lets exceptions reach the caller.
   */
  public static void setDraftAccountMemId(Context context, String memberId) {
    SharedPreferences prefs =
            context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(KEY_DRAFT_ACCOUNT_MEM_ID, memberId);
    editor.commit();
  }

  /**
   * Linear scan that returns the first country whose id equals countryId, or null when nothing
   * matches or master data is missing; e.g. ids [3, 7] with countryId 7 return the second entry.
   */
  public static Country getCountry(Context context, int countryId) {
    SettingInfo connectingConsultInfo = getMasterData(context);
    if (connectingConsultInfo != null && connectingConsultInfo.countries != null
            && connectingConsultInfo.countries.size() > 0) {
      List<Country> countries = connectingConsultInfo.countries;
      for(int i =0;i< countries.size();i++){
        Country country = countries.get(i);
        if(country.id == countryId) {
          return country;
        }
      }
    }
    return null;
  }

  /**
   * Serialises with Gson and stores the JSON under the caller's key via apply(); getDeeplinkInfo
   * with the same key reverses it.
   */
  public static void setDeeplinkInfo(Context context, DeeplinkInfo deeplinkInfo,String key) {
    SharedPreferences prefs =
            context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    Gson gson = new Gson();
    String json = gson.toJson(deeplinkInfo);
    editor.putString(key, json);
    editor.apply();
  }
  /**
   * Returns null when nothing is stored under key; stored text that is not valid DeeplinkInfo JSON
   * makes Gson throw.
   */
  public static DeeplinkInfo getDeeplinkInfo(Context context, String key){
    SharedPreferences prefs =
            context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    Gson gson = new Gson();
    String json = prefs.getString(key, null);
    if(json != null){

      return gson.fromJson(json, DeeplinkInfo.class);
    }else{
      return null;
    }
  }

  public static void setAppIntroViewed(Context context, boolean isViewed) {
    SharedPreferences prefs =
            context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(KEY_APP_INTRO_VIEWED, isViewed);
    editor.apply();
  }

  /**
   * Defaults to false, so a first run reports the intro as not viewed.
   */
  public static boolean isAppIntroViewed(Context context) {
    SharedPreferences prefs =
            context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_APP_INTRO_VIEWED, false);
  }
  /**
   * The context argument is ignored; the profile comes from the MasterDataUtils singleton, not
   * from this preferences file.
   */
  public static ProfileInfo getProfileInfo(Context context) {
    return MasterDataUtils.getInstance().getProfileInfo();
  }

  /**
   * Commits synchronously under KEY_PRESELECTED_CONSULT_PROFILE, the same entry SharedManager
   * reads with that key.
   */
  public static void setPreselectedConsultProfile(Context context, String medinetId) {
    SharedPreferences prefs = context.getSharedPreferences(SHAREPERSISTENCE_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(KEY_PRESELECTED_CONSULT_PROFILE, medinetId);
    editor.commit();
  }
}
