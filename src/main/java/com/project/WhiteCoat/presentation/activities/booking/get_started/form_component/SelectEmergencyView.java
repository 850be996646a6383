/*
 * Collects and confirms an address for a booking form as a custom FrameLayout. It either shows a
 * read-only summary of a saved address or an editable form with address text, unit number, country
 * and postal code. The form is filled from the device location, an address search dialog, or a
 * default address from SelectEmergencyPresenter. Every fill or edit runs hasErrorInForm, then
 * copies the fields into the shared locationAddress and reports it through the listener. The host
 * must call setListener and then onSetupEmergencyView: posted runnables and callbacks call the
 * listener unchecked, and location and permission calls use mainActivity, which only
 * onSetupEmergencyView assigns.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.custom_view.CountryPostalCode;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogAddressSearchSing2;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.AddressPredictionInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SelectEmergencyContact.View so the presenter created in the setup methods can call
 * back into onToggleLoading, onShowDialogOK, onGetDefaultAddressSuccess and onUpdateSuccess.
 */
public class SelectEmergencyView extends FrameLayout implements View.OnClickListener, SelectEmergencyContact.View {

    /**
     * Views are bound by ButterKnife in init. mLayoutAddress is the editable form, and it is shown
     * in alternation with mSelectedAddressLayout, the summary row.
     */
    @BindView(R.id.ll_address)
    LinearLayout mLayoutAddress;
    @BindView(R.id.edt_unit_number)
    CustomInputText edtUnitNumber;
    @BindView(R.id.country_state)
    CountryPostalCode countryStateView;
    @BindView(R.id.rl_selected_address)
    RelativeLayout mSelectedAddressLayout;
    @BindView(R.id.tv_selected_address)
    PrimaryText mTvSelectedAddress;
    @BindView(R.id.iv_edit)
    AppCompatImageView mEdit;
    @BindView(R.id.iv_mapIcon)
    ImageView pinIcon;

    @BindView(R.id.tv_power_by_google)
    TextView tvPowerBy;
    @BindView(R.id.tvUseCurrentLocation)
    PrimaryText tvUseCurrentLocation;
    @BindView(R.id.tv_address)
    PrimaryText tvAddress;

    /**
     * Working address that every report sends out. It is created lazily when still null and
     * replaced by location, saved, or default data. The form fields are copied into it just before
     * each listener call.
     */
    LocationAddress locationAddress;
    /**
     * Only onGetDefaultAddressSuccess assigns this, so it stays null in every listener call until
     * the presenter returns a default address.
     */
    AddressInfo addressInfo;
    SelectEmergencyPresenter mPresenter;

    /**
     * Set true when setupUI starts a location lookup or when a passed-in address is shown in the
     * form. No code in this class sets it back to false.
     */
    boolean isInsertNewAddress = false;

    onSelectEmergencyViewListener listener;

    private Context mContext;
    private Activity mainActivity;
    private boolean isReady = false;
    /**
     * Becomes true only in requestPermissionForLocation, when permission is already held at the
     * time of the call.
     */
    private boolean locationGranted;

    /**
     * Two-argument constructor, so the view can be inflated from XML.
     */
    public SelectEmergencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Receives results. onNext gets the address after each successful validation,
     * onAddressVerified comes only from clickContinueButton, and onDisableContinueButton comes
     * when validation fails or editing reopens the form.
     */
    public interface onSelectEmergencyViewListener {
        void onDisableContinueButton();

        void onNext(LocationAddress locationAddress, boolean isInsertNewAddress, AddressInfo addressInfo);

        void onAddressVerified(LocationAddress locationAddress, boolean isInsertNewAddress, AddressInfo addressInfo);
    }

    public void setListener(onSelectEmergencyViewListener listener) {
        this.listener = listener;
    }

    /**
     * The layout is inflated with attachToRoot false and then added, so its root becomes this
     * FrameLayout's child. ButterKnife.bind runs after addView so the bound ids can be found in
     * the hierarchy.
     */
    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_emergency_contact, this, false);

        addView(view);

        ButterKnife.bind(this);
    }

    /**
     * colorPrimary is a color resource id, not a color value. It is resolved through getResources
     * before both icons are tinted.
     */
    public void setPrimaryColor(int colorPrimary) {
        ColorStateList csl = ColorStateList.valueOf(getResources().getColor(colorPrimary));
        ImageViewCompat.setImageTintList(pinIcon, csl);
        ImageViewCompat.setImageTintList(mEdit, csl);

    }

    /**
     * The profileInfo parameter is not read; the profile comes from MasterDataUtils. With a saved
     * consult address only the summary is shown, and no presenter or listeners are set up.
     * mainActivity is not assigned here, so location calls use whatever an earlier
     * onSetupEmergencyView stored.
     */
    public void onUpdateEmergencyView(Context context, ProfileInfo profileInfo) {

        mContext = context;

        ProfileInfo dataProfile = MasterDataUtils.getInstance().getProfileInfo();

        if (dataProfile.getConsultAddress() != null) {

            mTvSelectedAddress.setVisibility(VISIBLE);
            mSelectedAddressLayout.setVisibility(VISIBLE);
            mEdit.setVisibility(VISIBLE);
            mTvSelectedAddress.setText(formatSelectedAddress(dataProfile.getConsultAddress()));

            mLayoutAddress.setVisibility(GONE);
        } else {
            mTvSelectedAddress.setVisibility(GONE);
            mSelectedAddressLayout.setVisibility(GONE);
            mEdit.setVisibility(VISIBLE);
            mLayoutAddress.setVisibility(VISIBLE);
            mPresenter = new SelectEmergencyPresenter(mContext, this);
            setupUI();
            onSetupEvent();
        }
    }

    /**
     * A non-null selectedAddress replaces the profile's saved consult address. The method then
     * picks one of three paths: no address gives an empty form, a valid saved address gives the
     * summary, and anything else gives the form with that address filled in.
     */
    public void onSetupEmergencyView(Context context, Activity activity, ProfileInfo profileInfo, LocationAddress selectedAddress) {

        mContext = context;
        mainActivity = activity;

        mPresenter = new SelectEmergencyPresenter(context, this);

        ProfileInfo dataProfile = MasterDataUtils.getInstance().getProfileInfo();

        LocationAddress hasAddress = dataProfile.getConsultAddress();

        if (selectedAddress != null) hasAddress = selectedAddress;

        if (hasAddress != null) {

            // Vietnamese users count as valid without a postal code. A passed-in selectedAddress
            // is always forced onto the form path, so the user sees the address in editable
            // fields.
            boolean hasValidPostalCode = MasterDataUtils.getInstance().isVietnameseUser() || Utility.isNotEmpty(hasAddress.getLocationPostalCode());
            if (selectedAddress != null) hasValidPostalCode = false;

            // The blank check formats the profile's consult address, not hasAddress. For example,
            // empty address, country and postal code format to ", , ", which this class treats as
            // having no address.
            if (!hasValidPostalCode || formatSelectedAddress(dataProfile.getConsultAddress()).equals(", , ")) {
                mLayoutAddress.setVisibility(VISIBLE);
                mTvSelectedAddress.setVisibility(GONE);
                mSelectedAddressLayout.setVisibility(GONE);
                // A non-blank selected address is loaded into the form, marked as a new insert and
                // stored in MasterDataUtils. It is reported 200 ms later on this thread's Handler,
                // so the report runs after setupUI and onSetupEvent have finished below.
                if (selectedAddress != null) {
                    String textSelectedAddress = formatSelectedAddress(selectedAddress);
                    if (!textSelectedAddress.equals(", , ")) {
                        locationAddress = selectedAddress;
                        isInsertNewAddress = true;
                        onFillUI();
                        MasterDataUtils.getInstance().setLocationAddress(hasAddress);
                        LocationAddress nextAddress = hasAddress;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onNext(nextAddress, isInsertNewAddress, addressInfo);
                            }

                        }, 200);
                    } else {
                        // With an empty form, onNext fails validation, so its only effect is
                        // marking the required fields as errors.
                        onNext();
                    }
                } else {
                    onNext();
                }
            } else {
                // The saved address is valid, so the summary is shown. The delayed report sends
                // the consult address of the profileInfo parameter, not the one from
                // MasterDataUtils.
                mTvSelectedAddress.setVisibility(VISIBLE);
                mSelectedAddressLayout.setVisibility(VISIBLE);
                mTvSelectedAddress.setText(formatSelectedAddress(hasAddress));
                mEdit.setVisibility(VISIBLE);
                MasterDataUtils.getInstance().setLocationAddress(hasAddress);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNext(profileInfo.getConsultAddress(), isInsertNewAddress, addressInfo);
                    }

                }, 200);
            }
        } else {
            mLayoutAddress.setVisibility(VISIBLE);
            mTvSelectedAddress.setVisibility(GONE);
            mSelectedAddressLayout.setVisibility(GONE);
            onNext();
        }

        // These run on every path, including the summary path, so the edit icon and the field
        // listeners are wired in all cases.
        setupUI();

        onSetupEvent();
    }

    /**
     * A device location lookup starts only when no usable address is loaded yet. In both callbacks
     * a non-blank saved consult address wins. Otherwise the device place is used, or, on denial,
     * the presenter's default address, which arrives through onGetDefaultAddressSuccess.
     */
    private void setupUI() {
        if (locationAddress == null || formatSelectedAddress(locationAddress).equals(", , ")) {

            isInsertNewAddress = true;

            LocationManager.getInstance(mainActivity).getCurrentLocation(new LocationManager.OnLocationListener() {
                @Override
                public void onPlaceDetail(PlaceModel place) {

                    ProfileInfo dataProfile = MasterDataUtils.getInstance().getProfileInfo();
                    LocationAddress hasAddress = dataProfile.getConsultAddress();
                    if (hasAddress != null && !formatSelectedAddress(hasAddress).equals(", , ")) {
                        locationAddress = hasAddress;
                    } else {
                        locationAddress = new LocationAddress(mContext, place);
                    }

                    onFillUI();
                    onNextKeepInput();

                }

                @Override
                public void onDenied() {

                    ProfileInfo dataProfile = MasterDataUtils.getInstance().getProfileInfo();
                    LocationAddress hasAddress = dataProfile.getConsultAddress();

                    if (hasAddress != null && !formatSelectedAddress(hasAddress).equals(", , ")) {
                        locationAddress = hasAddress;
                        onFillUI();
                    } else {
                        mPresenter.onGetAddressDefault();
                    }

                }
            });
        }

        // The attribution text follows the build type: Huawei builds credit Huawei, all others
        // credit Google.
        if (Utility.isHuaweiBuild()) tvPowerBy.setText(mContext.getString(R.string.powered_by_huawei));
        else tvPowerBy.setText(mContext.getString(R.string.powered_by_google));

        edtUnitNumber.setTextHint(getResources().getString(R.string.unit_number1));
        countryStateView.setDisabledStateForCountry("Singapore", "");
        // The picker's country list is replaced only when stored names exist; otherwise whatever
        // CountryPostalCode already holds is kept.
        List<String> countries = SharedManager.getInstance().getCountryNames();
        if (countries != null && countries.size() > 0) {
            countryStateView.setCountries(countries);
        }
    }

    private boolean checkPermissionForLocation() {
        return PermissionUtils.hasPermissions(mainActivity, PermissionConstant.LOCATION);
    }

    /**
     * With a rationale to show, the permission is requested again. Otherwise the stored
     * KEY_USER_ASKED_LOCATION_PERMISSION_BEFORE flag chooses between two paths: a first request,
     * which then sets the flag, or a dialog whose right button opens this app's details screen in
     * system settings.
     */
    private void requestPermissionForLocation() {
        if (!checkPermissionForLocation()) {
            if (PermissionUtils.checkShowRequestPermissionRationale(mainActivity, PermissionConstant.LOCATION)) {
                PermissionUtils.grantPermissions(mainActivity, RequestCode.LOCATION_PERMISSION_REQUEST_CODE, PermissionConstant.LOCATION);
            } else {
                if (SharedManager.getInstance().getBoolean("KEY_USER_ASKED_LOCATION_PERMISSION_BEFORE")) {
                    DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(mainActivity);
                    dialogBuilder.setTitle(getResources().getString(R.string.location_request_title));
                    dialogBuilder.setContent("Hide");
                    dialogBuilder.setLeftButton(getResources().getString(R.string.cancel));
                    dialogBuilder.setAllCaps(false);
                    dialogBuilder.setRightButton(getResources().getString(R.string.settings));
                    dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                        @Override
                        public void onRightClick() {
                            // The package name is a fixed string, not read from the context.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.parse("package:com.project.WhiteCoat"));
                            mainActivity.startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show();
                } else {
                    PermissionUtils.grantPermissions(mainActivity, RequestCode.LOCATION_PERMISSION_REQUEST_CODE, PermissionConstant.LOCATION);
                    SharedManager.getInstance().putBoolean("KEY_USER_ASKED_LOCATION_PERMISSION_BEFORE", true);
                }
            }
        } else {
            locationGranted = true;
        }
    }

    /**
     * Called from both setup methods. It wires the edit icon, the address search dialog, the
     * current-location link, and text watchers for unit number and postal code.
     */
    private void onSetupEvent() {
        mEdit.setOnClickListener(this);

        // The address text is not typed in directly; tapping it opens the search dialog.
        tvAddress.setOnClickListener(v -> showDialogSearchAddress());

        // On success the device place always overwrites locationAddress, unlike setupUI, which
        // prefers the saved address. On denial only the permission is requested, so the user has
        // to tap again after granting it.
        tvUseCurrentLocation.setOnClickListener(v -> LocationManager.getInstance(mainActivity).getCurrentLocation(new LocationManager.OnLocationListener() {
            @Override
            public void onPlaceDetail(PlaceModel place) {
                locationAddress = new LocationAddress(mContext, place);
                onFillUI();
                onNextKeepInput();
            }

            @Override
            public void onDenied() {
                requestPermissionForLocation();
            }
        }));

        edtUnitNumber.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any non-empty unit number gets a leading "#": "12-34" becomes "#12-34". setText
                // fires this watcher again, but the text now starts with "#", so the loop stops.
                // The cursor is then moved to the end.
                if (s.toString().isEmpty()) return;
                if (!s.toString().startsWith("#")) {
                    edtUnitNumber.setText("#" + s);
                    edtUnitNumber.setSelection(edtUnitNumber.getText().length());
                }
            }
        });

        countryStateView.edtPostalCode.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every non-empty postal code change revalidates the form. It either reports the
                // address or disables the continue button.
                if (!s.toString().equals("")) {
                    onNextKeepInput();
                }
            }
        });
    }

    /**
     * Holds at most one search dialog, because showDialogSearchAddress dismisses the previous one
     * before creating another.
     */
    DialogAddressSearchSing2 dialogAddressSearch;

    private void showDialogSearchAddress() {
        if (dialogAddressSearch != null) {
            dialogAddressSearch.dismiss();
            dialogAddressSearch = null;
        }
        dialogAddressSearch = new DialogAddressSearchSing2(mContext, new DialogAddressSearchSing2.OnSearchAddressListener() {
            @Override
            public void onSelect(String location) {

                tvAddress.setText(location);
                tvAddress.setError(null);
            }

            @Override
            public void onSelect(AddressPredictionInfo addressInfo) {
                // Coordinates are stored as strings through concatenation with "". The country is
                // matched case-insensitively by ISO code against master data, and the loop index
                // is passed to selectCountryAtIndex, so the picker's list must be in the same
                // order as master data countries.
                if (locationAddress == null) locationAddress = new LocationAddress();

                locationAddress.setLocationLongitude(addressInfo.getLongtitude() + "");
                locationAddress.setLocationLatitude(addressInfo.getLatitude() + "");

                tvAddress.setText(addressInfo.getDetailAddress());
                tvAddress.setError(null);

                countryStateView.sedtPostalCode(addressInfo.postalCode);

                if (addressInfo.countryCode != null) {
                    List<Country> listCountries = SharedManager.getInstance().getMasterData().countries;
                    for (int i = 0; i < listCountries.size(); i++) {
                        if (listCountries.get(i).iso.equalsIgnoreCase(addressInfo.countryCode)) {
                            countryStateView.setCountryErrorNull();
                            countryStateView.selectCountryAtIndex(i);
                            break;
                        }
                    }
                }
                onNextKeepInput();
            }
        }, true);

        dialogAddressSearch.show();
    }

    /**
     * Copies locationAddress into the fields without reporting it. The country names are reloaded
     * before matching by name, so the index picked refers to the list just set.
     */
    public void onFillUI() {
        if (locationAddress != null) {

            tvAddress.setText(locationAddress.getLocationAddress());
            edtUnitNumber.setText(locationAddress.getLocationFloorNumber());
            countryStateView.sedtPostalCode(locationAddress.getLocationPostalCode());

            if (locationAddress.getLocationCountry() != null) {
                List<Country> listCountries = SharedManager.getInstance().getMasterData().countries;
                List<String> listCountryNames = SharedManager.getInstance().getCountryNames();
                if (listCountryNames != null && listCountryNames.size() > 0) {
                    countryStateView.setCountries(listCountryNames);
                }

                for (int i = 0; i < listCountries.size(); i++) {
                    if (listCountries.get(i).name.equalsIgnoreCase(locationAddress.getLocationCountry())) {
                        countryStateView.setCountryErrorNull();
                        countryStateView.selectCountryAtIndex(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * This class registers itself as click listener only on mEdit. The btn_next case runs only
     * when a view with that id also uses this view as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (!hasErrorInForm()) {

                    mLayoutAddress.setVisibility(GONE);

                    if (locationAddress == null) locationAddress = new LocationAddress();
                    locationAddress.setLocationAddress(tvAddress.getText().toString());
                    locationAddress.setLocationCountry(countryStateView.getCountry());
                    locationAddress.setLocationPostalCode(countryStateView.getPostalCode());
                    locationAddress.setLocationFloorNumber(edtUnitNumber.getText().toString().trim().equals("#") ? "" : edtUnitNumber.getText().toString());

                    //Set Country Info Address
                    int selectedCountry = countryStateView.getSelectedCountry();
                    if (selectedCountry != -1) {
                        SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
                        locationAddress.setLocationCountry(settingInfo.countries.get(selectedCountry).name);
                    }

                    mTvSelectedAddress.setText(formatSelectedAddress(locationAddress));
                    mTvSelectedAddress.setVisibility(VISIBLE);
                    mSelectedAddressLayout.setVisibility(VISIBLE);
                    mEdit.setVisibility(VISIBLE);

                    listener.onNext(locationAddress, isInsertNewAddress, addressInfo);
                }
                break;
            case R.id.iv_edit:
                // Reopens the form and disables continue first. It then revalidates, so an already
                // valid form is reported again straight away.
                mTvSelectedAddress.setVisibility(GONE);
                mSelectedAddressLayout.setVisibility(GONE);
                mLayoutAddress.setVisibility(VISIBLE);
                mEdit.setVisibility(GONE);
                listener.onDisableContinueButton();

                onNextKeepInput();
                break;
            default:
                break;
        }
    }

    /**
     * On success it hides the form, shows the summary and reports the address. On failure it only
     * marks the invalid fields.
     */
    private void onNext() {

        if (!hasErrorInForm()) {

            mLayoutAddress.setVisibility(GONE);

            if (locationAddress == null) locationAddress = new LocationAddress();
            locationAddress.setLocationAddress(tvAddress.getText().toString());
            locationAddress.setLocationCountry(countryStateView.getCountry());
            locationAddress.setLocationPostalCode(countryStateView.getPostalCode());
            locationAddress.setLocationFloorNumber(edtUnitNumber.getText().toString().trim().equals("#") ? "" : edtUnitNumber.getText().toString());

            //Set Country Info Address
            int selectedCountry = countryStateView.getSelectedCountry();
            if (selectedCountry != -1) {
                SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
                locationAddress.setLocationCountry(settingInfo.countries.get(selectedCountry).name);
            }

            mTvSelectedAddress.setText(formatSelectedAddress(locationAddress));
            mTvSelectedAddress.setVisibility(VISIBLE);
            mSelectedAddressLayout.setVisibility(VISIBLE);
            mEdit.setVisibility(VISIBLE);

            listener.onNext(locationAddress, isInsertNewAddress, addressInfo);
        }
    }

    /**
     * Same copy-and-report as onNext, but the form stays open for further edits. On failure it
     * disables continue instead of doing nothing.
     */
    private void onNextKeepInput() {

        if (!hasErrorInForm()) {

            if (locationAddress == null) locationAddress = new LocationAddress();
            locationAddress.setLocationAddress(tvAddress.getText().toString());
            locationAddress.setLocationCountry(countryStateView.getCountry());
            locationAddress.setLocationPostalCode(countryStateView.getPostalCode());
            locationAddress.setLocationFloorNumber(edtUnitNumber.getText().toString().trim().equals("#") ? "" : edtUnitNumber.getText().toString());

            //Set Country Info Address
            int selectedCountry = countryStateView.getSelectedCountry();
            if (selectedCountry != -1) {
                SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
                locationAddress.setLocationCountry(settingInfo.countries.get(selectedCountry).name);
            }

            mTvSelectedAddress.setText(formatSelectedAddress(locationAddress));
            mTvSelectedAddress.setVisibility(VISIBLE);

            listener.onNext(locationAddress, isInsertNewAddress, addressInfo);
        }else {
            listener.onDisableContinueButton();
        }
    }

    /**
     * All three checks always run, with no early return, so every invalid field gets marked in one
     * pass. Vietnamese users skip the postal code check. Error markers set here are not cleared by
     * this method.
     */
    private boolean hasErrorInForm() {
        boolean hasError = false;

        //Country
        int selectedCountry = countryStateView.getSelectedCountry();
        if (selectedCountry == -1 || Utility.isEmpty(countryStateView.getCountry())) {
            countryStateView.setCountryError();
            hasError = true;
        }

        //Postal code
        if (!MasterDataUtils.getInstance().isVietnameseUser() && Utility.isEmpty(countryStateView.getPostalCode())) {
            countryStateView.setPostalCodeError();
            hasError = true;
        }

        // An empty address is flagged through a red "required" hint, which shows only while the
        // text is empty.
        if (Utility.isEmpty(tvAddress.getText().toString())) {
            tvAddress.setHint(getResources().getString(R.string.required));
            tvAddress.setHintTextColor(getResources().getColor(R.color.red_color));
            hasError = true;
        }

        return hasError;
    }

    /**
     * Builds the address the same way as onNext but leaves visibility and the summary unchanged.
     * It reports through onAddressVerified, and on failure it only marks the fields.
     */
    public void clickContinueButton() {

        if (!hasErrorInForm()) {

            if (locationAddress == null) locationAddress = new LocationAddress();
            locationAddress.setLocationAddress(tvAddress.getText().toString());
            locationAddress.setLocationCountry(countryStateView.getCountry());
            locationAddress.setLocationPostalCode(countryStateView.getPostalCode());
            locationAddress.setLocationFloorNumber(edtUnitNumber.getText().toString().trim().equals("#") ? "" : edtUnitNumber.getText().toString());

            //Set Country Info Address
            int selectedCountry = countryStateView.getSelectedCountry();
            // When a country is selected, its master data name replaces the picker's getCountry
            // text, so the stored name uses master data spelling.
            if (selectedCountry != -1) {
                SettingInfo settingInfo = SharedManager.getInstance().getMasterData();
                locationAddress.setLocationCountry(settingInfo.countries.get(selectedCountry).name);
            }
            listener.onAddressVerified(locationAddress, isInsertNewAddress, addressInfo);

        }
    }

    /**
     * Presenter callback. The updated address is stored globally, shown as the summary and
     * reported.
     */
    @Override
    public void onUpdateSuccess(LocationAddress address) {
        MasterDataUtils.getInstance().setLocationAddress(address);
        mTvSelectedAddress.setText(formatSelectedAddress(address));
        mTvSelectedAddress.setVisibility(VISIBLE);
        mSelectedAddressLayout.setVisibility(VISIBLE);
        mEdit.setVisibility(VISIBLE);

        listener.onNext(address, isInsertNewAddress, addressInfo);
    }

    /**
     * Null gives "". The floor number is included only when non-empty: "1 Road, #02-01, Country,
     * 123456" versus "1 Road, Country, 123456". All-empty fields give ", , ". Null fields print as
     * "null" through string concatenation.
     */
    private String formatSelectedAddress(LocationAddress address) {
        if (address == null) {
            return "";
        }
        String normalFormat = address.getLocationAddress() + ", " + address.getLocationCountry() + ", " + address.getLocationPostalCode();
        String formatForUnitNumber = address.getLocationAddress() + ", " + address.getLocationFloorNumber() + ", " + address.getLocationCountry() + ", " + address.getLocationPostalCode();
        return (Utility.isNotEmpty(address.getLocationFloorNumber()) ? formatForUnitNumber : normalFormat);
    }

    /**
     * A BaseActivityNew host toggles its own loading indicator; any other host receives a
     * LoadingEvent on the default EventBus.
     */
    @Override
    public void onToggleLoading(boolean isVisible) {
        if (getContext() instanceof BaseActivityNew) {
            ((BaseActivityNew) getContext()).toggleLoading(isVisible);
        } else {
            EventBus.getDefault().post(new LoadingEvent(isVisible));
        }
    }

    @Override
    public void onShowDialogOK(String title, String message) {
        DialogOK2.showDialog(getContext(), title, message);
    }

    /**
     * Keeps addressInfo so that every later listener call carries it, then fills the form from it
     * and reports.
     */
    @Override
    public void onGetDefaultAddressSuccess(AddressInfo addressInfo) {

        this.addressInfo = addressInfo;

        locationAddress = new LocationAddress(mContext, addressInfo);
        onFillUI();
        onNextKeepInput();
    }

    /**
     * Inactive state fades the view to 20% alpha and disables this FrameLayout itself.
     * ViewGroup.setEnabled does not pass the state on to child views.
     */
    public void onChangeActiveState(boolean isActive) {
        if (isActive) {
            setAlpha(1.0f);
            setClickable(true);
            setEnabled(true);
        } else {
            setAlpha(0.2f);
            setClickable(false);
            setEnabled(false);
        }
    }
}
