/*
 * Full-screen dialog that lets the user pick or confirm an address (street line, unit number,
 * country and postal code) and hands the result back through OnPreConsultAddressListener. Built
 * through newInstance, it either edits a given LocationAddress or, when none is given, fills
 * itself from the device location or, if location access is denied, from the user's default
 * delivery address fetched by PreConsultAddressPresenter. Tapping the address line opens a search
 * dialog whose choice fills the form. Next validates country and postal code and copies the form
 * into locationAddress. It then returns the address directly or, in insert mode, has the presenter
 * send the location and add a delivery address first; the presenter then calls onUpdateSuccess,
 * which notifies the listener and dismisses.
 */
package com.project.WhiteCoat.presentation.fragment.preconsult_address;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.VerifyIdentificationActivity;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogAddressSearchSing2;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.AddressPredictionInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreConsultAddressDialog extends FullDialogFragment implements PreConsultAddressContact.View {
    @BindView(R.id.tv_address_title)
    PrimaryText tvAddressTitle;
    @BindView(R.id.tv_address)
    PrimaryText tvAddress;
    @BindView(R.id.edt_unit_number)
    CustomInputText edtUnitNumber;
    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;
    @BindView(R.id.country_state)
    CountryPostalCode countryStateView;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tv_power_by_google)
    TextView tvPowerBy;
    /**
     * The address being edited: null until passed to newInstance, filled from the device location
     * or default address, or created on the first Next or search choice; onFillUI reads it and
     * Next writes the form into it.
     */
    LocationAddress locationAddress;
    OnPreConsultAddressListener mListener;
    PreConsultAddressPresenter mPresenter;
    DialogAddressSearchSing2 dialogAddressSearch;
    /**
     * Set only when the default delivery address was loaded; the presenter then builds the insert
     * request from this record instead of from locationAddress alone.
     */
    AddressInfo addressInfo;
    /**
     * True only when newInstance got no location; it routes Next through the presenter instead of
     * returning the address at once.
     */
    boolean isInsertNewAddress = false;

    /**
     * Passing no location puts the dialog into insert mode.
     */
    public static PreConsultAddressDialog newInstance(OnPreConsultAddressListener mListener) {
        return newInstance(null, mListener);
    }

    public static PreConsultAddressDialog newInstance(LocationAddress locationAddress, OnPreConsultAddressListener mListener) {
        PreConsultAddressDialog fragment = new PreConsultAddressDialog();
        fragment.locationAddress = locationAddress;
        fragment.mListener = mListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter keeps this dialog as its view and calls back on it, so it is rebuilt with
        // each new view.
        mPresenter = new PreConsultAddressPresenter(requireContext(), this);
        View view = inflater.inflate(R.layout.dialog_location_address, container, false);
        ButterKnife.bind(this, view);
        // A null location marks insert mode; a passed-in location is only edited locally and
        // handed back through onDone. The listener is not kept when the system recreates the
        // dialog, and without it the address could not be handed back, so a recreated dialog
        // closes instead.
        if (mListener == null) {
            dismiss();
        } else if (locationAddress == null) {
            isInsertNewAddress = true;
            // A place found for the device fills the form; a denial falls back to the server's
            // default delivery address, which arrives in onGetDefaultAddressSuccess.
            LocationManager.getInstance(getActivity()).getCurrentLocation(new LocationManager.OnLocationListener() {
                @Override
                public void onPlaceDetail(PlaceModel place) {
                    // The dialog may have been closed before the fix arrived; then there is
                    // nothing left to fill.
                    if (!isAdded()) return;
                    locationAddress = new LocationAddress(requireContext(), place);
                    onFillUI();
                }

                @Override
                public void onDenied() {
                    mPresenter.onGetAddressDefault();
                }
            });
        }
        return view;
    }

    @Override
    public void onGetDefaultAddressSuccess(AddressInfo addressInfo) {
        // As with the device location, the dialog may have been closed before the answer came.
        if (!isAdded()) return;
        this.addressInfo = addressInfo;
        // The form is filled from a LocationAddress built from the server record, while the record
        // itself is kept for the insert request.
        this.locationAddress = new LocationAddress(requireContext(), addressInfo);
        onFillUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window's background transparent; it is set in onStart because the
        // dialog's window exists by then.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onFillUI runs after onSetupUI has set the country list, since it selects a country by
        // index; in insert mode locationAddress is still null here, so the location callbacks call
        // onFillUI again later.
        onSetupUI();
        onSetupEvent();
        onFillUI();
    }

    @Override
    public void onShowDialogOK(String title, String message) {
        DialogOK2.showDialog(requireContext(), title, message);
    }

    @Override
    public void onToggleLoading(boolean isShow) {
        // Loading goes to the host: directly on a BaseActivityNew, as an EventBus LoadingEvent on
        // MainActivity, and is dropped for any other host.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivityNew) {
            ((BaseActivityNew) activity).toggleLoading(isShow);
        } else if (activity instanceof MainActivity) {
            EventBus.getDefault().post(new LoadingEvent(isShow));
        }
    }

    private void onSetupUI() {
        // Chooses one of two attribution strings according to the build check in Utility.
        if (Utility.isHuaweiBuild()) {
            tvPowerBy.setText(getString(R.string.powered_by_huawei));
        } else {
            tvPowerBy.setText(getString(R.string.powered_by_google));
        }
        countryStateView.setDisabledStateForCountry("Singapore", "");
        List<String> countryNames = SharePreferenceData.getCountryNames(requireContext());
        // Stored country names replace the view's list only when at least one is saved; otherwise
        // the view keeps the list it already has.
        if (countryNames != null && countryNames.size() > 0) {
            countryStateView.setCountries(countryNames);
        }
    }

    /**
     * Copies locationAddress into the form and does nothing while it is null, as it is in insert
     * mode until a location or default address arrives.
     */
    public void onFillUI() {
        if (locationAddress != null) {
            tvAddress.setText(locationAddress.getLocationAddress());
            edtUnitNumber.setText(locationAddress.getLocationFloorNumber());
            countryStateView.sedtPostalCode(locationAddress.getLocationPostalCode());
            // The country is matched by name, ignoring case, against the master-data countries and
            // the first match is selected; e.g. "singapore" selects an entry named "Singapore".
            // With no match the selection stays as it was.
            if (locationAddress.getLocationCountry() != null) {
                List<Country> arrayList = SharePreferenceData.getMasterData(getContext()).countries;
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).name.equalsIgnoreCase(locationAddress.getLocationCountry())) {
                        countryStateView.selectCountryAtIndex(i);
                        break;
                    }
                }
            }
        }
    }

    private void onSetupEvent() {
        btnNext.setOnClickListener(view -> {
            // An empty address line skips validation entirely.
            if (Utility.isEmpty(tvAddress.getText().toString())) {
                // In insert mode an empty LocationAddress set up by iniEmpty is sent to the server
                // and returned once accepted; otherwise locationAddress, possibly the one passed
                // in, goes back unchanged.
                if (isInsertNewAddress) {
                    locationAddress = new LocationAddress();
                    locationAddress.iniEmpty();
                    mPresenter.onUpdateLocationOnly(locationAddress);
                } else {
                    onUpdateSuccess(locationAddress);
                }
            } else if (!hasErrorInForm()) {
                if (locationAddress == null) {
                    locationAddress = new LocationAddress();
                }
                locationAddress.setLocationAddress(tvAddress.getText().toString());
                locationAddress.setLocationCountry(countryStateView.getCountry());
                locationAddress.setLocationPostalCode(countryStateView.getPostalCode());
                // A unit number that is only the "#" prefix is stored as empty: "#" becomes "",
                // while "#05-12" is kept as typed.
                locationAddress.setLocationFloorNumber(edtUnitNumber.getText().toString().trim().equals("#") ?
                        "" : edtUnitNumber.getText().toString());
                // The typed country text is replaced by the master-data name at the selected
                // index, so the stored name matches that list; -1 means nothing is selected.
                int currentCountry = countryStateView.getSelectedCountry();
                if (currentCountry != -1) {
                    SettingInfo settingInfo = SharePreferenceData.getMasterData(requireContext());
                    locationAddress.setLocationCountry(settingInfo.countries.get(currentCountry).name);
                }

                // Insert mode sends the location and then a new delivery address through the
                // presenter, which calls onUpdateSuccess when done; edit mode returns at once.
                if (isInsertNewAddress) {
                    mPresenter.onUpdateLocationAndInsertAddress(addressInfo, locationAddress);
                } else {
                    onUpdateSuccess(locationAddress);
                }
            }
        });

        tvAddress.setOnClickListener(view -> {
            showDialogSearchAddress();
        });

        imvBack.setOnClickListener(view -> {
            // Back finishes the whole host activity when it is a VerifyIdentificationActivity;
            // otherwise it only closes this dialog, and the listener is not called.
            if (getActivity() instanceof VerifyIdentificationActivity) {
                getActivity().finish();
            } else {
                dismiss();
            }
        });

        // Focusing an empty field seeds the "#" prefix and moves the cursor after it.
        edtUnitNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (edtUnitNumber.getText().toString().equals("")) {
                    edtUnitNumber.setText("#");
                    edtUnitNumber.setSelection(edtUnitNumber.getText().length());
                }
            }
        });

        // Keeps the unit number prefixed with "#"
        edtUnitNumber.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each setText here fires this watcher again; the second pass sees text starting
                // with "#" and changes nothing, so it does not loop. Typing "5" into an empty
                // field gives "#5", and clearing the field leaves "#".
                if (s.toString().equals("")) {
                    edtUnitNumber.setText("#");
                    edtUnitNumber.setSelection(edtUnitNumber.getText().length());
                } else {
                    if (!s.toString().startsWith("#")) {
                        edtUnitNumber.setText("#" + s);
                        edtUnitNumber.setSelection(edtUnitNumber.getText().length());
                    }
                }
            }
        });
    }

    private void showDialogSearchAddress() {
        // Only one search dialog is kept; an earlier one is dismissed before the new one is
        // created.
        if (dialogAddressSearch != null) {
            dialogAddressSearch.dismiss();
            dialogAddressSearch = null;
        }
        dialogAddressSearch = new DialogAddressSearchSing2(requireContext(), new DialogAddressSearchSing2.OnSearchAddressListener() {
            @Override
            public void onSelect(String address) {
                tvAddressTitle.setVisibility(View.VISIBLE);
                tvAddress.setText(address);
                tvAddress.setError(null);
            }

            @Override
            public void onSelect(AddressPredictionInfo addressInfo) {
                // A structured choice also stores its coordinates as strings, sets the postal code
                // and selects the country whose ISO code matches countryCode, ignoring case;
                // unlike onFillUI, it matches by code, not by name.
                if (locationAddress == null) {
                    locationAddress = new LocationAddress();
                }
                locationAddress.setLocationLongitude("" + addressInfo.getLongtitude());
                locationAddress.setLocationLatitude("" + addressInfo.getLatitude());
                tvAddressTitle.setVisibility(View.VISIBLE);
                tvAddress.setText(addressInfo.getDetailAddress());
                tvAddress.setError(null);
                countryStateView.sedtPostalCode(addressInfo.postalCode);
                if (addressInfo.countryCode != null) {
                    List<Country> arrayList = SharePreferenceData.getMasterData(getContext()).countries;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).iso.equalsIgnoreCase(addressInfo.countryCode)) {
                            countryStateView.selectCountryAtIndex(i);
                            break;
                        }
                    }
                }

            }
        }, true);
        dialogAddressSearch.show();
    }

    @Override
    public void onUpdateSuccess(LocationAddress locationAddress) {
        // mListener is set only through newInstance; a dialog recreated without it closes in
        // onCreateView, before Next can be pressed.
        mListener.onDone(locationAddress);
        dismiss();
    }

    /**
     * Every check runs instead of stopping at the first failure, so the country and postal code
     * errors can show together. A country counts as missing when no index is selected or its text
     * is empty.
     */
    private boolean hasErrorInForm() {
        boolean hasError = false;
        if (countryStateView.getSelectedCountry() == -1 || Utility.isEmpty(countryStateView.getCountry())) {
            countryStateView.setCountryError();
            hasError = true;
        }
        if (Utility.isEmpty(countryStateView.getPostalCode())) {
            countryStateView.setPostalCodeError();
            hasError = true;
        }
        return hasError;
    }

    /**
     * Receives the final address: the values from the form, the passed-in location unchanged, or
     * the empty one sent in insert mode.
     */
    public interface OnPreConsultAddressListener {
        void onDone(LocationAddress locationAddress);
    }

}
