/*
 * Launch screen that applies the saved locale, resets per-launch preferences, records any deeplink
 * identifier and starts AppServices. On every resume it then loads settings, or falls back to
 * cached data when offline, checks emergency mode and routes to the intro, main, login or
 * emergency screen. Deeplinks are read in onCreate and onNewIntent, both of which run before
 * onResume, so newDeeplinkId is already set when gotoNextPage runs. Network subscriptions are
 * gathered in one CompositeSubscription released in onDestroy. Failures show a connection dialog
 * whose button reaches callBackPopup and retries processAPICalling.
 */
package com.project.WhiteCoat.presentation.activities.splash_screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseActivity;
import com.project.WhiteCoat.presentation.activities.EmergencyActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.services.AppServices;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;

public class SplashScreenActivity extends BaseActivity {


    /**
     * Collects the settings and profile requests so that onDestroy can cancel both together and
     * their callbacks stop once the screen is gone.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    private PopupCallback popupCallback;
    private DialogOK messageDialog;
    /**
     * Set when a deeplink identifier is stored, passed to the main screen after a successful
     * profile load, and cleared at the end of gotoNextPage.
     */
    private boolean newDeeplinkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Utility.setApplicationLocale(this, SharedManager.getInstance().getString("current_language"));
        // The activity itself is the popup callback, so dialog button presses come back to
        // callBackPopup below.
        popupCallback = this;
        getIntentData(getIntent());
        // Runs before any API call or navigation, so every launch starts with these selection and
        // pending-flow keys at their blank values.
        removeKeySetting();
        Utility.onDetectDeviceType();
        Intent service = new Intent(getBaseContext(), AppServices.class);
        startService(service);
    }

    private void removeKeySetting() {
        SharedManager.getInstance().putInt("show_select_account", 0);
        SharedManager.getInstance().putString("select_parent_id", "");
        SharedManager.getInstance().putString("select_child_id", "");
        SharedManager.getInstance().putBoolean("pending_discuss_service", false);
        SharedManager.getInstance().putBoolean("medicine_top_up_service", false);
        SharedManager.getInstance().putString("pre_select_select_profile_id", "");
        SharedManager.getInstance().putString("pre_select_select_benefit_profile_id", "");
        SharedManager.getInstance().putString("booking_reminder_id", "");
        SharedManager.getInstance().putInt("CAMERA_PER", 1);
        MasterDataUtils.getInstance().setLocationAddress(null);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest deeplink rather
        // than the one that first launched the screen.
        setIntent(intent);
        getIntentData(intent);
    }

    private void getIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        // Any exception during parsing is caught and only printed. For example, a null extras
        // bundle on the mem_inactived link makes getString throw, which is caught here, and the
        // launch continues normally.
        try {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            // Only links with the whitecoat scheme are processed; any other scheme is ignored.
            if (!"whitecoat".equals(data.getScheme())) {
                return;
            }
            if (data.getEncodedQuery() != null) {
                EventProperty property = new EventProperty();
                property.put("Deeplink URL", data + data.getEncodedQuery());
                property.put("Onelink URL", null);
                TrackingService.logAnalyticsToMixpanel("Entered App via Deeplink", property);
            }
            // This is an exact whole-URI match, so a link with extra query text does not take this
            // branch. The stored member id is used to show the inactive-account notice.
            if (data.toString().equals("whitecoat://mem_inactived")) {
                String mem_id = intent.getExtras().getString("mem_id");
                if (Utility.isNotEmpty(mem_id)) {
                    SharedManager.getInstance().putString("show_inactived_account", mem_id);
                }
                return;
            }
            // The three arrays are parallel: index i pairs a lookup key with a deeplink type and
            // the preference key it is saved under. Only the first key that yields a value is
            // stored. For example, a link carrying both identifier and af_sub2 saves only the
            // identifier value, as type aia.
            extractIdentifierFromDeeplink(intent,
                    data,
                    new String[] {"identifier", "direct_corporate_identifier", "af_sub1", "af_sub2"},
                    new String[] {"aia", "direct_corporate", "aia", "direct_corporate"},
                    new String[] {"aia_deeplink_info", "direct_corporate_deeplink_info", "aia_deeplink_info", "direct_corporate_deeplink_info"});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first key that produces a value. The types and sharedKeys arrays must be at
     * least as long as keys, or indexing them fails.
     */
    private void extractIdentifierFromDeeplink(Intent intent, Uri dataUri, String[] keys, String[] types, String sharedKeys[]) {
        boolean ok;
        for (int i = 0; i < keys.length; i++) {
            ok = extractIdentifier(intent, dataUri, keys[i], types[i], sharedKeys[i]);
            if (ok)
                break;
        }
    }

    private boolean extractIdentifier(Intent intent, Uri dataUri, String key, String type, String sharedKey) {
        // The URI query parameter is tried first, and the intent extras with the same key are the
        // fallback.
        String extractedData = dataUri.getQueryParameter(key);
        if (TextUtils.isEmpty(extractedData)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                extractedData = bundle.getString(key);
            }
        }
        if (!TextUtils.isEmpty(extractedData)) {
            EventProperty property = new EventProperty();
            property.put("Deeplink URL", "https://"  + dataUri.getHost() + key + "=" + extractedData);
            property.put("Onelink URL", null);
            TrackingService.logAnalyticsToMixpanel("Entered App via Deeplink", property);
            // Saves the target-page parameters that follow the first '&' before the identifier
            // itself is trimmed below.
            splitQuery(extractedData);
            // The current time in milliseconds is stored with the identifier, giving each deeplink
            // arrival a distinct stamp.
            long eid = System.currentTimeMillis();
            DeeplinkInfo info;
            // For a value such as "X123&goto=home", only "X123" is kept as the identifier; a value
            // without '&' is stored whole.
            if (extractedData.contains("&")) {
                info = new DeeplinkInfo(type, extractedData.substring(0, extractedData.indexOf("&")).trim(), eid);
            }
            else {
                info = new DeeplinkInfo(type, extractedData, eid);
            }
            SharedManager.getInstance().putDeeplinkInfo(info, sharedKey);
            newDeeplinkId = true;
            InstrumentInjector.log_i("Deeplink", "Deeplink identifier: " + extractedData);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings fetch runs on every resume, including when the user returns to this screen
        // from another activity.
        processAPICalling();
    }

    @Override
    public void callBackPopup(Object obj, int popupID, int buttonID, Object value) {
        // Only the connection-error popup triggers a retry; other popup ids are ignored.
        if (popupID == APIConstants.POPUP_ERROR_CONNECTION) {
            processAPICalling();
        }
    }

    public void checkEmergency() {
        // Reads the settings JSON cached under PROJECT_INFO. If parsing yields null, the method
        // returns without navigating, leaving the splash screen shown.
        String settingData = SharePreferenceData.getResultData(this, "PROJECT_INFO");
        ParserHelper parserHelper = new ParserHelper();
        SettingInfo settingInfo = (SettingInfo) parserHelper.parseMasterData(settingData);
        if (settingInfo == null) {
            return;
        }

        // In emergency mode the emergency page replaces the splash screen with no animations in
        // either direction. Otherwise the normal routing continues.
        if (settingInfo.getEmergencyInfo() != null && settingInfo.getEmergencyInfo().isNeedToShowEmergencyPage()) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("emergency", settingInfo.getEmergencyInfo());
            Intent intent = new Intent(SplashScreenActivity.this, EmergencyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(mBundle);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
        else {
            gotoNextPage();
        }
    }

    public void processAPICalling() {
        boolean connectStatus = Utility.isConnectionAvailable(this);
        if (connectStatus) {
            // A true result leads to the emergency check. A false result or an error shows the
            // retry dialog.
            subscription.add(NetworkService.getSettingInfo().subscribe(new SubscriberImpl<Boolean>() {
                @Override
                public void onNext(Boolean success) {
                    if (success) {
                        checkEmergency();
                    }
                    else {
                        showErrorDialog();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    showErrorDialog();
                }
            }));
        } else {
            // When offline, the app proceeds only if both the cached settings and the medication
            // data are non-empty. With either missing, the retry dialog is shown instead.
            String token = SharePreferenceData.getResultData(this, "PROJECT_INFO");
            String token1 = SharePreferenceData.getResultData(this, "MEDICATION_INFO");
            if (!token.equals("") && !token1.equals("")) {
                checkEmergency();
            }
            else {
                showErrorDialog();
            }
        }
    }

    private void showErrorDialog() {
        // Uses the connection-error popup id, so pressing its button ends in callBackPopup and a
        // new processAPICalling attempt.
        messageDialog = new DialogOK(this, getString(R.string.internet_connection), getString(R.string.no_internet_connection), popupCallback, APIConstants.POPUP_ERROR_CONNECTION, false);
        messageDialog.show();
    }

    public void gotoNextPage() {
        // With no stored customer token the user continues as a guest. The intro is shown on first
        // run and the splash screen is not finished; otherwise the main screen opens in guest mode
        // and the splash screen closes.
        if (SharedManager.getInstance().getString("CUSTOMER_TOKEN", "").equals("")) {
            if (!SharedManager.getInstance().getBoolean("app_intro_viewed", false)) {
                Navigator.showAppIntroScreen(this);
            } else {
                Navigator.showMainScreen(this, false, false);
                finish();
            }
        } else {

            // With a token present but Utility.isExistToken reporting false, the user is sent to
            // login instead of loading the profile.
            if (Utility.isExistToken()) {
                subscription.add(NetworkService.getUserProfile().subscribe(new SubscriberImpl<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        // The profile and its language code are cached before the main screen
                        // opens, so that screen can read them at startup.
                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                        SharedManager.getInstance().putString("current_language", profileInfo.getLanguageCode());
                        Navigator.showMainScreen(SplashScreenActivity.this, newDeeplinkId, false, false);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable instanceof HttpException) {
                            int errorCode = ((HttpException) throwable).code();
                            // A 401 or 408 response clears the token and reruns the whole flow.
                            // That rerun takes the guest branch above, landing on the intro or
                            // guest main screen. Any other failure shows the retry dialog.
                            if (errorCode == 401 || errorCode == 408) {
                                SharedManager.getInstance().putString("CUSTOMER_TOKEN", "");
                                processAPICalling();
                            } else {
                                showErrorDialog();
                            }

                        } else {
                            showErrorDialog();
                        }
                    }
                }));

            } else {
                Navigator.showLoginScreen(SplashScreenActivity.this);
                finish();
            }
        }
        // Cleared so that a later pass through this method without a new deeplink does not repeat
        // the flag.
        newDeeplinkId = false;
    }

    /**
     * Shows the same connection dialog whatever title and message are given, and only when no
     * dialog is currently showing, so repeated errors do not stack dialogs.
     */
    public void showMessage(String title, String message) {
        if (messageDialog == null || !messageDialog.isShowing()) {
            messageDialog = new DialogOK(this, getString(R.string.internet_connection), getString(R.string.no_internet_connection), popupCallback, APIConstants.POPUP_ERROR_CONNECTION, false);
            messageDialog.show();
        }
    }

    @Override
    public void jsonError(String strError, int callingMode) {
        // Null or empty error strings are ignored; any other string leads to the connection
        // dialog.
        if (strError == null || strError.equals("")) {
        } else {
            showMessage("", strError);
        }
    }

    // Stores the key=value pairs following the first '&' as direct corporate deeplink targets
    public void splitQuery(String query) {
        // Splits on '&' with any surrounding whitespace, then splits each piece at its first '='.
        // A piece without '=' maps to "". A query with no '&' is parsed whole, for example "ABC"
        // gives {ABC=""}. A repeated key makes Collectors.toMap throw, which getIntentData's catch
        // absorbs. For example, "X&goto=home&select_doctor=d1" gives {goto=home,
        // select_doctor=d1}.
        Map<String, String> map = Pattern.compile("\\s*&\\s*")
                .splitAsStream(query.substring(query.indexOf("&") + 1).trim())
                .map(s -> s.split("=", 2))
                .collect(Collectors.toMap(
                        s -> s[0],
                        s -> s.length > 1 ? s[1] : ""
                ));
        // A key that is absent from the query is stored as null.
        SharedManager.getInstance().putString("direct_corporate_goto_target_page", map.get("goto"));
        SharedManager.getInstance().putString("direct_corporate_specialisation", map.get("specialisation"));
        SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", map.get("select_doctor"));
    }
}
