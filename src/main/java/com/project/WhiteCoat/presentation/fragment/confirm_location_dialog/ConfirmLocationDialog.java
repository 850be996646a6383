/*
 * A full-screen dialog that cannot be cancelled and makes the user choose a country and a language
 * before going on. It asks for location permission once its view exists. When
 * onLocationPermissionGranted is called, the device location can preselect the country. Picking a
 * country reloads the language list and clears the language. The confirm button is enabled only
 * after a language is picked. Confirm saves both choices, marks the intro and this dialog as seen
 * and applies the locale. It then either starts MainActivity afresh or posts UpdateCountryEvent
 * and brings the main screen forward.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_location_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.UpdateCountryEvent;
import com.project.WhiteCoat.model.LanguageModel;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmLocationDialog extends FullDialogFragment {
    @BindView(R.id.country_picker)
    DropdownInputView countryPicker;
    @BindView(R.id.language_picker)
    DropdownInputView languagePicker;
    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;
    /**
     * -1 means no country chosen yet; confirm then reports the country as required.
     */
    private int countryId = -1;
    /**
     * Reset to null whenever a country is chosen, and set again only by picking from the language
     * list.
     */
    private String languageCode = "en";
    private List<String> countries;
    private List<LanguageModel> languageModels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_location, container, false);
        ButterKnife.bind(this, v);
        setCancelable(false);
        onInitUI();
        onUISetup();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PermissionUtils.grantPermissions(requireActivity(), 1004, PermissionConstant.LOCATION);
    }

    private void onInitUI() {
        // Supplies the language list shown before any country is chosen.
        languageModels = LanguageModel.getLanguages(requireContext(), 106);
        btnConfirm.setPositiveTheme(false);
    }

    private void onUISetup() {
        // The button stays off until the language listener sees a non-null code.
        btnConfirm.setEnable(false);
        countries = SharePreferenceData.getCountryNames(requireContext());
        countryPicker.setData(countries, 5, false);
        countryPicker.setTextOnly(getString(R.string.select_a_country));
        countryPicker.setTextColor(getResources().getColor(R.color.gray1));
        countryPicker.setDropdownInputListener((selectedText, position) -> {
            countryPicker.setTextColor(getResources().getColor(R.color.black));
            // The picker position indexes the setting-info country list. The names from
            // SharePreferenceData must therefore be in the same order as that list.
            countryId = MasterDataUtils.getInstance().getSettingInfo().countries.get(position).id;
            languageModels = LanguageModel.getLanguages(requireContext(), countryId);
            languagePicker.setData(LanguageModel.getLanguageString(languageModels), 2, false);
            // Drops the earlier language, because it may not exist in the new country's list.
            languageCode = null;
            btnConfirm.setEnable(false);
            btnConfirm.setPositiveTheme(false);
            loadLangPicker();
        });
        List<String> languageList = LanguageModel.getLanguageString(languageModels);
        languagePicker.setData(languageList, 2, false);
        languagePicker.setDropdownInputListener((selectedText, position) -> {
            // Position indexes languageModels. That list is replaced on each country change, so it
            // matches the list shown last.
            languageCode = languageModels.get(position).getCode();
            languagePicker.setTextColor(getResources().getColor(R.color.black));
            if(languageCode != null) {
                btnConfirm.setEnable(true);
                btnConfirm.setPositiveTheme(true);
            }
        });
        // Needs a non-empty list. The first language is shown as text only, without firing the
        // listener, so languageCode keeps its initial value.
        languagePicker.setTextOnly(languageList.get(0));
        btnConfirm.setOnClickListener(view -> {
            // The button's own enable flag is checked here, so clicks while it is off do nothing.
            if (btnConfirm.getPrimaryEnable()) {
                // Both values are saved before the checks below, so they are written even when a
                // check then fails.
                SharedManager.getInstance().updateLocalCountryLang(countryId, languageCode);
                SharedManager.getInstance().updateFromGeolocation(true);

                //Check Error
                boolean error = false;
                if (Utility.isEmpty(languageCode)) {
                    languagePicker.showError(getString(R.string.required));
                    error = true;
                }
                // Stays -1 only if neither the picker nor the location lookup set a country.
                if (countryId == -1) {
                    countryPicker.showError(getString(R.string.required));
                    error = true;
                }

                if (!error) {
                    SharedManager.getInstance().putBoolean("app_intro_viewed", true);
                    SharedManager.getInstance().putBoolean("loaded_confirm_location", true);
                    // A true result (the language changed) opens the main screen with no
                    // animation; otherwise listeners are told about the country change and the
                    // main screen opens.
                    if (Utility.setApplicationLocale(getActivity(), languageCode)) {
                        Intent intent = new Intent(requireContext(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        requireActivity().overridePendingTransition(0, 0);
                        requireActivity().finish();
                    } else {
                        EventBus.getDefault().post(new UpdateCountryEvent());
                        Navigator.bringMainScreenToFront(requireActivity(), false, false);
                        requireActivity().finish();
                    }
                    // Runs after either branch, once the activity has already been asked to
                    // finish.
                    dismiss();
                    requireActivity().finish();
                }
            }
        });
    }

    public void onLocationPermissionGranted() {
        // Stops if the dialog is detached, since requireActivity would throw.
        if (getActivity() == null) return;
        LocationManager.getInstance(requireActivity()).getCurrentLocation(placeModel -> {
            Country country = Utility.getCountryByCode(getContext(), placeModel.getCountryCode());
            // A country code with no match leaves the current choice as it is.
            if (country != null) {
                countryId = country.id;
                countryPicker.setTextOnly(country.name);
                countryPicker.setTextColor(getResources().getColor(R.color.black));
                languageModels = LanguageModel.getLanguages(getContext(), countryId);
                languagePicker.setData(LanguageModel.getLanguageString(languageModels), 2, false);
                // Resets the language to the placeholder so the user must pick again for the
                // located country.
                loadLangPicker();
            }
        });
    }

    private void loadLangPicker() {
        // Does nothing until a country is set. Then it clears the language, shows the placeholder
        // prompt in grey and makes the picker visible.
        if (countryId != -1) {
            languageCode = null;
            languagePicker.setTextOnly(getString(R.string.select_a_language));
            languagePicker.setTextColor(requireActivity().getResources().getColor(R.color.gray1));
            languagePicker.setVisibility(View.VISIBLE);
        }
    }
}
