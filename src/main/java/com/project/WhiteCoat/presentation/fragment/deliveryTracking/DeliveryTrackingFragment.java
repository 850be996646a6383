/*
 * Shows one delivery booking and lets the user act on it: write a note to the driver, name an
 * authorised person to get a QR code, change the delivery phone, or open screens that change the
 * time slot or address. Booking data arrives either as JSON in the fragment arguments or from
 * NetworkService.getBookingDetail, and is kept in bookingInfo. updateUI rebuilds the whole screen
 * from that field. Each successful change request calls loadBookingDetail, which replaces
 * bookingInfo and calls updateUI again. Every request posts LoadingEvent on the default EventBus
 * and joins one CompositeSubscription that lives as long as the view.
 */
package com.project.WhiteCoat.presentation.fragment.deliveryTracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DeliveryTrackingFragment extends BaseFragment {

    /**
     * Argument keys; the layer name is stored under a literal key, "LAYER_NAME", in both factories
     * and in onStart.
     */
    private static final String EXTRA_BOOKING_ID = "EXTRA_BOOKING_ID";
    private static final String EXTRA_BOOKING_INFO = "EXTRA_BOOKING_INFO";

    @BindView(R.id.delivery_tvPinCode)
    TextView tvPinCode;

    @BindView(R.id.delivery_tvConsultationNo)
    TextView tvConsultationNo;

    @BindView(R.id.delivery_ivDriverAvatar)
    de.hdodenhof.circleimageview.CircleImageView ivDriverAvatar;

    @BindView(R.id.delivery_tvDriverName)
    TextView tvDriverName;

    @BindView(R.id.delivery_tvDriverPhone)
    TextView tvDriverPhone;

    @BindView(R.id.delivery_scrollView)
    ScrollView scrollView;

    @BindView(R.id.delivery_tvEstDeliveryTime)
    TextView tvEstDeliveryTime;

    @BindView(R.id.delivery_btnChangeTimeSlot)
    TextView btnChangeTimeSlot;

    @BindView(R.id.etNote)
    CustomEditView etNote;

    @BindView(R.id.btnSend)
    Button btnSendNote;

    @BindView(R.id.tvNoteCounter)
    TextView tvNoteCounter;

    @BindView(R.id.delivery_btnSendQRCode)
    TextView btnSendQRCode;

    @BindView(R.id.delivery_ivQRCode)
    ImageView ivQRCode;

    @BindView(R.id.delivery_ivPackedMeds)
    ImageView ivPackedMeds;

    @BindView(R.id.delivery_etName)
    CustomEditView etName;

    @BindView(R.id.delivery_etIdentificationNo)
    CustomEditView etIdentificationNo;

    @BindView(R.id.etPhone)
    CustomEditView etPhone;

    @BindView(R.id.lblCountryCode)
    TextView lblCountryCode;

    @BindView(R.id.imgCountryFlag)
    ImageView imgCountryFlag;

    @BindView(R.id.delivery_completed_ivDriverAvatar)
    de.hdodenhof.circleimageview.CircleImageView ivCompletedDriverAvatar;

    @BindView(R.id.delivery_completed_tvTitle)
    TextView tvCompletedTitle;

    @BindView(R.id.delivery_completed_tvDesc)
    TextView tvCompletedDesc;

    @BindView(R.id.delivery_tvDeliveryStatusTitle)
    TextView tvDeliveryStatusTitle;

    @BindView(R.id.delivery_tvDeliveryStatusDesc)
    TextView tvDeliveryStatusDesc;

    @BindView(R.id.delivery_tvQRCodeSent)
    TextView tvQRCodeSent;

    @BindView(R.id.delivery_groupProcessing)
    ViewGroup groupProcessing;

    @BindView(R.id.delivery_groupDriverAssigned)
    ViewGroup groupDriverAssigned;

    @BindView(R.id.delivery_groupInfoButtons)
    ViewGroup groupInfoButtons;

    @BindView(R.id.noteLine)
    View noteLine;

    @BindView(R.id.delivery_groupDeliveryPhone)
    LinearLayout deliveryGroupDeliveryPhone;

    @BindView(R.id.etUpdatePhone)
    EditText etUpdatePhone;

    @BindView(R.id.btnUpdatePhone)
    ImageView btnUpdatePhone;

    @BindView(R.id.delivery_groupNoteToDriver)
    ViewGroup groupNoteToDriver;

    @BindView(R.id.delivery_groupQRCode)
    ViewGroup groupQRCode;

    @BindView(R.id.delivery_groupPackedMeds)
    ViewGroup groupPackedMeds;

    @BindView(R.id.delivery_groupAuthorisationForm)
    ViewGroup groupAuthorisationForm;

    @BindView(R.id.delivery_groupCompleted)
    ViewGroup groupCompleted;

    @BindView(R.id.progressLine2)
    View progressLine2;

    @BindView(R.id.progressLine3)
    View progressLine3;

    @BindView(R.id.progressLine4)
    View progressLine4;

    @BindView(R.id.tvUpdateCountryCode)
    TextView tvUpdateCountryCode;

    @BindView(R.id.deliveryPhoneLayout)
    ConstraintLayout deliveryPhoneLayout;

    /**
     * A new instance is created in each onCreateView and unsubscribed in onDestroyView. An RxJava
     * 1 CompositeSubscription that has been unsubscribed also unsubscribes anything added to it
     * later, which is why it is not reused.
     */
    private CompositeSubscription subscriptions;
    private String layerId;
    private String bookingId;
    private BookingInfo bookingInfo;
    /**
     * The dial code and phone of the authorised person. The "QR code sent" line shows only when
     * both are non-empty; see updateUI.
     */
    private String authorisedPersonCountryDial;
    private String authorisedPersonPhone;
    /**
     * Set true after the first resume that had booking data from the arguments, and after any
     * completed detail load; once true, every later onResume fetches the booking again.
     */
    private boolean skipLoadDetailForFirstTime;
    /**
     * The country for the authorised person's phone, set only by a SelectedCountryEvent with
     * request code 1014. While it is null, onSendQRCodeClick falls back to the first master-data
     * country.
     */
    private Country selectedCountry;
    /**
     * The country id sent with a delivery contact change. updateUI resets it from the booking
     * address each time, so a picker choice lasts only until the next refresh. A value of 0 is
     * replaced with the profile country id before sending.
     */
    private int updatePhoneCountryId;

    /**
     * Stores the booking as GSON JSON in the arguments, so the first onResume can draw it without
     * a network call; onStart parses it back.
     */
    public static DeliveryTrackingFragment newInstance(String layerId, String bookingId, BookingInfo bookingInfo){
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putString(EXTRA_BOOKING_ID, bookingId);
        args.putString(EXTRA_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));
        DeliveryTrackingFragment fragment = new DeliveryTrackingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no booking JSON, bookingInfo stays null until loaded, so the first onResume calls
     * loadBookingDetail at once.
     */
    public static DeliveryTrackingFragment newInstance(String layerId, String bookingId){
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", layerId);
        args.putString(EXTRA_BOOKING_ID, bookingId);
        DeliveryTrackingFragment fragment = new DeliveryTrackingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered for the fragment's whole life, not the view's, so SelectedCountryEvent can arrive
     * while no view is bound.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on every start, so any booking JSON in the arguments again overwrites bookingInfo. The
     * following onResume then reloads it if skipLoadDetailForFirstTime is already true.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null){

            layerId = (String)getArguments().get("LAYER_NAME");
            bookingId = getArguments().getString(EXTRA_BOOKING_ID, null);

            // The JSON goes through ParserHelper.parseBookingDetail and must come back as a
            // StatusInfo that wraps a BookingInfo; if not, bookingInfo keeps its current value.
            String json = getArguments().getString(EXTRA_BOOKING_INFO, null);
            if (!TextUtils.isEmpty(json)){
                StatusInfo si = (StatusInfo) ParserHelper.parseBookingDetail(json);
                if (si != null && si.getObject() != null){
                    bookingInfo = (BookingInfo)si.getObject();
                }
            }
        }
    }

    /**
     * The order matters. Binding must come before setupUI and updateUI, which touch the bound
     * views, and the subscription container must exist before any request is made.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setFragmentActivity(getActivity());
        View view = inflater.inflate(R.layout.fragment_delivery_tracking, container, false);
        ButterKnife.bind(this, view);
        // Created again here because onDestroyView leaves the previous one unsubscribed.
        subscriptions = new CompositeSubscription();
        setupUI();
        updateUI();

        return view;
    }

    /**
     * On the first resume with booking data from the arguments, it only sets the flag and draws
     * nothing new. In every other case (no data, or any later resume) it fetches fresh detail.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bookingInfo != null && !skipLoadDetailForFirstTime) {
            skipLoadDetailForFirstTime = true;
        }
        else
            loadBookingDetail();
    }

    /**
     * Cancels requests still running. Through doOnUnsubscribe, each one then posts
     * LoadingEvent(false), so the loading indicator clears.
     */
    @Override
    public void onDestroyView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed())
            subscriptions.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Both navigation handlers pass the current bookingInfo, which may still be null if detail has
     * not loaded yet.
     */
    @OnClick(R.id.delivery_btnChangeTimeSlot)
    public void onChangeTimeSlotClick(){
        DeliveryTimeScheduleFragment fragment = DeliveryTimeScheduleFragment.newInstance(layerId, bookingInfo);
        pushFragment(layerId, fragment, layerId + " Delivery Time Slot", 0, true, false);
    }

    @OnClick(R.id.change_delivery_address)
    public void onChangeAddressClick(){
        DeliveryScheduleFragment fragment = DeliveryScheduleFragment.newInstance(bookingInfo);
        pushFragment(layerId, fragment, layerId + " Delivery Address", 0, true, false);
    }

    /**
     * A blank or whitespace-only note is rejected with an inline error. A sent note comes back in
     * the booking as noteToDriver, and updateUI then locks the field.
     */
    @OnClick(R.id.btnSend)
    public void onSendNoteClick(){

        String note = etNote.getText().toString().trim();

        if (TextUtils.isEmpty(note)){
            etNote.setError(getString(R.string.required));
            return;
        }

        // Three hooks keep the loading state balanced: true on subscribe, false on normal end or
        // error through doOnTerminate, and false again if the view is destroyed first.
        Subscription subscription = NetworkService.noteToDriver(bookingInfo.getBookingId(), note)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onNext(NetworkResponse<Boolean> result) {
                        // The detail is reloaded only when the server answers with data true; a
                        // false or null response leaves the screen as it is.
                        if(result!=null && result.data)
                            loadBookingDetail();
                    }

                });

        subscriptions.add(subscription);
    }

    /**
     * The country is chosen before validation, so authorisedPersonCountryDial changes even when
     * the form then fails validation. The phone country id stays -1 when there is no selected
     * country and the master-data list is empty.
     */
    @OnClick(R.id.delivery_btnSendQRCode)
    public void onSendQRCodeClick(){

        int phoneCountryId = -1;

        // A country picked through the event with request code 1014 takes priority over the
        // default.
        if (selectedCountry != null){

            phoneCountryId = selectedCountry.id;
            authorisedPersonCountryDial = selectedCountry.dial;
        }
        else {

            // Example: with no country picked and a master-data list of three countries, the first
            // one's id and dial are used.
            List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
            if (countries != null && countries.size() > 0){
                Country c = countries.get(0);
                phoneCountryId = c.id;
                authorisedPersonCountryDial = c.dial;
            }
        }

        // All three fields are checked together, so every empty field shows its own error at once.
        if (!validateAuthorisedPersonInfo()) return;

        String name = etName.getText().toString().trim();
        String id = etIdentificationNo.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // The typed phone number is sent without a dial code; the country goes separately as
        // phoneCountryId.
        Subscription subscription = NetworkService.updateAuthorisedPerson(bookingInfo.getBookingId(),
                name, id, phone, phoneCountryId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<String>(){

                    @Override
                    public void onNext(String message) {
                        showMessage(getString(R.string.qr_code_sent_title), message);
                        // The trimmed phone captured above is stored before the reload, so the
                        // "sent" line can show even if the reload fails.
                        authorisedPersonPhone = phone;
                        loadBookingDetail();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears the dial chosen above after a failed send; the existing "sent"
                        // text stays on screen until updateUI runs again.
                        authorisedPersonCountryDial = null;
                    }
                });

        subscriptions.add(subscription);


    }

    @OnClick(R.id.delivery_btnHotline)
    public void onHotlineClick(){
        Utility.makePhoneCall(getContext(), getString(R.string.hotline_number));
    }

    /**
     * The number is read back from the text view that updateUI filled from DeliveryInfo; empty
     * text starts no call.
     */
    @OnClick(R.id.delivery_tvDriverPhone)
    public void onDriverPhoneClick(){
        String phone = tvDriverPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)){
            Utility.makePhoneCall(getContext(), phone);
        }
    }

    /**
     * Two request codes are handled. Request code 1014 only stores the country and scrolls to the
     * bottom. A result from CountryPickerActivity sends a delivery contact change right away. Any
     * other code is ignored.
     */
    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event){
        if (event.requestCode == 1014){
            this.selectedCountry = event.country;
            // scrollView is null before the view is first bound.
            if (scrollView != null){
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        } else if (event.requestCode == Navigator.REQUEST_COUNTRY_PICKER) {
            updatePhoneCountryId = event.country.id;
            String countryDial = event.country.dial;
            tvUpdateCountryCode.setText("+" + countryDial);

            String textCountryInput = etUpdatePhone.getText().toString().trim();

            JSONObject jsonObject = new JSONObject();
            // A country without an id (0) is replaced by the profile's country id, so the request
            // always carries some country.
            if (updatePhoneCountryId == 0)
                updatePhoneCountryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
            try {
                jsonObject.put("booking_id", bookingId);
                jsonObject.put("delivery_contact_number", textCountryInput);
                jsonObject.put("delivery_phone_country_id", updatePhoneCountryId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The same request is built in the focus listener in updateUI; the two copies need to
            // stay the same.
            Subscription subs = NetworkService.changeDeliveryContact(jsonObject)
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                        @Override
                        public void onNext(NetworkResponse<Boolean> booleanNetworkResponse) {
                            if (booleanNetworkResponse != null && booleanNetworkResponse.data) {
                                loadBookingDetail();
                            }
                        }
                    });
            subscriptions.add(subs);
        }
    }

    /**
     * Trims each field, so a value made only of spaces counts as empty. It does not stop at the
     * first failure, so every missing field gets marked.
     */
    private boolean validateAuthorisedPersonInfo(){

        String name = etName.getText().toString().trim();
        String id = etIdentificationNo.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        String strRequired = getString(R.string.required);

        boolean ok = true;
        if (TextUtils.isEmpty(name)){
            etName.setError(strRequired);
            ok = false;
        }

        if (TextUtils.isEmpty(id)){
            etIdentificationNo.setError(strRequired);
            ok = false;
        }

        if (TextUtils.isEmpty(phone)){
            etPhone.setError(strRequired);
            ok = false;
        }

        return ok;
    }

    /**
     * The network result replaces bookingInfo completely. The authorised person's dial and phone
     * are then taken from it, and updateUI redraws everything.
     */
    private void loadBookingDetail(){

        // Without a booking id there is nothing to fetch; this happens when the arguments had
        // none.
        if (TextUtils.isEmpty(bookingId)) return;

        Subscription subscription = NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        // A null result is stored as null, which leaves updateUI with every
                        // section hidden.
                        DeliveryTrackingFragment.this.bookingInfo = bookingInfo;
                        skipLoadDetailForFirstTime = true;

                        if (DeliveryTrackingFragment.this.bookingInfo != null){
                            // The dial is looked up by matching authorisedPersonCountryId against
                            // master-data countries. If none matches, the previous dial stays. The
                            // phone is copied only when the country list is non-empty.
                            List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
                            if (countries != null && countries.size() > 0){

                                for (Country c : countries){
                                    if (c.id == DeliveryTrackingFragment.this.bookingInfo.authorisedPersonCountryId){
                                        authorisedPersonCountryDial = c.dial;
                                        break;
                                    }
                                }

                                authorisedPersonPhone = DeliveryTrackingFragment.this.bookingInfo.authorisedPersonPhone;
                            }
                        }

                        updateUI();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Runs once per view; the listener and filter stay on etNote for the life of that view.
     */
    private void setupUI(){
        // The limit 16 * 10 = 160 characters matches the 160 shown in the counter below.
        this.etNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16 * 10)});
        this.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reads etNote and not the callback text. Example: after typing 12
                // characters it shows "12 / 160". It is not set until the first change.
                tvNoteCounter.setText(String.format("%d / %d",
                        etNote.getText().length(), 160));
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Starts from a fixed baseline: every section hidden and every progress line gray. The status
     * handlers below then only turn on what applies, and a second call never leaves views from an
     * earlier status visible.
     */
    private void updateUI(){

        groupProcessing.setVisibility(View.GONE);
        groupDriverAssigned.setVisibility(View.GONE);
        groupInfoButtons.setVisibility(View.GONE);
        deliveryGroupDeliveryPhone.setVisibility(View.GONE);
        groupNoteToDriver.setVisibility(View.GONE);
        groupQRCode.setVisibility(View.GONE);
        groupPackedMeds.setVisibility(View.GONE);
        groupAuthorisationForm.setVisibility(View.GONE);
        groupCompleted.setVisibility(View.GONE);
        progressLine2.setBackgroundResource(R.color.gray2);
        progressLine3.setBackgroundResource(R.color.gray2);
        progressLine4.setBackgroundResource(R.color.gray2);

        // With no booking, the screen stays on the baseline, with every section hidden.
        if (bookingInfo == null) return;

        DeliveryInfo di = bookingInfo.getDeliveryInfo();

        if (di != null){
            Utility.loadImage(getContext(), di.getDriverPhotourl(), ivDriverAvatar);
            tvDriverName.setText(String.format("%s %s", di.getFirstName(), di.getLastName()));
            tvDriverPhone.setText(di.getPhone());

            // The begin and end times are parsed by Joda's DateTime.parse, which expects ISO-8601
            // text. The begin time shows as hours, minutes and AM/PM, such as 09:30AM. The end
            // time adds the day and short month name in parentheses.
            DateTimeFormatter dtfBegin = DateTimeFormat.forPattern("hh:mma");
            String eb = DateTime.parse(di.getAssignBeginTime()).toString(dtfBegin);
            DateTimeFormatter dtfEnd = DateTimeFormat.forPattern("hh:mma (dd MMM)");
            String ee = DateTime.parse(di.getAssignEndTime()).toString(dtfEnd);
            tvEstDeliveryTime.setText(String.format("%s - %s", eb, ee));
        }

        // An empty note leaves the field editable with its send button. A saved note is shown
        // read-only, and the underline, counter and button are hidden.
        String note = bookingInfo.noteToDriver;
        if (TextUtils.isEmpty(note)){
            etNote.setEnabled(true);
            btnSendNote.setVisibility(View.VISIBLE);
        }
        else {
            etNote.setText(note);
            etNote.setEnabled(false);
            EditText tie = etNote.getEditText();
            tie.setMinLines(0);

            noteLine.setVisibility(View.GONE);
            tvNoteCounter.setVisibility(View.GONE);
            btnSendNote.setVisibility(View.GONE);
        }

        Utility.loadImage(getContext(), bookingInfo.getQRcode(), ivQRCode);

        tvPinCode.setText(String.format("%s %s", getString(R.string.pin_code),
                bookingInfo.pinCode));

        tvConsultationNo.setText(String.format("%s %s", getString(R.string.consultation_no),
                bookingInfo.getCode()));

        // Only the first packed-medicine photo is shown.
        if(bookingInfo.packedMedPhotos!=null && bookingInfo.packedMedPhotos.size() > 0)
            Utility.loadImage(getContext(), bookingInfo.packedMedPhotos.get(0), ivPackedMeds);

        if (!TextUtils.isEmpty(bookingInfo.authorisedPersonName)){
            etName.setText(bookingInfo.authorisedPersonName);
        }

        if (!TextUtils.isEmpty(bookingInfo.authorisedPersonIdentification)){
            etIdentificationNo.setText(bookingInfo.authorisedPersonIdentification);
        }

        if (!TextUtils.isEmpty(bookingInfo.authorisedPersonPhone)){
            etPhone.setText(bookingInfo.authorisedPersonPhone);
        }

        // The flag and dial label change only for a country picked through the 1014 event;
        // otherwise they keep what the layout shows.
        if (this.selectedCountry != null){
            updatePhoneCountryInfo(this.selectedCountry, imgCountryFlag, lblCountryCode);
        }

        // Example: dial "65" and phone "91234567" both present give the "sent" description with
        // those values and the "send again" button label. If either is empty, the line is hidden
        // but still takes up its space.
        if (!TextUtils.isEmpty(authorisedPersonCountryDial) &&
                !TextUtils.isEmpty(authorisedPersonPhone)){

            tvQRCodeSent.setVisibility(View.VISIBLE);
            tvQRCodeSent.setText(getString(R.string.qrcode_sms_sent_desc,
                    authorisedPersonCountryDial, authorisedPersonPhone));
            btnSendQRCode.setText(R.string.send_authorisation_qrcode_again);
        }
        else {
            tvQRCodeSent.setVisibility(View.INVISIBLE);
            btnSendQRCode.setText(R.string.send_authorisation_qrcode);
        }
        btnChangeTimeSlot.setEnabled(true);

        // A deleted booking is shown as a cancelled delivery (status -1), whatever its status
        // value, and the phone and listener setup below is skipped.
        if (bookingInfo.isDeleted()){
            showDeliveryInvalid(-1);
            return;
        }

        int status = bookingInfo.getStatusValue();

        // The Indonesian path only shows the processing section. Per-status layouts, progress
        // lines and the time-slot/address check are used only on the other path.
        if (MasterDataUtils.getInstance().isIndonesianUser()){
            setupBookingStatusIndo(status, di);
        }
        else {

            setupBookingStatusSingapore(status, di);
        }
        // Set on each updateUI call and replaces the previous listener. Losing focus hides the
        // keyboard and sends the current number; gaining focus forces the keyboard open.
        etUpdatePhone.setOnFocusChangeListener((view, focused) -> {
            // Losing focus sends a change even if the text was not edited.
            if (!view.isFocused()) {
                InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                String textCountryInput = etUpdatePhone.getText().toString().trim();

                JSONObject jsonObject = new JSONObject();
                if (updatePhoneCountryId == 0)
                    updatePhoneCountryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                try {
                    jsonObject.put("booking_id", bookingId);
                    jsonObject.put("delivery_contact_number", textCountryInput);
                    jsonObject.put("delivery_phone_country_id", updatePhoneCountryId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Subscription subs = NetworkService.changeDeliveryContact(jsonObject)
                        .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                        .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                        .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                            @Override
                            public void onNext(NetworkResponse<Boolean> booleanNetworkResponse) {
                                if (booleanNetworkResponse != null && booleanNetworkResponse.data) {
                                    loadBookingDetail();
                                }
                            }
                        });
                subscriptions.add(subs);
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        // The picker's result comes back as a SelectedCountryEvent with
        // Navigator.REQUEST_COUNTRY_PICKER, handled in onSelectedCountryEvent.
        tvUpdateCountryCode.setOnClickListener(view -> {
            Intent routeIntent = new Intent(getContext(), CountryPickerActivity.class);
            ((Activity) requireContext()).startActivityForResult(
                    routeIntent,
                    Navigator.REQUEST_COUNTRY_PICKER);
        });

        // The country id and number come from the booking address, overwriting any unsaved picker
        // choice.
        updatePhoneCountryId = bookingInfo.getAddressInfo().getPhoneCountryId();
        String contactPhone = bookingInfo.getAddressInfo().getPhone();
        List<Country> countries= SharePreferenceData.getMasterData(getContext()).countries;

        // If no master-data country has this id, the code label keeps its previous text.
        if (countries != null) for (Country country : countries) {
            if (country.id == updatePhoneCountryId) {
                String countryDial = country.dial;
                tvUpdateCountryCode.setText("+" + countryDial);
                break;
            }
        }

        etUpdatePhone.setText(contactPhone);
    }

    @OnClick(R.id.delivery_groupDeliveryPhone)
    public void onPhoneLayoutClick() {
        // Consumes the click without any action.
    }

    /**
     * Disables only the time-slot button for express delivery; the status and delivery info do not
     * change the layout here.
     */
    private void setupBookingStatusIndo(int bookingStatus, DeliveryInfo deliveryInfo) {
        groupProcessing.setVisibility(View.VISIBLE);

        if (bookingInfo.isExpressDelivery()) {
            btnChangeTimeSlot.setEnabled(false);
        }
    }

    /**
     * Only the sections and progress lines for the given status are turned on, on top of the
     * baseline from updateUI.
     */
    private void setupBookingStatusSingapore(int bookingStatus, DeliveryInfo deliveryInfo) {
        switch (bookingStatus) {
            // Statuses -5 to -1 share one "unsuccessful" layout; showDeliveryInvalid picks the
            // description for each.
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                showDeliveryInvalid(bookingStatus);
                break;

            // Status 7 colours the second progress line. Express delivery disables the time-slot
            // button first, then checkAllowChangeTimeSlot may hide the buttons group as a whole.
            case 7:
                groupDriverAssigned.setVisibility(View.VISIBLE);
                groupNoteToDriver.setVisibility(View.VISIBLE);
                groupQRCode.setVisibility(View.VISIBLE);
                groupAuthorisationForm.setVisibility(View.VISIBLE);

                progressLine2.setBackgroundResource(R.color.red1);
                tvDeliveryStatusTitle.setText(R.string.driver_assigned_title);
                tvDeliveryStatusDesc.setText(R.string.driver_assigned_desc);

                // The check that follows can hide the whole buttons group, so a button disabled
                // here may also be hidden.
                if (bookingInfo.isExpressDelivery()) {
                    btnChangeTimeSlot.setEnabled(false);
                }
                checkAllowChangeTimeSlot();
                break;

            // Status 8 adds the packed-medicine photo to the driver-assigned layout. It does not
            // call checkAllowChangeTimeSlot, so the info buttons and delivery phone stay hidden.
            case 8:
                groupDriverAssigned.setVisibility(View.VISIBLE);
                groupNoteToDriver.setVisibility(View.VISIBLE);
                groupQRCode.setVisibility(View.VISIBLE);
                groupPackedMeds.setVisibility(View.VISIBLE);
                groupAuthorisationForm.setVisibility(View.VISIBLE);

                progressLine2.setBackgroundResource(R.color.red1);

                groupPackedMeds.setVisibility(View.VISIBLE);
                tvDeliveryStatusTitle.setText(R.string.driver_meds_collected_title);
                tvDeliveryStatusDesc.setText(R.string.driver_meds_collected_desc);
                break;

            // Status 9 colours progress lines two and three. As with status 8, the change buttons
            // stay hidden.
            case 9:
                groupDriverAssigned.setVisibility(View.VISIBLE);
                groupNoteToDriver.setVisibility(View.VISIBLE);
                groupQRCode.setVisibility(View.VISIBLE);
                groupPackedMeds.setVisibility(View.VISIBLE);
                groupAuthorisationForm.setVisibility(View.VISIBLE);

                progressLine2.setBackgroundResource(R.color.red1);
                progressLine3.setBackgroundResource(R.color.red1);

                tvDeliveryStatusTitle.setText(R.string.driver_delivering_title);
                tvDeliveryStatusDesc.setText(R.string.driver_delivering_desc);
                break;

            // Status 99 shows the completed section with all three lines red and locks the
            // delivery phone controls. The driver photo replaces the avatar only when delivery
            // info exists.
            case 99:
                btnUpdatePhone.setVisibility(View.GONE);
                tvUpdateCountryCode.setEnabled(false);
                etUpdatePhone.setEnabled(false);

                groupCompleted.setVisibility(View.VISIBLE);
                deliveryGroupDeliveryPhone.setVisibility(View.GONE);
                progressLine2.setBackgroundResource(R.color.red1);
                progressLine3.setBackgroundResource(R.color.red1);
                progressLine4.setBackgroundResource(R.color.red1);

                if (deliveryInfo != null){
                    Utility.loadImage(getContext(), deliveryInfo.getDriverPhotourl(),
                            ivCompletedDriverAvatar);
                }
                tvCompletedTitle.setText(R.string.delivery_completed_title);
                tvCompletedDesc.setText(R.string.delivery_completed_desc);
                break;

            // Status 98 only locks the delivery phone controls; every section stays hidden from
            // the baseline.
            case 98:
                btnUpdatePhone.setVisibility(View.GONE);
                tvUpdateCountryCode.setEnabled(false);
                etUpdatePhone.setEnabled(false);
                break;


            // Any other status, including ones not listed, gets the processing layout with the
            // same time-slot checks as status 7.
            default:
                groupProcessing.setVisibility(View.VISIBLE);
                groupNoteToDriver.setVisibility(View.VISIBLE);
                groupQRCode.setVisibility(View.VISIBLE);
                groupAuthorisationForm.setVisibility(View.VISIBLE);

                if (bookingInfo.isExpressDelivery()) {
                    btnChangeTimeSlot.setEnabled(false);
                }
                checkAllowChangeTimeSlot();
                break;
        }
    }

    /**
     * The info buttons and the delivery phone group are always shown or hidden together.
     */
    private void checkAllowChangeTimeSlot() {
        if (bookingInfo.isAllowChangeTimeslotAddress()) {
            groupInfoButtons.setVisibility(View.VISIBLE);
            deliveryGroupDeliveryPhone.setVisibility(View.VISIBLE);
        } else {
            groupInfoButtons.setVisibility(View.GONE);
            deliveryGroupDeliveryPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Turns all three progress lines red and swaps the avatar for a processing icon, giving a
     * "finished but unsuccessful" look.
     */
    private void showDeliveryInvalid(int bookingStatus) {
        groupCompleted.setVisibility(View.VISIBLE);
        groupNoteToDriver.setVisibility(View.VISIBLE);
        groupPackedMeds.setVisibility(View.VISIBLE);
        groupAuthorisationForm.setVisibility(View.VISIBLE);
        deliveryGroupDeliveryPhone.setVisibility(View.GONE);

        progressLine2.setBackgroundResource(R.color.red1);
        progressLine3.setBackgroundResource(R.color.red1);
        progressLine4.setBackgroundResource(R.color.red1);

        tvCompletedTitle.setText(R.string.unsuccessful_delivery);
        ivCompletedDriverAvatar.setImageResource(R.drawable.icon_processing);

        // Example: -3 and -2 both map to the uncontactable text, and -1 maps to cancelled.
        int strId = 0;
        switch (bookingStatus) {
            case -5:
                strId = R.string.invalid_qr;
                break;
            case -4:
                strId = R.string.invalid_ic;
                break;
            case -3:
            case -2:
                strId = R.string.patient_uncontactable;
                break;
            case -1:
                strId = R.string.delivery_cancelled;
                break;
        }

        // A status not listed leaves strId at 0, so the description keeps whatever text it had
        // before.
        if (strId > 0)
            tvCompletedDesc.setText(strId);
    }

    /**
     * A flag id of 0 means no flag was found, so the image is cleared instead of keeping the old
     * flag; the dial label is always updated.
     */
    private void updatePhoneCountryInfo(Country country, ImageView imgFlag, TextView lblCountryCode){

        int flagId = Utility.getCountryFlag(getContext(), country.iso);
        String dialCode = country.dial;
        if (flagId != 0) {
            imgFlag.setImageResource(flagId);
        }
        else {
            imgFlag.setImageBitmap(null);
        }

        lblCountryCode.setText("+" + dialCode);
    }
}
