package com.project.WhiteCoat.presentation.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.core.content.ContextCompat;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.TriggerBiometricEvent;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.ForgetPasswordFragment2;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeVerifyOTPFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.UpdateBookingStatusRequest;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.tailoredapps.biometricauth.BiometricAuth;
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException;
import com.tailoredapps.biometricauth.BiometricAuthenticationException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import java.util.List;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.browser.BrowserDenyList;
import net.openid.appauth.browser.Browsers;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    private static Boolean isLoadedTouchID;
    private static Boolean isNeedShowBio;
    private ActivityResultLauncher<Intent> mainActivityResultLauncher;
    EnableTouchIDFullDialog touchIDFullDialog;
    private static Boolean isDialogCreated;
    boolean isBioMetricGrantedPermission = false;
    boolean enableBiometric = false;
    Setting2FA setting2FA = null;
    boolean isTriggerBiometric = false;
    boolean isShowStayLoggedInPrompt = false;
    private MainPresenter mainPresenter;
    private BottomSheetDialogLogin bottomSheetDialog;
    private int currentTab;
    private int mRequestCode;
    private Handler mInActivityHandler;
    private Runnable mInActivityRunnable;

    /**
     * Routes to the next screen by PIN code type; types 0 and 4 need a loaded profile and do
     * nothing without one, type 1 needs 2FA to be on, and unknown types are ignored.
     */
    private void proceedAppAfterVerifyPinCode(int pinCodeType) {
        ProfileInfo profileInfo;
        switch (pinCodeType) {
            case 0:
            case 4:
                profileInfo = MasterDataUtils.getInstance().getProfileInfo();
                if (profileInfo != null) {
                    pushFragment(PinCodeVerifyOTPFragment.getInstance(profileInfo, pinCodeType), PinCodeVerifyOTPFragment.class.getName(), 0, true, false);
                    hideBottomSheetDialog();
                }
                break;
            case 1:
                if (Utility.isAuth2FA(setting2FA)) {
                    resetLastLoginTime();
                    onGotoMainScreen();
                }
                break;
            case 2:
            case 3:
            case 5:
            case 7:
                proceedAppAfterAuthenticateBy2FA();
                break;

            // Type 6 is the idle-session PIN, so the login time is reset before returning to the
            // main screen.
            case 6:
                resetLastLoginTime();
                onGotoMainScreen();
                hideBottomSheetDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGoto2FAVerification() {
        hideBottomSheetDialog();
        checkBioMetricSupported();
    }

    /**
     * Re-authentication is skipped when there is no token, the SESSION_15 flag is set, the app is
     * in the background, or a video consult is running, so a timeout never interrupts those
     * states.
     */
    private void onAuthenticate2FAAfterInActivity() {
        boolean session15 = SharedManager.getInstance().getBoolean("SESSION_15", false);
        boolean isAppInBackground = SharedManager.getInstance().getBoolean("app_background", false);
        boolean inVideoConsult = SharedManager.getInstance().getBoolean("VIDEO_CONSULT", false);

        if (Utility.isExistToken() && !session15 && !isAppInBackground && !inVideoConsult) {
            boolean biometricEnabled = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
            ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();

            // Method choice follows a fixed priority: biometrics if enabled, else Singpass if the
            // profile has a Singpass id, else the PIN code screen with type 6.
            if (setting2FA != null && setting2FA.getIsOnInactivity().equalsIgnoreCase("Active")) {

                if (biometricEnabled) {
                    biometricPrompt();
                } else {
                    if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
                        singPassAuthDialog();
                    } else {
                        // These flags are written before the PIN screen opens so it starts fresh
                        // and knows it was opened by an idle session.
                        SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                        SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
                        SharedManager.getInstance().putBoolean("SESSION_60", true);
                        verifyPinCodeToProceedApp(6);
                    }
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                SharedManager.getInstance().putLong("login_session", currentTimeMillis);
                SharedManager.getInstance().putBoolean("app_background", false);
                SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
            }
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        stopHandler();
        startHandler();
    }

    /**
     * Runs on the main thread because it may show the biometric prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void triggerBiometricEvent(TriggerBiometricEvent event) {
        this.isTriggerBiometric = event.isTriggerBiometric;
        if (isTriggerBiometric) {
            biometricPrompt();
        }
    }

    /**
     * The booking id is read from shared storage; loading is turned off on both completion and
     * unsubscribe, so it clears whether or not the call finishes.
     */
    private void triggerChat() {
        String bookingId = SharedManager.getInstance().getString("THINK_WELL_BOOKING_ID");
        NetworkService.updateBookingStatus(new UpdateBookingStatusRequest(bookingId))
                .doOnSubscribe(() -> onToggleLoading(true))
                .doOnCompleted(() -> onToggleLoading(false))
                .doOnUnsubscribe(() -> onToggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        navigateToChatFragment(bookingInfo);
                    }
                });
    }

    /**
     * Builds the idle-timeout handler and runnable only when the server setting turns inactivity
     * checks on; otherwise both stay null and start/stop become no-ops.
     */
    private void onHandleInactivityApp() {

        setting2FA = getSettingInfo().getSetting2FA();

        if (setting2FA != null && setting2FA.getIsOnInactivity().equalsIgnoreCase("Active")) {
            mInActivityHandler = new Handler();
            mInActivityRunnable = new Runnable() {
                @Override
                public void run() {
                    // The timeout can fire while another activity is on top; re-authentication
                    // only runs if this activity is the top of some running task.
                    if (isMainActivityRunning()) {
                        onAuthenticate2FAAfterInActivity();
                    }
                }
            };
        }
    }

    /**
     * Paired with startHandler on every user interaction, so only one pending timeout exists at a
     * time and each touch restarts the idle countdown from zero.
     */
    public void stopHandler() {
        if (Utility.isIdleInactivity() && mInActivityHandler != null) {
            mInActivityHandler.removeCallbacks(mInActivityRunnable);
        }
    }

    /**
     * Does nothing until onHandleInactivityApp has created the handler, which happens only when
     * inactivity 2FA is set to "Active".
     */
    public void startHandler() {
        if (Utility.isIdleInactivity() && mInActivityHandler != null) {
            // idle time is configured in minutes
            mInActivityHandler.postDelayed(mInActivityRunnable, Utility.getSessionIdleTime() * 60L * 1000L);
        }
    }

    /**
     * Scans every task returned by the activity manager and compares its top activity class with
     * this class's canonical name.
     */
    protected Boolean isMainActivityRunning() {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getClassName().equals(MainActivity.class.getCanonicalName()))
                return true;
        }
        return false;
    }

    /**
     * The static isDialogCreated flag keeps a second Singpass dialog from opening while one is
     * showing; both buttons reset it, so any early return after this point leaves it set.
     */
    public void singPassAuthDialog() {
        if (!isDialogCreated) {
            isDialogCreated = true;
        } else {
            return;
        }
        boolean forceKillApp = SharedManager.getInstance().getBoolean("app_force_kill", false);
        // Skips the dialog while the touch ID dialog is visible and not being removed, unless the
        // app was force-killed.
        if (touchIDFullDialog != null && touchIDFullDialog.getDialog() != null && touchIDFullDialog.getDialog().isShowing()
                && !touchIDFullDialog.isRemoving() && !forceKillApp && isLoadedTouchID) {
            return;
        }

        // Also skips it once the PIN code screen has loaded, so the two prompts never stack.
        boolean isLoadedPinCode = SharedManager.getInstance().getBoolean("PINCODE_LOADED", false);
        if (isLoadedPinCode) {
            return;
        }
        SharedManager.getInstance().putBoolean("app_force_kill", false);

        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(this);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(R.string.lbl_auth_singpass_title));
        dialogBuilder.setContent(getString(R.string.lbl_auth_singpass_info));
        dialogBuilder.setLeftButton(getString(R.string.lbl_manual_auth));
        dialogBuilder.setRightButton(getString(R.string.lbl_singpass_auth));
        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {

            @Override
            public void onRightClick() {
                // Records that this authentication came from the prompt before starting the
                // Singpass flow, which returns through onGetData.
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", true);
                mainPresenter.onLoginOrAuthWithSingpass();
                isDialogCreated = false;
            }

            @Override
            public void onLeftClick() {
                // Choosing manual authentication turns touch ID off and falls back to the
                // enable-touch-ID screen.
                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", false);
                SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                showEnableTouchIDUI(1, true);
                isDialogCreated = false;
            }
        });
        dialogBuilder.showWithImage(R.drawable.ic_warn);
    }

    private void showAuthSingPassFailedPrompt() {
        DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.alert));
        dialogBuilder.setContent(getString(R.string.lbl_singpass_auth_fail));
        // Closing the failure notice reopens the Singpass choice so the user is never left without
        // a way to authenticate.
        dialogBuilder.setDialogListener(() -> {
            singPassAuthDialog();
        });
        dialogBuilder.showWithImage(R.drawable.icon_error);
    }

    /**
     * isShowStayLoggedInPrompt stays true until the server confirms with errorCode 0 or the user
     * logs out; a failed or null response leaves it set.
     */
    private void showLoginSessionExpiredPrompt() {
        isShowStayLoggedInPrompt = true;
        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(this);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getString(R.string.lbl_expired_login_title));
        dialogBuilder.setContent(getString(R.string.lbl_expired_login_body));
        dialogBuilder.setLeftButton(getString(R.string.log_out));
        dialogBuilder.setRightButton(getString(R.string.lbl_stay_login));
        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {

            @Override
            public void onRightClick() {
                NetworkService.updateStayLoggedInStatus(true)
                        .doOnSubscribe(() -> onToggleLoading(true))
                        .doOnUnsubscribe(() -> onToggleLoading(false))
                        .doOnTerminate(() -> onToggleLoading(false))
                        .subscribe(new SubscriberImpl<NetworkResponse>() {
                            @Override
                            public void onNext(NetworkResponse networkResponse) {
                                if (networkResponse != null && networkResponse.errorCode == 0) {
                                    SharedManager.getInstance().putBoolean("STAY_LOGGED_IN", true);
                                    isShowStayLoggedInPrompt = false;
                                }
                            }
                        });
            }

            @Override
            public void onLeftClick() {
                // Logging out resets the selected tab to the first one.
                currentTab = 0;
                isShowStayLoggedInPrompt = false;
                logoutAccount();
            }
        });

        dialogBuilder.showWithImage(R.drawable.ic_warn);
    }

    @Override
    public void onShowDialogOK(String title, String message) {

    }


    @Override
    public void onDismiss() {
        bottomSheetDialog = null;
    }

    @Override
    public void onSignUp() {
        Navigator.showSignupScreen(this, "");
    }

    @Override
    public void onForgetPassword() {
        getTrackingService().directEventLog("Clicked on Forgot Password");
        // The fragment is tagged with CdmpPackageFragment's class name, so looking it up by its
        // own class name will not find it.
        pushFragment(new ForgetPasswordFragment2(), CdmpPackageFragment.class.getName(), 0, true, false);
    }

    @Override
    public void onLogin(Boolean withSingpass, String userName, String password, Boolean rememberMe) {
        // withSingpass is a Boolean, so a null value here throws on unboxing.
        if (withSingpass) {
            mainPresenter.onLoginOrAuthWithSingpass();
        } else {
            onProceedLogin(userName, password, rememberMe);
        }
    }

    @Override
    public void onBiometricClicked() {
        // Until permission is granted, a tap only requests it; the prompt opens on a later tap.
        if (!isBioMetricGrantedPermission) {
            requestPermissionForBiometric();
        } else {
            biometricPrompt();
        }
    }

    /**
     * On success, the flags mark biometrics as enabled and not failed, and the session timers
     * restart; both branches of the 2FA check continue the same way.
     */
    private void biometricPrompt() {
        BiometricAuth.create(this,false)
                .authenticate(getString(R.string.lbl_biometric_login_title), getString(R.string.lbl_biometric_login_body), "", "", "", getString(R.string.cancel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    isNeedShowBio = false;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                    SharedManager.getInstance().putBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
                    SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                    SharedManager.getInstance().putBoolean("SESSION_15", false);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);

                    resetLastLoginTime();
                    startHandler();

                    if (!Utility.isAuth2FA(setting2FA) && !isTriggerBiometric) {
                        proceedAppAfterAuthenticateBy2FA();
                    } else {
                        proceedAppAfterAuthenticateBy2FA();
                    }

                    // The handler is stopped before restarting so the timeout posted earlier in
                    // this callback is not left pending twice.
                    stopHandler();
                    startHandler();

                }, error -> {
                    // Any error clears BIOMETRIC_ENABLE before the switch, so the read in the 5/10
                    // case always sees false and only mRequestCode decides the branch.
                    isNeedShowBio = false;
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    if (error instanceof BiometricAuthenticationException) {
                        int errorId = ((BiometricAuthenticationException) error).getErrorMessageId();
                        switch (errorId) {
                            // This code shows a short toast and prompts again; code 11 opens the
                            // enrolment prompt instead.
                            case 9:
                                Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                                showBiometricPrompt();
                                break;
                            case 11:
                                showEnrolledBiometricPrompt();
                                break;
                            case 5:
                            case 10:
                                isNeedShowBio = true;
                                enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
                                if (!enableBiometric && mRequestCode == 1029) {
                                    showBiometricPrompt();
                                } else {
                                    loadEnableTouchID(7);
                                }
                                break;
                            default:
                                loadEnableTouchID(7);
                                break;
                        }
                    } else if (error instanceof BiometricAuthenticationCancelledException) {
                        loadEnableTouchID(7);
                    } else {
                        loadEnableTouchID(7);
                    }
                });
    }

    /**
     * The state is stored before launching the browser so the callback can be matched against it
     * when the result comes back.
     */
    private void doAuthorization(SignUpWithSingPassResponse response) {
        SharedManager.getInstance().putString("stateSingpass", response.getState());

        AuthorizationServiceConfiguration serviceConfiguration =
                new AuthorizationServiceConfiguration(
                        Uri.parse(response.getAuthorizationEndpoint()),
                        Uri.parse(response.getTokenEndpoint()),
                        Uri.parse(response.getIssuer()));

        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfiguration,
                        response.getClientID(),
                        AuthorizationRequest.RESPONSE_TYPE_CODE,
                        Uri.parse(response.getCallbackUrl()));

        HashMap<String, String> authParamsMap = new HashMap<>();
        authParamsMap.put("purpose_id", response.getPurposeId());


        AuthorizationRequest authRequest = authRequestBuilder
                .setScope(response.getScope())
                .setAdditionalParameters(authParamsMap)
                .setNonce(response.getNonce())
                .setState(response.getState())
                .setCodeVerifier(response.getCodeChallenge(), response.getCodeChallenge(), response.getCodeChallengeMethod())
                .build();
        CustomTabColorSchemeParams params =
                new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor( this, R.color.primary_color))
                .setSecondaryToolbarColor(ContextCompat.getColor( this, R.color.primary_color))
                .build();

        // The deny list keeps these two browsers from hosting the Singpass authorization tab, at
        // any version.
        AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder()
                .setBrowserMatcher(
                        new BrowserDenyList(
                                new VersionedBrowserMatcher(
                                        "com.microsoft.emmx", // Edge
                                        "Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ==",
                                        true,
                                        VersionRange.ANY_VERSION
                                ),
                                new VersionedBrowserMatcher(
                                        "com.sec.android.app.sbrowser", // Samsung
                                        Browsers.SBrowser.SIGNATURE_SET,
                                        true,
                                        VersionRange.ANY_VERSION
                                )
                        )
                )
                .build();

        AuthorizationService authService = new AuthorizationService(this,appAuthConfiguration);
        Intent authIntent = authService.getAuthorizationRequestIntent(
                authRequest,
                authService.getCustomTabManager()
                        .createTabBuilder(authRequest.toUri())
                        .setDefaultColorSchemeParams(params)
                        .build());

        // Set before launching so the result handler can tell the return came from the Singpass
        // browser flow.
        SharedManager.getInstance().putBoolean("FROM_SINGPASS_BROWSER", true);
        mainActivityResultLauncher.launch(authIntent);
    }

    @Override
    public void onGetData(SignUpWithSingPassResponse response) {
        doAuthorization(response);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return false;
    }
}
