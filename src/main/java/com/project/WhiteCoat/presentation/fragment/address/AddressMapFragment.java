/*
 * Shows an address on a map and lets the user pick a new point, edit the detail text and postal
 * code, then publish the result. The starting AddressInfo travels as JSON in the fragment
 * arguments and is restored in onCreate. A long press reverse-geocodes into a separate
 * selectedAddressInfo, which from then on wins over the original for the marker, the form fields
 * and the confirmed result. Subclasses create the map and draw the marker through onMapSetup and
 * updateMarkerPosition, and call back into onMapClick, onMapLongClick and onMapReady. Confirming
 * posts a sticky SelectAddressEvent and finishes the host activity.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.eventbus.SelectAddressEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;

public abstract class AddressMapFragment extends BaseFragmentNew {
    /**
     * Bundle key under which newInstance stores the JSON form of the starting address and onCreate
     * reads it back.
     */
    protected static final String ARG_ADDRESS_INFO = "address_info";

    /**
     * Address passed in by the caller; it is used only while no map point has been picked.
     */
    protected AddressInfo addressInfo;
    /**
     * Address built from the last successful long press; null until then, and once set it takes
     * precedence over addressInfo in every read.
     */
    protected AddressInfo selectedAddressInfo;

    @BindView(R.id.lblAddress)
    CustomEditView lblAddress;
    @BindView(R.id.input_detail_address)
    CustomEditView inputDetailAddress;
    @BindView(R.id.input_detail_post_code)
    CustomEditView inputPostalCode;
    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;
    @BindView(R.id.trashLayout)
    RelativeLayout trashLayout;

    /**
     * Always returns the Google Maps implementation. The address is kept as a JSON string in the
     * arguments, so it is restored when the fragment is recreated.
     */
    public static AddressMapFragment newInstance(AddressInfo addressInfo) {
        Bundle args = new Bundle();
        args.putString(ARG_ADDRESS_INFO, WCApp.GSON.toJson(addressInfo));
        AddressMapFragment fragment = new AddressMapFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments addressInfo stays null, and the form and marker fall back to empty
        // fields and (0, 0).
        if (getArguments() != null) {
            String infoStr = getArguments().getString(ARG_ADDRESS_INFO);
            addressInfo = WCApp.GSON.fromJson(infoStr, AddressInfo.class);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.map_title));
        // The form is filled before listeners are attached. The map is only created later in
        // onActivityCreated, so this marker call can find no map and do nothing; onMapReady
        // repeats it once the map exists.
        onUISetup();
        onEventSetup();
        moveMarkerToCurrentPosition(false);
    }


    private void onEventSetup() {
        trashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the visible label; selectedAddressInfo and addressInfo keep their
                // address text.
                lblAddress.setText("");
            }
        });
        btnConfirm.setOnClickListener(v -> {
            // An empty postal code blocks confirmation: the field shakes, its hint turns red and
            // says it is required, and it takes focus with an error message.
            if (inputPostalCode.getText().toString().isEmpty()) {
                inputPostalCode.startAnimation(AnimationUtils.getInstance(requireContext()).getAniShake());
                inputPostalCode.setHintTextColor(getResources().getColor(R.color.red_color));
                inputPostalCode.setHint(getResources().getString(R.string.required));
                inputPostalCode.requestFocus();
                inputPostalCode.setError(getString(R.string.please_fill_in_your_postal_code));
                return;
            }
            try {
                // A picked map point wins over the original address. The chosen object is changed
                // in place with the trimmed form values; if both are null the tap does nothing.
                AddressInfo confirmAddress = selectedAddressInfo != null ?
                        selectedAddressInfo : addressInfo;
                if (confirmAddress != null) {
                    confirmAddress.setDetailAddress(inputDetailAddress.getText().toString().trim());
                    confirmAddress.setPostalCode(inputPostalCode.getText().toString().trim());
                    // Sticky posting keeps the event available to subscribers that register after
                    // this activity has finished.
                    EventBus.getDefault().postSticky(new SelectAddressEvent(confirmAddress));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView() so the input view is still attached when the keyboard
        // is hidden.
        Utility.hideKeyboard(requireContext(), inputDetailAddress);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Map creation happens here, after the view and its map container exist.
        onMapSetup(R.id.map);
    }

    protected abstract void onMapSetup(int mapId);

    /**
     * A plain tap only dismisses the keyboard; it does not move the marker.
     */
    protected void onMapClick(double latitude, double longitude) {
        Utility.hideKeyboard(requireContext(), inputDetailAddress);
    }
    /**
     * The marker moves to the pressed point even when reverse geocoding fails and
     * selectedAddressInfo keeps its old values; onUISetup then refills all three fields from
     * whichever address wins.
     */
    protected void onMapLongClick(double latitude, double longitude) {
        updateSelectedAddressInfo(latitude, longitude);
        updateMarkerPosition(latitude, longitude, true);
        onUISetup();
    }
    protected void onMapReady() {
        moveMarkerToCurrentPosition(false);
    }

    protected void moveMarkerToCurrentPosition(boolean needAnimate) {
        Pair<Double, Double> location = getLocationFromAddressInfo();
        updateMarkerPosition(location.first, location.second, needAnimate);
    }

    protected abstract void updateMarkerPosition(double latitude, double longitude, boolean needAnimate);

    /**
     * Reverse-geocodes the point and reads the array as feature line, sub line and country code. A
     * null result changes nothing. On success an existing object is reused, so fields not set
     * here, such as detail address and postal code, keep their earlier values. For example, "12
     * Main St" and "Springfield" become the address "12 Main St\nSpringfield".
     */
    protected void updateSelectedAddressInfo(double latitude, double longitude) {
        String[] mapAddress = Utility.getAddressDetails(getContext(), latitude, longitude);
        if (mapAddress == null) {
            return;
        }

        String fullAddress = String.format("%s\n%s", mapAddress[0], mapAddress[1]);
        if (selectedAddressInfo == null) {
            selectedAddressInfo = new AddressInfo();
        }
        selectedAddressInfo.setLatitude(latitude);
        selectedAddressInfo.setLongitude(longitude);
        selectedAddressInfo.setAddress(fullAddress);
        selectedAddressInfo.featureAddress = mapAddress[0];
        selectedAddressInfo.subAddress = mapAddress[1];
        String countryCode = mapAddress[2];
        // An empty country code leaves any earlier country id in place.
        if (!TextUtils.isEmpty(countryCode)) {
            selectedAddressInfo.setCountryId(Utility.getCountryIdFromCode(getContext(), countryCode));
        }
    }

    /**
     * Falls back to (0, 0) when neither address exists, which matches the initial camera target
     * used by AddressMapFragmentImpl.
     */
    protected Pair<Double, Double> getLocationFromAddressInfo() {
        double latitude = 0, longitude = 0;
        if (selectedAddressInfo != null) {
            latitude = selectedAddressInfo.getLatitude();
            longitude = selectedAddressInfo.getLongitude();
        } else if (addressInfo != null) {
            latitude = addressInfo.getLatitude();
            longitude = addressInfo.getLongitude();
        }
        return new Pair<>(latitude, longitude);
    }

    /**
     * For a picked point the label shows only the feature line. For the original address it shows
     * the full address text. The postal code defaults to an empty string and the other values to
     * null.
     */
    protected void onUISetup() {
        String addressTitle = null, subAddress = null, detail = null, postalCode = "";
        if (selectedAddressInfo != null) {
            addressTitle = selectedAddressInfo.featureAddress;
            subAddress = selectedAddressInfo.subAddress;
            detail = selectedAddressInfo.getDetailAddress();
            postalCode = selectedAddressInfo.getPostalCode();
        } else if (addressInfo != null){
            subAddress = addressInfo.subAddress;
            addressTitle = addressInfo.getAddress();
            detail = addressInfo.getDetailAddress();
            postalCode = addressInfo.getPostalCode();
        }
        lblAddress.setText(addressTitle);
        inputDetailAddress.setText(detail);
        inputPostalCode.setText(postalCode);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_address_map_layout;
    }
}
