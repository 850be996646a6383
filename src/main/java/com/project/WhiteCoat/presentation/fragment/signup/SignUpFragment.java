/*
 * Runs a sign-up screen with two modes: a plain registration form, and a form prefilled from a
 * MyInfoResponse where isFromSignup is false and the toolbar reads log in. Text watchers call
 * onProceedNext on each edit to enable the proceed button, and onCheckDataValid checks the whole
 * form again on submit before SignupPresenter is asked to register or to check the SingPass
 * signup. The presenter answers through the SignupContract.View callbacks, which push OTP screens,
 * show welcome dialogs or navigate away. After registration a biometric chain runs through
 * checkBioMetricSupported, onCheckBiometricEnable, showBiometricPrompt and biometricPrompt, and
 * onActivityResult re-enters it when the system enrollment or security settings screens return.
 * Form state such as countryId, phoneCountryId, languageCode, gender and the year, month and date
 * of birth lives in fields, and cross-screen flags live in SharedManager.
 */
package com.project.WhiteCoat.presentation.fragment.signup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricManager;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.project.WhiteCoat.BuildConfig;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.model.LanguageModel;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.SpinnerDatePickerDialogBuilder;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogWelcomeMessageWithBenefit;
import com.project.WhiteCoat.presentation.fragment.fixed_otp.FixedOTPFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.presentation.fragment.pincode.EnableTouchIDFullDialog;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.remote.request.CheckSignupSingPassRequest;
import com.project.WhiteCoat.remote.request.RegisterRequest;
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.service.PushUtils;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.PasswordUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.tailoredapps.biometricauth.BiometricAuth;
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException;
import com.tailoredapps.biometricauth.BiometricAuthenticationException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.browser.BrowserDenyList;
import net.openid.appauth.browser.Browsers;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import pub.devrel.easypermissions.EasyPermissions;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

/**
 * The view side of SignupContract, driven by SignupPresenter. PopupCallback is needed because the
 * fragment passes itself to DialogWelcomeMessageWithBenefit in onRegisterSuccess.
 */
public class SignUpFragment extends BaseFragmentNew implements SignupContract.View, PopupCallback {

    @BindView(R.id.edt_phone)
    CustomEditView edtPhone;
    @BindView(R.id.edtEmail)
    CustomEditView edtEmail;
    @BindView(R.id.edt_nric)
    CustomEditView edtNric;
    @BindView(R.id.tv_gender_male)
    TextView tvGenderMale;
    @BindView(R.id.tv_gender_female)
    TextView tvGenderFemale;
    @BindView(R.id.lb_gender_required)
    TextView tvGenderRequired;
    @BindView(R.id.edt_full_name)
    CustomEditView edtFullName;
    @BindView(R.id.edt_password)
    CustomEditView edtPassword;
    @BindView(R.id.edt_comfirmed_password)
    CustomEditView edtConfirmedPassword;
    @BindView(R.id.btn_proceed)
    PrimaryButtonNew btnProceed;
    @BindView(R.id.ln_group_password)
    LinearLayout lnGroupPassword;
    @BindView(R.id.ln_bottom_signup)
    LinearLayout lnBottomSignup;
    @BindView(R.id.imv_eye_pass)
    AppCompatImageView imvEyePass;
    @BindView(R.id.imv_eye_confirm_pass)
    AppCompatImageView imvEyeConfirmPass;
    @BindView(R.id.imv_get_myinfo)
    ImageView imvRetriveMyInfo;


    @BindView(R.id.ckbTermsAndConditions)
    CheckBox ckbTermsAndConditions;
    @BindView(R.id.ckbNewsLetter)
    CheckBox ckbNewsLetter;
    @BindView(R.id.country_picker)
    DropdownInputView countryPicker;
    @BindView(R.id.national_picker)
    DropdownInputView nationalPicker;
    @BindView(R.id.language_picker)
    DropdownInputView languagePicker;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    /**
     * Reread from the BIOMETRIC_ENABLE preference in onViewCreated, in onResume and in the
     * biometric error handler, so it reflects the stored flag rather than a choice made on this
     * screen.
     */
    boolean enableBiometric = false;
    @BindView(R.id.tv_name_required)
    TextView mNameRequiredText;
    @BindView(R.id.tv_phone_required)
    TextView mPhoneRequiredText;
    @BindView(R.id.tv_password_required)
    protected TextView mTextNewPWRequired;
    @BindView(R.id.tv_dob_required)
    TextView mDobRequiredText;
    @BindView(R.id.tv_email_required)
    TextView mEmailRequiredText;
    @BindView(R.id.tv_nric_required)
    TextView mNricRequiredText;
    @BindView(R.id.view_name)
    protected View mViewName;
    @BindView(R.id.view_mobile)
    protected View mViewMobile;
    @BindView(R.id.view_Password)
    protected View mViewPasswordLine;
    @BindView(R.id.view_dob)
    protected View mViewDob;
    @BindView(R.id.view_email)
    protected View mViewEmail;
    @BindView(R.id.view_ConfirmedPassword)
    protected View mViewConfrimedPasswordLine;
    @BindView(R.id.view_nric)
    protected View mViewNric;


    /**
     * True for the plain registration form. It is false when the fragment is built from a
     * MyInfoResponse. It selects which fields onSignInLoginUI shows, which presenter call the
     * proceed button makes, where onBackToMain navigates, and whether the OTP listener hands back
     * SingPass data.
     */
    private boolean isFromSignup = true;
    private boolean isHidePass = true;
    private boolean isHideConfirmPass = true;
    /**
     * Captured from the newsletter box only on the SingPass path of the proceed button. It is
     * later passed to onGetProfileLogin when a profile is fetched with the MyInfo access token.
     */
    private boolean isNewsLetter = false;
    private boolean isRadioCheck = false;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private Animation aniShake;
    /**
     * Holds the chosen date of birth. It starts as today in onInitUI and is replaced by the date
     * picker callback, onSetupMyInfo or the draft profile. The proceed button compares it with the
     * date sixteen years back.
     */
    private Calendar calendar;
    private SignupPresenter mPresenter;
    /**
     * new Handler() with no arguments binds to the looper of the constructing thread. It is used
     * to delay picker setup by 500 or 800 ms until layout and master data are in place.
     */
    private Handler handler;
    /**
     * date, month and year feed the picker's default date and getDOBData. month is zero-based like
     * Calendar.MONTH, so 0 means the first month.
     */
    private int date;
    private int month;
    private int year;
    /**
     * Country of residence sent as setCountryOfResidence. A value of -1 means unknown, which
     * onSignInLoginUI sets when location permission is denied. onCheckDataValid rejects it until a
     * picker choice or a location event replaces it.
     */
    private int countryId;
    /**
     * -1 means no choice, 0 female, 1 male. It is set by the gender taps or from the MyInfo sex
     * field, and setTypeGender renders it.
     */
    private int gender;
    /**
     * The dial-code country, kept apart from countryId. updatePhoneCountryInfo sets it, so the
     * phone prefix can differ from the country of residence.
     */
    private int phoneCountryId;
    /**
     * Reset to -1 at the start of every onActivityResult. It is set to
     * BIOMETRIC_SETTING_REQUEST_CODE only when the security settings screen returns without data,
     * and biometricPrompt's error handler reads it to choose between showing the enable dialog and
     * prompting again.
     */
    private int mRequestCode = -1;

    private ProfileInfo draftInfo;
    private MyInfoResponse myInfoResponse;
    private CheckSignupSingPassRequest checkSignupSingPassRequest;
    private List<String> countries;
    private List<String> nationality;
    private List<LanguageModel> languageModels;
    /**
     * OAuth state taken from the server response in doAuthorization. The result callback
     * registered in onCreate accepts a redirect only when its state equals this value. It is null
     * until doAuthorization runs, so any earlier result is ignored.
     */
    private String state;
    /**
     * Filled from the nationality picker or from MyInfo, and upper-cased in getInputData. It stays
     * empty if the user never picks a nationality.
     */
    private String nationalityId = "";
    /**
     * Overwritten in onInitUI with the first language of the initial list, and later by the
     * detected language, location events or the language picker.
     */
    private String languageCode = "en";

    @BindView(R.id.tv_dob)
    TextView tvDOB;
    @BindView(R.id.dobLayout)
    protected RelativeLayout dobLayout;
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment reaches STARTED. doAuthorization launches the authorization intent through it.
     */
    private ActivityResultLauncher<Intent> signUpActivityResultLauncher;

    /**
     * Plain registration form when the argument is true. The mode is written straight into the
     * field rather than into fragment arguments.
     */
    public static Fragment getInstance(boolean isFromSignUp) {
        SignUpFragment fragment = new SignUpFragment();
        fragment.isFromSignup = isFromSignUp;
        return fragment;
    }

    /**
     * Prefilled mode: onSetupMyInfo copies the MyInfo data into the form and locks the identity
     * fields, and isFromSignup false switches the proceed button to the SingPass check.
     */
    public static Fragment getInstance(MyInfoResponse myInfoResponse) {
        SignUpFragment fragment = new SignUpFragment();
        fragment.myInfoResponse = myInfoResponse;
        fragment.isFromSignup = false;
        return fragment;
    }

    /**
     * Gender starts unset, and both the residence and phone countries default to Singapore until
     * detection, a location event or a picker changes them.
     */
    public SignUpFragment() {
        handler = new Handler();
        gender = -1;
        countryId = Constants.COUNTRY_ID_SINGAPORE;
        phoneCountryId = Constants.COUNTRY_ID_SINGAPORE;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_sign_up_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy. The subscribers can therefore receive
        // events while the view is being rebuilt, which is why onLocationEventReceived checks
        // countryPicker and isFragmentAvailable.
        EventBus.getDefault().register(this);

        // Handles the return from the authorization custom tab. It reads code and state from the
        // redirect URI carried as the result intent's data. For example, a stored state "s1" and a
        // redirect with code=c9&state=s1 calls onGetSingpassInfo("s1", "c9"), while state=s2 or a
        // missing code does nothing.
        signUpActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Intent intent = result.getData();
                Uri responseUri = intent.getData();
                if (responseUri == null) {
                    return;
                }
                String code = responseUri.getQueryParameter("code");
                String returnedState = responseUri.getQueryParameter("state");
                if (code != null && state != null && state.equals(returnedState)) {
                    mPresenter.onGetSingpassInfo(state, code);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. onInitUI creates the presenter and the shake animation that the listeners
        // in onEventSetup use. onSetupMyInfo runs after the watchers are attached, so its
        // prefilled text passes through them and onProceedNext.
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
        onInitUI();
        onEventSetup();
        onUISetup();
        onSetupMyInfo();
        getTrackingService().directEventLog("Viewed Sign Up Page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume because the system biometric or security settings screens may
        // have changed the stored flag while this screen was hidden.
        enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
        setAppBarDesc(getString(R.string.all_medical_documents_));
        onShowAppbar();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the inherited subscription before the view is torn down, so its callbacks do
        // not touch views that are gone.
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    // 1005: MyInfo result, 1027: biometric enrollment, 1029: security settings
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing the marker first means only the branch that returns from security settings
        // without data leaves it set for biometricPrompt's error handler.
        mRequestCode = -1;
        // Every RESULT_OK returns inside this block, so the biometric branches below only ever see
        // cancelled or custom result codes. For the MyInfo result, SINGPASS_SIGN_UP is stored even
        // when the JSON extra is empty. No access token prefills the form, and a token is saved as
        // CUSTOMER_TOKEN before the profile fetch, whose listener opens the main screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.REQUEST_MY_INFO && data != null) {
                String strResult = data.getStringExtra("result_my_info");
                SharedManager.getInstance().putBoolean("SINGPASS_SIGN_UP", true);
                if (Utility.isNotEmpty(strResult)) {
                    myInfoResponse = GsonUtils.getInstance().getParser().fromJson(strResult, MyInfoResponse.class);
                    if (Utility.isEmpty(myInfoResponse.getAccessToken())) {
                        onSetupMyInfo();
                    } else {
                        SharedManager.getInstance().putString("CUSTOMER_TOKEN", myInfoResponse.getAccessToken());
                        mPresenter.onGetProfileLogin(listener, isNewsLetter);
                    }
                }
                return;
            } else if (requestCode == RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE) {
                onCheckBiometricEnable();
                return;
            } else {
                return;
            }

        }
        // A non-OK enrollment result with no data branches on the API level. Below 33,
        // RESULT_FIRST_USER rechecks 2FA, RESULT_CANCELED opens security settings, and any other
        // code turns biometrics on and prompts. On 33 and above it always opens security settings.
        // A result that carries data rechecks 2FA.
        if (requestCode == RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE) {
            if (data == null) {
                if (Build.VERSION.SDK_INT < 33) {
                    if (resultCode == Activity.RESULT_FIRST_USER) {
                        onCheckBiometricEnable();
                        return;
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                        return;
                    } else {
                        SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                        biometricPrompt();
                        return;
                    }
                } else {
                    Intent intent2 = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent2, RequestCode.BIOMETRIC_SETTING_REQUEST_CODE);
                    return;
                }
            }
            onCheckBiometricEnable();
        } else if (requestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE) {
            if (data != null) {
                onCheckBiometricEnable();
            } else {
                mRequestCode = RequestCode.BIOMETRIC_SETTING_REQUEST_CODE;
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                biometricPrompt();
            }
        }
    }

    @Override
    public void onGotoMainScreen() {
        Navigator.showMainScreen(getActivity(), false, false);
    }

    @Override
    public void onGetDraftIndoSuccess(ProfileInfo profileInfo) {
        // A draft profile from the presenter reruns onUISetup, which copies its email, name and
        // date of birth into the form and repeats the delayed picker and checkbox setup.
        this.draftInfo = profileInfo;
        onUISetup();
    }

    @Override
    public void onGetSingpassInfoSuccess() {
        // Uses the same branching as the MyInfo activity result, reading the myInfoResponse that
        // onUpdateInfo last stored. An empty token prefills the form, and a present token logs in
        // and moves on once the profile arrives.
        if (Utility.isEmpty(myInfoResponse.getAccessToken())) {
            onSetupMyInfo();
        } else {
            SharedManager.getInstance().putString("CUSTOMER_TOKEN", myInfoResponse.getAccessToken());
            mPresenter.onGetProfileLogin(listener, isNewsLetter);
        }
    }

    /**
     * Only onGetProfileInfo is overridden, so the main screen opens after the profile fetched with
     * the MyInfo token has been loaded.
     */
    private APIListener listener = new APIListener() {
        @Override
        public void onGetProfileInfo(ProfileInfo profileInfo) {
            onGotoMainScreen();
        }
    };

    @Override
    public void onRegisterSuccess(final ProfileInfo profileInfo) {
        // The token is stored before any dialog, so later screens can call the API. The benefit
        // dialog appears only when the profile lists member benefits and the detected country is
        // Singapore. Every other case gets a plain welcome dialog whose OK starts the biometric
        // chain.
        SharedManager.getInstance().putString("CUSTOMER_TOKEN", profileInfo.getAccessToken());
        if (profileInfo.getMemberBenefitProfiles() != null && profileInfo.getMemberBenefitProfiles().size() > 0
                && SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_SINGAPORE) {
            DialogWelcomeMessageWithBenefit dialog = new DialogWelcomeMessageWithBenefit(requireContext(),
                    getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!", getString(R.string.lbl_acc_created),
                    this, APIConstants.POPUP_ACCOUNT_ACTIVATE1, profileInfo.getMemberBenefitProfiles(), false, true);
            dialog.show();
            dialog.setListener(new DialogWelcomeMessageWithBenefit.DialogWelcomeMessageWithBenefitListener() {
                @Override
                public void onProceedBookingFrom() {
                    // Booking branch: from_otp is always marked. In the non-Indonesia path, a
                    // missing NRIC, missing identification photos or an invalid gender first opens
                    // identification verification, and this fragment is then popped either way.
                    if (SharedManager.getInstance().getInt("detect_country") == Constants.COUNTRY_ID_INDONESIA) {
                        SharedManager.getInstance().putString("ACCOUNT_JUST_CREATED", "1");
                        SharedManager.getInstance().putBoolean("from_otp", true);
                        onBackToMain();
                    } else {
                        SharedManager.getInstance().putBoolean("from_otp", true);
                        if(TextUtils.isEmpty(profileInfo.getNricFin()) || profileInfo.isSelectedIdentificationPhotosEmpty() || profileInfo.isGenderInvalid()) {
                            Navigator.showVerifyIdentificationScreen(getActivity(), profileInfo, true);
                        }
                        popupFragment();
                    }
                }

                @Override
                public void onBackToMainScreen() {
                    // The two flags are stored before the biometric chain starts, because that
                    // chain may leave the screen through several different exits.
                    SharedManager.getInstance().putString("ACCOUNT_JUST_CREATED", "1");
                    SharedManager.getInstance().putBoolean("from_otp", true);
                    checkBioMetricSupported();
                }
            });
        } else {
            new DialogOK2.DialogBuilder(requireContext())
                    .setTitle(getString(R.string.welcome) + " " + profileInfo.getFirstName() + " " + profileInfo.getLastName() + "!")
                    .setContent(getString(R.string.lbl_acc_created))
                    .setShowIcon(false)
                    .setDialogListener(this::checkBioMetricSupported)
                    .showWithoutLogo();
        }
    }

    @Override
    public void onRegisterShowOtpVn(ProfileInfo result) {
        // Both OTP handlers push onto the same layer with the same title. The presenter decides
        // which variant to request: FixedOTPFragment here, OTPFragment2 below.
        pushFragment("layerId", FixedOTPFragment.getInstance(result), " OTP Verification", 0, true, false);
    }

    @Override
    public void onRegisterShowOtp(ProfileInfo profileInfo) {
        pushFragment("layerId", OTPFragment2.getInstance(profileInfo), " OTP Verification", 0, true, false);
    }

    @Override
    public void onResetFromSignup() {
        // Returns to the plain form and reapplies the field visibility, title and button state
        // through onSignInLoginUI.
        isFromSignup = true;
        onSignInLoginUI();
    }

    @Override
    public void onRequireActiveAccount(String message, String memId) {
        // Pressing OK on the not-activated notice opens OTP verification for the given member id,
        // marked as not coming from login.
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 412);
        builder.setTitle(getString(R.string.account_not_activated));
        builder.setContent(message);
        builder.setDialogListener(() -> onVerifyOTPSingPass(memId, false));
        builder.show();
    }

    @Override
    public void onShowAlert(String title, String message, int layerId) {
        DialogOK2.showDialog(requireContext(), title, message, layerId);
    }

    @Override
    public void onShowMainScreenAfterSignInWithSingPass() {
        Navigator.showMainScreenAfterSignInWithSingPass(getActivity(), requireContext());
    }

    @Override
    public void onSignupSingPass(SignUpWithSingPassResponse response) {
        doAuthorization(response);
    }

    @Override
    public void onUpdateInfo(MyInfoResponse myInfoResponse) {
        this.myInfoResponse = myInfoResponse;
    }

    @Override
    public void onVerifyOTPSingPass(String memId, boolean isFromLogin) {
        // Requires myInfoResponse to be non-null, since getPhone is called on it. The typed phone
        // is used when present and the MyInfo phone otherwise. The anonymous listener reads
        // isFromSignup, myInfoResponse and checkSignupSingPassRequest only when the OTP screen
        // calls it, so it sees their values at that moment.
        final String phone = myInfoResponse.getPhone();
        pushFragment("layerId", OTPFragment2.getInstance((edtPhone.getText().toString() != null && !edtPhone.getText().toString().isEmpty()) ? edtPhone.getText().toString() : phone,
                isFromLogin, memId, phoneCountryId, new OTPFragment2.OnVerifyOTPListener() {
                    @Override
                    public MyInfoResponse fromSingPassLogin() {
                        return !isFromSignup ? myInfoResponse : null;
                    }

                    @Override
                    public CheckSignupSingPassRequest getSingPassRequest() {
                        return !isFromSignup ? checkSignupSingPassRequest : null;
                    }
                }), " OTP Verification", 0, true, false);
    }


    @Subscribe
    public void onLocationEventReceived(LocationEvent event) {
        // A country code from the location lookup that matches no known country is ignored.
        // Otherwise, after 800 ms, the residence country is set, the language list is reloaded for
        // it, the current languageCode is kept at the index getLangByCode reports, and the phone
        // prefix follows the same country.
        Country country = Utility.getCountryByCode(getContext(), event.getPlaceModel().getCountryCode());
        if (country != null) {
            handler.postDelayed(() -> {
                if (countryPicker != null && isFragmentAvailable()) {
                    countryId = country.id;
                    countryPicker.setTextOnly(country.name);
                    languageModels = LanguageModel.getLanguages(getContext(), countryId);
                    int selectedIndexLang = LanguageModel.getLangByCode(languageModels, languageCode);
                    languageCode = languageModels.get(selectedIndexLang).getCode();
                    languagePicker.setData(LanguageModel.getLanguageString(languageModels), 2, true);
                    languagePicker.setTextOnly(languageModels.get(selectedIndexLang).getLanguage());
                    updatePhoneCountryInfo(country);
                }
            }, 800);
        }
    }

    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        // The country picker screen reports its choice here. Only the phone prefix and
        // phoneCountryId change, never the country of residence.
        updatePhoneCountryInfo(event.country);
    }

    private void biometricPrompt() {
        // On success the user leaves the screen through onBackToMain. Every error first stores
        // BIOMETRIC_FAILED as true and BIOMETRIC_ENABLE as false before branching on the error
        // type.
        BiometricAuth instance = BiometricAuth.Companion.create(getActivity(), false);
        instance.authenticate(getString(R.string.lbl_biometric_login_title), getString(R.string.lbl_biometric_login_body),
                "", "", "", getString(R.string.cancel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onBackToMain(), error -> {
                    SharedManager.getInstance().putBoolean("BIOMETRIC_FAILED", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    if (error instanceof BiometricAuthenticationException) {
                        BiometricAuthenticationException biometricAuthenticationException = (BiometricAuthenticationException) error;
                        // The error id decides the next step. Ids 5 and 10 re-prompt or reopen the
                        // enable dialog. 9 only shows a toast and ends the flow on this screen. 11
                        // asks for enrollment. 13 and any other id leave the screen.
                        switch (biometricAuthenticationException.getErrorMessageId()) {
                            case 5:
                            case 10:
                                // Because BIOMETRIC_ENABLE was just written as false above, this
                                // read is always false here, so the choice rests on mRequestCode.
                                // After returning from security settings the enable dialog is
                                // shown again. Otherwise the prompt repeats only while the app is
                                // in the foreground.
                                enableBiometric = SharedManager.getInstance().getBoolean("BIOMETRIC_ENABLE");
                                if (!enableBiometric && mRequestCode == RequestCode.BIOMETRIC_SETTING_REQUEST_CODE) {
                                    showBiometricPrompt();
                                } else if (!WCApp.getInstance().isBackground) {
                                    biometricPrompt();
                                }
                                break;
                            case 9:
                                Toast.makeText(getActivity(), "Authentication failed", Toast.LENGTH_SHORT).show();
                                break;
                            case 11:
                                showEnrolledBiometricPrompt();
                                break;
                            case 13:
                                onBackToMain();
                                break;
                            default:
                                // Unknown ids, such as a lockout, leave the screen instead of
                                // prompting again.
                                onBackToMain();
                                break;
                        }
                    } else if (error instanceof BiometricAuthenticationCancelledException) {
                        onBackToMain();
                    } else {
                        onBackToMain();
                    }
                });
    }

    private void checkBioMetricSupported() {
        // Asks whether strong biometrics can be used. No enrolled biometric offers the enrollment
        // dialog, success moves on to the 2FA check, and missing or unavailable hardware leaves
        // the screen.
        switch (BiometricManager.from(getActivity()).canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                onBackToMain();
                break;
            case BiometricManager.BIOMETRIC_SUCCESS:
                onCheckBiometricEnable();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                showEnrolledBiometricPrompt();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                onBackToMain();
                break;
        }
    }

    /**
     * Builds an authorization-code request from endpoints, client id, scope, state and PKCE values
     * sent by the server, plus a purpose_id extra parameter. state is stored before launch so the
     * callback registered in onCreate can match the redirect.
     */
    public void doAuthorization(SignUpWithSingPassResponse data) {

        Uri AUTHORIZATION_ENDPOINT = Uri.parse(data.getAuthorizationEndpoint());
        Uri TOKEN_ENDPOINT = Uri.parse(data.getTokenEndpoint());
        Uri REDIRECT_URI = Uri.parse(data.getCallbackUrl());

        state = data.getState();

        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                AUTHORIZATION_ENDPOINT, TOKEN_ENDPOINT);

        AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder(
                serviceConfiguration, data.getClientID(), ResponseTypeValues.CODE, REDIRECT_URI);

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("purpose_id", data.getPurposeId());

        AuthorizationRequest request = authRequestBuilder
                .setScope(data.getScope())
                .setAdditionalParameters(requestMap)
                .setNonce(null)
                .setState(state)
                .setCodeVerifier(data.getCodeChallenge(), data.getCodeChallenge(), data.getCodeChallengeMethod())
                .build();

        // Colors the custom tab's toolbar and its secondary toolbar with the app's primary color.
        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(getActivity(), R.color.primary_color))
                .setSecondaryToolbarColor(ContextCompat.getColor(getActivity(), R.color.primary_color))
                .build();

        // Microsoft Edge and Samsung Internet are not used for the authorization flow
        AppAuthConfiguration appAuthConfiguration = new AppAuthConfiguration.Builder()
                .setBrowserMatcher(new BrowserDenyList(
                        new VersionedBrowserMatcher(
                                "com.microsoft.emmx",
                                "Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ==",
                                true,
                                VersionRange.ANY_VERSION),
                        new VersionedBrowserMatcher(
                                Browsers.SBrowser.PACKAGE_NAME,
                                Browsers.SBrowser.SIGNATURE_SET,
                                true,
                                VersionRange.ANY_VERSION)))
                .build();

        // The service picks a browser using the deny list configured above. Each matcher there
        // matches a package plus its signature set for custom-tab use at any version.
        AuthorizationService authorizationService = new AuthorizationService(getActivity(), appAuthConfiguration);
        CustomTabsIntent customTabIntent = authorizationService.getCustomTabManager()
                .createTabBuilder(request.toUri())
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build();

        // The returned intent runs through AppAuth's management activity. Launching it through
        // signUpActivityResultLauncher delivers the redirect to the callback registered in
        // onCreate.
        Intent intent = authorizationService.getAuthorizationRequestIntent(request, customTabIntent);

        signUpActivityResultLauncher.launch(intent);
    }

    /**
     * SingPass mode always goes to the main screen. In plain mode the exit depends on the host:
     * LoginActivity pops this fragment, MainActivity pops all fragments, and any other activity is
     * finished.
     */
    private void onBackToMain() {
        if (!isFromSignup) {
            Navigator.showMainScreenAfterSignInWithSingPass(getActivity(), requireContext());
        } else if (requireActivity() instanceof LoginActivity) {
            popupFragment();
        } else if (requireActivity() instanceof MainActivity) {
            popupAllFragments();
        } else {
            requireActivity().finish();
        }
    }


    private void onCheckBiometricEnable() {
        // The biometric enable dialog is offered only when the setting's 2FA login value equals
        // "Active", ignoring case. Any other value leaves the screen.
        if (getSettingInfo().getSetting2FA().getIsLoginWith2FA()
                .equalsIgnoreCase("Active")) {
            showBiometricPrompt();
        } else {
            onBackToMain();
        }
    }

    /**
     * Checks every field rather than stopping at the first failure, so all errors are marked at
     * once. Because focus is requested field by field, the last failing one keeps it. mToMove
     * records errors that should scroll the page. An empty phone, gender, country or unchecked
     * terms only set mIsError. Returns true only when nothing failed.
     */
    private boolean onCheckDataValid() {

        boolean mIsError = false;
        boolean mToMove = false;

        if (Utility.isEmpty(edtFullName.getText().toString())) {
            mToMove = true;
            edtFullName.startAnimation(aniShake);
            edtFullName.requestFocus();
            edtFullName.setIconLeft(true);
            mNameRequiredText.setText(getResources().getString(R.string.required));
            mNameRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewName.setBackground(getResources().getDrawable(R.color.red_color, null));
            mIsError = true;
        }

        // Non-empty NRIC text shorter than six characters fails with the atleast_6 message. For
        // example, "S1234" (five characters) fails and "S12345" passes.
        if (Utility.isEmpty(edtNric.getText().toString())) {
            mNricRequiredText.setText(getResources().getString(R.string.required));
            mNricRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewNric.setBackground(getResources().getDrawable(R.color.red_color, null));
            edtNric.startAnimation(aniShake);
            edtNric.requestFocus();
            edtNric.setIconLeft(true);
            mIsError = true;
            mToMove = true;
        } else if (edtNric.getText().toString().length() < 6) {
            edtNric.startAnimation(aniShake);
            mNricRequiredText.setText(getResources().getString(R.string.atleast_6));
            mNricRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewNric.setBackground(getResources().getDrawable(R.color.red_color, null));
            edtNric.requestFocus();
            mIsError = true;
            mToMove = true;
        }

        if (Utility.isEmpty(edtPhone.getText().toString())) {
            mIsError = true;
            edtPhone.startAnimation(aniShake);
            mPhoneRequiredText.setText(getResources().getString(R.string.required));
            mPhoneRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewMobile.setBackground(getResources().getDrawable(R.color.red_color, null));
        }


        // The password rules apply only while the password field is visible, which onSignInLoginUI
        // allows in plain mode only.
        if (edtPassword.getVisibility() == View.VISIBLE) {
            if (!PasswordUtils.isValidPassword(edtPassword.getText().toString())) {
                edtPassword.startAnimation(aniShake);
                mTextNewPWRequired.setTextColor(getResources().getColor(R.color.red_color));
                edtPassword.setTextColor(getResources().getColor(R.color.red_color));
                mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
                mTextNewPWRequired.setTypeface(mTextNewPWRequired.getTypeface(), Typeface.ITALIC);

                mIsError = true;
                mToMove = true;
                edtPassword.requestFocus();
            }


            if (Utility.isEmpty(edtConfirmedPassword.getText().toString())) {
                edtConfirmedPassword.startAnimation(aniShake);
                edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));

                mIsError = true;
                mToMove = true;
                edtConfirmedPassword.requestFocus();
            } else if (!edtPassword.getText().toString().equals(edtConfirmedPassword.getText().toString())) {
                edtPassword.setText("");
                edtPassword.startAnimation(aniShake);
                mTextNewPWRequired.setTextColor(getResources().getColor(R.color.red_color));
                edtPassword.setTextColor(getResources().getColor(R.color.red_color));
                mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));

                mIsError = true;
                mToMove = true;
                edtPassword.requestFocus();

                edtConfirmedPassword.setText("");
                edtConfirmedPassword.startAnimation(aniShake);
                edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
            }
        }

        if (Utility.isEmpty(edtEmail.getText().toString())) {
            edtEmail.startAnimation(aniShake);
            edtEmail.setIconLeft(true);
            mEmailRequiredText.setText(getResources().getString(R.string.required));
            mEmailRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewEmail.setBackground(getResources().getDrawable(R.color.red_color, null));
            edtEmail.requestFocus();
            mIsError = true;
            mToMove = true;
        } else if (!Utility.isValidEmail(edtEmail.getText().toString().trim())) {
            edtEmail.startAnimation(aniShake);
            edtEmail.setIconLeft(true);
            mEmailRequiredText.setText(getResources().getString(R.string.invalid_email));
            mEmailRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewEmail.setBackground(getResources().getDrawable(R.color.red_color, null));
            edtEmail.requestFocus();
            mIsError = true;
            mToMove = true;
        }
        if (tvDOB.getText().toString().trim().equals("")) {
            tvDOB.startAnimation(aniShake);
            mDobRequiredText.setText(getResources().getString(R.string.required));
            mDobRequiredText.setTextColor(getResources().getColor(R.color.red_color));
            mViewDob.setBackground(getResources().getDrawable(R.color.red_color, null));
            mIsError = true;
            tvDOB.requestFocus();
        }

        // Gender is required only without MyInfo data, because the MyInfo path sets it from the
        // sex field and disables the gender buttons.
        if (gender == -1 && myInfoResponse == null) {
            tvGenderFemale.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_new, null));
            tvGenderMale.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_new, null));
            tvGenderRequired.setVisibility(View.VISIBLE);

            mIsError = true;
        }

        // -1 comes from onSignInLoginUI when location permission is denied. It clears once a
        // country is chosen in the picker or a location event arrives.
        if (countryId == -1) {
            countryPicker.changeBackground();
            mIsError = true;
        }

        // The terms box is required only on the plain form without MyInfo. Unlike the other
        // checks, it marks nothing on screen.
        if (myInfoResponse == null && isFromSignup && !ckbTermsAndConditions.isChecked()) {
            mIsError = true;
        }

        // Scrolls up a page only when at least one failing field also requested focus.
        if (mIsError && mToMove) {
            scrollView.pageScroll(View.FOCUS_UP);
        }

        return !mIsError;
    }

    private void onInitUI() {
        // The presenter and the shake animation are created here because the listeners attached in
        // onEventSetup use them. The initial calendar is today. onSignInLoginUI may then replace
        // the country and language chosen here.
        mPresenter = new SignupPresenter(requireContext(), this);
        aniShake = AnimationUtils.getInstance(requireContext()).getAniShake();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        date = calendar.get(Calendar.DATE);

        languageModels = LanguageModel.getLanguages(requireContext(), 106);
        languageCode = languageModels.get(0).getCode();
        edtFullName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        onSignInLoginUI();
        setTypeGender();
    }

    private void onEventSetup() {

        // Opens the spinner date picker. While no date has been chosen, the default is year 1980
        // with today's month and day, taken from a yyyy-MM-dd string of today. The month part has
        // 1 subtracted because Calendar months start at 0. Any exception is printed and swallowed,
        // so the tap then does nothing.
        tvDOB.setOnClickListener(v -> {
            try {
                Calendar cal = Calendar.getInstance();
                Date currentLocalTime = cal.getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String localTime = dateFormat.format(currentLocalTime);
                String[] DOBs = localTime.split("-");
                if (Utility.isEmpty(tvDOB.getText().toString())) {
                    year = 1980;
                    month = Integer.parseInt(DOBs[1]) - 1;
                    date = Integer.parseInt(DOBs[2]);
                }

                // Latest selectable birth date is 16 years before today
                Calendar dateOfBirth = Calendar.getInstance();

                dateOfBirth.set(Calendar.YEAR, dateOfBirth.get(Calendar.YEAR) - 16);

                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .callback((view, year, monthOfYear, dayOfMonth) -> {
                            SignUpFragment.this.year = year;
                            month = monthOfYear;
                            SignUpFragment.this.date = dayOfMonth;
                            calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            Calendar today = Calendar.getInstance();
                            boolean dateInFuture = today.before(calendar);
                            if(dateInFuture) {
                                DialogOK2.showError(requireContext(), "Invalid date of birth.");
                            }
                            else {
                                tvDOB.setText(Utility.getDateString(requireContext(),
                                        "dd MMM yyyy", calendar));
                            }
                        })
                        .dialogTheme(R.style.datepicker)
                        .spinnerTheme(R.style.DatePickerSpinnerStyle)
                        .defaultDate(year, month, date)
                        .maxDate(dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH));

                builder.build().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The whole date-of-birth row opens the same picker as the label, with the same default,
        // the same latest date sixteen years back, and the same future-date check.
        dobLayout.setOnClickListener(v -> {
            try {
                Calendar cal = Calendar.getInstance();
                Date currentLocalTime = cal.getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String localTime = dateFormat.format(currentLocalTime);
                String[] DOBs = localTime.split("-");
                if (Utility.isEmpty(tvDOB.getText().toString())) {
                    year = 1980;
                    month = Integer.parseInt(DOBs[1]) - 1;
                    date = Integer.parseInt(DOBs[2]);
                }

                Calendar dateOfBirth = Calendar.getInstance();

                dateOfBirth.set(Calendar.YEAR, dateOfBirth.get(Calendar.YEAR) - 16);

                SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                        .context(getActivity())
                        .callback((view, year, monthOfYear, dayOfMonth) -> {
                            SignUpFragment.this.year = year;
                            month = monthOfYear;
                            SignUpFragment.this.date = dayOfMonth;
                            calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            Calendar today = Calendar.getInstance();
                            boolean dateInFuture = today.before(calendar);
                            if(dateInFuture) {
                                DialogOK2.showError(requireContext(), "Invalid date of birth.");
                            }
                            else {
                                tvDOB.setText(Utility.getDateString(requireContext(),
                                        "dd MMM yyyy", calendar));
                            }
                        })
                        .dialogTheme(R.style.datepicker)
                        .spinnerTheme(R.style.DatePickerSpinnerStyle)
                        .defaultDate(year, month, date)
                        .maxDate(dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH));

                builder.build().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Hidden mode combines TYPE_CLASS_TEXT with the password variation. Changing the input
        // type can move the cursor, so it is placed back at the end of the text.
        imvEyePass.setOnClickListener(v -> {
            isHidePass = !isHidePass;
            if (isHidePass) {
                imvEyePass.setImageResource(R.drawable.ic_eye_hide);
                edtPassword.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                imvEyePass.setImageResource(R.drawable.ic_eye_show);
                edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            edtPassword.setSelection(edtPassword.getText().length());
        });

        imvEyeConfirmPass.setOnClickListener(v -> {
            isHideConfirmPass = !isHideConfirmPass;
            if (isHideConfirmPass) {
                imvEyeConfirmPass.setImageResource(R.drawable.ic_eye_hide);
                edtConfirmedPassword.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                imvEyeConfirmPass.setImageResource(R.drawable.ic_eye_show);
                edtConfirmedPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            edtConfirmedPassword.setSelection(edtConfirmedPassword.getText().length());
        });

        // Opens the country picker screen. Its result comes back as a SelectedCountryEvent that
        // updates only the phone prefix.
        tvCountryCode.setOnClickListener(v -> Navigator.showCountryPickerScreen(getActivity()));

        // Each gender tap stores 0 or 1, restyles both buttons, and recomputes whether proceed is
        // enabled.
        tvGenderFemale.setOnClickListener(v -> {
            gender = 0;
            setTypeGender();
            onProceedNext();
        });
        tvGenderMale.setOnClickListener(v -> {
            gender = 1;
            setTypeGender();
            onProceedNext();
        });

        // Starts SingPass sign-up through the presenter, which answers through onSignupSingPass
        // and doAuthorization.
        imvRetriveMyInfo.setOnClickListener(v -> mPresenter.onSignupWithSingPass());

        // Needs both the button's enabled flag and a full form check. Since MyInfo dates do not
        // pass through the picker's limit, the age is checked again here: a birth date later than
        // this day sixteen years ago shows the notice, and its OK finishes the activity. The push
        // token then arrives asynchronously before registering or running the SingPass check.
        btnProceed.setOnClickListener(v -> {
            if (btnProceed.getPrimaryEnable() && onCheckDataValid()) {
                Calendar dateOfBirth = Calendar.getInstance();

                dateOfBirth.set(Calendar.YEAR, dateOfBirth.get(Calendar.YEAR) - 16);
                if(calendar.after(dateOfBirth)) {
                    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
                    builder.setTitle(getString(R.string.notice));
                    builder.setContent(getString(R.string.whitecoat_require_users_aged_));
                    builder.setDialogListener(() -> requireActivity().finish());
                    builder.show();
                    return;
                }

                PushUtils.getPushToken(pushToken -> {
                    if (isFromSignup) {
                        mPresenter.onRegister(getInputData(pushToken));
                    } else {
                        // The SingPass request is kept in a field because the OTP listener from
                        // onVerifyOTPSingPass returns it later.
                        checkSignupSingPassRequest = new CheckSignupSingPassRequest(myInfoResponse, edtPhone.getText().toString(),
                                phoneCountryId, edtEmail.getText().toString(), pushToken);
                        isNewsLetter = ckbNewsLetter.isChecked();
                        mPresenter.onCheckSignupWithSingPass(checkSignupSingPassRequest, isNewsLetter);
                    }
                });
            }
        });

        // A valid email clears the error marks and recomputes the button. Anything else, including
        // empty text, shows the invalid-email message as the user types.
        edtEmail.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (edtEmail.getText().toString().length() > 0 && Utility.isValidEmail(edtEmail.getText().toString().trim())) {
                    edtEmail.setError(null);
                    mEmailRequiredText.setText("");
                    mViewEmail.setBackground(getResources().getDrawable(R.color.divider2, null));
                    edtEmail.removeLeftIcon();
                    onProceedNext();
                } else {
                    mEmailRequiredText.setText(getResources().getString(R.string.invalid_email));
                    mEmailRequiredText.setTextColor(getResources().getColor(R.color.red_color));
                    mViewEmail.setBackground(getResources().getDrawable(R.color.red_color, null));
                }
            }
        });

        // The name, phone, date-of-birth and NRIC watchers only clear error marks once their text
        // is non-empty. Marking empty fields is left to onCheckDataValid.
        edtFullName.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (edtFullName.getText().toString().length() > 0) {
                    edtFullName.setError(null);
                    mNameRequiredText.setText("");
                    edtFullName.removeLeftIcon();
                    mViewName.setBackground(getResources().getDrawable(R.color.divider2, null));
                    onProceedNext();
                }
            }
        });
        edtPhone.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (edtPhone.getText().toString().length() > 0) {
                    edtPhone.setError(null);
                    edtPhone.removeLeftIcon();
                    mPhoneRequiredText.setText("");
                    mViewMobile.setBackground(getResources().getDrawable(R.color.divider2, null));
                    onProceedNext();
                }
            }
        });
        tvDOB.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tvDOB.getText().toString().length() > 0) {
                    tvDOB.setError(null);
                    mDobRequiredText.setText("");
                    mViewDob.setBackground(getResources().getDrawable(R.color.divider2, null));
                    onProceedNext();
                }
            }
        });

        edtNric.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (edtNric.getText().toString().length() > 0) {
                    edtNric.setError(null);
                    mNricRequiredText.setText("");
                    edtNric.removeLeftIcon();
                    mViewNric.setBackground(getResources().getDrawable(R.color.divider2, null));
                    onProceedNext();
                }
            }
        });

        // Both password fields turn black only when the password passes PasswordUtils and equals
        // the confirmation. Otherwise both turn red. The button state is recomputed after every
        // edit.
        edtPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (PasswordUtils.isValidPassword(edtPassword.getText().toString()) &&
                        edtPassword.getText().toString().equals(edtConfirmedPassword.getText().toString())) {
                    edtConfirmedPassword.setError(null);
                    edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.divider2, null));

                    edtPassword.setError(null);
                    edtPassword.setTextColor(getResources().getColor(R.color.black));
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2, null));

                    mTextNewPWRequired.setTextColor(getResources().getColor(R.color.black));
                    mTextNewPWRequired.setTypeface(Typeface.DEFAULT);

                } else {
                    edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                    mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
                    mTextNewPWRequired.setTextColor(getResources().getColor(R.color.red_color));
                    edtPassword.setTextColor(getResources().getColor(R.color.red_color));
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
                    mTextNewPWRequired.setTypeface(mTextNewPWRequired.getTypeface(), Typeface.ITALIC);
                }
                onProceedNext();
            }
        });

        edtConfirmedPassword.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checks the confirmation text against the rules. When the two texts are equal
                // this gives the same result as the password watcher, so either field can complete
                // the pair.
                if (PasswordUtils.isValidPassword(edtConfirmedPassword.getText().toString()) &&
                        edtPassword.getText().toString().equals(edtConfirmedPassword.getText().toString())) {
                    edtConfirmedPassword.setError(null);
                    edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.black));
                    mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.divider2, null));

                    edtPassword.setTextColor(getResources().getColor(R.color.black));
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.divider2, null));
                    mTextNewPWRequired.setTextColor(getResources().getColor(R.color.black));
                    mTextNewPWRequired.setTypeface(Typeface.DEFAULT);
                } else {
                    edtConfirmedPassword.setTextColor(getContext().getResources().getColor(R.color.red_color));
                    mViewConfrimedPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
                    mTextNewPWRequired.setTextColor(getResources().getColor(R.color.red_color));
                    edtPassword.setTextColor(getResources().getColor(R.color.red_color));
                    mViewPasswordLine.setBackground(getResources().getDrawable(R.color.red_color, null));
                    mTextNewPWRequired.setTypeface(mTextNewPWRequired.getTypeface(), Typeface.ITALIC);

                }
                onProceedNext();
            }
        });
    }

    /**
     * Enables proceed when every field is filled, the email is valid, gender is set, the passwords
     * pass and match, and the terms box is checked. A non-null myInfoResponse enables it
     * regardless, which covers SingPass mode where the password fields are hidden. For example, a
     * full form with terms unchecked and no MyInfo stays disabled.
     */
    private void onProceedNext() {
        boolean isValidEmail = Utility.isValidEmail(edtEmail.getText().toString().trim())
                && !Utility.isEmpty(edtEmail.getText().toString());
        boolean validPassword = PasswordUtils.isValidPassword(edtPassword.getText().toString())
                && edtPassword.getText().toString().equals(edtConfirmedPassword.getText().toString());
        boolean isEnableSignup = !Utility.isEmpty(edtFullName.getText().toString())
                && !Utility.isEmpty(edtNric.getText().toString())
                && !Utility.isEmpty(edtPhone.getText().toString())
                && isValidEmail && !tvDOB.getText().toString().trim().equals("")
                && gender != -1
                && validPassword
                && ckbTermsAndConditions.isChecked();

        if (!isEnableSignup && myInfoResponse == null) {
            btnProceed.setPositiveTheme(false);
            btnProceed.setEnable(false);
        } else {
            btnProceed.setPositiveTheme(true);
            btnProceed.setEnable(true);
        }
    }

    /**
     * Run again whenever the country picker changes, so the Vietnam wording and the link spans are
     * reapplied to the new text.
     */
    private void onSetupCheckBox() {
        if (countryId == Constants.COUNTRY_ID_VIETNAM) {
            ckbTermsAndConditions.setText(R.string.vn_term_and_conditions);
            ckbNewsLetter.setText(R.string.vn_consent_content);
        } else {
            ckbTermsAndConditions.setText(R.string.i_agree_with_whitecoat_);
            ckbNewsLetter.setText(R.string.newsletter_subscription);
        }

        ckbTermsAndConditions.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRadioCheck = true;
                ckbTermsAndConditions.setButtonDrawable(R.drawable.icon_radio_selected);
            } else {
                isRadioCheck = false;
                ckbTermsAndConditions.setButtonDrawable(R.drawable.icon_radio_notselected);
            }
            // The terms listener runs the full form check, so toggling the box with an incomplete
            // form shakes and marks every missing field.
            if (onCheckDataValid() && isChecked) {
                btnProceed.setEnable(true);
                btnProceed.setPositiveTheme(true);
            } else {
                btnProceed.setEnable(false);
                btnProceed.setPositiveTheme(false);
            }
        });

        ckbNewsLetter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRadioCheck = true;
                ckbNewsLetter.setButtonDrawable(R.drawable.icon_radio_selected);
            } else {
                isRadioCheck = false;
                ckbNewsLetter.setButtonDrawable(R.drawable.icon_radio_notselected);
            }
            // The newsletter box can enable the button but never disables it.
            if (onCheckDataValid() && ckbTermsAndConditions.isChecked()) {
                btnProceed.setEnable(true);
                btnProceed.setPositiveTheme(true);
            }
        });
        // The movement method is set before getText is cast, because a TextView with a movement
        // method keeps its text in a Spannable buffer, and link clicks need both.
        ckbTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spanTermAndCondition = (Spannable) ckbTermsAndConditions.getText();


        // Finds the t_c label ignoring case. For example, if t_c is "Terms" and the checkbox text
        // has "terms" starting at index 12, the link, colour and bold spans all cover 12 to 17.
        int index = spanTermAndCondition
                .toString()
                .toLowerCase(Locale.US)
                .indexOf(getString(R.string.t_c).toLowerCase(Locale.US));
        if (index != -1) {
            spanTermAndCondition.setSpan(new ClickableSpan() {
                                             @Override
                                             public void onClick(@NonNull View view) {
                                                 // Cancelling pending input keeps the tap on the link
                                                 // from also toggling the checkbox.
                                                 view.cancelPendingInputEvents();
                                                 Navigator.showWebViewScreen(getActivity(), SignUpFragment.this.getString(R.string.t_c),
                                                         getSettingInfo().getTermOfUseUrl());
                                             }

                                             @Override
                                             public void updateDrawState(@NonNull TextPaint ds) {
                                                 ds.setUnderlineText(false);
                                             }
                                         },
                    index, index + getResources().getString(R.string.t_c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTermAndCondition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                    index, index + getResources().getString(R.string.t_c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTermAndCondition.setSpan(new StyleSpan(Typeface.BOLD),
                    index, index + getResources().getString(R.string.t_c).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The privacy-policy label is searched with its exact case, unlike the terms label above,
        // so a differently cased occurrence gets no link.
        int indexPP = ckbTermsAndConditions.getText().toString().indexOf(getResources().getString(R.string.pp));
        if (indexPP != -1) {
            spanTermAndCondition.setSpan(new ClickableSpan() {
                                             @Override
                                             public void onClick(@NonNull View view) {
                                                 view.cancelPendingInputEvents();
                                                 Navigator.showWebViewScreen(getActivity(), SignUpFragment.this.getString(R.string.pp),
                                                         getSettingInfo().getPrivacypolicyUrl());
                                             }

                                             @Override
                                             public void updateDrawState(@NonNull TextPaint ds) {
                                                 ds.setUnderlineText(false);
                                             }
                                         },
                    indexPP, indexPP + getResources().getString(R.string.pp).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTermAndCondition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary_color)),
                    indexPP, indexPP + getResources().getString(R.string.pp).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTermAndCondition.setSpan(new StyleSpan(Typeface.BOLD),
                    indexPP, indexPP + getResources().getString(R.string.pp).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Does nothing without MyInfo data. Typed email and phone are kept and filled only when empty,
     * while name, date of birth and NRIC are always overwritten. Sex "M" or "F" (any case) maps to
     * 1 or 0, and anything else to -1. The identity fields are then locked.
     */
    private void onSetupMyInfo() {
        if (myInfoResponse != null) {
            imvRetriveMyInfo.setVisibility(View.GONE);

            calendar = new DateTime(myInfoResponse.getDob()).toGregorianCalendar();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DATE);

            if (Utility.isEmpty(edtEmail.getText().toString())) {
                edtEmail.setText(myInfoResponse.getEmail());
            }

            if (Utility.isEmpty(edtPhone.getText().toString())) {
                edtPhone.setText(myInfoResponse.getMobileno());
            }
            edtFullName.setText(myInfoResponse.getName());
            tvDOB.setText(Utility.getDateString(requireContext(), "dd MMM yyyy", calendar));
            edtNric.setText(myInfoResponse.getNric());
            if (myInfoResponse.getSex().equalsIgnoreCase("M")) {
                gender = 1;
            } else if (myInfoResponse.getSex().equalsIgnoreCase("F")) {
                gender = 0;
            } else {
                gender = -1;
            }

            setTypeGender();

            // Posted after onUISetup's own 500 ms task in onViewCreated, so it runs later and
            // finds the nationality list that task assigned. The residence country is forced to
            // Singapore, and the nationality is matched ignoring case.
            handler.postDelayed(() -> {

                List<Country> countries = SharedManager.getInstance().getMasterData().countries;
                for (int i = 0; i < countries.size(); i++) {
                    Country country = countries.get(i);
                    if (country.id == Constants.COUNTRY_ID_SINGAPORE) {
                        countryId = Constants.COUNTRY_ID_SINGAPORE;
                        countryPicker.selectItemAtIndex(i);
                        break;
                    }
                }
                for (int i = 0; i < nationality.size(); i++) {
                    String nationalityName = nationality.get(i);
                    if (nationalityName.equalsIgnoreCase(myInfoResponse.getNationality())) {
                        nationalityId = Utility.convertToCapitalLetter(myInfoResponse.getNationality());
                        nationalPicker.selectItemAtIndex(i);
                        break;
                    }
                }
            }, 500);

            edtFullName.setDisable();
            tvGenderFemale.setClickable(false);
            tvGenderFemale.setEnabled(false);
            tvGenderMale.setClickable(false);
            tvGenderMale.setEnabled(false);
            nationalPicker.setDisable();
            tvDOB.setClickable(false);
            tvDOB.setEnabled(false);
            edtNric.setDisable();
            tvDOB.setTextColor(getResources().getColor(R.color.gray1));

            // Posted so it runs after the setEnable(false) that onSignInLoginUI posts for the
            // plain form, leaving the button enabled.
            btnProceed.post(() -> {
                btnProceed.setText(getString(R.string.text_proceed));
                btnProceed.setEnable(true);
                btnProceed.setPositiveTheme(true);
            });
        }
    }

    private void onSignInLoginUI() {
        // The MyInfo button is hidden when the detected country is not Singapore. In SingPass mode
        // it is hidden anyway below.
        if (SharedManager.getInstance().getInt("detect_country") != Constants.COUNTRY_ID_SINGAPORE) {
            imvRetriveMyInfo.setVisibility(View.GONE);
        }

        if (isFromSignup) {
            lnGroupPassword.setVisibility(View.VISIBLE);
            edtPassword.setVisibility(View.VISIBLE);

            lnBottomSignup.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.text_sign_up));
            if (myInfoResponse == null) {
                // A country detected by geolocation (from_geo true and not -1) is adopted together
                // with its detected language. Otherwise the device location is requested when
                // permission is held, and its result goes through onLocationEventReceived. Without
                // permission, countryId becomes -1 if denied, and permission is requested.
                int countryId = SharedManager.getInstance().getInt("detect_country");
                boolean fromGeo = SharedManager.getInstance().getBoolean("from_geo", false);

                if (countryId != -1 && fromGeo) {
                    this.countryId = countryId;
                    languageCode = SharedManager.getInstance().getString("detect_language");
                    languageModels = LanguageModel.getLanguages(requireContext(), this.countryId);
                } else {
                    if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        LocationManager.getInstance(requireActivity()).getCurrentLocation(placeModel -> {
                            onLocationEventReceived(new LocationEvent(placeModel));
                        });
                    } else {
                        if (checkPermissionDenied()) {
                            this.countryId = -1;
                        }
                        EasyPermissions.requestPermissions(requireActivity(), null, RequestCode.REQUEST_LOCATION_ACCESS,
                                Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                }
            }
            // Posted so the button's own setup finishes first. In plain mode it starts disabled
            // until onProceedNext enables it.
            btnProceed.post(() -> btnProceed.setEnable(false));
        } else {
            imvRetriveMyInfo.setVisibility(View.GONE);
            lnGroupPassword.setVisibility(View.GONE);
            edtPassword.setVisibility(View.GONE);
            lnBottomSignup.setVisibility(View.GONE);
            setToolbarTitle(getString(R.string.text_log_in));
            btnProceed.setEnable(true);
        }
    }


    private void onUISetup() {
        // The caps filter makes NRIC input upper case as it is typed.
        edtNric.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        if (draftInfo != null) {
            edtEmail.setText(draftInfo.getEmail());
            edtFullName.setText(draftInfo.getFullName());
            calendar = new DateTime(draftInfo.getDateOfBirth()).toGregorianCalendar();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DATE);
            tvDOB.setText(Utility.getDateString(requireContext(), "dd MMM yyyy", calendar));
        }

        // Skips the work if the fragment has detached during the 500 ms delay. The country name
        // list and master country data are both read here, and the name picker's index is later
        // used on getSettingInfo().countries, so those lists must share one order.
        handler.postDelayed(() -> {
            if (getContext() == null) {
                return;
            }
            Country detectedCountry = Utility.getCountryById(getContext(), countryId);
            countries = SharedManager.getInstance().getCountryNames();
            nationality = Utility.getNationality(requireContext().getApplicationContext());

            countryPicker.setData(countries, 5, false);
            if (detectedCountry != null) {
                countryPicker.setTextOnly(detectedCountry.name);
            }
            countryPicker.setDropdownInputListener((title, index) -> {
                // A new residence country resets the language to the first one for that country
                // and reapplies the checkbox wording. The phone prefix is not changed.
                countryId = getSettingInfo().countries.get(index).id;
                languageModels = LanguageModel.getLanguages(requireContext(), countryId);
                languagePicker.setData(LanguageModel.getLanguageString(languageModels), 2, false);
                languageCode = languageModels.get(0).getCode();
                languagePicker.setTextOnly(languageModels.get(0).getLanguage());
                onSetupCheckBox();
            });

            List<Country> countries = SharedManager.getInstance().getMasterData().countries;
            // The loop does not break, so if several entries share the id, the last one sets the
            // label and the phone prefix.
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);
                if (country.id == countryId) {
                    countryPicker.setTextOnly(country.name);
                    updatePhoneCountryInfo(country);
                }
            }

            nationalPicker.setData(nationality, 5, false);
            nationalPicker.setDropdownInputListener((title, index) -> {
                nationalityId = nationality.get(index);
            });

            List<String> languages = LanguageModel.getLanguageString(languageModels);
            languagePicker.setData(languages, 2, false);
            languagePicker.setDropdownInputListener((title, index) -> {
                languageCode = languageModels.get(index).getCode();
            });

            // Shows the language matching languageCode as the picker's initial text, at the index
            // getLangByCode reports.
            int selectedIndex = LanguageModel.getLangByCode(languageModels, languageCode);
            languagePicker.setTextOnly(languages.get(selectedIndex));
        }, 500);
        onSetupCheckBox();
    }

    /**
     * 1 highlights male, 0 highlights female, and any other value shows both as unselected. The
     * required label is hidden once a choice is made, but is not shown again here.
     */
    public void setTypeGender() {
        if (gender == 1) {
            tvGenderMale.setTextColor(getResources().getColor(R.color.white));
            tvGenderMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            tvGenderFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderFemale.setTextColor(getResources().getColor(R.color.grey4_color));
            tvGenderRequired.setVisibility(View.GONE);
        } else if (gender == 0) {
            tvGenderFemale.setTextColor(getResources().getColor(R.color.white));
            tvGenderFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            tvGenderMale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderMale.setTextColor(getResources().getColor(R.color.grey4_color));
            tvGenderRequired.setVisibility(View.GONE);
        } else {
            tvGenderFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderFemale.setTextColor(getResources().getColor(R.color.grey4_color));
            tvGenderMale.setBackgroundResource(R.drawable.bg_shadow_white);
            tvGenderMale.setTextColor(getResources().getColor(R.color.grey4_color));
        }
    }

    /**
     * Not cancelable, so the user must answer. Both answers store ENABLE_TOUCH_ID as true.
     * Enabling also stores BIOMETRIC_ENABLE as true and prompts. Declining stores it as false and
     * leaves the screen.
     */
    private void showBiometricPrompt() {
        EnableTouchIDFullDialog instance = EnableTouchIDFullDialog.getInstance();
        instance.setCancelable(false);
        instance.show(getParentFragmentManager(), "touchID");
        instance.setListener(new EnableTouchIDFullDialog.EnableTouchIDFullDialogListener() {
            @Override
            public void onEnableTouchID(boolean isEnabled) {
                if (isEnabled) {
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", true);
                    biometricPrompt();
                } else {
                    SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", true);
                    SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);
                    onBackToMain();
                }
            }
        });
    }

    /**
     * Right opens system biometric enrollment for strong biometrics or the device credential, and
     * its result returns to onActivityResult under BIOMETRIC_ENROLLED_REQUEST_CODE. Left stores
     * the refusal, turns biometrics off and leaves.
     */
    private void showEnrolledBiometricPrompt() {

        final String title, version;
        version = BuildConfig.PRODUCTION ? "" : "production";
        title = String.format(getActivity().getString(R.string.whitecode_version), version);

        DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
        builder.setTitle(String.format(getActivity().getString(R.string.lbl_biometric_permission), title));
        builder.setContent(getString(R.string.lbl_biometric_permission_body));
        builder.setLeftButton(getString(R.string.donotallow));
        builder.setRightButton(getString(R.string.goToSetting));
        builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
            @Override
            public void onRightClick() {
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", false);
                Intent enrollIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
                enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_STRONG | DEVICE_CREDENTIAL);

                startActivityForResult(enrollIntent, RequestCode.BIOMETRIC_ENROLLED_REQUEST_CODE);
            }

            @Override
            public void onLeftClick() {
                SharedManager.getInstance().putBoolean("BIOMETRIC_DONT_ALLOW", true);
                SharedManager.getInstance().putBoolean("BIOMETRIC_ENABLE", false);

                onBackToMain();
            }
        }).show();
    }

    /**
     * A flag id of 0 means no flag resource was found, so no drawable is set. The label is the
     * dial code with a plus sign, so "65" shows as "+65".
     */
    private void updatePhoneCountryInfo(Country country) {
        phoneCountryId = country.id;
        int flag = Utility.getCountryFlag(requireContext(), country.iso);
        String code = country.dial;
        Drawable leftDrawable = flag != 0 ? getResources().getDrawable(flag, null) : null;
        tvCountryCode.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        tvCountryCode.setText("+" + code);
    }

    /**
     * True only when fine location is currently denied. onSignInLoginUI then sets countryId to -1
     * before asking for the permission.
     */
    private boolean checkPermissionDenied() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * The full name goes into the first-name field. Email and NRIC are trimmed, while name, phone
     * and password are sent as typed. NRIC is set only when present, the member id only when a
     * draft exists, and the SingPass uuid only when MyInfo data exists.
     */
    private RegisterRequest getInputData(String pushToken) {
        RegisterRequest body = new RegisterRequest();
        body.setPushToken(pushToken);
        body.setEmail(edtEmail.getText().toString().trim());
        body.setPassword(edtPassword.getText().toString());
        body.setFirstName(edtFullName.getText().toString());
        body.setDateOfBirth(getDOBData());
        body.setPhone(edtPhone.getText().toString());
        body.setPhoneCountryId(phoneCountryId);
        body.setCountryOfResidence(countryId);
        body.setNationality(nationalityId.toUpperCase());
        body.setLanguageCode(languageCode);
        body.setNewsLetter(ckbNewsLetter.isChecked());
        body.setGender(Utility.getGenderKeyById(gender));
        if (Utility.isNotEmpty(edtNric.getText().toString())) {
            body.setNric(edtNric.getText().toString().trim());
        }
        if (draftInfo != null) {
            body.setMemId(draftInfo.getMemId());
        }
        if (this.myInfoResponse != null) {
            body.setSingpassUuid(this.myInfoResponse.getUuid());
        }
        return body;
    }

    /**
     * Built from the year, month and date fields rather than the calendar field, in yyyy/MM/dd.
     * Since Calendar months start at 0, a month field of 11 is written as 12.
     */
    public String getDOBData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, date);

        return Utility.getDateFormat("yyyy/MM/dd", calendar);
    }
}
