/*
 * Shows delivery tracking for a booking. When the fetched booking has a delivery child, a second
 * delivery is shown in a parallel set of views whose ids end in _2. The arguments carry the
 * booking id and, optionally, a serialized booking; onStart parses that booking, and onResume
 * always fetches the booking again. After each fetch, updateUI resets visibilities, fills the
 * driver, time window, note, QR, pin, address and phone fields, and then hands the status to a
 * per-market status method. Every network request goes into one CompositeSubscription that is
 * created in onCreateView and cancelled in onDestroyView, and each edit request that succeeds
 * starts another loadBookingDetail, so every edit ends with a full redraw.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryTracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.DeliveryInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.ParserHelper;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * Panel one uses the unsuffixed views and panel two uses the _2 views. Almost every method is
 * written twice, once per panel, so a change to one panel usually has to be repeated in its
 * mirror.
 */
public class DeliveryTrackingFragment1 extends BaseFragment {

    /**
     * These are the argument keys for the booking id and the serialized booking. The layer id is
     * stored under the literal "LAYER_NAME" instead, and onStart must read it back with that same
     * string.
     */
    private static final String EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID";
    private static final String EXTRA_BOOKING_INFO = "EXTRA_BOOKING_INFO";
    /**
     * This is the booking id from the arguments. loadBookingDetail fetches by this id only, so a
     * refresh always loads the main booking and derives the child from it again.
     */
    private String bookingId;
    /**
     * Read from the arguments in onStart and passed unchanged to the time-slot and address screens
     * opened from this fragment.
     */
    private String layerId;

    @BindView(R.id.mDeliverSeekBarStatus)
    SeekBar mSeekBarProgress;
    @BindView(R.id.mDeliverSeekBarStatus_2)
    SeekBar mSeekBarProgress2;
    @BindView(R.id.delivery_ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.delivery_ivQRCode_2)
    ImageView ivQRCode2;
    @BindView(R.id.delivery_tvPinCode)
    TextView tvPinCode;
    @BindView(R.id.delivery_tvPinCode_2)
    TextView tvPinCode2;
    @BindView(R.id.noteLine)
    View noteLine;
    @BindView(R.id.noteLine_2)
    View noteLine2;
    @BindView(R.id.btnSend)
    Button btnSendNote;
    @BindView(R.id.btnSend_2)
    Button btnSendNote2;
    @BindView(R.id.etNote)
    CustomEditView etNote;
    @BindView(R.id.etNote_2)
    CustomEditView etNote2;
    @BindView(R.id.delivery_ivDriverAvatar)
    CircleImageView ivDriverAvatar;
    @BindView(R.id.delivery_ivDriverAvatar_2)
    CircleImageView ivDriverAvatar2;
    @BindView(R.id.delivery_tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.delivery_tvDriverName_2)
    TextView tvDriverName2;
    @BindView(R.id.delivery_tvDriverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.delivery_tvDriverPhone_2)
    TextView tvDriverPhone2;
    @BindView(R.id.tv_delivery_tvDriverType)
    TextView tvDriverType;
    @BindView(R.id.tv_delivery_tvDriverType_2)
    TextView tvDriverType2;
    @BindView(R.id.delivery_groupDriverAssigned)
    ViewGroup groupDriverAssigned;
    @BindView(R.id.delivery_groupDriverAssigned_2)
    ViewGroup groupDriverAssigned2;
    @BindView(R.id.delivery_groupInfoButtons)
    ViewGroup groupInfoButtons;
    @BindView(R.id.delivery_groupInfoButtons_2)
    ViewGroup groupInfoButtons2;
    @BindView(R.id.delivery_groupNoteToDriver)
    ViewGroup groupNoteToDriver;
    @BindView(R.id.delivery_groupNoteToDriver_2)
    ViewGroup groupNoteToDriver2;
    @BindView(R.id.delivery_groupQRCode)
    ViewGroup groupQRCode;
    @BindView(R.id.delivery_groupQRCode_2)
    ViewGroup groupQRCode2;
    @BindView(R.id.delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.delivery_address_2)
    TextView tvDeliveryAddress2;
    @BindView(R.id.delivery_btnChangeTimeSlot)
    TextView btnChangeTimeSlot;
    @BindView(R.id.delivery_btnChangeTimeSlot_2)
    TextView btnChangeTimeSlot2;
    @BindView(R.id.layout_delivery_2)
    LinearLayout layoutDelivery2;

    @BindView(R.id.tv_deliver_status_msg)
    TextView tvDeliveryStatusMsg;
    @BindView(R.id.tv_deliver_status_msg_2)
    TextView tvDeliveryStatusMsg2;
    @BindView(R.id.tv_deliver_status_desc)
    TextView tvDeliveryStatusDesc;
    @BindView(R.id.tv_deliver_status_desc_2)
    TextView tvDeliveryStatusDesc2;
    @BindView(R.id.estimatedTime)
    TextView mEstimatedArrivalTime;
    @BindView(R.id.estimatedTime_2)
    TextView mEstimatedArrivalTime2;
    @BindView(R.id.deliveryStatusProcess)
    ViewGroup mDeliveryStatusLayout;
    @BindView(R.id.deliveryStatusProcess_2)
    ViewGroup mDeliveryStatusLayout2;
    @BindView(R.id.estimated_arrival_title)
    TextView txtEstimateArrivalTitle;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tvDeliStatusValue)
    PrimaryText tvDeliStatusValue;
    @BindView(R.id.tvDeliStatusDesc)
    PrimaryText tvDeliStatusDesc;
    @BindView(R.id.tvDeliAddressValue)
    PrimaryText tvDeliAddressValue;
    @BindView(R.id.deliveryStatusLayout)
    ConstraintLayout deliveryStatusLayout;
    @BindView(R.id.deliveryAddressLayout)
    ConstraintLayout deliveryAddressLayout;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;

    @BindView(R.id.tv_deliver_title)
    TextView tvDeliverTitle;

    /**
     * Holds the main booking as last parsed or fetched. getBookingInfo returns it for index 1, and
     * for index 0 too when no child was chosen.
     */
    private BookingInfo bookingInfo; // main
    /**
     * Holds the first entry of bookingInfo.bookingChild. It is kept only when that list is
     * non-empty and bookingIsDelivery() is true; otherwise it is null, and both panel indexes then
     * resolve to the main booking.
     */
    private BookingInfo bookingChildInfo;

    private boolean skipLoadDetailForFirstTime;
    /**
     * Holds every in-flight request of the current view. It is recreated in onCreateView and
     * unsubscribed in onDestroyView, so responses stop being delivered once the view is gone.
     */
    private CompositeSubscription subscriptions;
    /**
     * Set only by selection events that carry request code 1014.
     */
    private Country selectedCountry;

    @BindView(R.id.delivery_groupDeliveryPhone)
    LinearLayout deliveryGroupDeliveryPhone;
    @BindView(R.id.delivery_groupDeliveryPhone_2)
    LinearLayout deliveryGroupDeliveryPhone2;
    @BindView(R.id.tvUpdateCountryCode)
    TextView tvUpdateCountryCode;
    @BindView(R.id.tvUpdateCountryCode_2)
    TextView tvUpdateCountryCode2;
    @BindView(R.id.imgCountryFlag)
    ImageView imgCountryFlag;
    @BindView(R.id.imgCountryFlag_2)
    ImageView imgCountryFlag2;
    @BindView(R.id.txtPhone)
    EditText etUpdatePhone;
    @BindView(R.id.txtPhone_2)
    EditText etUpdatePhone2;

    /**
     * This country id is sent with panel one's contact number. A value of 0 means none is known,
     * and the code that sends the request then falls back to the profile's country id before
     * building the JSON.
     */
    private int updatePhoneCountryId;
    /**
     * Same role as updatePhoneCountryId, but for panel two's contact number and its requests.
     */
    private int updatePhoneCountryId2;

    /**
     * This overload stores only the ids, so the screen stays in its layout state until the fetch
     * started in onResume returns and calls updateUI.
     */
    public static DeliveryTrackingFragment1 newInstance(final String layerId, final String bookingId) {

        final Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString(EXTRA_BOOKING_ID, bookingId);

        DeliveryTrackingFragment1 fragment = new DeliveryTrackingFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This overload also serializes the booking with Gson into the arguments, so onStart can
     * restore it before any network call. The views are still filled only after the fetch in
     * onResume.
     */
    public static DeliveryTrackingFragment1 newInstance(final String layerId
            , final String bookingId, final BookingInfo bookingInfo) {

        final Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString(EXTRA_BOOKING_ID, bookingId);
        bundle.putString(EXTRA_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));

        DeliveryTrackingFragment1 fragment = new DeliveryTrackingFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered for its whole lifetime, not just its view's, so a country
        // event can arrive between onDestroyView and onDestroy. The unregister in onDestroy pairs
        // with this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a booking passed as an argument is parsed again each time.
        // It replaces whatever was fetched earlier, until the fetch in onResume completes.
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            bookingId = getArguments().getString(EXTRA_BOOKING_ID, null);
            String detailString = getArguments().getString(EXTRA_BOOKING_INFO, null);
            if (!TextUtils.isEmpty(detailString)) {
                // The serialized booking goes through the same parser as a detail response. A null
                // result or a null payload leaves bookingInfo and bookingChildInfo untouched.
                StatusInfo info = (StatusInfo) ParserHelper.parseBookingDetail(detailString);
                if (info != null) {
                    BookingInfo data = (BookingInfo) info.getObject();
                    if (data != null) {
                        bookingInfo = data;
                        // Only the first child is tracked, and only for a delivery booking. For
                        // example, with two children the first one fills panel one, the main
                        // booking fills panel two, and the second child is never shown.
                        if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0 && bookingInfo.bookingIsDelivery()) {
                            bookingChildInfo = bookingInfo.bookingChild.get(0);
                        } else {
                            bookingChildInfo = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a panel index to a booking. With a child, index 0 gives the child and any other index
     * gives the main booking. Without a child, every index gives the main booking, which is still
     * null before the first parse or load.
     */
    private BookingInfo getBookingInfo(int index) {
        if (bookingChildInfo != null) {
            if (index == 0) {
                return bookingChildInfo;
            } else {
                return bookingInfo;
            }
        } else {
            return bookingInfo;
        }
    }

    /**
     * Uses the same mapping as getBookingInfo but returns the booking id that contact-change
     * requests send. It dereferences the chosen booking, so it needs a loaded booking.
     */
    private String getBookingInfoId(int index) {
        if (bookingChildInfo != null) {
            if (index == 0) {
                return bookingChildInfo.getBookingId();
            } else {
                return bookingInfo.getBookingId();
            }
        } else {
            return bookingInfo.getBookingId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.frag_delivery_tracking, container, false);
        // Binding must happen before setupUI, which configures the bound note fields and seek
        // bars.
        ButterKnife.bind(this, view);

        // A fresh composite is made for each view. An RxJava CompositeSubscription that has been
        // unsubscribed also unsubscribes anything added to it later, so the composite from a
        // destroyed view cannot be reused.
        subscriptions = new CompositeSubscription();
        setupUI();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The booking is fetched on every resume, so returning from the time-slot, address or
        // country picker screens redraws the fragment from server data.
        loadBookingDetail();
        if (bookingInfo != null && !skipLoadDetailForFirstTime) {
            skipLoadDetailForFirstTime = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops pending responses from reaching updateUI after the views were
        // unbound. Each request's doOnUnsubscribe then posts a loading-off event, so the loading
        // state is cleared for cancelled requests too.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.delivery_btnChangeTimeSlot)
    public void onChangeTimeSlotClick() {
        // Opens the time-slot screen for the index-0 booking with the flag true. The address
        // handlers below open the same screen with false, and that flag is the only difference
        // between them.
        Navigator.showAddDeliveryTimeSlotScreen(requireActivity(), layerId, getBookingInfo(0), true);
    }

    @OnClick(R.id.delivery_btnChangeTimeSlot_2)
    public void onChangeTimeSlotClick2() {
        // Opens the time-slot screen for the index-1 booking, which is the main booking; the
        // button sits inside panel two.
        Navigator.showAddDeliveryTimeSlotScreen(requireActivity(), layerId, getBookingInfo(1), true);
    }

    @OnClick(R.id.delivery_address)
    public void onChangeAddressClick() {
        // Tapping panel one's address text opens the same screen for the index-0 booking with the
        // flag false.
        Navigator.showAddDeliveryTimeSlotScreen(requireActivity(), layerId, getBookingInfo(0), false);
    }

    @OnClick(R.id.delivery_address_2)
    public void onChangeAddressClick2() {
        // Tapping panel two's address text opens the screen for the index-1 booking with the flag
        // false.
        Navigator.showAddDeliveryTimeSlotScreen(requireActivity(), layerId, getBookingInfo(1), false);
    }

    @OnClick(R.id.btnSend)
    public void onSendNoteClick() {
        // The text is trimmed, so a note of only spaces counts as empty: it gets the required
        // error and no request is sent.
        String content = etNote.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            etNote.setError(getString(R.string.required));
            return;
        }

        // A loading event with true is posted on subscribe, and one with false on terminate and on
        // unsubscribe, so loading is cleared after success, error or cancellation. On success the
        // booking is fetched again, and updateUI then locks the note field because noteToDriver is
        // no longer empty.
        subscriptions.add(NetworkService.noteToDriver(getBookingInfo(0).getBookingId(), content)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> network) {
                        // A response whose data flag is false shows the server message under a
                        // fixed "Error" title. A null response is ignored.
                        if (network != null && network.data) {
                            loadBookingDetail();
                        } else if (network != null) {
                            showMessage("Error", network.message);
                        }
                    }
                }));
    }

    @OnClick(R.id.btnSend_2)
    public void onSendNoteClick2() {
        // Mirrors onSendNoteClick for panel two: it validates etNote2 and sends the note with the
        // index-1 booking id.
        String content = etNote2.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            etNote2.setError(getString(R.string.required));
            return;
        }

        subscriptions.add(NetworkService.noteToDriver(getBookingInfo(1).getBookingId(), content)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> network) {
                        if (network != null && network.data) {
                            loadBookingDetail();
                        } else if (network != null) {
                            showMessage("Error", network.message);
                        }
                    }
                }));
    }

    /**
     * Dispatches on the request code of the country selection. Code 1014 only stores the country.
     * REQUEST_COUNTRY_PICKER updates panel one, and 1023 updates panel two; these match the codes
     * the two country-code buttons start the picker with. For either panel, a selection at once
     * resends the number currently in that panel's field, now with the new country.
     */
    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        if (event.requestCode == 1014) {
            selectedCountry = event.country;
        } else if (event.requestCode == Navigator.REQUEST_COUNTRY_PICKER) {
            // The id is stored before the request is built, so a later submit on focus loss also
            // uses the newly picked country.
            this.updatePhoneCountryId = event.country.id;
            String code = event.country.dial;
            tvUpdateCountryCode.setText("+" + code);
            // A drawable id of 0 means there is no flag for that iso code, and a fixed default
            // flag is shown instead. The prefill in updateUI clears the image in the same case.
            int iconId = Utility.getCountryFlag(getContext(), event.country.iso);
            if (iconId != 0) {
                imgCountryFlag.setImageResource(iconId);
            } else {
                imgCountryFlag.setImageResource(R.drawable.flag_sg);
            }

            String phone = etUpdatePhone.getText().toString().trim();
            JSONObject json = new JSONObject();
            // An id of 0 is replaced by the profile's country id, so the request does not go out
            // with a country id of 0 when a profile country exists.
            if (this.updatePhoneCountryId == 0)
                this.updatePhoneCountryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
            // A JSON error is only printed, and the request is still sent with whatever fields
            // were added before it.
            try {
                json.put("booking_id", getBookingInfoId(0));
                json.put("delivery_contact_number", phone);
                json.put("delivery_phone_country_id", this.updatePhoneCountryId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            subscriptions.add(NetworkService.changeDeliveryContact(json)
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                        @Override
                        public void onNext(NetworkResponse<Boolean> response) {
                            // Only a response whose data flag is true triggers a refetch. A false
                            // or null response does nothing in this handler.
                            if (response != null) {
                                if (response.data) {
                                    loadBookingDetail();
                                }
                            }
                        }
                    }));
        } else if (event.requestCode == 1023) {
            // Mirrors the panel-one branch for code 1023: it updates panel two's code text, flag
            // and country id, then sends etUpdatePhone2's number for the index-1 booking.
            this.updatePhoneCountryId2 = event.country.id;
            String code = event.country.dial;
            tvUpdateCountryCode2.setText("+" + code);
            int iconId = Utility.getCountryFlag(getContext(), event.country.iso);
            if (iconId != 0) {
                imgCountryFlag2.setImageResource(iconId);
            } else {
                imgCountryFlag2.setImageResource(R.drawable.flag_sg);
            }

            String phone = etUpdatePhone2.getText().toString().trim();
            JSONObject json = new JSONObject();
            // Like panel one, a country id of 0 falls back to the profile's country before the
            // JSON is built.
            if (this.updatePhoneCountryId2 == 0)
                this.updatePhoneCountryId2 = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
            try {
                json.put("booking_id", getBookingInfoId(1));
                json.put("delivery_contact_number", phone);
                json.put("delivery_phone_country_id", this.updatePhoneCountryId2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            subscriptions.add(NetworkService.changeDeliveryContact(json)
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                        @Override
                        public void onNext(NetworkResponse<Boolean> response) {
                            if (response != null) {
                                if (response.data) {
                                    loadBookingDetail();
                                }
                            }
                        }
                    }));
        }
    }

    private void loadBookingDetail() {
        // Without a booking id there is nothing to fetch, and the views keep their current state.
        if (TextUtils.isEmpty(bookingId)) {
            return;
        }

        subscriptions.add(NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo data) {
                        // Replaces the main booking and picks the child again with the same rule
                        // as onStart. If the server stops returning a delivery child, the next
                        // draw hides the second panel.
                        bookingInfo = data;
                        if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0 && bookingInfo.bookingIsDelivery()) {
                            bookingChildInfo = bookingInfo.bookingChild.get(0);
                        } else {
                            bookingChildInfo = null;
                        }
                        skipLoadDetailForFirstTime = true;
                        updateUI();
                    }
                }));
    }

    private void setupUI() {
        // setFilters replaces any existing input filters. Each note is capped at 160 characters,
        // counted before the trim that happens at send time.
        etNote.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(160)
        });

        etNote2.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(160)
        });

        // All three callbacks of this watcher are empty, so typing changes nothing beyond the
        // field itself.
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing here
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // the progress bars are display-only
        mSeekBarProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the thumb cannot be dragged. Only
                // setProgress calls from the status methods move it.
                return true;
            }
        });

        mSeekBarProgress2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same as above: panel two's bar ignores touches and only moves through
                // setProgress.
                return true;
            }
        });
    }

    /**
     * Redraws both panels from bookingInfo and bookingChildInfo. It is called only after a
     * successful fetch. It first hides every status-dependent group, because it runs again after
     * each refresh and visibilities from the previous status would otherwise remain. It then fills
     * the fields and lets the status methods turn groups back on.
     */
    private void updateUI() {

        // Vietnamese users get the compact status and address rows. All other users get the step
        // layout with the seek bar.
        if (!MasterDataUtils.getInstance().isVietnameseUser()) {
            mDeliveryStatusLayout.setVisibility(View.VISIBLE);
            deliveryStatusLayout.setVisibility(View.GONE);
            deliveryAddressLayout.setVisibility(View.GONE);
        } else {
            mDeliveryStatusLayout.setVisibility(View.GONE);
            deliveryStatusLayout.setVisibility(View.VISIBLE);
            deliveryAddressLayout.setVisibility(View.VISIBLE);
        }

        // hide all which depends on status
        groupDriverAssigned.setVisibility(View.GONE);
        groupInfoButtons.setVisibility(View.GONE);
        deliveryGroupDeliveryPhone.setVisibility(View.GONE);
        groupNoteToDriver.setVisibility(View.GONE);
        groupQRCode.setVisibility(View.GONE);
        layoutDelivery2.setVisibility(View.GONE);

        // The second panel appears only for a child that carries delivery info. Its groups are
        // hidden here because setupBookingStatusSingapore2 only turns groups on.
        if (bookingChildInfo != null && bookingChildInfo.getDeliveryInfo() != null) {
            tvDeliverTitle.setVisibility(View.VISIBLE);
            layoutDelivery2.setVisibility(View.VISIBLE);
            mDeliveryStatusLayout2.setVisibility(View.VISIBLE);
            groupDriverAssigned2.setVisibility(View.GONE);
            groupInfoButtons2.setVisibility(View.GONE);
            deliveryGroupDeliveryPhone2.setVisibility(View.GONE);
            groupNoteToDriver2.setVisibility(View.GONE);
            groupQRCode2.setVisibility(View.GONE);
        }

        // With no booking yet, only the resets above apply.
        if (bookingInfo == null) {
            return;
        }


        // Without a child, both lookups return the main booking, so deliveryInfo2 is the same
        // object as deliveryInfo. For that case the panel-two block below also checks
        // bookingChildInfo.
        DeliveryInfo deliveryInfo = getBookingInfo(0).getDeliveryInfo();
        DeliveryInfo deliveryInfo2 = getBookingInfo(1).getDeliveryInfo();

        if (deliveryInfo != null) {
            Utility.loadImage(getContext(), deliveryInfo.getDriverPhotourl(), ivDriverAvatar);

            tvDriverName.setText(String.format("%s %s", deliveryInfo.getFirstName(), deliveryInfo.getLastName()));
            tvDriverPhone.setText(deliveryInfo.getPhone());

            // Express types 0, 1 and 2 each select a fixed driver label. For type 2 without driver
            // data, the driver group is hidden and the label is left as it was. Any other type
            // leaves the label unchanged.
            if (getBookingInfo(0).bookingExpressType.toString().equals("0")){
                tvDriverType.setText("White Coat");
            } else if (getBookingInfo(0).bookingExpressType.toString().equals("1")){
                tvDriverType.setText("Grab");
            } else if (getBookingInfo(0).bookingExpressType.toString().equals("2")){
                if (!deliveryInfo.checkHasData()){
                    groupDriverAssigned.setVisibility(View.GONE);
                } else{
                    tvDriverType.setText("UParcel");
                }
            }

            // Server times are parsed with a pattern that has no zone, and they are compared by
            // calendar day only: the creation day against the day the delivery window ends.
            Date dateCreateOn = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", getBookingInfo(0).getCreateOn());
            Date dateBegin = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo.getAssignBeginTime());
            Date dateEnd = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo.getAssignEndTime());
            String sCreateOn = "";
            String sBegin = "";
            String sEnd = "";
            // A missing or unparsable date makes format throw. The exception is only logged, and
            // the strings not yet formatted keep their initial values.
            try {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sCreateOn = sdf.format(dateCreateOn);
                sBegin = sdf.format(dateBegin);
                sEnd = sdf.format(dateEnd);
            } catch (Exception e) {
                InstrumentInjector.log_e("calendar", e.toString());
            }

            // A window ending on the creation day shows times only; for example, 02:30pm and
            // 04:00pm become "02:30PM - 04:00PM" after uppercasing. Otherwise the end time also
            // gets the day and the short month name in parentheses, uppercased as well.
            if (sCreateOn.equals(sEnd)) {
                //show same date
                mEstimatedArrivalTime.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", dateBegin), Utility.getDateFormat("hh:mmaa", dateEnd)).toUpperCase());

            } else {
                mEstimatedArrivalTime.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", dateBegin), Utility.getDateFormat("hh:mmaa (dd MMM)", dateEnd)).toUpperCase());

            }
        }

        // This block needs a child, so panel two is never filled with a copy of the main booking's
        // driver.
        if (deliveryInfo2 != null && bookingChildInfo != null) {
            Utility.loadImage(getContext(), deliveryInfo2.getDriverPhotourl(), ivDriverAvatar2);

            tvDriverName2.setText(String.format("%s %s", deliveryInfo2.getFirstName(), deliveryInfo2.getLastName()));
            tvDriverPhone2.setText(deliveryInfo2.getPhone());

            if (getBookingInfo(1).bookingExpressType.toString().equals("0")){
                tvDriverType2.setText("White Coat");
            } else if (getBookingInfo(1).bookingExpressType.toString().equals("1")){
                tvDriverType2.setText("Grab");
            } else if (getBookingInfo(1).bookingExpressType.toString().equals("2")){
                if (!deliveryInfo2.checkHasData()){
                    groupDriverAssigned2.setVisibility(View.GONE);
                } else{
                    tvDriverType2.setText("UParcel");
                }
            }

            // Same parsing and day comparison as panel one, using the index-1 booking's creation
            // time and deliveryInfo2's window.
            Date dateCreateOn = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", getBookingInfo(1).getCreateOn());
            Date dateBegin = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo2.getAssignBeginTime());
            Date dateEnd = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo2.getAssignEndTime());
            String sCreateOn = "";
            String sBegin = "";
            String sEnd = "";
            try {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sCreateOn = sdf.format(dateCreateOn);
                sBegin = sdf.format(dateBegin);
                sEnd = sdf.format(dateEnd);
            } catch (Exception e) {
                InstrumentInjector.log_e("calendar", e.toString());
            }

            if (sCreateOn.equals(sEnd)) {
                //show same date
                mEstimatedArrivalTime2.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", dateBegin), Utility.getDateFormat("hh:mmaa", dateEnd)).toUpperCase());

            } else {
                mEstimatedArrivalTime2.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", dateBegin), Utility.getDateFormat("hh:mmaa (dd MMM)", dateEnd)).toUpperCase());

            }
        }

        // An empty note leaves the field editable and shows the send button. A saved note is shown
        // read-only with no minimum line count, and the send button and underline are hidden. The
        // underline is only ever hidden here, never shown again.
        String driverNote = getBookingInfo(0).noteToDriver;
        if (TextUtils.isEmpty(driverNote)) {
            etNote.setEnabled(true);
            btnSendNote.setVisibility(View.VISIBLE);
        } else {
            etNote.setText(driverNote);
            etNote.setEnabled(false);
            etNote.getEditText().setMinLines(0);
            btnSendNote.setVisibility(View.GONE);
            noteLine.setVisibility(View.GONE);
        }

        // Panel two's note comes from index 1, which is the main booking, even when there is no
        // child and panel two is hidden.
        driverNote = getBookingInfo(1).noteToDriver;
        if (TextUtils.isEmpty(driverNote)) {
            etNote2.setEnabled(true);
            btnSendNote2.setVisibility(View.VISIBLE);
        } else {
            etNote2.setText(driverNote);
            etNote2.setEnabled(false);
            etNote2.getEditText().setMinLines(0);
            btnSendNote2.setVisibility(View.GONE);
            noteLine2.setVisibility(View.GONE);
        }

        // QR images and pin codes are set for both panels whatever the status; the status methods
        // decide whether the QR group is visible. The pin text is the localized label followed
        // directly by the pin value.
        Utility.loadImage(getContext(), getBookingInfo(0).getQRcode(), ivQRCode);
        Utility.loadImage(getContext(), getBookingInfo(1).getQRcode(), ivQRCode2);
        tvPinCode.setText(String.format("%s%s", getString(R.string.pin_code), getBookingInfo(0).pinCode));
        tvPinCode2.setText(String.format("%s%s", getString(R.string.pin_code), getBookingInfo(1).pinCode));

        AddressInfo info = getBookingInfo(0).getAddressInfo();
        tvDeliveryAddress.setText(info.getDeliveryAddressDisplay());

        // The compact address row always shows the main booking's plain address, not the display
        // address of the index-0 booking.
        tvDeliAddressValue.setText(bookingInfo.getAddressInfo().getAddress());

        AddressInfo info2 = getBookingInfo(1).getAddressInfo();
        tvDeliveryAddress2.setText(info2.getDeliveryAddressDisplay());

        // changes buttons
        btnChangeTimeSlot.setEnabled(true);
        // Both time-slot buttons start enabled on each redraw. The status methods disable them
        // again for express deliveries.
        btnChangeTimeSlot2.setEnabled(true);

        // delivery status
        if (getBookingInfo(0).isDeleted()) {
            // A deleted index-0 booking shows the unsuccessful state with the cancelled message
            // and then returns. That skips panel two's status, the phone focus listeners, the
            // country-code buttons and the phone prefill for this draw.
            showDeliveryInvalid(-1);
            return;
        }

        final BookingInfo delivery = getBookingInfo(0);

        // delivery status
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            // Indonesian users get the status and sub-status mapping, and only panel one gets a
            // status. Panel two keeps the hidden state set at the top of updateUI.
            setupBookingStatusIndo(delivery.getStatusValue(), delivery.getSubStatusValue());
        } else {
            // Panel one's status comes from the index-0 booking and is shown with the deliveryInfo
            // taken from that same booking above.
            setupBookingStatusSingapore(delivery.getStatusValue(), deliveryInfo);
            if (bookingChildInfo != null) {
                // delivery status
                if (getBookingInfo(1).isDeleted()) {
                    // A deleted index-1 booking marks panel two unsuccessful and returns before
                    // the phone listeners and the prefill.
                    showDeliveryInvalid2(-1);
                    return;
                }
                setupBookingStatusSingapore2(getBookingInfo(1).getStatusValue(), deliveryInfo2);
            }
        }

        // On focus loss, this hides the keyboard and sends the field's trimmed number with panel
        // one's country id, whether or not the text changed. On focus gain, it forces the keyboard
        // open. setOnFocusChangeListener replaces the previous listener, so repeated redraws do
        // not stack listeners.
        etUpdatePhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!v.isFocused()) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                String phone = etUpdatePhone.getText().toString().trim();
                JSONObject json = new JSONObject();
                if (this.updatePhoneCountryId == 0)
                    this.updatePhoneCountryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                try {
                    json.put("booking_id", getBookingInfoId(0));
                    json.put("delivery_contact_number", phone);
                    json.put("delivery_phone_country_id", this.updatePhoneCountryId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                subscriptions.add(NetworkService.changeDeliveryContact(json)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                            @Override
                            public void onNext(NetworkResponse<Boolean> response) {
                                if (response != null) {
                                    if (response.data) {
                                        loadBookingDetail();
                                    }
                                }
                            }
                        }));
            } else {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        // Mirrors panel one's focus handling for etUpdatePhone2, sending panel two's country id
        // and the index-1 booking id.
        etUpdatePhone2.setOnFocusChangeListener((v, hasFocus) -> {
            if (!v.isFocused()) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                String phone = etUpdatePhone2.getText().toString().trim();
                JSONObject json = new JSONObject();
                if (this.updatePhoneCountryId2 == 0) {
                    this.updatePhoneCountryId2 = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                }
                try {
                    json.put("booking_id", getBookingInfoId(1));
                    json.put("delivery_contact_number", phone);
                    json.put("delivery_phone_country_id", this.updatePhoneCountryId2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                subscriptions.add(NetworkService.changeDeliveryContact(json)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                            @Override
                            public void onNext(NetworkResponse<Boolean> response) {
                                if (response != null) {
                                    if (response.data) {
                                        loadBookingDetail();
                                    }
                                }
                            }
                        }));
            } else {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        // The picker is started from the host activity with REQUEST_COUNTRY_PICKER, which is the
        // code onSelectedCountryEvent treats as panel one's selection.
        tvUpdateCountryCode.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            ((Activity) requireContext()).startActivityForResult(intent, Navigator.REQUEST_COUNTRY_PICKER);
        });

        // Code 1023 is the code that onSelectedCountryEvent treats as panel two's selection.
        tvUpdateCountryCode2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            ((Activity) requireContext()).startActivityForResult(intent, 1023);
        });

        // On every redraw, the booking's stored phone country replaces any country picked earlier.
        // The matching country from the master data sets the dial code and the flag. If no country
        // matches, the previous code text and flag stay.
        updatePhoneCountryId = getBookingInfo(0).getAddressInfo().getPhoneCountryId();
        String phone = getBookingInfo(0).getAddressInfo().getPhone();
        // The countries come from the stored master data. A null list skips the lookup, but the
        // phone number is still filled.
        List<Country> listCountry = SharePreferenceData.getMasterData(getContext()).countries;
        if (listCountry != null) for (Country country : listCountry) {
            if (country.id == updatePhoneCountryId) {
                String code = country.dial;
                tvUpdateCountryCode.setText("+" + code);
                int iconId = Utility.getCountryFlag(getContext(), country.iso);
                if (iconId != 0) {
                    imgCountryFlag.setImageResource(iconId);
                } else {
                    // Unlike the event handler, a missing flag here clears the image instead of
                    // showing the default flag.
                    imgCountryFlag.setImageBitmap(null);
                }
                break;
            }
        }
        etUpdatePhone.setText(phone);

        // Same prefill for panel two, from the index-1 booking's address info.
        updatePhoneCountryId2 = getBookingInfo(1).getAddressInfo().getPhoneCountryId();
        String phone2 = getBookingInfo(1).getAddressInfo().getPhone();
        if (listCountry != null) for (Country country : listCountry) {
            if (country.id == updatePhoneCountryId2) {
                String code = country.dial;
                tvUpdateCountryCode2.setText("+" + code);
                int iconId = Utility.getCountryFlag(getContext(), country.iso);
                if (iconId != 0) {
                    imgCountryFlag2.setImageResource(iconId);
                } else {
                    imgCountryFlag2.setImageBitmap(null);
                }
                break;
            }
        }
        etUpdatePhone2.setText(phone2);
    }

    /**
     * Maps status and sub-status to a message and a seek bar step. Status 5 gives step 1 with any
     * sub-status, 7/2 gives step 3, 9/0 gives step 4 and 99/0 gives step 6. Any other pair, such
     * as 7 with sub-status 1, hides the message and resets the bar to 0. The arrival time,
     * description and divider are always hidden here.
     */
    private void setupBookingStatusIndo(int status, int subStatus) {
        mEstimatedArrivalTime.setVisibility(View.GONE);
        txtEstimateArrivalTitle.setVisibility(View.GONE);
        tvDeliveryStatusDesc.setVisibility(View.GONE);
        tvDeliveryStatusMsg.setVisibility(View.VISIBLE);
        divider.setVisibility(View.GONE);
        if (status == 5) {
            tvDeliveryStatusMsg.setText(R.string.processing);
            mSeekBarProgress.setProgress(1);
        } else if (status == 7 && subStatus == 2) {
            tvDeliveryStatusMsg.setText(R.string.pending_collection);
            mSeekBarProgress.setProgress(3);
        } else if (status == 9 && subStatus == 0) {
            tvDeliveryStatusMsg.setText(R.string.lbl_delivery_ontheway);
            mSeekBarProgress.setProgress(4);
        } else if (status == 99 && subStatus == 0) {
            tvDeliveryStatusMsg.setText(R.string.lbl_delivery_completed);
            mSeekBarProgress.setProgress(6);
        } else {
            tvDeliveryStatusMsg.setVisibility(View.GONE);
            mSeekBarProgress.setProgress(0);
        }

        // The express flag is read from the main booking here, and an express booking's time-slot
        // button is disabled.
        if (this.bookingInfo.isExpressDelivery()) {
            btnChangeTimeSlot.setEnabled(false);
        }

    }

    /**
     * Sets panel one from the booking status. Statuses -1 to -5 go to showDeliveryInvalid.
     * Statuses 7, 8, 9, 98 and 99 each set their own message and step. Any other value is treated
     * as processing at step 1. The driver group is turned on only when deliveryInfo has data,
     * which relies on updateUI having hidden it first.
     */
    private void setupBookingStatusSingapore(int status, DeliveryInfo deliveryInfo) {
        // delivery status
        switch (status) {
            case -5:
            case -4:
            case -3:
            case -2:
            case -1: {
                showDeliveryInvalid(status);
            }
            break;

            // Step 2 with the driver-assigned title, and the QR group is shown for every market.
            // checkAllowChangeTimeSlot runs after the express check and only sets visibility, so
            // an express booking can show a disabled button inside a visible group.
            case 7: {
                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver.setVisibility(View.VISIBLE);
                groupQRCode.setVisibility(View.VISIBLE);
                tvDeliveryStatusMsg.setText(R.string.driver_assigned_title);
                tvDeliveryStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setHeight(0);
                mSeekBarProgress.setProgress(2);
                if (this.bookingInfo.isExpressDelivery()) {
                    btnChangeTimeSlot.setEnabled(false);
                }
                checkAllowChangeTimeSlot();
            }
            break;

            // Step 3, with the QR group shown only outside Vietnam. The step layout and the
            // compact row get the same on-the-way text.
            case 8: {
                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver.setVisibility(View.VISIBLE);
                if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                    groupQRCode.setVisibility(View.VISIBLE);
                }
                mSeekBarProgress.setProgress(3);
                tvDeliveryStatusMsg.setText(R.string.lbl_delivery_ontheway);
                tvDeliStatusValue.setText(R.string.lbl_delivery_ontheway);
                tvDeliStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setHeight(0);
            }
            break;

            // Step 4: the step layout shows the delivering title, while the compact row shows the
            // on-the-way text.
            case 9: {
                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver.setVisibility(View.VISIBLE);
                if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                    groupQRCode.setVisibility(View.VISIBLE);
                }

                tvDeliveryStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setHeight(0);
                tvDeliveryStatusMsg.setText(R.string.driver_delivering_title);

                tvDeliStatusValue.setText(R.string.lbl_delivery_ontheway);
                tvDeliStatusDesc.setVisibility(View.GONE);

                mSeekBarProgress.setProgress(4);
            }
            break;

            // Step 6 with the completed texts. The phone controls are disabled, and their group
            // stays hidden from the reset in updateUI.
            case 98: {
                // can't change phone number
                tvUpdateCountryCode.setEnabled(false);
                etUpdatePhone.setEnabled(false);

                tvDeliveryStatusMsg.setText(R.string.lbl_delivery_completed);
                tvDeliStatusValue.setText(R.string.lbl_delivery_completed);
                tvDeliStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setHeight(0);
                mSeekBarProgress.setProgress(6);
            }
            break;

            // Same as 98, but this case also hides the phone group explicitly and loads the driver
            // avatar again when driver data exists.
            case 99: {
                // can't change phone number
                etUpdatePhone.setEnabled(false);
                tvUpdateCountryCode.setEnabled(false);
                deliveryGroupDeliveryPhone.setVisibility(View.GONE);

                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned.setVisibility(View.VISIBLE);
                    Utility.loadImage(getContext(), deliveryInfo.getDriverPhotourl(), ivDriverAvatar);
                }

                mSeekBarProgress.setProgress(6);
                tvDeliveryStatusMsg.setText(R.string.lbl_delivery_completed);

                tvDeliStatusValue.setText(R.string.lbl_delivery_completed);
                tvDeliStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setVisibility(View.GONE);
                tvDeliveryStatusDesc.setHeight(0);
            }
            break;

            // Processing state at step 1 with the paid message. For Vietnamese users, the phone
            // group is shown after checkAllowChangeTimeSlot has run, which overrides a GONE set by
            // that check, and phoneLayout is hidden.
            default: {
                groupNoteToDriver.setVisibility(View.VISIBLE);
                if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                    groupQRCode.setVisibility(View.VISIBLE);
                }
                tvDeliveryStatusMsg.setText(R.string.processing);
                tvDeliStatusValue.setText(R.string.processing_deli_vn);
                tvDeliStatusDesc.setVisibility(View.VISIBLE);
                tvDeliveryStatusDesc.setVisibility(View.VISIBLE);
                tvDeliveryStatusDesc.setText(R.string.message_delivery_paid_1);
                if (getBookingInfo(0).isExpressDelivery()) {
                    btnChangeTimeSlot.setEnabled(false);
                }
                mSeekBarProgress.setProgress(1);
                checkAllowChangeTimeSlot();
                //only show for vietnam
                if (MasterDataUtils.getInstance().isVietnameseUser()) {
                    phoneLayout.setVisibility(View.GONE);
                    deliveryGroupDeliveryPhone.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    /**
     * Panel-two counterpart over the _2 views and the index-1 booking. It has no Vietnamese
     * branches and never touches the compact rows, so the QR group is shown for every market in
     * cases 7, 8, 9 and the default.
     */
    private void setupBookingStatusSingapore2(int status, DeliveryInfo deliveryInfo) {
        // delivery status
        switch (status) {
            case -5:
            case -4:
            case -3:
            case -2:
            case -1: {
                showDeliveryInvalid2(status);
            }
            break;

            case 7: {
                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned2.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver2.setVisibility(View.VISIBLE);
                groupQRCode2.setVisibility(View.VISIBLE);
                tvDeliveryStatusMsg2.setText(R.string.driver_assigned_title);
                tvDeliveryStatusDesc2.setVisibility(View.GONE);
                tvDeliveryStatusDesc2.setHeight(0);
                mSeekBarProgress2.setProgress(2);
                if (getBookingInfo(1).isExpressDelivery()) {
                    btnChangeTimeSlot2.setEnabled(false);
                }
                // Runs after the express check, for the same reason as in panel one: it only
                // changes group visibility.
                checkAllowChangeTimeSlot2();
            }
            break;

            case 8: {
                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned2.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver2.setVisibility(View.VISIBLE);
                groupQRCode2.setVisibility(View.VISIBLE);
                mSeekBarProgress2.setProgress(3);
                tvDeliveryStatusMsg2.setText(R.string.lbl_delivery_ontheway);
                tvDeliveryStatusDesc2.setVisibility(View.GONE);
                tvDeliveryStatusDesc2.setHeight(0);
            }
            break;

            case 9: {

                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned2.setVisibility(View.VISIBLE);
                }
                groupNoteToDriver2.setVisibility(View.VISIBLE);
                groupQRCode2.setVisibility(View.VISIBLE);
                tvDeliveryStatusDesc2.setVisibility(View.GONE);
                tvDeliveryStatusDesc2.setHeight(0);
                tvDeliveryStatusMsg2.setText(R.string.driver_delivering_title);
                mSeekBarProgress2.setProgress(4);

            }
            break;

            case 98: {
                // can't change phone number
                tvUpdateCountryCode2.setEnabled(false);
                etUpdatePhone2.setEnabled(false);

                tvDeliveryStatusMsg2.setText(R.string.lbl_delivery_completed);
                tvDeliveryStatusDesc2.setVisibility(View.GONE);
                tvDeliveryStatusDesc2.setHeight(0);
                mSeekBarProgress2.setProgress(6);
            }
            break;

            case 99: {
                // can't change phone number
                etUpdatePhone2.setEnabled(false);
                tvUpdateCountryCode2.setEnabled(false);
                deliveryGroupDeliveryPhone2.setVisibility(View.GONE);

                if (deliveryInfo != null && deliveryInfo.checkHasData()) {
                    groupDriverAssigned2.setVisibility(View.VISIBLE);
                    Utility.loadImage(getContext(), deliveryInfo.getDriverPhotourl(), ivDriverAvatar2);
                }

                mSeekBarProgress2.setProgress(6);
                tvDeliveryStatusMsg2.setText(R.string.lbl_delivery_completed);
                tvDeliveryStatusDesc2.setVisibility(View.GONE);
                tvDeliveryStatusDesc2.setHeight(0);
            }
            break;

            default: {
                groupNoteToDriver2.setVisibility(View.VISIBLE);
                groupQRCode2.setVisibility(View.VISIBLE);
                tvDeliveryStatusMsg2.setText(R.string.processing);
                tvDeliveryStatusDesc2.setVisibility(View.VISIBLE);
                tvDeliveryStatusDesc2.setText(R.string.message_delivery_paid_1);
                if (getBookingInfo(1).isExpressDelivery()) {
                    btnChangeTimeSlot2.setEnabled(false);
                }
                mSeekBarProgress2.setProgress(1);
                checkAllowChangeTimeSlot2();
            }
            break;
        }
    }

    /**
     * Shows the change buttons and the phone group only when the index-0 booking allows time-slot
     * and address changes and isConsult_ended_more_than_24_hour is false; otherwise both are
     * hidden. It only sets visibility, so it leaves any disabled state of the time-slot button as
     * it was.
     */
    private void checkAllowChangeTimeSlot() {
        if (this.getBookingInfo(0).isAllowChangeTimeslotAddress() && !this.getBookingInfo(0).isConsult_ended_more_than_24_hour()) {
            groupInfoButtons.setVisibility(View.VISIBLE);
            deliveryGroupDeliveryPhone.setVisibility(View.VISIBLE);
        } else {
            groupInfoButtons.setVisibility(View.GONE);
            deliveryGroupDeliveryPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as checkAllowChangeTimeSlot, for the index-1 booking and panel two's groups.
     */
    private void checkAllowChangeTimeSlot2() {
        if (this.getBookingInfo(1).isAllowChangeTimeslotAddress() && !this.getBookingInfo(1).isConsult_ended_more_than_24_hour()) {
            groupInfoButtons2.setVisibility(View.VISIBLE);
            deliveryGroupDeliveryPhone2.setVisibility(View.VISIBLE);
        } else {
            groupInfoButtons2.setVisibility(View.GONE);
            deliveryGroupDeliveryPhone2.setVisibility(View.GONE);
        }
    }


    /**
     * Shows panel one as unsuccessful: the note group is visible, the phone group is hidden, and
     * the seek bar is full at step 6 with the red drawable and the unsuccessful title. The
     * description comes from the status: -1 gives delivery_cancelled, -2 and -3 give
     * patient_uncontactable, -4 gives invalid_ic and -5 gives invalid_qr.
     */
    private void showDeliveryInvalid(int status) {
        groupNoteToDriver.setVisibility(View.VISIBLE);
        // can't change phone number
        deliveryGroupDeliveryPhone.setVisibility(View.GONE);

        mSeekBarProgress.setProgress(6);
        // Only this method and showDeliveryInvalid2 change a bar's progress drawable.
        mSeekBarProgress.setProgressDrawable(getResources().getDrawable(R.drawable.custom_seekbar_red));

        tvDeliveryStatusMsg.setText(getResources().getString(R.string.unsuccessful_delivery));

        int resMessage = 0;
        switch (status) {
            case -1: {
                resMessage = R.string.delivery_cancelled;
            }
            break;

            case -2:
            case -3: {
                resMessage = R.string.patient_uncontactable;
            }
            break;

            case -4: {
                resMessage = R.string.invalid_ic;
            }
            break;

            case -5: {
                resMessage = R.string.invalid_qr;
            }
            break;
        }
        // Resource ids are positive, so 0 means the status had no case, and the description keeps
        // its previous text.
        if (resMessage > 0) {
            tvDeliveryStatusDesc.setText(resMessage);
        }
    }

    /**
     * Panel-two counterpart of showDeliveryInvalid, with the same status-to-message mapping on the
     * _2 views.
     */
    private void showDeliveryInvalid2(int status) {
        groupNoteToDriver2.setVisibility(View.VISIBLE);
        // can't change phone number
        deliveryGroupDeliveryPhone2.setVisibility(View.GONE);

        mSeekBarProgress2.setProgress(6);
        mSeekBarProgress2.setProgressDrawable(getResources().getDrawable(R.drawable.custom_seekbar_red));

        tvDeliveryStatusMsg2.setText(getResources().getString(R.string.unsuccessful_delivery));

        int resMessage = 0;
        switch (status) {
            case -1: {
                resMessage = R.string.delivery_cancelled;
            }
            break;

            case -2:
            case -3: {
                resMessage = R.string.patient_uncontactable;
            }
            break;

            case -4: {
                resMessage = R.string.invalid_ic;
            }
            break;

            case -5: {
                resMessage = R.string.invalid_qr;
            }
            break;
        }
        // As in panel one, a status without a case leaves panel two's description text unchanged.
        if (resMessage > 0) {
            tvDeliveryStatusDesc2.setText(resMessage);
        }
    }
}
