/*
 * Lets a user create or edit a delivery address by searching Google Places, long-pressing a map,
 * or using the device location, then sends an add or update request through NewAddressPresenter.
 * Arguments are read in onCreate and views are bound in onCreateView. onViewCreated registers on
 * EventBus, creates the Handler, runs init to wire the field listeners and creates the presenter.
 * onDestroyView undoes the registration and drops pending Handler work. Address state is spread
 * over addressInfo, selectedAddressInfo, addressPreditionInfo and placeModel, and
 * getAddressLatitude and getAddressLongtitude choose among them in a fixed order when a request is
 * built. A subclass supplies the map through onMapSetup and updateMarkerPosition, and a booking,
 * when present, drives a countdown that re-posts itself every second and calls popupFragment once
 * time runs out.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.SelectAddressEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultActivity;
import com.project.WhiteCoat.presentation.adapter.AddressGoogleSearchAdapter2;
import com.project.WhiteCoat.presentation.custom_view.CountryStateView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.new_address.NewAddressContact;
import com.project.WhiteCoat.presentation.dialog.new_address.NewAddressPresenter;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.AddressPredictionInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract so that a subclass can supply the map; the newInstance factory builds
 * NewAddressWithMapFragmentImpl. The class is also the presenter's view, so it receives the
 * loading and message callbacks.
 */
public abstract class NewAddressWithMapFragment extends BaseFragment implements NewAddressContact.View,
        OnMapReadyCallback {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same constants, or
     * onCreate reads nulls and false.
     */
    protected static final String ARG_ADDRESS_INFO = "address_info";
    protected static final String ARG_BOOKING_INFO = "booking_info";
    protected static final String IS_NEW = "is_new";
    protected static final String IS_BLUE_UI = "is_blue_ui";
    /**
     * Copied from the arguments in onCreate and read by init, fillData and hasErrorInForm.
     */
    private static boolean isNew;
    private static boolean isBlueUI;
    
    /**
     * Obtained from WCApp in init and used by both searchAddress and getPlaceID, so neither may
     * run before init.
     */
    PlacesClient placesClient;

    /**
     * Latest device location, set by setLocationDetailContent; the coordinate getters use it only
     * when no address object is set.
     */
    private PlaceModel placeModel;
    /**
     * Fallback map coordinates for getLocationFromAddressInfo. They stay 0 until the first
     * location arrives, so if no address has a position the marker starts at 0,0.
     */
    private double currentLat = 0;
    private double currentLng = 0;

    @BindView(R.id.tv_postal_code)
    CustomEditView tvPostalCode;
    @BindView(R.id.lblAddress)
    CustomEditView lblAddress;
    @BindView(R.id.txtNotesToDriver)
    CustomEditView txtNotesToDriver;
    @BindView(R.id.countryStateView)
    CountryStateView countryStateView;
    @BindView(R.id.txtUnitNo)
    CustomEditView txtUnitNo;
    @BindView(R.id.searchAddress)
    CustomEditView searchAddress;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.layoutSingDetail)
    LinearLayout
            layoutSingDetail;
    @BindView(R.id.layoutVNDetail)
    LinearLayout
            layoutVNDetail;

    @BindView(R.id.layoutContent)
    LinearLayout
            layoutContent;

    @BindView(R.id.txtFloorVN)
    CustomEditView
            txtFloorVN;

    @BindView(R.id.txtNoteToDriverVN)
    CustomEditView
            txtNoteToDriverVN;
    @BindView(R.id.txtCityVN)
    CustomEditView
            txtCityVN;
    @BindView(R.id.textCountryVN)
    CustomEditView
            textCountryVN;
    @BindView(R.id.rl_noteDriver)
    RelativeLayout rl_noteDriver;

    @BindView(R.id.txtStreetVN)
    CustomEditView
            txtStreetVN;
    @BindView(R.id.lblTextAddress)
    TextView
            lblTextAddress;
    @BindView(R.id.addressLayout)
    RelativeLayout
            addressLayout;
    @BindView(R.id.countDownlayout)
    RelativeLayout
            countDownlayout;
    @BindView(R.id.lblCountDownTime)
    TextView lblCountDownTime;

    /**
     * Created in onViewCreated before changeCountDownTimer posts onto it; onDestroyView clears its
     * queue.
     */
    private Handler handler;

    /**
     * Created in onViewCreated after init; the add and edit paths reach it only through button
     * clicks, so they find it set.
     */
    private NewAddressPresenter mPresenter;

    /**
     * Receiver of OnNewAddressListener callbacks, assigned from outside through setListener.
     */
    private NewAddressWithMapFragment.OnNewAddressListener listener;

    /**
     * The address and the booking travel as Gson JSON strings, so a null argument is stored as the
     * JSON text null and comes back as null in onCreate.
     */
    public static NewAddressWithMapFragment newInstance(boolean isNew, boolean isBlueUI, AddressInfo addressInfo,
                                                        BookingInfo bookingInfo) {
        NewAddressWithMapFragment fragment = new NewAddressWithMapFragmentImpl();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_ADDRESS_INFO, WCApp.GSON.toJson(addressInfo));
        bundle.putBoolean(IS_NEW, isNew);
        bundle.putBoolean(IS_BLUE_UI, isBlueUI);
        bundle.putString(ARG_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));

        fragment.setArguments(bundle);

        return fragment;
    }

    public void setListener(OnNewAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, addressInfo and bookingInfo stay null and the static flags keep
        // whatever they last held. The screen then acts as a new-address form with no countdown.
        if (getArguments() != null) {
            addressInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_ADDRESS_INFO), AddressInfo.class);
            bookingInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_BOOKING_INFO), BookingInfo.class);
            isNew = getArguments().getBoolean(IS_NEW);
            isBlueUI = getArguments().getBoolean(IS_BLUE_UI);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.new_address_with_map, null);
        // ButterKnife fills every @BindView field from this view; init and all the watchers touch
        // those fields, so they can run only after this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before init, so a pending sticky SelectAddressEvent can be delivered during
        // registration. onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        handler = new Handler();
        init();

        // The countdown starts only when a booking came with the arguments; it needs the Handler
        // created just above.
        if (bookingInfo != null) {
            changeCountDownTimer();
        }
        mPresenter = new NewAddressPresenter(this);
        // Places the marker from the known address or the fallback coordinates; onMapReady repeats
        // this once the map exists.
        moveMarkerToCurrentPosition(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title depends on the host. PreConsultActivity gets it through setTitle, and
        // MainActivity gets it through setMenuVisibility with its tab bar hidden; other hosts get
        // no title here. A non-null addressInfo means the user is editing.
        FragmentActivity activity = getActivity();
        if (activity instanceof PreConsultActivity) {
            if (addressInfo != null) {
                ((PreConsultActivity) activity).setTitle(getString(R.string.edit_delivery_address));
            } else {
                ((PreConsultActivity) activity).setTitle(getString(R.string.new_delivery_address));
            }
        } else if (activity instanceof MainActivity) {
            if (addressInfo != null) {
                setMenuVisibility(true, 13, getString(R.string.edit_delivery_address), 0);
            } else {
                setMenuVisibility(true, 13, getString(R.string.new_delivery_address), 0);
            }
            setTabVisibility(false);
        }
    }


    @Override
    public void onDestroyView() {
        // Dropping every pending Handler message stops the countdown Runnable from touching views
        // after they are gone.
        Utility.hideKeyboard(requireContext(), searchAddress);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subclass builds its map inside the container with this id.
        onMapSetup(R.id.map);
    }

    /**
     * A plain tap only dismisses the keyboard; the selection changes only on a long press.
     */
    protected void onMapClick(double lat, double lng) {
        Utility.hideKeyboard(requireContext(), searchAddress);
    }

    /**
     * A long press reverse-geocodes the point into selectedAddressInfo, moves the marker with its
     * info shown, then refreshes the text fields. If geocoding returns nothing,
     * selectedAddressInfo keeps its previous value, so onUISetup shows the old text.
     */
    protected void onMapLongClick(double lat, double lng) {
        updateSelectedAddressInfo(lat, lng);
        updateMarkerPosition(lat, lng, true);
        onUISetup();
    }

    protected void onMapReady() {
        moveMarkerToCurrentPosition(false);
    }

    /**
     * Reads the best known coordinates and hands them to the subclass.
     */
    protected void moveMarkerToCurrentPosition(boolean animate) {
        Pair<Double, Double> location = getLocationFromAddressInfo();
        updateMarkerPosition(location.first, location.second, animate);
    }

    /**
     * Subclass hook that builds the map in the given container id; it is called from
     * onActivityCreated.
     */
    protected abstract void onMapSetup(int mapRes);

    /**
     * Subclass hook that places the marker at the given coordinates, with isShowInfo passed
     * through for its info display.
     */
    protected abstract void updateMarkerPosition(double lat, double lng, boolean isShowInfo);

    /**
     * Rows behind the suggestion list. Their positions match the adapter rows, which the item
     * click relies on, and the list is null after the search box is emptied.
     */
    private List<AddressPredictionInfo> autocompletePredictionList;
    /**
     * Built by the first fillData call and reused afterwards.
     */
    private AddressGoogleSearchAdapter2 addressGoogleSearchAdapter;

    private static final String TAG = "TAG";
    @BindView(R.id.btn_update)
    PrimaryButtonNew btnUpdate;
    @BindView(R.id.btn_add_address)
    PrimaryButtonNew btnAddAddress;

    @BindView(R.id.trashLayout)
    RelativeLayout
            trashLayout;

    /**
     * The address being edited, or the last one chosen. onSelect, onSelectAddressEvent and
     * setUpdateAddressInfo can replace it.
     */
    protected AddressInfo addressInfo;
    /**
     * Address picked by a long press on the map; it outranks addressInfo for the marker position
     * and the text fields.
     */
    protected AddressInfo selectedAddressInfo;
    private BookingInfo bookingInfo;

    /**
     * Prediction tapped in the list, or a free-text entry; getPlaceID fills in its details in
     * place.
     */
    private AddressPredictionInfo selectedAddress;
    /**
     * Prediction applied to the form by onSelect for users outside Indonesia. It outranks every
     * other source in getAddressLatitude and getAddressLongtitude.
     */
    private AddressPredictionInfo addressPreditionInfo;

    /**
     * When true, the countdown label is never shown and the timer stops re-posting after its first
     * tick.
     */
    private boolean changeAddressOnly;
    /**
     * Chooses which activity type is cast to in the countdown and in hasErrorInForm.
     */
    private boolean isFromDeliveryStatus;

    /**
     * Kept so that showMessage and showMessageRed can tell whether a dialog is already up.
     */
    private DialogOK dialogOK;

    /**
     * Example: with selectedAddressInfo null and addressInfo at 1.30,103.80, that pair is
     * returned; with addressInfo at 0,0, the fallback currentLat and currentLng are returned. Only
     * the exact pair 0,0 triggers the fallback, so 0,103.80 is kept.
     */
    protected Pair<Double, Double> getLocationFromAddressInfo() {
        double lat = 0, lng = 0;

        if (selectedAddressInfo != null) {
            lat = selectedAddressInfo.getLatitude();
            lng = selectedAddressInfo.getLongitude();
        } else if (addressInfo != null) {
            lat = addressInfo.getLatitude();
            lng = addressInfo.getLongitude();
        }

        if (lat == 0 && lng == 0) {
            lat = currentLat;
            lng = currentLng;
        }

        return new Pair<>(lat, lng);
    }

    /**
     * Copies the current selection into three fields: the feature line goes to the address box,
     * the detail address to the city field and the postal code to the street field. For
     * addressInfo, the full address stands in for the feature line. With no source, the first two
     * fields get null and the street field gets empty text.
     */
    protected void onUISetup() {
        String featureAddress = null;
        String subAddress = null;
        String detailAddress = null;
        String postalCode = "";

        if (selectedAddressInfo != null) {
            featureAddress = selectedAddressInfo.featureAddress;
            subAddress = selectedAddressInfo.subAddress;
            detailAddress = selectedAddressInfo.getDetailAddress();
            postalCode = selectedAddressInfo.getPostalCode();
        } else if (addressInfo != null) {
            subAddress = addressInfo.subAddress;
            featureAddress = addressInfo.getAddress();
            detailAddress = addressInfo.getDetailAddress();
            postalCode = addressInfo.getPostalCode();
        }
        lblAddress.setText(featureAddress);
        txtCityVN.setText(detailAddress);
        txtStreetVN.setText(postalCode);
    }

    /**
     * The result of Utility.getAddressDetails is read as index 0 for the feature line, 1 for the
     * sub-address and 2 for the country code. The stored address joins the first two with a
     * newline, so "Block 1" and "Main Road" give "Block 1\nMain Road". An existing
     * selectedAddressInfo is updated in place, so fields not set here keep their values.
     */
    protected void updateSelectedAddressInfo(double lat, double lng) {
        String[] addressDetail = Utility.getAddressDetails(getContext(), lat, lng);
        if (addressDetail != null) {
            String featureAddress = addressDetail[0];
            String subAddress = addressDetail[1];
            String fullAddress = String.format("%s\n%s", featureAddress, subAddress);

            if (selectedAddressInfo == null) {
                selectedAddressInfo = new AddressInfo();
            }
            selectedAddressInfo.setLatitude(lat);
            selectedAddressInfo.setLongitude(lng);
            selectedAddressInfo.setAddress(fullAddress);
            selectedAddressInfo.featureAddress = featureAddress;
            selectedAddressInfo.subAddress = subAddress;

            String countryCode = addressDetail[2];
            // The country id changes only when a code came back; otherwise the previous id stays.
            if (!TextUtils.isEmpty(countryCode)) {
                selectedAddressInfo.setCountryId(Utility.getCountryIdFromCode(getContext(), countryCode));
            }
        }
    }

    /**
     * Shows suggestions for the current search text. The first call creates the adapter and its
     * free-text listener; later calls swap in the new list and filter and refresh the adapter. The
     * list is made visible on every call, even when the list data is null.
     */
    public void fillData() {
        String filter = searchAddress.getText().toString();
        if (addressGoogleSearchAdapter == null) {
            addressGoogleSearchAdapter = new AddressGoogleSearchAdapter2(requireContext(), autocompletePredictionList,
                    filter);
            addressGoogleSearchAdapter.setBlueUI(isBlueUI);
            addressGoogleSearchAdapter.setSearchAddressListener(new AddressGoogleSearchAdapter2.SearchAddressListener() {
                @Override
                public void onUserEditSearch(String texts) {
                    // Free text has no place id, so it becomes a prediction with id -1 and
                    // coordinates 0,0, which onSelect then applies like a real prediction.
                    selectedAddress = new AddressPredictionInfo("-1", texts);
                    selectedAddress.setDetailAddress(texts);
                    selectedAddress.setLatitude(0);
                    selectedAddress.setLongtitude(0);
                    onSelect(selectedAddress);
                    hideKeyboard();
                    popupFragment();
                }
            });
            listView.setAdapter(addressGoogleSearchAdapter);
        } else {
            addressGoogleSearchAdapter.setAddressInfos(autocompletePredictionList, filter);
            addressGoogleSearchAdapter.notifyDataSetChanged();
        }
        listView.setVisibility(View.VISIBLE);
    }

    public void setChangeAddressOnly(boolean changeAddressOnly) {
        this.changeAddressOnly = changeAddressOnly;
    }

    public void setAddressFromDeliverySchedule(boolean isFromDeliveryStatus) {
        this.isFromDeliveryStatus = isFromDeliveryStatus;
    }

    /**
     * Each run checks the booking once and, while time is left and changeAddressOnly is false,
     * posts itself again one second later. The loop therefore lasts until time runs out or
     * onDestroyView clears the Handler. A null booking or an empty consult end date ends the loop
     * without any change.
     */
    public void changeCountDownTimer() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bookingInfo != null && !bookingInfo.getConsultEndDate().equals("")) {
                    // Status 4 counts down to 15 minutes after the consult end; any other status
                    // asks the host activity for the remaining time.
                    if (bookingInfo.getStatusValue() == 4) {
                        Date dateConsultEnd =
                                Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateConsultEnd);
                        // Example: a consult end of 10:00:00 and a current time of 10:13:20 give
                        // an end of 10:15:00 and 100 seconds left. That splits into 1 minute and
                        // 40 seconds, each passed through Utility.getTimeFormat before they are
                        // joined with a colon.
                        calendar.add(Calendar.MINUTE, 15);

                        Date dateEnd = calendar.getTime();
                        Date dateCurrent = Utility.getCurrentDateSG();
                        if (dateEnd.getTime() > dateCurrent.getTime()) {
                            long diff = (dateEnd.getTime() - dateCurrent.getTime()) / 1000;
                            long minuteC = diff / 60;
                            long secondC = diff % 60;
                            String totalMin =
                                    String.format("%s:%s", Utility.getTimeFormat("ss", String.valueOf(minuteC)),
                                            Utility.getTimeFormat("ss", String.valueOf(secondC)));
                            // With changeAddressOnly set, the label is not updated and the
                            // Runnable is not posted again.
                            if (!changeAddressOnly) {
                                lblCountDownTime.setText(requireContext().getString(R.string.please_complete_your_transaction_in) + " " + totalMin);
                                countDownlayout.setVisibility(View.VISIBLE);
                                changeCountDownTimer();
                            }
                        } else {
                            countDownlayout.setVisibility(View.GONE);
                            popupFragment();
                        }
                    } else {
                        long diff = 0;
                        // The remaining time comes from whichever activity hosts the fragment. The
                        // /60 and %60 split below treats the value as seconds.
                        if (isFromDeliveryStatus) {
                            if (requireContext() instanceof BaseContainerActivity) {
                                diff = ((BaseContainerActivity) requireContext()).getCountDownMin(Utility.getStartupCountDownDate(requireContext(), bookingInfo));
                            } else {
                                diff = ((MainActivity) requireContext()).getCountDownMin(Utility.getStartupCountDownDate(requireContext(), bookingInfo));
                            }
                        } else {
                            diff = ((MainActivity) requireContext()).getCountDownMin(Utility.getStartupCountDownDate(requireContext(), bookingInfo));
                        }
                        // Zero or a negative count ends the loop the same way as the status-4
                        // expiry: the countdown is hidden and popupFragment is called.
                        if (diff > 0) {
                            long minuteC = diff / 60;
                            long secondC = diff % 60;
                            String totalMin =
                                    String.format("%s:%s", Utility.getTimeFormat("ss", String.valueOf(minuteC)),
                                            Utility.getTimeFormat("ss", String.valueOf(secondC)));

                            if (!changeAddressOnly) {
                                lblCountDownTime.setText(requireContext().getString(R.string.please_complete_your_transaction_in) + " " + totalMin);
                                countDownlayout.setVisibility(View.VISIBLE);
                                changeCountDownTimer();
                            }
                        } else {
                            countDownlayout.setVisibility(View.GONE);
                            popupFragment();
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Builds the add request from the on-screen fields. A unit field holding only "#" after
     * trimming is sent as empty, since the unit watcher keeps a lone "#" in an otherwise empty
     * field. Coordinates come from the two getters and are sent as text, so 1.3 becomes "1.3".
     */
    public void processAddAddress() {
        AddAddressRequest request = new AddAddressRequest();
        request.setAddress(lblAddress.getText().toString());
        request.setFloorNumber(txtUnitNo.getText().toString().trim().equals("#") ? "" : txtUnitNo.getText().toString());
        request.setPostalCode(tvPostalCode.getText().toString());
        request.setLatitude(getAddressLatitude() + "");
        request.setLongitude(getAddressLongtitude() + "");
        request.setDetailDddress(txtNotesToDriver.getText().toString());

        // The selected index is used as a position in the master-data country list, the same list
        // that init and onSelect match against, so the picker and that list must share one order.
        // An index of -1 means nothing is selected and leaves the country id unset.
        int cpPosision = countryStateView.getSelectedCountry();
        if (cpPosision != -1) {
            request.setCountryId(SharePreferenceData.getMasterData(requireContext()).countries.get(cpPosision).id + "");
        }
        request.setState(countryStateView.getState());
        mPresenter.onInsertNewAddress(request);
    }

    /**
     * BaseActivityNew hosts toggle their loader directly, and MainActivity hosts get a
     * LoadingEvent on EventBus; any other host shows nothing.
     */
    @Override
    public void onToggleLoading(boolean isLoading) {
        if (requireContext() instanceof BaseActivityNew) {
            ((BaseActivityNew) requireContext()).toggleLoading(isLoading);
        } else if (requireContext() instanceof MainActivity) {
            EventBus.getDefault().post(new LoadingEvent(isLoading));
        }
    }

    /**
     * Priority order is the prediction picked from search, then the map-picked address, then the
     * address passed in, then the device location. The result is 0 when none of these is
     * available. The add and update
     * requests send this value as a string.
     */
    public double getAddressLatitude() {
        if (addressPreditionInfo != null) {
            return addressPreditionInfo.getLatitude();
        } else if (selectedAddressInfo != null) {
            return selectedAddressInfo.getLatitude();
        } else if (addressInfo != null) {
            return addressInfo.getLatitude();
        } else {
            // The device location stores text, so it is parsed here; an empty latitude skips
            // parsing and the method falls through to 0.
            if (placeModel != null && Utility.isNotEmpty(placeModel.getLatitude())) {
                return ConvertUtils.getInstance().convertStringToDouble(placeModel.getLatitude());
            }
        }
        return 0;
    }

    /**
     * Uses the same source order as getAddressLatitude. The two must stay in step so that a
     * request never mixes coordinates from different sources.
     */
    public double getAddressLongtitude() {
        if (addressPreditionInfo != null) {
            return addressPreditionInfo.getLongtitude();
        } else if (selectedAddressInfo != null) {
            return selectedAddressInfo.getLongitude();
        } else if (addressInfo != null) {
            return addressInfo.getLongitude();
        } else {
            if (placeModel != null && Utility.isNotEmpty(placeModel.getLongitude())) {
                return ConvertUtils.getInstance().convertStringToDouble(placeModel.getLongitude());
            }
        }
        return 0;
    }

    /**
     * Needs addressInfo for its id and default flag, and init shows the update button only when
     * addressInfo is set. The flag is copied so that editing does not change which address is the
     * default.
     */
    public void processEditAddress() {
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.setAddressId(addressInfo.getAddressID());
        request.setPostalCode(tvPostalCode.getText().toString());
        request.setAddress(lblAddress.getText().toString());
        request.setFloorNumber(txtUnitNo.getText().toString().trim().equals("#") ? "" : txtUnitNo.getText().toString());
        request.setLatitude(getAddressLatitude() + "");
        request.setLongitude(getAddressLongtitude() + "");
        request.setDefault(addressInfo.isDefault());
        request.setDetailDddress(txtNotesToDriver.getText().toString());

        int cpPosision = countryStateView.getSelectedCountry();
        if (cpPosision != -1) {
            request.setCountryId(SharePreferenceData.getMasterData(requireContext()).countries.get(cpPosision).id + "");
        }
        request.setState(countryStateView.getState());
        mPresenter.onUpdateAddress(request);
    }

    /**
     * Uses the unit field's window token and does nothing when that field is not bound.
     */
    public void hideKeyboard() {
        if (txtUnitNo != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtUnitNo.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(txtUnitNo, InputMethodManager.SHOW_IMPLICIT);
        txtUnitNo.requestFocus();
    }

    /**
     * Wires all form behaviour in order. It runs from onViewCreated after EventBus registration
     * and before the presenter exists.
     */
    public void init() {
        placesClient = WCApp.getPlacesClient();
        // With location permission, the current location is requested and passed to
        // onLocationEventReceived. Without it, permission is requested with code 1004 and no
        // location is fetched here.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
            LocationManager locationMgr = LocationManager.getInstance(getActivity());
            locationMgr.getCurrentLocation(placeModel -> onLocationEventReceived(new LocationEvent(placeModel)));
        } else {
            PermissionUtils.grantPermissions(requireActivity(), 1004,
                    PermissionConstant.LOCATION);
        }

        // Opening the keyboard hides the suggestion list; the list shows again only when fillData
        // runs on the next results.
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {

            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    listView.setVisibility(View.GONE);
                }
            }
        });


        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The free-text row, or a view with the attribution id, is not a prediction, so
                // selecting it is ignored. This keeps position inside autocompletePredictionList.
                if (view.getId() == R.id.powerByGoogleRootView ||
                        addressGoogleSearchAdapter.getItem(position) == null) {
                    return;
                }

                // Reads the prediction from the backing list at the same position. getPlaceID then
                // fetches its details asynchronously while the list is hidden.
                selectedAddress = autocompletePredictionList.get(position);
                if (selectedAddress != null) {
                    getPlaceID();
                    listView.setVisibility(View.GONE);
                }
            }
        });
        // Every non-empty change starts a new Places query; an empty box clears the list, and
        // fillData then shows the adapter with no data.
        searchAddress.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().length() > 0) {
                    searchAddress(searchAddress.getText().toString());
                } else {
                    autocompletePredictionList = null;
                    fillData();
                }
            }

        });

        // The notes-to-driver field is shown to Indonesian users only.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            rl_noteDriver.setVisibility(View.VISIBLE);
        } else {
            rl_noteDriver.setVisibility(View.GONE);
        }
        lblAddress.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // The unit number always starts with "#". A click or focus on an empty field inserts it,
        // and the watcher below prepends it to typed text, so "5" becomes "#5"; deleting
        // everything restores "#".
        txtUnitNo.setOnClickListener(view -> {
            if (txtUnitNo.getText().toString().equals("")) {
                txtUnitNo.setText("#");
            }
        });
        txtUnitNo.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (txtUnitNo.getText().toString().equals("")) {
                    txtUnitNo.setText("#");
                    txtUnitNo.setSelection(txtUnitNo.getText().length());
                }
            }
        });
        txtUnitNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText here fires this watcher again. The second pass sees text that starts
                // with "#" and leaves it alone, which ends the repetition.
                if (editable.toString().equals("")) {
                    txtUnitNo.setText("#");
                    txtUnitNo.setSelection(txtUnitNo.getText().length());
                } else {
                    if (!editable.toString().startsWith("#")) {
                        txtUnitNo.setText("#" + editable.toString());
                        txtUnitNo.setSelection(txtUnitNo.getText().length());
                    }
                }
                // After the prefix logic the field always holds text, so the hint is reset on
                // every edit.
                if (txtUnitNo.getText().toString().length() > 0) {
                    txtUnitNo.setHintTextColor(requireContext().getResources().getColor(R.color.gray1));
                    txtUnitNo.setHint("#01-01");
                }
                validateDataToProceed();
            }
        });
        lblAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trash icon appears once the address has text; this watcher never hides it,
                // which is left to the trash click and init.
                if (lblAddress.getText().toString().length() > 0) {
                    trashLayout.setVisibility(View.VISIBLE);
                }
                validateDataToProceed();
            }
        });
        // Focusing the postal code field enables the add button exactly when that field has text,
        // and the watcher below does the same on every edit. These checks look only at the postal
        // code, whereas validateDataToProceed also needs an address.
        tvPostalCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (tvPostalCode.getText().toString().equals("")) {
                        btnAddAddress.setEnable(false);
                        btnAddAddress.setPositiveTheme(false);
                    } else {
                        btnAddAddress.setEnable(true);
                        btnAddAddress.setPositiveTheme(true);
                    }
                }
            }
        });

        tvPostalCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {


                if (editable.toString().equals("")) {
                    btnAddAddress.setEnable(false);
                    btnAddAddress.setPositiveTheme(false);
                } else {
                    btnAddAddress.setEnable(true);
                    btnAddAddress.setPositiveTheme(true);
                }
            }
        });
        // The trimmed postal code must be 4 to 10 characters long, so "123" sets an error on the
        // field while "12345" passes. The form checks and a connectivity check follow before the
        // update request is sent.
        btnUpdate.setOnClickListener(v -> {
            int pos = tvPostalCode.getText().toString().trim().length();
            if (pos >= 4 && pos <= 10) {
                if (!hasErrorInForm()) {
                    if (Utility.isConnectionAvailable(requireContext())) {
                        processEditAddress();
                    } else {
                        showMessage(requireContext().getString(R.string.internet_connection),
                                requireContext().getString(R.string.no_internet_connection));
                    }
                }
            } else {
                tvPostalCode.setError(requireContext().getString(R.string.must_be_at_least_4_chracters));
            }
        });
        // Clearing the address also fires the address watcher, and its validateDataToProceed call
        // keeps both buttons disabled.
        trashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trashLayout.setVisibility(View.INVISIBLE);
                lblAddress.setText("");

                btnAddAddress.setPositiveTheme(false);
                btnAddAddress.setEnable(false);


                btnUpdate.setPositiveTheme(false);
                btnUpdate.setEnable(false);


            }
        });
        // Sets the initial buttons by mode; the addressInfo block below then overrides them
        // depending on whether an address was passed in.
        if (isNew) {
            btnAddAddress.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.GONE);
            btnAddAddress.setPositiveTheme(false);
            btnAddAddress.setEnable(false);
        } else {
            btnAddAddress.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setPositiveTheme(true);
            btnUpdate.setEnable(true);
        }
        // Editing fills the form from the stored address. Setting these texts fires the watchers,
        // so the unit field gets its "#" prefix and the buttons are re-evaluated.
        if (addressInfo != null) {
            tvPostalCode.setText(addressInfo.getPostalCode());
            txtUnitNo.setText(addressInfo.getFloorNumber());
            lblAddress.setText(addressInfo.getAddress());

            lblAddress.setError(null);
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setPositiveTheme(true);
            btnUpdate.setEnable(true);
            btnAddAddress.setVisibility(View.GONE);
            trashLayout.setVisibility(View.VISIBLE);
            txtNotesToDriver.setText(addressInfo.getDetailAddress());
        } else {
            btnUpdate.setVisibility(View.GONE);
            btnUpdate.setPositiveTheme(false);
            btnUpdate.setEnable(false);
            btnAddAddress.setVisibility(View.VISIBLE);
            trashLayout.setVisibility(View.GONE);
        }
        // The trash icon is shown only when an address was passed in, overriding the visibility
        // set just above.
        if (lblAddress.getText().toString() != "" && addressInfo != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.GONE);
        }

        // Runs the same length, form and connectivity checks as the update button, but only while
        // the button reports itself enabled.
        btnAddAddress.setOnClickListener(view -> {
            if (btnAddAddress.getPrimaryEnable()) {
                int pos = tvPostalCode.getText().toString().trim().length();
                if (pos >= 4 && pos <= 10) {
                    if (!hasErrorInForm()) {
                        if (Utility.isConnectionAvailable(requireContext())) {
                            processAddAddress();
                        } else {
                            showMessage(requireContext().getString(R.string.internet_connection),
                                    requireContext().getString(R.string.no_internet_connection));
                        }
                    }
                } else {
                    tvPostalCode.setError(requireContext().getString(R.string.must_be_at_least_4_chracters));
                }
            }
        });

        layoutContent.setOnClickListener(view -> hideKeyboard());

        countryStateView.setDisabledStateForCountry("Singapore", "SG");

        // Country names come from saved preferences. The picker's indices must line up with the
        // master-data countries for the id lookups here and in the request builders. A new address
        // inside a booking passes false as the second argument to setCountries.
        List<String> countries = SharePreferenceData.getCountryNames(requireContext());
        if (countries != null && countries.size() > 0) {
            boolean isNavigationInBooking = isNew && bookingInfo != null;
            countryStateView.setCountries(countries, !isNavigationInBooking);

            if (addressInfo != null) {
                List<Country> masterDataCountries = SharePreferenceData.getMasterData(requireContext()).countries;
                for (int i = 0; i < masterDataCountries.size(); i++) {
                    // Matches by numeric id and selects the first hit; no match leaves the picker
                    // as it was.
                    if (masterDataCountries.get(i).id == addressInfo.getCountryId()) {
                        countryStateView.selectCountryAtIndex(i);
                        break;
                    }
                }
            }
        }
        if (addressInfo != null) {
            countryStateView.setState(addressInfo.getState());
        }

        if (isBlueUI) {
            onUpdateBlueUI();
        }

        // For a new address, the address box hint credits the map provider that matches the build.
        if (addressInfo == null) {
            if (Utility.isHuaweiBuild()) {
                lblAddress.setHint(requireContext().getString(R.string.powered_by_huawei));
            } else {
                lblAddress.setHint(requireContext().getString(R.string.powered_by_google));
            }
        }
        // Runs last, so the button state reflects the filled fields and overrides the mode-based
        // setup above.
        validateDataToProceed();
    }

    /**
     * Receives both EventBus LocationEvents and the direct callback from the location request in
     * init.
     */
    @Subscribe
    public void onLocationEventReceived(LocationEvent event) {
        setLocationDetailContent(event.getPlaceModel());
    }

    /**
     * Fetches the id, name, address, components and coordinates for the chosen prediction's place
     * id. On success it reverse-geocodes the coordinates with the system's first locale to fill in
     * country, state, city and postal code, then applies the prediction through onSelect. On
     * failure only a log line is written and the form stays as it was.
     */
    public void getPlaceID() {
        if (selectedAddress != null) {
            String placeId = selectedAddress.getPlaceID();
            final List<Place.Field> placeFields =
                    Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                            Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);

            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields)
                    .build();

            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                    Place place = fetchPlaceResponse.getPlace();
                    InstrumentInjector.log_i(TAG, "Place found: " + place.getName());

                    // A place without coordinates keeps 0,0, and the geocoder is then asked about
                    // that point.
                    double lat = 0, lng = 0;
                    if (place.getLatLng() != null) {
                        lat = place.getLatLng().latitude;
                        lng = place.getLatLng().longitude;
                    }
                    Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
                    if (locale != null) {
                        String[] addressInfos = getAddressInfoFromLocation(lat, lng, locale);
                        // Indices follow getAddressInfoFromLocation: country code, country name,
                        // state, city, postal code. A null result leaves these prediction fields
                        // as they were.
                        if (addressInfos != null && addressInfos.length > 0) {
                            selectedAddress.countryCode = addressInfos[0];
                            selectedAddress.countryName = addressInfos[1];
                            selectedAddress.state = addressInfos[2];
                            selectedAddress.city = addressInfos[3];
                            selectedAddress.postalCode = addressInfos[4];
                        }
                    }
                    selectedAddress.setDetailAddress(place.getAddress().toString());
                    selectedAddress.setLatitude(lat);
                    selectedAddress.setLongtitude(lng);
                    onSelect(selectedAddress);
                    hideKeyboard();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                        InstrumentInjector.log_e(TAG, "Place not found: " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Takes only the first geocoder match. It returns null when there is no match or the lookup
     * throws IOException, and any entry can be null where the address lacks that part.
     */
    private String[] getAddressInfoFromLocation(double lat, double lng, Locale locale) {
        Geocoder gcd = new Geocoder(getContext(), locale);
        String[] addressInfos = null;
        try {
            List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String countryCode = address.getCountryCode();
                String countryName = address.getCountryName();

                String state = address.getAdminArea();
                String city = address.getLocality();
                String postalCode = address.getPostalCode();

                addressInfos = new String[]{countryCode, countryName, state, city, postalCode};
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressInfos;
    }

    /**
     * Each call uses a fresh session token and no location bias. A successful response replaces
     * autocompletePredictionList with one entry per prediction, built from its place id and full
     * text, and fillData shows it. A failure is only logged and leaves the previous list in place.
     */
    public void searchAddress(String search) {

// Create a new token for the autocomplete session.
            AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

// Use the builder to create a FindAutocompletePredictionsRequest.
            FindAutocompletePredictionsRequest request =
                    FindAutocompletePredictionsRequest.builder()
                            .setLocationBias(null)
                            .setSessionToken(token)
                            .setQuery(search)
                            .build();

            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                        @Override
                        public void onSuccess(FindAutocompletePredictionsResponse response) {
                            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                                InstrumentInjector.log_i(TAG, prediction.getPlaceId());
                                InstrumentInjector.log_i(TAG, prediction.getPrimaryText(null).toString());
                            }

                            autocompletePredictionList = new ArrayList<>();
                            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                                AddressPredictionInfo addressPredictionInfo = new AddressPredictionInfo(prediction.getPlaceId(), prediction.getFullText(null).toString());
                                autocompletePredictionList.add(addressPredictionInfo);
                            }
                            fillData();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        InstrumentInjector.log_e(TAG, "Place not found: " + apiException.getStatusCode());
                    }
                }
            });
        }

        private void onUpdateBlueUI() {
            btnUpdate.setColorTheme(false);
            btnAddAddress.setColorTheme(false);
        }

        /**
         * enable is true when the address or the postal code fails any check in the expression,
         * and then both buttons are disabled, lose the positive theme and stop taking clicks;
         * otherwise all three are turned on. Example: an address of "X" with an empty postal code
         * disables both buttons.
         */
        private void validateDataToProceed() {
            boolean enable = (lblAddress.getText().toString() != "" && lblAddress.getText().toString() != null &&
                    !Utility.isEmpty(lblAddress.getText().toString()) && tvPostalCode.getText().toString() != "" && tvPostalCode.getText().toString() != null
                    && !Utility.isEmpty(tvPostalCode.getText().toString())
            ) ? false : true;
            if (enable == true) {
                btnAddAddress.setEnable(false);
                btnAddAddress.setPositiveTheme(false);
                btnAddAddress.setClickable(false);

                btnUpdate.setEnable(false);
                btnUpdate.setPositiveTheme(false);
                btnUpdate.setClickable(false);
            } else {
                btnAddAddress.setEnable(true);
                btnAddAddress.setPositiveTheme(true);
                btnAddAddress.setClickable(true);

                btnUpdate.setEnable(true);
                btnUpdate.setPositiveTheme(true);
                btnUpdate.setClickable(true);
            }
        }

        /**
         * For Indonesian users, the prediction replaces addressInfo, keeping the old id and
         * default flag so that an update still targets the same record; this branch leaves the
         * form fields untouched. For other users, the prediction becomes addressPreditionInfo,
         * which then supplies the request coordinates, and the form is filled from it.
         */
        private void onSelect(AddressPredictionInfo addressPredictionInfo) {

            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                AddressInfo oldAddressInfo = addressInfo;
                addressInfo = new AddressInfo(addressPredictionInfo.getAddressString(),
                        addressPredictionInfo.postalCode,
                        addressPredictionInfo.getDetailAddress(),
                        "",
                        true, "", addressPredictionInfo.getLatitude(), addressPredictionInfo.getLongtitude(),
                        addressPredictionInfo.countryCode,
                        addressPredictionInfo.countryName,
                        addressPredictionInfo.city,
                        addressPredictionInfo.state);
                if (oldAddressInfo != null) {
                    addressInfo.setAddressID(oldAddressInfo.getAddressID());
                    addressInfo.setDefault(oldAddressInfo.isDefault());
                }

            } else {
                addressPreditionInfo = addressPredictionInfo;
                lblAddress.setText(addressPredictionInfo.getDetailAddress());
                lblAddress.setError(null);

                tvPostalCode.setText(addressPreditionInfo.postalCode);
                if (addressPreditionInfo.countryCode != null) {
                    List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
                    for (int i = 0; i < countries.size(); i++) {
                        // Country is matched by ISO code ignoring case, so "sg" matches "SG"; no
                        // match keeps the current pick.
                        if (countries.get(i).iso.equalsIgnoreCase(addressPreditionInfo.countryCode)) {
                            countryStateView.selectCountryAtIndex(i);
                            break;
                        }
                    }
                }
                trashLayout.setVisibility(View.VISIBLE);
                validateDataToProceed();
            }

        }

        /**
         * Sets only the address text; the coordinates and postal code stay as they were.
         */
        private void onSelect(String address) {
            lblAddress.setText(address);
            lblAddress.setError(null);
            trashLayout.setVisibility(View.VISIBLE);

            validateDataToProceed();
        }

        /**
         * A null place is ignored.
         */
        public void setAddress(Place place) {
            if (place != null) {
                lblAddress.setText(place.getAddress().toString());
                lblAddress.setError(null);
            }
        }

        /**
         * Returns true, and marks the problem, when the form must not be sent. For a new address
         * there is an error only when exactly one country is available and the address is blank:
         * the field shakes with the host's animation, shows a red required hint and takes focus.
         * When editing, there is an error only when no country is selected.
         */
        private boolean hasErrorInForm() {
            if (isNew) {
                if (countryStateView.getCountries().size() == 1 && lblAddress.getText().toString().trim().equals("")) {
                    // The shake animation comes from the host activity, which is cast according to
                    // isFromDeliveryStatus.
                    if (isFromDeliveryStatus) {
                        lblAddress.startAnimation(((BaseContainerActivity) requireContext()).getAniShake());
                    } else {
                        lblAddress.startAnimation(((MainActivity) requireContext()).getAniShake());
                    }
                    lblAddress.setHintTextColor(requireContext().getResources().getColor(R.color.red_color));
                    lblAddress.setHint(requireContext().getResources().getString(R.string.required));

                    lblAddress.requestFocus();
                    return true;

                } else {
                    return false;
                }
            } else {
                int cpPosision = countryStateView.getSelectedCountry();
                if (cpPosision == -1) {
                    countryStateView.setCountryError();
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void showMessage(String title, String message) {
            System.out.println("-----SHOW MESSAGE----" + title);
            // A dialog that is already showing blocks a new one, so the later message is dropped
            // rather than stacked.
            if (dialogOK == null || !dialogOK.isShowing()) {
                dialogOK = new DialogOK(requireContext(), title, message);
                dialogOK.show();
            }
        }

        /**
         * Follows the same single-dialog rule as showMessage, passing red as the DialogOK color.
         */
        public void showMessageRed(String title, String message) {
            if (dialogOK == null || !dialogOK.isShowing()) {
                dialogOK = new DialogOK(requireContext(), title, message, Color.RED);
                dialogOK.show();
            }
        }

        /**
         * The device location becomes the fallback coordinates that getLocationFromAddressInfo
         * uses when no address position is known. It fills the form only when no address was
         * passed in. The latitude and longitude strings are parsed
         * with Double.parseDouble, which throws on non-numeric text.
         */
        public void setLocationDetailContent(PlaceModel placeModel) {
            this.placeModel = placeModel;
            if (addressInfo == null) {
                tvPostalCode.setText(placeModel.getPostalCode());
                lblAddress.setText(placeModel.getAddress());
                List<Country> countries = SharePreferenceData.getMasterData(requireContext()).countries;
                Country country = Utility.getCountryByCode(requireContext(), placeModel.getCountryCode());

                for (int i = 0; i < countries.size(); i++) {
                    // Selects the first master-data country whose id equals that of the country
                    // found for the device's country code.
                    if (countries.get(i).id == country.id) {
                        countryStateView.selectCountryAtIndex(i);
                        break;
                    }
                }
            }
            // Set even when an address was passed in, so the fallback used by
            // getLocationFromAddressInfo always reflects the latest location.
            currentLat = Double.parseDouble(placeModel.getLatitude());
            currentLng = Double.parseDouble(placeModel.getLongitude());
        }

        /**
         * Sticky, so a SelectAddressEvent posted before registration is still delivered; removing
         * it right away keeps it from being delivered again on the next registration. The old id
         * and default flag are copied onto the incoming address so that an update targets the same
         * record.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onSelectAddressEvent(SelectAddressEvent event) {
            EventBus.getDefault().removeStickyEvent(event);

            String oldAddressId = null;
            boolean oldIsDefault = false;
            if (addressInfo != null) {
                oldAddressId = addressInfo.getAddressID();
            }
            if (addressInfo != null) {
                oldIsDefault = addressInfo.isDefault();
            }

            addressInfo = event.addressInfo;
            addressInfo.setAddressID(oldAddressId);
            addressInfo.setDefault(oldIsDefault);

            // Both updateAddressInfo and setUpdateAddressInfo write lblAddress.
            // setUpdateAddressInfo runs last, so the address box ends up holding
            // addressInfo.getAddress().
            updateAddressInfo(new LatLng(addressInfo.getLatitude(), addressInfo.getLongitude()),
                    String.format("%s\n%s", addressInfo.featureAddress, addressInfo.subAddress), addressInfo.getDetailAddress(), addressInfo.getPostalCode());
            setUpdateAddressInfo(addressInfo);
            validateDataToProceed();
        }

        /**
         * Protected hook that receives the event's coordinates, the joined feature and sub-address
         * lines, the detail address and the postal code.
         */
        protected void updateAddressInfo(LatLng latLng, String address, String subAddress, String postalCode) {
            lblAddress.setText("Hello testisng");
        }

        /**
         * Replaces addressInfo and copies its address, notes, postal code, country and state into
         * the form. Country is matched by ISO code ignoring case, and a null code leaves the
         * picker unchanged.
         */
        public void setUpdateAddressInfo(AddressInfo updateAddressInfo) {
            addressInfo = updateAddressInfo;

            lblAddress.setText(addressInfo.getAddress());
            txtNotesToDriver.setText(addressInfo.getDetailAddress());

            tvPostalCode.setText(addressInfo.getPostalCode());

            if (addressInfo.getCountryCode() != null) {
                List<Country> countries = SharePreferenceData.getMasterData(requireContext()).countries;
                for (int i = 0; i < countries.size(); i++) {
                    if (countries.get(i).iso.equalsIgnoreCase(addressInfo.getCountryCode())) {
                        countryStateView.selectCountryAtIndex(i);
                        break;
                    }
                }
            }
            if (addressInfo != null) {
                countryStateView.setState(addressInfo.getState());
            }
        }

        /**
         * Result callback for add and update, carrying the response and whether the address was
         * new.
         */
        public interface OnNewAddressListener {
            void onInsertUpdateSuccess(NetworkResponse<Boolean> response, boolean isNew);
        }
    }
