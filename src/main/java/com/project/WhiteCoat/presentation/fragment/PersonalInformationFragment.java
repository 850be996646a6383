package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.model.IdentificationModel;
import com.project.WhiteCoat.model.LanguageModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.SpinnerDatePickerDialogBuilder;
import com.project.WhiteCoat.presentation.dialog.DialogInvitationSent;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.presentation.fragment.fixed_otp.FixedOTPFragment;
import com.project.WhiteCoat.presentation.fragment.otp.OTPFragment2;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.FamilyRelationship;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Passes itself as the click listener, JsonCallback and PopupCallback (assigned in onCreateView),
 * so view clicks, network results and dialog results all come back to onClick, callbackJson and
 * callBackPopup in this class.
 */
public class PersonalInformationFragment extends BaseFragment {
    /**
     * Cached root view. Later onCreateView calls return the same instance, so binding, data
     * loading and listener setup happen only on the first call.
     */
    private View thisView;

    /**
     * Taken from the "LAYER_NAME" argument. It is passed to pushFragment as the layer and is also
     * the prefix of the OTP screen's tag.
     */
    private String layerId;

    @BindView(R.id.scrollView)
    protected ScrollView scrollView;

    @BindView(R.id.txtFirstName)
    protected CustomEditView txtFirstName;

    @BindView(R.id.txtEmail)
    protected CustomEditView txtInvitationEmail;

    @BindView(R.id.txtNRIC)
    protected CustomEditView txtNRIC;

    @BindView(R.id.txtPhone)
    protected CustomEditView txtPhone;
    @BindView(R.id.rl_phone_number)
    protected RelativeLayout rlPhoneNumber;

    @BindView(R.id.lblCountryCode)
    protected TextView lblCountryCode;

    @BindView(R.id.phoneLayout)
    protected ViewGroup phoneLayout;

    @BindView(R.id.dobwholeLayout)
    protected RelativeLayout dobwholeLayout;

    @BindView(R.id.dobLayout)
    protected RelativeLayout dobLayout;

    @BindView(R.id.tv_emergency_ph_required)
    TextView tv_emergency_ph_required;

    @BindView(R.id.view_emergency_phone)
    View ViewEmergencyPhone;

    @BindView(R.id.view_emergency_name)
    View ViewEmergencyName;

    @BindView(R.id.tv_emergency_firstName_required)
    TextView tv_emergency_firstName_required;

    @BindView(R.id.tv_dob_required)
    TextView tv_dob_required;

    @BindView(R.id.tv_nric_required)
    TextView tv_nric_required;

    @BindView(R.id.view_email)
    View viewEmail;

    @BindView(R.id.view_dob)
    View viewDob;

    @BindView(R.id.view_nric)
    View viewNric;

    @BindView(R.id.view_mobile)
    View viewPhone;

    @BindView(R.id.view_name)
    View viewName;


    @BindView(R.id.tv_patientEmail_required)
    TextView tv_patientEmail_required;

    @BindView(R.id.tv_phone_required)
    TextView tv_phone_required;

    @BindView(R.id.tv_name_required)
    TextView tv_name_required;



    @BindView(R.id.txtPatientEmail)
    protected CustomEditView txtPatientEmail;

    @BindView(R.id.imgCountryFlag)
    protected ImageView imgCountryFlag;

    @BindView(R.id.imgECountryFlag)
    protected ImageView imgECountryFlag;

    @BindView(R.id.imgDOB)
    protected ImageView imgDOB;

    @BindView(R.id.lblTextDOB)
    protected TextView lblTextDOB;

    @BindView(R.id.lblDOB)
    protected TextView lblDOB;

    @BindView(R.id.lblChooseMale)
    protected TextView lblChooseMale;

    @BindView(R.id.lblChooseFemale)
    protected TextView lblChooseFemale;

    @BindView(R.id.phoneELayout)
    protected ViewGroup phoneELayout;


    @BindView(R.id.lblECountryCode)
    protected TextView lblECountryCode;

    @BindView(R.id.txtEmergencyPhone)
    protected CustomEditView txtEmergencyPhone;

    @BindView(R.id.txtEmergencyFirstName)
    protected CustomEditView txtEmergencyFirstName;

    @BindView(R.id.lblInvitetoWhiteCoat)
    protected TextView lblInvitetoWhiteCoat;

    @BindView(R.id.btn_update)
    protected PrimaryButtonNew btnUpdate;

    @BindView(R.id.country_picker)
    protected DropdownInputView countryPicker;

    @BindView(R.id.dependant_relationshipView)
    DropdownInputView relationshipView;

    @BindView(R.id.language_picker)
    protected DropdownInputView languagePicker;


    @BindView(R.id.lblInviteLater)
    protected TextView lblInviteLater;

    @BindView(R.id.already18InfoLayout)
    protected RelativeLayout already18InfoLayout;

    @BindView(R.id.closeAdult18Layout)
    protected RelativeLayout closeAdult18Layout;

    @BindView(R.id.coverNRICLayout)
    protected RelativeLayout coverNRICLayout;

    @BindView(R.id.officeAddressLayout)
    protected RelativeLayout officeAddressLayout;

    @BindView(R.id.homeAddressLayout)
    protected RelativeLayout homeAddressLayout;

    @BindView(R.id.lblOfficeAddress)
    protected TextView lblOfficeAddress;

    @BindView(R.id.lblHomeAddress)
    protected TextView lblHomeAddress;

    @BindView(R.id.lblVerifyNRIC)
    protected TextView lblVerifyNRIC;

    @BindView(R.id.identificationView)
    IdentificationView identificationView;

    /**
     * Date-of-birth parts. month is zero-based, as in Calendar.MONTH. They start as today in
     * onCreateView and are overwritten by the profile's date in fillData and by a valid pick in
     * showCalendar. getDOBData and the picker's default date both read them.
     */
    private int year, month, date;
    /**
     * Name of the selected country of residence. onResume writes it back into countryPicker, so it
     * stays null until the profile's country is resolved or the user picks one.
     */
    private String countryNameTemp;

    private Context context;
    private Handler handler;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;

    /**
     * Recreated in onViewCreated and unsubscribed in onDestroyView, so a profile update in flight
     * ends with the view. In RxJava 1, anything added to an already unsubscribed
     * CompositeSubscription is unsubscribed at once, which is why each new view gets a fresh
     * instance.
     */
    private CompositeSubscription subscription;

    /**
     * Working copy of the profile. It is loaded from MasterDataUtils and replaced by successful
     * update responses and by profiles delivered through popup callbacks. fillData returns without
     * doing anything while it is null.
     */
    private ProfileInfo profileInfo;

    /**
     * -1 means no country resolved yet. getInputData leaves out country_of_residence,
     * phone_country_id and emergency_phone_country_id for any of these ids still at -1.
     */
    private int countryId = -1;
    private int phoneCountryId = -1;
    /**
     * Empty means no nationality. getInputData sends it upper-cased only when it is non-empty.
     */
    private String nationalityId = "";
    private int emergencyPhoneCountryId = -1;
    /**
     * Sent as "language_code". It is set from the profile in fillData's delayed block, from
     * languagePicker selections, and from the first or kept language when the residence country
     * changes.
     */
    private String languageCode;
    /**
     * Languages offered for the current country of residence. Indices match languagePicker's
     * entries, and the list is rebuilt whenever countryPicker changes.
     */
    private List<LanguageModel> languageModels;
    /**
     * Phone number as loaded from the profile. The update click compares it with the phone field
     * to tell whether the phone was left unchanged after the residence country changed.
     */
    private String phoneNumber = "";
    /**
     * Index into languageModels. It is reset to 0 when a new country's list is too short to hold
     * it.
     */
    private int languageCodeIndex = 0;

    private int GENDER_FEMALE = 0;
    private int GENDER_MALE = 1;
    /**
     * -1 means no gender chosen. saveProfile treats -1 as an error unless the profile has a
     * Singpass UUID, and getInputData maps the value through Utility.getGenderKeyById.
     */
    private int typeGender = -1;
    /**
     * Created only after the camera permission is granted in onRequestPermissionsResult.
     */
    DialogUploadPhoto dialogUploadPhoto;

    /**
     * Locale from MasterDataUtils. Every Calendar in this class is created with it.
     */
    Locale l;

    /**
     * Registers for onSelectedCountryEvent and creates a fresh subscription holder. This pairs
     * with onDestroyView, so a cached view that is attached again registers again.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        subscription = new CompositeSubscription();
        TrackingService.logAnalyticsToMixpanel("Viewed Personal Information Page", new EventProperty());
    }

    /**
     * Unregisters before calling super so no country event reaches views being torn down.
     * Unsubscribing a running update triggers its doOnUnsubscribe, which posts LoadingEvent(false)
     * and clears the loading indicator.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * context, handler and the two callback fields are refreshed on every call, but the layout is
     * built only when thisView is still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;
        // Read before the calendar below, which onViewCreated would be too late for.
        l = MasterDataUtils.getInstance().getLanguageLocale(requireContext());
        // The order matters: DataFromPreviousPage must set profileInfo before initUI reads its
        // Singpass UUID. initUI must build languageModels and the listeners before fillData's
        // delayed block selects a language.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.personal_info_new_layout, null);
            ButterKnife.bind(this, thisView);
            Calendar calendar = Calendar.getInstance(l);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DAY_OF_MONTH);
            DataFromPreviousPage();
            initUI();
            fillData();
            callingGoogleAnalytic("Personal Information");
        } else {
            // The cached view may still be attached to the previous container. Removing it first
            // avoids the IllegalStateException the framework throws when a child that already has
            // a parent is added.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }
        // The view must be focusable and hold focus to receive key events. The key listener
        // consumes BACK on key-up and sends it to onBackPressed, which decides whether leaving is
        // allowed.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                PersonalInformationFragment.this.onBackPressed();
                return true;
            }
            return false;
        });
        return thisView;
    }

    /**
     * Highlights the chosen label with a blue background and white text, and gives the other label
     * the white shadow background and grey text. With typeGender at -1 neither branch runs, so the
     * labels keep their current styling; the call at the end of initUI therefore changes nothing
     * on first creation.
     */
    public void setTypeGender() {
        if (typeGender == GENDER_MALE) {
            lblChooseMale.setTextColor(context.getResources().getColor(R.color.white));
            lblChooseMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);

            lblChooseFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseFemale.setTextColor(context.getResources().getColor(R.color.grey4_color));

        } else if (typeGender == GENDER_FEMALE) {
            lblChooseFemale.setTextColor(context.getResources().getColor(R.color.white));
            lblChooseFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);

            lblChooseMale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseMale.setTextColor(context.getResources().getColor(R.color.grey4_color));
        }
    }

    /**
     * Called after initUI at creation and again from callBackPopup when a new profile is
     * delivered. It sets up the identification view and relationship picker first, then fills the
     * text fields.
     */
    public void fillData() {
        if (profileInfo == null) {
            return;
        }
        setUIOption();
        onSetupUI();

        txtFirstName.setText(profileInfo.getFullName());
        txtNRIC.setText(profileInfo.getNricFin());
        // The verify label appears only when the profile has a pending NRIC, and that value is
        // formatted into the verify_nric string.
        if (TextUtils.isEmpty(profileInfo.getPendingNric())) {
            lblVerifyNRIC.setVisibility(View.GONE);
        } else {
            String s = getString(R.string.verify_nric, profileInfo.getPendingNric());
            lblVerifyNRIC.setText(s);
            lblVerifyNRIC.setVisibility(View.VISIBLE);
        }

        // Gender is matched ignoring case. Any value other than "male" or "female" leaves
        // typeGender at -1, which saveProfile will then reject unless the profile is
        // Singpass-linked.
        if (profileInfo.getGender().equalsIgnoreCase("male")) {
            typeGender = GENDER_MALE;
            setTypeGender();
        } else if (profileInfo.getGender().equalsIgnoreCase("female")) {
            typeGender = GENDER_FEMALE;
            setTypeGender();
        } else {
            typeGender = -1;
        }

        // Baseline for the "phone not updated" check in onClick.
        phoneNumber = profileInfo.getPhone();
        txtPhone.setText(profileInfo.getPhone());

        lblHomeAddress.setText(profileInfo.getHomeAddress());
        lblOfficeAddress.setText(profileInfo.getOfficeAddress());

        txtEmergencyFirstName.setText(profileInfo.getEmergencyFirstName());
        txtEmergencyPhone.setText(profileInfo.getEmergencyPhone());

        // Clears the date label's error state as soon as it holds text again.
        lblDOB.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (lblDOB.getText().toString().length() > 0) {
                    lblDOB.setError(null);
                }
            }
        });


        // The parsed date is copied into year/month/date so the picker opens on it and getDOBData
        // sends it back unchanged. With no stored date, the label is cleared and the fields keep
        // the values they already had (today on first creation).
        if (!TextUtils.isEmpty(profileInfo.getDateOfBirth())) {
            Calendar calendar = Utility.getDOBDate(profileInfo.getDateOfBirth());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DAY_OF_MONTH);
            lblDOB.setText(Utility.getDateString(requireContext(), DateTimeUtils.getPreferredDateFormat(context), calendar));
        } else {
            lblDOB.setText("");
        }


        // Runs 500 ms later and stops if the fragment has lost its context by then. The three ids
        // are reset to -1 and filled in a single pass over the master country list. The loop stops
        // early once all three have matched.
        new Handler().postDelayed(() -> {
            if (getContext() == null) {
                return;
            }
            if (Utility.isNotEmpty(profileInfo.getNationality())) {
                nationalityId = Utility.convertToCapitalLetter(profileInfo.getNationality());
            }
            phoneCountryId = -1;
            emergencyPhoneCountryId = -1;
            countryId = -1;
            List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
            // Each id is taken only if it matches a master country. Example: if the phone and
            // residence ids match but the emergency id is absent, the loop runs to the end,
            // emergencyPhoneCountryId stays -1, and the request will omit
            // emergency_phone_country_id.
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);
                if (country.id == profileInfo.getPhoneCountryId()) {
                    phoneCountryId = profileInfo.getPhoneCountryId();
                    updatePhoneCountryInfo(country, imgCountryFlag, lblCountryCode);
                }
                if (country.id == profileInfo.getEmergencyPhoneCountryId()) {
                    emergencyPhoneCountryId = profileInfo.getEmergencyPhoneCountryId();
                    updatePhoneCountryInfo(country, imgECountryFlag, lblECountryCode);
                }
                if (country.id == profileInfo.getCountryId()) {
                    countryId = profileInfo.getCountryId();
                    // Selects countryPicker by the same index as the master list, so the picker
                    // entries from SharePreferenceData.getCountryNames must be in the same order.
                    countryPicker.selectItemAtIndex(i);
                    countryNameTemp = country.name;
                }
                if (phoneCountryId != -1 && emergencyPhoneCountryId != -1 && countryId != -1) {
                    break;
                }
            }
            // When no match was found, only the flag and dial code show the first master country;
            // the id stays -1. This needs a non-empty master country list.
            if (phoneCountryId == -1) {
                updatePhoneCountryInfo(countries.get(0), imgCountryFlag, lblCountryCode);
            }
            if (emergencyPhoneCountryId == -1) {
                updatePhoneCountryInfo(countries.get(0), imgECountryFlag, lblECountryCode);
            }
            // languageCode takes the profile's value even when that code is not in languageModels.
            // In that case getLangByCode returns -1 and the picker is left as it was.
            languageCode = profileInfo.getLanguageCode();
            int langByCode = LanguageModel.getLangByCode(languageModels, profileInfo.getLanguageCode());
            if (langByCode != -1) {
                languageCodeIndex = langByCode;
                languagePicker.selectItemAtIndex(languageCodeIndex);
            }
        }, 500);


        // The email is set at once; only the country and language work waits for the delay.
        txtPatientEmail.setText(profileInfo.getEmail());
    }

    /**
     * Builds relationship names from master data and pre-selects the emergency contact's
     * relationship. valueTemp starts as the profile's relationship text and is replaced by the
     * master value whose id equals getEmergencyRelationshipId parsed as an int. Example: an id of
     * "3" with a master entry of id 3 shows that entry's value. The id must be numeric whenever it
     * is non-empty, or parseInt throws.
     */
    private void onSetupUI() {
        countryPicker.updateIconColor(true);
        languagePicker.updateIconColor(true);

        List<String> list = new ArrayList<>();
        List<FamilyRelationship> familyRelationships = SharePreferenceData.getMasterData(getContext()).familyRelationships;
        String valueTemp = profileInfo.getEmergencyRelationship();
        for (FamilyRelationship fr : familyRelationships) {
            if (Utility.isNotEmpty(profileInfo.getEmergencyRelationshipId()) && fr.id == Integer.parseInt(profileInfo.getEmergencyRelationshipId())) {
                valueTemp = fr.value;
            }
            list.add(fr.value);
        }
        relationshipView.setData(list, 5, false);
        relationshipView.updateIconColor(true);
        relationshipView.setItemDefault(valueTemp);
        relationshipView.selectRelationAtIndex(valueTemp);
    }


    /**
     * The profile comes from the MasterDataUtils singleton, not from the arguments; only the layer
     * name is read from the bundle.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            this.layerId = (String) getArguments().get("LAYER_NAME");
        }
        profileInfo = MasterDataUtils.getInstance().getProfileInfo();
    }

    /**
     * Reads the country id straight from MasterDataUtils' profile to build the first language
     * list, before fillData runs.
     */
    public void initUI() {
        languageModels = LanguageModel.getLanguages(context, MasterDataUtils.getInstance().getProfileInfo().getCountryId());
        txtEmergencyFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        txtFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // AllCaps upper-cases NRIC text as it is typed or pasted.
        txtNRIC.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        coverNRICLayout.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        lblInvitetoWhiteCoat.setOnClickListener(this);
        lblInviteLater.setOnClickListener(this);
        closeAdult18Layout.setOnClickListener(this);
        already18InfoLayout.setOnClickListener(this);
        homeAddressLayout.setOnClickListener(this);
        officeAddressLayout.setOnClickListener(this);
        setTextChanged();
        dobwholeLayout.setOnClickListener(this);
        lblChooseMale.setOnClickListener(this);
        lblChooseFemale.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        phoneELayout.setOnClickListener(this);
        // The country picker is filled and listened to only when stored country names exist.
        List<String> countries = SharePreferenceData.getCountryNames(getContext());
        if (countries != null && countries.size() > 0) {
            countryPicker.setData(countries, 5, false);
            // The picked index is looked up in getSettingInfo().countries, which must be in the
            // same order as the names list. Changing the country rebuilds the language list and
            // keeps the current language index when it still fits. Example: index 2 is chosen and
            // the new country has two languages, so the index falls back to 0. setTextOnly updates
            // the shown language without firing languagePicker's listener.
            countryPicker.setDropdownInputListener((value, index) -> {
                Country country = getSettingInfo().countries.get(index);
                countryId = country.id;
                countryNameTemp = country.name;
                languageModels = LanguageModel.getLanguages(getActivity(), countryId);
                if (languageCodeIndex >= languageModels.size()) {
                    languageCodeIndex = 0;
                }
                // The boolean passed is true exactly when the index is 0.
                updateLanguagePickerUI(languageCodeIndex == 0);
                languageCode = languageModels.get(languageCodeIndex).getCode();
                languagePicker.setTextOnly(languageModels.get(languageCodeIndex).getLanguage());
            });
        }

        Utility.getNationality(requireContext().getApplicationContext());

        // Initial language options, built from the profile country's list.
        updateLanguagePickerUI(false);
        // Keeps the code and index in step with the picker, so a later country change can test
        // whether the index still fits.
        languagePicker.setDropdownInputListener((value, index) -> {
            languageCode = languageModels.get(index).getCode();
            languageCodeIndex = index;
        });
        // For a profile with a Singpass UUID, name, NRIC, date of birth and gender are locked.
        // saveProfile also skips the gender requirement for these profiles.
        if (Utility.isNotEmpty(profileInfo.getSingpassUuid())) {
            txtFirstName.setDisable();
            txtNRIC.setDisable();
            dobwholeLayout.setClickable(false);
            dobwholeLayout.setEnabled(false);
            lblDOB.setTextColor(getResources().getColor(R.color.grey2_color));
            lblChooseFemale.setClickable(false);
            lblChooseFemale.setEnabled(false);
            lblChooseMale.setClickable(false);
            lblChooseMale.setEnabled(false);
        }
        setTypeGender();
    }

    /**
     * Replaces the language options with languageModels' display names. The list size and the flag
     * are passed through to setData.
     */
    private void updateLanguagePickerUI(boolean isEnglish) {
        languagePicker.setData(LanguageModel.getLanguageString(languageModels), languageModels.size(), isEnglish);
    }

    /**
     * Each watcher undoes the red "required" or "invalid" hint left by validation. Once its field
     * has text, it restores the grey colour and the normal hint.
     */
    public void setTextChanged() {
        // The invitation field uses a fixed English hint here and in its watcher, not a string
        // resource.
        txtInvitationEmail.setHint("Child's email address");
        txtInvitationEmail.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtInvitationEmail.getText().toString().length() > 0) {
                    txtInvitationEmail.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtInvitationEmail.setHint("Child's email address");
                }
            }
        });
        txtNRIC.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtNRIC.getText().toString().length() > 0) {
                    txtNRIC.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtNRIC.setHint(context.getResources().getString(R.string.your_nric));
                }
            }
        });
        txtPhone.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtPhone.getText().toString().length() > 0) {
                    txtPhone.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtPhone.setHint(context.getResources().getString(R.string.your_ph));
                }
            }
        });
        txtEmergencyPhone.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtEmergencyPhone.getText().toString().length() > 0) {
                    txtEmergencyPhone.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtEmergencyPhone.setHint(context.getResources().getString(R.string.emergency_mobile));
                }
            }
        });
        txtEmergencyFirstName.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtEmergencyFirstName.getText().toString().length() > 0) {
                    txtEmergencyFirstName.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtEmergencyFirstName.setHint(context.getResources().getString(R.string.emergency_name));
                }
            }
        });
        txtFirstName.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtFirstName.getText().toString().length() > 0) {
                    txtFirstName.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtFirstName.setHint(context.getResources().getString(R.string.your_name));
                }
            }
        });
    }

    /**
     * Opens phone verification after the server returns code 421 or 432, passing the same payload
     * as a JSON string together with the phone text. It does nothing if getInputData returned
     * null.
     */
    private void verifiedNo() {
        JSONObject jsonObject = getInputData();
        if (jsonObject == null) {
            return;
        }
        // Vietnam phone numbers go to FixedOTPFragment. If the profile has no activated PIN code,
        // a dialog about setting up a 4-digit PIN comes first. Every other country goes to
        // OTPFragment2.
        if (phoneCountryId == Constants.COUNTRY_ID_VIETNAM) {
            if (profileInfo.isActivatedPinCode()) {
                FixedOTPFragment fixedOTPFragment = FixedOTPFragment.newInstance(profileInfo, jsonObject.toString(),
                        txtPhone.getText().toString(), profileInfo.isActivatedPinCode());
                pushFragment(layerId, fixedOTPFragment, layerId + " OTP Verification", 0, true, false);
            } else {

                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
                builder.setCloseButton(0);
                builder.setTitle(getString(R.string.lbl_setup_4digit_pin));
                builder.setContent(getString(R.string.desc_setup_4digit_pin));
                // The payload was captured before the dialog opened, so edits made while it is
                // shown are not included.
                builder.setDialogListener(() -> {
                    FixedOTPFragment fixedOTPFragment = FixedOTPFragment.newInstance(profileInfo, jsonObject.toString(),
                            txtPhone.getText().toString(), profileInfo.isActivatedPinCode());
                    pushFragment(layerId, fixedOTPFragment, layerId + " OTP Verification", 0, true, false);
                });
                builder.showWithImage(R.drawable.ic_warn);
            }
        } else {
            OTPFragment2 otpFragment = OTPFragment2.getInstance(profileInfo, jsonObject.toString(), txtPhone.getText().toString());
            pushFragment(layerId, otpFragment, layerId + " OTP Verification", 0, true, false);
        }
    }


    /**
     * Routes dialog and media results by what. Any unmatched code other than POPUP_VERIFIED_NO is
     * passed to super, and POPUP_VERIFIED_NO is ignored here.
     */
    @Override
    public void callBackPopup(Object args, int what, int type, Object obj) {
        if (what == APIConstants.POPUP_REGISTERED_CHILD) {
            this.profileInfo = (ProfileInfo) args;
            fillData();
        } else if (what == APIConstants.POPUP_UPDATE) {
            // Runs when the "profile updated" dialog is confirmed. If applying the saved language
            // changes the app locale, MainActivity is restarted so every screen picks it up;
            // otherwise this fragment is popped.
            boolean appliedChange = Utility.setApplicationLocale(getActivity(), profileInfo.getLanguageCode());
            if (appliedChange) {
                Navigator.restartMainActivity(getActivity(), getContext());
            } else {
                popupFragment();
            }
        } else if (what == APIConstants.POPUP_PHOTO) {
            // Type 2 opens the back camera, type 7 the front camera, and anything else the
            // gallery. obj must be an Integer request type that is handed on to the activity. If
            // the host is neither MainActivity nor BaseActivityNew, nothing happens.
            if (type == 2) {
                if(context instanceof MainActivity)
                    ((MainActivity)context).takePicture(popupCallback, (int) obj, CameraFacing.BACK);
                else if(context instanceof BaseActivityNew){
                    ((BaseActivityNew)context).takePicture(popupCallback, (int) obj, CameraFacing.BACK);
                }
            } else if (type == 7) {
                if(context instanceof MainActivity)
                    ((MainActivity)context).takePicture(popupCallback, (int) obj, CameraFacing.FRONT);
                else if(context instanceof BaseActivityNew){
                    ((BaseActivityNew)context).takePicture(popupCallback, (int) obj, CameraFacing.FRONT);
                }
            } else {
                if(context instanceof MainActivity)
                    ((MainActivity)context).openGallery(popupCallback, (int) obj);
                else if(context instanceof BaseActivityNew){
                    ((BaseActivityNew)context).openGallery(popupCallback, (int) obj);
                }
            }
        } else if (what == APIConstants.POPUP_SET_PHOTO1) {
            // The request type decides where the picked image goes: 2000 or 1000 to the front ID
            // slot, 2001 or 1001 to the back ID slot, and any other type to a profile-photo
            // upload. A null Uri is ignored.
            if (args != null) {
                Uri uri = (Uri) args;
                if(type == 2000 || type == 1000)
                {
                    identificationView.onSetFront(uri);
                }
                else if(type == 2001 || type == 1001)
                {
                    identificationView.onSetBack(uri);
                }
                else {
                    // Stored before the upload starts because runnableUpdatePhoto reads this field
                    // when it runs.
                    bitmapPhotoUri = uri;
                    if (Utility.isConnectionAvailable(context)) {
                        processUpdateProfilePhoto();
                    } else {
                        showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                    }
                }
            }
        } else if (what == 2000 || what == 1000) {
            if (args != null) {
                Uri uri = (Uri) args;
                identificationView.onSetFront(uri);
            }
        } else if (what == 2001 || what == 1001) {
            if (args != null) {
                Uri uri = (Uri) args;
                identificationView.onSetBack(uri);
            }
        } else if (what == APIConstants.POPUP_SUCCESS_INVITE_CHILD) {
            already18InfoLayout.setVisibility(View.GONE);
            refreshTitlebar();
            txtInvitationEmail.setText("");
        } else if (what == APIConstants.POPUP_UPDATED_CHILD) {
            this.profileInfo = (ProfileInfo) args;
            fillData();
        } else if (what != APIConstants.POPUP_VERIFIED_NO) {
            super.callBackPopup(args, what, type, obj);
        }
    }

    /**
     * Decodes bitmapPhotoUri to a bitmap and sends it base64-encoded under "photo". A
     * JSONException is ignored, leaving whatever was already added. The result comes back to
     * callbackJson under ID_UPDATE_PROFILE_PHOTO.
     */
    Runnable runnableUpdatePhoto = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject();
                Bitmap bitmap = Utility.getBitmap(context, bitmapPhotoUri);
                jsonData.put("photo", Utility.getBase64(bitmap));
            } catch (JSONException ignored) {
            }
            updatePhotoAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_UPDATE_PROFILE_PHOTO, jsonData, jsonCallback,
                    APIConstants.ID_UPDATE_PROFILE_PHOTO, true, 2);
        }
    };
    /**
     * Kept so a new upload can cancel the previous task.
     */
    private ConnectionAsyncTask updatePhotoAsyncTask;
    private Uri bitmapPhotoUri;

    /**
     * Cancels any earlier task and any pending runnable, so at most one upload is queued. The
     * Handler was created in onCreateView, so the runnable runs on that thread after the current
     * callback returns.
     */
    public void processUpdateProfilePhoto() {
        if (updatePhotoAsyncTask != null) {
            updatePhotoAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableUpdatePhoto);
        handler.post(runnableUpdatePhoto);
    }

    @Override
    public void jsonError(String statusError, int what) {
        super.jsonError(statusError, what);
    }

    /**
     * Sends the child's id and the typed email. childTurn18ProfileInfo must be set before this
     * runs. The result arrives in callbackJson under ID_INVITE_CHILD.
     */
    Runnable runnableInviteChild = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject();
                jsonData.put("child_id", childTurn18ProfileInfo.getId());
                jsonData.put("email", txtInvitationEmail.getText().toString());
            } catch (JSONException ignored) {
            }
            inviteChildAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_INVITE_CHILD, jsonData, jsonCallback,
                    APIConstants.ID_INVITE_CHILD, true, 2);
        }
    };

    private ConnectionAsyncTask inviteChildAsyncTask;
    /**
     * The child being invited; DialogInvitationSent also receives it.
     */
    ProfileInfo childTurn18ProfileInfo;

    /**
     * Same cancel-then-repost pattern as processUpdateProfilePhoto.
     */
    public void processInviteChild() {
        if (inviteChildAsyncTask != null) {
            inviteChildAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableInviteChild);
        handler.post(runnableInviteChild);
    }

    /**
     * Dispatches on the clicked view's id; views not handled here fall through to super.onClick.
     */
    @Override
    public void onClick(View view) {
        if (lblInvitetoWhiteCoat.getId() == view.getId()) {
            goScrollViewup = false;
            boolean isErrorCheck = false;

            // An empty email is checked before validity, so only one error hint shows at a time.
            // The watcher in setTextChanged clears it once the user types.
            if (txtInvitationEmail.getText().toString().equals("")) {
                txtInvitationEmail.startAnimation(getAniShake());
                txtInvitationEmail.setHintTextColor(context.getResources().getColor(R.color.red_color));
                txtInvitationEmail.setHint(context.getResources().getString(R.string.required));
                txtInvitationEmail.requestFocus();
                isErrorCheck = true;
            } else if (!Utility.isValidEmail(txtInvitationEmail.getText().toString())) {
                txtInvitationEmail.startAnimation(getAniShake());
                txtInvitationEmail.setHintTextColor(context.getResources().getColor(R.color.red_color));
                txtInvitationEmail.setHint(context.getResources().getString(R.string.invalid_email));
                txtInvitationEmail.requestFocus();
                isErrorCheck = true;
            }

            if (!isErrorCheck) {
                if (Utility.isConnectionAvailable(context)) {
                    processInviteChild();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        } else if (lblInviteLater.getId() == view.getId()) {
            already18InfoLayout.setVisibility(View.GONE);
            refreshTitlebar();
        } else if (closeAdult18Layout.getId() == view.getId()) {
            already18InfoLayout.setVisibility(View.GONE);
            refreshTitlebar();
        } else if (btnUpdate.getId() == view.getId()) {
            validateInputData();
            // The warning dialog appears only when the residence country differs from the
            // profile's but the phone text is unchanged. Example: the profile country is id 1, the
            // user picks id 2 and leaves the phone alone, so the dialog opens. If the phone was
            // edited, or the country is unchanged, the save goes ahead directly.
            if (countryId != profileInfo.getCountryId() && phoneNumber.equals(txtPhone.getText().toString())) {
                // show popup phone number is not updated
                DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
                builder.setTitle(getString(R.string.personal_info));
                builder.setContent(getString(R.string.we_noticed_that_you_));
                builder.setLeftButton(getString(R.string.update_later));
                builder.setRightButton(getString(R.string.update_now));
                builder.setDialogHeight(240);
                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onLeftClick() {
                        // "Update later" still saves with the unchanged phone.
                        saveProfile();
                    }

                    @Override
                    public void onRightClick() {
                        // Posted so the focus and scroll happen after layout. The target is the
                        // row's screen y minus its height, made positive, plus 1000. Example: top
                        // at 1500 and height 100 give 1400, so the view scrolls to 2400, which
                        // ScrollView clamps to its content.
                        rlPhoneNumber.post(() -> {
                            txtPhone.requestFocus();
                            txtPhone.setSelection(txtPhone.getText().length());
                            int[] location = new int[2];
                            rlPhoneNumber.getLocationOnScreen(location);
                            int y = location[1];
                            y -= rlPhoneNumber.getHeight();
                            scrollView.scrollTo(0, Math.abs(y) + 1000);
                        });
                    }
                });


                builder.show();

            } else {
                saveProfile();
            }
        } else if (phoneLayout.getId() == view.getId()) {
            // The picked country comes back through onSelectedCountryEvent under
            // REQUEST_COUNTRY_PICKER.
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            getActivity().startActivityForResult(intent, Navigator.REQUEST_COUNTRY_PICKER);
        } else if (phoneELayout.getId() == view.getId()) {
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            // Emergency phone picker. The same request code is matched in onSelectedCountryEvent.
            getActivity().startActivityForResult(intent, 1013);
        } else if (dobLayout.getId() == view.getId() || dobwholeLayout.getId() == view.getId() ||
                imgDOB.getId() == view.getId() || lblTextDOB.getId() == view.getId() || lblDOB.getId() == view.getId()) {
            // Any of the date-of-birth views opens the picker, but only dobwholeLayout gets this
            // listener in initUI. It is disabled for Singpass profiles.
            showCalendar();
        } else if (lblChooseFemale.getId() == view.getId()) {
            typeGender = GENDER_FEMALE;
            setTypeGender();
        } else if (lblChooseMale.getId() == view.getId()) {
            typeGender = GENDER_MALE;
            setTypeGender();
        } else {
            super.onClick(view);
        }
    }

    /**
     * Set by NRIC, phone and name errors. saveProfile then scrolls to y 700 and clears it; the
     * invite click also clears it.
     */
    boolean goScrollViewup = false;

    /**
     * Runs every check before deciding, so all invalid fields are marked at once. Each failing
     * field requests focus in turn, so the last one checked keeps it. Example: with NRIC and name
     * both empty, the name field ends up focused.
     */
    private void saveProfile() {
        boolean isError = false;

        // The text is not trimmed, so a value made only of spaces passes this check.
        if (txtNRIC.getText().toString().equals("") || txtNRIC.getText().toString().length() == 0) {
            txtNRIC.startAnimation(getAniShake());
            tv_nric_required.setText(context.getResources().getString(R.string.required));
            tv_nric_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewNric.setBackground(getResources().getDrawable(R.color.red_color));
            txtNRIC.setHint(context.getResources().getString(R.string.your_nric));
            txtNRIC.setIconLeft(true);
            txtNRIC.requestFocus();
            isError = true;
            goScrollViewup = true;
        }

        if (lblDOB.getText().toString().equals("") || lblDOB.getText().toString().length() == 0) {
            lblDOB.startAnimation(getAniShake());
            tv_dob_required.setText(context.getResources().getString(R.string.required));
            tv_dob_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewDob.setBackground(getResources().getDrawable(R.color.red_color));
            lblDOB.requestFocus();
            isError = true;
        }

        if (txtPhone.getText().toString().equals("") || txtPhone.getText().toString().length() == 0) {
            txtPhone.startAnimation(getAniShake());
            txtPhone.setHint(context.getResources().getString(R.string.your_ph));
            tv_phone_required.setText(context.getResources().getString(R.string.required));
            tv_phone_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewPhone.setBackground(getResources().getDrawable(R.color.red_color));
            txtPhone.setIconLeft(true);

            txtPhone.requestFocus();
            isError = true;
            goScrollViewup = true;
        }


        if (txtFirstName.getText().toString().equals("") || txtFirstName.getText().toString().length() == 0) {
            txtFirstName.startAnimation(getAniShake());
            txtFirstName.setHint(context.getResources().getString(R.string.your_name));
            tv_name_required.setText(context.getResources().getString(R.string.required));
            tv_name_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewName.setBackground(getResources().getDrawable(R.color.red_color));
            txtFirstName.setIconLeft(true);
            txtFirstName.requestFocus();
            isError = true;
            goScrollViewup = true;
        }

        // Missing gender only resets both labels to unselected styling; no message is shown.
        if (typeGender == -1 && Utility.isEmpty(profileInfo.getSingpassUuid())) {
            lblChooseMale.setBackground(getResources().getDrawable(R.drawable.bg_shadow_white));
            lblChooseFemale.setBackground(getResources().getDrawable(R.drawable.bg_shadow_white));
            isError = true;
        }

        String emergencyName = txtEmergencyFirstName.getText().toString().trim();
        String emergencyPhone = txtEmergencyPhone.getText().toString().trim();
        String emergencyRelation = relationshipView.getEdittext().getText().toString();

        // The emergency contact is all-or-nothing. All three parts may be empty, but once any part
        // is filled, the others are required. Example: only the phone is filled, so the name and
        // relationship are flagged.
        if (!emergencyName.equals("") || !emergencyPhone.equals("") || !emergencyRelation.equals("")) {
            if (emergencyName.equals("")) {
                txtEmergencyFirstName.startAnimation(getAniShake());
                txtEmergencyFirstName.setHint(context.getResources().getString(R.string.emergency_name));
                tv_emergency_firstName_required.setText(context.getResources().getString(R.string.required));
                tv_emergency_firstName_required.setTextColor(context.getResources().getColor(R.color.red_color));
                ViewEmergencyName.setBackground(getResources().getDrawable(R.color.red_color));
                txtEmergencyFirstName.setIconLeft(true);
                txtEmergencyFirstName.requestFocus();
                isError = true;
            }

            if (emergencyPhone.equals("")) {
                txtEmergencyPhone.startAnimation(getAniShake());
                txtEmergencyPhone.setHint(context.getResources().getString(R.string.emergency_full_name));
                tv_emergency_ph_required.setText(context.getResources().getString(R.string.required));
                tv_emergency_ph_required.setTextColor(context.getResources().getColor(R.color.red_color));
                ViewEmergencyPhone.setBackground(getResources().getDrawable(R.color.red_color));
                txtEmergencyPhone.setIconLeft(true);
                txtEmergencyPhone.requestFocus();
                isError = true;
            }
            if (emergencyRelation.equals("")) {
                AutoCompleteTextView editText = relationshipView.getEdittext();
                editText.startAnimation(getAniShake());
                editText.setHintTextColor(context.getResources().getColor(R.color.red_color));
                editText.setHint(context.getResources().getString(R.string.required));
                editText.requestFocus();
                isError = true;
            }
        }

        // isValid returns null when the chosen identification is complete; otherwise it returns a
        // title and message pair, which is shown.
        if (identificationView.isSelectedID()) {
            Pair<String, String> errors = identificationView.isValid();
            if (errors != null) {
                showMessage(errors.first, errors.second, 310);
                isError = true;
            }
        } else {
            // the profile is only saved once an identification type is selected
            isError = true;
        }

        // Email is checked only when everything else passed, so its error appears only after the
        // other fields are valid.
        if (!isError) {
            if (validatePatientEmail()) {
                isError = true;
            } else {
                isError = false;
            }
        }

        if (isError) {
            if (goScrollViewup) {
                scrollView.scrollTo(0, 700);
                goScrollViewup = false;
            }
        }
        // The request is sent only when there are no errors and a connection is available.
        if (!isError) {
            if (Utility.isConnectionAvailable(context)) {
                processUpdateProfile();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * The picker's maximum date is today minus 16 years. The callback checks both rules again on
     * the picked date. A valid date updates year/month/date and the label, which here uses "dd MMM
     * yyyy" rather than the preferred format used in fillData.
     */
    public void showCalendar() {
        Calendar calendar = Calendar.getInstance(l);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 16);
        new SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .callback((view, year1, monthOfYear, dayOfMonth) -> {
                    // Both compared calendars keep the current time of day. localSelectDay is
                    // created before dobSelectDay, so a birth date exactly 16 years back is not
                    // "after" the limit and is accepted. Picking today passes the future check but
                    // fails the age check.
                    Calendar localSelectDay = Calendar.getInstance(l);
                    localSelectDay.set(Calendar.YEAR, year1);
                    localSelectDay.set(Calendar.MONTH, monthOfYear);
                    localSelectDay.set(Calendar.DATE, dayOfMonth);

                    Calendar localCalendar = Calendar.getInstance(l);

                    Calendar dobSelectDay = Calendar.getInstance(l);
                    dobSelectDay.add(Calendar.YEAR, -16);

                    if (localCalendar.before(localSelectDay)) {
                        showMessage(getString(R.string.alert), getString(R.string.invalid_date_of_birth));
                    } else if (localSelectDay.after(dobSelectDay)) {
                        showMessage(getString(R.string.alert), getString(R.string.error_under_min_age));
                    } else {
                        this.year = year1;
                        this.month = monthOfYear;
                        this.date = dayOfMonth;
                        lblDOB.setText(Utility.getDateString(requireContext(), "dd MMM yyyy", localSelectDay));
                    }
                })
                .dialogTheme(R.style.datepicker)
                .spinnerTheme(R.style.DatePickerSpinnerStyle)
                .defaultDate(year, month, date)
                .maxDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();
    }

    /**
     * Hides the keyboard from the phone field after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard(txtPhone);
    }

    /**
     * Returns true when there is an error. An empty email gets the "required" label and a
     * malformed one gets "invalid_email", and both turn the underline red.
     */
    private boolean validatePatientEmail() {
        boolean isError = false;
        String email = txtPatientEmail.getText().toString().trim();
        if (email.equals("")) {
            txtPatientEmail.setHint(getString(R.string.ur_email));
            tv_patientEmail_required.setText(context.getResources().getString(R.string.required));
            tv_patientEmail_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewEmail.setBackground(getResources().getDrawable(R.color.red_color));
            txtPatientEmail.setIconLeft(true);
            isError = true;
        } else if (!Utility.isValidEmail(email)) {
            txtPatientEmail.setHint(getString(R.string.ur_email));
            tv_patientEmail_required.setText(context.getResources().getString(R.string.invalid_email));
            tv_patientEmail_required.setTextColor(context.getResources().getColor(R.color.red_color));
            viewEmail.setBackground(getResources().getDrawable(R.color.red_color));
            txtPatientEmail.setIconLeft(true);
            isError = true;
        }
        return isError;
    }

    /**
     * Sends the profile and then refreshes settings. The map returns the original response, so the
     * subscriber sees the profile result whatever the settings call returns. LoadingEvent(true) is
     * posted on subscribe, and false on terminate and on unsubscribe, so the loader is hidden in
     * every outcome.
     */
    public void processUpdateProfile() {
        JSONObject inputData = getInputData();
        subscription.add(
                NetworkService.updateProfile(inputData)
                        .flatMap(response -> updateSetting(response).map(data -> response))
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<ProfileInfo>>() {
                            // The analytics event is logged for every response. Code 0 stores the
                            // profile and shows a dialog whose confirmation goes to
                            // callBackPopup's POPUP_UPDATE. Code 421 opens verification. Code 431
                            // shows a dialog plus the server message. Code 432 shows the message
                            // and then opens verification. Any other code shows the server message
                            // under the ID-verification title.
                            @Override
                            public void onNext(NetworkResponse<ProfileInfo> response) {
                                TrackingService.logAnalyticsToMixpanel("Updated Personal Information", new EventProperty());
                                if (response.errorCode == 0) {
                                    profileInfo = response.data;
                                    setProfileInfo(profileInfo);
                                    new DialogOK(context, getString(R.string.profile_updated), getString(R.string.profile_updated_message), 0, popupCallback, APIConstants.POPUP_UPDATE, getString(R.string.ok), false).show();
                                } else if (response.errorCode == 421) {
                                    verifiedNo();
                                } else if (response.errorCode == 431) {
                                    new DialogOK(context, getString(R.string.profile_updated), getString(R.string.personal_information_updated_message), 431, popupCallback, APIConstants.POPUP_UPDATE, false).show();
                                    showMessage(getString(R.string.profile_updated), response.message);
                                } else if (response.errorCode == 432) {
                                    new DialogOK(context, 432, getString(R.string.profile_updated), response.message).show();
                                    verifiedNo();
                                } else {
                                    showMessage(getString(R.string.id_verification), response.message);
                                }
                            }

                            // Errors are only printed; the user sees no message.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * On a successful update, the saved language code is written to "current_language" and
     * settings are fetched again. A settings failure is turned into false so it cannot stop the
     * profile result. The emitted Boolean is discarded by the caller.
     */
    private Observable<Boolean> updateSetting(NetworkResponse<ProfileInfo> response) {
        ProfileInfo updatedProfile = response.data;
        if (response.errorCode == 0 && updatedProfile != null) {
            SharedManager.getInstance().putString("current_language", updatedProfile.getLanguageCode());
            return NetworkService.getSettingInfo().onErrorReturn(throwable -> false);
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Builds the update body from the current field values. If an exception is thrown, it is
     * printed and the object built so far is returned. The result is null only when the failure
     * happens before the object is created, for example while reading master relationships.
     */
    private JSONObject getInputData() {
        JSONObject jsonData = null;
        try {
            List<FamilyRelationship> familyRelationships = SharePreferenceData.getMasterData(getContext()).familyRelationships;
            FamilyRelationship familyRelationship = null;
            // The relationship is looked up by picker index in master data, so the picker must
            // list relationships in master order, as onSetupUI builds them. With no selection
            // (-1), both relationship keys are left out.
            if (relationshipView.getSelectedItemIndex() != -1) {
                familyRelationship = familyRelationships.get(relationshipView.getSelectedItemIndex());
            }
            jsonData = new JSONObject();
            // The whole name goes into first_name and last_name is sent empty; the emergency name
            // is handled the same way.
            jsonData.put("first_name", txtFirstName.getText().toString());
            jsonData.put("last_name", "");

            // Always sends year/month/date as "yyyy/MM/dd". saveProfile rejects an empty date
            // label before this is reached.
            jsonData.put("date_of_birth", getDOBData());

            jsonData.put("nric_fin", txtNRIC.getText().toString().trim());
            jsonData.put("phone", txtPhone.getText().toString());

            jsonData.put("home_address", lblHomeAddress.getText().toString());
            jsonData.put("office_address", lblOfficeAddress.getText().toString());

            jsonData.put("gender", Utility.getGenderKeyById(typeGender));

            jsonData.put("emergency_first_name", txtEmergencyFirstName.getText().toString());
            jsonData.put("emergency_last_name", "");
            if (familyRelationship != null) {
                jsonData.put("emergency_relationship", familyRelationship.value);
                jsonData.put("emergency_relationship_id", familyRelationship.id);
            }
            jsonData.put("emergency_phone", txtEmergencyPhone.getText().toString());
            jsonData.put("email", txtPatientEmail.getText().toString().trim());

            // Each photo key is filled from the identification view by its type key.
            jsonData.put("type_id", identificationView.getTypeId());
            jsonData.put("front_identification_card_photo", identificationView.getFrontIC("nric_fin"));
            jsonData.put("back_identification_card_photo", identificationView.getBackIC("nric_fin"));
            jsonData.put("birth_certificate_photo", identificationView.getFrontIC("birth_certificate"));
            jsonData.put("child_photo", identificationView.getFrontIC("child_photo"));
            jsonData.put("passport_photo", identificationView.getFrontIC("passport"));
            jsonData.put("front_of_driving_license_photo", identificationView.getFrontIC("driving_licence"));
            jsonData.put("back_of_driving_license_photo", identificationView.getBackIC("driving_licence"));

            if (countryId != -1) {
                jsonData.put("country_of_residence", countryId);
            }
            if (phoneCountryId != -1) {
                jsonData.put("phone_country_id", phoneCountryId);
            }
            if (emergencyPhoneCountryId != -1) {
                jsonData.put("emergency_phone_country_id", emergencyPhoneCountryId);
            }
            jsonData.put("language_code", languageCode);
            if (Utility.isNotEmpty(nationalityId)) {
                jsonData.put("nationality", nationalityId.toUpperCase());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Sets up the identification view from the profile and answers its requests. A missing
     * permission triggers a request and returns false. Camera and gallery requests are forwarded
     * to the host activity with popupCallback, so results return to callBackPopup.
     */
    public void setUIOption() {
        identificationView.onSetupIdentification(context, new IdentificationModel(profileInfo, false));
        identificationView.setListener(new IdentificationView.OnIdentificationListener() {
            @Override
            public boolean onCheckPermission() {
                if (!checkPermission()) {
                    requestPermission();
                    return false;
                }
                return true;
            }

            @Override
            public void onTakePhoto(int type) {
                if(context instanceof MainActivity)
                    ((MainActivity)context).takePicture(popupCallback, type, CameraFacing.BACK);
                else if(context instanceof BaseActivityNew){
                    ((BaseActivityNew)context).takePicture(popupCallback, type, CameraFacing.BACK);
                }
            }

            @Override
            public void onLoadGallery(int type) {
                if(context instanceof MainActivity)
                    ((MainActivity)context).openGallery(popupCallback, type);
                else if(context instanceof BaseActivityNew){
                    ((BaseActivityNew)context).openGallery(popupCallback, type);
                }
            }

            // The view hands over its own listener here; it is used after a permission grant to
            // open the camera or gallery.
            @Override
            public void onListener(IdentificationView.OnIdentificationListener listener) {
                PersonalInformationFragment.this.listener = listener;
            }
        });
    }

    /**
     * Stays null until the identification view calls onListener.
     */
    IdentificationView.OnIdentificationListener listener;

    /**
     * Starts from now in locale l and replaces the year, month and day, then formats it. Because
     * month is zero-based, month 0 is written as "01".
     */
    public String getDOBData() {
        Calendar calendar = Calendar.getInstance(l);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, date);
        return Utility.getDateFormat("yyyy/MM/dd", calendar);
    }

    /**
     * Hides the tabs, refreshes the title bar and writes countryNameTemp back into the country
     * picker each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTabVisibility(false);
        refreshTitlebar();

        countryPicker.setTextOnly(countryNameTemp);
    }

    /**
     * Back is honoured only when the profile already has a phone number; otherwise the press is
     * swallowed and the user stays on this screen.
     */
    @Override
    public void onBackPressed() {
        if (Utility.isNotEmpty(profileInfo.getPhone())) {
            super.onBackPressed();
        }
    }

    /**
     * Chooses the title-bar mode from two things: whether the profile has a phone and, if it does,
     * whether the adult-child panel is showing.
     */
    public void refreshTitlebar() {
        if (Utility.isEmpty(profileInfo.getPhone())) {
            setMenuVisibility(true, 0, getString(R.string
                    .personal_info), 0);
        } else {
            if (already18InfoLayout.getVisibility() == View.VISIBLE) {
                setMenuVisibility(false, 0, getString(R.string.personal_info), 6);
            } else {
                setMenuVisibility(true, 13, getString(R.string.personal_info), 0);
            }
        }
    }

    /**
     * Handles ConnectionAsyncTask results by request id; other ids go to super. Null args always
     * produce the JSON-parse error message.
     */
    @Override
    public void callbackJson(Object args, int what, int action, View view) {
        // Mirrors the codes in processUpdateProfile, except that the code-432 dialog is built with
        // 0 instead of 432.
        if (what == APIConstants.ID_UPDATE_PROFILE) {
            if (args != null) {
                if (args instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) args;
                    if (statusInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) statusInfo.getObject();
                        setProfileInfo(profileInfo);
                        new DialogOK(context, getString(R.string.profile_updated), statusInfo.getMessage(), 0, popupCallback, APIConstants.POPUP_UPDATE, false).show();
                    } else if (statusInfo.getErrorCode() == 421) {
                        verifiedNo();
                    } else if (statusInfo.getErrorCode() == 431) {
                        new DialogOK(context, getString(R.string.profile_updated), getString(R.string.personal_information_updated_message), 431, popupCallback, APIConstants.POPUP_UPDATE, false).show();
                        showMessage(getString(R.string.profile_updated), statusInfo.getMessage());
                    } else if (statusInfo.getErrorCode() == 432) {
                        new DialogOK(context, 0, getString(R.string.profile_updated), statusInfo.getMessage()).show();
                        verifiedNo();
                    } else {
                        showMessage(getString(R.string.id_verification), statusInfo.getMessage());
                    }
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else if (what == APIConstants.ID_INVITE_CHILD) {
            if (args != null) {
                if (args instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) args;
                    if (statusInfo.getErrorCode() == 0) {
                        // Only one invitation-sent dialog is shown at a time.
                        if (dialogInvitationSent == null || !dialogInvitationSent.isShowing()) {
                            dialogInvitationSent = new DialogInvitationSent(context, childTurn18ProfileInfo, popupCallback);
                            dialogInvitationSent.show();
                        }
                    } else {
                        String message = statusInfo.getMessage();
                        boolean resent = false;
                        // An exact match on this English server message switches the title to the
                        // resend-invitation string.
                        if (message != null && message.length() > 0 && message.equals("Please try again after 1 minute.")) {
                            resent = true;
                        }
                        showMessage(resent ? getString(R.string.resend_invitation) : getString(R.string.alert), statusInfo.getMessage());
                    }
                } else {
                    // A non-StatusInfo result is treated as an updated ProfileInfo.
                    setProfileInfo((ProfileInfo) args);
                    txtInvitationEmail.setText("");
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else if (what == APIConstants.ID_UPDATE_PROFILE_PHOTO) {
            if (args != null) {
                if (args instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) args;
                    if (statusInfo.getErrorCode() == 0) {
                        profileInfo = (ProfileInfo) statusInfo.getObject();
                        setProfileInfo(profileInfo);
                    } else {
                        showMessage(getString(R.string.alert), statusInfo.getMessage());
                    }
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else {
            super.callbackJson(args, what, action, view);
        }
    }

    /**
     * Reference kept so a second success does not stack another dialog.
     */
    DialogInvitationSent dialogInvitationSent;

    /**
     * Delivered by EventBus on the posting thread, because no thread mode is set. The phone
     * country is also written into profileInfo, but the emergency phone country is kept only in
     * its field.
     */
    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent request) {
        switch (request.requestCode) {
            case Navigator.REQUEST_COUNTRY_PICKER:
                phoneCountryId = request.country.id;
                if (profileInfo != null) {
                    profileInfo.setPhoneCountryId(phoneCountryId);
                }
                updatePhoneCountryInfo(request.country, imgCountryFlag, lblCountryCode);
                break;
            case 1013:
                emergencyPhoneCountryId = request.country.id;
                updatePhoneCountryInfo(request.country, imgECountryFlag, lblECountryCode);
                break;
            default:
                break;
        }
    }

    /**
     * A flag id of 0 means no flag resource was found, so the image is cleared. The dial code is
     * shown with a "+" prefix.
     */
    private void updatePhoneCountryInfo(Country country, ImageView imageView, TextView countryCodeView) {
        int flag = Utility.getCountryFlag(getContext(), country.iso);
        String code = country.dial;
        if (flag != 0) {
            imageView.setImageResource(flag);
        } else {
            imageView.setImageBitmap(null);
        }
        countryCodeView.setText("+" + code);
    }

    /**
     * True only when both the storage and camera permissions are held.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    /**
     * "CAMERA_PER" is set to 0 after a denial. In that case a toast is shown and, 200 ms later,
     * the app's system settings page opens. Otherwise the permissions are requested with request
     * code 1.
     */
    private void requestPermission() {
        if (SharedManager.getInstance().getInt("CAMERA_PER") == 0 && !checkPermission()) {
            Toast.makeText(context, getString(R.string.please_allow_camera_and_), Toast.LENGTH_LONG).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", PersonalInformationFragment.this.context.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }, 200);
        } else {
            PermissionUtils.grantPermissions(getActivity(), 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    /**
     * On a grant, "CAMERA_PER" is set to 1 and the upload-photo dialog opens for request type
     * 1000. Method 2 takes a photo and any other method opens the gallery, both through the stored
     * listener. A denial stores 0 so the next request goes to settings. Only the first grant
     * result is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Constants.CAMERA_ACCESS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedManager.getInstance().putInt("CAMERA_PER", 1);
                dialogUploadPhoto = new DialogUploadPhoto(getContext(), (args, what, method, data) -> {
                    if (method == 2) {
                        listener.onTakePhoto(1000);
                    } else {
                        listener.onLoadGallery(1000);
                    }
                }
                        , APIConstants.POPUP_PHOTO, 1000);
                dialogUploadPhoto.show();
            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 0);
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
    }

    private void validateInputData() {}
}
