/*
 * Shows the summary screen of a finished consultation: it reads the layer, caller screen, booking
 * and an optional push notification from its arguments, then reloads the booking from the server
 * on each resume when online and redraws every section through fillData. Clicks on the document,
 * delivery, feedback, profile and service rows push detail fragments onto the current layer, while
 * the refresh rows reload the booking. The presenter drives two follow-up flows: reminder
 * recommendations, fetched at most once per instance and offered in a dialog, and a recommended
 * next appointment, written to the device calendar once calendar permission is held. These
 * callbacks read and overwrite shared fields such as bookingInfo, bookingID, canGoBack and the
 * pending calendar values, and fillData does nothing until bookingInfo is set. Emailing documents
 * posts one queued request through a Handler and reports the outcome in callbackJson.
 */
package com.project.WhiteCoat.presentation.fragment.complete_consultation;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.GetActiveRebuyMedsEvent;
import com.project.WhiteCoat.eventbus.event.CalendarPermissionGrantedEvent;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.ReferralLetterDocumentActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.RecommendAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.CertificateDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.DeliveryTrackingWrapperFragment;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.presentation.fragment.FeedbackAppointmentFragment;
import com.project.WhiteCoat.presentation.fragment.MedicalServicesFragment;
import com.project.WhiteCoat.presentation.fragment.PrescriptionFragment;
import com.project.WhiteCoat.presentation.fragment.ReferralDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_receipt.CdmpReceiptFragment;
import com.project.WhiteCoat.presentation.fragment.memo_document.MemoDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.receipt.ReceiptFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.SetReminderFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompleteConsultationFragment extends BaseFragmentNew
        implements View.OnClickListener, PopupCallback, JsonCallback, CompleteConsultationContact.View {
    /**
     * Argument key for the book-time-slot prompt. Only the two-argument newInstance sets it to
     * true; when it is absent, DataFromPreviousPage reads false.
     */
    private static final String KEY_ON_CHECK_BOOK_TIME_SLOT = "request_check_book_time_slot";
    /**
     * Name of the navigation layer that every detail fragment opened from here is pushed onto. It
     * also prefixes the tags of those fragments.
     */
    private String layerId;
    /**
     * Root view kept across onCreateView calls, so binding, argument parsing and initUI run only
     * the first time the view is created.
     */
    private View thisView;

    /**
     * Refreshed from getActivity() in onCreateView and again in fillData. Views, Glide and the
     * calendar code use it.
     */
    private Context context;
    // for view design
    @BindView(R.id.imgPhoto)
    protected ImageView imgPhoto;
    @BindView(R.id.doctorInfoLayout)
    protected RelativeLayout doctorInfoLayout;
    @BindView(R.id.lblViewProfile)
    protected TextView lblViewProfile;
    @BindView(R.id.lblRecipientName)
    protected TextView lblName;
    @BindView(R.id.lblDiagnosis)
    protected TextView lblDiagnosis;
    @BindView(R.id.lblTextPrescription)
    protected TextView tvPrescription;
    @BindView(R.id.lblWhatShouldDo)
    protected TextView lblWhatShouldDo;
    @BindView(R.id.lblProvideFeedback)
    protected TextView lblProvideFeedback;
    @BindView(R.id.lblDone)
    protected TextView lblDone;
    @BindView(R.id.receiptLayout)
    protected RelativeLayout receiptLayout;
    @BindView(R.id.medicalLetterLayout)
    protected RelativeLayout medicalLetterLayout;
    @BindView(R.id.rl_cdmp_package)
    protected RelativeLayout rlCdmpPackage;
    @BindView(R.id.medicalCertificateLayout)
    protected RelativeLayout medicalCertificateLayout;
    @BindView(R.id.refreshMLLayout)
    protected RelativeLayout refreshMLLayout;
    @BindView(R.id.refreshMCLayout)
    protected RelativeLayout refreshMCLayout;
    @BindView(R.id.refreshDeliveryLayout)
    protected RelativeLayout refreshDeliveryLayout;
    @BindView(R.id.imgTickRefreshDeliveryStatus)
    protected ImageView imgTickRefreshDeliveryStatus;
    @BindView(R.id.imgTickRefreshMLStatus)
    protected ImageView imgTickRefreshMLStatus;
    @BindView(R.id.imgTickRefreshMCStatus)
    protected ImageView imgTickRefreshMCStatus;
    @BindView(R.id.deliveryStatusLayout)
    protected RelativeLayout deliveryStatusLayout;
    @BindView(R.id.lblDeliveryStatus)
    protected TextView lblDeliveryStatus;
    @BindView(R.id.lblMLStatus)
    protected TextView lblMLStatus;
    @BindView(R.id.lblMCStatus)
    protected TextView lblMCStatus;
    @BindView(R.id.lblTextCertificate)
    protected TextView tvCertificate;
    @BindView(R.id.serviceLayout)
    protected RelativeLayout serviceLayout;
    @BindView(R.id.urDiagnosisLayout)
    protected LinearLayout urDiagnosisLayout;
    @BindView(R.id.youShouldDoLayout)
    protected LinearLayout youShouldDoLayout;
    @BindView(R.id.prescriptionLayout)
    protected RelativeLayout prescriptionLayout;
    @BindView(R.id.lblTextDrNote)
    protected TextView lblTextDrNote;
    @BindView(R.id.lblConsultationCode)
    protected TextView lblConsultationCode;
    @BindView(R.id.lblDuration)
    protected TextView lblDuration;
    @BindView(R.id.wholeLayout)
    protected LinearLayout wholeLayout;
    @BindView(R.id.childLayout)
    protected LinearLayout childLayout;
    @BindView(R.id.detailInfo2Layout)
    protected LinearLayout detailInfo2Layout;
    @BindView(R.id.lblChildName)
    protected TextView lblChildName;
    @BindView(R.id.buttonLayout)
    protected LinearLayout buttonLayout;
    @BindView(R.id.viewDeliLine)
    protected View viewDeliLine;
    @BindView(R.id.groupDeliveryStatus)
    protected ViewGroup groupDeliveryStatus;
    @BindView(R.id.webWhatShouldDo)
    protected WebView webWhatShouldDo;
    @BindView(R.id.lblEndConsultation)
    protected TextView lblEndConsultation;
    @BindView(R.id.memoLayout)
    protected RelativeLayout memoLayout;
    @BindView(R.id.tvEmailToMyself)
    protected TextView tvEmailToMyself;
    @BindView(R.id.urARTResultLayout)
    protected LinearLayout yourARTResultLayout;
    @BindView(R.id.lblDateTime)
    protected TextView lblDateTime;
    @BindView(R.id.lblArtResult1)
    protected TextView lblArtResult1;
    @BindView(R.id.lblArtResult2)
    protected TextView lblArtResult2;
    @BindView(R.id.lblArtConsultTime)
    protected TextView lblArtConsultedTime;
    @BindView(R.id.imgTickRefreshPrescriptionStatus)
    protected ImageView imgTickRefreshPrescriptionStatus;
    @BindView(R.id.refreshPrescriptionLayout)
    protected RelativeLayout refreshPrescriptionLayout;
    @BindView(R.id.tv_contact_note)
    protected TextView tvContactNote;
    @BindView(R.id.rcv_recommended)
    protected RecyclerView rcvRecommended;
    @BindView(R.id.text_recommend_appt)
    protected TextView text_recommend_appt;
    @BindView(R.id.btn_add_to_calendar)
    protected TextView btn_add_to_calendar;
    @BindView(R.id.ln_recommended_reading)
    protected LinearLayout lnRecommendedReading;
    @BindView(R.id.ln_recommended_next_appt)
    protected LinearLayout lnRecommendedNextAppt;
    @BindView(R.id.tv_cdmp_package_name)
    protected TextView tvCdmpPackageName;

    /**
     * Booking currently shown. It starts from the BOOKING_INFO argument and is replaced by each
     * successful detail fetch; most click handlers dereference it directly.
     */
    private BookingInfo bookingInfo;
    /**
     * Notification this screen was opened from, if any. It is cleared once the delivery tracking
     * screen has been pushed for it, so that screen opens only once.
     */
    private NotificationInfo pushNotiInfo;
    /**
     * Set to this fragment in onCreateView. The email Runnable passes it to ConnectionAsyncTask so
     * the response comes back to callbackJson.
     */
    private JsonCallback jsonCallback;
    /**
     * Decides whether the hardware back key is handed to the activity. It is true from history,
     * after Done, and for service type 4 when not opened from the ART result screen.
     */
    private boolean canGoBack = false;
    /**
     * One-shot flag for the book-time-slot dialog. onCheckShowBookTimeSlot clears it as soon as
     * the dialog is built.
     */
    private boolean checkTimeSlotPrompt = false;
    /**
     * Booking id used for the detail, email, reminder and next-appointment requests. A booking or
     * notification passed in overrides the plain BOOKING_ID argument.
     */
    private String bookingID = "";
    /**
     * Caller screen name. The values "Consultation History" and "ART Result" change the title, the
     * back behaviour and the visible buttons.
     */
    private String fromScreen;
    private CompleteConsultationPresenter mPresenter;
    /**
     * Main-thread handler. It is used only to queue the email request so that a second tap
     * replaces a request still waiting.
     */
    private Handler handler;
    /**
     * Next-appointment values kept across the calendar permission request.
     * onCalendarPermissionGranted reads them, and a successful insert clears them.
     */
    String dateEventCalendar;
    String titleEventCalendar;
    String noteEventCalendar;

    @Override
    protected int getFragmentLayoutId() {
        // Returns 0 because the layout is inflated directly in onCreateView, not through this id.
        return 0;
    }

    /**
     * Opens the screen with an already loaded booking and turns on the book-time-slot prompt. No
     * caller screen is set, so onResume shows the payment-complete title and the Done button.
     */
    public static CompleteConsultationFragment newInstance(String layerId, BookingInfo mBookingInfo) {
        CompleteConsultationFragment fragment = new CompleteConsultationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putSerializable("BOOKING_INFO", mBookingInfo);
        bundle.putBoolean(KEY_ON_CHECK_BOOK_TIME_SLOT, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the screen with a loaded booking and a caller screen name. The time-slot prompt stays
     * off.
     */
    public static CompleteConsultationFragment newInstance(String layerId, String from, BookingInfo mBookingInfo) {
        CompleteConsultationFragment fragment = new CompleteConsultationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString("FROM_SCREEN", from);
        bundle.putSerializable("BOOKING_INFO", mBookingInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the screen with only a booking id. Nothing is drawn until processBookingDetail, run
     * from onResume when online, fetches the booking.
     */
    public static CompleteConsultationFragment newInstance(String layerId, String from, String bookingId) {
        CompleteConsultationFragment fragment = new CompleteConsultationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerId);
        bundle.putString("FROM_SCREEN", from);
        bundle.putString("BOOKING_ID", bookingId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Presenter, handler and callback are recreated on every call, but the view below is built
        // only once.
        context = getActivity();
        mPresenter = new CompleteConsultationPresenter(this);
        handler = new Handler();
        jsonCallback = this;
        // The first call inflates and binds, parses the arguments and draws. A later call reuses
        // the cached view and first detaches it from its old parent, because Android refuses to
        // add a view that already has a parent.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.complete_consultation, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            // Logs a different analytics screen name when opened from consultation history than
            // from any other caller.
            if (fromScreen != null && fromScreen.equals("Consultation History"))
                GoogleAnalytic.getIntance().callingGoogleAnalytic("Payment Complete");
            else
                GoogleAnalytic.getIntance().callingGoogleAnalytic("Summary");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        // Focus is taken so the key listener below receives the back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        // Only the key-up of BACK is consumed. It is always swallowed, and it reaches the activity
        // only when canGoBack is true; every other key event falls through.
        thisView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (canGoBack) {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
                return true;
            } else {
                return false;
            }
        });
        return thisView;
    }

    /**
     * Reloads the booking by bookingID through the presenter and redraws on success. A null result
     * leaves the current screen as it is.
     */
    public void processBookingDetail() {
        mPresenter.onGetBookingDetail(bookingID, new APIListener() {
            @Override
            public void onGetBookingDetail(BookingInfo bookingInfo) {
                if (bookingInfo != null) {
                    // The fragment field is replaced, not the callback parameter, so later clicks
                    // and fillData see the fresh booking.
                    CompleteConsultationFragment.this.bookingInfo = bookingInfo;
                    fillData();
                    // Runs after fillData so the prompt reads the reloaded booking's time-slot
                    // flag.
                    onCheckShowBookTimeSlot();
                    if (pushNotiInfo != null) {
                        // For any of the listed notification type values, the delivery tracking
                        // screen opens on top of this summary. Other types only show the summary.
                        if (pushNotiInfo.getType() == -9 ||
                                pushNotiInfo.getType() == -8 ||
                                pushNotiInfo.getType() == 15 ||
                                pushNotiInfo.getType() == 5 ||
                                pushNotiInfo.getType() == 7 ||
                                pushNotiInfo.getType() == 9 ||
                                pushNotiInfo.getType() == -7 ||
                                pushNotiInfo.getType() == -6) {

                            DeliveryTrackingWrapperFragment deliveryTrackingFragment = DeliveryTrackingWrapperFragment.newInstance(bookingInfo.getBookingId());
                            pushFragment(layerId, deliveryTrackingFragment, layerId + " Feedback", 0, true, false);
                        }

                        // Cleared for every type so that later refreshes, such as the one on each
                        // resume, never push the tracking screen again.
                        pushNotiInfo = null;
                    }
                }
            }
        });
    }

    /**
     * Removing before posting keeps at most one email request waiting in the queue, so rapid taps
     * that land before the queue runs send one request.
     */
    public void processEmailMedicalDocsToMyself() {
        handler.removeCallbacks(runnableEmailDocsToMyself);
        handler.post(runnableEmailDocsToMyself);
    }

    private Runnable runnableEmailDocsToMyself = new Runnable() {
        @Override
        public void run() {
            // Sends the email-all-documents request for bookingID. The response reaches
            // callbackJson under ID_EMAIL_MEDICAL_DOCS_TO_MYSELF.
            new ConnectionAsyncTask(context, 0,
                    String.format(APIConstants.API_SEND_ALL_MEDICAL_DOCS, bookingID),
                    null, jsonCallback,
                    APIConstants.ID_EMAIL_MEDICAL_DOCS_TO_MYSELF, true, 2);
        }
    };

    /**
     * Reads every navigation argument into fields. It must run before initUI, because fillData
     * depends on bookingInfo and fromScreen.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            fromScreen = (String) getArguments().get("FROM_SCREEN");
            bookingID = (String) getArguments().get("BOOKING_ID");
            // Defaults to false, so only the first newInstance variant enables the time-slot
            // prompt.
            checkTimeSlotPrompt = getArguments().getBoolean(KEY_ON_CHECK_BOOK_TIME_SLOT, false);
            try {
                // Wrapped so that a bad value under BOOKING_INFO is logged rather than stopping
                // the other fields from loading.
                bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //If the app navigate to this screen after user click on push notification
            try {
                pushNotiInfo = (NotificationInfo) getArguments().get("PUSH");
                // Booking id precedence: the passed booking's id, then the notification's key id,
                // else the BOOKING_ID argument read above.
                if (bookingInfo != null) {
                    bookingID = bookingInfo.getBookingId();
                } else if (pushNotiInfo != null)
                    bookingID = pushNotiInfo.getKeyID();
                // With both a booking and a notification the tracking screen opens at once, and
                // the notification is cleared so processBookingDetail does not open it a second
                // time. With only a notification, processBookingDetail opens it after loading,
                // depending on the type.
                if (bookingInfo != null && pushNotiInfo != null) {
                    DeliveryTrackingWrapperFragment deliveryTrackingFragment = DeliveryTrackingWrapperFragment.newInstance(bookingInfo.getBookingId());
                    pushFragment(layerId, deliveryTrackingFragment, layerId + " Feedback", 0, true, false);
                    pushNotiInfo = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes every tappable row to onClick. The view-profile label is wired later in fillData,
     * only when a doctor is present.
     */
    public void initUI() {
        receiptLayout.setOnClickListener(this);
        medicalLetterLayout.setOnClickListener(this);
        rlCdmpPackage.setOnClickListener(this);
        medicalCertificateLayout.setOnClickListener(this);
        prescriptionLayout.setOnClickListener(this);
        doctorInfoLayout.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        refreshDeliveryLayout.setOnClickListener(this);
        lblProvideFeedback.setOnClickListener(this);
        lblDone.setOnClickListener(this);
        deliveryStatusLayout.setOnClickListener(this);
        refreshPrescriptionLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        refreshMCLayout.setOnClickListener(this);
        refreshMLLayout.setOnClickListener(this);
        memoLayout.setOnClickListener(this);
        tvEmailToMyself.setOnClickListener(this);
        // Indonesian users get a different certificate label.
        if (MasterDataUtils.getInstance().isIndonesianUser())
            tvCertificate.setText(getString(R.string.medical_certificate_indo));
        else
            tvCertificate.setText(getString(R.string.medical_certificate));
        // Draws straight away from any booking passed in. With only an id, fillData does nothing
        // until the fetch returns.
        fillData();
    }

    @Override
    public void callBackPopup(Object item, int popupId, int newValue, Object extra) {
        // Booking not found: fragments are popped, the current layer is switched to the booking
        // layer, the pop is repeated, and that layer is shown.
        if (popupId == APIConstants.POPUP_BOOKING_NOT_FOUND) {
            popupAllFragments();
            setCurrentLayer("LAYER_BOOKING");
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        } else if (popupId == APIConstants.POPUP_DOCUMENTS_NOT_READY) {
            processEmailMedicalDocsToMyself();
        } else
            super.callBackPopup(item, popupId, newValue, extra);
    }

    @Override
    public void jsonError(String responseJson, int typeError) {
        super.jsonError(responseJson, typeError);
    }

    @Override
    public void onClick(View view) {
        // Avatar, doctor row and view-profile label all open the doctor profile. The refresh rows
        // below are matched by identity instead of by id.
        if (lblViewProfile.getId() == view.getId()
                || doctorInfoLayout.getId() == view.getId()
                || imgPhoto.getId() == view.getId()) {
            // bookingInfo must be non-null here. These handlers are only useful after fillData
            // has shown the layout with booking data; without doctor info there is no profile.
            if (bookingInfo.getDoctorInfo() == null) {
                return;
            }
            DoctorDetailFragment2 fragment = DoctorDetailFragment2.newInstance(bookingInfo.getDoctorInfo().getId(), true);
            pushFragment(layerId, fragment, layerId + " Doctor detail", 0, true, false);

        } else if (refreshDeliveryLayout.getId() == view.getId()
                || refreshMLLayout == view
                || refreshMCLayout == view
                || refreshPrescriptionLayout == view) {
            // Every refresh row reloads the booking, which redraws all status rows, not just the
            // tapped one.
            processBookingDetail();
        } else if (receiptLayout.getId() == view.getId()) {
            ReceiptFragment receiptFragment = ReceiptFragment.newInstance(layerId, bookingInfo, true);
            pushFragment(layerId, receiptFragment, layerId + " Feedback", 0, true, false);
        } else if (deliveryStatusLayout.getId() == view.getId()) {
            DeliveryTrackingWrapperFragment deliveryTrackingFragment = DeliveryTrackingWrapperFragment.newInstance(bookingInfo.getBookingId());
            pushFragment(layerId, deliveryTrackingFragment, layerId + " Feedback", 0, true, false);

        } else if (lblProvideFeedback.getId() == view.getId()) {
            FeedbackAppointmentFragment f = new FeedbackAppointmentFragment();
            Bundle b = new Bundle();
            b.putString("LAYER_NAME", layerId);
            b.putSerializable("BOOKING_INFO", bookingInfo);
            f.setArguments(b);
            pushFragment(layerId, f, layerId + " Feedback", 0, true, false);

        } else if (medicalLetterLayout.getId() == view.getId()) {
            // With exactly one referral, that letter opens as a fragment. Any other count, zero
            // included, opens the referral list activity.
            if (bookingInfo.getReferrals().size() == 1) {
                ReferralDocumentFragment medicalCertificateDocumentFragment = ReferralDocumentFragment
                        .newInstance(bookingInfo, bookingInfo.getReferrals().get(0));
                pushFragment(layerId, medicalCertificateDocumentFragment,
                        layerId + " Medical Documents",
                        0,
                        true,
                        false);
            } else {
                Intent intent = ReferralLetterDocumentActivity.getCallingIntent(context, bookingInfo);
                startActivity(intent);
            }
        } else if (medicalCertificateLayout.getId() == view.getId()) {
            CertificateDocumentFragment certificateDocumentFragment = CertificateDocumentFragment.newInstance(bookingInfo);
            pushFragment(layerId, certificateDocumentFragment, layerId + " Feedback", 0, true, false);
        } else if (rlCdmpPackage.getId() == view.getId()) {
            // Uses the parent booking's package when it has one. Otherwise it takes the first
            // child booking that has a package; with none found, the parent is passed anyway. The
            // consult begin date always comes from the parent.
            BookingInfo book = bookingInfo;
            if (bookingInfo.getCdmpPackage() == null && Utility.isNotEmpty(bookingInfo.bookingChild)) {
                for (BookingInfo item : bookingInfo.bookingChild) {
                    if (item.getCdmpPackage() != null) {
                        book = item;
                        break;
                    }
                }
            }
            CdmpReceiptFragment cdmpReceiptFragment = CdmpReceiptFragment.newInstance(book,bookingInfo.getConsultBeginDate());
            pushFragment(layerId, cdmpReceiptFragment, layerId + " Feedback", 0, true, false);
        } else if (memoLayout.getId() == view.getId()) {
            MemoDocumentFragment f = new MemoDocumentFragment();
            Bundle b = new Bundle();
            b.putString("LAYER_NAME", layerId);
            b.putSerializable("BOOKING_INFO", bookingInfo);
            // Document type passed to the memo screen.
            b.putInt("TYPE", 3);
            f.setArguments(b);
            pushFragment(layerId, f, layerId + " Feedback", 0, true, false);

        } else if (prescriptionLayout.getId() == view.getId()) {
            PrescriptionFragment f = new PrescriptionFragment();
            Bundle b = new Bundle();
            b.putString("LAYER_NAME", layerId);
            b.putSerializable("BOOKING_INFO", bookingInfo);
            f.setArguments(b);
            pushFragment(layerId, f, layerId + " Prescription", 0, true, false);
        } else if (serviceLayout.getId() == view.getId()) {
            MedicalServicesFragment f = new MedicalServicesFragment();
            Bundle b = new Bundle();
            b.putString("LAYER_NAME", layerId);
            b.putSerializable("BOOKING_INFO", bookingInfo);
            f.setArguments(b);
            pushFragment(layerId, f, layerId + " Other Services", 0, true, false);
        } else if (lblDone.getId() == view.getId()) {
            // Back is enabled first. Inside DeliveryPayment3rdActivity the activity's onFinish
            // handles leaving; elsewhere all fragments are popped and the booking layer is shown.
            canGoBack = true;
            if (getActivityContact() != null)
                getActivityContact().onFinish();
            else {
                popupAllFragments();
                setCurrentLayer("LAYER_BOOKING");
                setFragment("LAYER_BOOKING");
            }
        } else if (tvEmailToMyself.getId() == view.getId()) {
            // If any required document is still missing, the user is asked to confirm. Confirming
            // reaches callBackPopup under POPUP_DOCUMENTS_NOT_READY, which sends the email anyway.
            if (checkAllDocumentsAreReady()) {
                processEmailMedicalDocsToMyself();
            } else {
                new DialogOKCancel(context,
                        getString(R.string.send_document_title),
                        getString(R.string.documents_not_ready),
                        this, APIConstants.POPUP_DOCUMENTS_NOT_READY).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The rebuy-meds event is posted sticky, so a subscriber that registers after this
        // fragment is gone still receives it.
        GetActiveRebuyMedsEvent event = new GetActiveRebuyMedsEvent();
        EventBus.getDefault().postSticky(event);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because EventBus throws when the same subscriber registers twice,
        // and onResume runs on every return to this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inside the payment activity only its toolbar title changes; the menu and the Done and
        // end-consultation labels are left as they are.
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            ((DeliveryPayment3rdActivity) getActivity()).setToolbarTitle(getString(R.string.payment_complete));

        } else {
            // History hides Done and end-consultation, so with feedback already given fillData
            // hides the whole button row. Service type 4 replaces the summary title.
            if (fromScreen != null && fromScreen.equals("Consultation History")) {
                setMenuVisibility(true, 5, getString(R.string.summary), 0);
                lblDone.setVisibility(View.GONE);
                lblEndConsultation.setVisibility(View.GONE);
                if (bookingInfo != null && bookingInfo.getServiceType() == 4)
                    setMenuVisibility(true, 5, getString(R.string.supervisedArtScreening), 0);
            } else if (fromScreen != null && fromScreen.equals("ART Result")) {
                lblDone.setVisibility(View.VISIBLE);
                lblEndConsultation.setVisibility(View.VISIBLE);

                setMenuVisibility(true, 5, getString(R.string.supervisedArtScreening), 0);
            } else {
                setMenuVisibility(true, 0, getString(R.string.payment_complete), 0);
                lblDone.setVisibility(View.VISIBLE);
                lblEndConsultation.setVisibility(View.VISIBLE);
            }

        }

        // Online, the booking is reloaded and redrawn. Offline, the current data is redrawn, which
        // is also when the button row picks up the Done visibility set above.
        if (Utility.isConnectionAvailable(context))
            processBookingDetail();
        else
            fillData();
        setTabVisibility(false);
        onShowAppbarAndChangeBgColorWhite();
        setButtonLeftColor(R.color.grey4_color);
        if (getActivityContact() != null)
            getActivityContact().onShowBack(false);
    }

    /**
     * Shows the dialog once per instance, and only when the booking asks for it. The flag is
     * cleared before the dialog shows, so later reloads skip it.
     */
    private void onCheckShowBookTimeSlot() {
        if (checkTimeSlotPrompt) {
            if (bookingInfo.isShowBookTimeSlot()) {
                checkTimeSlotPrompt = false;
                DialogVertical2Button2.DialogBuilder dialogBuilder = new DialogVertical2Button2.DialogBuilder(getActivity());
                dialogBuilder.setTitle(getString(R.string.book_your_slot));
                dialogBuilder.setContent(getString(R.string.thank_you_for_purchaseing_a_home_based_));
                dialogBuilder.setTopButton(getString(R.string.book_time_slot_now));
                dialogBuilder.setBottomButton(getString(R.string.skip_for_now));
                dialogBuilder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                    @Override
                    public void onTopClick() {
                        // The top button opens the booking page in a browser, with the booking
                        // code appended to the path. The bottom button has no listener here.
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://booking.example/wc/" + bookingInfo.getCode()));
                        startActivity(i);
                    }
                });
                dialogBuilder.show();
            }
        }
    }

    /**
     * Redraws every section from bookingInfo. It does nothing while the booking is null or the
     * fragment is detached, and it is called after each load and on offline resume.
     */
    public void fillData() {
        FragmentActivity activity;
        context = getActivity();
        activity = getActivity();

        // prepare data for booking info
        if (bookingInfo != null && activity != null) {
            wholeLayout.setVisibility(View.VISIBLE);
            tvPrescription.setText(
                    ContentUtils.getInstance().getPrescription(context, bookingInfo.isSingaporean()));
            // Begin date from the server format, with the duration appended. Uppercase AM/PM
            // markers are lowercased, so a time ending "PM" reads "pm".
            String time = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", bookingInfo.getConsultBeginDate());

            time += Utility.getDurationTime(context, "yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultBeginDate(), bookingInfo.getConsultEndDate());
            time = time.replaceAll("AM", "am");
            time = time.replaceAll("PM", "pm");
            lblDateTime.setText(time);
            lblConsultationCode.setText(bookingInfo.getCode());
            if (Utility.isNotEmpty(bookingInfo.getPrescriptionInfos())) {
                prescriptionLayout.setVisibility(View.VISIBLE);
            } else {
                prescriptionLayout.setVisibility(View.GONE);
            }
            if (bookingInfo.getChildProfileInfo() != null) {
                childLayout.setVisibility(View.VISIBLE);
                lblChildName.setText(bookingInfo.getChildProfileInfo().getFullName());
            } else {
                childLayout.setVisibility(View.GONE);
            }
            if (bookingInfo.isAlreadyFeedback()) {
                lblProvideFeedback.setVisibility(View.GONE);
            } else {
                lblProvideFeedback.setVisibility(View.VISIBLE);
            }
            // The button row hides only when both feedback and Done are gone. Done's visibility
            // comes from onResume, so the row is right only once fillData runs after it.
            if (lblProvideFeedback.getVisibility() == View.GONE
                    && lblDone.getVisibility() == View.GONE) {
                buttonLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
            }
            // An empty diagnosis hides the section. A non-empty one is rendered as HTML.
            if (!bookingInfo.getDiagnosis().equals("")) {
                lblDiagnosis.setText(Html.fromHtml(bookingInfo.getDiagnosis()));
                urDiagnosisLayout.setVisibility(View.VISIBLE);
            } else {
                urDiagnosisLayout.setVisibility(View.GONE);
            }
            // Instructions go to the text view and the WebView is hidden. onShowARTResult may
            // later swap these for the WebView.
            if (!bookingInfo.getInstructionsToPatient().equals("")) {
                lblWhatShouldDo.setText(Utility.getSpannedText(bookingInfo.getInstructionsToPatient()));
                webWhatShouldDo.setVisibility(View.GONE);
                youShouldDoLayout.setVisibility(View.VISIBLE);
            } else {
                youShouldDoLayout.setVisibility(View.GONE);
            }
            DoctorInfo doctorInfo = bookingInfo.getDoctorInfo();
            if (doctorInfo != null) {
                lblName.setText(doctorInfo.getFullName());
                lblViewProfile.setOnClickListener(this);
                // The photo request carries the user credential as an Authorization header.
                // Without a photo URL the image view keeps its previous content.
                if (doctorInfo.getProfilePhoto() != null && !doctorInfo.getProfilePhoto().equals("")) {
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getProfilePhoto(), new LazyHeaders.Builder()
                            .addHeader("Authorization", Utility.getUserCredential(context))
                            .build());
                    Glide.with(context).load(glideUrl).into(imgPhoto);
                }
            }

            detailInfo2Layout.setVisibility(View.VISIBLE);

            // Reset on each redraw: back works only from history, unless the service type 4 branch
            // below overrides it.
            canGoBack = (fromScreen != null && fromScreen.equals("Consultation History"));

            // The memo row only ever becomes visible here, and only when the booking shows memos
            // and its status value is above 4. checkAllDocumentsAreReady uses the same rule.
            if (bookingInfo.isShowMemo() && bookingInfo.getStatusValue() > 4) {
                memoLayout.setVisibility(View.VISIBLE);
            }

            // Either list being non-empty shows the services row. The contact note additionally
            // needs its own flag.
            if (Utility.isNotEmpty(bookingInfo.medicalServices)
                    || Utility.isNotEmpty(bookingInfo.packageMedicalServices)) {
                serviceLayout.setVisibility(View.VISIBLE);
                if (bookingInfo.isShowServiceNoteContent())
                    tvContactNote.setVisibility(View.VISIBLE);
            } else {
                serviceLayout.setVisibility(View.GONE);
            }
            if (bookingInfo.isART()) {
                tvEmailToMyself.setVisibility(View.GONE);
            } else {
                tvEmailToMyself.setVisibility(View.VISIBLE);
            }

            // to check show or hide the recall layout and show data if appliable
            onCheckShowMedicalLetter();
            onCheckShowNeedMC();
            onCheckShowDeliveryStatus();
            onCheckShowCDMP();
            onShowRecommendView(bookingInfo);
            // The reminder request runs at most once per fragment instance, never when opened from
            // history, and only when readings are recommended. Its result arrives in
            // onGetRecommendReminderSuccess.
            if (!isLoadSetReminderPrompt && !"Consultation History".equals(fromScreen) &&
                    Utility.isNotEmpty(bookingInfo.getRecommendedReadings())) {
                isLoadSetReminderPrompt = true;
                mPresenter.getRecommendReminderBookingHistory(bookingID);
            }
            // Service type 4 hides the doctor sections and shows the ART result layout. When
            // opened from the ART result screen, back is disabled and the title set without the
            // back style, otherwise back is enabled.
            if (bookingInfo.getServiceType() == 4) {
                lblTextDrNote.setVisibility(View.GONE);
                doctorInfoLayout.setVisibility(View.GONE);
                yourARTResultLayout.setVisibility(View.VISIBLE);
                if (fromScreen != null && fromScreen.equals("ART Result")) {
                    canGoBack = false;
                    setMenuVisibility(true, 0, getString(R.string.supervisedArtScreening), 0);
                } else {
                    canGoBack = true;
                    setMenuVisibility(true, 5, getString(R.string.supervisedArtScreening), 0);
                }

                onShowARTResult();
            }
        }
    }

    /**
     * Fills the ART result section with the same time format as the summary, each test result with
     * an ordinal suffix, and the ART instructions.
     */
    private void onShowARTResult() {
        String time = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", bookingInfo.getConsultBeginDate());
        time += Utility.getDurationTime(context, "yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultBeginDate(), bookingInfo.getConsultEndDate());
        time = time.replaceAll("AM", "am");
        time = time.replaceAll("PM", "pm");

        lblArtConsultedTime.setText(time);
        lblArtConsultedTime.setVisibility(View.VISIBLE);
        if (Utility.isNotEmpty(bookingInfo.getArtResult1())) {
            String result1 = bookingInfo.getArtResult1() + " (1st Test)";
            lblArtResult1.setText(result1);
        }

        if (Utility.isNotEmpty(bookingInfo.getArtResult2())) {
            String result2 = bookingInfo.getArtResult2() + " (2nd Test)";
            lblArtResult2.setText(result2);
        }
        // ART instructions are HTML and are loaded into the WebView without a base URL, with
        // network images blocked and no cache. The plain text view is hidden in their place.
        if (Utility.isNotEmpty(bookingInfo.getArtInstructionToPatient())) {
            WebSettings settings = webWhatShouldDo.getSettings();
            settings.setDefaultFontSize(14);
            settings.setBlockNetworkImage(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setGeolocationEnabled(false);
            settings.setNeedInitialFocus(false);
            settings.setSaveFormData(false);
            webWhatShouldDo.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webWhatShouldDo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webWhatShouldDo.loadDataWithBaseURL(null, bookingInfo.getArtInstructionToPatient(),
                    "text/html", "utf-8", null);

            webWhatShouldDo.setVisibility(View.VISIBLE);
            lblWhatShouldDo.setVisibility(View.GONE);
            youShouldDoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The medical letter row shows only when a letter is needed. The tick appears only when every
     * referral has a letter code; with no referrals the tick also shows. For example, with three
     * referrals where the second has an empty code, the row shows the refresh icon and the
     * processing text.
     */
    private void onCheckShowMedicalLetter() {
        if (bookingInfo.isNeedMedicalLetter()) {
            boolean showTick = true;
            if (Utility.isNotEmpty(bookingInfo.getReferrals())) {

                for (int i = 0; i < bookingInfo.getReferrals().size(); i++) {
                    if (Utility.isEmpty(bookingInfo.getReferrals().get(i).getMedicalLetterCode())) {
                        showTick = false;
                        break;
                    }
                }
            }
            if (showTick) {
                medicalLetterLayout.setVisibility(View.VISIBLE);
                imgTickRefreshMLStatus.setBackground(context.getResources().getDrawable(R.drawable.icon_tick_primary));
                lblMLStatus.setText(getString(R.string.label_available));
            } else {
                medicalLetterLayout.setVisibility(View.VISIBLE);
                imgTickRefreshMLStatus.setBackground(context.getResources().getDrawable(R.drawable.icon_refresh));
                lblMLStatus.setText(getString(R.string.processing_you_will_be_notified_));
            }
        } else {
            medicalLetterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The certificate row shows only when a certificate is needed. A non-empty certificate code
     * gives the tick and the available label; an empty one gives the refresh icon and the
     * processing text.
     */
    private void onCheckShowNeedMC() {
        if (bookingInfo.isNeedMC()) {
            if (!bookingInfo.getCertificateCode().equals("")) {
                medicalCertificateLayout.setVisibility(View.VISIBLE);
                imgTickRefreshMCStatus.setBackground(context.getResources().getDrawable(R.drawable.icon_tick_primary));
                lblMCStatus.setText(getString(R.string.label_available));
            } else {
                medicalCertificateLayout.setVisibility(View.VISIBLE);
                imgTickRefreshMCStatus.setBackground(context.getResources().getDrawable(R.drawable.icon_refresh));
                lblMCStatus.setText(getString(R.string.processing_you_will_be_notified_));
            }
        } else {
            medicalCertificateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The delivery row shows when the booking's type is "deliver" in any letter case or the
     * booking is express, and the status is drawn from that booking. Otherwise only the first
     * child booking is checked, and its status is drawn.
     */
    private void onCheckShowDeliveryStatus() {
        if (bookingInfo.getDeliveryType().equalsIgnoreCase("deliver")
                || bookingInfo.isExpressDelivery()) {
            deliveryStatusLayout.setVisibility(View.VISIBLE);
            updateDeliveryStatusLayout(bookingInfo);
        } else {
            deliveryStatusLayout.setVisibility(View.GONE);
            //only for family booking
            if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
                BookingInfo child = bookingInfo.bookingChild.get(0);

                if (child.getDeliveryType().equalsIgnoreCase("deliver")
                        || bookingInfo.isExpressDelivery()) {
                    deliveryStatusLayout.setVisibility(View.VISIBLE);
                    updateDeliveryStatusLayout(child);
                }
            }
        }
    }

    /**
     * The package row and name are set only when the booking finds a package. Without one, the row
     * keeps its layout visibility.
     */
    private void onCheckShowCDMP() {
        CdmpPackage cdmpPackage = bookingInfo.findCdmpPackageExist();
        if (cdmpPackage != null) {
            rlCdmpPackage.setVisibility(View.VISIBLE);
            tvCdmpPackageName.setText(cdmpPackage.getCdmpProgramBenefitName());
        }
    }

    /**
     * Shows recommended readings in a new adapter. Shows the next-appointment block when text
     * exists and the booking flags a next appointment; its button asks the presenter for the event
     * details, which arrive in onGetRecommendNextAppointmentSuccess.
     */
    private void onShowRecommendView(BookingInfo bookingInfo) {
        if (Utility.isNotEmpty(bookingInfo.getRecommendedReadings())) {
            lnRecommendedReading.setVisibility(View.VISIBLE);
            RecommendAdapter adapter = new RecommendAdapter(requireContext(), bookingInfo.getRecommendedReadings());
            rcvRecommended.setAdapter(adapter);
        }
        if (Utility.isNotEmpty(bookingInfo.getRecommendAppointment()) && bookingInfo.isNextAppointment()) {
            lnRecommendedNextAppt.setVisibility(View.VISIBLE);
            text_recommend_appt.setText(bookingInfo.getRecommendAppointment());
            btn_add_to_calendar.setOnClickListener(v -> mPresenter.getRecommendNextAppointment(bookingID));
        }
    }

    /**
     * Maps the status value to an icon and a label. Only 99 shows the tick with the completed
     * label; every value not listed, like 5 and 6, falls back to the refresh icon and the
     * processing text.
     */
    private void updateDeliveryStatusLayout(BookingInfo bookingInfo) {
        if (bookingInfo.getStatusValue() == 5) {// control 5
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.processing2));
        } else if (bookingInfo.getStatusValue() == 6) {// control 6
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.processing2));
        } else if (bookingInfo.getStatusValue() == 99) {// control 99
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_tick_primary);
            lblDeliveryStatus.setText(getString(R.string.delivery_completed_title));
        } else if (bookingInfo.getStatusValue() == 7) {// control 7
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.driver_assigned_title));
        } else if (bookingInfo.getStatusValue() == 9) {// control 9
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.your_delivery_is_on_the_way));
        } else if (bookingInfo.getStatusValue() == -5) {// control -5
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.invalid_qr_title));
        } else if (bookingInfo.getStatusValue() == -4) {// control -4
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.invalid_ic_title));
        } else if (bookingInfo.getStatusValue() == -3) { // control -3
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.patient_is_not_at_home));
        } else if (bookingInfo.getStatusValue() == -2) {
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.patient_is_uncontactable));
        } else if (bookingInfo.getStatusValue() == 8) {// control 8
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.driver_meds_collected_title));
        } else {
            imgTickRefreshDeliveryStatus.setImageResource(R.drawable.icon_refresh);
            lblDeliveryStatus.setText(getString(R.string.processing2));
        }
    }

    /**
     * Returns false when a needed letter or certificate has no code, or when a memo is shown while
     * the status value is 4 or lower. For example, a shown memo with status 4 returns false, and
     * with status 5 returns true. With no booking it returns true.
     */
    private boolean checkAllDocumentsAreReady() {
        if (bookingInfo != null) {
            if (bookingInfo.isNeedMedicalLetter() && Utility.isEmpty(bookingInfo.getMedicalLetterCode()))
                return false;

            if (bookingInfo.isNeedMC() && Utility.isEmpty(bookingInfo.getCertificateCode()))
                return false;

            return !bookingInfo.isShowMemo() || bookingInfo.getStatusValue() > 4;
        }
        return true;
    }

    @Override
    public void callbackJson(Object object, int apiID, int responseCode, View v) {
        // Only the email response is handled here. An error code of 0 means the email was sent;
        // any other code shows the server's message as an alert.
        if (apiID == APIConstants.ID_EMAIL_MEDICAL_DOCS_TO_MYSELF) {
            if (object != null && object instanceof StatusInfo) {
                StatusInfo statusInfo = (StatusInfo) object;

                if (statusInfo.getErrorCode() == 0) {
                    showMessage(getString(R.string.email_sent), getString(R.string.medical_docs_sent_prompt));
                } else {
                    showMessage(getString(R.string.alert), statusInfo.getMessage());
                }
            }
        }
    }


    //-- CALL ACTIVITY LISTENER
    OnDeliveryPayment3rdContact activityInterface;

    /**
     * Caches the host as the payment contact when it is a DeliveryPayment3rdActivity. Under any
     * other host it returns null, so callers fall back to layer navigation.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }
        return activityInterface;
    }

    /**
     * Guards the reminder request in fillData so repeated redraws fetch recommendations only once.
     */
    private boolean isLoadSetReminderPrompt = false;

    @Override
    public void onGetRecommendReminderSuccess(List<ReminderRecBooking> list) {
        // An empty or null list shows nothing. Otherwise a dialog offers to set reminders, and the
        // top button opens the reminder flow with the list.
        if (Utility.isNotEmpty(list)) {
            DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(requireActivity());
            builder.setTitle(getString(R.string.your_doctor_has_some_recommendations));
            builder.setContent(getString(R.string.your_doctor_has_recommended_desc));
            builder.setTopButton(getString(R.string.set_reminders));
            builder.setBottomButton(getString(R.string.skip_for_now));
            builder.setTopButtonRed();
            builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                @Override
                public void onTopClick() {
                    onNavigateSetReminder(list);
                }
            });
            builder.show();
        }
    }

    @Override
    public void onGetRecommendNextAppointmentSuccess(String date, String title, String content) {
        // Stored first so the values survive the permission request and can be reused by
        // onCalendarPermissionGranted.
        this.dateEventCalendar = date;
        this.titleEventCalendar = title;
        this.noteEventCalendar = content;
        // With permission the event is added now. Otherwise permission is requested with request
        // code 1019, and the event is added later from the grant event.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.CALENDAR)) {
            addEventToCalendar(date, title, content);
        } else
            PermissionUtils.grantPermissions(requireActivity(), 1019, PermissionConstant.CALENDAR);
    }

    /**
     * Inserts a zero-length event at the parsed start time, then an alert reminder. Missing data
     * or an unparsable date returns without writing anything.
     */
    public void addEventToCalendar(String date, String title, String description) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(title) || TextUtils.isEmpty(description))
            return;
        // The date has no zone, so it is parsed in the device's default time zone, and that zone's
        // id is stored on the event.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(date);
            if (date1 == null)
                return;
            long startMillis = date1.getTime();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, startMillis);
            values.put(CalendarContract.Events.ALL_DAY, false);
            values.put(CalendarContract.Events.HAS_ALARM, true);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            Uri uri = requireActivity().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // The new event id is the last path segment of the returned URI, and the reminder row
            // is linked to the event through it.
            long eventId = Long.parseLong(uri.getLastPathSegment());
            ContentValues reminderTime = new ContentValues();
            reminderTime.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // 24 * 60 = 1440 minutes, so the alert fires one day before the start time.
            reminderTime.put(CalendarContract.Reminders.MINUTES, 24 * 60);// reminder 1 day before event
            reminderTime.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            requireActivity().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderTime);
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
            builder.setTitle(getString(R.string.add_to_calendar_title_success));
            builder.setContent(getString(R.string.add_to_calendar_title_message));
            builder.show();
            // Cleared after success so a later permission event finds empty values and returns
            // without adding a duplicate.
            dateEventCalendar = null;
            noteEventCalendar = null;
            titleEventCalendar = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Posted by the host once calendar permission is granted. The permission is checked again
     * before the stored event is written.
     */
    @Subscribe
    public void onCalendarPermissionGranted(CalendarPermissionGrantedEvent event) {
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.CALENDAR)) {
            addEventToCalendar(dateEventCalendar, titleEventCalendar, noteEventCalendar);
        }
    }

    /**
     * Opens the reminder screen with the first recommendation. Its summary-page listener asks for
     * the next one, so each step consumes one entry from the same list.
     */
    private void onNavigateSetReminder(List<ReminderRecBooking> list) {
        SetReminderWrapper wrapper = getReminderWrapper(list);
        if (wrapper != null) {
            SetReminderFragment fragment = SetReminderFragment.newInstance(wrapper, null);
            fragment.setOnSummaryPageListener(() -> getReminderWrapper(list));
            pushFragment(layerId, fragment, layerId + " Feedback", 0, true, false);
        }
    }

    /**
     * Takes the first entry off the list and wraps it, so the caller's list shrinks with each
     * call. For example, a list of three yields items one, two and three on successive calls, then
     * null once the list is empty.
     */
    public SetReminderWrapper getReminderWrapper(List<ReminderRecBooking> mList) {
        SetReminderWrapper wrapper = null;
        if (Utility.isNotEmpty(mList)) {
            ReminderRecBooking recBooking = mList.get(0);
            mList.remove(recBooking);
            wrapper = new SetReminderWrapper(recBooking);

        }
        return wrapper;


    }
}
