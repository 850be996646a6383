/*
 * Shows a feedback screen for one booking and posts the user's message to the server. The booking
 * arrives as JSON in the fragment arguments and fills the address footer. A detail request then
 * replaces that booking and fills the doctor, consultation and patient views. The user picks a
 * "regarding" topic from a dropdown and types a message, and Send turns on once text exists. A
 * successful post opens a thank-you dialog that leads to the history screen. All requests live in
 * one CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.activities.BaseActivity;
import com.project.WhiteCoat.presentation.activities.BaseContainerActivity;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.ContactTypeListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.fragment.DoctorProfileDetails;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class ConsultFeedbackFragment extends BaseFragmentNew implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the booking as a Gson JSON string and onCreate
     * reads it back.
     */
    protected final static String ARG_BOOKING_INFO = "ARG_BOOKING_INFO";
    @BindView(R.id.tv_consulationCode)
    TextView mTextConsulationCode;

    @BindView(R.id.rl_docLayout)
    RelativeLayout docLayout;

    @BindView(R.id.iconArrow)
    ImageView mIconArrow;

    @BindView(R.id.divider)
    View dividerlineUnderdoc;

    @BindView(R.id.imgPhotoLayout)
    RelativeLayout imgPhoto;

    @BindView(R.id.iv_img)
    CircleImageView mDocPhoto;

    @BindView(R.id.lblRecipientName)
    TextView lblName;

    @BindView(R.id.lblRecipientFrom)
    TextView mTextCompanyName;

    @BindView(R.id.lblRecipientPosition)
    TextView mTextConsultType;

    @BindView(R.id.lblPatientName)
    TextView mPatientName;

    @BindView(R.id.lblNric)
    TextView mNRIC;

    @BindView(R.id.txturMessage)
    protected EditText txturMessage;

    @BindView(R.id.lblSend)
    protected PrimaryButtonNew lblSend;

    @BindView(R.id.lblRegardingAutoComplete)
    protected AutoCompleteTextView lblRegardingAutoComplete;

    @BindView(R.id.regardingLayout)
    protected ConstraintLayout regardingLayout;

    @BindView(R.id.regardCoverLayout)
    protected RelativeLayout regardCoverLayout;

    @BindView(R.id.messageLayout)
    protected LinearLayout messageLayout;

    @BindView(R.id.dropDownLayout)
    protected RelativeLayout dropDownLayout;

    @BindView(R.id.tv_pharmacy_address)
    protected TextView tvPharmacyAddress;

    @BindView(R.id.tv_clinic_address)
    protected TextView tvClinicAddress;

    private ContactTypeListAdapter contactTypeListAdapter;
    /**
     * Stays null until onSetupUI fills it, so the dropdown code must not run before that.
     */
    private List<String> titleTypes = null;
    /**
     * Holds every network request started by this fragment so onDestroyView can cancel them
     * together; it is recreated on each onViewCreated.
     */
    private CompositeSubscription subscription;
    /**
     * Starts as the argument copy and is replaced by the fetched booking in onGetBookingDetail, so
     * later sends and navigation use the fetched one.
     */
    private BookingInfo bookingInfo;

    /**
     * The fragment needs this factory: onViewCreated reads the booking id, and the booking only
     * reaches onCreate through these arguments.
     */
    public static ConsultFeedbackFragment newInstance(BookingInfo bookingInfo) {
        ConsultFeedbackFragment fragment = new ConsultFeedbackFragment();
        Bundle arg = new Bundle();
        arg.putString(ARG_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments bookingInfo stays null, and onViewCreated would then fail on
            // getBookingId.
            this.bookingInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_BOOKING_INFO), BookingInfo.class);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.consult_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before onGetBookingDetail, which adds its request to it.
        this.subscription = new CompositeSubscription();

        setHideIntroText();
        setTabVisibility(false);
        // The fetched booking only feeds setupBookingInfoUI; the footer below is laid out from the
        // argument copy.
        onGetBookingDetail(this.bookingInfo.getBookingId());
        // Must run before onSetupEvent, which reads titleTypes.get(0) and sizes the dropdown from
        // titleTypes.
        onSetupUI();

        onSetupEvent();
        callingGoogleAnalytic("Contact Us");
    }

    public void callingGoogleAnalytic(String screenName) {
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).callingGoogleAnalytic(screenName);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from touching views that are going away; the
        // doOnUnsubscribe hooks also switch the loading indicator off.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        Utility.hideKeyboard(requireContext(), txturMessage);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 0, getString(R.string.feedback), 3);
        setMenuBarBackground(true);
    }

    /**
     * Send starts greyed and disabled and is turned on only by the text watcher below.
     */
    private void onSetupEvent() {
        lblSend.setPositiveTheme(false);
        lblSend.setEnable(false);

        // Preselects the first topic, the doctor feedback label, so a message sent without
        // choosing a topic still maps to a value.
        lblRegardingAutoComplete.setText(titleTypes.get(0));

        showKeyboard(txturMessage);

        updateDropdownHeight();

        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txturMessage.requestFocus();
                showKeyboard(txturMessage);
            }
        });
        regardCoverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != titleTypes && titleTypes.size() > 0) {
                    // A new adapter is built on every tap so it starts from the label currently
                    // shown; threshold 1 plus showDropDown opens the list straight away.
                    contactTypeListAdapter = new ContactTypeListAdapter(requireContext(), titleTypes, lblRegardingAutoComplete.getText().toString(), lblRegardingAutoComplete, 0,null);
                    lblRegardingAutoComplete.setThreshold(1);
                    lblRegardingAutoComplete.setAdapter(contactTypeListAdapter);
                    lblRegardingAutoComplete.showDropDown();
                }
            }
        });
        // Same behaviour as the cover layout, so tapping either area opens the topic list.
        regardingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != titleTypes && titleTypes.size() > 0) {
                    contactTypeListAdapter = new ContactTypeListAdapter(requireContext(), titleTypes, lblRegardingAutoComplete.getText().toString(), lblRegardingAutoComplete, 0,null);
                    lblRegardingAutoComplete.setThreshold(1);
                    lblRegardingAutoComplete.setAdapter(contactTypeListAdapter);
                    lblRegardingAutoComplete.showDropDown();
                }
            }
        });
        lblSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the text watcher has enabled the button.
                if (lblSend.getPrimaryEnable()) {
                    // Needed because the watcher never disables Send again, so text typed and then
                    // deleted reaches this point with an empty message.
                    if (txturMessage.getText().toString().equals("")) {
                        showMessage(getString(R.string.share_with_us), getString(R.string.msg_error_enter_contact_feedback));
                    } else {
                        if (Utility.isConnectionAvailable(requireContext())) {
                            processContactUs();
                        } else {
                            showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        });

        txturMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first non-empty text clears the hint and enables Send; emptying the field
                // later changes neither.
                if (txturMessage.getText().toString().length() > 0) {
                    txturMessage.setHintTextColor(requireContext().getResources().getColor(R.color.gray1));
                    txturMessage.setHint("");
                    lblSend.setPositiveTheme(true);
                    lblSend.setEnable(true);
                }
            }
        });
    }

    /**
     * Turns the localized label shown in the field into the fixed value the server expects, e.g.
     * the consult feedback label gives "consult feedback"; any label not listed gives an empty
     * string.
     */
    private String mapRegardingValue(String label) {
        String returnStr = "";
        if (label.equals(getString(R.string.doctor_feedback))) {
            returnStr = "doctor feedback";
        } else if (label.equals(getString(R.string.consult_feedback))) {
            returnStr = "consult feedback";
        } else if (label.equals(getString(R.string.general_enquires))) {
            returnStr = "general enquiries";
        } else if (label.equals(getString(R.string.app_feedback))) {
            returnStr = "app feedback";
        } else if (label.equals(getString(R.string.technical_support))) {
            returnStr = "technical support";
        } else if (label.equals(getString(R.string.medication_purchase))) {
            returnStr = "medication purchase";
        } else if (label.equals(getString(R.string.claim_corporate_rewards))) {
            returnStr = "claim corporate rewards";
        }
        return returnStr;
    }

    private void updateDropdownHeight() {
        final int rowHeight = (int) getResources().getDimension(R.dimen.row_size);
        // The list is exactly as tall as its rows, so with the two topics it is twice row_size.
        lblRegardingAutoComplete.setDropDownHeight(rowHeight * titleTypes.size());
        lblRegardingAutoComplete.setDropDownBackgroundResource(R.color.white);

        final int verticalOffset = (int) getResources().getDimension(R.dimen.dp_15);
        lblRegardingAutoComplete.setDropDownVerticalOffset(verticalOffset);

        // The dropdown spans the screen width less 40 dp converted by Utility.dpToPx.
        final int widthRow = requireContext().getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40);
        lblRegardingAutoComplete.setDropDownWidth(widthRow);
    }

    private void onSetupUI() {
        titleTypes = new ArrayList<>();
        titleTypes.add(getString(R.string.doctor_feedback));
        titleTypes.add(getString(R.string.consult_feedback));
        footerLayoutAddress();
    }

    /**
     * Uses the argument copy of the booking, because it runs before the detail request can replace
     * it.
     */
    private void footerLayoutAddress() {

        if (bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA) {
            if (bookingInfo.shouldShowClinicAddress() && !bookingInfo.isTextBased()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else tvClinicAddress.setVisibility(View.GONE);

            // Outside Indonesia the pharmacy address is hidden for Vietnamese residents even when
            // the booking asks to show it.
            if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else tvPharmacyAddress.setVisibility(View.GONE);
        } else {
            // For Indonesian residents the pharmacy view is never touched here and keeps its
            // layout visibility, and the clinic view is only ever made visible.
            if (bookingInfo.isIndonesianPatient()) {
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                tvClinicAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only from the detail callback, so the header views stay as laid out until a non-null
     * booking comes back.
     */
    private void setupBookingInfoUI() {
        if (bookingInfo != null) {
            DoctorInfo doctorInfo = bookingInfo.getDoctorInfo();
            if (doctorInfo != null) {
                lblName.setText(doctorInfo.getFullName());
                if (doctorInfo.getProfilePhoto() != null && !doctorInfo.getProfilePhoto().equals("")) {
                    // The photo request carries the user's credential as an Authorization header;
                    // no request is made when the photo URL is null or empty.
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getProfilePhoto(), new LazyHeaders.Builder()
                            .addHeader("Authorization", Utility.getUserCredential(requireContext())).build());
                    Glide.with(requireContext()).load(glideUrl).into(mDocPhoto);
                }
            }

            mTextConsulationCode.setText(getString(R.string.consultation_no_, bookingInfo.getCode()));
            // ART bookings get no arrow and no click listener on the doctor row, and lose the row
            // and divider entirely when no consult begin date is set.
            if (bookingInfo.isART()) {
                mIconArrow.setVisibility(View.GONE);
                if (Utility.isEmpty(bookingInfo.getConsultBeginDate())) {
                    dividerlineUnderdoc.setVisibility(View.GONE);
                    docLayout.setVisibility(View.GONE);
                }
            } else {
                docLayout.setOnClickListener(this);
                mIconArrow.setVisibility(View.VISIBLE);
                dividerlineUnderdoc.setVisibility(View.VISIBLE);
            }

            // The company label keeps its layout text unless a partner company with a non-empty
            // name exists.
            if (bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().companyName)) {
                mTextCompanyName.setText(bookingInfo.getPartnerCompany().companyName);
            }

            mTextConsultType.setText(bookingInfo.getConsultationType());
            updateConsultedPatientInfo(this.mNRIC, this.mPatientName);
        }
    }

    private void updateConsultedPatientInfo(TextView nricTV, TextView fullName) {
        if (null != bookingInfo) {
            // Falls back to the profile from MasterDataUtils when the booking has no consulted
            // patient; if both are null the views keep their text.
            ProfileInfo profileInfo = bookingInfo.getConsultedPatientInfo() != null ? bookingInfo.getConsultedPatientInfo() : MasterDataUtils.getInstance().getProfileInfo();
            if (profileInfo != null) {
                nricTV.setText(profileInfo.getNricFin());
                fullName.setText(profileInfo.getFullName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (docLayout.getId() == v.getId() || imgPhoto.getId() == v.getId()) {
            // getDoctorInfo is called before the null check below, so that check cannot protect
            // it; without doctor info there is no profile to open.
            DoctorInfo chosenDoctorInfo = bookingInfo.getDoctorInfo();
            if (chosenDoctorInfo == null) {
                return;
            }

            // Defaults to 0 when there is no booking.
            int serviceType = 0;
            if (bookingInfo != null) {
                serviceType = bookingInfo.getServiceType();
            }

            // The listener callbacks do nothing, so the profile opens for viewing only and its
            // actions return nothing to this screen.
            DoctorProfileDetails dpd = DoctorProfileDetails.newInstance(chosenDoctorInfo.getId(), true, false, serviceType, new DoctorProfileDetails.OnDoctorDetailListener() {
                @Override
                public void onMakeAppointment() {

                }

                @Override
                public void onConsult() {

                }

                @Override
                public void onBackToDocList() {

                }
            });
            dpd.show(getChildFragmentManager(), "123");
        }
    }

    private void processContactUs() {
        JSONObject jsonObject = null;
        // The object is created before the puts, so if a put threw, the partly filled object would
        // still be sent, as the exception is ignored.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("content_type", mapRegardingValue(lblRegardingAutoComplete.getText().toString()));
            jsonObject.put("content", txturMessage.getText().toString());
            jsonObject.put("booking_id", bookingInfo.getBookingId());

        } catch (JSONException ign) {
        }
        // The loading indicator turns on when the request starts and off when it ends, fails or is
        // cancelled.
        subscription.add(
            NetworkService.sendFeedback(jsonObject)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<StatusInfo>() {
                    @Override
                    public void onNext(StatusInfo statusInfo) {
                        // A null status shows nothing at all.
                        if (statusInfo != null) {
                            // Error code 0 means success; any other code shows the server message
                            // in an alert and keeps the user here.
                            if (statusInfo.getErrorCode() == 0) {
                                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
                                builder.setTitle(getString(R.string.thank_you2));
                                builder.setContent(statusInfo.getMessage());
                                // Closing the thank-you dialog moves the user to the history
                                // screen.
                                builder.setDialogListener(() -> onGotoHistory());
                                builder.showWithImage(R.drawable.icon_success);
                            } else {
                                showMessage(getString(R.string.alert), statusInfo.getMessage());
                            }
                        }
                    }
                })
        );
    }

    private void onGetBookingDetail(String bookingId) {
        subscription.add(
            NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        // A null result leaves the argument copy in place and the header views
                        // unfilled.
                        if (bookingInfo != null) {
                            // Assigns the outer field, not the parameter that shadows it, so later
                            // sends and navigation use the fetched booking.
                            ConsultFeedbackFragment.this.bookingInfo = bookingInfo;
                            setupBookingInfoUI();
                        }
                    }
                })
        );
    }

    public void onGotoHistory() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).onHideAppBar();
        }
        // Passes the current booking, which is the fetched one once the detail request has
        // returned.
        pushFragment("CONSULTED_COMPLETE", HistoryFragment.newInstance("CONSULTED_COMPLETE",true, bookingInfo),
                "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
    }
}
