/*
 * Emergency-contact form step: it loads the EmergencyContact object from the host's
 * SymptomListener, shows its first name, phone, phone country and relationship, and writes each
 * user edit back into that object. Country and relationship options come from the master data in
 * SharePreferenceData, and a country change arrives from CountryPickerActivity through
 * onActivityResult. onAttach must have run and the views must be bound before onViewCreated calls
 * onUISetup and then onEventSetup, since both use the listener and the bound views. The Next
 * button asks the listener to advance only when both text fields are non-empty.
 */
package com.project.WhiteCoat.presentation.fragment.fill_emergency_contact;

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
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.FamilyRelationship;
import com.project.WhiteCoat.remote.request.update_booking.EmergencyContact;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class FillEmergencyContact extends BaseFragmentNew {

    @BindView(R.id.imgECountryFlag)
    protected ImageView imgECountryFlag;

    @BindView(R.id.lblECountryCode)
    protected TextView lblECountryCode;

    @BindView(R.id.dependant_relationshipView)
    protected DropdownInputView relationshipView;

    @BindView(R.id.txtEmergencyPhone)
    protected CustomEditView txtEmergencyPhone;

    @BindView(R.id.txtEmergencyFirstName)
    protected CustomEditView txtEmergencyFirstName;

    @BindView(R.id.phoneELayout)
    protected LinearLayout phoneELayout;

    @BindView(R.id.btn_next)
    protected PrimaryButton btnNext;

    /**
     * Cached in onCreate; onResume and the validation code read strings and colours through it.
     */
    private Context context;

    PreConsultContact.SymptomListener symptomListener;

    private Animation aniShake;

    /**
     * Form state returned by the listener in onUISetup. The text watchers, the relationship
     * dropdown and updateCountryCode all write into it, so it stays null until the view is set up.
     */
    EmergencyContact emergencyContact;

    public static FillEmergencyContact newInstance() {
        return new FillEmergencyContact();
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement PreConsultContact.SymptomListener; any other host makes
        // this cast throw ClassCastException.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fill_emergency_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onUISetup();

        onEventSetup();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the context cached in onCreate, which the fragment lifecycle always runs before
        // onResume.
        setToolbarTitle(context.getString(R.string.emergency_contact));
        setButtonRightDrawable(R.drawable.icon_close);
    }

    private void onUISetup() {
        emergencyContact = symptomListener.getEmergencyRequest();
        //First name
        txtEmergencyFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        txtEmergencyFirstName.setText(emergencyContact.getFirstName());

        //Phone
        txtEmergencyPhone.setText(emergencyContact.getPhone());
        // Both fields are filled before their watchers are attached, so the initial values are not
        // written back. After that, every edit, including clearing a field, stores that field's
        // full current text.
        txtEmergencyPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                emergencyContact.setPhone(editable.toString());
            }
        });

        txtEmergencyFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                emergencyContact.setFirstName(editable.toString());
            }
        });

        //Phone country, falls back to the first country when none matches
        boolean isCodeExisted = false;
        // Linear search for the country whose id equals the stored phone country, and the first
        // match wins. If none matches, only the flag and dial code fall back to the first entry,
        // and emergencyContact keeps its old phone country until the picker returns one. The list
        // must hold at least one country, because countries.get(0) on an empty list throws
        // IndexOutOfBoundsException.
        List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            if (country.id == emergencyContact.getPhoneCountry()) {
                updatePhoneCountryInfo(country, imgECountryFlag, lblECountryCode);
                isCodeExisted = true;
                break;
            }
        }

        if (!isCodeExisted) {
            updatePhoneCountryInfo(countries.get(0), imgECountryFlag, lblECountryCode);
        }

        //Relationship
        List<String> relationships = new ArrayList<>();
        // Collects the value of each family relationship in master-data order. These strings
        // become the dropdown items and supply the default relationship.
        for (FamilyRelationship relationship : SharePreferenceData.getMasterData(getContext()).familyRelationships) {
            relationships.add(relationship.value);
        }

        // An empty relationship defaults to the first value: with values [A, B], an unset contact
        // is saved as A before the dropdown selects it. This also needs a non-empty relationship
        // list.
        if (Utility.isEmpty(emergencyContact.getRelationship())) {
            emergencyContact.setRelationship(relationships.get(0));
        }
        relationshipView.setData(relationships, 5, false);
        relationshipView.updateIconColor(true);
        relationshipView.setItemRelationship(emergencyContact.getRelationship());
        // Each dropdown pick overwrites the stored relationship with the identifier the view
        // reports. The index is ignored.
        relationshipView.setDropdownInputListener((relationshipId, index) -> {
            emergencyContact.setRelationship(relationshipId);
        });

    }

    private void onEventSetup() {

        aniShake = AnimationUtils.loadAnimation(getContext(), R.anim.ani_shake);

        // Tapping the phone-country row opens the picker, and its result comes back through
        // onActivityResult under REQUEST_CODE_SELECT_COUNTRY_EMERGENCY.
        phoneELayout.setOnClickListener(v -> {
            Intent pickerIntent = new Intent(getContext(), CountryPickerActivity.class);
            startActivityForResult(pickerIntent, RequestCode.REQUEST_CODE_SELECT_COUNTRY_EMERGENCY);
        });

        btnNext.setOnClickListener(v -> {
            if (txtEmergencyFirstName.getText().toString().trim().equals("")) {
                txtEmergencyFirstName.startAnimation(aniShake);
                txtEmergencyFirstName.setHintTextColor(context.getResources().getColor(R.color.red_color));
                txtEmergencyFirstName.setHint(context.getResources().getString(R.string.required));
                txtEmergencyFirstName.requestFocus();
            }

            // Each empty field adds one error and gets the shake, the red Required hint and focus.
            // When both are empty, focus ends on the phone field because it is checked last. Next
            // is forwarded only when the count stays zero.
            int countError = 0;
            countError += checkValidFeild(txtEmergencyFirstName);
            countError += checkValidFeild(txtEmergencyPhone);

            if (countError == 0) {
                symptomListener.onGoNextPage();
            }
        });
    }

    /**
     * Returns 1 for an empty field and 0 otherwise, so callers can add up the results. The text is
     * compared without trimming.
     */
    private int checkValidFeild(CustomEditView customEditText) {
        if (customEditText.getText().toString().equals("")) {
            customEditText.startAnimation(aniShake);
            customEditText.setHintTextColor(context.getResources().getColor(R.color.red_color));
            customEditText.setHint(context.getResources().getString(R.string.required));
            customEditText.requestFocus();
            return 1;
        } else
            return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored, so the current country stays as
        // it is. The picker returns the chosen country as JSON in the country extra, and Gson
        // turns it back into a Country.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.REQUEST_CODE_SELECT_COUNTRY_EMERGENCY) {
            Country country = new Gson().fromJson(data.getStringExtra("country"), Country.class);
            updateCountryCode(country);
        }
    }

    /**
     * Updates only the two views and never emergencyContact. A flag of 0 clears the image instead
     * of setting a resource. The dial code gets a plus prefix, so dial 44 shows as +44.
     */
    private void updatePhoneCountryInfo(Country country, ImageView imgCountryFlag, TextView lblCountryCode) {
        String resName = country.iso;
        int flag = Utility.getCountryFlag(getContext(), resName);
        String dialCode = country.dial;
        if (flag != 0) {
            imgCountryFlag.setImageResource(flag);
        } else {
            imgCountryFlag.setImageBitmap(null);
        }
        lblCountryCode.setText("+" + dialCode);
    }

    /**
     * Public entry point that stores the country id in emergencyContact and also refreshes the
     * flag and dial code. Unlike the fallback in onUISetup, it changes the saved value.
     */
    public void updateCountryCode(Country country) {
        emergencyContact.setPhoneCountry(country.id);
        updatePhoneCountryInfo(country, imgECountryFlag, lblECountryCode);
    }
}
