/*
 * Shows a patient waiting for a consultation and moves them on when the booking changes. The
 * booking, or only its ID, comes from the fragment arguments. Updates arrive through the
 * AppServices.getSm() subscription and through BookingStatusPresenter replies, and each one is
 * redrawn by fillData. Depending on the booking, that redraw either updates the on-screen texts,
 * shows a dialog that returns to the booking layer, or pushes the video, chat, dispensed-medicine
 * or doctor-detail screen. One Handler is shared by the repeating vibrate-and-ring loop (status 2)
 * and the advertisement rotation (status 1), so removing callbacks on it only touches the runnable
 * passed in.
 */
package com.project.WhiteCoat.presentation.fragment.booking_status;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.ShimmerFrameLayout;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.project.WhiteCoat.presentation.services.AppServices;
import com.project.WhiteCoat.remote.AdvertiseInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the booking-status contract; the presenter created in onCreateView reports cancel,
 * detail, video-token, advert and status-update results through the overridden methods below.
 */
public class BookingStatusFragment extends BaseFragment implements BookingStatusContract.View {
    @BindView(R.id.mainLayout)
    protected ConstraintLayout mainLayout;
    @BindView(R.id.waitingProgressBarLayout)
    protected RelativeLayout waitingProgressBarLayout;
    @BindView(R.id.lblWaitingTimeNote)
    protected TextView lblWaitingTimeNote;
    @BindView(R.id.lblPatientNote)
    protected TextView lblPatientNote;
    @BindView(R.id.imgDoctor)
    protected ImageView imgDoctor;
    @BindView(R.id.imgAdvertisement)
    protected ImageView imgAdvertisement;
    @BindView(R.id.lblDoctorName)
    protected TextView lblDoctorName;
    @BindView(R.id.lblCancelConsult)
    protected PrimaryBorderButton lblCancelConsult;
    @BindView(R.id.connectDrLayout)
    protected LinearLayout connectDrLayout;
    @BindView(R.id.btn_consult_text_based)
    protected PrimaryButtonNew btnConsultTextBased;
    @BindView(R.id.animationView)
    protected LottieAnimationView animationView;
    @BindView(R.id.drAnimationView)
    protected LottieAnimationView drAnimationView;
    @BindView(R.id.shimmerFrameLayout)
    protected ShimmerFrameLayout shimmerFrameLayout;
    private BookingStatusPresenter mPresenter;
    /**
     * Latest booking; null when only an ID was passed, until a socket update or detail reply fills
     * it, and fillData draws nothing until then.
     */
    private BookingInfo bookingInfo;
    /**
     * Used for the socket subscription, detail refetch and cancel requests; onInitData overwrites
     * it with the booking's own ID when a full booking was passed.
     */
    private String bookingID;
    /**
     * Navigation layer the next screens are pushed into, also used as the prefix of their tags.
     */
    private String layerId;
    /**
     * Value 2 makes analytics send "Myself" with the profile patient ID, any other value sends
     * "Child" with the child profile ID; socket updates set it to 1 when the booking has a child
     * profile and 2 otherwise.
     */
    private int patientType;
    private Context context;
    private Handler handler;
    private SocketManager socketManager;
    private List<AdvertiseInfo> advertiseInfoList;
    /**
     * Overwritten in onInitData by getBoolean, which yields false when the ID-only newInstance was
     * used.
     */
    private boolean isSelectedDoctor = true;
    /**
     * Together with the next flag, lets each waiting analytics event fire at most once per
     * fragment instance.
     */
    private boolean eventDoctorTracked = false;
    private boolean eventPatientTracked = false;
    /**
     * Set in onCreateView; getWaitingTime measures from here.
     */
    private long startWaitingConsultTime;
    /**
     * One-shot latch for the ring: a status-2 pass plays the sound once and clears it, and any
     * status-1 pass re-arms it, so a booking sent back to the queue and called again rings again.
     */
    private boolean shouldTriggerRingTone = true;
    /**
     * Starts at -1 so the first showAdvertisement call advances to index 0.
     */
    private int currentAdIndex = -1;
    private int serviceType = -1;

    /**
     * Starts from a booking already in hand; onInitData reads these same keys back.
     */
    public static BookingStatusFragment newInstance(String layerName, BookingInfo bookingInfo, boolean isSelectedDoctor, int serviceType) {
        BookingStatusFragment fragment = new BookingStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", layerName);
        bundle.putSerializable("BOOKING_INFO", bookingInfo);
        bundle.putSerializable("TEXT_SELECTED_DOCTOR", isSelectedDoctor);
        bundle.putSerializable("TEXT_SELECTED_SERVICE_TYPE", serviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts from an ID only, under LAYER_BOOKING; the screen stays hidden until a booking
     * arrives.
     */
    public static BookingStatusFragment newInstance(String bookingID) {
        BookingStatusFragment fragment = new BookingStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LAYER_NAME", "LAYER_BOOKING");
        bundle.putString("BOOKING_ID", bookingID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new BookingStatusPresenter(this);
        context = getActivity();
        setFragmentActivity(getActivity());
        // Created on the thread running onCreateView, so every runnable posted to it runs on the
        // UI thread.
        handler = new Handler();
        View view = inflater.inflate(R.layout.booking_status_connect_doctor, null);
        ButterKnife.bind(this, view);

        // Waiting time in the cancel and wait-for-patient events counts from view creation, not
        // from booking creation.
        startWaitingConsultTime = System.currentTimeMillis();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callingGoogleAnalytic("Connect to Doctor");
        // Order matters: onInitData must run before onInitSocket so bookingID is set for the
        // subscription, and onEventSetup runs after onInitUI so its lambdas replace the listeners
        // onInitUI set.
        onInitData();
        onInitUI();
        onInitSocket();
        onEventSetup();
        // Adverts are fetched once; the reply starts a rotation that re-posts itself.
        mPresenter.onGetAdvertise();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the toolbar to the generic title; fillData may later change it with setMenuTitle.
        setMenuVisibility(true, 0, getString(R.string.connect_to_doctor), 0);
        setHideIntroText();
        setMenuBarBackground(true);
        setTabVisibility(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the booking subscription when the fragment leaves its activity.
        if (AppServices.getSm() != null)
            AppServices.getSm().unSubscription();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Stops the vibrate loop so it does not keep firing after the fragment is gone.
            handler.removeCallbacks(runnableVibrateToConnectToDoctor);
        }
        super.onDestroy();
    }

    @Override
    public void onCancelBookingSuccess(NetworkResponse response) {
        // Codes 0 and 400 both end the screen: stop the vibrate loop, drop the subscription, then
        // show a dialog whose OK returns to the booking layer. Any other code only shows the
        // server message and the screen stays.
        if (response.errorCode == 0) {   //0: no error
            suspendOnCheckingBookingInfo();
            if (AppServices.getSm() != null)
                AppServices.getSm().unSubscription();
            onShowAlertMessageAndExist(getString(R.string.consult_cancelled), getString(R.string.your_consultation_has_been_cancelled));

        } else if (response.errorCode == 400) {   //400: error
            if (AppServices.getSm() != null)
                AppServices.getSm().unSubscription();
            suspendOnCheckingBookingInfo();
            onShowAlertMessageAndExist(getString(R.string.alert), response.message);
        } else {
            DialogOK2.showError(context, response.message);
        }
    }

    @Override
    public void onGetAdvertiseSuccess(List<AdvertiseInfo> values) {
        advertiseInfoList = values;
        showAdvertisement();
    }

    @Override
    public void onGetBookingDetailSuccess(StatusInfo statusInfo) {
        // Reply to a connect tap. A fresh status 2 moves on: text-based bookings get a status
        // update that leads to chat, others request a video token. Status 1 means the booking went
        // back to the queue, which is reported and redrawn; any other status is just redrawn.
        if (statusInfo.getErrorCode() == 0) {
            bookingInfo = (BookingInfo) statusInfo.getObject();
            if (bookingInfo.getStatusValue() == 2) {
                // Checks connectivity before either follow-up request; offline only shows a dialog
                // and leaves the screen as it is.
                if (Utility.isConnectionAvailable(context)) {
                    if (bookingInfo.isTextBased()) {
                        mPresenter.updateBookingStatus(bookingInfo.getBookingId());
                    } else {
                        mPresenter.onGetTwillioToken(bookingInfo.getTwilioRoom(), bookingInfo.getBookingId());
                    }
                } else {
                    DialogOK2.showNoInternet(requireContext());
                }
            } else if (bookingInfo.getStatusValue() == 1) {
                DialogOK2.showError(context, getString(R.string.your_consultation_is_back_on_queue));
                fillData();
            } else {
                fillData();
            }
        } else if (statusInfo.getErrorCode() == 400) {
            // 400 closes the screen the same way a failed cancel does.
            suspendOnCheckingBookingInfo();
            onShowAlertMessageAndExist(getString(R.string.alert), statusInfo.getMessage());
        } else {
            showMessage(getString(R.string.alert), statusInfo.getMessage());
        }
    }

    @Override
    public void onGetTwillioTokenSuccess(String twillioToken, BookingInfo bookingInfo) {
        // Room, booking and service type come from the field, not the bookingInfo parameter; only
        // the token is taken from this call. The vibrate loop is stopped before the video screen
        // is pushed into the same layer.
        suspendOnCheckingBookingInfo();
        handler.removeCallbacks(runnableVibrateToConnectToDoctor);
        Bundle bundle = new Bundle();
        bundle.putString("RoomName", this.bookingInfo.getTwilioRoom());
        bundle.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
        bundle.putSerializable("BOOKING_INFO", this.bookingInfo);
        bundle.putSerializable("TWILIO_TOKEN", twillioToken);
        bundle.putSerializable("TEXT_SELECTED_SERVICE_TYPE", this.bookingInfo.getServiceType());
        VideoFragment1 videoFragment = new VideoFragment1();
        videoFragment.setArguments(bundle);
        pushFragment(layerId, videoFragment, layerId + " Video chat", 0, true, false);
    }

    @Override
    public void onToggleLoading(boolean isShowLoading) {
        // The spinner is owned by whichever subscriber handles LoadingEvent on the default
        // EventBus.
        EventBus.getDefault().post(new LoadingEvent(isShowLoading));
    }

    @Override
    public void updateBookingStatusSuccess(BookingInfo bookingInfo) {
        // Only text-based bookings navigate here; the chat screen is pushed with an empty layer
        // name, unlike the other pushes that use layerId.
        if (bookingInfo.isTextBased()) {
            suspendOnCheckingBookingInfo();
            pushFragment("", ChatFragment.newInstance(bookingInfo), layerId + " Medication(s) / Service(s)", 0, true, false);
        }
    }

    public void fillData() {
        // Runs on every socket update and detail reply; it returns early when there is no booking
        // or the fragment is not attached, because the steps below need views, resources and the
        // activity.
        if (bookingInfo == null || isDetached() || !isAdded()) return;
        if (bookingInfo.getDoctorInfo() != null) {
            // ART bookings hide the doctor's name while still showing the photo.
            if (!bookingInfo.isART()) { //show name if not ART
                lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());
            } else {
                lblDoctorName.setText("");
            }

            if (!TextUtils.isEmpty(bookingInfo.getDoctorInfo().getProfilePhoto())) {
                // The photo request carries the user's credential as an Authorization header.
                GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getProfilePhoto(), new LazyHeaders.Builder()
                        .addHeader("Authorization", Utility.getUserCredential(context))
                        .build());
                Glide.with(this).load(glideUrl).into(imgDoctor);
            } else {
                imgDoctor.setImageResource(R.drawable.icon_empty_profile);
            }
        } else {
            // No doctor assigned yet: blank name and the default avatar.
            lblDoctorName.setText("");
            imgDoctor.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wc_avatar));
        }
        imgDoctor.setVisibility(View.VISIBLE);
        // Status -1, status -6 or a deleted booking ends the screen. The dialog is posted to the
        // handler, so it runs on a later loop pass after this method returns.
        if (bookingInfo.getStatusValue() == -1
                || bookingInfo.getStatusValue() == -6
                || bookingInfo.isDeleted()) {

            suspendOnCheckingBookingInfo();
            handler.post(() -> onShowAlertMessageAndExist(getString(R.string.try_again_title), getString(R.string.we_have_been_unable_to_reach_)));

        } else if (bookingInfo.getStatusValue() == 5 && bookingInfo.getSubStatusValue() == 0 && bookingInfo.getServiceType() == 4) {
            handler.post(() -> onShowAlertMessageAndExist(getString(R.string.try_again_title), getString(R.string.cancel_art, Utility.getSupportEmailAddress())));

        } else if (bookingInfo.getStatusValue() == 1) {
            // Queue position minus one gives the patients ahead: queueNo 3 gives 2 and shows the
            // queue-count message, while queueNo 1 gives 0 and falls through to the standby or
            // plain-queue message.
            int waitingPatient = bookingInfo.getQueueNo() - 1;
            if (waitingPatient > 0) {
                lblPatientNote.setVisibility(View.GONE);
                setupUIWaitingConnect(waitingPatient);

            } else if (bookingInfo.getDoctorInfo() != null) {
                lblPatientNote.setVisibility(View.VISIBLE);
                lblWaitingTimeNote.setVisibility(View.GONE);

                if (bookingInfo.isART()) {
                    lblPatientNote.setText(getString(R.string.please_wait_while_the_doctor_prepares_for_your_consultation_art));
                } else {
                    lblPatientNote.setText(getString(R.string.lbl_standby_note));
                    setMenuTitle(getString(R.string.lbl_standby));
                    lblWaitingTimeNote.setText(getString(R.string.lbl_don_miss_doc_call));
                    lblWaitingTimeNote.setVisibility(View.VISIBLE);
                }
            } else {
                String doctorStr = getString(R.string.doctor);
                if (bookingInfo.getDoctorInfo() != null) {
                    doctorStr = bookingInfo.getDoctorInfo().getDoctorType();
                }

                setMenuTitle(getString(R.string.lbl_waiting_in_queue));

                lblWaitingTimeNote.setText(getString(R.string.lbl_message_wait_time_note));

                lblWaitingTimeNote.setVisibility(View.VISIBLE);
                lblPatientNote.setVisibility(View.GONE);
            }

            waitingProgressBarLayout.setVisibility(View.GONE);
            lblCancelConsult.setTextColor(ContextCompat.getColor(context, R.color.rejected_bg));

        } else if (bookingInfo.getStatusValue() == 2) {
            lblCancelConsult.setTextColor(ContextCompat.getColor(context, R.color.rejected_bg));
            lblPatientNote.setVisibility(View.VISIBLE);
            lblWaitingTimeNote.setVisibility(View.GONE);
            if (bookingInfo.getDoctorInfo() != null) {
                if (!bookingInfo.isART()) {
                    setMenuTitle(getString(R.string.lbl_connect));
                    lblPatientNote.setText(getString(R.string.lbl_ready_consultation));
                    lblPatientNote.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else { // is_art = true
                    lblPatientNote.setText(getString(R.string.message_patientNote_art));
                    lblPatientNote.setGravity(Gravity.CENTER);
                }
            }

            setChangeUI();

        } else if (bookingInfo.getStatusValue() == 4) {
            DispensedMedicineFragment dispensedMedicineFragment = DispensedMedicineFragment.newInstance("", bookingInfo);
            pushFragment(layerId, dispensedMedicineFragment, layerId + " Medication(s) / Service(s)", 0, true, false);
        }

        // A second pass over the status handles side effects separately from the texts: tracking,
        // the action buttons and the ring. Example: the first status-2 update plays the sound and
        // starts the loop, a repeated status-2 update skips both, and a status-1 update re-arms
        // the ring.
        if (bookingInfo.getStatusValue() == 1) {
            trackWaitDoctorEvent();

            setChangeUI();

            shouldTriggerRingTone = true;

        } else if (bookingInfo.getStatusValue() == 2) {
            trackWaitPatientEvent();
            setChangeUI();
            if (shouldTriggerRingTone) {
                shouldTriggerRingTone = false;
                MediaPlayer.create(context.getApplicationContext(), R.raw.confirm).start();
                // Removing before posting keeps at most one loop pending, even when status-2
                // updates arrive back to back.
                handler.removeCallbacks(runnableVibrateToConnectToDoctor);
                handler.post(runnableVibrateToConnectToDoctor);
            }
            waitingProgressBarLayout.setVisibility(View.GONE);
        } else if (bookingInfo.getStatusValue() == 3) {
            setChangeUI();
        }

        // Any booking that gets this far, including status 4, reveals the layout hidden in
        // onInitUI.
        mainLayout.setVisibility(View.VISIBLE);
    }

    public void onInitUI() {
        // Both waiting animations loop indefinitely from view creation, whatever the booking
        // status.
        animationView.setAnimation("onhold.json");
        animationView.loop(true);
        animationView.playAnimation();

        drAnimationView.setAnimation("onhold.json");
        drAnimationView.loop(true);
        drAnimationView.playAnimation();

        // Hidden so no placeholder content is shown before the first fillData call.
        mainLayout.setVisibility(View.GONE);
        connectDrLayout.setOnClickListener(this);
        imgDoctor.setOnClickListener(this);
        lblDoctorName.setOnClickListener(this);
        lblCancelConsult.setOnClickListener(this);

        // The shimmer sweeps every 3000 ms and restarts from the beginning each cycle.
        shimmerFrameLayout.setDuration(3000);
        shimmerFrameLayout.setRepeatMode(ValueAnimator.RESTART);
        shimmerFrameLayout.startShimmerAnimation();

        lblCancelConsult.setEnable(true);
        lblCancelConsult.setPositiveTheme(true);
        lblCancelConsult.setColorTheme(true);
    }

    public void onInitData() {
        // Reads arguments back with Bundle defaults: on the ID-only path bookingInfo is null, the
        // boolean is false, and the two ints are 0.
        if (getArguments() != null) {
            layerId = (String) getArguments().get("LAYER_NAME");
            patientType = getArguments().getInt("LAYER_PATIENT_TYPE");
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            bookingID = (String) getArguments().get("BOOKING_ID");
            isSelectedDoctor = getArguments().getBoolean("TEXT_SELECTED_DOCTOR");
            serviceType = getArguments().getInt("TEXT_SELECTED_SERVICE_TYPE");
            // A passed booking takes priority over any BOOKING_ID value.
            if (bookingInfo != null)
                bookingID = bookingInfo.getBookingId();
        }
    }

    public void processBookingDetail() {
        // The result arrives in onGetBookingDetailSuccess, which decides between video, chat or a
        // redraw.
        mPresenter.onGetBookingDetail(bookingID);
    }

    public void viewDoctorDetail() {
        // Does nothing until a doctor is assigned; after the push it hides the toolbar and tabs
        // for the detail screen.
        if (bookingInfo != null && bookingInfo.getDoctorInfo() != null) {
            DoctorDetailFragment2 doctorDetailFragment = DoctorDetailFragment2.newInstance(bookingInfo.getDoctorInfo().getId(), true, true);
            pushFragment(layerId, doctorDetailFragment, layerId + " Doctor detail", 0, true, false);
            setMenuVisibility(false, 0, "", 0);
            setTabVisibility(false);
        }
    }

    /**
     * Status 1 hides both actions and leaves the advert alone. Any other status hides the advert
     * and shows exactly one action: the text-consult button for text-based bookings, the connect
     * tile otherwise.
     */
    public void setChangeUI() {
        // set UI for case: isWaiting
        if (bookingInfo.getStatusValue() == 1) {
            connectDrLayout.setVisibility(View.GONE);
            btnConsultTextBased.setVisibility(View.GONE);
            return;
        }
        imgAdvertisement.setVisibility(View.GONE);

        // set UI for case: isDoctorCalled
        if (bookingInfo.isTextBased()) {
            connectDrLayout.setVisibility(View.GONE);
            btnConsultTextBased.setVisibility(View.VISIBLE);
        } else {
            connectDrLayout.setBackgroundResource(R.drawable.icon_connect_dr_new);
            connectDrLayout.setVisibility(View.VISIBLE);
            btnConsultTextBased.setVisibility(View.GONE);
        }
    }

    public void showAdvertisement() {
        // Rotates only while status is 1 and the list is not empty; otherwise it hides the image
        // and posts nothing, which ends the chain.
        if (bookingInfo != null && bookingInfo.getStatusValue() == 1
                && Utility.isNotEmpty(advertiseInfoList)) {
            // Wraps around: with 3 ads the index goes -1→0→1→2, and then 2+1<3 fails, so it
            // returns to 0.
            if (currentAdIndex + 1 < advertiseInfoList.size()) {
                currentAdIndex++;
            } else {
                currentAdIndex = 0;
            }

            AdvertiseInfo advertiseInfo = advertiseInfoList.get(currentAdIndex);
            GlideUrl glideUrl = new GlideUrl(advertiseInfo.getPhoto(), new LazyHeaders.Builder()
                    .addHeader("Authorization", Utility.getUserCredential(context))
                    .build());
            Glide.with(context).load(glideUrl).into(imgAdvertisement);
            imgAdvertisement.setVisibility(View.VISIBLE);

            // rotate to the next advertisement after its transition time
            handler.postDelayed(() -> {
                // Skips the rescheduled call once the fragment no longer has a context.
                if (getContext() != null) {
                    showAdvertisement();
                }
            }, advertiseInfo.getTransitionTiming() * 1000L);
        } else {
            imgAdvertisement.setVisibility(View.GONE);
        }
    }


    public void suspendOnCheckingBookingInfo() {
        // Stops only the vibrate loop; the subscription and the advert rotation keep running.
        handler.removeCallbacks(runnableVibrateToConnectToDoctor);
    }

    /**
     * While the booking stays at status 2, it vibrates for 1 s, plays the sound and re-posts
     * itself every 3000 ms. When a later update changes the status, the next run does nothing and
     * the loop ends.
     */
    Runnable runnableVibrateToConnectToDoctor = new Runnable() {

        @Override
        public void run() {
            if (bookingInfo != null && bookingInfo.getStatusValue() == 2) {
                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(1000);
                MediaPlayer.create(context.getApplicationContext(), R.raw.confirm).start();
                handler.postDelayed(runnableVibrateToConnectToDoctor, 3000);
            }
        }
    };


    /**
     * Whole seconds since view creation, truncated: 95,400 ms gives 95.
     */
    public int getWaitingTime() {
        long end = System.currentTimeMillis();
        int duration = (int) ((end - startWaitingConsultTime) / 1000l);
        return duration;
    }

    public String getDoctorName() {
        // Analytics label used when no doctor has been assigned.
        return bookingInfo.getDoctorInfo() != null ? bookingInfo.getDoctorInfo().getFullName() : "Missing (Auto select doctor)";
    }

    private void onInitSocket() {
        // The lambda parameter shadows the field, so this.bookingInfo is needed to store each
        // update before fillData redraws.
        AppServices.getSm().onSubscribeBooking(bookingID, bookingInfo -> {
            this.bookingInfo = bookingInfo;
            if (bookingInfo.getChildProfileInfo() != null) {
                this.patientType = 1;
            } else {
                this.patientType = 2;
            }
            fillData();
        });
    }

    private void onEventSetup() {
        // The connect tap logs an analytics event, then refetches the booking so that its current
        // status, not the cached one, decides whether to start video or chat.
        connectDrLayout.setOnClickListener(view -> {
            if (bookingInfo != null) {
                getTrackingService().logAnalyticsToMixpanel("Started a Teleconsultation", new EventProperty()
                        .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                        .put("Account Type", patientType == 2 ? "Myself" : "Child")
                        .put("Consult Number", bookingInfo.getCode())
                        .put("Consulting Patient ID", this.patientType == 2 ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                        .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                        .put("Doctor Name", getDoctorName())
                );
            }
            if (bookingInfo != null) {
                if (Utility.isConnectionAvailable(context)) {
                    processBookingDetail();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }

        });
        lblDoctorName.setOnClickListener(view -> {
            viewDoctorDetail();
        });
        imgDoctor.setOnClickListener(view -> {
            viewDoctorDetail();
        });
        lblCancelConsult.setOnClickListener(view -> {
            // The cancellation event, with the waiting time, is logged before the confirmation
            // dialog, so it is recorded even if the user then declines.
            if (bookingInfo != null) {
                getTrackingService().logAnalyticsToMixpanel("Cancelled Consult", new EventProperty()
                        .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                        .put("Account Type", patientType == 2 ? "Myself" : "Child")
                        .put("Consult Number", bookingInfo.getCode())
                        .put("Consulting Patient ID", this.patientType == 2 ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                        .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                        .put("Doctor Name", getDoctorName())
                        .put("Waiting Time", getWaitingTime())
                );
            }

            DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(requireActivity());
            dialogBuilder.setTitle(getString(R.string.are_you_sure));
            dialogBuilder.setContent(getString(R.string.cancel_consultation_prompt));
            dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", false);
                    SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER", null);
                    SharedManager.getInstance().putString("direct_corporate_goto_target_page", null);
                    SharedManager.getInstance().putString("direct_corporate_specialisation", null);
                    SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor", null);
                    mPresenter.onCancelBooking(bookingID);
                }
            });
            dialogBuilder.show();
        });

        btnConsultTextBased.setOnClickListener(view -> {
            // Same status update as the detail path; updateBookingStatusSuccess then pushes the
            // chat screen.
            if (bookingInfo != null && bookingInfo.isTextBased()) {
                mPresenter.updateBookingStatus(bookingInfo.getBookingId());
            }
        });
    }

    private void onShowAlertMessageAndExist(String alert, String message) {
        DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(requireContext());
        dialogBuilder.setTitle(alert);
        dialogBuilder.setContent(message);
        // OK clears the current layer's stack, switches to LAYER_BOOKING, clears that stack too
        // and shows it, so the user lands at the root of the booking layer.
        dialogBuilder.setDialogListener(() -> {
            popupAllFragments();
            setCurrentLayer("LAYER_BOOKING");
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        });
        dialogBuilder.show();
    }

    private void setupUIWaitingConnect(int waitingPatient) {
        String numPatient = waitingPatient + "";
        // Example: 2 gives "2" with " patients", 1 gives " patient"; Indonesian users get the
        // localized word for both.
        String strPatients = waitingPatient > 1 ? " patients" : " patient";

        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            strPatients = getString(R.string.patient);
        }

        String estimate_waiting_time = bookingInfo.waitingTime
                , doctorType = getString(R.string.doctor);
        if (bookingInfo.getDoctorInfo() != null) {
            doctorType = bookingInfo.getDoctorInfo().getDoctorType();
        }

        setMenuTitle(getString(R.string.lbl_waiting_in_queue));

        lblPatientNote.setVisibility(View.VISIBLE);
        lblPatientNote.setText(Html.fromHtml(String.format(getString(R.string.lbl_waiting_patient), waitingPatient + "", strPatients)));
        lblWaitingTimeNote.setText(getString(R.string.lbl_message_wait_time_note));
        // Setting a movement method also makes the TextView store its text as Spannable, so this
        // must come before the cast below.
        lblWaitingTimeNote.setMovementMethod(LinkMovementMethod.getInstance());

        // highlight the queue count and the waiting time in the note
        Spannable spans = (Spannable) lblWaitingTimeNote.getText();
        // Bolds and colours the first occurrence of the queue count and then the estimated time in
        // the note; each is styled only if it is found in the text.
        int startNum = lblWaitingTimeNote.getText().toString().indexOf(numPatient);
        if (startNum != -1) {
            spans.setSpan(new StyleSpan(Typeface.BOLD), startNum, startNum + numPatient.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), startNum, startNum + numPatient.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int startTime = lblWaitingTimeNote.getText().toString().indexOf(estimate_waiting_time);
        if (startTime != -1) {
            spans.setSpan(new StyleSpan(Typeface.BOLD), startTime, startTime + estimate_waiting_time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), startTime, startTime + estimate_waiting_time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        lblWaitingTimeNote.setVisibility(View.VISIBLE);
    }

    private void trackWaitDoctorEvent() {
        // Logs "waiting for doctor" once per fragment, on the first status-1 pass.
        if (eventDoctorTracked) return;
        eventDoctorTracked = true;
        getTrackingService().logAnalyticsToMixpanel("Waiting for Doctor to Connect", new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", patientType == 2 ? "Myself" : "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", this.patientType == 2 ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Doctor Name", getDoctorName())
        );
    }

    private void trackWaitPatientEvent() {
        // Logs "waiting for patient" once per fragment, on the first status-2 pass, including the
        // seconds waited so far.
        if (eventPatientTracked) return;
        eventPatientTracked = true;
        getTrackingService().logAnalyticsToMixpanel("Waiting for Patient to Accept", new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", patientType == 2 ? "Myself" : "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", this.patientType == 2 ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Doctor Name", getDoctorName())
                .put("Waiting Time", getWaitingTime())
        );
    }
}
