/*
 * Full-screen address search dialog backed by the Google Places SDK. Each text change in the
 * search box sends an autocomplete query through the shared placesClient, and the predictions that
 * come back are stored in autocompletePredictionList and pushed to the list adapter by fillData.
 * Tapping a prediction stores it in selectedAddress, and getPlaceID fetches its details and
 * reverse-geocodes its coordinates for country, state, city and postal code. It then hands the
 * prediction to the listener on the main thread and closes the dialog. The adapter's free-text
 * path skips the fetch and reports the typed text at once with zero coordinates.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.ConfigurationCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.presentation.adapter.AddressGoogleSearchAdapter2;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.remote.AddressPredictionInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DialogAddressSearchSing2 extends WCDialog {
    private final Context context;
    private RelativeLayout backLayout;
    private ImageView imvBack;
    private RelativeLayout cancelLayout;
    private CustomEditView txtSearchAddress;
    private TextView lblTitleFreeText;
    private OnSearchAddressListener listener;
    private ListView listView;
    private List<AddressPredictionInfo> autocompletePredictionList;
    private AddressPredictionInfo selectedAddress;
    private AddressGoogleSearchAdapter2 addressGoogleSearchAdapter;
    private RelativeLayout noSearchResultLayout;
    private TextView tvCancelText;
    private ImageView imvIconSearch;
    private boolean isBlueUI;
    /**
     * The order matters here: the layout must be set before any findViewById, and placesClient
     * must be assigned before initUI attaches the text and click listeners that use it.
     */
    public DialogAddressSearchSing2(Context context, OnSearchAddressListener listener, boolean isBlueUI) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.isBlueUI = isBlueUI;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_address);
        this.setCancelable(true);
        txtSearchAddress = findViewById(R.id.txtSearchAddress);

        // A transparent background, a full-window size and top gravity make the dialog cover the
        // screen from the top edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.TOP;
        placesClient = WCApp.getPlacesClient();
        initUI();
        showKeyboard();
    }
    /**
     * Shared by searchAddress for predictions and by getPlaceID for place details.
     */
    PlacesClient placesClient;
    /**
     * Does nothing when no prediction is selected. The request asks for the id, name, address,
     * address components and coordinates of the selected place id. On failure the error is only
     * logged, the dialog stays open and the listener is not called.
     */
    public void getPlaceID(){
        if(selectedAddress != null) {
            FetchPlaceRequest request = FetchPlaceRequest.builder(selectedAddress.getPlaceID(), Arrays
                    .asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG))
                    .build();


            // The callbacks fill the prediction picked for this request, and only the latest pick
            // is handed to the listener. The success callback runs off the main thread.
            final AddressPredictionInfo picked = selectedAddress;
            placesClient.fetchPlace(request).addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR, (response) -> {
                Place place = response.getPlace();
                InstrumentInjector.log_i("TAG", "Place found: " + place.getName());
                // Coordinates stay 0, 0 when the place has no LatLng, and those zeros are then
                // passed to the geocoder and stored on the prediction.
                double latitude = 0;
                double longitude = 0;
                if (place.getLatLng() != null) {
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                }
                // Uses the first locale of the device's system configuration, not the app's
                // resources, for the geocoder results.
                Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
                if(locale != null) {
                    // A null result, from no geocoder match or an IOException, leaves the country,
                    // state, city and postal code fields of the prediction unchanged. A non-null
                    // result always holds five entries, any of which may be null.
                    String[] outCountry = getAddressInfoFromLocation(latitude, longitude, locale);
                    if (outCountry != null && outCountry.length > 0) {
                        picked.countryCode = outCountry[0];
                        picked.countryName = outCountry[1];
                        picked.state = outCountry[2];
                        picked.city = outCountry[3];
                        picked.postalCode = outCountry[4];
                    }
                }
                picked.setDetailAddress(place.getAddress().toString());
                picked.setLatitude(latitude);
                picked.setLongtitude(longitude);
                // Posting to the list view moves the listener call, keyboard hiding and dismiss
                // onto the main thread, because the views must not be touched from the pool
                // thread.
                listView.post(() -> {
                    if (picked != selectedAddress) {
                        return;
                    }
                    listener.onSelect(picked);
                    hideKeyboard();
                    dismiss();
                });
            }).addOnFailureListener((e) -> {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int statusCode = apiException.getStatusCode();
                    InstrumentInjector.log_e("TAG", "Place not found: " + e.getMessage());
                }
            });
        }
    }

    /**
     * Looks up the views and wires the back, cancel, item-click and text-change handlers. When
     * isBlueUI is set, it also recolours the cancel text and search icon.
     */
    public void initUI() {
        backLayout = findViewById(R.id.backLayout);
        imvBack = findViewById(R.id.imv_back);
        cancelLayout = findViewById(R.id.cancelLayout);
        txtSearchAddress = findViewById(R.id.txtSearchAddress);
        noSearchResultLayout = findViewById(R.id.noSearchResultLayout);
        listView = findViewById(R.id.listView);
        imvIconSearch = findViewById(R.id.imv_icon_search);
        tvCancelText = findViewById(R.id.tv_cancel_text);

        backLayout.setOnClickListener((v) -> {
            this.dismiss();
        });
        showKeyboard();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Taps on the Google attribution row are ignored.
            if (view.getId() != R.id.powerByGoogleRootView) {
                // The free-text row is not a prediction
                if (addressGoogleSearchAdapter.getItem(position) != null) {
                    // Relies on adapter positions matching indexes in autocompletePredictionList,
                    // since the item is read from the list rather than from the adapter.
                    selectedAddress = autocompletePredictionList.get(position);
                    if(selectedAddress != null){
                        getPlaceID();
                    }
                }
            }
        });

        cancelLayout.setOnClickListener((v) -> {
            hideKeyboard();
            dismiss();
        });

        txtSearchAddress.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every non-empty edit sends a new query. Clearing the box sets the list to null
                // and refreshes the adapter, so old predictions disappear without a network call.
                if (s.toString().length() > 0) {
                    searchAddress(txtSearchAddress.getText().toString());
                }else{
                    autocompletePredictionList = null;
                    fillData();
                }
            }
        });
        if(isBlueUI){
            tvCancelText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.blue, null));
            imvIconSearch.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_search_blue, null));
        }
    }

    /**
     * Reverse-geocodes one coordinate pair with at most one result. It returns [countryCode,
     * countryName, adminArea, locality, postalCode] from the first address, or null when there is
     * no match or the lookup throws IOException. The call blocks, and getPlaceID runs it on a pool
     * thread.
     */
    private String[] getAddressInfoFromLocation(double Latitude, double Longitude, Locale locale){
        String[] out = null;
        String countryCode = null;
        String countryName = null;
        String administrative = null;
        String city = null;
        String zip = null;
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(getContext(), locale);

        try {
            addresses = geocoder.getFromLocation(Latitude, Longitude, 1);
            if(addresses != null && addresses.size() > 0){
                Address address = addresses.get(0);
                countryCode = address.getCountryCode();
                countryName = address.getCountryName();
                administrative = address.getAdminArea();
                city = address.getLocality();
                zip = address.getPostalCode();
                out = new String[]{countryCode, countryName, administrative, city, zip};
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    public void hideKeyboard() {
        // Skipped when the search box was not found, so calling it is harmless before setup.
        if (txtSearchAddress != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtSearchAddress.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        // The window asks for the soft keyboard to stay visible, and the search box takes focus so
        // typed text goes into it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(txtSearchAddress, InputMethodManager.SHOW_IMPLICIT);
        txtSearchAddress.requestFocus();
    }

    /**
     * Each call starts a fresh session token with no location bias. Every keystroke therefore
     * counts as its own autocomplete session, and the query is the full current text.
     */
    public void searchAddress(String locationName) {
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(null)
                .setSessionToken(token)
                .setQuery(locationName)
                .build();


        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            // This loop only logs each prediction's id and primary text; the list is built in the
            // next loop.
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                InstrumentInjector.log_i("TAG", prediction.getPlaceId());
                InstrumentInjector.log_i("TAG", prediction.getPrimaryText(null).toString());
            }
            // The list is replaced wholesale and keeps the order of the response, so each reply
            // overwrites whatever the previous query showed.
            autocompletePredictionList = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                autocompletePredictionList.add(new AddressPredictionInfo(prediction.getPlaceId(), prediction.getFullText(null).toString()));
            }
            fillData();
        }).addOnFailureListener((exception) -> {
            // On failure the current list and adapter are left as they were.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                InstrumentInjector.log_e("TAG", "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    public void fillData() {
        String entryTemp = txtSearchAddress.getText().toString();
        // The adapter is created lazily on the first fill and only updated after that, so the
        // free-text listener and setAdapter are attached once.
        if (addressGoogleSearchAdapter == null) {
            addressGoogleSearchAdapter = new AddressGoogleSearchAdapter2(context, autocompletePredictionList, entryTemp);
            addressGoogleSearchAdapter.setBlueUI(isBlueUI);
            addressGoogleSearchAdapter.setSearchAddressListener((addDetail) -> {
                // Free text gets the place id "-1" and zero coordinates, and it is reported to the
                // listener directly without going through getPlaceID.
                selectedAddress = new AddressPredictionInfo("-1", addDetail);
                selectedAddress.setDetailAddress(addDetail);
                selectedAddress.setLatitude(0);
                selectedAddress.setLongtitude(0);
                listener.onSelect(selectedAddress);
                hideKeyboard();
                dismiss();
            });

            listView.setAdapter(addressGoogleSearchAdapter);
        } else {
            addressGoogleSearchAdapter.setAddressInfos(autocompletePredictionList, entryTemp);
            addressGoogleSearchAdapter.notifyDataSetChanged();
        }
        // The list is shown even when the predictions are null or empty, and the adapter decides
        // what rows appear.
        listView.setVisibility(View.VISIBLE);
    }

    public void goPlaceDetailAddressSearch() {
    }


    public interface OnSearchAddressListener {
        /**
         * Both selection paths shown here call this overload with an AddressPredictionInfo.
         */
        public void onSelect(AddressPredictionInfo selected);
        public void onSelect(String newLocationName);
    }
}
