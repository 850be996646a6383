/*
 * Shows the payment summary for a pending booking and lets the user pay or cancel it. Before it
 * resumes, it needs either a booking ID from setBookingInfo or a booking that is already loaded.
 * onResume fetches the booking detail through the presenter, then fillData writes the fee,
 * subtotal, grand total and promo rows, and a countdown starts. Going back, confirming the close
 * dialog and the countdown running out each send a cancel request through the presenter. The
 * presenter answers through cancelBookingSuccess, which reads the shared allowToGoBack flag to
 * choose between the previous page and the landing page.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogAppointmentPolicy;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ConfirmPaymentMethod;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.request.CancelAppointmentRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import rx.subscriptions.CompositeSubscription;

public class IndoSPPaymentSummaryFragment extends BaseFragmentNew implements IndoSPPaymentSummaryContact.View {
    @BindView(R.id.btnClose)
    ImageView btnRight;

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.lblSubTotal)
    protected TextView lblSubTotal;
    @BindView(R.id.lblGrandTotal)
    protected TextView lblGrandTotal;
    @BindView(R.id.lblTextGrandTotal)
    protected TextView lblTextGrandTotal;
    @BindView(R.id.lblPayNow)
    protected PrimaryButtonNew lblPayNow;
    @BindView(R.id.lblComplete)
    protected PrimaryButtonNew lblComplete;
    @BindView(R.id.subTotalLayout)
    protected RelativeLayout subTotalLayout;
    @BindView(R.id.lblConsultationFee)
    protected TextView lblConsultationFee;
    @BindView(R.id.lblTextOfficeHrConsultation)
    protected TextView lblTextOfficeHrConsultation;
    @BindView(R.id.consultationFeeLayout)
    protected LinearLayout consultationFeeLayout;
    @BindView(R.id.lblTextConsultationFee)
    protected TextView lblTextConsultationFee;
    @BindView(R.id.lblTitleConsultationFee)
    protected TextView lblTitleConsultationFee;
    @BindView(R.id.mainLayout)
    protected RelativeLayout mainLayout;
    @BindView(R.id.consultationDiscountLayout)
    protected RelativeLayout consultationDiscountLayout;
    @BindView(R.id.lblConsultationDiscountTitle)
    protected TextView lblConsultationDiscountTitle;
    @BindView(R.id.lblConsultationDiscountValue)
    protected TextView lblConsultationDiscountValue;
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;
    @BindView(R.id.scrollView)
    protected ScrollView scrollView;
    @BindView(R.id.txtReschedulePolicy)
    TextView lblReschedulePolicy;



    /**
     * Holds the ID passed to setBookingInfo, and is replaced by the loaded booking's own ID once
     * the detail arrives.
     */
    private String bookingID;
    private String typeBooking;
    /**
     * Non-null while a countdown is running. onSetupCountDown starts a countdown only when this is
     * null, and onPause disposes it and clears it.
     */
    private ConsultationCountDownHelper countDownHelper;
    private IndoSPPaymentSummaryPresenter mPresenter;

    /**
     * Stays null until the detail fetch in onResume succeeds. The click handlers and fillData
     * check it before use.
     */
    private BookingInfo bookingInfo;
    private Context context;
    /**
     * The hosting activity, cast in onAttach, which receives the navigation calls from
     * cancelBookingSuccess.
     */
    PreConsultNewContact.SymptomListener symptomListener;

    /**
     * Chooses where a successful cancel leads: true goes to the previous page and false goes to
     * the landing page. Back sets it to true, while the close dialog and the countdown ending set
     * it to false.
     */
    private boolean allowToGoBack = true;
    private View thisView;
    /**
     * Used as the layer for pushFragment and as the prefix of the pushed fragment's tag.
     */
    private String layerId;

    /**
     * Collects the active-booking check subscriptions started by checkBookingValid.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    public static IndoSPPaymentSummaryFragment newInstance() {
        return new IndoSPPaymentSummaryFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.indo_sp_payment;
    }



    @Override
    public void onAttach(Context context) {
        // The cast runs on every attach, so a host that does not implement SymptomListener fails
        // here with a ClassCastException.
        this.symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    private boolean noPrescribedMedsOrPackages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Created in onViewCreated and used to delay the switch to the booking layer by 500 ms.
     */
    private Handler handler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new Handler();
        // The presenter is created here, before onResume can fetch the booking or any click can
        // cancel it.
        this.mPresenter = new IndoSPPaymentSummaryPresenter(this);
        setupEvent();
    }

    private void setupEvent() {
        // Back cancels the booking with allowToGoBack set to true, so the success callback returns
        // to the previous page.
        btnBack.setOnClickListener(view -> {
            onShowAppbar();
            this.allowToGoBack = true;
            // A tap before the booking detail has loaded is ignored.
            if (bookingInfo == null) return;
            CancelAppointmentRequest request = new CancelAppointmentRequest(bookingInfo.getBookingId(),
                    "",
                    "Cancel Booking Payment Window closed");
            this.mPresenter.cancelBooking(request);
        });

        // Close first asks for confirmation. Only the right-hand "yes" button cancels, and the
        // left button just dismisses the dialog.
        btnRight.setOnClickListener(view -> {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(getActivity());
            builder.setTitle(getString(R.string.cancel_booking));
            builder.setContent(getString(R.string.lbl_appointment_cancel));
            builder.setLeftButton(getString(R.string.lbl_close));
            builder.setRightButton(getString(R.string.lbl_cancel_yes));
            builder.setAllCaps(false);
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {

                @Override
                public void onRightClick() {
                    if (bookingInfo == null) return;
                    // Set to false so that a successful cancel lands on the landing page rather
                    // than the previous page.
                    allowToGoBack = false;
                    CancelAppointmentRequest request = new CancelAppointmentRequest(bookingInfo.getBookingId(),
                            "",
                            "Cancel Booking Payment Window closed");
                    mPresenter.cancelBooking(request);
                }
            });
            builder.showWithImage(R.drawable.icon_error);
        });

        this.lblReschedulePolicy.setOnClickListener(view -> {
            // The policy dialog opens only when the booking carries policy text.
            if(Utility.isEmpty(bookingInfo.getRescheduleCancelPolicy())){
                return;
            }
            DialogAppointmentPolicy.newInstance(bookingInfo.getRescheduleCancelPolicy())
                    .show(getActivity().getSupportFragmentManager(), "123");
        });

        this.lblPayNow.setOnClickListener(view -> {
            if(bookingInfo == null) return;
            // A count of 0 tells the payment-method screen that the booking has no medicines or
            // packages.
            boolean noMedsOrPackages = bookingInfo.getNumberOfMedsAndPackages() == 0;
            ConfirmPaymentMethod fragment = ConfirmPaymentMethod.newInstance(bookingInfo, noMedsOrPackages);
            // The tag is layerId, a space, then "Confirm Payment Method".
            pushFragment(layerId, fragment, layerId + " " + "Confirm Payment Method",
                    0,true,false);
        });
    }


    /**
     * Stores only the ID. The booking detail itself is fetched on the next onResume.
     */
    public void setBookingInfo(String bookingID) {
        this.bookingID = bookingID;
    }

    public void setAllowToGoBack(boolean allowToGoBack) {
        this.allowToGoBack = allowToGoBack;
    }

    private boolean isCheckActiveBooking = false;
    @Override
    public void onResume() {
        super.onResume();

        // The first resume with only an ID loads the detail asynchronously. Later resumes reuse
        // the loaded bookingInfo without a network call.
        if (this.bookingInfo == null && this.bookingID != null && !this.bookingID.equals("")){
            this.mPresenter.onGetBookingDetail(this.bookingID, new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo data) {
                    // A null response leaves the screen unfilled and starts no countdown.
                    if (data == null) {
                        return;
                    }

                    bookingInfo = data;
                    typeBooking = data.getType();
                    bookingID = data.getBookingId();
                    fillData();
                    onHideAppbar();

                    // The countdown starts only after bookingInfo is set, because the helper is
                    // given that booking.
                    onSetupCountDown();
                }
            });
        }
        else {
            // Refills the screen from the booking loaded on an earlier resume.
            this.bookingID = bookingInfo.getBookingId();
            fillData();
            onHideAppbar();
            // Clearing the helper lets the guard in onSetupCountDown start a fresh countdown.
            this.countDownHelper = null;
            onSetupCountDown();
        }
        // the active booking is checked on every resume except the first one
        if(isCheckActiveBooking){
            checkBookingValid();
        }else{
            isCheckActiveBooking = true;
        }
    }


    private void onSetupCountDown() {
        // This guard keeps a second countdown from starting while one is already running.
        if (this.countDownHelper != null) return;
        countDownHelper = new ConsultationCountDownHelper();
        countDownHelper.onStartCountDownIndoSP(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
            @Override
            public void onTick(String time) {

                // An empty tick leaves the previous time text in place, but the layout is still
                // made visible. The tick text is rendered as HTML.
                if (Utility.isNotEmpty(time)) {
                    lblCountDownTime.setText(Html.fromHtml(time));
                }
                countDownlayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCountEnded() {
                // An expired payment window cancels the booking and then goes to the landing page.
                allowToGoBack = false;
                countDownlayout.setVisibility(View.GONE);
                CancelAppointmentRequest request = new CancelAppointmentRequest(bookingInfo.getBookingId(),
                        "",
                        "Payment Window closed Count down end ");
                mPresenter.cancelBooking(request);
            }
        },60);
    }

    /**
     * Asks the server for the active booking. Only a null result switches to LAYER_BOOKING, after
     * 500 ms; any non-null result changes nothing.
     */
    private void checkBookingValid() {
        this.subscription.add(NetworkService.getActiveBooking()
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer data) {
                        if(data == null){
                            handler.postDelayed(() -> setSelectedLayer("LAYER_BOOKING"), 500);
                        }
                    }
                }));
    }

    /**
     * The main layout is shown before the guard, so it stays visible even when bookingInfo is null
     * or the user is not Indonesian, although no rows are filled in those cases.
     */
    public void fillData() {
        mainLayout.setVisibility(View.VISIBLE);

        if(bookingInfo == null || !MasterDataUtils.getInstance().isIndonesianUser()){
            return;
        }

        // The back button is hidden only while payment is pending and going back is not allowed.
        // Nothing here shows it again.
        if(bookingInfo.isWaitingPayment() && !allowToGoBack){
            btnBack.setVisibility(View.GONE);
        }

        this.lblReschedulePolicy.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.VISIBLE);
        // The fee row shows the surcharge when it is positive and the total consultation cost
        // otherwise. For example, a surcharge of 0 with a total of 150000 shows 150000 in money
        // format.
        if(bookingInfo.getSurchargeFee() >0 ){
            this.lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getSurchargeFee()));
        }else{
            this.lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getTotalCostConsulation()));
        }

        consultationFeeLayout.setVisibility(View.VISIBLE);

        // The grand total arrives as a string and is parsed to a double, so text that is not a
        // number throws NumberFormatException.
        this.lblGrandTotal.setText(
                Utility.getMoneyFormatted(Double.parseDouble(bookingInfo.getGrandTotal())));
        this.lblSubTotal.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));

        // Without a promo code the discount row keeps its layout state. With one, there are three
        // cases. An applied code shows its title and value at 45 dp. An unapplied code that has
        // both a title and a value shows them the same way. Otherwise the row shows blank labels
        // at 20 dp.
        if(bookingInfo.getPromoCode() != null){
            if(bookingInfo.getPromoCode().isApplied){
                this.consultationDiscountLayout.setVisibility(View.VISIBLE);
                this.consultationDiscountLayout.setMinimumHeight(Utility.dpToPx(45));
                this.lblConsultationDiscountTitle.setText(bookingInfo.getPromoCode().title);
                this.lblConsultationDiscountValue.setText(bookingInfo.getPromoCode().value);
                this.lblGrandTotal.setText(Utility.getMoneyFormatted(Double.parseDouble(this.bookingInfo.getGrandTotal())));
            } else if(Utility.isNotEmpty(bookingInfo.getPromoCode().title) && Utility.isNotEmpty(bookingInfo.getPromoCode().value)) {
                this.consultationDiscountLayout.setVisibility(View.VISIBLE);
                this.consultationDiscountLayout.setMinimumHeight(Utility.dpToPx(45));
                this.lblConsultationDiscountTitle.setText(bookingInfo.getPromoCode().title);
                this.lblConsultationDiscountValue.setText(bookingInfo.getPromoCode().value);
            } else {
                this.consultationDiscountLayout.setVisibility(View.VISIBLE);
                this.consultationDiscountLayout.setMinimumHeight(Utility.dpToPx(20));
                this.lblConsultationDiscountTitle.setText("");
                this.lblConsultationDiscountValue.setText("");
            }

        }

        hideGST();

    }


    /**
     * Only relabels the grand total caption.
     */
    private void hideGST() {
        this.lblTextGrandTotal.setText(getString(R.string.grand_total2));
    }


    //region interface
    @Override
    public void cancelBookingSuccess() {
        // allowToGoBack, as last set by back, the close dialog or the countdown, picks the
        // destination.
        if(allowToGoBack){
            symptomListener.onGoPreviousPage();
            return;
        }
        symptomListener.onGoLandingPage();
    }
    //endregion

    @Override
    public void onDestroy() {
        // Restores the app bar and the white icons for the screen that follows.
        super.onDestroy();
        this.onShowAppbarAndChangeBgColorPrimary();
        setButtonRightDrawable(R.drawable.icon_close_white);
        setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the same app bar restore as onDestroy. It also ends the countdown so it cannot
        // cancel the booking while the screen is hidden.
        this.onShowAppbarAndChangeBgColorPrimary();
        setButtonRightDrawable(R.drawable.icon_close_white);
        setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
        // Stops the running countdown; onResume starts a new one.
        if (this.countDownHelper != null) {
            this.countDownHelper.onDispose();
            this.countDownHelper = null;
        }

    }


}
