/*
 * Runs a booked video consultation: it joins a Twilio Video room with the phone's camera and
 * microphone, shows the remote participant's video, and follows the booking until it ends. It then
 * sends the patient to a medication, payment, package or summary page. Booking data arrives from
 * fragment arguments, a socket subscription, push notifications and presenter callbacks, and these
 * paths lead into onCheckBooking or onCheckBookingStatus, whose status switch decides whether to
 * connect, navigate or show the cancelled dialog. Connecting needs an access token, a room name
 * and granted camera and microphone permissions, so onResume and onGetTwillioTokenSuccess retry
 * until all three are present. A consult timer, a prescription dialog, lab results and a
 * doctor-requested photo or PDF upload flow all read the same stored bookingInfo.
 */
package com.project.WhiteCoat.presentation.fragment.video_call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.base.TwillioRemoteListener;
import com.project.WhiteCoat.base.TwillioRoomListener;
import com.project.WhiteCoat.base.WCLocalParticipantListener;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.twilio_video.CameraCapturerCompat;
import com.project.WhiteCoat.presentation.dialog.DialogApplyPromoCode;
import com.project.WhiteCoat.presentation.dialog.DialogLabResults;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogPreviewFileUpload;
import com.project.WhiteCoat.presentation.dialog.DialogUploadFilePhoto;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto2;
import com.project.WhiteCoat.presentation.dialog.doctor_prescription.DialogDoctorPrescription;
import com.project.WhiteCoat.presentation.dialog.upload_file.DialogUploadFile;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.ApproveWaitingFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LabResultResponse;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.UploadFileResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.FileUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.NetworkQualityConfiguration;
import com.twilio.video.NetworkQualityLevel;
import com.twilio.video.NetworkQualityVerbosity;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoView;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the presenter's view (its success callbacks land here), listens for audio focus changes,
 * and can block back navigation through onBackPressedIntercept.
 */
public class VideoFragment1 extends BaseFragment implements VideoCallContact.View, AudioManager.OnAudioFocusChangeListener, BackPressInterceptor {

    /**
     * Tick interval in milliseconds for rPostUpdate, so the on-screen call duration refreshes once
     * per second.
     */
    private static final int DELAY_UPDATE = 1000;
    /**
     * Only becomes a click target when setDisconnectAction runs after connectToRoom; onClick then
     * disconnects the room when it is tapped.
     */
    @BindView(R.id.Ibtnconnect) protected ImageButton Ibtnconnect;
    @BindView(R.id.IbtnMedicine) protected ImageView IbtnMedicine;
    @BindView(R.id.IbtnMute) protected ImageView IbtnMute;
    @BindView(R.id.IbtnEnd) protected ImageView IbtnEnd;
    @BindView(R.id.IbtnCamera) protected ImageView IbtnCamera;
    @BindView(R.id.imgDoctor) protected ImageView imgDoctor;
    /**
     * The two views bound here sit in mViewButtonForART, which replaces buttonLayout when
     * serviceType is supervised ART; onClick handles each of them the same way as its counterpart
     * in the normal bar.
     */
    @BindView(R.id.IbtnMute1) protected ImageView IbtnMuteForART;
    @BindView(R.id.IbtnCamera1) protected ImageView IbtnCameraForART;
    @BindView(R.id.RelPreview) protected RelativeLayout RelPreview;
    @BindView(R.id.RelVideo) protected RelativeLayout RelVideo;
    @BindView(R.id.tvWhomCall) protected TextView tvWhomCall;
    @BindView(R.id.tvTimeDuration) protected TextView tvTimeDuration;
    @BindView(R.id.buttonLayout) protected ConstraintLayout buttonLayout;
    @BindView(R.id.buttonLayout1) protected ConstraintLayout mViewButtonForART;
    /**
     * Before a remote participant's video arrives this view renders the local camera preview;
     * afterwards it renders the remote video, unless the booking's service type is 4, in which
     * case the remote video goes to thumbnailVideoView instead.
     */
    @BindView(R.id.other_view) protected VideoView primaryVideoView;
    @BindView(R.id.ourself_view) protected VideoView thumbnailVideoView;
    @BindView(R.id.lblCallingDr) protected TextView lblCallingDr;
    @BindView(R.id.lblNumberOfMeds) protected TextView lblNumberOfMeds;
    @BindView(R.id.ln_network_unstable) LinearLayout lnNetworkUnstable;

    @BindView(R.id.ivLabResults) protected ImageView ivLabResults;

    // Video Twilio
    private AudioManager audioManager;
    /**
     * Points at whichever of the two VideoViews the local track currently renders into; the move
     * methods keep it in step and reCreateVideoTrackOnResume renders into it again after onPause.
     */
    private VideoView localVideoView;
    private LocalVideoTrack localVideoTrack;
    private LocalAudioTrack localAudioTrack;
    private CameraCapturerCompat cameraCapturerCompat;
    private LocalParticipant localParticipant;

    // Access Token
    private String TWILIO_ACCESS_TOKEN;
    /**
     * Taken from the arguments or, when missing, from the booking's Twilio room; together with the
     * token above it must be set before initializeComponent can connect.
     */
    private String RoomName;

    private String bookingID;
    private BookingInfo bookingInfo;
    /**
     * Consult begin time set by updateTimer; rPostUpdate measures elapsed time from it and stays
     * null until the first successful booking fetch.
     */
    private Calendar createdTimeOn;

    /**
     * Holds the prescription and lab result requests so onDestroyView can cancel them together; in
     * RxJava 1, any subscription added after it is unsubscribed is cancelled at once.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private DialogDoctorPrescription medicineDialog;
    /**
     * Set just before onDestroy disconnects the room, so the onDisconnected callback skips
     * restoring audio and touching views that are going away.
     */
    private boolean disconnectedFromOnDestroy;
    public static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;
    /**
     * The audio mode and microphone mute state captured when call audio is switched on, so they
     * can be put back when it is switched off.
     */
    private int previousAudioMode;
    private boolean previousMicrophoneMute;
    /**
     * Non-null from Video.connect until a disconnect, a failed connection or the disconnected
     * callback; several paths use null here to mean "not connected yet" and to avoid connecting
     * twice.
     */
    private Room room;
    /**
     * Created in onCreateView, so rPostUpdate runs on the thread that built the view and can
     * update tvTimeDuration.
     */
    private Handler handler;
    private Context context;
    private VideoCallPresenter mPresenter;
    /**
     * Navigation layer name from the arguments; also used as a prefix in the tags of fragments
     * pushed after the consult.
     */
    private String layerId = "";
    /**
     * Lets fillInfo set the doctor's name and photo only on the first call that has doctor
     * details.
     */
    boolean isAlreadyShow = false;
    /**
     * -100 is the marker for "no status seen yet"; onCheckBookingStatus compares the new status
     * against this to detect a change into status 2.
     */
    private int bookingStatus = -100;
    /**
     * True while the doctor's upload request is pending; onCheckShowRequestUpload reads it, and
     * either cancel path clears it.
     */
    private boolean isRequestUpload = false;
    /**
     * Non-null while the upload confirmation prompt is open, which stops a second prompt from
     * being built on top of it.
     */
    private DialogOKCancel2.DialogBuilder dialogConfirmUpload;
    private DialogUploadFile dialogUploadFile;
    /**
     * -1 until the arguments or a booking update supply the service type.
     */
    private int serviceType = -1;
    private int patientType;
    private SocketManager socketManager;
    /**
     * True by default, which makes onBackPressedIntercept block back navigation; only the
     * permission dialog's left button sets it to false.
     */
    private boolean isBackPressLock = true;
    /**
     * Set once the cancelled dialog has been shown, so later status checks and onResume do not
     * show it again or reopen the permission dialog.
     */
    private boolean isBookingCancelled = false;

    /**
     * Non-null while a file preview is open; onCheckShowRequestUpload waits until it is cleared.
     */
    private DialogPreviewFileUpload dialogPreviewFileUpload;

    /**
     * First page of lab results, or null when there were none; passed to DialogLabResults when the
     * lab icon is tapped.
     */
    private LabResultResponse firstPageLabsList;
    /**
     * Set only when a lab result response arrives, so onCheckBookingStatus keeps requesting until
     * one has been received.
     */
    private boolean labResultsFetched;
    private String childId;
    private Subscription labResultSubscription;
    private DialogOKCancel2.DialogBuilder dialogRequestPermissionBuilder;
    /**
     * Set to true once both permissions are confirmed and never set back to false here; it gates
     * the timer start and the reconnect logic in onResume.
     */
    private boolean cameraMicroGranted;

    /**
     * Set in onCreateView; getConsultTime reports the whole seconds elapsed since then.
     */
    private long startConsultTime;

    /**
     * Self-rescheduling tick that shows how long the consult has run. When createdTimeOn is still
     * null the subtraction throws inside the try, before postDelayed, so the loop stops until
     * updateTimer posts it again.
     */
    private final Runnable rPostUpdate = new Runnable() {
        public void run() {
            try {
                // createdTimeOn is read in the doctor's time zone, so it is measured against the
                // phone's own clock, as the chat timer does.
                Calendar calendar = Calendar.getInstance();
                long milliSecondsDiff = calendar.getTimeInMillis() - createdTimeOn.getTimeInMillis();
                // Rescheduling before formatting means a failure in formatting or setText still
                // leaves the next tick queued.
                handler.postDelayed(this, DELAY_UPDATE);
                String time = getTimeDuration(milliSecondsDiff);
                tvTimeDuration.setText(String.valueOf(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoFragment1 that = this;
        // The host activity; initialiseTwilioAudio and initializeComponent cast it to
        // MainActivity, so this fragment has to be hosted there.
        this.context = this.getActivity();
        mPresenter = new VideoCallPresenter(that);

        this.setFragmentActivity(getActivity());
        handler = new Handler();
        View view = inflater.inflate(R.layout.video_call, null);
        ButterKnife.bind(this, view);
        callingGoogleAnalytic("Video chat");
        // The arguments are read first because the booking id they carry is needed by the upload
        // dialog and the socket subscription below.
        DataFromPreviousPage();
        initialiseTwilioAudio();

        // The upload dialog must exist before the socket listener starts, because incoming booking
        // pushes call into it through onCheckBooking and onCheckShowRequestUpload.
        onInitUploadFile();

        initSocketListener();

        // Consult start time, used for the tracked consult duration
        startConsultTime = System.currentTimeMillis();

        return view;
    }


    /**
     * Shows exactly one of the two button bars: the ART bar for supervised ART bookings, the
     * normal bar for everything else.
     */
    private void initUI() {
        if (serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
            mViewButtonForART.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            mViewButtonForART.setVisibility(View.GONE);
        }
    }

    private void initSocketListener() {
        socketManager = new SocketManager();
        // Booking pushes for this id go through onCheckBooking, and a doctor's upload request sets
        // the pending flag and tries to show the prompt right away.
        socketManager.onSubscribeBooking(bookingID, new SocketManager.OnSocketBookingListener() {
            @Override
            public void onBookingReceive(BookingInfo bookingInfo) {
                onCheckBooking(bookingInfo);
            }

            @Override
            public void onRequestUploadFile() {
                isRequestUpload = true;
                onCheckShowRequestUpload();
            }
        });
    }

    /**
     * Applies a full booking update: it stores the booking, routes on its status, picks the button
     * bar, remembers the newest uploaded image, reopens a pending upload prompt and records
     * whether the patient is a child.
     */
    private void onCheckBooking(BookingInfo bookingInfo) {
        serviceType = bookingInfo.getServiceType();
        isRequestUpload = bookingInfo.isRequestUploadFile();

        this.bookingInfo = bookingInfo;
        onCheckBookingStatus();

        initUI();

        // Remember the latest uploaded image name
        if (Utility.isNotEmpty(this.bookingInfo.getFileUploaded())) {
            // Walks the uploaded file names from last to first and stops at the first one
            // containing "img_". For example, [img_a, report.pdf, img_b, scan.pdf] checks index 3,
            // then index 2, and passes img_b to the upload dialog.
            for (int i = this.bookingInfo.getFileUploaded().size() - 1; i >= 0; i--) {
                String fileName = this.bookingInfo.getFileUploaded().get(i);
                if (fileName.contains("img_")) {
                    dialogUploadFile.setLatestFileName(fileName);
                    break;
                }
            }
        }

        // The flag is set again here because onCheckShowRequestUpload only shows the prompt when
        // it is true; checking dialogConfirmUpload first stops an open prompt from being replaced.
        if (this.bookingInfo.isRequestUploadFile()) {
            // Check if dialog upload not show yet
            if (dialogConfirmUpload == null) {
                isRequestUpload = true;
                onCheckShowRequestUpload();
            }
        }

        // CHECK IF THIS CONSULT FOR MYSELF OR CHILD
        // PATIENT TYPE 1 : CHILD
        // PATIENT TYPE 2 : MYSELF
        if (this.bookingInfo.getChildProfileInfo() != null) {
            patientType = 1;
        } else {
            patientType = 2;
        }
    }

    /**
     * Shows the upload confirmation only when a request is pending and neither the upload dialog,
     * an earlier prompt nor a preview is open; cancelling any of those flows calls back here, so a
     * pending request keeps reappearing.
     */
    private void onCheckShowRequestUpload() {
        if (isRequestUpload &&
                !dialogUploadFile.isShowing() &&
                dialogConfirmUpload == null &&
                dialogPreviewFileUpload == null) {
            dialogConfirmUpload = new DialogOKCancel2.DialogBuilder(getActivity());
            if (serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
                // The prompt names "ART supervisor" as the requester for supervised ART bookings
                // and "doctor" for all others.
                dialogConfirmUpload.setTitle(getString(R.string.doctor_request_upload_title, "ART supervisor"));
            } else {
                dialogConfirmUpload.setTitle(getString(R.string.doctor_request_upload_title, "doctor"));
            }
            dialogConfirmUpload.setHtmlContent(getString(R.string.doctor_request_upload_desc));
            dialogConfirmUpload.setBoldHeader(true);
            dialogConfirmUpload.setLeftButton(getString(R.string.cancel));
            dialogConfirmUpload.setRightButton(getString(R.string.ok));
            dialogConfirmUpload.setAllCaps(false);
            dialogConfirmUpload.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    // OK opens the picker and drops the prompt reference but leaves
                    // isRequestUpload true, so backing out of the picker brings the prompt back
                    // through the onCancel callbacks.
                    onSelectUploadFile();
                    dialogConfirmUpload = null;
                }

                @Override
                public void onLeftClick() {
                    // Cancel reports the refusal through the presenter and clears the flag, so the
                    // prompt stays hidden until a new request arrives.
                    mPresenter.onCancelUploadFile(bookingInfo.getBookingId());
                    dialogConfirmUpload = null;
                    isRequestUpload = false;
                }
            });
            dialogConfirmUpload.show();
        }
    }

    /**
     * Built once per view, bound to the booking id from the arguments; cancelling inside it also
     * reports the refusal to the server, and "add more" reopens the source picker.
     */
    private void onInitUploadFile() {
        dialogUploadFile = new DialogUploadFile(bookingID);
        dialogUploadFile.setListener(new DialogUploadFile.DialogUploadFileListener() {
            @Override
            public void onCancelUpload() {
                isRequestUpload = false;
                mPresenter.onCancelUploadFile(bookingInfo.getBookingId());
            }

            @Override
            public void onAddMoreFile() {
                onSelectUploadFile();
            }
        });
    }

    private void onSelectUploadFile() {
        // Offers a photo or a PDF; photos go through onLoadPreviewPhoto, PDFs come back through
        // onActivityResult.
        DialogUploadFilePhoto dialogUploadChoice = new DialogUploadFilePhoto(requireContext(), new DialogUploadFilePhoto.OnUploadPhotoListener() {
            @Override
            public void onUploadImage() {
                DialogUploadPhoto2 dialogUploadPhoto = new DialogUploadPhoto2(getContext(), new DialogUploadPhoto2.OnUploadPhotoListener() {
                    @Override
                    public void onTakePicture() {
                        // The camera and gallery helpers hand back a Uri in data; 0 and 1 are the
                        // request codes passed to them, and both results go through the same
                        // preview step.
                        takePicture((data, requestCode, resultCode, extra) -> {
                            onLoadPreviewPhoto((Uri) data);
                        }, 0, false);
                    }

                    @Override
                    public void onLoadGallery() {
                        openGallery((data, requestCode, resultCode, extra) -> {
                            onLoadPreviewPhoto((Uri) data);
                        }, 1, false);
                    }

                    @Override
                    public void onCancel() {
                        onCheckShowRequestUpload();
                    }
                });
                dialogUploadPhoto.show();
            }

            @Override
            public void onUploadFile() {
                // Lets the system chooser pick any PDF; the result arrives in onActivityResult
                // under REQUEST_CODE_UPLOAD_FILE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                Intent chooser = Intent.createChooser(intent, "Choose a file");
                startActivityForResult(chooser, RequestCode.REQUEST_CODE_UPLOAD_FILE);
            }

            @Override
            public void onCancel() {
                onCheckShowRequestUpload();
            }
        });
        dialogUploadChoice.show();
    }

    /**
     * Copies the picked image to a local file, checks its size and opens a preview; confirming the
     * preview adds the file to the upload dialog.
     */
    private void onLoadPreviewPhoto(Uri uri) {
        File file = FileUtils.copyFile(context, uri);
        // When the copy fails, nothing is shown and the prompt is not reopened.
        if (file == null) {
            return;
        }
        // Check file size exceed limit
        if (!FileUtils.checkValidFileSize(file)) {
            // An oversize copy is deleted so it does not stay on disk, and the error is shown 500
            // ms later, after the picker has closed.
            file.delete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogOK2.showError(context, getString(R.string.the_file_size_reach_limit));
                }
            }, 500);
            return;
        }
        // The name comes from the upload dialog, so the preview and the later upload entry show
        // the same name.
        String imageName = dialogUploadFile.getImageName();
        dialogPreviewFileUpload = new DialogPreviewFileUpload(Uri.fromFile(file), imageName);
        dialogPreviewFileUpload.setListener(new DialogPreviewFileUpload.OnDialogPreviewFileListener() {
            @Override
            public void onConfirmed() {
                if (dialogUploadFile.isShowing()) {
                } else {
                    dialogUploadFile.show(getSupportFragmentManager(), DialogUploadFile.class.getName());
                }
                // The 700 ms delay gives a just-shown upload dialog time to attach before the file
                // is added to it; clearing the preview reference afterwards lets the upload prompt
                // show again.
                new Handler().postDelayed(() -> dialogUploadFile.onAddNewFile(new UploadFileResponse(file, imageName, FileType.image)), 700);
                dialogPreviewFileUpload = null;
            }

            @Override
            public void onCancel() {
                // Clearing the preview reference first lets onCheckShowRequestUpload pass its
                // check and reopen a pending prompt.
                dialogPreviewFileUpload = null;
                onCheckShowRequestUpload();
            }
        });
        dialogPreviewFileUpload.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Regaining focus reapplies communication mode and the speakerphone; a short loss restores
        // the saved mode and gives focus back; a permanent loss changes nothing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                setAudioFocus(true);
                audioManager.setSpeakerphoneOn(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                break;
            // Lost focus for a short time
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                setAudioFocus(false);
                break;
        }
    }

    /**
     * Reads the booking id, booking, layer name and service type from the arguments. The service
     * type is unboxed with an int cast, so a missing key throws a NullPointerException.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            bookingID = (String) getArguments().get("BOOKING_ID");// BOOKING ID
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");// BOOKING INFO
            layerId = (String) getArguments().get("LAYER_NAME");// layerId
            serviceType = (int) getArguments().get("TEXT_SELECTED_SERVICE_TYPE");
            if (bookingInfo != null) {
                // When a booking object was passed, its id takes precedence over the standalone
                // one, and the room name and token are read only in this case.
                bookingID = bookingInfo.getBookingId();
                RoomName = (String) getArguments().get("RoomName");
                TWILIO_ACCESS_TOKEN = (String) getArguments().get("TWILIO_TOKEN");
            }
        }
    }


    @Override
    public void onCheckConsultReadySuccess(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
        onCheckBookingStatus();
    }

    private void getBookingDetail() {
        // Used when a push notification arrives; a null booking from the presenter is ignored.
        mPresenter.onGetBookingDetail(bookingID, new APIListener() {
            @Override
            public void onGetBookingDetail(BookingInfo info) {
                if (info != null) {
                    onCheckBooking(info);
                }
            }
        });
    }

    /**
     * Routes on the booking's status, then refreshes the timer, header, child id and lab results,
     * and finally records the status for the next comparison. A deleted booking is treated as
     * cancelled before the status is looked at.
     */
    private void onCheckBookingStatus() {
        if (bookingInfo.isDeleted()) {
            bookingCancelled();
            return;
        }
        switch (bookingInfo.getStatusValue()) {
            case 2:
                // Navigates only on a change into status 2. For example, a first call with status
                // 2 finds -100 and stays on the call, while a call with status 2 after one with
                // status 3 pops the stack and opens the booking status page.
                if (bookingStatus != -100 && bookingStatus != 2) {
                    popupAllFragments();
                    setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                    pushFragment("LAYER_BOOKING", BookingStatusFragment.newInstance(bookingInfo.getBookingId()),
                            "LAYER_BOOKING_BOOKING", 0, true, false);
                }
                break;
            case 1:
                // Status 1 always clears the stack and shows the booking status page, even on the
                // first call.
                popupAllFragments();
                setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                pushFragment("LAYER_BOOKING", BookingStatusFragment.newInstance(bookingInfo.getBookingId()),
                        "LAYER_BOOKING_BOOKING", 0, true, false);
                break;
            case 4:
                // Status 4 logs the completed consult and stops the socket before moving to
                // medication; status 99 does the same before the ART result page.
                suspendOnCheckingBookingInfo();
                goToMedication();
                break;
            case 99:
                suspendOnCheckingBookingInfo();
                goToArtResult();
                break;
            case -1:
            case -6:
                bookingCancelled();
                break;
            default:
                // Start Consult
                if (room == null) {
                    if (TWILIO_ACCESS_TOKEN != null && !TWILIO_ACCESS_TOKEN.equals("")) {
                        initializeComponent();
                    } else {
                        if (RoomName == null) {
                            RoomName = bookingInfo.getTwilioRoom();
                        }
                        mPresenter.onGetTwillioToken(RoomName);
                    }
                }
                break;
        }

        // Runs for every status, including those that navigated away, so the timer and header keep
        // following the latest booking.
        updateTimer();
        fillInfo();

        // childId is set before getLabResults, which uses it to choose between the child and the
        // self lab endpoint.
        if (bookingInfo.getChildProfileInfo() != null){
            childId = bookingInfo.getChildProfileInfo().getId();
        }
        if (!labResultsFetched){ // only get lab results once
            getLabResults();
        }

        // Stored last, so the next call compares against this booking's status rather than the
        // older one.
        bookingStatus = bookingInfo.getStatusValue();
    }

    private void bookingCancelled() {
        // Shows the cancelled dialog at most once per fragment; confirming it hands control to
        // MainActivity, and any open permission dialog is closed.
        if (isBookingCancelled) return;
        DialogOK2.DialogBuilder dialog = new DialogOK2.DialogBuilder(requireContext(), 1);
        dialog.setTitle(getString(R.string.try_again_title));
        dialog.setContent(getString(R.string.we_have_been_unable_to_reach_));
        dialog.setDialogListener(() -> {
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                activity.onReCheckAfterConsultDisconnect();
            }
        });
        dialog.show();
        isBookingCancelled = true;
        // Hide show grant permission
        toggleShowRequestPermission(false);
    }
    private void refreshBookingStatus() {
        // Supervised ART bookings are not polled through the presenter; their status changes
        // arrive through the socket or push paths.
        if (serviceType != Constants.SERVICE_TYPE_SUPERVISED_ART) {
            mPresenter.onCheckConsultReady(bookingID);
        }
    }

    public void initialiseTwilioAudio() {
        ((MainActivity) context).setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(true);
    }

    @Override
    public void onGetPharmacySuccess(AddressInfo info) {
        // Reached when goToNextPage finds no medicine; the pharmacy's address is used to request a
        // cost calculation, which returns in onCalculateCostSuccess.
        CalculationCostRequest costRequest = new CalculationCostRequest(bookingInfo.getBookingId(), null, info.getAddressID());
        mPresenter.onCalculateCost(costRequest);
    }

    @Override
    public void onPause() {
        // Releases the camera track while the screen is paused; onResume rebuilds it through
        // reCreateVideoTrackOnResume when a room exists.
        releaseVideoTrack();
        super.onPause();
    }

    /**
     * Rebuilds the camera track only when onPause released it, using the capturer from
     * createAudioAndVideoTracks, and republishes it when a participant is connected.
     */
    private void reCreateVideoTrackOnResume() {
        if (localVideoTrack == null) {
            localVideoTrack = LocalVideoTrack.create(context, true, cameraCapturerCompat.getVideoCapturer());
            localVideoTrack.addRenderer(localVideoView);
            // publish local video to other participant
            if (localParticipant != null) {
                localParticipant.publishTrack(localVideoTrack);
            }
        }
    }

    private void releaseVideoTrack() {
        if (localVideoTrack != null) {
            // Unpublishing and release happen only when a local participant exists; before the
            // room connects the track is kept as it is.
            if (localParticipant != null) {
                localParticipant.unpublishTrack(localVideoTrack); // stop publishing local video to other participant
                localVideoTrack.release();
                localVideoTrack = null;
            }
        }
    }

    /**
     * Releases both local tracks and clears the fields so later code sees them as gone.
     */
    public void closeService() {
        if (localAudioTrack != null) {
            localAudioTrack.release();
            localAudioTrack = null;
        }
        if (localVideoTrack != null) {
            localVideoTrack.release();
            localVideoTrack = null;
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before the disconnected callback fires, so that callback leaves audio
        // and views alone while the fragment is destroyed.
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
            disconnectedFromOnDestroy = true;
        }
        closeService();

        /* Mark that the user is no longer on the consult page */
        SharedManager.getInstance().putBoolean("VIDEO_CONSULT", false);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Hides the app's menu and tabs for the whole time the consult screen is shown.
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);

        // Consult Page
        SharedManager.getInstance().putBoolean("VIDEO_CONSULT", true);

        // Brings back a pending upload prompt when the user returns from the camera, gallery or
        // settings.
        onCheckShowRequestUpload();

        if (bookingInfo != null) {
            tvWhomCall.setText(bookingInfo.getDoctorInfo().getFullName());
        }
        if (!isBookingCancelled) {
            // May open the permission request or the settings dialog; when both permissions are
            // already held it sets cameraMicroGranted, which the block below depends on.
            onCheckPermission();
        }else{
            toggleShowRequestPermission(false);
        }
        if (cameraMicroGranted) {
            if (room != null) {
                // Already connected: ask the server for the latest status and rebuild the camera
                // track released in onPause.
                refreshBookingStatus();
                reCreateVideoTrackOnResume();
            } else {
                if (bookingInfo != null) {
                    // Not yet ready or consulting: only poll the status; the default branch of
                    // onCheckBookingStatus connects later.
                    if (bookingInfo.getStatusValue() != Constants.BOOKING_STATUS_READY &&
                            bookingInfo.getStatusValue() != Constants.BOOKING_STATUS_CONSULTING) {
                        refreshBookingStatus();
                    } else {
                        // Ready or consulting without a room: connect now if a token is held,
                        // otherwise fetch a token when online or show the reconnecting state.
                        RoomName = bookingInfo.getTwilioRoom();
                        if (RoomName != null && TWILIO_ACCESS_TOKEN != null) {
                            initializeComponent();
                            fillInfo();
                            refreshBookingStatus();
                        } else if (TWILIO_ACCESS_TOKEN == null) {
                            if (Utility.isConnectionAvailable(context)) {
                                mPresenter.onGetTwillioToken(RoomName);
                            } else {
                                showNoInternetConnection();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetTwillioTokenSuccess(String mAccessToken) {
        // Stores the token and connects only when no room exists yet and the room name is known.
        TWILIO_ACCESS_TOKEN = mAccessToken;
        if (room == null && RoomName != null && mAccessToken != null) {
            initializeComponent();
        }
    }

    @Override
    public void onUpdateBookingSucccess(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
        updateTimer();
        fillInfo();
    }

    /**
     * Logs the completed consult and lifetime totals to Mixpanel and then stops the booking
     * socket, so later pushes no longer run the status switch. The duration sent is
     * getConsultTime, in whole seconds since the view was created.
     */
    public void suspendOnCheckingBookingInfo() {
        patientType = (bookingInfo.getChildProfileInfo() != null) ? 1 : 2;
        // Mixpanel completed a teleconsultation
        TrackingService.logAnalyticsToMixpanel("Completed a Teleconsultation",
                new EventProperty().put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                        .put("Account Type", (patientType == 2) ? "Myself" : "Child")
                        .put("Consult Number", bookingInfo.getCode())
                        .put("Consulting Patient ID", (patientType == 2) ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                        .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                        .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                        .put("Teleconsult Duration", getConsultTime())
                        .put("Diagnosis", bookingInfo.getDiagnosis())
                        .put("Has Prescription", bookingInfo.getPrescriptionInfos() != null)
                        .put("Consult Waived Reason", (bookingInfo.isWaiveConsultationFee()) ? bookingInfo.getWaiveConsultationReason() : "")
                        .put("Medication Waived Reason", "")
                        .put("Service Fee Waived Reason", (bookingInfo.isWaiveMedicalServices) ? bookingInfo.getWaiveMedicalServiceReason() : "")
                        .put("Practice Fee Waived Reason", "")
                        .put("Delivery Fee Waived Reason", "")
                        .put("Number of MC days", "")
                        .put("Is Referral Letter Issued", bookingInfo.getReferrals() != null)
        );

        // Mixpanel set "Is Pregnant"
        WCApp.MIXPANEL_API.getPeople().set("Is Pregnant", bookingInfo.isPregnant());

        // Mixpanel set "Is G6PD Deficient" property
        WCApp.MIXPANEL_API.getPeople().set("Is G6PD Deficient", bookingInfo.isG6PD());

        // Mixpanel increment "Lifetime Consult" by 1
        WCApp.MIXPANEL_API.getPeople().increment("Lifetime Consults", 1);

        // Mixpanel increment "Lifetime Consult Value (without GST)"
        WCApp.MIXPANEL_API.getPeople().increment("Lifetime Consult Value (without GST)", bookingInfo.sumGrandTotal);

        // Mixpanel increment "Lifetime Consult Value (with GST)"
        WCApp.MIXPANEL_API.getPeople().increment("Lifetime Consult Value (with GST)", bookingInfo.sumGrandTotalIncludedTax);

        // Mixpanel increment "Lifetime Prescribed Value"
        WCApp.MIXPANEL_API.getPeople().increment("Lifetime Prescribed Value", bookingInfo.getTotalCostPrescription());

        // The socket is closed only after tracking, so the tracked values come from the booking
        // that ended the consult.
        if (socketManager != null) socketManager.unSubscription();
    }

    private void updateTimer() {
        // Fetches the booking again to read the consult begin time and, once permissions are
        // granted, restarts the duration ticker from it.
        RxDisposeManager.instance.add(NetworkService.getBookingDetail(bookingID)
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo info) {
                        if (info != null && Utility.isNotEmpty(info.getConsultBeginDate())) {
                            if (cameraMicroGranted) {
                                if (info.getDoctorInfo() != null && info.getDoctorInfo().getTimezone() != null) {
                                    // The begin time is parsed in the doctor's time zone when the
                                    // booking has one, and with the plain "yyyy-MM-dd'T'HH:mm:ss"
                                    // pattern otherwise.
                                    createdTimeOn = DateTimeUtils.getCalendarFromStringTimeZone(info.getConsultBeginDate(), info.getDoctorInfo().getTimezone());
                                } else {
                                    createdTimeOn = Utility.getDateString("yyyy-MM-dd'T'HH:mm:ss", info.getConsultBeginDate());
                                }
                                // Removing any queued tick before posting keeps repeated calls
                                // from starting two loops that would tick twice per second.
                                handler.removeCallbacks(rPostUpdate);
                                handler.post(rPostUpdate);
                            }
                        }
                    }
                }));
    }

    /**
     * Updates the medicine badge on every call and sets the doctor's name and photo once.
     */
    private void fillInfo() {
        if (bookingInfo != null) {
            int numberOfMeds = bookingInfo.getNumberOfMedsAndPackages();
            // A positive count of meds and packages shows the count over a notification icon; zero
            // hides the label and shows the plain icon.
            if (numberOfMeds > 0) {
                IbtnMedicine.setImageResource(R.drawable.icon_medicine_noti);
                lblNumberOfMeds.setVisibility(View.VISIBLE);
                lblNumberOfMeds.setText(String.valueOf(numberOfMeds));
            } else {
                IbtnMedicine.setImageResource(R.drawable.med);
                lblNumberOfMeds.setVisibility(View.GONE);
                lblNumberOfMeds.setText("");
            }
            if (bookingInfo.getDoctorInfo() != null && !isAlreadyShow) {
                isAlreadyShow = true;
                tvWhomCall.setText(bookingInfo.getDoctorInfo().getFullName());
                // An empty photo string shows the default profile icon; otherwise Glide loads the
                // photo with the user's credential in the Authorization header.
                if (!bookingInfo.getDoctorInfo().getProfilePhoto().equals("")) {
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getProfilePhoto(),
                            new LazyHeaders.Builder().addHeader("Authorization",
                                    Utility.getUserCredential(context)).build());
                    Glide.with(this).load(glideUrl).into(imgDoctor);
                } else {
                    imgDoctor.setImageResource(R.drawable.icon_empty_profile);
                }
            }
        }
    }

    /**
     * Switches audio to the voice call stream and the speakerphone, then either asks for the
     * missing permissions and hides the calling label or builds the tracks and connects.
     */
    private void initializeComponent() {
        ((MainActivity) context).setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(true);
        if (!checkPermission()) {
            onCheckPermission();
            lblCallingDr.setVisibility(View.INVISIBLE);
        } else {
            lblCallingDr.setVisibility(View.VISIBLE);
            // The tracks are created before connectToRoom because the connect options attach
            // whichever tracks exist at that moment.
            createAudioAndVideoTracks();
            connectToRoom(RoomName);
        }
    }

    /*
     * Asks for camera and microphone, or shows the settings dialog if the user was asked before.
     */
    private void requestPermissionForCameraAndMicrophone() {
        // When the system says to show a rationale, it asks again directly; when the user was
        // asked before and no rationale applies, it shows the settings dialog; otherwise it asks
        // for the first time and records that in preferences.
        if (!checkPermission()) {
            if (PermissionUtils.checkShowRequestPermissionRationale(requireActivity(), PermissionConstant.CAMERA, PermissionConstant.AUDIO)) {
                PermissionUtils.grantPermissions(requireActivity(),
                        CAMERA_MIC_PERMISSION_REQUEST_CODE,
                        PermissionConstant.CAMERA,
                        PermissionConstant.AUDIO);
            } else if (SharedManager.getInstance().getBoolean("KEY_USER_ASKED_CAMERA_PERMISSION_BEFORE")) {
                toggleShowRequestPermission(true);
            } else {
                PermissionUtils.grantPermissions(requireActivity(),
                        CAMERA_MIC_PERMISSION_REQUEST_CODE,
                        PermissionConstant.CAMERA,
                        PermissionConstant.AUDIO);
                SharedManager.getInstance().putBoolean("KEY_USER_ASKED_CAMERA_PERMISSION_BEFORE", true);
            }
        } else {
            cameraMicroGranted = true;
        }
    }

    /**
     * Returns true and sets cameraMicroGranted when both camera and microphone are held; otherwise
     * starts requestPermission and returns false.
     */
    public boolean onCheckPermission() {
        if (!checkPermission()) {
            requestPermission();
            return false;
        }
        cameraMicroGranted = true;
        return true;
    }

    /**
     * Requires both camera and microphone; either one missing counts as not granted.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getActivity(),
                PermissionConstant.CAMERA,
                PermissionConstant.AUDIO);
    }

    private void requestPermission() {
        // A stored flag of 0 with a permission still missing shows the settings dialog instead of
        // a system request; otherwise the system request is made with CAMERA_AUDIO_ACCESS, whose
        // result onRequestPermissionsResult handles.
        if (SharedManager.getInstance().getInt("CAMERA_AUDIO_PER") == 0) {
            if (!checkPermission()) {
                toggleShowRequestPermission(true);
            }else{
                PermissionUtils.grantPermissions(getActivity(), Constants.CAMERA_AUDIO_ACCESS,
                        PermissionConstant.CAMERA,
                        PermissionConstant.AUDIO);
            }
        } else {
            PermissionUtils.grantPermissions(getActivity(), Constants.CAMERA_AUDIO_ACCESS,
                    PermissionConstant.CAMERA,
                    PermissionConstant.AUDIO);
        }
    }

    /**
     * Shows or hides the dialog that sends the user to system settings; nothing happens while the
     * activity is finishing or destroyed.
     */
    public void toggleShowRequestPermission(boolean show) {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            if (show) {
                // The dialog is built lazily and reused until its OK button clears it; the
                // isShowing check keeps repeated calls from stacking copies.
                if (dialogRequestPermissionBuilder == null) {
                    dialogRequestPermissionBuilder = new DialogOKCancel2.DialogBuilder(requireActivity());
                    dialogRequestPermissionBuilder.setTitle(getString(R.string.cam_mic_request_title));
                    dialogRequestPermissionBuilder.setContent(getString(R.string.cam_mic_request_body));
                    dialogRequestPermissionBuilder.setLeftButton(getString(R.string.cancel));
                    dialogRequestPermissionBuilder.setRightButton(getString(R.string.ok));
                    dialogRequestPermissionBuilder.setLeftButtonHide(true);
                    dialogRequestPermissionBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                        @Override
                        public void onRightClick() {
                            // Opens this app's details page in system settings, unless the
                            // fragment is detached or the booking was cancelled, in which case the
                            // dialog is only dismissed.
                            if (getActivity() != null && isAdded() && !isBookingCancelled) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:com.project.WhiteCoat"));
                                startActivity(intent);
                            } else {
                                dialogRequestPermissionBuilder.dismiss();
                            }
                            // Dropping the builder makes the next show build a fresh dialog.
                            dialogRequestPermissionBuilder = null;
                        }

                        @Override
                        public void onLeftClick() {
                            // The left button is hidden, but if it fires it unlocks back
                            // navigation and leaves the screen.
                            isBackPressLock = false;
                            onBackPressed();
                        }
                    });
                }
                if (!dialogRequestPermissionBuilder.isShowing()) {
                    dialogRequestPermissionBuilder.show();
                }
            } else {
                if (dialogRequestPermissionBuilder != null && dialogRequestPermissionBuilder.isShowing()) {
                    dialogRequestPermissionBuilder.dismiss();
                }
            }
        }
    }

    /**
     * For CAMERA_AUDIO_ACCESS it stores 1 in CAMERA_AUDIO_PER on success. For example, results
     * [GRANTED, DENIED] fail the full check because the microphone is missing, so with two results
     * and one denied it stores 0 and forwards to EasyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Constants.CAMERA_AUDIO_ACCESS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && checkPermission()) {
                SharedManager.getInstance().putInt("CAMERA_AUDIO_PER", 1);
            } else {
                if ((grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED))) {
                    SharedManager.getInstance().putInt("CAMERA_AUDIO_PER", 0);
                }
                // Forwarding to super and EasyPermissions happens only in the failure branch; a
                // full grant is recorded without forwarding.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

                // Forward results to EasyPermissions
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
    }

// Twillio Source Code
// ================================================================================================
// ================================================================================================

    private void createAudioAndVideoTracks() {
        // Create an audio track
        localAudioTrack = LocalAudioTrack.create(context, true);

        // Create a video track
        cameraCapturerCompat = new CameraCapturerCompat(context, CameraCapturer.CameraSource.FRONT_CAMERA);
        // Uses the front camera and renders it mirrored in the large view, so the patient sees a
        // full-screen preview until a remote video arrives.
        localVideoTrack = LocalVideoTrack.create(context, true, cameraCapturerCompat.getVideoCapturer());
        primaryVideoView.setMirror(true); //* MIRROR VIDEO VIEW *//
        localVideoTrack.addRenderer(primaryVideoView);

        localVideoView = primaryVideoView;
    }

    private void connectToRoom(String roomName) {
        // Minimal network quality reporting for both the local and remote side; the resulting
        // levels reach the listener set in refressProcess.
        NetworkQualityConfiguration networkQualityConfiguration = new NetworkQualityConfiguration(
                NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL,
                NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL);
        // Call audio mode and focus are set before connecting, with the old mode and mute state
        // saved for the restore on failure or disconnect.
        configureAudio(true);
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(TWILIO_ACCESS_TOKEN)
                .roomName(roomName).enableNetworkQuality(true)
                .networkQualityConfiguration(networkQualityConfiguration);

        if (localAudioTrack != null) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }

        if (localVideoTrack != null) {
            connectOptionsBuilder.videoTracks(Collections.singletonList(localVideoTrack));
        }

        // Video.connect returns the room at once, and onConnected stores it again, so the room
        // field is non-null as soon as connecting starts.
        room = Video.connect(context, connectOptionsBuilder.build(), new TwillioRoomListener() {
            @Override
            public void onConnected(@NonNull Room room) {
                VideoFragment1.this.room = room;
                refressProcess();
            }

            @Override
            public void onConnectFailure(@NonNull Room room, @NonNull TwilioException e) {
                // A failed connection restores the saved audio state and clears the room, so
                // onResume or a status check can try again.
                configureAudio(false);
                VideoFragment1.this.room = null;
            }

            @Override
            public void onDisconnected(@NonNull Room newRM, TwilioException e) {
                // Clearing the participant makes releaseVideoTrack skip unpublishing; the audio
                // and view resets are skipped when onDestroy started the disconnect.
                VideoFragment1.this.room = null;
                localParticipant = null;
                // Only reinitialize the UI if disconnect was not called from onDestroy()
                if (!disconnectedFromOnDestroy) {
                    configureAudio(false);
                    intializeUI();
                    moveLocalVideoToPrimaryView();
                }

            }

            @Override
            public void onParticipantConnected(@NonNull Room newRM,
                                               @NonNull RemoteParticipant remoteParticipant) {
                VideoFragment1.this.room = newRM;
                // A participant with the local identity is ignored, so the patient never treats
                // their own second session as the remote side.
                if (!remoteParticipant.getIdentity().equals(newRM.getLocalParticipant().getIdentity())) {
                    addParticipant(remoteParticipant);
                }
            }

            @Override
            public void onParticipantDisconnected(@NonNull Room newRM,
                                                  @NonNull RemoteParticipant remoteParticipant) {
                // Only the room reference is refreshed; the remote's renderers are not removed
                // here.
                VideoFragment1.this.room = newRM;

            }
        });
        setDisconnectAction();
    }

    /**
     * Enabling saves the current mode, takes transient voice call focus, switches to communication
     * mode and unmutes the microphone; disabling restores the saved mode and mute state. An enable
     * has to come first, or the disable restores the initial field values.
     */
    private void configureAudio(boolean enable) {
        if (enable) {
            previousAudioMode = audioManager.getMode();
            // Request audio focus before making any device switch.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            /*
             * Use MODE_IN_COMMUNICATION as the default audio mode. It is required
             * to be in this mode when playout and/or recording starts for the best
             * possible VoIP performance.
             */
            // Always disable microphone mute during a WebRTC call.
            previousMicrophoneMute = audioManager.isMicrophoneMute();
            audioManager.setMicrophoneMute(false);
        } else {
            audioManager.setMode(previousAudioMode);
            audioManager.abandonAudioFocus(null);
            audioManager.setMicrophoneMute(previousMicrophoneMute);
        }
    }

    public void refressProcess() {
        // Called once connected: it watches the local network quality and attaches the first
        // remote participant already present in the room.
        localParticipant = room.getLocalParticipant();
        localParticipant.setListener(new WCLocalParticipantListener() {
            @Override
            public void onNetworkQualityLevelChanged(@NonNull LocalParticipant localParticipant, @NonNull NetworkQualityLevel networkQualityLevel) {
                // Levels zero, one and two show the unstable network banner; any higher level
                // hides it.
                switch (networkQualityLevel) {
                    case NETWORK_QUALITY_LEVEL_ZERO:
                    case NETWORK_QUALITY_LEVEL_ONE:
                    case NETWORK_QUALITY_LEVEL_TWO:
                        lnNetworkUnstable.setVisibility(View.VISIBLE);
                        break;
                    default:
                        lnNetworkUnstable.setVisibility(View.GONE);
                }
            }
        });
        // Stops after the first remote participant whose identity differs from the local one, so
        // only one remote is shown.
        for (RemoteParticipant participant : room.getRemoteParticipants()) {
            if (!participant.getIdentity().equals(localParticipant.getIdentity())) {
                addParticipant(participant);
                break;
            }
        }
    }

    /**
     * Moves the local preview back to the large view when it was in the thumbnail, mirrored only
     * for the front camera, and then shows the video area and the button bar for the service type.
     */
    private void moveLocalVideoToPrimaryView() {
        if (thumbnailVideoView.getVisibility() == View.VISIBLE) {
            if (localVideoTrack != null) {
                localVideoTrack.removeRenderer(thumbnailVideoView);
                thumbnailVideoView.setVisibility(View.GONE);
                localVideoTrack.addRenderer(primaryVideoView);
            }
            localVideoView = primaryVideoView;
            localVideoView.setMirror(cameraCapturerCompat.getCameraSource() ==
                    CameraCapturer.CameraSource.FRONT_CAMERA);
        }
        // In onDisconnected this runs after intializeUI, so the visibility set here is what stays
        // on screen.
        RelPreview.setVisibility(View.GONE);
        RelVideo.setVisibility(View.VISIBLE);
        if (serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
            mViewButtonForART.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            mViewButtonForART.setVisibility(View.GONE);
        }
    }

    public void dismissDialogMedication() {
        // Dismisses and drops the prescription dialog only when it is showing.
        if (medicineDialog != null && medicineDialog.isShowing()) {
            medicineDialog.dismiss();
            medicineDialog = null;
        }
    }

    /**
     * Picks the page after the consult. Users outside Indonesia and Brunei go to a package or
     * medicine page, or through the pharmacy and cost chain when nothing was prescribed;
     * Indonesian and Brunei users go through an optional promo code dialog to approval, medicine
     * or delivery payment.
     */
    private void goToNextPage() {
        dismissDialogMedication();
        // Indonesian and Brunei users do not get pharmacy
        if (!MasterDataUtils.getInstance().isIndonesianUser() && !MasterDataUtils.getInstance().isBruneiUser()) {
            if (bookingInfo.getNumberOfMedsAndPackages() > 0 || bookingInfo.getCdmpPackage() != null) {
                // CHeck load booking one more time
                RxDisposeManager.instance.add(NetworkService.getBookingDetail(bookingID)
                        .subscribe(new SubscriberImpl<BookingInfo>() {
                            @Override
                            public void onNext(BookingInfo info) {
                                if (info != null) {
                                    if (info.getCdmpPackage() != null) {
                                        // GO TO CDMP PACKAGE PAGE
                                        CdmpPackageFragment cdmpPackageFragment = CdmpPackageFragment.newInstance(info);
                                        pushFragment(cdmpPackageFragment, CdmpPackageFragment.class.getName(), 0, true, false);
                                    } else {
                                        // GO TO MEDICINE PAGE
                                        if (bookingInfo.getServiceType() != 4) {
                                            DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance("", info);
                                            pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                                        }
                                    }
                                }
                            }
                        }));
            } else {
                // Nothing was prescribed, so the flow continues through onGetPharmacySuccess and
                // onCalculateCostSuccess to order confirmation.
                if (Utility.isConnectionAvailable(context)) {
                    mPresenter.onGetPharmacy();
                } else {
                    showNoInternetConnection();
                }
            }
        } else {
            if (bookingInfo.getNumberOfMedsAndPackages() > 0) {
                if (!bookingInfo.isApproved()) {
                    // The promo code dialog appears only when none has been entered yet; its
                    // callback then opens the same page the no-dialog branch opens, and a child's
                    // id is passed along when the booking has a child profile.
                    if (!bookingInfo.isInputPromoCode()) {
                        if (bookingInfo.getChildProfileInfo() != null) {
                            new DialogApplyPromoCode(requireContext(), bookingInfo.getChildProfileInfo().getId(), () -> {
                                popupAllFragments();
                                ApproveWaitingFragment fragment = ApproveWaitingFragment.newInstance(bookingInfo);
                                pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                            }).show();
                        } else {
                            new DialogApplyPromoCode(requireContext(), null, () -> {
                                popupAllFragments();
                                ApproveWaitingFragment fragment = ApproveWaitingFragment.newInstance(bookingInfo);
                                pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                            }).show();
                        }
                    } else {
                        popupAllFragments();
                        ApproveWaitingFragment fragment = ApproveWaitingFragment.newInstance(bookingInfo);
                        pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                    }
                } else {
                    if (!bookingInfo.isInputPromoCode()) {
                        if (bookingInfo.getChildProfileInfo() != null) {
                            new DialogApplyPromoCode(requireContext(), bookingInfo.getChildProfileInfo().getId(), () -> {
                                DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance(bookingInfo.getBookingId(), null);
                                pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                            }).show();
                        } else {
                            new DialogApplyPromoCode(requireContext(), null, () -> {
                                DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance(bookingInfo.getBookingId(), null);
                                pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                            }).show();
                        }
                    } else {
                        DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance(bookingInfo.getBookingId(), null);
                        pushFragment(layerId, fragment, layerId + " Medication(s) / Service(s)", 0, true, false);
                    }
                }
            } else {
                // With nothing prescribed, these users go to delivery payment after the optional
                // promo code step.
                if (!bookingInfo.isInputPromoCode()) {
                    if (bookingInfo.getChildProfileInfo() != null) {
                        new DialogApplyPromoCode(requireContext(), bookingInfo.getChildProfileInfo().getId(), () -> {
                            popupAllFragments();
                            Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 1);
                        }).show();
                    } else {
                        new DialogApplyPromoCode(requireContext(), null, () -> {
                            popupAllFragments();
                            Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 1);
                        }).show();
                    }
                } else {
                    popupAllFragments();
                    Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 1);
                }
            }
        }
    }

    public void goToMedication() {
        // A waived fee that is not the zero-fee case shows a notice first, and dismissing it
        // continues to goToNextPage; any other booking goes there directly.
        if (bookingInfo.isWaiveConsultationFee() && !bookingInfo.isAiaZeroConsultFee()) {
            DialogOK2.DialogBuilder dialog = new DialogOK2.DialogBuilder(requireContext());
            dialog.setTitle(getString(R.string.consultation_fee_waived));
            dialog.setContent(getString(R.string.message_consultation_fee_waived));
            dialog.setDialogListener(this::goToNextPage);
            dialog.setShowIcon(false);
            dialog.showWithoutLogo();
        } else {
            goToNextPage();
        }
    }

    public void goToArtResult() {
        // The fetched booking only needs to be non-null; the summary page is opened with the
        // stored booking.
        if (bookingInfo != null) {
            RxDisposeManager.instance.add(NetworkService.getBookingDetail(bookingID)
                    .subscribe(new SubscriberImpl<BookingInfo>() {
                        @Override
                        public void onNext(BookingInfo info) {
                            if (info != null) {
                                HistoryFragment fragment = HistoryFragment.newInstance("CONSULTED_COMPLETE", true, bookingInfo);
                                pushFragment(fragment, "CONSULTED_COMPLETE_Summary", 0, true, false);
                            }
                        }
                    }));
        }

    }

    /**
     * Switches back to the preview area with the reconnecting label, hides both button bars and
     * shows a no-connection message.
     */
    public void showNoInternetConnection() {
        lblCallingDr.setText(getString(R.string.reconnecting_to));
        RelVideo.setVisibility(View.GONE);
        RelPreview.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        mViewButtonForART.setVisibility(View.GONE);
        showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
    }

    @Override
    public void onCalculateCostSuccess(Object object) {
        // Captured before the cost response is merged into bookingInfo, so the flag reflects the
        // prescription as it stood when this callback started.
        boolean noPrescribedMedsOrPackages = (bookingInfo != null && bookingInfo.getNumberOfMedsAndPackages() == 0);
        BookingInfo info = (BookingInfo) object;
        bookingInfo.updateBookingInfo(info);

        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            // Indonesian users go straight to delivery payment; all other users get the order
            // confirmation page with back navigation disabled.
            Navigator.showDeliveryPayment(getActivity(), bookingInfo, "", 1);
        } else {
            ConfirmOrderFragment fragment = new ConfirmOrderFragment();
            Bundle args = new Bundle();
            args.putString("LAYER_NAME", layerId);
            args.putInt("COLLECT_TYPE", 0);
            args.putSerializable("ALLOW_GO_BACK", false);
            args.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", noPrescribedMedsOrPackages);
            // Only the first payment entry's card is passed on, and only when the list is
            // non-empty.
            if (bookingInfo.getPaymentInfoList() != null && bookingInfo.getPaymentInfoList().size() > 0) {
                args.putSerializable("CARD", bookingInfo.getPaymentInfoList().get(0).getCardInfo());
            }
            // A booking of type "Myself" is sent as my_self; any other type is sent as a_child.
            args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
            args.putSerializable("BOOKING_INFO", bookingInfo);
            args.putSerializable("ADDRESS", null);
            fragment.setArguments(args);
            pushFragment(layerId, fragment, layerId + " " + getString(R.string.confirm_medication_delivery_details), 0, true, false);
        }
    }

    /**
     * Works like configureAudio but leaves the microphone mute state alone; it shares
     * previousAudioMode with it, so a focus change overwrites the mode that a later disconnect
     * restores.
     */
    private void setAudioFocus(boolean setFocus) {
        if (setFocus) {
            previousAudioMode = audioManager.getMode();
            // Request audio focus before making any device switch.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            /*
             * Use MODE_IN_COMMUNICATION as the default audio mode. It is required
             * to be in this mode when playout and/or recording starts for the best
             * possible VoIP performance.
             */
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(previousAudioMode);
            audioManager.abandonAudioFocus(null);
        }
    }

    private void intializeUI() {
        // Shows the preview area in place of the video area.
        RelVideo.setVisibility(View.GONE);
        RelPreview.setVisibility(View.VISIBLE);
    }

    /**
     * Hooks the remote participant's video into the layout, shows the video area and button bar,
     * enables the call buttons and, when the remote already publishes video, moves the local
     * preview to the thumbnail.
     */
    private void addParticipant(RemoteParticipant remoteParticipant) {
        remoteParticipant.setListener(new TwillioRemoteListener() {
            @Override
            public void onVideoTrackSubscribed(@NonNull RemoteParticipant remoteParticipant,
                                               @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                               @NonNull RemoteVideoTrack remoteVideoTrack) {
                // For every service type except 4, the remote video takes over the large view,
                // unmirrored, and the local track stops rendering there; for type 4 the remote
                // video goes into the thumbnail.
                if (bookingInfo.getServiceType() != 4) {
                    primaryVideoView.setMirror(false);
                    localVideoTrack.removeRenderer(primaryVideoView);
                    remoteVideoTrack.addRenderer(primaryVideoView);
                } else {
                    remoteVideoTrack.addRenderer(thumbnailVideoView);
                    thumbnailVideoView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoTrackUnsubscribed(@NonNull RemoteParticipant remoteParticipant,
                                                 @NonNull RemoteVideoTrackPublication remoteVideoTrackPublication,
                                                 @NonNull RemoteVideoTrack remoteVideoTrack) {
                if (bookingInfo.getServiceType() != 4) {
                    remoteVideoTrack.removeRenderer(primaryVideoView);
                } else {
                    remoteVideoTrack.removeRenderer(thumbnailVideoView);
                    thumbnailVideoView.setVisibility(View.GONE);
                }
            }
        });

        RelVideo.setVisibility(View.VISIBLE);
        RelPreview.setVisibility(View.GONE);

        if (serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
            mViewButtonForART.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            mViewButtonForART.setVisibility(View.GONE);
        }

        // The call buttons only receive clicks after a remote participant has been added.
        setListeners();

        // Only the presence of a published track is checked here; the remote video itself reaches
        // the screen through onVideoTrackSubscribed.
        if (remoteParticipant.getRemoteVideoTracks() != null && remoteParticipant.getRemoteVideoTracks().size() > 0) {
            RemoteVideoTrackPublication remoteVideoTrackPublication = remoteParticipant.getRemoteVideoTracks().get(0);
            addParticipantVideo(remoteVideoTrackPublication);
        }
    }

    /**
     * Moves the local track from the large view into the thumbnail for every service type except
     * 4, only when the thumbnail is hidden; a failure, for example with no local track, is caught
     * and logged.
     */
    private void moveLocalVideoToThumbnailView() {
        try {
            if (bookingInfo.getServiceType() != 4) {
                if (thumbnailVideoView.getVisibility() == View.GONE) {
                    thumbnailVideoView.setVisibility(View.VISIBLE);
                    localVideoTrack.removeRenderer(primaryVideoView);
                    localVideoTrack.addRenderer(thumbnailVideoView);
                    localVideoView = thumbnailVideoView;
                    localVideoView.setMirror(cameraCapturerCompat.getCameraSource() == CameraCapturer.CameraSource.FRONT_CAMERA);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListeners() {
        // This fragment handles all six clicks in onClick, with the ART bar buttons sharing
        // branches with their normal counterparts.
        IbtnCamera.setOnClickListener(this);
        IbtnMute.setOnClickListener(this);

        IbtnCameraForART.setOnClickListener(this);
        IbtnMuteForART.setOnClickListener(this);

        IbtnMedicine.setOnClickListener(this);
        IbtnEnd.setOnClickListener(this);
    }

    public void disconnectRoom() {
        // Clearing the room at once lets checks such as onResume treat the call as gone before the
        // disconnected callback arrives.
        if (room != null) {
            room.disconnect();
            room = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The connect button only disconnects; the end button also stops the duration ticker.
        if (v.getId() == Ibtnconnect.getId()) {
            disconnectRoom();
        } else if (v.getId() == IbtnEnd.getId()) {
            disconnectRoom();
            handler.removeCallbacks(rPostUpdate);
        } else if (v.getId() == IbtnCamera.getId() || v.getId() == IbtnCameraForART.getId()) {
            if (cameraCapturerCompat != null) {
                // The source is read before switching, so it is the old camera. For example, going
                // from the back camera to the front one sets mirroring to true, and going from
                // front to back sets it to false; only the view that shows the local video for the
                // service type is updated.
                CameraCapturer.CameraSource cameraSource = cameraCapturerCompat.getCameraSource();
                cameraCapturerCompat.switchCamera();
                if (serviceType != Constants.SERVICE_TYPE_SUPERVISED_ART) {
                    if (thumbnailVideoView.getVisibility() == View.VISIBLE) {
                        thumbnailVideoView.setMirror(cameraSource == CameraCapturer.CameraSource.BACK_CAMERA);
                    }
                }
                if (serviceType == Constants.SERVICE_TYPE_SUPERVISED_ART) {
                    if (primaryVideoView.getVisibility() == View.VISIBLE) {
                        primaryVideoView.setMirror(cameraSource == CameraCapturer.CameraSource.BACK_CAMERA);
                    }
                }
            }
        } else if (v.getId() == IbtnMute.getId() || v.getId() == IbtnMuteForART.getId()) {
            if (localAudioTrack != null) {
                // Flips the microphone track and swaps the icon on whichever mute button was
                // tapped.
                boolean enable = !localAudioTrack.isEnabled();
                localAudioTrack.enable(enable);
                int icon = enable ? R.drawable.icon_unmute : R.drawable.mute;
                if (v.getId() == IbtnMute.getId()) {
                    IbtnMute.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
                }
                if (v.getId() == IbtnMuteForART.getId()) {
                    IbtnMuteForART.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
                }
            }
        } else if (v.getId() == IbtnMedicine.getId()) {
            // The prescription is fetched only when a local audio track exists and a booking is
            // known.
            if (localAudioTrack != null)
                if (bookingInfo != null) {
                    subscription.add(NetworkService.getBookingDetail(bookingInfo.getBookingId())
                            .doOnSubscribe(() -> {
                                EventBus.getDefault().post(new LoadingEvent(true));
                            })
                            .doOnTerminate(() -> {
                                EventBus.getDefault().post(new LoadingEvent(false));
                            })
                            .doOnUnsubscribe(() -> {
                                EventBus.getDefault().post(new LoadingEvent(false));
                            })
                            .subscribe(new SubscriberImpl<BookingInfo>() {
                                @Override
                                public void onNext(BookingInfo newInfo) {
                                    // The fresh booking replaces the stored one before tracking,
                                    // so the logged values and the dialog match what the server
                                    // just returned.
                                    bookingInfo = newInfo;
                                    patientType = (bookingInfo.getChildProfileInfo() != null) ? 1 : 2;
                                    // Track viewing the prescription during the consult
                                    TrackingService.logAnalyticsToMixpanel("Viewed Prescription During Consult",
                                            new EventProperty()
                                                    .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                                                    .put("Account Type", (patientType == 2) ? "Myself" : "Child")
                                                    .put("Consult Number", bookingInfo.getCode())
                                                    .put("Consulting Patient ID", (patientType == 2) ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                                                    .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                                                    .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                                    );

                                    // Show medication dialog
                                    if (medicineDialog != null) {
                                        medicineDialog.dismiss();
                                        medicineDialog = null;
                                    }
                                    medicineDialog = new DialogDoctorPrescription(getContext(), bookingInfo);
                                    medicineDialog.show();
                                }
                            }));
                }
        }
    }


    @Override
    public void callBackPopup(Object obj, int type, int currentPosition, Object object) {
        // Only the waive consultation popup continues to the next page; other popup types are
        // ignored here.
        if (type == APIConstants.POPUP_WAIVE_CONSULTATION) {
            goToNextPage();
        }
    }

    @Override
    public void jsonError(String error, int ErrorCode) {
        super.jsonError(error, ErrorCode);
    }

    /**
     * Formats a span as mm:ss, or h:mm:ss once an hour has passed. For example, 125000 ms gives
     * 125 s and "02:05", and 3725000 ms gives 3725 s, 1 hour, 2 minutes, 5 seconds and "1:02:05".
     */
    public String getTimeDuration(long milliSeconds) {
        try {
            long secondsLong = (milliSeconds / 1000);
            long secs = secondsLong % 60;
            long minutes = (secondsLong / 60) % 60;
            // Hours wrap every 24, so 25 hours shows as "1:00:00".
            long hours = (secondsLong / 3600) % 24;

            String time = "";
            if (hours == 0) {
                time = String.format("%02d:%02d", minutes, secs);
            } else {
                time = String.format("%d:%02d:%02d", hours, minutes, secs);
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void callbackPushNoti(NotificationInfo objInfo) {
        // Notification types -3, -4 and -12 trigger a booking refetch that goes through
        // onCheckBooking; all other types are ignored.
        if (objInfo.getType() == -3 || objInfo.getType() == -4 || objInfo.getType() == -12) {
            getBookingDetail();
        }
    }

    @OnClick(R.id.ivLabResults)
    public void onLabResultClick(){
        showLabResultsDialog();
    }

    private void showLabResultsDialog(){
        // The list may be null; the dialog receives the child id so it can load further pages for
        // the right patient.
        new DialogLabResults(getContext(), childId, firstPageLabsList).show();
    }

    /**
     * Cancels any lab request still running, then asks for page 1 of the patient's own results, or
     * of the child's results when childId is set.
     */
    private void getLabResults() {
        if (labResultSubscription != null && !labResultSubscription.isUnsubscribed()) {
            labResultSubscription.unsubscribe();
        }
        Observable<LabResultResponse> observable = TextUtils.isEmpty(childId) ? NetworkService.getLabResults(true, 1) : NetworkService.getLabResultsForChild(childId, 1);
        labResultSubscription = observable.subscribe(new SubscriberImpl<LabResultResponse>() {
            @Override
            public void onNext(LabResultResponse results) {
                // Marked as fetched only when a response arrives, so a failed request is retried
                // on the next status check.
                labResultsFetched = true;
                // The lab icon is shown only when the first page has at least one laboratory
                // entry; otherwise it is hidden and the stored list is cleared.
                if (results != null && results.laboratories != null && results.laboratories.size() > 0) {
                    firstPageLabsList = results;
                    ivLabResults.setVisibility(View.VISIBLE);
                } else {
                    firstPageLabsList = null;
                    ivLabResults.setVisibility(View.GONE);
                }
            }
        });
        // Added to the composite so onDestroyView cancels it along with the prescription request.
        subscription.add(labResultSubscription);
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests, closes the booking socket, stops the ticker and disposes the
        // presenter before the views go away, so no callback touches a destroyed view.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (socketManager != null) socketManager.unSubscription();
        handler.removeCallbacks(rPostUpdate);
        mPresenter.onDispose();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful PDF picks are handled here; all results still pass to super afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.REQUEST_CODE_UPLOAD_FILE) {
                // Copies the picked PDF locally, rejects oversize files with a delayed error, and
                // otherwise opens a preview named after the copied file.
                File file = FileUtils.copyFile(context, data.getData());
                if (file != null) {
                    // Check file size exceed limit
                    if (!FileUtils.checkValidFileSize(file)) {
                        file.delete();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogOK2.showError(context, getString(R.string.the_file_size_reach_limit));
                            }
                        }, 500);
                        return;
                    }
                    dialogPreviewFileUpload = new DialogPreviewFileUpload(Uri.fromFile(file), file.getName());
                    dialogPreviewFileUpload.setListener(new DialogPreviewFileUpload.OnDialogPreviewFileListener() {
                        @Override
                        public void onConfirmed() {
                            if (dialogUploadFile.isShowing()) {
                            } else {
                                dialogUploadFile.show(getSupportFragmentManager(), DialogUploadFile.class.getName());
                            }
                            new Handler().postDelayed(() -> {
                                // Same flow as photos, but the entry is typed as PDF and added
                                // after 1000 ms rather than 700 ms.
                                dialogUploadFile.onAddNewFile(new UploadFileResponse(file, FileType.pdf));
                            }, 1000);
                            dialogPreviewFileUpload = null;
                        }

                        @Override
                        public void onCancel() {
                            dialogPreviewFileUpload = null;
                            onCheckShowRequestUpload();
                        }
                    });
                    dialogPreviewFileUpload.show(getSupportFragmentManager(), "");
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The publication is not used; only the local preview is moved, and the remote video is
     * attached in onVideoTrackSubscribed.
     */
    private void addParticipantVideo(RemoteVideoTrackPublication remoteVideoTrackPublication) {
        moveLocalVideoToThumbnailView();
    }

    private void setDisconnectAction() {
        // Enables the connect button's disconnect action once connecting has started.
        Ibtnconnect.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressedIntercept() {
        // While true, back navigation is blocked.
        return isBackPressLock;
    }

    /**
     * Whole seconds since onCreateView. For example, 90500 ms elapsed gives 90.
     */
    public int getConsultTime() {
        return (int) ((System.currentTimeMillis() - startConsultTime) / 1000);
    }
}
