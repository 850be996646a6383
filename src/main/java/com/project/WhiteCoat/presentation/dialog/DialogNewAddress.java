/*
 * Runs a full-screen dialog that lets the user add a new delivery address or edit an existing one.
 * It switches between a free-text address form and a Vietnamese city/district/ward form, depending
 * on the active country. The constructor builds views and listeners in init, then picks the
 * country (the profile country for new addresses, the stored one for edits) and calls
 * onVNAddressUI, which sets currentActiveCountry, the field every later branch reads. Field edits
 * and picker changes funnel into validateDataToProceed, which enables or disables both action
 * buttons; a click then builds an AddAddressRequest or UpdateAddressRequest and passes it to
 * NewAddressPresenter, whose results return through the View callbacks. While shown, the dialog is
 * registered on EventBus for a sticky SelectAddressEvent, and with a booking attached a one-second
 * handler loop shows a countdown and dismisses the dialog when time runs out.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.SelectAddressEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CountryStateView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.VietnamStateView;
import com.project.WhiteCoat.presentation.dialog.new_address.NewAddressContact;
import com.project.WhiteCoat.presentation.dialog.new_address.NewAddressPresenter;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.AddressPredictionInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.AddAddressRequest;
import com.project.WhiteCoat.remote.request.UpdateAddressRequest;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract; the presenter is built with this dialog as its view,
 * so the success and error callbacks below receive its results.
 */
public class DialogNewAddress extends WCDialog implements NewAddressContact.View {

    /**
     * Address picked in the search dialog; when set, it takes priority over addressInfo and
     * placeModel for the coordinates sent with a request.
     */
    private AddressPredictionInfo addressPreditionInfo;
    /**
     * Location passed in by setLocationDetailContent; it is only the last fallback for
     * coordinates, after addressPreditionInfo and addressInfo.
     */
    private PlaceModel placeModel;
    /**
     * When false, init and setLocationDetailContent lock the country dropdown to a preselected
     * country.
     */
    boolean isFromMore = false;

    /**
     * The address passed to the constructor, kept even after addressInfo is replaced, so
     * logMixpanel can remove that original entry from the user's address list after an edit.
     */
    private final AddressInfo editAddress;
    /**
     * A non-null booking starts the countdown loop in changeCountDownTimer and, for a new address,
     * makes the country list fixed.
     */
    private final BookingInfo bookingInfo;
    private final boolean isBlueUI;
    /**
     * When true, the countdown stops re-posting itself after its first tick and never shows the
     * banner.
     */
    private boolean changeAddressOnly;
    private boolean isFromDeliveryStatus;
    /**
     * The address being edited or most recently filled in; null for a blank new address. It is
     * replaced by setUpdateAddressInfo and onSelectAddressEvent.
     */
    private AddressInfo addressInfo;
    private RelativeLayout backLayout;
    private RelativeLayout countDownlayout;
    private TextView lblTitle;
    private TextView lblTextAddress;
    private CustomEditView lblAddress;
    private CustomEditView txtUnitNo;
    private CustomEditView tvPostalCode;
    private LinearLayout ll_address_layout;
    private LinearLayout ll_vietnam_address_layout;
    private CustomEditView tvStreetBuilding;
    private RelativeLayout addressLayout;
    private RelativeLayout trashLayout;
    private TextView lblCountDownTime;
    private TextView mActionSearchAddress;
    private RelativeLayout rl_noteDriver;
    private LinearLayout layoutContent;
    private ImageView imvBack;
    private CustomEditView txtNotesToDriver;
    private PrimaryButtonNew btnUpdate;
    private PrimaryButtonNew btnAddAddress;
    private final Activity context;
    private final OnDialogNewAddressListener listener;
    /**
     * Created in the constructor, so it posts the countdown ticks to that thread's looper.
     */
    private final Handler handler;
    /**
     * Static, so every instance shares it and it holds the value from the most recently
     * constructed dialog; init, hasErrorInForm and setLocationDetailContent read it.
     */
    private static boolean isNew;
    private DialogOK dialogOK;
    /**
     * Country whose form is shown; it starts as Singapore and only onVNAddressUI changes it.
     */
    private int currentActiveCountry = Constants.COUNTRY_ID_SINGAPORE;
    private TextView postalCodeLabel;
    private VietnamStateView vietnamStateView;
    /**
     * Kept so that a repeated search tap can dismiss the previous search dialog before opening a
     * new one.
     */
    private DialogAddressSearchSing2 dialogAddressSearch = null;
    private final NewAddressPresenter mPresenter;
    private CountryStateView.onCountryListener mListener;
    private CountryStateView countryStateView;

    public DialogNewAddress(Activity context,
                            OnDialogNewAddressListener listener,
                            boolean isNew,
                            AddressInfo addressInfo,
                            BookingInfo bookingInfo,
                            boolean isBlueUI,
                            boolean isFromMore) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
        this.context = context;
        // The static flag is written before init, which reads it to choose which action button to
        // show.
        DialogNewAddress.isNew = isNew;
        this.isBlueUI = isBlueUI;
        this.bookingInfo = bookingInfo;
        this.addressInfo = addressInfo;
        this.editAddress = addressInfo;
        this.isFromMore = isFromMore;
        handler = new Handler();
        setContentView(R.layout.new_address);
        setCancelable(true);
        // init runs before mPresenter is assigned. The country listener, whose onVNAddressUI can
        // reach the presenter, is attached only after init's own country selections.
        init();
        //Set transparent background
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Full screen window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ButterKnife.bind(this);
        // Only a dialog tied to a booking runs the countdown; the first tick fires one second
        // later.
        if (bookingInfo != null) {
            changeCountDownTimer();
        }

        // Created after init and before onVNAddressUI below, which asks it for the Vietnamese city
        // list.
        mPresenter = new NewAddressPresenter(this);

        // New addresses start from the detected profile country, while edits use the address's own
        // country, so addressInfo must be non-null when isNew is false.
        int countryId = onGetProfileCountry();
        if (!isNew) {
            countryId = addressInfo.getCountryId();
        }

        // onVNAddressUI sets currentActiveCountry and the matching layout; onSetCountryInfo then
        // selects the same country in the dropdown.
        onVNAddressUI(countryId);
        onSetCountryInfo(countryId);
    }

    /**
     * Fills the form from a newly chosen address. In the Vietnamese layout it also selects the
     * stored city, district and ward by name and reloads their dependent lists, then it selects
     * the country whose ISO code matches.
     */
    public void setUpdateAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
        lblAddress.setText(addressInfo.getAddress());
        txtNotesToDriver.setText(addressInfo.getDetailAddress());
        tvPostalCode.setText(addressInfo.getPostalCode());

        // Only the Vietnamese form gets the street field and picker names; the city, district and
        // ward objects are read here without null checks, so this path expects all three to be
        // present.
        if (currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            tvStreetBuilding.setText(this.addressInfo.getAddress());
            vietnamStateView.selectCityAtIndex(this.addressInfo.getCityVN().getName());
            vietnamStateView.selectDistrictAtIndex(this.addressInfo.getDistrictVN().getName());
            vietnamStateView.selectWardAtIndex(this.addressInfo.getWardVN().getName());
            loadLocationVN(addressInfo);
        }

        if (addressInfo.getCountryCode() != null) {
            // Linear search of the master-data countries, ignoring case; the first ISO match wins,
            // and no match leaves the current selection.
            List<Country> countryList = SharePreferenceData.getMasterData(context).countries;
            for (int i = 0; i < countryList.size(); i++) {
                Country country = countryList.get(i);
                if (country.iso.equalsIgnoreCase(addressInfo.getCountryCode())) {
                    countryStateView.selectCountryAtIndex(i);
                    break;
                }
            }
        }
        if (this.addressInfo != null) {
            countryStateView.setState(this.addressInfo.getState());
        }
    }

    public void setChangeAddressOnly(boolean changeAddressOnly) {
        this.changeAddressOnly = changeAddressOnly;
    }

    /**
     * Marks the delivery-status flow; changeCountDownTimer and hasErrorInForm use it to decide
     * which activity type to cast the context to.
     */
    public void setAddressFromDeliverySchedule(boolean isFromDeliveryStatus) {
        this.isFromDeliveryStatus = isFromDeliveryStatus;
    }

    /**
     * Posts one tick a second later, and each tick that finds time left posts the next. The loop
     * ends when time runs out, when changeAddressOnly is set, or when the booking has an empty
     * consult end date.
     */
    public void changeCountDownTimer() {
        handler.postDelayed(() -> {
            String timerCountdown;
            if (bookingInfo != null) {
                if (!bookingInfo.getConsultEndDate().equals("")) {
                    // Status value 4 counts down to fifteen minutes after the consult end date;
                    // any other status uses the host activity's countdown from the startup
                    // countdown date.
                    if (bookingInfo.getStatusValue() == 4) {

                        Date consultEndDate = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(consultEndDate);
                        calendar.add(Calendar.MINUTE, 15);
                        consultEndDate = calendar.getTime();
                        Date currentDate = Utility.getCurrentDateSG();

                        // Example: 125,000 ms left gives a duration of 125 s, so minutes 2 and
                        // seconds 5 are passed to Utility.getTimeFormat for display.
                        if (consultEndDate.getTime() > currentDate.getTime()) {
                            long duration = consultEndDate.getTime() - currentDate.getTime();
                            duration = duration / 1000;
                            long minutes = duration / 60;
                            long seconds = duration % 60;
                            timerCountdown = String.format("%s:%s", Utility.getTimeFormat("ss", String.valueOf(minutes)), Utility.getTimeFormat("ss", String.valueOf(seconds)));
                            // With changeAddressOnly set, the tick neither shows the banner nor
                            // schedules another, so the loop stops here.
                            if (!changeAddressOnly) {
                                lblCountDownTime.setText(context.getString(R.string.please_complete_your_transaction_in) + " " + timerCountdown);
                                countDownlayout.setVisibility(View.VISIBLE);
                                changeCountDownTimer();
                            }
                        } else {
                            // Past the deadline the banner is hidden and the dialog closes, which
                            // also unregisters it from EventBus.
                            countDownlayout.setVisibility(View.GONE);
                            dismiss();
                        }
                    } else {
                        long totalSecond;
                        // The delivery-status flow may be hosted by BaseContainerActivity, but
                        // every other path casts the context to MainActivity, so the host must be
                        // one of these two.
                        if (isFromDeliveryStatus) {
                            if (context instanceof BaseContainerActivity) {
                                totalSecond = ((BaseContainerActivity) context).getCountDownMin(Utility.getStartupCountDownDate(context, bookingInfo));
                            } else {
                                totalSecond = ((MainActivity) context).getCountDownMin(Utility.getStartupCountDownDate(context, bookingInfo));
                            }
                        } else {
                            totalSecond = ((MainActivity) context).getCountDownMin(Utility.getStartupCountDownDate(context, bookingInfo));
                        }
                        // totalSecond is already in seconds; for example, 61 splits into 1 minute
                        // and 1 second.
                        if (totalSecond > 0) {
                            long minutes = totalSecond / 60;
                            long seconds = totalSecond % 60;
                            timerCountdown = String.format("%s:%s", Utility.getTimeFormat("ss", String.valueOf(minutes)), Utility.getTimeFormat("ss", String.valueOf(seconds)));
                            if (!changeAddressOnly) {
                                lblCountDownTime.setText(context.getString(R.string.please_complete_your_transaction_in) + " " + timerCountdown);
                                countDownlayout.setVisibility(View.VISIBLE);
                                changeCountDownTimer();
                            }
                        } else {
                            countDownlayout.setVisibility(View.GONE);
                            dismiss();
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Builds the insert request from the visible form. Vietnamese addresses send picker ids and
     * the street text, while other countries send the state as both city and state plus the
     * free-text address; the shared fields follow, and the presenter sends the request.
     */
    public void processAddAddress() {
        AddAddressRequest request = new AddAddressRequest();
        if (currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            // A position of -1 means nothing is selected, and that part is left out of the request
            // rather than used as a list index.
            int cityIndex = vietnamStateView.getSelectedCityPosition();
            if (cityIndex != -1) {
                request.setCity(vietnamStateView.getCities().get(cityIndex).id);
            }
            int districtIndex = vietnamStateView.getSelectedDistrictPosition();
            if (districtIndex != -1) {
                request.setDistrict(vietnamStateView.getDistrict().get(districtIndex).id);
            }
            int wardIndex = vietnamStateView.getSelectedWardPosition();
            if (wardIndex != -1) {
                request.setWard(vietnamStateView.getWards().get(wardIndex).id);
            }
            request.setAddress(this.tvStreetBuilding.getText().toString());
        } else {
            request.setCity(countryStateView.getState());
            request.setAddress(lblAddress.getText().toString());
        }

        // Once the unit field has been filled or edited, its watcher keeps a "#" prefix, so a lone
        // "#" is sent as an empty floor number, while "#05-12" is sent as typed.
        request.setFloorNumber((txtUnitNo.getText().toString().trim().equals("#") ? "" : txtUnitNo.getText().toString()));
        request.setPostalCode(tvPostalCode.getText().toString());
        // Coordinates come from getAddressLatitude and getAddressLongtitude and are sent as
        // strings; with no source they become "0.0".
        request.setLatitude(getAddressLatitude() + "");
        request.setLongitude(getAddressLongtitude() + "");
        request.setDetailDddress(txtNotesToDriver.getText().toString());
        // The dropdown position is used directly as an index into the master-data country list, so
        // both must list countries in the same order.
        int selectCountryPosition = countryStateView.getSelectedCountry();
        if (selectCountryPosition != -1) {
            request.setCountryId((SharePreferenceData.getMasterData(context).countries.get(selectCountryPosition).id + ""));
        }
        // State is sent only outside Vietnam, where the state field is visible.
        if(currentActiveCountry != Constants.COUNTRY_ID_VIETNAM) {
            request.setState(countryStateView.getState());
        }
        mPresenter.onInsertNewAddress(request);
    }

    /**
     * For a stored Vietnamese address, requests the district list and then the ward list so the
     * pickers can show its saved values; in any other country it does nothing.
     */
    private void loadLocationVN(AddressInfo addressInfo) {
        if (currentActiveCountry != Constants.COUNTRY_ID_VIETNAM) {
            return;
        }

        if (addressInfo.getCityVN() != null && Utility.isNotEmpty(addressInfo.getCityVN().getId())) {
            mPresenter.onGetVNDistrictList(addressInfo.getCityVN().getId());
            if (addressInfo.getDistrictVN() != null && Utility.isNotEmpty(addressInfo.getCityVN().getId())) {
                mPresenter.onGetVNWardsList(addressInfo.getCityVN().getId(), addressInfo.getDistrictVN().getId());
            }
        }
    }

    /**
     * A host built on BaseActivityNew toggles its own loading view, and a MainActivity host is
     * told through a LoadingEvent on EventBus; any other host shows nothing.
     */
    @Override
    public void onToggleLoading(boolean isShowing) {
        if (context instanceof BaseActivityNew) {
            ((BaseActivityNew) context).toggleLoading(isShowing);
            return;
        }

        if (context instanceof MainActivity) {
            EventBus.getDefault().post(new LoadingEvent(isShowing));
        }
    }

    @Override
    public void show() {
        // Registering delivers any pending sticky SelectAddressEvent straight to
        // onSelectAddressEvent.
        super.show();
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        // Unregistered before closing so a closed dialog receives no more events; cancel does the
        // same.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Override
    public void cancel() {
        EventBus.getDefault().unregister(this);
        super.cancel();
    }

    /**
     * Takes the first source available: the search prediction, then addressInfo, then placeModel's
     * string latitude if it is non-empty, and otherwise 0. getAddressLongtitude follows the same
     * order.
     */
    public double getAddressLatitude() {
        if (addressPreditionInfo != null) {
            return addressPreditionInfo.getLatitude();
        }

        if (addressInfo != null) {
            return addressInfo.getLatitude();
        }

        if (placeModel != null && Utility.isNotEmpty(placeModel.getLatitude())) {
            return ConvertUtils.getInstance().convertStringToDouble(placeModel.getLatitude());
        }

        return 0;
    }

    public double getAddressLongtitude() {
        if (addressPreditionInfo != null) {
            return addressPreditionInfo.getLongtitude();
        }

        if (addressInfo != null) {
            return addressInfo.getLongitude();
        }

        if (placeModel != null && Utility.isNotEmpty(placeModel.getLongitude())) {
            return ConvertUtils.getInstance().convertStringToDouble(placeModel.getLongitude());
        }

        return 0;
    }

    /**
     * Builds the update request for addressInfo's id and keeps its default flag. For Vietnam, a
     * picker with no selected position falls back to the stored value when the picker's shown name
     * equals the stored tier name, ignoring case.
     */
    public void processEditAddress() {
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.setAddressId(addressInfo.getAddressID());
        request.setPostalCode(tvPostalCode.getText().toString());
        request.setFloorNumber((txtUnitNo.getText().toString().trim().equals("#") ? "" : txtUnitNo.getText().toString()));
        request.setLatitude(getAddressLatitude() + "");
        request.setLongitude(getAddressLongtitude() + "");
        request.setDefault(addressInfo.isDefault());
        request.setDetailDddress(txtNotesToDriver.getText().toString());

        if (currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            int cityIndex = vietnamStateView.getSelectedCityPosition();
            if (cityIndex != -1) {
                request.setCity(vietnamStateView.getCities().get(cityIndex).id);
            } else {
                // Example: the picker shows the saved city's name but its position is -1; if that
                // name matches getTier_1(), the stored city id is sent, or getTier_1() itself when
                // no city object is stored.
                if (vietnamStateView.getSelectedCity().equalsIgnoreCase(addressInfo.getTier_1())) {
                    request.setCity(addressInfo.getCityVN() != null ? addressInfo.getCityVN().getId() : addressInfo.getTier_1());
                }
            }
            int districtIndex = vietnamStateView.getSelectedDistrictPosition();
            if (districtIndex != -1) {
                request.setDistrict(vietnamStateView.getDistrict().get(districtIndex).id);
            } else {
                if (vietnamStateView.getSelectedDistrict().equalsIgnoreCase(addressInfo.getTier_2())) {
                    request.setDistrict(addressInfo.getDistrictVN() != null ? addressInfo.getDistrictVN().getId() : addressInfo.getTier_2());
                }
            }
            int wardIndex = vietnamStateView.getSelectedWardPosition();
            if (wardIndex != -1) {
                request.setWard(vietnamStateView.getWards().get(wardIndex).id);
            } else {
                if (vietnamStateView.getSelectedWard().equalsIgnoreCase(addressInfo.getTier_3())) {
                    request.setWard(addressInfo.getWardVN() != null ? addressInfo.getWardVN().getId() : addressInfo.getTier_3());
                }
            }
            request.setAddress(this.tvStreetBuilding.getText().toString());
        } else {
            request.setCity(countryStateView.getState());
            request.setAddress(lblAddress.getText().toString());
        }

        // Same ordering rule as in processAddAddress, with the dropdown position indexing
        // master-data countries; unlike an insert, no state field is set here.
        int selectCountryPosition = countryStateView.getSelectedCountry();
        if (selectCountryPosition != -1) {
            request.setCountryId((SharePreferenceData.getMasterData(context).countries.get(selectCountryPosition).id + ""));
        }
        mPresenter.onUpdateAddress(request);
    }

    public void hideKeyboard() {
        if (txtUnitNo != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtUnitNo.getWindowToken(), 0);
        }
    }

    /**
     * Makes the dialog window keep the soft keyboard visible, then focuses the unit field.
     */
    public void showKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(txtUnitNo, InputMethodManager.SHOW_IMPLICIT);
        txtUnitNo.requestFocus();
    }

    /**
     * Binds every view, wires the field watchers and buttons, chooses edit or new mode, fills the
     * form from addressInfo and configures the country dropdown. It ends with
     * validateDataToProceed so the buttons start in the state the prefilled fields allow.
     */
    public void init() {
        backLayout = findViewById(R.id.backLayout);
        imvBack = findViewById(R.id.imv_back);
        countDownlayout = findViewById(R.id.countDownlayout);
        layoutContent = findViewById(R.id.layoutContent);
        lblCountDownTime = findViewById(R.id.lblCountDownTime);
        lblTitle = findViewById(R.id.lblTitle);
        lblTextAddress = findViewById(R.id.lblTextAddress);
        addressLayout = findViewById(R.id.addressLayout);
        btnUpdate = findViewById(R.id.btn_update);
        trashLayout = findViewById(R.id.trashLayout);
        lblAddress = findViewById(R.id.lblAddress);
        mActionSearchAddress = findViewById(R.id.tv_search_address);
        txtUnitNo = findViewById(R.id.txtUnitNo);
        tvPostalCode = findViewById(R.id.tv_postal_code);
        btnAddAddress = findViewById(R.id.btn_add_address);
        txtNotesToDriver = findViewById(R.id.txtNotesToDriver);
        rl_noteDriver = findViewById(R.id.rl_noteDriver);
        ll_address_layout = findViewById(R.id.ll_address_layout);
        ll_vietnam_address_layout = findViewById(R.id.ll_vietnam_address_layout);
        vietnamStateView = findViewById(R.id.vietnamSateView);
        tvStreetBuilding = findViewById(R.id.txtStreetBuilding);
        postalCodeLabel = findViewById(R.id.postal_code_label);

        // Driver notes start visible only for Indonesian users; later country changes decide this
        // again in the country listener.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            rl_noteDriver.setVisibility(View.VISIBLE);
        } else {
            rl_noteDriver.setVisibility(View.GONE);
        }

        lblAddress.setInputType(
                InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS |
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
        );

        backLayout.setOnClickListener(v -> dismiss());

        // Clicking or focusing an empty unit field adds the "#" prefix, and on focus the cursor is
        // placed after it.
        txtUnitNo.setOnClickListener(view -> {
            if (txtUnitNo.getText().toString().equals("")) {
                txtUnitNo.setText("#");
            }
        });

        txtUnitNo.setOnFocusChangeListener((view, b) -> {
            if (b && txtUnitNo.getText().toString().equals("")) {
                txtUnitNo.setText("#");
                txtUnitNo.setSelection(txtUnitNo.getText().length());
            }
        });

        txtUnitNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText here fires this watcher again; the second pass finds text starting
                // with "#" and stops, so it does not loop. Example: typing "5" becomes "#5", and
                // deleting everything restores "#".
                if (s.toString().equals("")) {
                    txtUnitNo.setText("#");
                    txtUnitNo.setSelection(txtUnitNo.getText().length());
                } else {
                    if (!s.toString().startsWith("#")) {
                        txtUnitNo.setText("#" + s);
                        txtUnitNo.setSelection(txtUnitNo.getText().length());
                    }
                }

                // True after the prefix step, so the hint is reset to its example format on every
                // change.
                if (txtUnitNo.getText().toString().length() > 0) {
                    txtUnitNo.setHintTextColor(context.getResources().getColor(R.color.gray1));
                    txtUnitNo.setHint("#01-01");
                }

                validateDataToProceed();
            }
        });

        // Clears the address hint, including a red "required" hint set by hasErrorInForm, before
        // opening the search dialog.
        mActionSearchAddress.setOnClickListener(v -> {
            lblAddress.setHintTextColor(context.getResources().getColor(R.color.gray1));
            lblAddress.setHint("");
            showDialogSearchAddress();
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
                // The trash button appears once there is text, but this watcher never hides it;
                // the trash click hides it instead.
                if (lblAddress.getText().toString().length() > 0) {
                    trashLayout.setVisibility(View.VISIBLE);
                }
                validateDataToProceed();
            }
        });

        // Focus only refreshes the add button from whether the postal code is empty; the update
        // button is left unchanged.
        tvPostalCode.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (tvPostalCode.getText().toString().equals("")) {
                    btnAddAddress.setEnable(false);
                    btnAddAddress.setPositiveTheme(false);
                } else {
                    btnAddAddress.setEnable(true);
                    btnAddAddress.setPositiveTheme(true);
                    btnAddAddress.setClickable(true);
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
                // An empty postal code disables the add button at once; any other value goes
                // through the full check.
                if (editable.toString().equals("")) {
                    btnAddAddress.setEnable(false);
                    btnAddAddress.setPositiveTheme(false);
                } else {
                    validateDataToProceed();
                }
            }
        });

        // Applies the postal-code focus rule to the Vietnamese street field.
        tvStreetBuilding.setOnFocusChangeListener((v, hasFocus) -> {
           if(hasFocus) {
                if (tvStreetBuilding.getText().toString().equals("")) {
                    btnAddAddress.setEnable(false);
                    btnAddAddress.setPositiveTheme(false);
                } else {
                    btnAddAddress.setEnable(true);
                    btnAddAddress.setPositiveTheme(true);
                }
           }
        });

        tvStreetBuilding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This direct enable or disable is then overridden by validateDataToProceed, which
                // has the final say on both buttons.
                if (s.toString().equals("")) {
                    btnAddAddress.setEnable(false);
                    btnAddAddress.setPositiveTheme(false);
                } else {
                    btnAddAddress.setEnable(true);
                    btnAddAddress.setPositiveTheme(true);
                }
                validateDataToProceed();
            }
        });

        btnUpdate.setOnClickListener(v -> {
            // Outside Vietnam, the trimmed postal code must be 4 to 10 characters: "1234" passes,
            // while "123" gets an inline error and no request is sent.
            int postalCode = tvPostalCode.getText().toString().trim().length();

            if ((!(postalCode >= 4 && postalCode <= 10)) && (currentActiveCountry != Constants.COUNTRY_ID_VIETNAM)) {
                tvPostalCode.setError(context.getString(R.string.must_be_at_least_4_chracters));
                return;
            }

            // Sending also needs a form with no errors and a network connection; otherwise a
            // message dialog is shown.
            if (!hasErrorInForm()) {
                boolean isConnect = Utility.isConnectionAvailable(context);
                if (isConnect) {
                    processEditAddress();
                } else {
                    showMessage(context.getString(R.string.internet_connection), context.getString(R.string.no_internet_connection));
                }
            }
        });

        trashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the address watcher first; the disabling after it runs
                // later, so it overrides whatever that watcher decided.
                trashLayout.setVisibility(View.INVISIBLE);
                lblAddress.setText("");
                btnAddAddress.setPositiveTheme(false);
                btnAddAddress.setEnable(false);
                btnUpdate.setPositiveTheme(false);
                btnUpdate.setEnable(false);
            }
        });

        // Picks the button for the mode, but the addressInfo block below then overrides this, so a
        // supplied address always gets the update button.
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

        // Edit mode prefills from the address and shows the update button enabled; the unit number
        // passes through the unit watcher, which adds the "#" prefix.
        if (addressInfo != null) {
            tvPostalCode.setText(addressInfo.getPostalCode());
            txtUnitNo.setText(addressInfo.getFloorNumber());
            lblAddress.setText(addressInfo.getAddress());
            lblAddress.setError(null);
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setPositiveTheme(true);
            btnUpdate.setEnable(true);
            btnAddAddress.setVisibility(View.GONE);
            lblTitle.setText(context.getString(R.string.edit_delivery_address));
            trashLayout.setVisibility(View.VISIBLE);
            txtNotesToDriver.setText(addressInfo.getDetailAddress());
        } else {
            btnUpdate.setVisibility(View.GONE);
            btnUpdate.setPositiveTheme(false);
            btnUpdate.setEnable(false);
            btnAddAddress.setVisibility(View.VISIBLE);
            lblTitle.setText(context.getString(R.string.new_delivery_address));
            trashLayout.setVisibility(View.GONE);
        }

        if (lblAddress.getText().toString() != "" && addressInfo != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.GONE);
        }

        // Checks the enabled flag, since some paths, such as an emptied postal code, disable the
        // button without making it unclickable.
        btnAddAddress.setOnClickListener(v -> {
            if (!btnAddAddress.getPrimaryEnable()) {
                return;
            }

            int postalCode = tvPostalCode.getText().toString().trim().length();
            if ((!(postalCode >= 4 && postalCode <= 10)) && currentActiveCountry != Constants.COUNTRY_ID_VIETNAM) {
                tvPostalCode.setError(context.getString(R.string.must_be_at_least_4_chracters));
                return;
            }

            if (!hasErrorInForm()) {
                boolean isConnect = Utility.isConnectionAvailable(context);
                if (isConnect) {
                    processAddAddress();
                } else {
                    showMessage(context.getString(R.string.internet_connection), context.getString(R.string.no_internet_connection));
                }
            }
        });

        layoutContent.setOnClickListener(v -> hideKeyboard());

        countryStateView = findViewById(R.id.countryStateView);
        countryStateView.setDisabledStateForCountry("Singapore", "SG");

        // Country names come from preferences; with none stored, the dropdown is left unconfigured
        // and no country is selected here.
        List<String> countries = SharePreferenceData.getCountryNames(context);
        if (countries != null && countries.size() > 0) {
            boolean enable = true;
            // A new address started inside a booking gets a fixed country list.
            if (isNew && bookingInfo != null) {
                enable = false;
            }

            countryStateView.setCountries(countries, enable);

            // Unless isFromMore is set, the country is preselected and the dropdown locked; a new
            // address opened with isFromMore gets no selection here.
            if (addressInfo != null) {
                if (!isFromMore) {
                    countryStateView.setDropDownEnable(false);
                }
                onSetCountryInfo(addressInfo.getCountryId());
            } else {
                if (!isFromMore) {
                    onSetCountryInfo(onGetProfileCountry());
                    countryStateView.setDropDownEnable(false);
                }
            }
        }

        // The state field prefers the stored state and falls back to the first tier name.
        if (this.addressInfo != null) {
            if (Utility.isNotEmpty(this.addressInfo.getState())) {
                countryStateView.setState(this.addressInfo.getState());
            } else if (Utility.isNotEmpty(this.addressInfo.getTier_1())) {
                countryStateView.setState(this.addressInfo.getTier_1());
            }
        }

        // Sets the transparent background again and makes the window fill the screen in both
        // directions.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if (isBlueUI) {
            onUpdateBlueUI();
        }

        // in case of new address
        // the hint names the places provider behind the search
        if (this.addressInfo == null) {
            if (Utility.isHuaweiBuild()) {
                lblAddress.setHint(context.getString(R.string.powered_by_huawei));
            } else {
                lblAddress.setHint(context.getString(R.string.powered_by_google));
            }
        }

        // Attached after the initial selections above, so those cannot fire it. Picking a country
        // decides again whether driver notes show (only for Indonesia) and switches the form
        // through onVNAddressUI.
        countryStateView.setListener(new CountryStateView.onCountryListener() {
            @Override
            public void onCountryChange(String country) {
                int selectCountryPosition = countryStateView.getSelectedCountry();

                if (selectCountryPosition != -1) {
                    int countryId = SharePreferenceData.getMasterData(context).countries.get(selectCountryPosition).id;
                    // indonesia
                    if (countryId == Constants.COUNTRY_ID_INDONESIA) {
                        rl_noteDriver.setVisibility(View.VISIBLE);
                    } else if (countryId == Constants.COUNTRY_ID_VIETNAM) {
                        rl_noteDriver.setVisibility(View.GONE);
                    } else {
                        rl_noteDriver.setVisibility(View.GONE);
                    }

                    onVNAddressUI(countryId);

                } else {
                    rl_noteDriver.setVisibility(View.GONE);
                }
            }
        });
        validateDataToProceed();
    }

    /**
     * Selects the dropdown entry whose master-data id matches; an unknown id leaves the selection
     * unchanged.
     */
    private void onSetCountryInfo(int countryId) {
        List<Country> countryList = SharePreferenceData.getMasterData(context).countries;
        for (int i = 0; i < countryList.size(); i++) {
            Country country = countryList.get(i);
            if (country.id == countryId) {
                countryStateView.selectCountryAtIndex(i);
                break;
            }
        }
    }

    /**
     * Sets currentActiveCountry, which every Vietnam branch in this class reads, then swaps the
     * postal label, the two address layouts and the visibility of the state field.
     */
    private void onVNAddressUI(int countryId) {
        currentActiveCountry = countryId;

        if (currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            postalCodeLabel.setText(R.string.postal_code);
            ll_vietnam_address_layout.setVisibility(View.VISIBLE);
            ll_address_layout.setVisibility(View.GONE);
            countryStateView.setStateHide(true);
        } else {
            postalCodeLabel.setText(R.string.postal_code_);
            ll_vietnam_address_layout.setVisibility(View.GONE);
            ll_address_layout.setVisibility(View.VISIBLE);
            countryStateView.setStateHide(false);
        }

        // Each call in Vietnam mode requests the city list again and installs a new picker
        // listener; each picker change loads the next level and checks the form again.
        if (currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            mPresenter.onGetVNCityList();
            vietnamStateView.setListener(new VietnamStateView.VietnamStateViewListener() {
                @Override
                public void onCitySelection(String cityId) {
                    mPresenter.onGetVNDistrictList(cityId);
                    validateDataToProceed();
                }

                @Override
                public void onDistrictSelection(String cityId, String districtId) {
                    mPresenter.onGetVNWardsList(cityId, districtId);
                    validateDataToProceed();
                }

                @Override
                public void onWardSelection() {
                    validateDataToProceed();
                }
            });
        }

        // For a stored address, each level is selected by its object's name when present, or else
        // by the matching tier name if non-empty; then the dependent lists are requested.
        if (addressInfo != null && currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) {
            tvStreetBuilding.setText(this.addressInfo.getAddress());
            if (this.addressInfo.getCityVN() != null) {
                vietnamStateView.selectCityAtIndex(this.addressInfo.getCityVN().getName());
            } else {
                if (Utility.isNotEmpty(this.addressInfo.getTier_1())) {
                    vietnamStateView.selectCityAtIndex(this.addressInfo.getTier_1());
                }
            }

            if (this.addressInfo.getDistrictVN() != null) {
                vietnamStateView.selectDistrictAtIndex(this.addressInfo.getDistrictVN().getName());
            } else {
                if (Utility.isNotEmpty(this.addressInfo.getTier_2())) {
                    vietnamStateView.selectDistrictAtIndex(this.addressInfo.getTier_2());
                }
            }

            if (this.addressInfo.getWardVN() != null) {
                vietnamStateView.selectWardAtIndex(this.addressInfo.getWardVN().getName());
            } else {
                if (Utility.isNotEmpty(this.addressInfo.getTier_3())) {
                    vietnamStateView.selectWardAtIndex(this.addressInfo.getTier_3());
                }
            }

            loadLocationVN(addressInfo);
        }
    }

    /**
     * Applies the blue variant: a white back arrow and the alternate colour theme on both action
     * buttons.
     */
    private void onUpdateBlueUI() {
        imvBack.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_back_arrow_white, null));
        btnUpdate.setColorTheme(false);
        btnAddAddress.setColorTheme(false);
    }

    /**
     * Recomputes whether the action buttons may be pressed and sets enable, theme and clickability
     * together on both. Both halves of the first condition reduce to the active country being
     * Vietnam, whatever the user's nationality.
     */
    private void validateDataToProceed() {
        boolean disable = false;
        if ((MasterDataUtils.getInstance().isVietnameseUser() && currentActiveCountry == Constants.COUNTRY_ID_VIETNAM) ||
                (!MasterDataUtils.getInstance().isVietnameseUser() && currentActiveCountry == Constants.COUNTRY_ID_VIETNAM)) {
            // Starts disabled when any picker has no selected position or the street field is
            // empty; the name check below can then enable it again.
            disable = vietnamStateView.getSelectedCityPosition() == -1 || vietnamStateView.getSelectedDistrictPosition() == -1 || vietnamStateView.getSelectedWardPosition() == -1;

            if (tvStreetBuilding.getText().toString() == "" || tvStreetBuilding.getText().toString() == null || Utility.isEmpty(tvStreetBuilding.getText().toString())) {
                disable = true;
            }

            // any selected city, district or ward name enables proceeding
            if (Utility.isNotEmpty(vietnamStateView.getSelectedCity()) ||
                    Utility.isNotEmpty(vietnamStateView.getSelectedDistrict()) ||
                    Utility.isNotEmpty(vietnamStateView.getSelectedWard())) {
                disable = false;
            }
        } else {
            // Other countries need both the address text and the postal code to be non-empty.
            if (lblAddress.getText().toString() == "" || lblAddress.getText().toString() == null || Utility.isEmpty(lblAddress.getText().toString())
                    || tvPostalCode.getText().toString() == "" || tvPostalCode.getText().toString() == null || Utility.isEmpty(tvPostalCode.getText().toString())) {
                disable = true;
            }
        }

        if (disable) {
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
     * Replaces any open search dialog with a new one; the user's choice comes back through the
     * listener below.
     */
    private void showDialogSearchAddress() {
        if (dialogAddressSearch != null) {
            dialogAddressSearch.dismiss();
            dialogAddressSearch = null;
        }
        dialogAddressSearch = new DialogAddressSearchSing2(context, new DialogAddressSearchSing2.OnSearchAddressListener() {
            @Override
            public void onSelect(AddressPredictionInfo predictionInfo) {
                // Indonesian users are sent to the separate add-address screen with the prediction
                // prefilled, and this dialog's fields stay unchanged.
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    AddressInfo prefillAddress = new AddressInfo(predictionInfo.getAddressString(), predictionInfo.postalCode, predictionInfo.getDetailAddress(),
                            "", true, "", predictionInfo.getLatitude(),
                            predictionInfo.getLongtitude(), predictionInfo.countryCode,
                            predictionInfo.countryName, predictionInfo.city, predictionInfo.state);
                    Navigator.showAddAddressScreen(context, prefillAddress);
                } else {
                    // Storing the prediction makes it the first source for the coordinates sent
                    // with the request.
                    addressPreditionInfo = predictionInfo;
                    lblAddress.setText(addressPreditionInfo.getDetailAddress());
                    lblAddress.setError(null);
                    tvPostalCode.setText(addressPreditionInfo.postalCode);

                    // Selects the country whose ISO code matches the prediction, ignoring case; a
                    // null code or no match keeps the current country.
                    if (addressPreditionInfo.countryCode != null) {
                        List<Country> countryList = SharePreferenceData.getMasterData(getContext()).countries;
                        for (int i = 0; i < countryList.size(); i++) {
                            Country country = countryList.get(i);
                            if (country.iso.equalsIgnoreCase(addressPreditionInfo.countryCode)) {
                                countryStateView.selectCountryAtIndex(i);
                                break;
                            }
                        }
                    }

                    trashLayout.setVisibility(View.VISIBLE);
                    validateDataToProceed();
                }
            }

            @Override
            public void onSelect(String address) {
                // A plain text choice carries no coordinates, so the request uses whatever
                // getAddressLatitude finds among the older sources.
                lblAddress.setText(address);
                lblAddress.setError(null);
                trashLayout.setVisibility(View.VISIBLE);
                validateDataToProceed();
            }
        }, isBlueUI);

        dialogAddressSearch.show();
    }

    /**
     * Only the address text is taken from the place; its coordinates are not stored, and a null
     * place is ignored.
     */
    public void setAddress(Place place) {
        if (place != null) {
            lblAddress.setText(place.getAddress());
            lblAddress.setError(null);
        }
    }

    /**
     * Returns true and marks the field when the form must not be sent. New addresses are checked
     * only when exactly one country is listed, and then only for a blank address; edits only
     * require a selected country.
     */
    private boolean hasErrorInForm() {
        if (isNew) {
            if (countryStateView.getCountries().size() == 1) {
                if (lblAddress.getText().toString().trim().equals("")) {
                    // The shake animation comes from the host activity, so the context must be a
                    // BaseContainerActivity in the delivery-status flow and a MainActivity
                    // otherwise.
                    if (isFromDeliveryStatus) {
                        lblAddress.startAnimation(((BaseContainerActivity) context).getAniShake());
                    } else {
                        lblAddress.startAnimation(((MainActivity) context).getAniShake());
                    }
                    lblAddress.setHintTextColor(context.getResources().getColor(R.color.red_color));
                    lblAddress.setHint(context.getResources().getString(R.string.required));
                    lblAddress.requestFocus();
                    return true;
                }
            }
        } else {
            if (countryStateView.getSelectedCountry() == -1) {
                countryStateView.setCountryError();
                return true;

            }
        }
        return false;
    }

    /**
     * Shows at most one message dialog at a time; a call made while one is showing is dropped.
     */
    public void showMessage(String title, String content) {
        System.out.println("-----SHOW MESSAGE----" + title);
        if (dialogOK == null || !dialogOK.isShowing()) {
            dialogOK = new DialogOK(context, title, content);
            dialogOK.show();
        }
    }

    /**
     * Same single-dialog rule, with the red colour passed to DialogOK.
     */
    public void showMessageRed(String title, String content) {
        if (dialogOK == null || !dialogOK.isShowing()) {
            dialogOK = new DialogOK(context, title, content, Color.RED);
            dialogOK.show();
        }
    }

    /**
     * Returns the id stored under "detect_country"; both branches return that same value.
     */
    private int onGetProfileCountry() {
        int countryId = SharedManager.getInstance().getInt("detect_country");
        if (countryId == Constants.COUNTRY_ID_INDONESIA) {
            return Constants.COUNTRY_ID_INDONESIA;
        }
        return countryId;
    }

    /**
     * Applies a location passed in from outside, storing it in placeModel as the last coordinate
     * fallback and picking the country. Outside the More flow the dropdown is locked, and the
     * place's fields are used only for a new address with location permission; in the More flow
     * they are used for any new address. Otherwise the profile country, or an edited address's own
     * country, is selected.
     */
    public void setLocationDetailContent(PlaceModel place) {
        placeModel = place;

        if (!isFromMore) {
            countryStateView.setDropDownEnable(false);
            if (PermissionUtils.hasPermissions(context, PermissionConstant.LOCATION) && isNew) {
                tvPostalCode.setText(placeModel.getPostalCode());
                lblAddress.setText(placeModel.getAddress());

                // The country returned here is read without a check, so the place's country code
                // must resolve to a known country.
                Country country = Utility.getCountryByCode(context, placeModel.getCountryCode());
                onSetCountryInfo(country.id);
                onVNAddressUI(country.id);
            } else {
                int countryId = onGetProfileCountry();
                onSetCountryInfo(countryId);
                onVNAddressUI(countryId);
            }
        } else {
            if (isNew) {
                tvPostalCode.setText(placeModel.getPostalCode());
                lblAddress.setText(placeModel.getAddress());
                Country country = Utility.getCountryByCode(context, placeModel.getCountryCode());
                onSetCountryInfo(country.id);
                onVNAddressUI(country.id);
            } else {
                int countryId = onGetProfileCountry();
                if (!isNew) {
                    countryId = addressInfo.getCountryId();
                }
                onSetCountryInfo(countryId);
                onVNAddressUI(countryId);
            }
        }
    }

    /**
     * Notifies the host with isUpdateFlag false, then logs the result; logMixpanel reads
     * response.data, so the response must carry the saved address.
     */
    @Override
    public void onInsertAddressNewSuccess(NetworkResponse<AddressInfo> response) {
        listener.onInsertUpdateNewAPISuccess(response, false);
        logMixpanel(response.errorCode, false, response.data);
    }

    /**
     * Same as an insert but with isUpdateFlag true, which also makes logMixpanel remove the
     * original address from the user profile.
     */
    @Override
    public void onUpdateAddressNewSuccess(NetworkResponse<AddressInfo> response) {
        listener.onInsertUpdateNewAPISuccess(response, true);
        logMixpanel(response.errorCode, true, response.data);
    }

    /**
     * Receives a sticky SelectAddressEvent on the main thread as soon as show registers the
     * dialog; removing the sticky event first means it is handled once and is not delivered again
     * on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectAddressEvent(SelectAddressEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The record id and default flag of the address being edited are copied onto the new
        // address, so an update still targets the same record.
        String addressId = addressInfo != null ? addressInfo.getAddressID() : null;
        boolean isDefault = addressInfo != null && addressInfo.isDefault();
        addressInfo = event.addressInfo;
        addressInfo.setAddressID(addressId);
        addressInfo.setDefault(isDefault);
        updateAddressInfo(new LatLng(addressInfo.getLatitude(), addressInfo.getLongitude()),
                String.format("%s\n%s", addressInfo.featureAddress, addressInfo.subAddress),
                addressInfo.getDetailAddress(),
                addressInfo.getPostalCode());
        // Runs after updateAddressInfo and sets the address field again from the new address, then
        // refreshes the pickers and the country.
        setUpdateAddressInfo(addressInfo);
        validateDataToProceed();
    }

    protected void updateAddressInfo(LatLng latLng, String address, String detailAddress, String postalCode){
        lblAddress.setText("Hello testisng");
    }

    /**
     * City names go to the picker in the same order as the CityTier list, so one picker position
     * indexes both; processAddAddress and processEditAddress rely on this to read ids.
     */
    @Override
    public void onGetVNCityListSuccess(List<CityTier> data) {
        List<String> values = new ArrayList<>();
        for (CityTier cityTier : data) {
            values.add(cityTier.name);
        }
        vietnamStateView.setData(values, data);
    }

    /**
     * Same parallel-list rule for districts.
     */
    @Override
    public void onGetVNDistrictListSuccess(List<CityTier> data) {
        List<String> values = new ArrayList<>();
        for (CityTier cityTier : data) {
            values.add(cityTier.name);
        }

        vietnamStateView.setDistrictData(values, data);
    }

    /**
     * Same parallel-list rule for wards.
     */
    @Override
    public void onGetVNWardListSuccess(List<CityTier> data) {
        List<String> values = new ArrayList<>();
        for (CityTier cityTier : data) {
            values.add(cityTier.name);
        }

        vietnamStateView.setWardData(values, data);
    }

    /**
     * Shows the error on the city picker and checks the form again so the buttons match the
     * picker's state.
     */
    @Override
    public void onGetVNCityListError(String message) {
        vietnamStateView.setCityError(message);
        validateDataToProceed();
    }

    @Override
    public void onGetVNDistrictListError(String message) {
        vietnamStateView.setDistrictError(message);
        validateDataToProceed();
    }

    @Override
    public void onGetVNWardListError(String message) {
        vietnamStateView.setWardError(message);
        validateDataToProceed();
    }

    /**
     * Records the insert or edit as an analytics event: Vietnamese addresses send their city,
     * district and ward tiers, and other countries send the free-text address plus state. Success
     * means errorCode 0.
     */
    private void logMixpanel(int errorCode, boolean isEdit, AddressInfo addressInfo) {
        Country country = Utility.getCountryById(context, addressInfo.getCountryId());
        String eventName = "Added New Address";

        if (isEdit) {
            eventName = "Edited Address";
            // editAddress is the address passed to the constructor, so its entry is removed from
            // the profile list before the edited version is appended below.
            WCApp.MIXPANEL_API.getPeople().remove("Addresses", editAddress.getMixPanelAddressFormat());
        }

        if (addressInfo.getCountryId() == Constants.COUNTRY_ID_VIETNAM) {
            TrackingService.logAnalyticsToMixpanel(eventName,
                    new EventProperty()
                            .put("Unit Number", addressInfo.getFloorNumber())
                            .put("City", addressInfo.getTier_1())
                            .put("District", addressInfo.getTier_2())
                            .put("Ward", addressInfo.getTier_3())
                            .put("Street/Building", addressInfo.getAddress())
                            .put("Postal Code", addressInfo.getPostalCode())
                            .put("Country", country.name)
                            .put("State", addressInfo.getState())
                            .put("Is Default Address", addressInfo.isDefault())
                            .put("Is Success", errorCode == 0));
        } else {
            // State falls back to the first tier name when the stored state is empty.
            TrackingService.logAnalyticsToMixpanel(eventName,
                    new EventProperty()
                            .put("Address", addressInfo.getAddress())
                            .put("Unit Number", addressInfo.getFloorNumber())
                            .put("Postal Code", addressInfo.getPostalCode())
                            .put("Country", country.name)
                            .put("State", Utility.isEmpty(addressInfo.getState()) ? addressInfo.getTier_1() : addressInfo.getState())
                            .put("Is Default Address", addressInfo.isDefault())
                            .put("Is Success", errorCode == 0));
        }

        // Failed requests are still logged as events but leave the user profile unchanged.
        if (errorCode != 0) {
            return;
        }

        // Only a default address replaces the profile's default, while every successful save
        // appends to the address list.
        if (addressInfo.isDefault()) {
            WCApp.MIXPANEL_API.getPeople().set("Default Address", addressInfo.getMixPanelAddressFormat());
        }

        WCApp.MIXPANEL_API.getPeople().append("Addresses", addressInfo.getMixPanelAddressFormat());
    }

    /**
     * Host callbacks; this dialog calls onInsertUpdateNewAPISuccess with isUpdateFlag false after
     * an insert and true after an update.
     */
    public interface OnDialogNewAddressListener {
        void onInsertUpdateSuccess(NetworkResponse<Boolean> response, boolean isUpdateFlag);

        void onInsertUpdateNewAPISuccess(NetworkResponse<AddressInfo> response, boolean isUpdateFlag);
    }
}
