/*
 * Runs the one-time-password step after sign-up or a phone change, asking for the SMS code for one
 * phone number and checking the four digits the user types. The code arrives through the fragment
 * arguments: DataFromPreviousPage reads them and sends the first request, and the OTPPresenter
 * reports each outcome back through the OTPContract.View callbacks. A countdown to expiry keeps
 * the resend label disabled until it ends. A typed code either activates the account or updates
 * the profile phone, over SingPass or plain JSON. After activation a welcome dialog leads into the
 * biometric opt-in flow, and onProceedAfterOTPVerification then chooses the next screen from flags
 * in SharedManager.
 */
package com.project.WhiteCoat.presentation.fragment.otp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.RightAppbarClickEvent;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.dialog.DialogMessageWithLogo;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogRequestPhoneno;
import com.project.WhiteCoat.presentation.dialog.DialogWelcomeMessageWithBenefit;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.OTPInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.CheckSignupSingPassRequest;
import com.project.WhiteCoat.remote.request.OTPRequest;
import com.project.WhiteCoat.remote.request.UpdateProfileSingPassRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.tailoredapps.biometricauth.BiometricAuth;
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException;
import com.tailoredapps.biometricauth.BiometricAuthenticationException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

/**
 * Acts as its own click listener and popup callback. The presenter built in onViewCreated sends
 * the network calls and returns their results through the OTPContract.View methods below.
 */
public class OTPFragment2 extends BaseFragmentNew implements PopupCallback, View.OnClickListener, OTPContract.View {

    @BindView(R.id.lblTitle) protected TextView lblTitle;
    @BindView(R.id.editText) protected CustomEditView editText;
    @BindView(R.id.lblNext) protected TextView lblNext;
    @BindView(R.id.lblOTPRetryCount) protected TextView lblOTPRetryCount;
    @BindView(R.id.lblOTPCountDown) protected TextView lblOTPCountDown;
    @BindView(R.id.pinEntryView) protected PinCodeView pinEntryView;
    @BindView(R.id.rl_pinEntryView) protected RelativeLayout rlayout_pinEntryView;
    @BindView(R.id.layoutNext) protected RelativeLayout proceedNext;
    @BindView(R.id.iv_ImgClose) protected ImageView mCloseAction;
    @BindView(R.id.lblResentOTP) TextView lblResentOTP;
    @BindView(R.id.lblOTPNoteVN) protected TextView lblOTPNoteVN;
    /**
     * Set only by the third getInstance overload, straight on the instance rather than in the
     * arguments. It stays null for the other overloads, which makes onClick take the JSON update
     * path.
     */
    OnVerifyOTPListener listener;
    /**
     * Created in onViewCreated before DataFromPreviousPage runs, because that method already sends
     * an OTP request through it.
     */
    OTPPresenter mPresenter;

    /**
     * Both defaults return null, and onClick uses the SingPass update only when both methods
     * return non-null values.
     */
    public interface OnVerifyOTPListener{
        default MyInfoResponse fromSingPassLogin() {
            return null;
        }

        default CheckSignupSingPassRequest getSingPassRequest() {
            return null;
        }
    }

    /**
     * Kept so that showResendOTPDialog can see whether a phone dialog is already open.
     */
    private DialogRequestPhoneno requestPhonenoDialog;

    /**
     * personalInfoJsonString is the raw profile JSON from the arguments, and a profile update is
     * built on top of it. phoneRequested is the number shown in the title and sent for activation;
     * it is updated to phone once a code has been sent.
     */
    private String personalInfoJsonString,phoneRequested;
    private ProfileInfo profileInfo;

    /**
     * Number the OTP requests go to. It can move ahead of phoneRequested when the user enters a
     * new number in the phone dialog.
     */
    private String phone;
    private String accessToken;
    /**
     * Chooses the request type in requestResendOTP and the submit path in onClick: profile update
     * when true, account activation when false.
     */
    private boolean isUpdatePhone;
    boolean enableBiometric = false;

    /**
     * The single active expiry countdown. It is null or unsubscribed when no countdown runs, which
     * is the test onOTPRequestFailed uses before it enables resend.
     */
    private Subscription otpCountDownSubscription;
    /**
     * Kept so that repeated activation responses do not stack a second welcome dialog.
     */
    private DialogMessageWithLogo messageWithLogoDialog;
    /**
     * Set when the user picks the booking action in the benefit welcome dialog.
     * onProceedAfterOTPVerification then goes to the booking-with-benefit route.
     */
    private boolean hasBenefit = false;

    /**
     * Points at this fragment once onViewCreated has run. Every dialog reports back through it to
     * callBackPopup.
     */
    private PopupCallback popupCallback;
    /**
     * Set to the settings request code only after a settings return with no data. The biometric
     * error handler reads it to choose between showing the opt-in dialog and retrying.
     */
    private int mRequestCode = -1;
    /**
     * -1 means no country is known. In that case requests leave the country out, and activation
     * falls back to the default country.
     */
    private int phoneCountryId = -1;

    /**
     * For a phone change that started from a profile edit: the profile JSON is passed along so the
     * verified code can be sent in the same update. No PHONE_COUNTRY_ID is put in, so the country
     * comes from the profile later.
     */
    public static OTPFragment2 getInstance(ProfileInfo profileInfo, String profileInfoJsonString, String phone) {
        OTPFragment2 fragment = new OTPFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        bundle.putString("LAYER_NAME", "");
        bundle.putString("PHONE",phone);
        bundle.putString("PROFILE_JSON", profileInfoJsonString);
        bundle.putSerializable("PROFILE", profileInfo);
        bundle.putBoolean("UPDATE_PHONE",true);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * For activating the account of an existing profile, with the phone taken from that profile
     * and UPDATE_PHONE set to false.
     */
    public static OTPFragment2 getInstance(ProfileInfo profileInfo) {
        OTPFragment2 fragment = new OTPFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        bundle.putString("LAYER_NAME", "");
        bundle.putString("PHONE",profileInfo.getPhone());
        bundle.putSerializable("PROFILE", profileInfo);
        bundle.putBoolean("UPDATE_PHONE",false);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * For callers without a ProfileInfo. They pass the country id and token directly, and
     * optionally a listener that supplies SingPass data for the update path.
     */
    public static OTPFragment2 getInstance(String phone, boolean isUpdatePhone, String accessToken, int phoneCountryId, OnVerifyOTPListener mListener){
        OTPFragment2 fragment = new OTPFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("PHONE",phone);
        bundle.putBoolean("UPDATE_PHONE",isUpdatePhone);
        bundle.putString("ACCESS_TOKEN", accessToken);
        bundle.putInt("PHONE_COUNTRY_ID", phoneCountryId);
        // The listener is assigned to the field and not stored in the Bundle.
        fragment.listener=mListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    public OTPFragment2() {
        // Required empty public constructor
    }

    /**
     * The steps run in a fixed order. The presenter must exist before DataFromPreviousPage sends
     * the first OTP request. The arguments must be read before initUI, because initUI looks up the
     * country from phoneCountryId.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new OTPPresenter(this);
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");

        DataFromPreviousPage();
        initUI();
        onEventSetup();

        GoogleAnalytic.getIntance().callingGoogleAnalytic("OTP Verification");

        // Clears any pending deep link so it is not handled while this step is open.
        DeeplinkManager.getInstance().setPendingDeepLinkValue(null);

        // Assigned last. No dialog that needs it can open before the view is set up.
        popupCallback = this;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.otp;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister call in onPause, so RightAppbarClickEvent
        // reaches onCloseOTPFragment only while the fragment is resumed.
        EventBus.getDefault().register(this);
        if (getActivity() instanceof BaseContainerActivity) {
            setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            setTabVisibility(false);
        } else if (getActivity() instanceof MainActivity) {
            setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            setTabVisibility(false);


        }
        // SignupActivity is checked on its own, apart from the two branches above, so it hides its
        // toolbar whichever of them applied.
        if (getActivity() instanceof SignupActivity){
            ((SignupActivity) getActivity()).onHideToolbar(true);
        }


    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause mirrors the registration in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick writes to views that are being torn down.
        stopResendOTPCountDown();
        hideKeyboard(editText);
    }

    /**
     * Next and the proceed layout both submit. The resend label, title, pin view and close icon
     * each have their own branch below.
     */
    @Override
    public void onClick(View v) {
        if (lblNext.getId() == v.getId() || proceedNext.getId() == v.getId()) {
            // Only a code of exactly four digits is submitted. Any other length shows a prompt and
            // sends nothing.
            if(pinEntryView.getPinValue().length() !=4) {
                showMessage(getString(R.string.one_time_password),getString(R.string.enter_otp_prompt));
            } else {
                if (isUpdatePhone) {
                    // The SingPass update needs both the login response and the original sign-up
                    // request from the listener. If either is missing, the JSON update below is
                    // used.
                    if (this.listener != null && this.listener != null && listener.fromSingPassLogin() != null && this.listener.getSingPassRequest() != null) {
                        UpdateProfileSingPassRequest request = new UpdateProfileSingPassRequest(listener.fromSingPassLogin(), listener.getSingPassRequest(), pinEntryView.getPinValue(), phone);

                        mPresenter.onVerifyOTPSingPass(request);
                    } else {
                        // If personalInfoJsonString is missing, only the fields below are sent. If
                        // it is not valid JSON, the exception is swallowed. The presenter then
                        // receives either a null object or one with only some fields filled.
                        JSONObject jsonObject = null;
                        try {
                            // Starts from the profile JSON passed in with the arguments, so the
                            // profile fields and the OTP are sent in one update.
                            jsonObject = TextUtils.isEmpty(personalInfoJsonString) ? new JSONObject() : new JSONObject(personalInfoJsonString);
                            jsonObject.put("otp_code", pinEntryView.getPinValue());
                            jsonObject.put("phone",phone);
                            // The country id is added only when known. -1 would mean no country.
                            if (phoneCountryId != -1) {
                                jsonObject.put("phone_country_id", phoneCountryId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The result returns in onUpdateProfileSuccess.
                        mPresenter.onUpdateProfileInfo(jsonObject);
                    }
                } else {
                    // Activation is sent only when the device reports a connection. Otherwise an
                    // alert explains why nothing happened.
                    if (Utility.isConnectionAvailable(requireContext())) {
                        if (phoneCountryId == -1){
                            // fall back to the default country
                            phoneCountryId = Constants.COUNTRY_ID_SINGAPORE;
                        }
                        // Activation uses phoneRequested, the number a code was last sent to, not
                        // phone, which the phone dialog may already have changed.
                        ActivateAccountRequest request = new ActivateAccountRequest(pinEntryView.getPinValue(), phoneRequested, phoneCountryId);
                        mPresenter.onActivateAccount(request);
                    } else {
                        showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                    }
                }
            }
        } else if (lblResentOTP.getId() == v.getId()) {
            // Resend is disabled straight away so a second tap cannot fire a duplicate request. It
            // is enabled again when the countdown ends, or when the request sends no code.
            lblResentOTP.setEnabled(false);
            lblResentOTP.setAlpha(0.5f);
            // The response arrives in onOTPRequestSuccess or onOTPRequestFailed, and either of
            // those can enable resend again.
            requestResendOTP();
        } else if (pinEntryView.getId() == v.getId()) {
            // Touching the pin field hides the last invalid-code message.
            lblOTPRetryCount.setVisibility(View.INVISIBLE);
        } else if (lblTitle.getId() == v.getId()) {
            // Tapping the title, which ends in a pencil icon, opens the dialog for entering
            // another phone number.
            showResendOTPDialog();
        } else if(mCloseAction.getId() == v.getId()){
           // The close icon asks for confirmation the same way as the app bar event.
           onCloseOTPFragment(null);
        }
    }

    /**
     * Routes dialog results by the request code the dialog was opened with. Codes not handled here
     * go to the base class.
     */
    @Override
    public void callBackPopup(Object object, int requestCode, int code, Object OBJECT) {
        // A dialog can report back after the fragment has detached. Without a context the views
        // and resources below would fail.
        if (getContext() == null) {
            return;
        }
        if (requestCode == APIConstants.POPUP_REQUSET_OTP) {
            // The phone dialog returns a two-element array, with the country id at index 0 and the
            // number at index 1. parseInt throws if index 0 is not numeric.
            String[] confirmedInfo = (String[]) object;
            phoneCountryId = Integer.parseInt(confirmedInfo[0]);
            // Both fields are set, so the title and later submits use the new number even before a
            // code arrives.
            phone = phoneRequested = confirmedInfo[1];

            // The title is redrawn first, then a code is requested for the new number.
            updateOTPMessage();
            requestResendOTP();
        } else if (requestCode == APIConstants.POPUP_UPDATE) {
            if (Utility.setApplicationLocale(getActivity(), profileInfo.getLanguageCode())) {
                Navigator.restartMainActivity(getActivity(), getContext());
            } else {
                popupFragment();
                popupFragment();
            }
        }
        else if (requestCode == APIConstants.POPUP_ACCOUNT_ACTIVATE1) {
            // Sent by the welcome dialogs on activation success and starts the biometric opt-in
            // flow.
            checkBioMetricSupported();
        }
        else {
            super.callBackPopup(object, requestCode, code, OBJECT);
        }
    }

    @Override
    public void jsonError(String responseMessage, int errorCode) {
        super.jsonError(responseMessage,errorCode);
    }

    /**
     * Handles the activation result by error code. 0 means activated, 413 sends a follow-up
     * profile update or a welcome, and 443, 445 and 446 mark a wrong code. Any other code shows
     * the server message as an alert.
     */
    @Override
    public void onActivateAccountSuccess(Object objectResponse) {
        if (objectResponse instanceof StatusInfo) {

            StatusInfo statusInfo = (StatusInfo) objectResponse;
            // On success the new token is saved as CUSTOMER_TOKEN and the profile becomes the
            // shared profile before any dialog is shown.
            if (statusInfo.getErrorCode() == 0) {
                profileInfo = (ProfileInfo) statusInfo.getObject();
                SharePreferenceData.putResultData(requireContext(), "CUSTOMER_TOKEN", profileInfo.getAccessToken());
                MasterDataUtils.getInstance().setProfileInfo(profileInfo);

                // The benefit dialog appears only when the profile has at least one member benefit
                // and detect_country is the Singapore constant. All other cases get the plain
                // welcome dialog.
                if(profileInfo.getMemberBenefitProfiles() != null && profileInfo.getMemberBenefitProfiles().size() > 0 && SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_SINGAPORE) {
                    DialogWelcomeMessageWithBenefit dialogWelcomeMessageWithBenefit = new DialogWelcomeMessageWithBenefit(requireContext(), getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!", getString(R.string.lbl_acc_created), popupCallback, APIConstants.POPUP_ACCOUNT_ACTIVATE1, profileInfo.getMemberBenefitProfiles(), false, true);
                    dialogWelcomeMessageWithBenefit.show();
                    // Both listener actions end in checkBioMetricSupported. The booking action
                    // first sets hasBenefit, and the back action first records the just-created
                    // flags.
                    dialogWelcomeMessageWithBenefit.setListener(new DialogWelcomeMessageWithBenefit.DialogWelcomeMessageWithBenefitListener() {
                        @Override
                        public void onProceedBookingFrom() {
                            hasBenefit = true;
                            checkBioMetricSupported();
                        }

                        @Override
                        public void onBackToMainScreen() {
                            SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
                            SharedManager.getInstance().putBoolean("from_otp", true);
                            checkBioMetricSupported();

                        }
                    });
                } else {
                    // A welcome dialog that is already showing is left in place rather than
                    // duplicated.
                    if(messageWithLogoDialog == null || !messageWithLogoDialog.isShowing()) {
                        messageWithLogoDialog = new DialogMessageWithLogo(requireContext(), getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!", getString(R.string.lbl_acc_created), popupCallback, APIConstants.POPUP_ACCOUNT_ACTIVATE1, "", false, false);
                        messageWithLogoDialog.show();
                    }
                }
            } else if (statusInfo.getErrorCode() == 413) {

                // With profile JSON present, the OTP is sent again as a profile update with the
                // same fields as in onClick. Its result arrives in onUpdateProfileSuccess.
                if (personalInfoJsonString != null && !personalInfoJsonString.equals("")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(personalInfoJsonString);
                        jsonObject.put("otp_code", pinEntryView.getPinValue());
                        jsonObject.put("phone",phone);
                        if (phoneCountryId != -1) {
                            jsonObject.put("phone_country_id", phoneCountryId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mPresenter.onUpdateProfileInfo(jsonObject);
                } else if (profileInfo != null) {
                    if(messageWithLogoDialog == null || !messageWithLogoDialog.isShowing()) {
                        messageWithLogoDialog = new DialogMessageWithLogo(requireContext(), getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!", getString(R.string.create_account_success), popupCallback, APIConstants.POPUP_ACCOUNT_ACTIVATE1, "", false, false);
                        messageWithLogoDialog.show();
                    }
                } else {
                    // With neither JSON nor a profile, every fragment is popped and the booking
                    // layer is selected.
                    popupAllFragments();
                    setCurrentLayer("LAYER_BOOKING");
                }
            } else if (statusInfo.getErrorCode() == 443 || statusInfo.getErrorCode() == 445 || statusInfo.getErrorCode() == 446) {
                // The server message is the fallback. It is replaced only when the response
                // carries an OTPInfo with attempt counts.
                String errorMessage = statusInfo.getMessage();

                if (statusInfo.getObject() instanceof OTPInfo) {
                    OTPInfo otpInfo = (OTPInfo) statusInfo.getObject();

                    // 446 also starts a countdown to retryOTPDate, using the exceeded-count text
                    // instead of the expiry text, and disables Next and resend while it runs.
                    if (statusInfo.getErrorCode() == 446) {
                        startResendOTPCountDown(otpInfo.retryOTPDate, false);
                        lblNext.setEnabled(false);
                        lblResentOTP.setEnabled(false);
                        lblResentOTP.setAlpha(0.5f);
                    }
                    // The wording depends on the current locale language. For "vi" the text takes
                    // remaining attempts, so with max 5 and 2 failures it is passed 3. Other
                    // languages get both numbers, 2 and 5.
                    String language = this.getContext().getResources().getConfiguration().locale.getLanguage();
                    if(language.equals("vi")){
                        errorMessage = getString(R.string.otp_code_invalid_vn, otpInfo.maxFailAttempts - otpInfo.failAttempts);
                    } else {
                        errorMessage = getString(R.string.otp_code_invalid, otpInfo.failAttempts, otpInfo.maxFailAttempts);
                    }
                }
                // Shows the message under the pin and marks the pin boxes as wrong, keeping the
                // entered digits.
                onInvalidPinCode(errorMessage);
            } else {
                showMessage(getString(R.string.alert), statusInfo.getMessage());
            }
        }
    }

    /**
     * Handles returns from the biometric enrolment screen and the security settings screen. Both
     * are opened only from the biometric flow in this class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on every return, so that only the settings branch below leaves a value for the
        // biometric error handler.
        mRequestCode = -1;
        switch (requestCode) {
            case RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE:
                // A result with data counts as enrolment done, and the 2FA check runs.
                if (data != null) {
                    onCheckBiometricEnable();
                }else {
                    // Below API 33 the result code chooses the path. RESULT_FIRST_USER rechecks,
                    // RESULT_CANCELED opens security settings, and any other code turns the flag
                    // on and prompts.
                    if (Build.VERSION.SDK_INT < 33){
                        if (resultCode == Activity.RESULT_FIRST_USER) {
                            onCheckBiometricEnable();
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            Intent panelIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(panelIntent, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                        } else {
                            // Reached for codes such as RESULT_OK, which is -1. The flag is stored
                            // before the prompt, and the prompt's error handler clears it again.
                            SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                            biometricPrompt();
                        }
                    }else {
                            // From API 33 on, a return without data always sends the user to
                            // security settings.
                            Intent panelIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                            panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivityForResult(panelIntent, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                    }
                }
                break;

            case RequestCode.BIOMETRIC_SETTING_REQUEST_CODE:
                // Same data test as the enrolment branch.
                if (data != null) {
                    onCheckBiometricEnable();
                }else{
                    // Recording the settings request code tells the prompt's error handler that
                    // the user came back from settings.
                    mRequestCode = RequestCode.BIOMETRIC_SETTING_REQUEST_CODE;
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    biometricPrompt();
                }
                break;
        }
    }

    /**
     * Handles the OTP send response. Success enables entry and starts the expiry countdown, and
     * any other response goes to the failure handling.
     */
    @Override
    public void onOTPRequestSuccess(NetworkResponse<OTPInfo> status) {
        // The response can arrive after the view is gone. The missing countdown label is taken as
        // the sign.
        if (getContext() == null || lblOTPCountDown == null) {
            return;
        }

        getTrackingService().directEventLog("Viewed OTP Verification Page", new EventProperty().put("OTP Method", "SMS"));

        int errorCode = status.errorCode;

        // A response counts as a sent code only when data is present and errorCode is 0, 442 or
        // 444. Any other combination shows the server message as an alert and offers resend
        // again.
        if (status.data != null && (errorCode == 0 || errorCode == 442 || errorCode == 444)) {
            // A code was sent to phone, so it becomes the number shown in the title and used for
            // activation.
            phoneRequested = phone;
            updateOTPMessage();
            // showCountDown true selects the expiry countdown text, not the exceeded-attempts
            // text.
            startResendOTPCountDown(status.data.expirationDate, true);
            lblNext.setEnabled(true);
            pinEntryView.setEnabled(true);
            lblResentOTP.setEnabled(false);
            lblResentOTP.setAlpha(0.5f);
            // Focuses the pin field, then clears any earlier error and digits for the new code.
            pinEntryView.performClick();
            pinEntryView.showError(false);
            pinEntryView.setText("");
            String notify;
            // The success title depends on the country dial code. For dial code 84 the
            // incoming-code text is used; for others, the sent text.
            Country country = SharePreferenceData.getCountry(requireContext(),phoneCountryId);
            if(country.dial.equals("84")){
                notify = getString(R.string.otp_incoming);
            } else {
                notify = getString(R.string.otp_sent);
            }
            String message = status.message;
            // The message is lowercased before the check, so the resource text matches only if it
            // has no capital letters. On a match the title becomes the oops text.
            showMessage(errorCode, message.toLowerCase().contains(getString(R.string.otp_request_call_try_again)) ? getString(R.string.oops) : notify , status.message  );
        } else {
            // Offers resend again through the shared failure path, then shows the server message.
            onOTPRequestFailed();
            showMessage(errorCode, getString(R.string.alert), status.message);
        }
    }

    @Override
    public void onOTPRequestFailed() {
        if (getContext() == null || lblOTPCountDown == null) {
            return;
        }
        // No code was sent, so resend is offered again, unless the countdown of an earlier code
        // still runs and will enable it when it ends.
        if (otpCountDownSubscription == null || otpCountDownSubscription.isUnsubscribed()) {
            lblResentOTP.setEnabled(true);
            lblResentOTP.setAlpha(1f);
        }
    }

    /**
     * Handles the profile update result. 0 saves the profile and shows a DialogOK whose
     * POPUP_UPDATE reply leaves this screen. 421 shows a dialog whose reply goes to the base
     * class. 443, 445 and 446 mark a wrong code.
     */
    @Override
    public void onUpdateProfileSuccess(Object objectResponse) {
        if (objectResponse instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) objectResponse;
            if (statusInfo.getErrorCode() == 0) {

                getTrackingService().directEventLog("Successfully Verified with OTP", new EventProperty().put("OTP Method", "SMS"));

                profileInfo = (ProfileInfo) statusInfo.getObject();
                MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                // Error code 0 passed as the code means a plain success dialog. The dismissal is
                // handled by the POPUP_UPDATE branch of callBackPopup.
                new DialogOK(requireContext(), getString(R.string.profile_updated), statusInfo.getMessage(), 0, popupCallback, APIConstants.POPUP_UPDATE, false).show();

            } else if (statusInfo.getErrorCode() == 421) {

                getTrackingService().directEventLog("Failed to Verify with OTP", new EventProperty().put("OTP Method", "SMS"));

                // POPUP_VERIFIED_NO is not handled in callBackPopup here, so its reply goes to the
                // base class.
                new DialogOK(requireContext(), getString(R.string.one_time_password), statusInfo.getMessage(), statusInfo.getErrorCode(), popupCallback,APIConstants.POPUP_VERIFIED_NO, false).show();
            } else if (statusInfo.getErrorCode() == 443 || statusInfo.getErrorCode() == 445 || statusInfo.getErrorCode() == 446) {

                getTrackingService().directEventLog("Failed to Verify with OTP", new EventProperty().put("OTP Method", "SMS"));

                String errorMessage = statusInfo.getMessage();
                if (statusInfo.getObject() instanceof OTPInfo) {
                    OTPInfo otpInfo = (OTPInfo) statusInfo.getObject();

                    // Same lockout handling as in onActivateAccountSuccess: countdown to
                    // retryOTPDate, with Next and resend disabled.
                    if (statusInfo.getErrorCode() == 446) {
                        startResendOTPCountDown(otpInfo.retryOTPDate, false);
                        lblNext.setEnabled(false);
                        lblResentOTP.setEnabled(false);
                        lblResentOTP.setAlpha(0.5f);
                    }
                    // This path always uses the failed and maximum attempts wording and has no
                    // language check.
                    errorMessage = getString(R.string.otp_code_invalid, otpInfo.failAttempts, otpInfo.maxFailAttempts);
                }
                onInvalidPinCode(errorMessage);
            } else {
                showMessage(getString(R.string.alert), statusInfo.getMessage());
            }
        }
    }

    /**
     * Reached from the event bus while resumed, from the close icon, and from the MainActivity
     * close button. The last two pass null, and the event is not read.
     */
    @Subscribe
    public void onCloseOTPFragment(RightAppbarClickEvent event) {
        // Only the right-hand yes button leaves the screen. The no button just closes the dialog.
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

    /**
     * Reads the arguments into fields and sends the first OTP request. Without arguments nothing
     * is sent, and the user must use resend.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            // PROFILE is missing for the third getInstance overload, so profileInfo stays null
            // there.
            profileInfo = (ProfileInfo) getArguments().get("PROFILE");
            phoneRequested = (String) getArguments().get("PHONE");
            // getInt gives 0 when the key is absent, as for the first two overloads. Their profile
            // then overrides it below.
            phoneCountryId = getArguments().getInt("PHONE_COUNTRY_ID");
            accessToken = (String) getArguments().get("ACCESS_TOKEN");
            // Every getInstance overload puts UPDATE_PHONE, so the unboxing cast has a value to
            // read.
            isUpdatePhone = (Boolean) getArguments().get("UPDATE_PHONE");
            try {
                personalInfoJsonString = (String) getArguments().get("PROFILE_JSON");
            } catch (
                    Exception ex) {
                ex.printStackTrace();
            }

            // Both numbers start equal. phone is the one OTP requests go to.
            phone = phoneRequested;

            // With a profile, the token and country come from it. phoneRequested switches to the
            // profile phone only when no profile JSON was passed.
            if (profileInfo != null) {
                if (personalInfoJsonString == null || personalInfoJsonString.equals("")) {
                    phoneRequested = profileInfo.getPhone();
                }
                accessToken = profileInfo.getAccessToken();
                phoneCountryId = profileInfo.getPhoneCountryId();
            }
            // The first code is requested here, before initUI has attached the click listeners.
            requestResendOTP();
        }
    }

    /**
     * Attaches the shared click listener and sets the resend label text, bolding and colouring the
     * highlighted part.
     */
    public void initUI() {
        // Builds the title first. getSecureTextEntryPhoneNumber also sets the resend label and the
        // note visibility, and the lines below set the label again.
        updateOTPMessage();
        lblNext.setOnClickListener(this);
        proceedNext.setOnClickListener(this);
        lblResentOTP.setOnClickListener(this);
        lblTitle.setOnClickListener(this);
        rlayout_pinEntryView.setOnClickListener(this);
        pinEntryView.requestFocus();
        pinEntryView.setOnClickListener(this);
        mCloseAction.setOnClickListener(this);
        Spannable spannableText;
        String highlightText = getString(R.string.title_resent_otp);;
        // Dial code 84 gets the call-request label and the extra note. Others get the resend text.
        Country country = SharePreferenceData.getCountry(requireContext(),phoneCountryId);
        if(country.dial.equals("84")){
            lblResentOTP.setText(getString(R.string.otp_request_call));
            lblOTPNoteVN.setVisibility(View.VISIBLE);
            highlightText = getString(R.string.otp_request_call);
        } else {
            lblResentOTP.setText(getString(R.string.resent_otp));
        }
        // The label text is cast to Spannable, and only the first occurrence of highlightText is
        // coloured. If it does not occur, the text stays plain.
        spannableText = (Spannable) lblResentOTP.getText();
        int i = lblResentOTP.getText().toString().indexOf(highlightText);
        if (i != -1) {
            spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), i, i + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Shows the system biometric prompt. Success leaves this screen, and errors are handled by id
     * below, some by retrying this method.
     */
    private void biometricPrompt() {
        BiometricAuth.Companion.create(requireActivity(), false)
                .authenticate(getString(R.string.lbl_biometric_login_title), getString(R.string.lbl_biometric_login_body), "","","", getString(R.string.cancel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Success counts the same as opting in and continues to the next screen.
                    onProceedAfterOTPVerification();
                }, throwable -> {
                    // Every error first records a failure and turns biometrics off. The branches
                    // below may turn it back on.
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);

                    if (throwable instanceof BiometricAuthenticationException) {
                        switch (((BiometricAuthenticationException) throwable).getErrorMessageId()) {
                            // Id 11 offers the enrolment dialog.
                            case 11:
                                showEnrolledBiometricPrompt();
                                break;
                            // Ids 5 and 10 show the opt-in dialog after a settings return with the
                            // flag off. Otherwise the prompt is retried, but only while the app is
                            // not in the background.
                            case 5:
                            case 10:
                                // The flag was cleared at the top of this handler before it is
                                // read here.
                                enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
                                if (!enableBiometric && mRequestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE) {
                                    showBiometricPrompt();
                                } else {
                                    if (!WCApp.getInstance().isBackground) {
                                        biometricPrompt();
                                    }
                                }
                                break;

                            // Id 13 continues without biometrics.
                            case 13:
                                onProceedAfterOTPVerification();
                                break;

                            // Id 9 shows a short toast, then offers the opt-in dialog again.
                            case 9:
                                Toast.makeText(getActivity(), "Authentication failed", Toast.LENGTH_SHORT).show();
                                showBiometricPrompt();
                                break;
                            default:
                                // Every other error id continues without biometrics.
                                onProceedAfterOTPVerification();
                                break;
                        }
                    } else if (throwable instanceof BiometricAuthenticationCancelledException) {
                        onProceedAfterOTPVerification();
                    } else {
                        onProceedAfterOTPVerification();
                    }

                });
    }

    /**
     * Picks the next step from strong-biometric support. Support leads to the 2FA check, no
     * hardware continues, and nothing enrolled offers enrolment.
     */
    private void checkBioMetricSupported() {
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        // Statuses not listed here take no action in this method.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {

            case BiometricManager.BIOMETRIC_SUCCESS:
                // The user can authenticate using biometrics.
                onCheckBiometricEnable();
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                // Biometric features are not available on this device.
                onProceedAfterOTPVerification();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                showEnrolledBiometricPrompt();
                // Prompts the user to create credentials that your app accepts.
                break;
        }
    }

    /**
     * Exit depends on the host. In login, one fragment is popped. In main, everything is popped
     * when the user came from the doctor listing, otherwise one. Any other host is finished.
     */
    private void onBackToMain() {
        if (requireActivity() instanceof LoginActivity) {
            popupFragment();
        } else if (requireActivity() instanceof MainActivity) {
            // from_otp is set before popping so the screen underneath can tell the user came back
            // from this step.
            if(SharedManager.getInstance().getBoolean("from_doc_listing")){
                SharedManager.getInstance().putBoolean("from_otp", true);
                ((MainActivity) requireActivity()).popupAllFragments();
            } else {
                popupFragment();
            }
        } else {
            requireActivity().finish();
        }
    }

    /**
     * The opt-in dialog is offered only when the 2FA login setting equals "Active", ignoring case.
     * Any other value continues straight on.
     */
    private void onCheckBiometricEnable() {
        ///TouchID checking
        if (!getSettingInfo().getSetting2FA().getIsLoginWith2FA().equalsIgnoreCase("Active"))
            onProceedAfterOTPVerification();
        else {
            showBiometricPrompt();
        }
    }

    /**
     * In MainActivity, its close button uses the same confirmation as the close icon.
     */
    private void onEventSetup() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getCloseOTPScreen().setOnClickListener(v -> onCloseOTPFragment(null));
        }

        // Called as digits change. The proceed button looks active only at exactly four digits,
        // the same length onClick requires.
        pinEntryView.setOnPinEnteredListener(new PinCodeView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String pin) {
                pinEntryView.setDigitBackground(pin);

                if (pinEntryView.getPinValue().length() == 4) {
                    proceedNext.setBackgroundResource(R.drawable.bg_rect_primarycolor);
                } else {
                    proceedNext.setBackgroundResource(R.drawable.bg_rounded_rect_grey77_white);
                }
            }
        });
    }

    /**
     * Used for every wrong-code response from activation or update. It shows the text and marks
     * the pin boxes.
     */
    private void onInvalidPinCode(String errorMessage) {
        lblOTPRetryCount.setVisibility(View.VISIBLE);
        lblOTPRetryCount.setText(errorMessage);
        pinEntryView.showError(true);
    }

    /**
     * The final step after OTP and the biometric choice. It records sign-up flags and a new login
     * session time, then picks the next screen from the host activity and stored flags.
     */
    private void onProceedAfterOTPVerification() {
        // The benefit route replaces all steps below, including the session flags.
        if(hasBenefit) {
            toBookingFormWithBenefit();
            return;
        }

        SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_SIGN_UP", true);
        // The current time in milliseconds is stored as the new login session marker.
        long sessionToken = System.currentTimeMillis();
        SharedManager.getInstance().putLong("login_session", sessionToken);
        SharedManager.getInstance().putBoolean("app_background", false);

        FragmentActivity activity = getActivity();

        // Inside MainActivity the user is sent to the first tab. Any other host is finished and a
        // screen is opened in its place.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).navigateToTab1();
        } else {
            getActivity().finish();
            boolean isFromDocListing = SharedManager.getInstance().getBoolean("from_doc_listing");
            // After a doctor-listing entry, unless detect_country is the Indonesia constant or the
            // user came from the pre-text guest flow, identification is shown if NRIC, ID photos
            // or gender is missing.
            if(SharedManager.getInstance().getInt("detect_country") != Constants.COUNTRY_ID_INDONESIA && isFromDocListing && !SharedManager.getInstance().isFromPreTextBasedGuest()){
                SharedManager.getInstance().putBoolean("from_otp", true);
                if(TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                    Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true);
                }
            } else {
                // Guest-flow users have the doctor-listing flag cleared before the main screen is
                // brought forward.
                if(SharedManager.getInstance().isFromPreTextBasedGuest()){
                    SharedManager.getInstance().putBoolean("from_doc_listing", false);
                }
                Navigator.bringMainScreenToFront(getActivity(), false, false);
            }
        }
    }

    /**
     * Redraws the title for phoneRequested. It does nothing without a context or once the view is
     * gone, so it is safe to call from popup and network callbacks.
     */
    private void updateOTPMessage() {
        if (getContext() == null || lblTitle == null) {
            return;
        }
        // A null phoneRequested shows a single space. Otherwise the title comes from
        // getSecureTextEntryPhoneNumber.
        lblTitle.setText(phoneRequested != null ? getSecureTextEntryPhoneNumber() : " ", TextView.BufferType.SPANNABLE);

        // BufferType.SPANNABLE makes getText return a Spannable, which lets this cast and the
        // spans below work.
        Spannable spannableText = (Spannable) lblTitle.getText();
        // For example, dial "1" and number "5550100" give "+15550100". It is coloured only if the
        // formatted title contains that exact run of characters.
        String blueText = "+" + SharePreferenceData.getCountry(requireContext(),phoneCountryId).dial + phoneRequested;
        int i = lblTitle.getText().toString().indexOf(blueText);
        if (i != -1) {
            spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), i, i + blueText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + blueText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Sends one OTP request for phone with the current token. The reply arrives in
     * onOTPRequestSuccess or onOTPRequestFailed.
     */
    private void requestResendOTP() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setPhone(phone);
        // -1 means no country known, so the request is sent without one.
        if (phoneCountryId != -1) {
            otpRequest.setPhoneCountryId(phoneCountryId);
        }
        // The type follows isUpdatePhone, the same flag that picks the submit path in onClick.
        otpRequest.setType(isUpdatePhone ? "update_mobile_no" : "activate_account");
        mPresenter.onOTPRequest(accessToken, otpRequest);
    }

    /**
     * Full-screen opt-in dialog that cannot be cancelled, so the user must pick enable or skip.
     */
    private void showBiometricPrompt() {
        EnableTouchIDFullDialog touch = EnableTouchIDFullDialog.getInstance();
        // setListener runs after show. The callback fires only on a user choice, so the listener
        // is set by then.
        touch.setCancelable(false);
        touch.show(getParentFragmentManager(), "touchID");
        touch.setListener(new EnableTouchIDFullDialog.EnableTouchIDFullDialogListener() {
            @Override
            public void onEnableTouchID(boolean isEnable) {
                // Enabling stores both flags, closes the dialog and opens the system prompt. Its
                // outcome decides the next step.
                if (isEnable) {
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    touch.dismissPinCodeFrag();
                    biometricPrompt();
                } else {
                    // ENABLE_TOUCH_ID is set to true in both branches. Only BIOMETRIC_ENABLE
                    // differs.
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    onProceedAfterOTPVerification();
                }
            }
        });
    }

    /**
     * Asks the user to enroll biometrics in system settings. Allow opens enrolment, and its result
     * returns in onActivityResult. Don't allow continues without biometrics.
     */
    private void showEnrolledBiometricPrompt() {
        String BuildVersion="";
        // The title is formatted in two steps: BuildVersion goes into the version string, which
        // then goes into the permission title.
        if (BuildConfig.PRODUCTION){
            BuildVersion="";
        }
        else{
            BuildVersion="production";
        }
        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
        builder.setTitle(String.format(getActivity().getString(R.string.lbl_biometric_permission), String.format(getActivity().getString(R.string.whitecode_version),BuildVersion)));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.donotallow));
        builder.setRightButton(getString(R.string.goToSetting));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", false);
                // The enrolment screen is asked to accept strong biometrics or the device
                // credential.
                final Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
                startActivityForResult(enrollIntent,RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE);
            }

            @Override
            public void onLeftClick() {
                // Stores the refusal and turns biometrics off before moving on.
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", true);
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                onProceedAfterOTPVerification();
            }
        }).show();
    }

    /**
     * Opens the phone number dialog unless it is already showing. The confirmed number returns to
     * callBackPopup as POPUP_REQUSET_OTP.
     */
    private void showResendOTPDialog() {
        if (requestPhonenoDialog == null || !requestPhonenoDialog.isShowing()) {
            requestPhonenoDialog = new DialogRequestPhoneno(requireContext(), popupCallback, APIConstants.POPUP_REQUSET_OTP, phoneRequested, phoneCountryId);
            requestPhonenoDialog.show();
        }
    }

    /**
     * Counts down each second to an expiry time sent by the server. The label shows the time left,
     * and resend is enabled when the count ends.
     */
    private void startResendOTPCountDown(String exprationDateTime, boolean showCountDown) {
        // The time must match yyyy/MM/dd HH:mm:ss and is read as UTC. Any other format makes parse
        // throw.
        DateTime expirationDateTime = DateTime.parse(exprationDateTime, DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withZoneUTC());
        Seconds seconds = Seconds.secondsBetween(DateTime.now(), expirationDateTime);
        // One second is added. With an expiry 90 seconds ahead, countDownSec is 91.
        int countDownSec = seconds.getSeconds() + 1;

        // An expiry already past gives zero or less. Then no countdown starts and any running one
        // is left as it is.
        if (countDownSec > 0) {
            // The old countdown is stopped first, so only one subscription writes the label at a
            // time.
            stopResendOTPCountDown();

            lblOTPCountDown.setVisibility(View.VISIBLE);
            // interval emits 0 at once and then once a second, and take stops after countDownSec
            // values. With 91, values 0 to 90 arrive and the label shows 91 down to 1.
            otpCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).onBackpressureLatest().take(countDownSec)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberImpl<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            // The seconds left, computed as countDownSec minus the tick number.
                            int tick = (int) (countDownSec - aLong);

                            if (tick >= 0) {
                                lblOTPCountDown.setText(getString(showCountDown ? R.string.otp_count_down_pattern : R.string.otp_resend_exceeded_count_down, Utility.formatDuration(tick)));
                            } else {
                                lblOTPCountDown.setText(R.string.otp_expire);
                                lblResentOTP.setEnabled(true);
                                lblResentOTP.setAlpha(1f);
                                unsubscribe();
                            }
                        }

                        // Runs after the last tick and is the point where resend becomes enabled
                        // after a normal countdown.
                        @Override
                        public void onCompleted() {
                            lblOTPCountDown.setText(R.string.otp_expire);
                            lblResentOTP.setEnabled(true);
                            lblResentOTP.setAlpha(1f);
                        }
                    });
        }
    }

    /**
     * The field is cleared only when a live subscription was stopped. An already finished one
     * stays assigned.
     */
    private void stopResendOTPCountDown() {
        if (otpCountDownSubscription != null && !otpCountDownSubscription.isUnsubscribed()) {
            otpCountDownSubscription.unsubscribe();
            otpCountDownSubscription = null;
        }
    }

    /**
     * Benefit route after activation. Under the Indonesia constant the user goes back with the
     * just-created flags set. Otherwise identification is shown if the profile lacks NRIC, photos
     * or a valid gender, and this fragment is popped.
     */
    private void toBookingFormWithBenefit() {
        if(SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
            SharePreferenceData.putResultData(requireContext(), "ACCOUNT_JUST_CREATED", "1");
            SharedManager.getInstance().putBoolean("from_otp", true);
            onBackToMain();
        } else {
            if(TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true);
            }
            popupFragment();
        }
    }

    /**
     * Builds the title text for phoneRequested with a pencil icon at the end. It also sets the
     * resend label and note visibility for the country dial code.
     */
    private SpannableString getSecureTextEntryPhoneNumber() {
        Country country = SharePreferenceData.getCountry(requireContext(),phoneCountryId);

        // Two spaces are appended, and the last of them is later covered by the icon.
        String alternativeText = phoneRequested != null ? String.format(getString(R.string.enter_4_digit), country.dial, phoneRequested) + "  " : " ";
        String secureTextEntry = getString(R.string.title_resent_otp);

        // Dial code 84 uses its own title format and call-request resend label, and shows the
        // note. Other codes hide the note.
        if(country.dial.equals("84")){
            alternativeText = phoneRequested != null ? String.format(getString(R.string.enter_4_digit_vn), country.dial, phoneRequested) + "  " : " ";
            secureTextEntry = getString(R.string.otp_request_call);
            lblOTPNoteVN.setVisibility(View.VISIBLE);
            lblResentOTP.setText(getString(R.string.otp_request_call));
            lblOTPNoteVN.setVisibility(View.VISIBLE);
        } else {
            lblOTPNoteVN.setVisibility(View.GONE);
            lblResentOTP.setText(getString(R.string.resent_otp));
        }

        // Same highlighting as in initUI, applied to the text just set.
        Spannable spannableText = (Spannable) lblResentOTP.getText();
        int i = lblResentOTP.getText().toString().indexOf(secureTextEntry);
        if (i != -1) {
            spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)), i, i + secureTextEntry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + secureTextEntry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableString spannable = new SpannableString(alternativeText);
        // The pencil icon is given fixed 35 by 35 pixel bounds. Without bounds, an ImageSpan
        // drawable would draw at zero size.
        Drawable icon = getResources().getDrawable(R.drawable.icon_pencil);
        icon.setBounds(0, 0, 35, 35);
        ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
        // The span covers only the last character. For a null number the text is a single space at
        // index 0, and the icon takes its place.
        spannable.setSpan(span, alternativeText.length() - 1, alternativeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
