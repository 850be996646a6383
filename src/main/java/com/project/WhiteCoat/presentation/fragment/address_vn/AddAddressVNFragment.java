/*
 * Shows a form for adding a new Vietnamese delivery address or editing an existing one, with the
 * mode chosen by whether an AddressInfo arrived in the arguments. The arguments are decoded in
 * onCreate, and onCreateView binds the views and builds the presenter. Only then does
 * onViewCreated fill the form and wire the handlers, since both steps call the presenter. The
 * city, district and ward pickers cascade: picking a level asks the presenter for the next level's
 * list, and the results come back through the View callbacks into vietnamStateView. The submit
 * buttons build add or update requests, and the outcome is shown in a dialog and, on success,
 * passed to the listener.
 */
package com.project.WhiteCoat.presentation.fragment.address_vn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.VietnamStateView;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class AddAddressVNFragment extends BaseFragment implements AddressVNContact.View {

    /**
     * Argument key under which newInstance stores the address as JSON and onCreate reads it back.
     */
    protected static final String ADDRESS = "address";
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownLayout;
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    @BindView(R.id.btn_add_address)
    protected PrimaryButtonNew btnAddAddress;
    @BindView(R.id.btn_update_address)
    protected PrimaryButtonNew btnUpdateAddress;
    @BindView(R.id.txtStreet)
    protected CustomEditView txtStreet;
    @BindView(R.id.txtUnitNo)
    protected CustomEditView txtUnitNo;
    @BindView(R.id.txtPostalCode)
    protected CustomEditView txtPostalCode;
    @BindView(R.id.vietnamSateView)
    protected VietnamStateView vietnamStateView;
    /**
     * Created in onCreateView, so it is null until then; initUI and the click handlers depend on
     * it.
     */
    private AddressVNPresenter presenter;
    private AddAddressVNListener listener;
    /**
     * Null means add mode; otherwise it is the stored address being edited, which also decides
     * button visibility, the title and validation.
     */
    private AddressInfo addressInfo;

    /**
     * Gson serializes a null address to the text null, which onCreate parses back to null, so
     * passing null opens the form in add mode.
     */
    public static AddAddressVNFragment newInstance(AddressInfo address) {
        Bundle args = new Bundle();
        args.putString(ADDRESS, WCApp.GSON.toJson(address));

        AddAddressVNFragment fragment = new AddAddressVNFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set for the success dialogs to close the screen and report the result; without it
     * the success dialog's button does nothing.
     */
    public void setListener(AddAddressVNListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            addressInfo = WCApp.GSON.fromJson(getArguments().getString(ADDRESS), AddressInfo.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        View containerView = inflater.inflate(R.layout.new_address_vn, null);
        ButterKnife.bind(this, containerView);
        presenter = new AddressVNPresenter(this);

        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title switches between edit and new address according to the mode.
        setMenuVisibility(true, 13, addressInfo != null ? getString(R.string.edit_address) : getString(R.string.new_address), 0);
        setTabVisibility(false);
    }

    private void initUI() {
        // Add mode starts with the add button shown but disabled until verifyData finds the street
        // and all three pickers filled.
        if (addressInfo == null) {
            btnAddAddress.setVisibility(View.VISIBLE);
            btnUpdateAddress.setVisibility(View.GONE);
            btnAddAddress.setPositiveTheme(false);
            btnAddAddress.setEnable(false);
            btnUpdateAddress.setPositiveTheme(false);
            btnUpdateAddress.setEnable(false);

        } else {
            // Edit mode enables update at once, matching verifyData, which does not require the
            // pickers when an address exists.
            btnAddAddress.setVisibility(View.GONE);
            btnUpdateAddress.setVisibility(View.VISIBLE);
            btnUpdateAddress.setPositiveTheme(true);
            btnUpdateAddress.setEnable(true);

            txtStreet.setText(addressInfo.getDetailAddress());
            // Postal code and unit number are written only when present, leaving the fields empty
            // otherwise.
            if (Utility.isNotEmpty(addressInfo.getPostalCode())) {
                txtPostalCode.setText(addressInfo.getPostalCode());
            }
            if (Utility.isNotEmpty(addressInfo.getFloorNumber())) {
                txtUnitNo.setText(addressInfo.getFloorNumber());
            }

        }
        // Pickers are preselected by name, preferring the nested city, district and ward objects
        // and falling back to the tier strings when an object is null.
        if (addressInfo != null) {
            txtStreet.setText(addressInfo.getAddress());
            if (addressInfo.getCityVN() != null) {
                vietnamStateView.selectCityAtIndex(addressInfo.getCityVN().getName());
            } else if (Utility.isNotEmpty(addressInfo.getTier_1())) {
                vietnamStateView.selectCityAtIndex(addressInfo.getTier_1());
            }
            if (addressInfo.getDistrictVN() != null) {
                vietnamStateView.selectDistrictAtIndex(addressInfo.getDistrictVN().getName());
            } else if (Utility.isNotEmpty(addressInfo.getTier_2())) {
                vietnamStateView.selectDistrictAtIndex(addressInfo.getTier_2());
            }
            if (addressInfo.getWardVN() != null) {
                vietnamStateView.selectWardAtIndex(addressInfo.getWardVN().getName());
            } else if (Utility.isNotEmpty(addressInfo.getTier_3())) {
                vietnamStateView.selectWardAtIndex(addressInfo.getTier_3());
            }
            // With a stored city id, the district and ward lists are requested straight away, so
            // those pickers receive lists for the stored city without the user reselecting it.
            if (addressInfo.getCityVN() != null && Utility.isNotEmpty(addressInfo.getCityVN().getId())) {
                presenter.onGetVNDistrictList(addressInfo.getCityVN().getId());
                if (addressInfo.getDistrictVN() != null && Utility.isNotEmpty(addressInfo.getCityVN().getId())) {
                    presenter.onGetVNWardsList(addressInfo.getCityVN().getId(), addressInfo.getDistrictVN().getId());
                }
            }


        }


        // Load the Vietnam city list
        presenter.onGetVNCityList();

        // Each selection requests the next level's list for the chosen value and then rechecks the
        // buttons, since the selection changes whether the location is complete.
        vietnamStateView.setListener(new VietnamStateView.VietnamStateViewListener() {
            @Override
            public void onCitySelection(String selectedCity) {
                presenter.onGetVNDistrictList(selectedCity);
                verifyData();
            }

            @Override
            public void onDistrictSelection(String region, String selectedDistrict) {
                presenter.onGetVNWardsList(region, selectedDistrict);
                verifyData();
            }

            @Override
            public void onWardSelection() {
                verifyData();
            }
        });
    }

    private void initEvents() {
        btnAddAddress.setOnClickListener(v -> {
            // Inputs are trimmed, so entries made only of whitespace are sent as empty strings.
            String street = txtStreet.getText().toString().trim();
            String unitNo = txtUnitNo.getText().toString().trim();
            // The country id is the fixed value 245, sent as a string.
            String country = String.valueOf(245);
            String postalCode = txtPostalCode.getText().toString().trim();

            AddAddressRequest request = new AddAddressRequest();
            // A position of -1 means nothing is selected and leaves the field unset; otherwise the
            // id of the entry at that position is sent.
            if (vietnamStateView.getSelectedCityPosition() != -1) {
                request.setCity((vietnamStateView.getCities().get(vietnamStateView.getSelectedCityPosition())).id);
            }
            if (vietnamStateView.getSelectedDistrictPosition() != -1) {
                request.setDistrict((vietnamStateView.getDistrict().get(vietnamStateView.getSelectedDistrictPosition())).id);
            }
            if (vietnamStateView.getSelectedWardPosition() != -1) {
                request.setWard((vietnamStateView.getWards().get(vietnamStateView.getSelectedWardPosition())).id);
            }
            request.setAddress(street);
            request.setFloorNumber(unitNo);
            request.setPostalCode(postalCode);
            request.setCountryId("" + country);
            // Detail address and delivery instruction are always sent empty from this form.
            request.setDetailDddress("");
            request.setDeliveryInstruction("");
            presenter.onInsertNewAddress(request);
        });
        btnUpdateAddress.setOnClickListener(v -> {

            // Without an existing address id the click does nothing.
            if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressID())) {
                String street = txtStreet.getText().toString().trim();
                String unitNo = txtUnitNo.getText().toString().trim();

                String country = String.valueOf(245);
                String postalCode = txtPostalCode.getText().toString().trim();

                UpdateAddressRequest request = new UpdateAddressRequest();
                request.setAddressId(addressInfo.getAddressID());
                request.setPostalCode(postalCode);


                request.setFloorNumber(unitNo);
                // The default flag is carried over from the stored address, not edited here.
                request.setDefault(addressInfo.isDefault());
                if (vietnamStateView.getSelectedCityPosition() != -1) {
                    request.setCity((vietnamStateView.getCities().get(vietnamStateView.getSelectedCityPosition())).id);
                } else if (vietnamStateView.getSelectedCity().equalsIgnoreCase(addressInfo.getTier_1())) {
                    request.setCity(addressInfo.getCityVN() != null ? addressInfo.getCityVN().getId() : addressInfo.getTier_1());
                }

                if (vietnamStateView.getSelectedDistrictPosition() != -1) {
                    request.setDistrict((vietnamStateView.getDistrict().get(vietnamStateView.getSelectedDistrictPosition())).id);
                } else if (vietnamStateView.getSelectedDistrict().equalsIgnoreCase(addressInfo.getTier_2())) {
                    request.setDistrict(addressInfo.getDistrictVN() != null ? addressInfo.getDistrictVN().getId() : addressInfo.getTier_2());
                }

                if (vietnamStateView.getSelectedWardPosition() != -1) {
                    request.setWard((vietnamStateView.getWards().get(vietnamStateView.getSelectedWardPosition())).id);
                } else if (vietnamStateView.getSelectedWard().equalsIgnoreCase(addressInfo.getTier_3())) {
                    request.setWard(addressInfo.getWardVN() != null ? addressInfo.getWardVN().getId() : addressInfo.getTier_3());
                }

                request.setAddress(street);

                request.setCountryId("" + country);

                presenter.onUpdateAddress(request);
            }
        });


        // Every street edit rechecks the buttons, since an empty street disables them in both
        // modes.
        txtStreet.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                verifyData();
                super.afterTextChanged(s);
            }
        });


    }

    /**
     * Enables both buttons together when the untrimmed street has at least one character and
     * either all three pickers have a selection or an existing address is being edited. For
     * example, editing with no ward selected and street "12" enables them; the same state in add
     * mode disables them, as does an empty street in either mode.
     */
    private void verifyData() {
        boolean isLocationIncomplete = vietnamStateView.getSelectedCityPosition() == -1 || vietnamStateView.getSelectedDistrictPosition() == -1 || vietnamStateView.getSelectedWardPosition() == -1;
        boolean isEnable = !(txtStreet.getText().toString().length() <= 0 || (isLocationIncomplete && addressInfo == null));
        btnAddAddress.setPositiveTheme(isEnable);
        btnAddAddress.setEnable(isEnable);
        btnUpdateAddress.setPositiveTheme(isEnable);
        btnUpdateAddress.setEnable(isEnable);
    }

    @Override
    public void onAddAddressSuccess(NetworkResponse<AddressInfo> response) {
        // If the fragment has been detached by the time the response arrives, no dialog is shown,
        // since requireActivity would throw.
        if (getActivity() == null) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.success));
        builder.setContent(getString(R.string.address_added_prompt_desc_vn));
        // Closing the dialog pops this screen and reports the added address with isUpdate false,
        // but only when a listener is set.
        builder.setDialogListener(() -> {
            if (listener != null) {
                this.popupFragment();
                listener.onInsertUpdateNewAPISuccess(response, false);
            }
        });
        builder.showWithImage(R.drawable.icon_success);
    }

    @Override
    public void onAddNewAddressFailure(NetworkResponse<AddressInfo> response) {
        if (getActivity() == null) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        // Error code 201 gets a warning title and icon, and every other code gets the failure
        // title and error icon. Both show the server message and pop the screen on dismiss.
        if (response.errorCode == 201) {
            builder.setTitle(getString(R.string.address_added_out_side_prompt_title_vn));
            builder.setContent(response.message);
            builder.setDialogListener(() -> {
                this.popupFragment();
            });
            builder.showWithImage(R.drawable.ic_warn);
        } else {
            builder.setTitle(getString(R.string.address_added_fail_prompt_desc_vn));
            builder.setContent(response.message);
            builder.setDialogListener(() -> {
                this.popupFragment();
            });
            builder.showWithImage(R.drawable.icon_error);
        }

    }

    @Override
    public void onUpdateAddressSuccess(NetworkResponse<AddressInfo> response) {

        if (getActivity() == null) return;
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.success));
        builder.setContent(getString(R.string.address_updated_success));
        // As on add, but reported with isUpdate true.
        builder.setDialogListener(() -> {
            if (listener != null) {
                this.popupFragment();
                listener.onInsertUpdateNewAPISuccess(response, true);
            }
        });
        builder.showWithImage(R.drawable.icon_success);
    }

    @Override
    public void onUpdateAddressFailure(NetworkResponse<AddressInfo> response) {

        if (getActivity() == null) return;

        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
        // Same split as onAddNewAddressFailure: 201 shows a warning, anything else an error, and
        // both close the screen.
        if (response.errorCode == 201) {
            builder.setTitle(getString(R.string.address_updated_out_side_prompt_title_vn));
            builder.setContent(response.message);
            builder.setDialogListener(() -> {
                this.popupFragment();
            });
            builder.showWithImage(R.drawable.ic_warn);
        } else {
            builder.setTitle("Update address failed");
            builder.setContent(response.message);
            builder.setDialogListener(() -> {
                this.popupFragment();
            });
            builder.showWithImage(R.drawable.icon_error);
        }
    }

    @Override
    public void onGetVNCityListSuccess(List<CityTier> response) {
        // Names are collected in the same order as the response, so a picker position refers to
        // the same entry in both lists passed to setData.
        List<String> listCity = new ArrayList<>();
        for (CityTier region : response) {
            listCity.add(region.name);
        }

        vietnamStateView.setData(listCity, response);

    }

    @Override
    public void onGetVNDistrictListSuccess(List<CityTier> response) {
        // Same name extraction for districts, fed to the district picker.
        List<String> listDistrict = new ArrayList<>();
        for (CityTier district : response) {
            listDistrict.add(district.name);
        }

        vietnamStateView.setDistrictData(listDistrict, response);
    }

    @Override
    public void onGetVNWardListSuccess(List<CityTier> response) {
        List<String> listWard = new ArrayList<>();
        for (CityTier ward : response) {
            listWard.add(ward.name);
        }

        vietnamStateView.setWardData(listWard,response);

    }

    @Override
    public void onGetVNCityListError(String error) {
        // After a list fails to load, the buttons are rechecked so they reflect the picker state
        // the error leaves.
        vietnamStateView.setCityError(error);
        verifyData();
    }

    @Override
    public void onGetVNDistrictListError(String error) {
        vietnamStateView.setDistrictError(error);
        verifyData();
    }

    @Override
    public void onGetVNWardListError(String error) {
        vietnamStateView.setWardError(error);
        verifyData();
    }

    /**
     * Receives the server response after a successful add or update; isUpdate tells the two apart.
     */
    public interface AddAddressVNListener {
        void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> response, boolean isUpdate);
    }

}
