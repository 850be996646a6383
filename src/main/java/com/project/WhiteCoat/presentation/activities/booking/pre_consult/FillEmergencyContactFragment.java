/*
 * Collects a booking's emergency contact (first name, phone with a dialing country, and a
 * relationship) and writes name, phone, country and relationship edits straight into an
 * EmergencyContact object obtained from the host. The host must implement
 * PreConsultNewContact.SymptomListener. It supplies that contact, the profile, the service type
 * and the draft booking, and it receives the back and forward navigation calls. When the view is
 * created, the fields are filled from the contact and their listeners attached. Next checks that
 * name and phone are non-empty, logs an analytics event, and only then hands control back to the
 * host. The phone country is changed through a separate picker activity, whose result comes back
 * here as JSON.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.FamilyRelationship;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class FillEmergencyContactFragment extends BaseFragmentNew {

    @BindView(R.id.dependant_relationshipView)
    protected DropdownInputView relationshipView;
    @BindView(R.id.txtEmergencyPhone)
    protected CustomEditView txtEmergencyPhone;
    @BindView(R.id.txtEmergencyFirstName)
    protected CustomEditView txtEmergencyFirstName;
    @BindView(R.id.phoneELayout)
    protected LinearLayout phoneELayout;
    @BindView(R.id.btn_next)
    protected TextView btnNext;
    @BindView(R.id.btn_back)
    protected TextView btnBack;
    @BindView(R.id.imgECountryFlag)
    protected ImageView imgECountryFlag;
    @BindView(R.id.lblECountryCode)
    protected TextView lblECountryCode;
    @BindView(R.id.txtEmergencyEmail)
    protected CustomEditView txtEmergencyEmail;
    /**
     * Captured in onCreate and used later for strings, colors and the toolbar title, so it must be
     * set before onResume or any click runs.
     */
    private Context context;
    /**
     * Loaded in onEventSetup and played only by the click handlers, so it is ready before any of
     * them can fire.
     */
    private Animation aniShake;
    PreConsultNewContact.SymptomListener symptomListener;
    /**
     * Shared with the host: onUISetup takes it from the listener, then the text watchers, the
     * dropdown and the country picker change it in place.
     */
    EmergencyContact emergencyContact;

    public static FillEmergencyContactFragment newInstance(){
        return new FillEmergencyContactFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fill_emergency_contact_frag;
    }

    @Override
    public void onAttach(Context context){
        // The host activity must implement SymptomListener or this cast throws ClassCastException;
        // it is set here so it exists before onViewCreated calls onUISetup.
        this.symptomListener = (PreConsultNewContact.SymptomListener)context;
        super.onAttach(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        onUISetup();
        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the country picker activity.
        setToolbarTitle(context.getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);
    }

    private void onUISetup() {
        emergencyContact = symptomListener.getEmergencyRequest();
        txtEmergencyFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        txtEmergencyFirstName.setText(emergencyContact.getFirstName());
        txtEmergencyPhone.setText(emergencyContact.getPhone());
        txtEmergencyEmail.setText("");

        // The watchers are added after the initial setText calls, so prefilling neither writes
        // back into the contact nor changes the Next button.
        txtEmergencyPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emergencyContact.setPhone(s.toString());
                // Next's enabled state follows only the field just edited: typing a phone enables
                // it even while the name is empty, and the click handler's checks cover that case.
                setBtnNextEnable(!Utility.isEmpty(s.toString()));
            }
        });

        txtEmergencyFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emergencyContact.setFirstName(s.toString());
                setBtnNextEnable(!Utility.isEmpty(s.toString()));
            }
        });

        // Precondition: master data must hold at least one country, since the fallback below reads
        // index 0.
        List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;

        boolean checked = false;

        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            // Matches by numeric id; the first country whose id equals the contact's phone country
            // wins.
            if (country.id == emergencyContact.getPhoneCountry()) {
                updatePhoneCountryInfo(country, imgECountryFlag, lblECountryCode);
                checked = true;
                break;
            }
        }

        // Fall back to the first country when the contact's country is not in the list
        if (!checked) {
            updatePhoneCountryInfo(countries.get(0), imgECountryFlag, lblECountryCode);
        }

        List<String> words = new ArrayList<>();
        for (FamilyRelationship fml : SharePreferenceData.getMasterData(getContext()).familyRelationships) {
            words.add(fml.value);
        }

        // A blank relationship defaults to the first label, so the contact always carries one;
        // this needs at least one relationship in master data, or get(0) throws.
        if (Utility.isEmpty(emergencyContact.getRelationship())) {
            emergencyContact.setRelationship(words.get(0));
        }
        relationshipView.setData(words, 5, false);
        relationshipView.updateIconColor(true);
        relationshipView.setItemRelationship(emergencyContact.getRelationship());
        // Only the chosen label is stored; the index is ignored.
        relationshipView.setDropdownInputListener((word, index) -> {
            emergencyContact.setRelationship(word);
        });

    }

    /**
     * Sets both clickability and background: solid when enabled, grey otherwise.
     */
    private void setBtnNextEnable(boolean enable) {
        btnNext.setEnabled(enable);
        if (enable) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_solid));
        } else {
            btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_corner_thin_grey));
        }
    }


    private void onEventSetup() {
        aniShake = AnimationUtils.loadAnimation(getContext(), R.anim.ani_shake);
        // Opens the country picker; its choice arrives in onActivityResult under
        // REQUEST_CODE_SELECT_COUNTRY_EMERGENCY.
        phoneELayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(),
                    CountryPickerActivity.class);
            startActivityForResult(intent, RequestCode.REQUEST_CODE_SELECT_COUNTRY_EMERGENCY);
        });
        btnNext.setOnClickListener(v -> {
            // This check trims the text, so a whitespace-only name also gets the shake and the red
            // "required" hint here.
            if (txtEmergencyFirstName.getText().toString().trim().equals("")) {
                txtEmergencyFirstName.startAnimation(aniShake);
                txtEmergencyFirstName.setHintTextColor(context.getResources().getColor(R.color.red_color));
                txtEmergencyFirstName.setHint(context.getResources().getString(R.string.required));
                txtEmergencyFirstName.requestFocus();
            }
            // Counts empty fields, since each checkValidFeild call returns 1 for an empty field.
            // An empty name and phone give 2, and only 0 lets the flow advance. With both empty,
            // the phone requests focus last and keeps it.
            int valid = 0;
            valid += checkValidFeild(txtEmergencyFirstName);
            valid += checkValidFeild(txtEmergencyPhone);

            if (valid == 0) {
                // The event is logged only for a valid submission, right before the host moves on.
                logMixpanel();
                symptomListener.onGoConsultOrAppointment();
            }
        });

        btnBack.setOnClickListener(v -> {
                symptomListener.onGoPreviousPage();
            }
        );
    }

    /**
     * Returns 1 and marks the field (shake, red "required" hint, focus) when its text is exactly
     * empty, else 0; the text is not trimmed.
     */
    private int checkValidFeild(CustomEditView editText) {
        if (editText.getText().toString().equals("")) {
            editText.startAnimation(aniShake);
            editText.setHintTextColor(context.getResources().getColor(R.color.red_color));
            editText.setHint(context.getResources().getString(R.string.required));
            editText.requestFocus();
            return 1;
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled picker leaves the country unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_SELECT_COUNTRY_EMERGENCY:
                    // The picker returns the selected country as a JSON string under the "country"
                    // extra, parsed here with Gson.
                    updateCountryCode(new Gson().fromJson(data.getStringExtra("country"), Country.class));
                    break;
            }
        }
    }

    /**
     * A flag id of 0 means no drawable was found for the iso code, so the image is cleared. The
     * label prefixes "+" to the dial value, so dial "65" shows "+65".
     */
    private void updatePhoneCountryInfo(Country country, ImageView imgCountryFlag, TextView lblCountryCode) {
        int flagResId = Utility.getCountryFlag(getContext(), country.iso);
        String dial = country.dial;
        if (flagResId != 0) {
            imgCountryFlag.setImageResource(flagResId);
        } else {
            imgCountryFlag.setImageBitmap(null);
        }
        lblCountryCode.setText("+" + dial);
    }

    public void updateCountryCode(Country country) {
        // The id is stored in the contact and the views are refreshed together, so the saved
        // country and the displayed code stay in step.
        emergencyContact.setPhoneCountry(country.id);
        updatePhoneCountryInfo(country, imgECountryFlag, lblECountryCode);
    }

    /**
     * The patient id is the parent's patient id for a parent profile and the child id otherwise.
     * The name joins first and last name with no separator. The number is the displayed code plus
     * the raw phone, so "+65" and "91234567" give "+6591234567". The benefit value falls back to
     * the string "null" when none is stored.
     */
    private void logMixpanel() {
        TrackingService.logAnalyticsToMixpanel("Add Emergency Contact", new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Emergency Contact Name", emergencyContact.getFirstName() + emergencyContact.getLastName())
                .put("Emergency Contact Relationship", emergencyContact.getRelationship())
                .put("Emergency Contact Number", lblECountryCode.getText() + emergencyContact.getPhone())
        );
    }

}
