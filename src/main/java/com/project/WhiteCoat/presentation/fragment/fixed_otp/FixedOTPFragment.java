/*
 * Drives a four-digit fixed PIN screen that either sets up a PIN or, in verify mode, checks it,
 * then follows the result through dialogs, an optional biometric enrollment and navigation.
 * Arguments from newInstance or getInstance fill the token, profile, phone and mode flags in
 * onViewCreated before setupUI wires the PIN field and buttons to FixedOTPPresenter. The presenter
 * reports back through the View callbacks. A successful setup either continues into
 * onRegisterSuccess or switches the screen to verify mode, and a successful verify sends the
 * edited profile JSON to the presenter. The biometric steps share state with the rest of the app
 * through SharedManager flags such as BIOMETRIC_ENABLE, from_otp and from_doc_listing, and end in
 * onProceedAfterOTPVerification.
 */
package com.project.WhiteCoat.presentation.fragment.fixed_otp;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricManager;

import butterknife.BindView;

import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogWelcomeMessageWithBenefit;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.FixedPinCodeRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.tailoredapps.biometricauth.BiometricAuth;
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException;
import com.tailoredapps.biometricauth.BiometricAuthenticationException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class FixedOTPFragment extends BaseFragmentNew implements FixedOTPContract.View, PopupCallback {

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescTitle)
    TextView tvDescTitle;
    @BindView(R.id.tvDescBody)
    TextView tvDescBody;
    @BindView(R.id.pinEntryView)
    PinCodeView pinEntryView;
    @BindView(R.id.layoutForgotPin)
    LinearLayout layoutForgotPin;
    @BindView(R.id.tvForgotPin)
    TextView tvForgotPin;
    @BindView(R.id.tvResetPin)
    TextView tvResetPin;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    /**
     * Read from BIOMETRIC_ENABLE when the view is created, and read again in the biometric error
     * handling before deciding whether to retry.
     */
    private boolean enableBiometric = false;

    /**
     * Access token copied from the arguments. When it is null, onRegisterSuccess stores the
     * profile's token instead. When it is null or empty, a welcome dialog comes before the
     * biometric check.
     */
    private String token;
    private String phoneRequested;
    /**
     * Stays -1 only when there are no arguments. With arguments it becomes the profile's country
     * id, or 0 when the profile is absent. onVerifyFixedPinSuccess adds it to the JSON whenever it
     * is not -1.
     */
    private int phoneCountryId = -1;
    private ProfileInfo profileInfo;
    private String personalInfoJsonString;
    /**
     * Selects the mode at click time: false sends Continue to the setup call, true to the verify
     * call. changeToVerifyOTP sets it to true.
     */
    private boolean isActivatePin = false;
    /**
     * Set only through getInstance. It makes a successful setup continue into onRegisterSuccess
     * instead of switching to verify mode.
     */
    private boolean isSignUp = false;
    private FixedOTPPresenter mPresenter;
    private PopupCallback popupCallback;
    /**
     * Compared with BIOMETRIC_SETTING_REQUEST_CODE in the biometric error handling; this class
     * only initialises it to -1.
     */
    private int mRequestCode = -1;

    public FixedOTPFragment() {
    }

    /**
     * Builds the arguments for the flow that can verify: they carry the profile JSON that
     * onVerifyFixedPinSuccess later edits, plus the mode flag. profileInfo must be non-null
     * because its token is read here.
     */
    public static FixedOTPFragment newInstance(ProfileInfo profileInfo, String personalInfoJsonString, String phoneRequested, Boolean isActivatePin) {
        Bundle args = new Bundle();
        args.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        args.putString("PHONE", phoneRequested);
        args.putString("PROFILE_JSON", personalInfoJsonString);
        args.putSerializable("PROFILE", profileInfo);
        args.putBoolean("ACTIVE_PIN_CODE", isActivatePin);
        FixedOTPFragment fragment = new FixedOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the sign-up arguments: the phone comes from the profile, no profile JSON is stored
     * and isSignUp is set, so Continue starts in setup mode.
     */
    public static FixedOTPFragment getInstance(ProfileInfo profileInfo) {
        FixedOTPFragment fragment = new FixedOTPFragment();
        Bundle args = new Bundle();
        args.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        args.putString("PHONE", profileInfo.getPhone());
        args.putSerializable("PROFILE", profileInfo);
        args.putBoolean("isSignUp", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must exist and the arguments must be read before setupUI, because the
        // click listeners call mPresenter and setupUI checks isActivatePin.
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new FixedOTPPresenter(this);
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
        dataFromPreviousPage();
        setupUI();
        popupCallback = this;
    }

    /**
     * Copies the arguments into fields. The Boolean keys are read only when present, so a missing
     * key keeps the false default instead of unboxing null.
     */
    private void dataFromPreviousPage() {
        if (getArguments() != null) {
            token = (String) getArguments().get("ACCESS_TOKEN");
            profileInfo = (ProfileInfo) getArguments().get("PROFILE");
            phoneRequested = (String) getArguments().get("PHONE");
            phoneCountryId = profileInfo != null ? profileInfo.getPhoneCountryId() : 0;
            try {
                personalInfoJsonString = (String) getArguments().get("PROFILE_JSON");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getArguments().containsKey("ACTIVE_PIN_CODE"))
                isActivatePin = (Boolean) getArguments().get("ACTIVE_PIN_CODE");

            if (getArguments().containsKey("isSignUp"))
                isSignUp = (Boolean) getArguments().get("isSignUp");
        }

    }

    /**
     * Registers the listeners once. Continue reads isActivatePin on each click, so a later switch
     * to verify mode redirects it without registering again.
     */
    private void setupUI() {
        if (isActivatePin) {
            changeToVerifyOTP();
        }

        pinEntryView.setOnPinEnteredListener(pin -> {
            pinEntryView.setDigitBackground(pin);
            // Continue is enabled only at exactly four digits. For example, three digits or a
            // cleared field turns it back to the grey disabled look.
            if (pinEntryView.getPinValue().length() == 4) {
                tvContinue.setEnabled(true);
                tvContinue.setBackgroundResource(R.drawable.bg_rect_primarycolor);
            } else {
                tvContinue.setEnabled(false);
                tvContinue.setBackgroundResource(R.drawable.bg_rounded_rect_grey77_white);
            }
        });
        tvContinue.setOnClickListener(view -> {
            if (isActivatePin) {
                mPresenter.onVerifyFixedPin(new FixedPinCodeRequest(pinEntryView.getPinValue()));
            } else {
                mPresenter.onSetupFixedPin(token, new FixedPinCodeRequest(pinEntryView.getPinValue()));
            }
        });
        // Closing asks for confirmation first through onCloseOTPFragment.
        ivClose.setOnClickListener(view -> onCloseOTPFragment());
    }

    /**
     * Stores the customer token and hands the profile on, as a login does. It prefers the token
     * from the arguments and falls back to the profile's token. The benefit welcome dialog is
     * shown only when the profile has member benefits and the detected country is 203. All other
     * branches lead to the biometric check.
     */
    private void onRegisterSuccess(ProfileInfo profileInfo) {
        SharePreferenceData.putResultData(requireContext(), "CUSTOMER_TOKEN", token == null ? profileInfo.getAccessToken() : token);
        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
        if (profileInfo.getMemberBenefitProfiles() != null && profileInfo.getMemberBenefitProfiles().size() > 0 && SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_SINGAPORE) {
            DialogWelcomeMessageWithBenefit dialogWelcomeMessageWithBenefit = new DialogWelcomeMessageWithBenefit(requireContext(), getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!", getString(R.string.lbl_acc_created), this, APIConstants.POPUP_ACCOUNT_ACTIVATE1, profileInfo.getMemberBenefitProfiles(), false, true);
            dialogWelcomeMessageWithBenefit.show();
            // The listener is attached after show(). Both of its actions set from_otp, but only
            // onBackToMainScreen continues into the biometric check.
            dialogWelcomeMessageWithBenefit.setListener(new DialogWelcomeMessageWithBenefit.DialogWelcomeMessageWithBenefitListener() {
                @Override
                public void onProceedBookingFrom() {
                    if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
                        SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
                        SharedManager.getInstance().putBoolean("from_otp", true);
                        onBackToMain();
                    } else {
                        SharedManager.getInstance().putBoolean("from_otp", true);
                        // Opens identity verification when the NRIC/FIN is empty, no
                        // identification photos are selected or the gender is invalid.
                        // popupFragment runs in either case.
                        if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                            Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true);
                        }
                        popupFragment();
                    }
                }

                @Override
                public void onBackToMainScreen() {
                    SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
                    SharedManager.getInstance().putBoolean("from_otp", true);
                    checkBioMetricSupported();
                }
            });
        } else {
            // Without an argument token, a welcome dialog is shown first and the biometric check
            // waits for its dismissal. With a token, the account-created flags are written and the
            // check starts at once.
            if (TextUtils.isEmpty(token)) {
                DialogOK2.DialogBuilder builder2 = new DialogOK2.DialogBuilder(requireContext());
                builder2.setTitle(getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!").setContent(getString(R.string.lbl_acc_created)).setShowIcon(false).setDialogListener(() -> checkBioMetricSupported()).showWithoutLogo();
            } else { //checked token != empty
                SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
                SharedManager.getInstance().putBoolean("from_otp", true);
                checkBioMetricSupported();
            }
        }
    }

    /**
     * Chooses how to leave by host activity. LoginActivity pops this fragment. MainActivity pops
     * every fragment when the user came from the doctor listing and otherwise pops this one. Any
     * other host is finished.
     */
    private void onBackToMain() {
        if (requireActivity() instanceof LoginActivity)
            popupFragment();
        else {
            if (requireActivity() instanceof MainActivity) {
                if (SharedManager.getInstance().getBoolean("from_doc_listing")) {
                    SharedManager.getInstance().putBoolean("from_otp", true);
                    ((MainActivity) requireActivity()).popupAllFragments();
                } else {
                    popupFragment();
                }
            } else {
                requireActivity().finish();
            }
        }
    }


    /**
     * Shows the biometric prompt with only a title, body and cancel label. Success proceeds to
     * navigation. Every error first records BIOMETRIC_FAILED and writes BIOMETRIC_ENABLE false,
     * then the error type and code decide what follows.
     */
    private void biometricPrompt() {
        BiometricAuth.Factory.create(getActivity(), false)
                .authenticate(
                        getString(R.string.lbl_biometric_login_title),
                        getString(R.string.lbl_biometric_login_body),
                        "",
                        "",
                        "",
                        getString(R.string.cancel)
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onProceedAfterOTPVerification(), e -> {
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    if (e instanceof BiometricAuthenticationException) {
                        switch (((BiometricAuthenticationException) e).getErrorMessageId()) {
                            case 9:
                                // Shows a short toast and reopens the enable dialog so the user
                                // can choose again.
                                Toast.makeText(getActivity(), "Authentication failed", Toast.LENGTH_SHORT).show();
                                showBiometricPrompt();
                                break;
                            case 10:
                            case 5:
                                // Reads the flag again after it was written false above. With the
                                // setting request code, the enable dialog is reopened. Otherwise
                                // the prompt is retried only while the app is in the foreground,
                                // and a retry re-enters this method, so the same errors can repeat
                                // it.
                                enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
                                if (!enableBiometric && mRequestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE)
                                    showBiometricPrompt();
                                else{
                                    if(!WCApp.getInstance().isBackground)
                                      biometricPrompt();
                                }
                                break;
                            case 11://No biometrics enrolled: ask the user to enroll them
                                showEnrolledBiometricPrompt();
                                break;
                            case 13:
                                onProceedAfterOTPVerification();
                                break;
                            // Every other error code, a cancellation and any other throwable
                            // also continue without biometrics.
                            default:
                                onProceedAfterOTPVerification();
                        }
                    } else if (e instanceof BiometricAuthenticationCancelledException) {
                        onProceedAfterOTPVerification();
                    } else {
                        onProceedAfterOTPVerification();
                    }
                });
    }

    private void onCheckBiometricEnable() {
        // Offers biometrics only when the settings report login with 2FA as Active, compared
        // ignoring case; any other value goes straight to navigation.
        if (getSettingInfo().getSetting2FA().getIsLoginWith2FA().equalsIgnoreCase("Active")) {
            showBiometricPrompt();
        } else {
            onProceedAfterOTPVerification();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick an answer. Both answers set
     * ENABLE_TOUCH_ID. Accepting turns BIOMETRIC_ENABLE on and runs the prompt before dismissing
     * the dialog; declining turns it off and proceeds.
     */
    private void showBiometricPrompt() {
        EnableTouchIDFullDialog pinCodeFrag = EnableTouchIDFullDialog.getInstance();
        pinCodeFrag.setCancelable(false);
        pinCodeFrag.show(getParentFragmentManager(), "touchID");
        pinCodeFrag.setListener(new EnableTouchIDFullDialog.EnableTouchIDFullDialogListener() {
            @Override
            public void onEnableTouchID(boolean isEnableBiometric) {
                if (isEnableBiometric) {
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);

                    biometricPrompt();
                    pinCodeFrag.dismissPinCodeFrag();
                } else {
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    onProceedAfterOTPVerification();
                }
            }
        });

    }

    private void checkBioMetricSupported() {
        // Checks only strong biometrics. Success goes to the 2FA check, missing or unavailable
        // hardware proceeds without biometrics, and no enrolled biometrics asks the user to
        // enroll. Any other status matches no case, so nothing happens and the screen stays as it
        // is.
        int biometricStatus = BiometricManager.from(getActivity()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        switch (biometricStatus) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                onCheckBiometricEnable();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                onProceedAfterOTPVerification();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                showEnrolledBiometricPrompt();
                break;
        }
    }

    private void showEnrolledBiometricPrompt() {
        String env = BuildConfig.PRODUCTION ? "" : "production";
        // The title is formatted from the version string with env, and that title is then embedded
        // in the permission message.
        String title = String.format(getActivity().getString(R.string.whitecode_version), env);
        String message = String.format(getActivity().getString(R.string.lbl_biometric_permission), title);

        DialogOKCancel2.DialogBuilder dialogWarning = new DialogOKCancel2.DialogBuilder(getActivity());
        dialogWarning.setTitle(message);
        dialogWarning.setContent(getString(R.string.lbl_biometric_permission_body));
        dialogWarning.setLeftButton(getString(R.string.donotallow));
        dialogWarning.setRightButton(getString(R.string.goToSetting));
        dialogWarning.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                // Going to settings clears the do-not-allow flag and opens enrollment allowing
                // strong biometrics or the device credential. The result returns under
                // BIOMETRIC_ENROLLED_REQUEST_CODE.
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", false);
                final Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
                startActivityForResult(enrollIntent, RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE);
            }

            @Override
            public void onLeftClick() {
                // Declining records the refusal, keeps biometrics off and continues without them.
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", true);
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                onProceedAfterOTPVerification();
            }
        }).show();
    }

    /**
     * Last step of each completed path: it records the account creation, the sign-up PIN flag and
     * a login session time of now, and marks the app as not in the background before navigating.
     */
    private void onProceedAfterOTPVerification() {
        SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", true);
        long timeNow = System.currentTimeMillis();
        SharedManager.getInstance().putLong("login_session", timeNow);
        SharedManager.getInstance().putBoolean("app_background", false);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigateToTab1();
        }else {
            // finish() only schedules the close, so getActivity() stays usable for the navigator
            // calls below.
            getActivity().finish();
            boolean fromDoc = SharedManager.getInstance().getBoolean("from_doc_listing");
            // Outside Indonesia, when coming from the doctor listing and not a pre-text-based
            // guest, the user goes to identity verification if details are missing. Otherwise a
            // pre-text-based guest has from_doc_listing cleared, and the main screen is brought to
            // the front.
            if (SharedManager.getInstance().getInt("detect_country") != Constants.COUNTRY_ID_INDONESIA && fromDoc && !SharedManager.getInstance().isFromPreTextBasedGuest()) {
                SharedManager.getInstance().putBoolean("from_otp", true);
                if (TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                    Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true);
                }
            } else {
                if (SharedManager.getInstance().isFromPreTextBasedGuest())
                    SharedManager.getInstance().putBoolean("from_doc_listing", false);

                Navigator.bringMainScreenToFront(getActivity(), false, false);
            }
        }
    }

    @Override
    public void onSetupFixedPinSuccess() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_setup_fixed_pin_success));
        builder.setContent(getString(R.string.dialog_body_setup_fixed_pin_success));
        if (isSignUp) {
            builder.setDialogListener(() -> onRegisterSuccess(profileInfo));
        } else {
            builder.setDialogListener(this::changeToVerifyOTP);
        }
        builder.show();
    }

    @Override
    public void onSetupFixedPinFailed() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), -1);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_setup_fixed_pin_failed));
        builder.setContent(getString(R.string.dialog_body_setup_fixed_pin_failed));
        builder.show();
    }

    @Override
    public void onResetFixedPinSuccess() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_reset_fixed_pin_success));
        builder.setContent(getString(R.string.dialog_body_reset_fixed_pin_success));
        builder.show();
    }

    @Override
    public void onResetFixedPinFailed() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), -1);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_reset_fixed_pin_failed));
        builder.setContent(getString(R.string.dialog_body_reset_fixed_pin_failed));
        builder.show();
    }

    @Override
    public void onVerifyFixedPinSuccess() {
        // Adds the entered PIN, phone and country id to the profile JSON passed to newInstance. If
        // parsing throws, jsonObject stays null. If a later put throws, the fields added so far
        // remain. Either way, that object is what the presenter receives.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(personalInfoJsonString);
            jsonObject.put("otp_code", pinEntryView.getPinValue());
            jsonObject.put("phone", phoneRequested);
            if (phoneCountryId != -1) {
                jsonObject.put("phone_country_id", phoneCountryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject finalJsonObject = jsonObject;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_verify_fixed_pin_success));
        builder.setContent(getString(R.string.dialog_body_verify_fixed_pin_success));
        builder.setDialogListener(this::onBackToMain);
        builder.setDialogListener(() -> {
            mPresenter.onUpdateProfileInfo(finalJsonObject);
        });
        builder.show();
    }

    @Override
    public void onVerifyFixedPinFailed() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), -1);
        builder.setCloseButton(0);
        builder.setTitle(getString(R.string.dialog_title_verify_fixed_pin_failed));
        builder.setContent(getString(R.string.dialog_body_verify_fixed_pin_failed));
        builder.show();
    }

    @Override
    public void onUpdateProfileSuccess(Object responseBody) {
        if (responseBody instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) responseBody;
            if (statusInfo.getErrorCode() == 0) {
                profileInfo = (ProfileInfo) statusInfo.getObject();
                MasterDataUtils.getInstance().setProfileInfo(profileInfo);;
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
                builder.setCloseButton(0);
                builder.setTitle(getString(R.string.profile_updated));
                builder.setContent(statusInfo.getMessage());
                // Dismissing the dialog calls popupFragment twice.
                builder.setDialogListener(() -> {
                    popupFragment();
                    popupFragment();
                });
                builder.show();
            } else {
                showMessage(getString(R.string.alert), statusInfo.getMessage());
            }
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fixed_otp;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BaseContainerActivity) {
            setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            setTabVisibility(false);
        } else if (getActivity() instanceof MainActivity) {
            setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            setTabVisibility(false);
        }

        if (getActivity() instanceof SignupActivity) {
            ((SignupActivity) getActivity()).onHideToolbar(true);
        }
    }

    /**
     * Switches to verify mode: Continue now calls verify, and the forgot/reset area and close
     * button appear. The reset action calls the presenter's reset and clears the field.
     */
    private void changeToVerifyOTP() {
        isActivatePin = true;
        layoutForgotPin.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.lbl_verify_pincode_title);
        tvDescTitle.setText(R.string.lbl_enter_security_pincode);
        tvDescBody.setText(R.string.lbl_enter_security_pincode_body);
        tvResetPin.setOnClickListener(view -> {
            mPresenter.onResetFixedPin();
            pinEntryView.clearText();
        });
        ivClose.setVisibility(View.VISIBLE);
        // Clears the field and disables Continue so verify mode starts from an empty entry.
        pinEntryView.clearText();
        tvContinue.setBackgroundResource(R.drawable.bg_rounded_rect_grey77_white);
        tvContinue.setEnabled(false);
    }

    /**
     * Only the Yes answer is handled here, and it leaves through onBackToMain.
     */
    private void onCloseOTPFragment() {
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.are_you_sure));
        builder.setContent(getString(R.string.otp_close_prompt));
        builder.setLeftButton(getString(R.string.no));
        builder.setRightButton(getString(R.string.yes));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                onBackToMain();
            }
        });
        builder.show();
    }
}
