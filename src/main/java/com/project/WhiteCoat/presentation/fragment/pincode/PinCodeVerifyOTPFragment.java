/*
 * Lets a user confirm a phone number with a four-digit one-time code, either to activate a PIN
 * code or to update the phone. On view creation it reads its arguments and asks the presenter to
 * send a code at once. Presenter callbacks then drive the screen: a sent code starts a countdown,
 * and a checked code either shows success or an error with attempt counts. The shared countdown
 * subscription decides when the resend label may be tapped again. A number or country chosen in
 * the change-number dialog is held apart and only takes effect once the server confirms that a
 * code was sent.
 */
package com.project.WhiteCoat.presentation.fragment.pincode;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.Authenticate2FAEvent;
import com.project.WhiteCoat.eventbus.RightAppbarClickEvent;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogRequestPhoneno;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.OTPInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.ActivateAccountRequest;
import com.project.WhiteCoat.remote.request.OTPRequest;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PinCodeVerifyOTPFragment extends BaseFragmentNew implements PopupCallback, View.OnClickListener, PinCodeOTPContact.View {
    @BindView(R.id.lblTitle)
    protected TextView lblTitle;
    @BindView(R.id.pinEntryView)
    protected PinCodeView pinEntryView;
    @BindView(R.id.lblNext)
    protected TextView lblNext;
    @BindView(R.id.editText)
    protected CustomEditView editText;
    @BindView(R.id.lblResentOTP)
    TextView lblResentOTP;
    @BindView(R.id.lblOTPNoteVN)
    protected TextView lblOTPNoteVN;
    @BindView(R.id.lblOTPCountDown)
    protected TextView lblOTPCountDown;
    @BindView(R.id.lblOTPRetryCount)
    protected TextView lblOTPRetryCount;
    @BindView(R.id.layoutNext)
    protected RelativeLayout proceedNext;
    @BindView(R.id.rl_pinEntryView)
    protected RelativeLayout rlayout_pinEntryView;
    @BindView(R.id.iv_ImgClose)
    protected ImageView mCloseAction;
    PinCodeOTPPresenter mPresenter;
    /**
     * Number sent in the next code request; the change-number dialog may replace it before the
     * server has accepted it.
     */
    private String phone;
    /**
     * Number shown in the title and sent with the entered code; it takes the value of phone only
     * after a code request succeeds.
     */
    private String phoneRequested;
    /**
     * -1 means no country; requestResendOTP then sends none, and onClick swaps in the Singapore
     * constant before activation, keeping it in this field.
     */
    private int phoneCountryId = -1;
    /**
     * Country picked in the change-number dialog and not yet confirmed; -1 means none, and it wins
     * over phoneCountryId when a code is requested.
     */
    private int pendingPhoneCountryId = -1;
    private String accessToken;
    private ProfileInfo profileInfo;
    private String personalInfoJsonString;
    private DialogRequestPhoneno requestPhonenoDialog;
    /**
     * Shared by the start and stop countdown methods and by onOTPRequestFailed, which checks it to
     * learn whether a countdown still runs.
     */
    private Subscription otpCountDownSubscription;
    private boolean isUpdatePhone;
    /**
     * Passed to MainActivity.verifyPinCodeToProceedApp when the user closes the screen from inside
     * MainActivity.
     */
    private int type;
    /**
     * Set to this in onViewCreated and handed to dialogs, so their results come back through
     * callBackPopup.
     */
    private PopupCallback popupCallback;

    /**
     * profileInfo must not be null because its getters are called here. UPDATE_PHONE is false, so
     * codes are requested with type "activate_pincode"; PHONE_COUNTRY_ID and PROFILE_JSON are not
     * put, so DataFromPreviousPage reads their defaults.
     */
    public static PinCodeVerifyOTPFragment getInstance(ProfileInfo profileInfo, int type) {
        PinCodeVerifyOTPFragment self = new PinCodeVerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        args.putString("LAYER_NAME", "");
        args.putString("PHONE", profileInfo.getPhone());
        args.putSerializable("PROFILE", profileInfo);
        args.putBoolean("UPDATE_PHONE", false);
        args.putInt("TYPE", type);
        self.setArguments(args);
        return self;
    }

    /**
     * Same arguments as the other factory, with type fixed at 0.
     */
    public static PinCodeVerifyOTPFragment getInstance(ProfileInfo profileInfo) {
        PinCodeVerifyOTPFragment self = new PinCodeVerifyOTPFragment();
        Bundle args = new Bundle();
        args.putString("ACCESS_TOKEN", profileInfo.getAccessToken());
        args.putString("LAYER_NAME", "");
        args.putString("PHONE", profileInfo.getPhone());
        args.putSerializable("PROFILE", profileInfo);
        args.putBoolean("UPDATE_PHONE", false);
        args.putInt("TYPE", 0);
        self.setArguments(args);
        return self;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before DataFromPreviousPage, which requests a code through it;
        // initUI runs after it so the title uses the loaded phone and country.
        mPresenter = new PinCodeOTPPresenter(this);
        DataFromPreviousPage();
        initUI();
        onEventSetup();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("PIN OTP Verification");
        popupCallback = this;
    }

    /**
     * Reached through EventBus while the fragment is registered (onResume to onPause), and also
     * called directly with null from the close buttons; the event itself is not read. Only the yes
     * button leaves the screen.
     */
    @Subscribe
    public void onCloseOTPFragment(RightAppbarClickEvent rightAppbarClickEvent) {
        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(requireActivity());
        dialogBuilder.setTitle(getString(R.string.are_you_sure));
        dialogBuilder.setContent(getString(R.string.otp_close_prompt));
        dialogBuilder.setLeftButton(getString(R.string.no));
        dialogBuilder.setRightButton(getString(R.string.yes));
        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                onBackToMain();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Routing depends on the host activity: pop this fragment in login, hand type back to
     * MainActivity, or finish any other host.
     */
    private void onBackToMain() {
        if (requireActivity() instanceof LoginActivity) {
            popupFragment();
        } else if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).verifyPinCodeToProceedApp(type);
        } else {
            requireActivity().finish();
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.otp;
    }

    /**
     * The (boolean) and (int) casts unbox, so UPDATE_PHONE and TYPE must be present; both
     * factories put them.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            this.profileInfo = (ProfileInfo) getArguments().get("PROFILE");
            this.phoneRequested = (String) getArguments().get("PHONE");
            this.phoneCountryId = getArguments().getInt("PHONE_COUNTRY_ID");
            this.accessToken = (String) getArguments().get("ACCESS_TOKEN");
            this.isUpdatePhone = (boolean) getArguments().get("UPDATE_PHONE");
            this.type = (int) getArguments().get("TYPE");
            try {
                this.personalInfoJsonString = (String) getArguments().get("PROFILE_JSON");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The first code request goes to the number passed in.
            phone = phoneRequested;

            // With a profile, its token and country replace the argument values, and its phone
            // replaces phoneRequested unless PROFILE_JSON text was given.
            if (profileInfo != null) {
                if (personalInfoJsonString == null || personalInfoJsonString.equals("")) {
                    phoneRequested = profileInfo.getPhone();
                }
                accessToken = profileInfo.getAccessToken();
                phoneCountryId = profileInfo.getPhoneCountryId();
            }
            // The result arrives later in onOTPRequestSuccess or onOTPRequestFailed.
            requestResendOTP();
        }
    }

    /**
     * Builds the title from a format string with the dial code and number plus two trailing
     * spaces; the last space is replaced by a pencil icon that hints the number can be changed.
     * For dial code "84" it uses the other strings, shows the extra note and labels resend as a
     * call request.
     */
    private SpannableString getSecureTextEntryPhoneNumber() {
        Country phoneCountry = SharePreferenceData.getCountry(requireContext(), this.phoneCountryId);
        String phoneText = " ";
        if (phoneRequested != null)
            phoneText = String.format(getString(R.string.enter_4_digit), phoneCountry.dial, phoneRequested) + "  ";
        String otpText = getString(R.string.title_resent_otp);
        if (phoneCountry.dial.equals("84")) {
            if (phoneRequested != null)
                phoneText = String.format(getString(R.string.enter_4_digit_vn), phoneCountry.dial, phoneRequested) + "  ";
            lblOTPNoteVN.setVisibility(View.VISIBLE);
            otpText = getString(R.string.otp_request_call);
            lblResentOTP.setText(otpText);
            lblOTPNoteVN.setVisibility(View.VISIBLE);
        } else {
            lblOTPNoteVN.setVisibility(View.GONE);
            lblResentOTP.setText(getString(R.string.resent_otp));
        }

        // The cast needs the label text to be Spannable; only the first occurrence of otpText in
        // the label is coloured and made bold, and nothing is styled if it is absent.
        Spannable spannableRequestOTP = (Spannable) lblResentOTP.getText();
        int index = lblResentOTP.getText().toString().indexOf(otpText);
        if (index != -1) {
            spannableRequestOTP.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                    index, index + otpText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableRequestOTP.setSpan(new StyleSpan(Typeface.BOLD), index, index + otpText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableString ss = new SpannableString(phoneText);
        Drawable img = InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.icon_pencil);
        img.setBounds(0, 0, 35, 35);
        // Span covers only the final character: for a phoneText of length 20 it runs from 19 to
        // 20, so the icon stands in for the last of the two spaces.
        ss.setSpan(new ImageSpan(img, ImageSpan.ALIGN_BASELINE), phoneText.length() - 1, phoneText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * Every tappable view uses this fragment as its listener, and onClick tells them apart by view
     * id.
     */
    public void initUI() {
        updateOTPMessage();
        lblNext.setOnClickListener(this);
        proceedNext.setOnClickListener(this);
        lblResentOTP.setOnClickListener(this);
        lblTitle.setOnClickListener(this);
        rlayout_pinEntryView.setOnClickListener(this);
        pinEntryView.requestFocus();
        pinEntryView.setOnClickListener(this);
        mCloseAction.setOnClickListener(this);

        // Repeats the resend-label setup from getSecureTextEntryPhoneNumber, so the label is ready
        // even when updateOTPMessage returns early.
        String otpText = getString(R.string.title_resent_otp);
        Country currentCountry = SharePreferenceData.getCountry(requireContext(), this.phoneCountryId);
        if (currentCountry.dial.equals("84")) {
            lblResentOTP.setText(getString(R.string.otp_request_call));
            lblOTPNoteVN.setVisibility(View.VISIBLE);
            otpText = getString(R.string.otp_request_call);
        } else {
            lblResentOTP.setText(getString(R.string.resent_otp));
        }
        Spannable spannableRequestOTP = (Spannable) lblResentOTP.getText();
        int index = lblResentOTP.getText().toString().indexOf(otpText);
        if (index != -1) {
            spannableRequestOTP.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                    index, index + otpText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableRequestOTP.setSpan(new StyleSpan(Typeface.BOLD), index, index + otpText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void updateOTPMessage() {
        // Also called from a presenter callback, which may arrive when the fragment has no context
        // or view.
        if (getContext() == null || lblTitle == null) {
            return;
        }
        // With no number the title is a single space.
        lblTitle.setText(phoneRequested != null ? getSecureTextEntryPhoneNumber() : " ", TextView.BufferType.SPANNABLE);

        Spannable spannableText = (Spannable) lblTitle.getText();
        Country currentCountry = SharePreferenceData.getCountry(requireContext(), this.phoneCountryId);
        // Highlight is applied only when the formatted title contains this exact text; with dial
        // "65" and number "91234567" it searches for "+6591234567".
        String phoneText = "+" + currentCountry.dial + phoneRequested;
        int index = lblTitle.getText().toString().indexOf(phoneText);
        if (index != -1) {
            spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                    index, index + phoneText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(Typeface.BOLD), index, index + phoneText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

    }


    /**
     * Codes other than the three handled here go to the base class, for example POPUP_VERIFIED_NO
     * from onUpdateProfileSuccess.
     */
    @Override
    public void callBackPopup(Object object, int requestCode, int position, Object objectItem) {
        if (getContext() == null) {
            return;
        }
        if (requestCode == APIConstants.POPUP_REQUSET_OTP) {
            // The dialog returns the country id at index 0 and the number at index 1; parseInt
            // throws if index 0 is not a number.
            String[] values = (String[]) object;
            pendingPhoneCountryId = Integer.parseInt(values[0]);
            phone = values[1];
            // The new country stays pending until onOTPRequestSuccess accepts it.
            requestResendOTP();
        } else if (requestCode == APIConstants.POPUP_UPDATE) {
            // profileInfo was replaced in onUpdateProfileSuccess before this dialog was shown. The
            // main activity is restarted when the locale changes; otherwise popupFragment is
            // called twice.
            if (Utility.setApplicationLocale(getActivity(), profileInfo.getLanguageCode())) {
                Navigator.restartMainActivity(getActivity(), getContext());
            } else {
                popupFragment();
                popupFragment();
            }
        } else if (requestCode == APIConstants.POPUP_ACCOUNT_ACTIVATE1) {
            // nothing to do for this popup
        } else {
            super.callBackPopup(object, requestCode, position, objectItem);
        }
    }

    /**
     * Runs after the success dialog and the profile reload. In MainActivity the next step depends
     * on the shared flags and whether the user is Indonesian; a BaseContainerActivity is told
     * through an Authenticate2FAEvent carrying 2.
     */
    private void onProceedAfterOTPVerification() {
        FragmentActivity iActivity = getActivity();
        if (iActivity instanceof MainActivity) {
            popupFragment();
            boolean isFromDocListing = SharedManager.getInstance().getBoolean("from_doc_listing");
            if (SharedManager.getInstance().isFromMwSelectionPage() || isFromDocListing) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    ((MainActivity) iActivity).navigateToTab1();
                } else {
                    ((MainActivity) iActivity).proceedAppAfterAuthenticateBy2FA();
                }
            } else {
                ((MainActivity) iActivity).navigateToTab1();
            }
        } else if (iActivity instanceof BaseContainerActivity) {
            popupFragment();
            EventBus.getDefault().post(new Authenticate2FAEvent(2));
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void jsonError(String code, int callbackType) {
        super.jsonError(code, callbackType);
    }

    @Override
    public void onClick(View v) {
        if (lblNext.getId() == v.getId() || proceedNext.getId() == v.getId()) {
            // The entered code must be exactly four digits before anything is sent.
            if (pinEntryView.getPinValue().length() != 4) {
                showMessage(getString(R.string.one_time_password), getString(R.string.enter_otp_prompt));
            } else {
                if (Utility.isConnectionAvailable(requireContext())) {
                    if (phoneCountryId == -1) phoneCountryId = Constants.COUNTRY_ID_SINGAPORE;
                    // Sends phoneRequested, the number a code was last sent to, not the possibly
                    // newer phone.
                    ActivateAccountRequest activateAccountRequest = new ActivateAccountRequest(pinEntryView.getPinValue(), phoneRequested, phoneCountryId);
                    mPresenter.onActivatePinCode(accessToken, activateAccountRequest);
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        } else if (lblResentOTP.getId() == v.getId()) {
            // Resend is disabled right away to stop repeat taps. It is enabled again when a
            // countdown ends, or when the request sends no code.
            lblResentOTP.setEnabled(false);
            lblResentOTP.setAlpha(0.5f);
            requestResendOTP();
        } else if (pinEntryView.getId() == v.getId()) {
            // Tapping the PIN field hides the retry message set by onInvalidPinCode.
            lblOTPRetryCount.setVisibility(View.INVISIBLE);
        } else if (lblTitle.getId() == v.getId()) {
            // Tapping the title, which holds the number and pencil icon, opens the change-number
            // dialog.
            showResendOTPDialog();
        } else if (mCloseAction.getId() == v.getId()) {
            // Takes the same path as the app bar close button.
            onCloseOTPFragment(null);
        }
    }

    /**
     * Hooks the close button of MainActivity to the same confirm prompt, and colours the proceed
     * button once four digits are entered.
     */
    private void onEventSetup() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getCloseOTPScreen().setOnClickListener(view -> {
                onCloseOTPFragment(null);
            });
        }

        pinEntryView.setOnPinEnteredListener(new PinCodeView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String value) {
                pinEntryView.setDigitBackground(value);
                // Only the button colour changes here; onClick still checks the length itself.
                if (pinEntryView.getPinValue().length() == 4) {
                    proceedNext.setBackgroundResource(R.drawable.bg_rect_primarycolor);
                } else {
                    proceedNext.setBackgroundResource(R.drawable.bg_rounded_rect_grey77_white);
                }
            }
        });
    }

    /**
     * Uses phone rather than phoneRequested, so a number chosen in the dialog is the one that gets
     * the code. The request type depends on isUpdatePhone.
     */
    private void requestResendOTP() {
        OTPRequest OTPRequest = new OTPRequest();
        OTPRequest.setPhone(phone);
        // A pending country wins over the current one; with both at -1 no country is set.
        if (pendingPhoneCountryId != -1) {
            OTPRequest.setPhoneCountryId(pendingPhoneCountryId);
        } else if (phoneCountryId != -1) {
            OTPRequest.setPhoneCountryId(phoneCountryId);
        }
        OTPRequest.setType(this.isUpdatePhone ? "update_mobile_no" : "activate_pincode");
        mPresenter.onOTPRequest(accessToken, OTPRequest);
    }

    private void showResendOTPDialog() {
        // Stops a second dialog from opening while one is still showing.
        if (requestPhonenoDialog == null || !requestPhonenoDialog.isShowing()) {
            requestPhonenoDialog = new DialogRequestPhoneno(requireContext(), popupCallback,
                    APIConstants.POPUP_REQUSET_OTP, phoneRequested, phoneCountryId);
            requestPhonenoDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not update views after the fragment is destroyed.
        stopResendOTPCountDown();
        hideKeyboard(editText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so app bar close events arrive only while the
        // screen is resumed and the registration is never doubled.
        EventBus.getDefault().register(this);

        if (getActivity() instanceof BaseContainerActivity) {
            // Both host types get the same title and hidden tabs.
            this.setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            this.setTabVisibility(false);
        } else if (getActivity() instanceof MainActivity) {
            this.setMenuVisibility(false, 0, getString(R.string.otp_verification), 0);
            this.setTabVisibility(false);
        }

        if (getActivity() instanceof SignupActivity) {
            ((SignupActivity) getActivity()).onHideToolbar(true);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onActivatePinCodeSuccess(Object object) {
        if (object instanceof StatusInfo) {
            // Set for any status reply and cleared only when the user dismisses the success
            // dialog.
            SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", true);
            StatusInfo statusInfo = (StatusInfo) object;
            if (statusInfo.getErrorCode() == 0) {
                DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(getActivity());
                dialogBuilder.setTitle(getString(R.string.lbl_pincode_success_title));
                dialogBuilder.setContentHtml(getString(R.string.lbl_pincode_success_body));
                dialogBuilder.setShowIcon(true);
                dialogBuilder.setLeftContent(false);
                dialogBuilder.setDialogListener(() -> {
                    SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", false);
                    // Without a stored token nothing follows the success dialog. With one, the
                    // profile is reloaded and stored before the screen moves on.
                    if (Utility.isExistToken()) {
                        NetworkService.getUserProfile().
                                subscribe(new SubscriberImpl<ProfileInfo>() {
                                    @Override
                                    public void onNext(ProfileInfo profileInfo) {
                                        MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                                        onProceedAfterOTPVerification();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (e instanceof HttpException) {
                                            ((HttpException) e).code();
                                        }
                                    }
                                });
                    }
                });
                dialogBuilder.showWithImage(R.drawable.icon_success);
            } else if (statusInfo.getErrorCode() == 443 || statusInfo.getErrorCode() == 445 ||
                    statusInfo.getErrorCode() == 446) {
                String message = statusInfo.getMessage();
                if (statusInfo.getObject() instanceof OTPInfo) {
                    OTPInfo otpInfo = (OTPInfo) statusInfo.getObject();
                    if (statusInfo.getErrorCode() == 446) {
                        // validOTP false makes the countdown show the wait before resend is
                        // allowed rather than the code's expiry.
                        startResendOTPCountDown(otpInfo.retryOTPDate, false);
                        lblNext.setEnabled(false);
                        lblResentOTP.setEnabled(false);
                        lblResentOTP.setAlpha(0.5f);
                    }
                    // Vietnamese text shows the attempts left (max 5, failed 2 gives 3); other
                    // languages get the failed and max counts, 2 and 5.
                    if (getContext().getResources().getConfiguration().locale.getLanguage().equals("vi")) {
                        message = getString(R.string.otp_code_invalid_vn, (otpInfo.maxFailAttempts - otpInfo.failAttempts));
                    } else {
                        message = getString(R.string.otp_code_invalid, otpInfo.failAttempts, otpInfo.maxFailAttempts);
                    }
                }
                onInvalidPinCode(message);
            } else {
                showMessage(getString(R.string.alert), statusInfo.getMessage());
            }
        }
    }

    @Override
    public void onOTPRequestSuccess(NetworkResponse<OTPInfo> otpRequestResponse) {
        if (getContext() == null || lblOTPCountDown == null) {
            return;
        }
        int code = otpRequestResponse.errorCode;
        // Codes 0, 442 and 444 all mean a code was sent with data attached. Any other code, or
        // missing data, shows the server message and offers resend again.
        if (otpRequestResponse.data != null && (code == 0 || code == 442 || code == 444)) {
            // The server sent a code, so the requested number and pending country now become the
            // confirmed ones shown and used for activation.
            phoneRequested = phone;
            if (pendingPhoneCountryId != -1) {
                phoneCountryId = pendingPhoneCountryId;
                pendingPhoneCountryId = -1;
            }
            updateOTPMessage();
            // Counts down to the new code's expiry; resend stays disabled until it ends.
            startResendOTPCountDown(otpRequestResponse.data.expirationDate, true);
            lblNext.setEnabled(true);
            pinEntryView.setEnabled(true);
            lblResentOTP.setEnabled(false);
            lblResentOTP.setAlpha(0.5f);
            // The click goes through onClick and hides the retry message; the field is then
            // cleared of both error state and old digits.
            pinEntryView.performClick();
            pinEntryView.showError(false);
            pinEntryView.setText("");

            Country currentCountry = SharePreferenceData.getCountry(requireContext(), this.phoneCountryId);
            String otpSentText = getString(R.string.otp_sent);
            if (currentCountry.dial.equals("84")) {
                otpSentText = getString(R.string.otp_incoming);
            }
            // When the server message contains the call-retry text, the title becomes "oops";
            // otherwise it is the sent text, or the incoming-call text for dial code "84".
            showMessage(code, otpRequestResponse.message.toLowerCase().contains(getString(R.string.otp_request_call_try_again))
                    ? getString(R.string.oops) : otpSentText, otpRequestResponse.message);
        } else {
            onOTPRequestFailed();
            showMessage(code, getString(R.string.alert), otpRequestResponse.message);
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

    @Override
    public void onUpdateProfileSuccess(Object object) {
        if (object instanceof StatusInfo) {
            StatusInfo updatedInfo = (StatusInfo) object;
            if (updatedInfo.getErrorCode() == 0) {
                profileInfo = (ProfileInfo) updatedInfo.getObject();
                MasterDataUtils.getInstance().setProfileInfo(profileInfo);
                DialogOK dialogOK = new DialogOK(requireContext(), getString(R.string.profile_updated),
                        updatedInfo.getMessage(), 0, popupCallback, APIConstants.POPUP_UPDATE, false);
                dialogOK.show();
            } else if (updatedInfo.getErrorCode() == 421) {
                DialogOK dialogOK = new DialogOK(requireContext(), getString(R.string.one_time_password),
                        updatedInfo.getMessage(), 421, popupCallback, APIConstants.POPUP_VERIFIED_NO, false);
                dialogOK.show();
            } else if (updatedInfo.getErrorCode() == 443 || updatedInfo.getErrorCode() == 445 ||
                    updatedInfo.getErrorCode() == 446) {
                String message = updatedInfo.getMessage();
                if (updatedInfo.getObject() instanceof OTPInfo) {
                    OTPInfo otpInfo = (OTPInfo) updatedInfo.getObject();
                    if (updatedInfo.getErrorCode() == 446) {
                        startResendOTPCountDown(otpInfo.retryOTPDate, false);
                        lblNext.setEnabled(false);
                        lblResentOTP.setEnabled(false);
                        lblResentOTP.setAlpha(0.5f);
                    }
                    message = getString(R.string.otp_code_invalid, otpInfo.failAttempts, otpInfo.maxFailAttempts);
                }
                onInvalidPinCode(message);
            } else {
                showMessage(getString(R.string.alert), updatedInfo.getMessage());
            }
        }
    }

    /**
     * The message stays until the PIN field is tapped or a new code is sent.
     */
    private void onInvalidPinCode(String message) {
        lblOTPRetryCount.setVisibility(View.VISIBLE);
        lblOTPRetryCount.setText(message);
        pinEntryView.showError(true);
    }

    /**
     * The date is read as UTC in the form "yyyy/MM/dd HH:mm:ss" and must match it. If the date is
     * 90 s away, duration is 91: the interval emits 0 to 90, each tick shows 91 minus the tick (91
     * down to 1), then onCompleted marks the code expired and enables resend. A date already past
     * gives duration 0 or less, so no countdown starts and the resend state is left as it is.
     */
    private void startResendOTPCountDown(String expirationDate, boolean validOTP) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss").withZoneUTC();
        DateTime now = DateTime.now();
        DateTime dt = DateTime.parse(expirationDate, formatter);
        Seconds seconds = Seconds.secondsBetween(now, dt);
        int duration = seconds.getSeconds() + 1;
        if (duration > 0) {
            // Cancels any earlier countdown so only one updates the label.
            stopResendOTPCountDown();
            lblOTPCountDown.setVisibility(View.VISIBLE);
            // Ticks are moved to the main thread because they touch views.
            otpCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).onBackpressureLatest()
                    .take(duration)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberImpl<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            int elapsedTime = (int) (duration - aLong);
                            if (elapsedTime >= 0) {
                                // validOTP picks between the code-expiry text and the resend-wait
                                // text.
                                lblOTPCountDown.setText(getString((validOTP) ? R.string.otp_count_down_pattern :
                                        R.string.otp_resend_exceeded_count_down, Utility.formatDuration(elapsedTime)));
                            } else {
                                lblOTPCountDown.setText(R.string.otp_expire);
                                lblResentOTP.setEnabled(true);
                                lblResentOTP.setAlpha(1.0f);
                                unsubscribe();
                            }
                        }

                        @Override
                        public void onCompleted() {
                            lblOTPCountDown.setText(R.string.otp_expire);
                            lblResentOTP.setEnabled(true);
                            lblResentOTP.setAlpha(1.0f);
                        }
                    });
        }
    }

    private void stopResendOTPCountDown() {
        // Clears the field as well, so onOTPRequestFailed sees that no countdown runs.
        if (otpCountDownSubscription != null && !otpCountDownSubscription.isUnsubscribed()) {
            otpCountDownSubscription.unsubscribe();
            otpCountDownSubscription = null;
        }
    }
}
