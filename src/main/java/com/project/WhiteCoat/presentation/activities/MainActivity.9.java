package com.project.WhiteCoat.presentation.activities;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import androidx.biometric.BiometricManager;
import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.remote.ErrorInfoDetail;
import com.project.WhiteCoat.remote.ErrorInfoResponse;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.Setting2FA;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks,
        MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {

    private Context context;
    private MainPresenter mainPresenter;
    private BottomSheetDialogLogin bottomSheetDialog;

    private int currentTab;
    boolean isBioMetricGrantedPermission = false;
    boolean enableBiometric = false;
    PinCodeFragment pinCodeDialogFrag;
    EnableTouchIDFullDialog touchIDFullDialog;
    Setting2FA setting2FA = null;
    private static Boolean isLoadedTouchID = null;

    @Override
    public void onLoginFailure(ErrorInfoResponse mErrorInfoDetail) {
        if (mErrorInfoDetail.getError() == 406
                || mErrorInfoDetail.getError() == 400) {
            DialogOK2.showDialog(context, getString(R.string.invalid_email_address_password),
                    mErrorInfoDetail.getMessage(), mErrorInfoDetail.getError());
        } else if (mErrorInfoDetail.getErrorInfoDetail() != null) {
            onVerifyOTP(mErrorInfoDetail.getErrorInfoDetail());
        } else {
            DialogOK2.showDialog(context, getString(R.string.invalid_email_address_password),
                    getString(R.string.login_error_message), mErrorInfoDetail.getError());
        }
    }

    @Override
    public void onVerifyOTP(ErrorInfoDetail mErrorInfo) {
        currentTab = 0;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(this);
        builder.setTitle(getString(R.string.account_not_activated));
        builder.setContent(mErrorInfo.getMessage());
        builder.setShowIcon(false);
        builder.setDialogListener(() -> pushFragment(OTPFragment2.getInstance(
                mErrorInfo.getPhone(), false, mErrorInfo.getAccessToken(),
                mErrorInfo.getPhoneCountryId(), null), OTPFragment2.class.getName(), 0, true, false));
        builder.showWithoutLogo();
    }

    @Override
    public void onSingPassLoginSuccess(MyInfoResponse response) {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (response != null) {
            if (response.isContinue()) {
                doAuthorization(new SignUpWithSingPassResponse(response));
            } else {
                if (Utility.isNotEmpty(response.getAccessToken())) {
                    if (profileInfo == null) {
                        SharedManager.getInstance().putString("CUSTOMER_TOKEN", response.getAccessToken());
                        SharedManager.getInstance().putBoolean("SINGPASS", true);
                        mainPresenter.onGetProfileLogin("Singpass");
                    } else {
                        SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
                        if (profileInfo.getSingpassUuid().equalsIgnoreCase(response.getUuid())) {
                            resetLastLoginTime();
                        } else {
                            showAuthSingPassFailedPrompt();
                        }
                    }
                } else {
                    toSignup(response);
                }
            }
        }
    }

    @Override
    public void toSignup(MyInfoResponse response) {
        Navigator.showSignupScreen(this, GsonUtils.getInstance().getParser().toJson(response));
    }

    @Override
    public void onToggleLoading(boolean isVisible) {
        EventBus.getDefault().post(new LoadingEvent(isVisible));
    }

    public void proceedAppAfterAuthenticateBy2FA() {
        boolean isDocListing = SharedManager.getInstance().getBoolean("from_doc_listing");
        boolean isShowListMembershipsAfterAuthSpass = SharedManager.getInstance().isFromMwSelectionPage();
        if (isDocListing) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_UI", true);
            onGotoBookingForm();
        } else if (isShowListMembershipsAfterAuthSpass) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_UI", true);
            onPretextBasedLoginSuccess();
        } else {
            onGotoMainScreen();
            handlePendingDeepLinkValue();
            checkDirectCorporateDeeplinkInfo();
            checkInsertProfileByDeeplink();
        }
    }

    private void resetLastLoginTime() {
        long lastLoginTime = System.currentTimeMillis();
        SharedManager.getInstance().putLong("login_session", lastLoginTime);
        // Reset App running from background
        SharedManager.getInstance().putBoolean("app_background", false);
    }

    private void checkBioMetricSupported() {

        // Check Biometric support on Device
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                onCheckBiometricEnable();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                showEnrolledBiometricPrompt();
                break;
            case (BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE):
            case (BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE):
                verifyPinCodeToProceedApp(2);
                break;
        }
    }

    /*
     * Detect  finger print activate is enable or not
     *
     * */
    private void onCheckBiometricEnable() {
        if (!enableBiometric
                || !"".equalsIgnoreCase(bottomSheetDialog.getEmail())) {
            if (setting2FA != null && setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")) {
                showBiometricPrompt();
            }
        }
    }

    public void showBiometricPrompt() {
        boolean isEnablePINCodeSignUP = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_SIGN_UP", false);
        if ((setting2FA != null && !setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")) || isEnablePINCodeSignUP) {
            if (Utility.isExistToken()) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
            }
            return;
        }
        boolean isPinCodePopupFailed = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
        boolean isEnableTouchId = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        boolean isDontAllowBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_FAILED", false);
        boolean appRunOnBackground = SharedManager.getInstance().getBoolean("app_background", false);
        boolean isKillAppNotLogout = SharedManager.getInstance().getBoolean("app_force_kill", false);

        if (setting2FA != null
                && setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active")
                && enableBiometric
                && !isDontAllowBiometric
                && !Utility.isNotEmpty(getProfileInfo2().getSingpassUuid())
                && (isEnableTouchId)){
            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
            biometricPrompt();
        } else if ((!enableBiometric && !isEnableTouchId) || !isEnableTouchId || isDontAllowBiometric
                || (isPinCodePopupFailed && isEnableTouchId && (appRunOnBackground || isKillAppNotLogout))) {
            SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
            SharedManager.getInstance().putBoolean("app_force_kill", false);

            boolean isLoadedTouchUI = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
            getProfileInfo2().getSingpassUuid();
            boolean isLoginSingpass = SharedManager.getInstance().getBoolean("SINGPASS", false);

            if (!isLoginSingpass && !isLoadedTouchUI) {
                // show enable touchId UI
                loadEnableTouchID(2);
            }
        } else if (isPinCodePopupFailed) {
            verifyPinCodeToProceedApp(5);
        }
    }

    /*
     * Check to show EnableTouch ID UI (Full dialog fragment )
     *
     * */

    private void showEnableTouchIDUI(int nextProcessDevice, boolean isEnableByReopenApp) {
        boolean isEnablePINCodeSignUP = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_SIGN_UP", false);
        boolean isPinCodePopupFailed = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        boolean isIdleSession = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
        boolean isKillAppNotLogout = SharedManager.getInstance().getBoolean("app_force_kill", false);
        boolean isRunAppOnBackgroundMode = SharedManager.getInstance().getBoolean("app_background", false);
        boolean isEnableTouchId = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        boolean isLoadedTouchUI = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);
        boolean isSession60Minutes = SharedManager.getInstance().getBoolean("SESSION_60", false);

        if (isIdleSession && (!isKillAppNotLogout && !isRunAppOnBackgroundMode) && !isEnableByReopenApp) {
            return;
        }

        if (isPinCodePopupFailed && isRunAppOnBackgroundMode && !isLoadedTouchUI && !isKillAppNotLogout) {
            verifyPinCodeToProceedApp(5);
            return;
        }

        if (isRunAppOnBackgroundMode && isEnableTouchId && isLoadedTouchUI && !isKillAppNotLogout) {
            return;
        }

        // Check session and appRunOnBackground
        if (isRunAppOnBackgroundMode && isSession60Minutes) {
            return;
        }

        if ((setting2FA != null && !setting2FA.getIsLoginWith2FA().equalsIgnoreCase("Active"))
                || isEnablePINCodeSignUP) {
            if (Utility.isExistToken()) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", false);
            }
            return;
        }

        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE", false);
        if (!enableBiometric || !isEnableTouchId) {
            SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
            loadEnableTouchID(nextProcessDevice);
        }
    }

    private void loadEnableTouchID(int nextProcess) {
        isLoadedTouchID = true;
        if (touchIDFullDialog != null && touchIDFullDialog.getDialog() != null
                && touchIDFullDialog.getDialog().isShowing()
                && !touchIDFullDialog.isRemoving()
                && isLoadedTouchID) {
            return;
        }
        touchIDFullDialog = EnableTouchIDFullDialog.getInstance();
        touchIDFullDialog.setCancelable(false);
        touchIDFullDialog.show(getSupportFragmentManager(), "touchID");
        touchIDFullDialog.setListener(isEnable -> {
            if (isEnable) {
                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                touchIDFullDialog.dismissPinCodeFrag();
                biometricPrompt();
                isLoadedTouchID = false;
            } else {
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", false);
                touchIDFullDialog.dismissPinCodeFrag();
                verifyPinCodeToProceedApp(nextProcess);
            }
        });
    }

    /*
     *    Check Biometric is enrolled on device or not
     *
     * */
    private void showEnrolledBiometricPrompt() {
        String environment = "";
        if (!BuildConfig.PRODUCTION) {
            environment = "production";
        }
        String version = String.format(context.getString(R.string.whitecode_version), environment);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(String.format(context.getString(R.string.lbl_biometric_permission), version));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.donotallow));
        builder.setRightButton(getString(R.string.goToSetting));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Prompts the user to create credentials that your app accepts.
                            SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", false);
                            final Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                            enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BIOMETRIC_STRONG | DEVICE_CREDENTIAL);
                            startActivityForResult(enrollIntent, 1027);
                        } else {
                            // Prompts the user with Biometric Setting on Device Android
                            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            startActivityForResult(intent, 1032);
                        }
                    }

                    @Override
                    public void onLeftClick() {
                        SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", true);
                        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                        SharedManager.getInstance().putBoolean("KEY_PINCODE_AUTH_SUCCESS", false);
                        showEnableTouchIDUI(3, false);
                    }
                }).show();
    }

    /*
     *    Show permission to allow use Biometric on phone
     *
     * */
    private void showBiometricPermissionPrompt() {
        String environment = "";
        if (!BuildConfig.PRODUCTION) {
            environment = "production";
        }
        String version = String.format(context.getString(R.string.whitecode_version), environment);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(this);
        builder.setTitle(String.format(context.getString(R.string.lbl_biometric_permission), version));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.decline));
        builder.setRightButton(getString(R.string.accept));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                        biometricPrompt();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    /*----------------------------------------------------------
     *                  CHECK BIOMETRIC IS GRANTED BY USER
     *---------------------------------------------------------*/
    private boolean checkPermissionForBiometric() {
        return PermissionUtils.hasPermissions(this, PermissionConstant.BIOMETRIC);
    }

    private void requestPermissionForBiometric() {
        if (!checkPermissionForBiometric()) {
            // Check show permission rational
            boolean askPermission = PermissionUtils.checkShowRequestPermissionRationale(
                    (Activity) context, PermissionConstant.BIOMETRIC);
            if (askPermission) {
                PermissionUtils.grantPermissions(this, 1028, PermissionConstant.BIOMETRIC);
            } else {
                boolean isBiometricPermissionBefore = SharedManager.getInstance().getBoolean("BIOMETRIC_PERMISSION_BEFORE");
                // Request continue permission for biometric
                if (isBiometricPermissionBefore) {
                    showBiometricPermissionPrompt();
                } else {
                    // App runs the first time
                    PermissionUtils.grantPermissions(this, 1028, PermissionConstant.BIOMETRIC);
                    // Save BIOMETRIC has been called
                    SharedManager.getInstance().putBoolean("BIOMETRIC_PERMISSION_BEFORE", true);
                }
            }
        } else {
            isBioMetricGrantedPermission = true;
            biometricPrompt();
        }

    }


    @Override
    protected void onPause() {
        SharedManager.getInstance().putBoolean("app_background", true);
        // Reset session Out of App
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        // Reset force-kill flag
        SharedManager.getInstance().putBoolean("app_force_kill", false);
        super.onPause();

    }

    /**
     * Shows the pin code dialog and, once the OTP is verified, continues with the given biometric step.
     */
    public void verifyPinCodeToProceedApp(int nextKeyBiometricProcess) {
        boolean isIdleSession = SharedManager.getInstance().getBoolean("IDLE_SESSION", false);
        if (!Utility.isAuth2FA(setting2FA) && !isIdleSession) {
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
        }

        // Show PinCode Dialog after use have been login with setting 2FA
        boolean isPinCodeLoaded = SharedManager.getInstance().getBoolean("PINCODE_LOADED", false);
        boolean isPinCodeByPassed = SharedManager.getInstance().getBoolean("KEY_PINCODE_AUTH_SUCCESS", false);
        boolean isRequireVerify2FA = SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);

        if (!isPinCodeByPassed) {
            // Save state for pin code loaded into screen
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
            SharedManager.getInstance().putBoolean("KEY_PINCODE_AUTH_SUCCESS", true);
        } else if (isPinCodeLoaded && !isRequireVerify2FA) {
            return;
        }

        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        if (!(pinCodeDialogFrag != null
                && pinCodeDialogFrag.getDialog() != null
                && pinCodeDialogFrag.getDialog().isShowing()
                && !pinCodeDialogFrag.isRemoving())) {
            pinCodeDialogFrag = PinCodeFragment.getInstance(profileInfo);
            pinCodeDialogFrag.setCancelable(false);
            pinCodeDialogFrag.show(getSupportFragmentManager(), "pinCode");
            pinCodeDialogFrag.setListener((String passcode, boolean isSMSOTP) -> NetworkService.activatePinCode(profileInfo.getAccessToken(),
                    isSMSOTP ? profileInfo.getPhone() : profileInfo.getEmail(),
                    passcode,
                    profileInfo.getPhoneCountryId())
                    .subscribe(new SubscriberImpl<StatusInfo>() {
                        @Override
                        public void onNext(StatusInfo statusInfo) {
                            String otpMethod = isSMSOTP ? "SMS" : "Email";
                            if (statusInfo != null && statusInfo.getErrorCode() == 0) {
                                getTrackingService().directEventLog("Successfully Verified with OTP", new EventProperty().put("OTP Method", otpMethod));
                                //Reset require verify 2FA
                                SharedManager.getInstance().putBoolean("REQUIRE_LOGIN_VERIFY_2FA", false);
                                SharedManager.getInstance().putLong("KEY_TRY_SMS_COUNT_TIME", 0);
                                // Reset Session and logout for pin Code success
                                SharedManager.getInstance().putBoolean("SESSION_15", false);
                                SharedManager.getInstance().putBoolean("SESSION_60", false);
                                SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
                                SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", false);
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                profileInfo.setActivatedPinCode(true);
                                //Detect to enable biometric or system prompt under conditions
                                proceedAppAfterVerifyPinCode(nextKeyBiometricProcess);

                                checkDirectCorporateDeeplinkInfo();
                                checkInsertProfileByDeeplink();

                                pinCodeDialogFrag.dismissPinCodeFrag();
                            } else {
                                getTrackingService().directEventLog("Failed to Verify with OTP", new EventProperty().put("OTP Method", otpMethod));
                                SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
                                SharedManager.getInstance().putBoolean("IDLE_SESSION", true);
                                SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
                                pinCodeDialogFrag.showError(true);
                                showMessage(getString(R.string.alert), statusInfo.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    }));
        }
    }

}
