/*
 * Lets the patient pick a proof-of-payment image for a booking, upload it, and watch a countdown
 * while doing so. newInstance stores the booking and payment instruction as JSON arguments, and
 * onCreate parses them back. onViewCreated creates the subscription container and handler before
 * wiring the UI and click listeners, so every network call depends on that order. The host
 * activity's camera or gallery returns the image through callbackPopup into
 * onSetProofOfPaymentUri, which arms the confirm button that starts the upload. onResume decides
 * whether to run the timer or the time-up handling, and onDestroyView cancels the network calls
 * and disposes the timer.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.IndoSPPaymentSummaryFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.UploadProofOfPaymentResponse;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import pub.devrel.easypermissions.EasyPermissions;

import rx.subscriptions.CompositeSubscription;

public class ProofOfPayment extends BaseFragmentNew {
    /**
     * The booking and instruction go through the shared Gson instance as strings, so onCreate
     * rebuilds its own objects from JSON instead of keeping the caller's instances.
     */
    public static ProofOfPayment newInstance(BookingInfo bookingInfo, PaymentMethodInstruction curPaymentMethodIns, boolean noPrescribedMedsOrPackages) {
        ProofOfPayment fragment = new ProofOfPayment();
        Bundle args = new Bundle();
        args.putString(ARG_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));

        String strJson = WCApp.GSON.toJson(curPaymentMethodIns);
        args.putString(ARG_PAYMENT_METHOD, strJson);

        args.putBoolean(ARG_NO_MED, noPrescribedMedsOrPackages);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;

    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;


    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;

    @BindView(R.id.txtBankName)
    TextView txtBankName;

    @BindView(R.id.layoutUploadProof)
    LinearLayout layoutUploadProof;

    @BindView(R.id.ivProofOfPayment)
    ImageView ivProofOfPayment;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.btnBack)
    ImageView mBackButton;

    @BindView(R.id.btnClose)
    ImageView closeIndoSPPayment;


    /**
     * Holds every network call started here. It is created in onViewCreated and unsubscribed in
     * onDestroyView.
     */
    private CompositeSubscription subscription;

    /**
     * Non-null only while a timer runs. onSetupCountDown returns early when it is set, so repeated
     * onResume calls keep a single timer.
     */
    private ConsultationCountDownHelper countDownHelper;
    DialogUploadPhoto dialogUploadPhoto;
    protected static final String ARG_BOOKING_INFO = "ARG_BOOKING_INFO";
    protected static final String ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD";
    protected static final String ARG_NO_MED = "ARG_NO_MED";
    private BookingInfo bookingInfo;
    /**
     * Set only by onSetProofOfPaymentUri. Its path is the file sent by the upload on confirm.
     */
    private Uri proofOfPaymentBitmapUri;

    private PaymentMethodInstruction curPaymentMethodIns;

    /**
     * When true, checkAndShowCountDownIfNeeded skips its first timer branch even if consult time
     * remains.
     */
    private boolean noPrescribedMedsOrPackages;
    /**
     * Created in onViewCreated and used only to delay opening the app settings screen in
     * requestPermission.
     */
    private Handler mHandler;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.proof_of_payment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the three fields keep their defaults: null objects and false.
        if(getArguments() != null) {
            bookingInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_BOOKING_INFO), BookingInfo.class);
            curPaymentMethodIns = WCApp.GSON.fromJson(getArguments().getString(ARG_PAYMENT_METHOD), PaymentMethodInstruction.class);
            noPrescribedMedsOrPackages = getArguments().getBoolean(ARG_NO_MED);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A fresh container is made for each view. Once unsubscribed in onDestroyView, an RxJava
        // CompositeSubscription unsubscribes anything added to it at once.
        this.subscription = new CompositeSubscription();
        mHandler = new Handler();
        this.setHideIntroText();
        this.setTabVisibility(false);
        // UI state is set first, including the disabled confirm button, before listeners can react
        // to taps.
        this.onSetupUI();
        this.onSetupEvent();
    }



    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending upload, cancel and change-method calls, so their callbacks
        // stop after the view is torn down.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setMenuVisibility(true, 1, getString(R.string.confirm_medication_delivery_status), 0);
        this.setMenuBarBackground(true);
        // Runs on every resume, so returning to the screen re-checks booking state; the helper
        // guard prevents a second timer.
        checkAndShowCountDownIfNeeded();
    }

    private void onSetupEvent() {
        btnConfirm.setOnClickListener(view -> {
            // Submits only when onSetProofOfPaymentUri has enabled the button and the chosen image
            // has a non-empty path.
            if(btnConfirm.getPrimaryEnable()&& Utility.isNotEmpty(proofOfPaymentBitmapUri.getPath()))
            {
                this.onSubmitPaymentMethod(bookingInfo.getBookingId(), this.curPaymentMethodIns);
            }
        });

        layoutUploadProof.setOnClickListener(view -> {
            // Without both permissions, onCheckPermission starts a request and returns false. The
            // picker dialog then opens from onRequestPermissionsResult after a grant.
            if(this.onCheckPermission()){
               dialogUploadPhoto = new DialogUploadPhoto(this.getContext(), (data, requestCode, resultCode, extra) -> {
                  // A dialog result code of 2 opens the camera. Any other code opens the gallery.
                  if (resultCode == 2) {
                        this.onTakePhoto();
                    }
                  else {
                      this.onLoadGallery();

                    }
                }, APIConstants.POPUP_SET_PHOTO1,
                        Constants.PHOTO_PROOF_OF_PAYMENT);
               dialogUploadPhoto.show();
            }
        });
        mBackButton.setOnClickListener(view -> {
            IndoSPPaymentSummaryFragment.newInstance().setBookingInfo(bookingInfo.getBookingId());
            popupFragment();
        });
        closeIndoSPPayment.setOnClickListener(view -> {
            final DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
            builder.setTitle(getString(R.string.cancel_booking));
            builder.setContent(getString(R.string.lbl_appointment_cancel));
            builder.setLeftButton(getString(R.string.lbl_close));
            builder.setRightButton(getString(R.string.lbl_cancel_yes));
            builder.setAllCaps(false);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    // The request carries the booking ID, an empty second field and a fixed
                    // reason. On success, cancelBookingAppointment leaves the screen.
                    CancelAppointmentRequest cancelAppointmentRequest = new CancelAppointmentRequest(
                            bookingInfo.getBookingId(), "", "Cancel Booking Payment Window closed");
                    cancelBookingAppointment(cancelAppointmentRequest);
                }
            });
            builder.showWithImage(R.drawable.icon_error);

        });
    }

    private void onTakePhoto() {
        // Any host that is not MainActivity is cast to PreConsultNewActivity. The image returns
        // through callbackPopup tagged with PHOTO_PROOF_OF_PAYMENT.
        if (this.requireActivity() instanceof MainActivity) {
            ((MainActivity) this.requireActivity()).takePicture(callbackPopup, Constants.PHOTO_PROOF_OF_PAYMENT, CameraFacing.BACK);
        } else {
            ((PreConsultNewActivity) this.requireActivity()).takePicture(callbackPopup, Constants.PHOTO_PROOF_OF_PAYMENT, CameraFacing.BACK);
        }
    }

    private void onLoadGallery() {
        if (this.requireActivity() instanceof MainActivity) {
            ((MainActivity) this.requireActivity()).openGallery(callbackPopup, Constants.PHOTO_PROOF_OF_PAYMENT);
        } else {
            ((PreConsultNewActivity) this.requireActivity()).openGallery(callbackPopup, Constants.PHOTO_PROOF_OF_PAYMENT);
        }
    }

    /**
     * Returns true only when storage and camera are both held. Otherwise it triggers
     * requestPermission as a side effect.
     */
    public boolean onCheckPermission() {
        if (!this.checkPermission()) {
            this.requestPermission();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    private void requestPermission() {
        // CAMERA_PER is written as 1 after a grant and 0 after a denial in
        // onRequestPermissionsResult. A non-zero flag, or permissions already held, issues the
        // system request. Example: after one denial the flag is 0, so the next tap shows a toast
        // and opens this app's settings page 200 ms later.
        int status = SharedManager.getInstance().getInt("CAMERA_PER");
        if(status != 0 || this.checkPermission()) {
            PermissionUtils.grantPermissions(this.getActivity(), Constants.CAMERA_ACCESS, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        } else {
            Toast.makeText(this.requireContext(), this.getString(R.string.please_allow_camera_and_), Toast.LENGTH_LONG).show();
            // The short delay lets the toast appear before the settings screen covers the app.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent appSettings = new Intent();
                    appSettings.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    appSettings.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(appSettings);
                }
            }, 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for CAMERA_ACCESS are handled. Other request codes are ignored, including
        // by the base class.
        if(requestCode == Constants.CAMERA_ACCESS) {
            // Only the first result is inspected. A grant records the flag and goes straight on to
            // the photo picker the user asked for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedManager.getInstance().putInt("CAMERA_PER", 1);
                dialogUploadPhoto = new DialogUploadPhoto(this.getContext(), (data, requestCode1, resultCode, extra) -> {
                    if (resultCode == 2) {
                        this.onTakePhoto();
                    } else {
                        this.onLoadGallery();
                    }
                }, APIConstants.POPUP_SET_PHOTO1,
                        Constants.PHOTO_PROOF_OF_PAYMENT);
                dialogUploadPhoto.show();
            } else {
                // An empty result array leaves the stored flag unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 0);
                }

                // Denied or empty results are still passed to the base class and to
                // EasyPermissions.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
    }

    private void onSetupUI(){
        if(this.bookingInfo != null){
            txtBankName.setText(curPaymentMethodIns.getName());
        }
        // The toolbar holding the back and close buttons is shown only for Indonesian users whose
        // booking is waiting for payment.
        if(MasterDataUtils.getInstance().isIndonesianUser() && this.bookingInfo.isWaitingPayment())
        {
            rlToolbar.setVisibility(View.VISIBLE);
        }
        // The button stays disabled until a transfer-type image is set in onSetProofOfPaymentUri.
        btnConfirm.setEnable(false);
    }

    private void checkAndShowCountDownIfNeeded() {
        // Without a booking or consult end date, neither a timer nor time-up handling runs.
        if (bookingInfo == null || bookingInfo.getConsultEndDate() == null) {
            return;
        }
        long timeExpired = Utility.getTimeExpired(bookingInfo.getConsultEndDate());
        // Checked in order: time left with medication not reset and meds present, then status 5,
        // then an Indonesian booking waiting for payment. Any match starts the timer. Example:
        // zero time left, status 4 and a non-Indonesian user hides the timer and unselects meds in
        // processTimeup.
        if (timeExpired > 0 && !bookingInfo.isPatientResetMedication() && !noPrescribedMedsOrPackages) {
            onSetupCountDown();
        }else if(bookingInfo.getStatusValue() == 5){
            onSetupCountDown();
        }
        else if (MasterDataUtils.getInstance().isIndonesianUser() && this.bookingInfo.isWaitingPayment()){
            onSetupCountDown();
        }
        else {
            countDownlayout.setVisibility(View.GONE);
            processTimeup();
        }
    }

    public void processTimeup() {
        // Status 4 keeps the user here with nothing selected. Every other status clears the
        // fragment stack.
        if (bookingInfo.getStatusValue() == 4) {
            // Unselect all prescribed medications and packages
            bookingInfo.unselectAllMedsAndPackages();
        } else {
            // For other statuses, leave the whole fragment stack right away
            popupAllFragments();
        }

    }

    /**
     * Indonesian waiting-payment bookings use onStartCountDownIndoSP with 60 and cancel the
     * booking when it ends. All others use onStartCountDown with 30 and request a payment-method
     * change when it ends.
     */
    private void onSetupCountDown() {
        if (countDownHelper != null) {
            return;
        }
        countDownHelper = new ConsultationCountDownHelper();
        if (MasterDataUtils.getInstance().isIndonesianUser() && this.bookingInfo.isWaitingPayment()){
            this.countDownHelper.onStartCountDownIndoSP(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String countdownTimer) {
                    // The tick text is rendered as HTML, and the layout becomes visible on the
                    // first tick.
                    lblCountDownTime.setText(Html.fromHtml(countdownTimer));
                    countDownlayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountEnded() {

                    countDownlayout.setVisibility(View.GONE);
                    CancelAppointmentRequest cancelAppointmentRequest = new CancelAppointmentRequest(
                            bookingInfo.getBookingId(),
                            "",
                            "Payment Window closed Count down end ");
                    cancelBookingAppointment(cancelAppointmentRequest);
                }
            }, 60);
        }
        else {
            this.countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                @Override
                public void onTick(String countdownTimer) {
                    lblCountDownTime.setText(Html.fromHtml(countdownTimer));
                    countDownlayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountEnded() {

                    // changePaymentMethod replaces the booking and, in MainActivity, reloads the
                    // active booking.
                    changePaymentMethod(bookingInfo.getBookingId());
                    countDownlayout.setVisibility(View.GONE);
                }
            }, 30);
        }
    }

    /**
     * A null URI disables the button and restyles it as inactive. A non-null URI is shown, but it
     * enables confirm only for TRANSFER instructions; other types leave the button as it was.
     */
    public void onSetProofOfPaymentUri(Uri proofOfPaymentBitmapUri) {
        this.proofOfPaymentBitmapUri = proofOfPaymentBitmapUri;
        if (proofOfPaymentBitmapUri != null) {
            Utility.loadImage(getContext(), proofOfPaymentBitmapUri, ivProofOfPayment);
            if (curPaymentMethodIns!= null &&
                    curPaymentMethodIns.getType() == PaymentMethodInstruction.PaymentMethodInstructionType.TRANSFER) {
                btnConfirm.setEnable(true);
                btnConfirm.setPositiveTheme(true);
            }
        }
        else {
            btnConfirm.setEnable(false);
            btnConfirm.setPositiveTheme(false);
        }
    }

    private void onSubmitPaymentMethod(final String bookingId, PaymentMethodInstruction curPaymentMethodIns) {
        // The loading indicator turns on when the call is subscribed and off when it terminates or
        // is unsubscribed, so it also clears when the view is destroyed mid-upload.
        subscription.add(NetworkService.uploadProofOfPayment(proofOfPaymentBitmapUri.getPath(), bookingId,
                curPaymentMethodIns.getId())
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<UploadProofOfPaymentResponse>() {

                    @Override
                    public void onNext(final UploadProofOfPaymentResponse uploadProofOfPayment) {
                        // A null response gives the user no feedback.
                        if (uploadProofOfPayment != null) {
                            // Indonesian users see a thank-you dialog whose OK finishes
                            // PreConsultNewActivity or clears the stack in MainActivity. Other
                            // users move on to PaymentDetailsVN for the same booking.
                            if(MasterDataUtils.getInstance().isIndonesianUser())
                            {
                                final DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
                                builder.setTitle(getString(R.string.lbl_thankyoupayment));
                                builder.setContent(getString(R.string.lbl_thankyoupaymentinfo));
                                builder.setRightButton(getString(R.string.ok));
                                builder.setLeftButtonHide(true);
                                builder.setAllCaps(false);
                                builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                                    @Override
                                    public void onRightClick() {
                                        FragmentActivity activity = requireActivity();
                                        if (activity instanceof PreConsultNewActivity) {
                                            builder.dismiss();
                                            ((PreConsultNewActivity) requireActivity()).finish();
                                        } else if (activity instanceof MainActivity) {
                                            popupAllFragments();
                                        }
                                    }
                                });
                                builder.show();
                            }
                            else {
                                PaymentDetailsVN paymentDetailsVN = PaymentDetailsVN.newInstance(bookingInfo);
                                pushFragment(ProofOfPayment.class.getName(), paymentDetailsVN, PaymentDetailsVN.class.getName() + " Payment Details VN", 0, true, false);
                            }
                        }
                    }
                }));
    }

    private void changePaymentMethod(String bookingId) {
        subscription.add(NetworkService.changePaymentMethod(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<BookingInfo> response) {
                        if (response != null) {
                            // The server's booking replaces the local copy. Only a MainActivity
                            // host then clears the stack and fetches the active booking.
                            bookingInfo = response.data;
                            if(getActivity() instanceof  MainActivity){
                                ((MainActivity) getActivity()).popupAllFragmentsAndGetActivateBooking();
                            }

                        }
                    }
                }));
    }

    private void cancelBookingAppointment(CancelAppointmentRequest cancelAppointmentRequest){
        // Unlike the other calls, this one shows no loading indicator. On success it leaves the
        // screen according to the host activity type.
        subscription.add(NetworkService.cancelAppointmentBooking(cancelAppointmentRequest)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        FragmentActivity activity = requireActivity();
                        if (activity instanceof PreConsultNewActivity) {
                            ((PreConsultNewActivity) requireActivity()).finish();
                        } else if (activity instanceof MainActivity) {
                            popupAllFragments();
                        }
                    }
                }));
    }
    /**
     * Accepts only POPUP_SET_PHOTO1 results with a non-null object and the PHOTO_PROOF_OF_PAYMENT
     * code, and casts the object to a Uri.
     */
    PopupCallback callbackPopup = new PopupCallback() {
        @Override
        public void callBackPopup(Object obj, int type, int resultCode, Object extraData) {

            if (type == APIConstants.POPUP_SET_PHOTO1 && obj != null && resultCode == Constants.PHOTO_PROOF_OF_PAYMENT) {
                onSetProofOfPaymentUri((Uri) obj);
            }

        }
    };
}
