/*
 * Shows the payment, fee and delivery or pickup summary of one booking and keeps it in step with
 * the server. The booking comes in as JSON in the fragment arguments. It is then replaced by a
 * network fetch on view creation and on each resume, by pushes from a socket subscription, and by
 * the results of the user's actions. Every replacement writes the shared bookingInfo field, and
 * most then call onSetupUI, which redraws the fee, discount, insurance, delivery and pickup
 * sections from it. A fetch or socket push with status 5 or 99 clears the fragment stack and opens
 * the feedback screen. Network calls live in one CompositeSubscription released with the view, and
 * a pickup countdown can switch the payment method on its own when the deadline passes.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.remote.BinDiscount;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.address.OperatingHour;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import net.cachapa.expandablelayout.ExpandableLayout;

import rx.subscriptions.CompositeSubscription;

public class PaymentDetailsVN extends BaseFragmentNew implements BackPressInterceptor {

    /**
     * Bundle key under which newInstance stores the booking as a JSON string and onCreate reads it
     * back.
     */
    protected static final String ARG_BOOKING_INFO = "ARG_BOOKING_INFO";

    @BindView(R.id.lblSubTotal)
    protected TextView lblSubTotal;

    @BindView(R.id.lblDeliveryCharge)
    protected TextView lblDeliveryCharge;

    @BindView(R.id.lblGrandTotal)
    protected TextView lblGrandTotal;

    @BindView(R.id.lblWaiveConsultationFee)
    protected TextView lblWaiveConsultationFee;

    @BindView(R.id.lblWaiveMedicationFee)
    protected TextView lblWaiveMedicationFee;

    @BindView(R.id.lblDiscountTitle)
    protected TextView lblDiscountTitle;

    @BindView(R.id.lblDiscountAmount)
    protected TextView lblDiscountAmount;

    @BindView(R.id.lblConsultationDiscountTitle)
    protected TextView lblConsultationDiscountTitle;

    @BindView(R.id.lblConsultationDiscountValue)
    protected TextView lblConsultationDiscountValue;

    @BindView(R.id.discountLayout)
    protected View discountLayout;

    @BindView(R.id.discountLayoutSeparator)
    protected View discountLayoutSeparator;

    @BindView(R.id.deliveryChargeLayout)
    protected RelativeLayout deliveryChargeLayout;

    @BindView(R.id.consultationDiscountLayout)
    protected RelativeLayout consultationDiscountLayout;

    @BindView(R.id.lblTextWaiveConsultationFee)
    protected TextView lblTextWaiveConsultationFee;

    @BindView(R.id.lblTextWaiveMedicationFee)
    protected TextView lblTextWaiveMedicationFee;

    @BindView(R.id.lblTextOfficeHrConsultation)
    protected TextView lblTextOfficeHrConsultation;

    TextView tvTotalIncl;

    @BindView(R.id.btnExpand)
    ImageView btnExpand;

    @BindView(R.id.itemExpandPaymentMethodDetail)
    ExpandableLayout itemExpandPaymentMethodDetail;

    @BindView(R.id.expand_payment_summary)
    LinearLayout expandPaymentSummary;

    @BindView(R.id.medicineDetailLayout)
    protected LinearLayout medicineDetailLayout;

    @BindView(R.id.deliveryAddressLayout)
    ConstraintLayout deliveryAddressLayout;

    @BindView(R.id.deliveryStatusLayout)
    ConstraintLayout deliveryStatusLayout;

    @BindView(R.id.deliveryPhoneLayout)
    ConstraintLayout deliveryPhoneLayout;

    @BindView(R.id.paymentMethodInstructionLayout)
    ConstraintLayout paymentMethodInstructionLayout;

    @BindView(R.id.deliveryNoteLayout)
    ConstraintLayout deliveryNoteLayout;

    @BindView(R.id.lblTextConsultationFee)
    protected TextView lblTextConsultationFee;

    @BindView(R.id.lblConsultationFee)
    TextView lblConsultationFee;

    @BindView(R.id.lblSubTotalConsultation)
    protected TextView lblSubTotalConsultation;

    @BindView(R.id.lblTitleConsultationFee)
    protected TextView lblTitleConsultationFee;

    @BindView(R.id.consultationFeeLayout)
    protected LinearLayout consultationFeeLayout;

    @BindView(R.id.waivedConsultationLayout)
    protected RelativeLayout waivedConsultationLayout;

    @BindView(R.id.waivedMedicationLayout)
    protected RelativeLayout waivedMedicationLayout;

    @BindView(R.id.btnSendNote)
    TextView btnSendNote;

    @BindView(R.id.lblProceedAnyway)
    TextView lblProceedAnyway;

    @BindView(R.id.etNoteToDriverVN)
    CustomEditView etNoteToDriverVN;

    @BindView(R.id.lnChangePaymentMethod)
    LinearLayout lnChangePaymentMethod;

    @BindView(R.id.delivery_group)
    LinearLayout deliveryGroup;

    @BindView(R.id.btnChangePaymentMethod)
    PrimaryButtonNew btnChangePaymentMethod;

    @BindView(R.id.lblTextGrandTotalDescVN)
    protected TextView lblTextGrandTotalDescVN;

    @BindView(R.id.toastNotesSentToDriver)
    protected TextView toastNotesSentToDriver;

    @BindView(R.id.tvDeliStatusValue)
    PrimaryText tvDeliStatusValue;

    @BindView(R.id.tvDeliAddressValue)
    PrimaryText tvDeliAddressValue;

    @BindView(R.id.tvDeliStatusDesc)
    PrimaryText tvDeliStatusDesc;

    @BindView(R.id.tvPayStatus)
    PrimaryText tvPayStatus;

    @BindView(R.id.tvPayDescription)
    PrimaryText tvPayDescription;

    @BindView(R.id.tvPayBy)
    PrimaryText tvPayBy;

    @BindView(R.id.tvGrandTotalValue)
    PrimaryText tvGrandTotalValue;

    @BindView(R.id.tvEstimated)
    TextView tvEstimated;

    @BindView(R.id.txtPhone)
    TextView txtPhone;

    @BindView(R.id.medicineLayout)
    LinearLayout medicineLayout;

    @BindView(R.id.lineDelivery)
    View lineDelivery;

    @BindView(R.id.btnChangeToDelivery)
    PrimaryButtonNew btnChangeToDelivery;

    @BindView(R.id.insurance_payment_groupBenefit)
    View groupInsuranceBenefit;

    @BindView(R.id.insurance_payment_groupCoPay)
    View groupInsuranceCoPay;

    @BindView(R.id.insurance_payment_groupExcess)
    View groupInsuranceExcess;

    @BindView(R.id.rl_group_aia_homebase_fees)
    View groupInsuranceAIAHomeBaseFees;

    @BindView(R.id.insurance_payment_groupDiscount)
    View groupInsuranceDiscount;

    @BindView(R.id.groupInsurancePaymentInfo)
    View groupInsurancePaymentInfo;

    @BindView(R.id.insurance_payment_tvBenefit)
    TextView tvInsuranceBenefit;

    @BindView(R.id.insurance_payment_tvBenefitTitle)
    TextView tvInsuranceBenefitTitle;

    @BindView(R.id.insurance_payment_tvCoPay)
    TextView tvInsuranceCoPay;

    @BindView(R.id.insurance_payment_tvCoPayTitle)
    TextView tvInsuranceCoPayTitle;

    @BindView(R.id.insurance_payment_tvDiscountName)
    TextView tvInsuranceDiscountName;

    @BindView(R.id.insurance_payment_tvDiscountValue)
    TextView tvInsuranceDiscountValue;

    @BindView(R.id.insurance_payment_tvExcessTitle)
    TextView tvInsuranceExcessTitle;

    @BindView(R.id.insurance_payment_tvExcess)
    TextView tvInsuranceExcess;

    @BindView(R.id.tv_aia_home_base_name)
    TextView tvInsuranceAIAHomeBaseBillTitle;

    @BindView(R.id.tv_aia_home_base_value)
    TextView tvInsuranceAIAHomeBaseBillAmount;

    @BindView(R.id.tv_aia_home_base_company)
    TextView tvInsuranceAIAHomeBaseBillCompany;

    @BindView(R.id.day_group)
    LinearLayout operationDayGroup;

    @BindView(R.id.time_group)
    LinearLayout operationTimeGroup;

    @BindView(R.id.pickup_address)
    TextView pickupAddress;

    @BindView(R.id.pickup_deadline_time)
    TextView pickupDeadlineTime;

    @BindView(R.id.pickup_group)
    LinearLayout pickupGroup;

    @BindView(R.id.pickup_deadline_group)
    ConstraintLayout pickupDeadlineGroup;

    @BindView(R.id.pickup_important_note)
    TextView pickupImportantNote;

    @BindView(R.id.importance_group)
    ConstraintLayout importanceGroup;

    /**
     * Current booking, read by every UI method. It is written in onCreate, in the socket callback,
     * in onGetBookingDetail, and by the reset-medication and change-payment responses.
     */
    private BookingInfo bookingInfo;
    /**
     * Holds the in-flight network calls of the current view. It is created in onViewCreated before
     * the first call is added, and unsubscribed in onDestroyView, so each new view gets a fresh
     * one.
     */
    private CompositeSubscription subscription;
    private boolean isGetBookingDetail;
    private SocketManager socketManager;
    /**
     * At most one pickup countdown runs per view. onSetupCountDown returns early while this is
     * non-null, and onDestroyView disposes and nulls it so the next view can start its own.
     */
    private ConsultationCountDownHelper countDownHelper;
    /**
     * Copied from bookingInfo at the start of each data-bearing onSetupUI pass, so the pickup
     * branch and the countdown check always read the latest booking's pickup data.
     */
    private PharmacyPickup pharmacyPickup;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the looper of the
     * thread that created the fragment. It is used only for the delayed toast hide.
     */
    private Handler handler;
    /**
     * Set by the first changePaymentMethod response that arrives. After that,
     * checkChangePaymentMethod returns at once and later responses are ignored, so the navigation
     * away runs at most once per fragment instance.
     */
    private boolean isPaymentMethodChanged = false;

    /**
     * The booking is serialized with the app's shared Gson into the arguments. onCreate therefore
     * rebuilds it as a new object, also when the fragment is recreated from its arguments.
     */
    public static PaymentDetailsVN newInstance(BookingInfo bookingInfo) {

        PaymentDetailsVN fragment = new PaymentDetailsVN();
        Bundle args = new Bundle();
        args.putString(ARG_BOOKING_INFO, WCApp.GSON.toJson(bookingInfo));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses the argument booking here, before onViewCreated reads its booking ID. If there are no
     * arguments, bookingInfo is left as it was.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before setShowCopiedToClipboard posts to it and before
        // onDestroyView clears it.
        handler = new Handler();

        if (getArguments() != null) {
            bookingInfo = WCApp.GSON.fromJson(getArguments().getString(ARG_BOOKING_INFO), BookingInfo.class);
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.payment_details_vn;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created before onGetBookingDetail below, which adds its call to this
        // subscription.
        subscription = new CompositeSubscription();
        setHideIntroText();
        setTabVisibility(false);
        // The fetch and the socket are both keyed by the ID from the argument copy. onSetupUI then
        // draws that copy right away while the fetch is still pending.
        onGetBookingDetail(bookingInfo.getBookingId());
        onInitSocket(bookingInfo.getBookingId());
        onSetupUI();
        // Listeners are wired once per view. They read bookingInfo when clicked, not now, so they
        // always act on the newest booking.
        onSetupEvent();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending calls from touching the dead view, and their doOnUnsubscribe
        // hooks switch the loading indicator off.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        // A null token removes every pending callback, so the delayed toast hide cannot run
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 0, getString(R.string.confirm_medication_delivery_details), 0);
        setTabVisibility(false);
        setMenuBarBackground(true);
        InstrumentInjector.log_d("PaymentDetailsVN", "onResume");
        // Refetches on every resume, so returning from another screen shows server state. On first
        // display this runs just after the fetch started in onViewCreated, so two requests may be
        // in flight.
        onGetBookingDetail(bookingInfo.getBookingId());
    }

    /**
     * Drops any earlier socket subscription before opening a new one, so only one listener writes
     * bookingInfo. Pushes with a status other than 5, 99 or 9 are stored without a redraw and show
     * on the next onSetupUI pass.
     */
    private void onInitSocket(String bookingId) {
        if (socketManager != null) {
            socketManager.unSubscription();
        }
        socketManager = new SocketManager();
        socketManager.onSubscribeBooking(bookingId, bookingInfo -> {
            // The lambda parameter shadows the field, so this. is needed to store the pushed
            // booking.
            this.bookingInfo = bookingInfo;
            if (bookingInfo.getStatusValue() == 5 || bookingInfo.getStatusValue() == 99) {
                ConsultFeedbackFragment fragment;
                // Clears the whole stack before pushing feedback, so back navigation cannot return
                // to this payment screen. The same sequence appears in onGetBookingDetail.
                popupAllFragments();
                setCurrentLayer("CONSULTED_COMPLETE");
                fragment = ConsultFeedbackFragment.newInstance(bookingInfo);
                pushFragment("CONSULTED_COMPLETE", fragment, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
            } else if (bookingInfo.getStatusValue() == 9) {
                // Status 9 redraws the screen, which switches the delivery texts to the on-the-way
                // wording and hides the change controls.
                onSetupUI();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The socket subscription is set up per view and released on detach or when a new view
        // replaces it, so it may still deliver updates while the view is destroyed.
        if (socketManager != null) {
            socketManager.unSubscription();
        }
    }

    /**
     * Both change buttons share one path through checkChangePaymentMethod. Proceeding without
     * medication asks for confirmation first, and the note button sends only non-blank text.
     */
    private void onSetupEvent() {
        lblProceedAnyway.setOnClickListener(v -> {
            DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(requireActivity());
            dialogBuilder.setTitle(getString(R.string.proceed_without_med_vn));
            dialogBuilder.setContent(getString(R.string.proceed_without_med_vn_desc));
            dialogBuilder.setLeftButton(getString(R.string.cancel));
            dialogBuilder.setRightButton(getString(R.string.yes_proceed));
            dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    // Only the right button triggers the reset call; no left-click handler is set
                    // here.
                    updateResetMedication(bookingInfo.getBookingId());
                }
            }).showWithImage(R.drawable.ic_warn);
        });

        btnChangePaymentMethod.setOnClickListener(v -> {
            checkChangePaymentMethod();
        });

        btnChangeToDelivery.setOnClickListener(v -> {
            checkChangePaymentMethod();
        });

        btnSendNote.setOnClickListener(v -> {
            String note = etNoteToDriverVN.getText().toString().trim();
            // The text is trimmed first, so a note of only spaces becomes empty and no request is
            // sent.
            if (TextUtils.isEmpty(note)) {
                return;
            }
            noteToDriver(bookingInfo.getBookingId(), note);
        });
    }

    /**
     * Redraws the screen from bookingInfo and runs many times per view. Several branches set
     * visibility only in one direction, so a view shown on an earlier pass stays shown unless a
     * later branch hides it.
     */
    private void onSetupUI() {
        lblTextGrandTotalDescVN.setText(getString(R.string.if_you_require_a_tax_invoice, Utility.getSupportEmailAddress()));
        // The tax-invoice note is filled in first, then hidden for users that master data marks as
        // Cambodia users.
        if (MasterDataUtils.getInstance().isCambodiaUser()) {
            lblTextGrandTotalDescVN.setVisibility(View.GONE);
        }
        if (bookingInfo != null) {
            this.pharmacyPickup = bookingInfo.getPharmacyPickupInfo();
            // The two grand-total views read different getters: this one uses
            // getGrandTotalWithTax, while lblGrandTotal below uses getGrandTotalPayment.
            tvGrandTotalValue.setText(Utility.getMoneyFormatted(bookingInfo.getGrandTotalWithTax()));
            // Order matters here. setWaivedMedicationLayout rewrites lblSubTotal after
            // setConsultationFee, and both write the same value from calculateMedicationSubTotal.
            setConsultationFee();
            setWaivedConsultationLayout();
            setWaivedMedicationLayout();
            setAfterOfficeHrChargeLayout();
            showDeliveryLayout();
            setPromoDetail();
            lblGrandTotal.setText(Utility.getMoneyFormatted(bookingInfo.getGrandTotalPayment()));
            // Reassigned on every pass, replacing the old listener. The icon is chosen after
            // toggle, so it reflects the new expanded state.
            expandPaymentSummary.setOnClickListener(v -> {
                itemExpandPaymentMethodDetail.toggle();
                btnExpand.setImageResource(itemExpandPaymentMethodDetail.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black);
            });
            // Bank-transfer wording is the default. The cash, non-cash and pickup branches below
            // overwrite it, and it stays when the booking has neither bank info nor pickup data.
            tvPayBy.setText(getString(R.string.paid_by_bank_transfer));
            tvPayStatus.setText(getString(R.string.verifying_payment));
            tvPayDescription.setText(R.string.we_are_verifying_your_payment);
            paymentMethodInstructionLayout.setVisibility(View.VISIBLE);
            setupMedicines();
            // Booking data picks one of three layouts: bank info present (cash or not), else
            // pharmacy pickup, else neither. In the last case only the defaults above apply.
            if (bookingInfo.getBankInfo() != null) {
                etNoteToDriverVN.setText(bookingInfo.noteToDriver);
                btnChangeToDelivery.setVisibility(View.GONE);
                pickupGroup.setVisibility(View.GONE);
                // In the cash case the change button and proceed link are shown, but address,
                // phone and delivery times are filled only when an address exists. Status 9 then
                // hides the change controls and the pay description.
                if (bookingInfo.getBankInfo().getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH) {
                    deliveryGroup.setVisibility(View.VISIBLE);
                    btnChangePaymentMethod.setVisibility(View.VISIBLE);
                    lblProceedAnyway.setVisibility(View.VISIBLE);
                    if (bookingInfo.getAddressInfo() != null) {
                        medicineLayout.setVisibility(View.VISIBLE);
                        tvDeliAddressValue.setText(bookingInfo.getAddressInfo().getAddress());
                        txtPhone.setText(bookingInfo.getAddressInfo().getPhone());
                        String estimated = getString(R.string.estimated_deli_time, bookingInfo.getAddressInfo().getDeliveryTimeText());
                        tvEstimated.setText(estimated);
                        tvEstimated.setVisibility(View.VISIBLE);
                        tvPayBy.setText(R.string.cash_upon_delivery);
                        if (bookingInfo.getStatusValue() == 9) {
                            tvDeliStatusValue.setText(getString(R.string.delivering_vn));
                            tvDeliStatusDesc.setText(getString(R.string.lbl_delivery_ontheway));
                            btnChangePaymentMethod.setVisibility(View.GONE);
                            lblProceedAnyway.setVisibility(View.GONE);
                            tvPayDescription.setVisibility(View.GONE);
                        } else {
                            tvDeliStatusValue.setText(getString(R.string.processing_deli_vn));
                            tvDeliStatusDesc.setText(getString(R.string.processing_deli_vn_desc));
                        }
                    }
                    // These cash texts apply whether or not an address exists, overwriting any pay
                    // wording set in the address block above.
                    tvPayStatus.setText(R.string.please_prepare_cash_pickup);
                    tvPayDescription.setText(R.string.cash_payment_des);
                } else {
                    tvPayBy.setText(getString(R.string.paid_by_bank_transfer));
                    tvPayStatus.setText(getString(R.string.verifying_payment));
                    tvPayDescription.setText(R.string.we_are_verifying_your_payment);
                    // In the non-cash case, delivery details show only when a medicine or package
                    // was chosen or meds were bought, and an address exists. The change button and
                    // proceed link are hidden in every path here.
                    if ((bookingInfo.isChosenAtLeastOneMedOrPackagePrescription() || bookingInfo.isHadMedsPurchased()) && bookingInfo.getAddressInfo() != null) {
                        deliveryGroup.setVisibility(View.VISIBLE);
                        medicineLayout.setVisibility(View.VISIBLE);
                        tvEstimated.setVisibility(View.VISIBLE);
                        String estimated = getString(R.string.estimated_deli_time, bookingInfo.getAddressInfo().getDeliveryTimeText());
                        tvEstimated.setText(estimated);
                        tvDeliAddressValue.setText(bookingInfo.getAddressInfo().getAddress());
                        txtPhone.setText(bookingInfo.getAddressInfo().getPhone());
                        btnChangePaymentMethod.setVisibility(View.GONE);
                        lblProceedAnyway.setVisibility(View.GONE);
                        if (bookingInfo.getStatusValue() == 9) {
                            tvDeliStatusValue.setText(getString(R.string.delivering_vn));
                            tvDeliStatusDesc.setText(getString(R.string.lbl_delivery_ontheway));
                            lblProceedAnyway.setVisibility(View.GONE);
                        } else {
                            tvDeliStatusValue.setText(getString(R.string.processing_deli_vn));
                            tvDeliStatusDesc.setText(getString(R.string.processing_deli_vn_desc));
                        }
                    } else {
                        // With no meds or no address, the whole delivery area and its separator
                        // line are hidden.
                        btnChangePaymentMethod.setVisibility(View.GONE);
                        lblProceedAnyway.setVisibility(View.GONE);
                        lineDelivery.setVisibility(View.GONE);
                        tvEstimated.setVisibility(View.GONE);
                        deliveryGroup.setVisibility(View.GONE);
                    }
                }
            } else if (pharmacyPickup != null) {
                // Runs first, so a passed pickup deadline triggers the payment-method change
                // before the rest of the pickup layout is drawn.
                checkAndShowCountDownIfNeeded();
                medicineLayout.setVisibility(View.VISIBLE);
                pickupGroup.setVisibility(View.VISIBLE);
                deliveryGroup.setVisibility(View.GONE);
                btnChangeToDelivery.setVisibility(View.VISIBLE);
                lblProceedAnyway.setVisibility(View.VISIBLE);
                btnChangePaymentMethod.setVisibility(View.GONE);
                tvPayBy.setText(getString(R.string.paid_when_pickup));
                tvPayStatus.setText(getString(R.string.prepare_cash_for_payment));
                tvPayDescription.setText(R.string.pickup_payment_des);
                // The string resource holds markup, so it is parsed as HTML with the collection
                // date and time inserted.
                pickupDeadlineTime.setText(Html.fromHtml(getString(R.string.pickup_deadline_waring, pharmacyPickup.getCollectionDateTime())));
                if (!TextUtils.isEmpty(pharmacyPickup.getImportantNote())) {
                    pickupImportantNote.setText(pharmacyPickup.getImportantNote());
                    importanceGroup.setVisibility(View.VISIBLE);
                } else {
                    importanceGroup.setVisibility(View.GONE);
                }
                pickupAddress.setText(Utility.orEmpty(pharmacyPickup.getAddress()));

                // This overrides the note visibility set just above. Without a collection
                // instruction, all three views are hidden even when a note exists. With one, the
                // note group is shown even when the note text is empty.
                if (pharmacyPickup.isHasCollectionInstruction()) {
                    tvEstimated.setVisibility(View.VISIBLE);
                    pickupDeadlineGroup.setVisibility(View.VISIBLE);
                    importanceGroup.setVisibility(View.VISIBLE);
                } else {
                    tvEstimated.setVisibility(View.GONE);
                    pickupDeadlineGroup.setVisibility(View.GONE);
                    importanceGroup.setVisibility(View.GONE);
                }
                // Rows from the previous pass are removed first; otherwise every refresh would
                // append another copy of the opening hours.
                operationTimeGroup.removeAllViews();
                operationDayGroup.removeAllViews();

                LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
                // Each operating hour adds one view to the day column and one to the time column
                // in the same order, so row i of both columns belongs to the same entry.
                for (OperatingHour operatingHour : pharmacyPickup.getOperatingHours()) {
                    TextView day = (TextView) layoutInflater.inflate(R.layout.operation_text, operationDayGroup, false);
                    TextView time = (TextView) layoutInflater.inflate(R.layout.operation_text, operationTimeGroup, false);
                    day.setText(operatingHour.getDay());
                    time.setText(operatingHour.getTime());
                    operationDayGroup.addView(day);
                    operationTimeGroup.addView(time);
                }
            }

            // show group info AIA
            InsurancePaymentInfo info = bookingInfo.aiaCorporate;
            // Insurance block. Text-based bookings skip it entirely, which leaves the group's
            // visibility and the waive labels as an earlier pass set them.
            if (info != null) {
                if (!bookingInfo.isTextBased()) {
                    groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
                    // Counts which of the five sub-rows (benefit, co-pay, excess, discount, bill)
                    // are hidden. For example, with only co-pay set the count reaches 4, so the
                    // group stays visible showing a single row.
                    int countNullValue = 0;
                    if (info.isWaiveConsultCharge) {
                        // When the corresponding waiver flag is set, each waive label shows the
                        // booking's waive profile name instead of the generic text.
                        lblTextWaiveConsultationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                    } else {
                        lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                    }

                    if (info.isWaiveMedicationCharge) {
                        lblTextWaiveMedicationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                    } else {
                        lblTextWaiveMedicationFee.setText(R.string.waive_medication);
                    }

                    if (!TextUtils.isEmpty(info.benefits)) {
                        groupInsuranceBenefit.setVisibility(View.VISIBLE);
                        // The benefit title prefers the subscription profile name and falls back
                        // to the booking's profile name.
                        if (Utility.isNotEmpty(info.subscriptionProfileName)) {
                            tvInsuranceBenefitTitle.setText(info.subscriptionProfileName);
                        } else {
                            tvInsuranceBenefitTitle.setText(bookingInfo.getProfileName(getContext()));
                        }
                        tvInsuranceBenefit.setText(info.benefits);
                    } else {
                        countNullValue++;
                        groupInsuranceBenefit.setVisibility(View.GONE);
                    }
                    // check if coPay view has data or not
                    if (!TextUtils.isEmpty(info.coPay)) {
                        groupInsuranceCoPay.setVisibility(View.VISIBLE);
                        tvInsuranceCoPay.setText(info.coPay);
                    } else {
                        countNullValue++;
                        groupInsuranceCoPay.setVisibility(View.GONE);
                    }
                    // check if excess view has data or not
                    if (!TextUtils.isEmpty(info.excess)) {
                        groupInsuranceExcess.setVisibility(View.VISIBLE);
                        tvInsuranceExcess.setText(info.excess);
                    } else {
                        countNullValue++;
                        groupInsuranceExcess.setVisibility(View.GONE);
                    }
                    // check if discount view has data or not
                    if (!TextUtils.isEmpty(info.corporateDiscountName) && !TextUtils.isEmpty(info.corporateDiscountValue)) {
                        groupInsuranceDiscount.setVisibility(View.VISIBLE);
                        tvInsuranceDiscountName.setText(info.corporateDiscountName);
                        tvInsuranceDiscountValue.setText(info.corporateDiscountValue);
                    } else {
                        countNullValue++;
                        groupInsuranceDiscount.setVisibility(View.GONE);
                    }
                    // hide/show group bill AIA
                    if (!TextUtils.isEmpty(info.billAmount) && !TextUtils.isEmpty(info.billLabel)) {
                        groupInsuranceAIAHomeBaseFees.setVisibility(View.VISIBLE);
                        tvInsuranceAIAHomeBaseBillTitle.setText(info.billLabel);
                        // The company name is set without a check; only the amount and the label
                        // decide whether the bill row appears.
                        tvInsuranceAIAHomeBaseBillCompany.setText(info.billCompanyName);
                        tvInsuranceAIAHomeBaseBillAmount.setText(info.billAmount);
                    } else {
                        countNullValue++;
                        groupInsuranceAIAHomeBaseFees.setVisibility(View.GONE);
                    }
                    // hide group info AIA
                    if (countNullValue == 5) {
                        groupInsurancePaymentInfo.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no insurance info, the group is hidden and both waive labels are reset, so
                // profile names from an earlier pass do not linger.
                groupInsurancePaymentInfo.setVisibility(View.GONE);
                lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                lblTextWaiveMedicationFee.setText(R.string.waive_medication);
            }
        }
    }


    /**
     * Fills the consultation fee and subtotals in three cases: corporate payment without a child
     * profile, a subscription, or neither. The medication subtotal always comes from
     * calculateMedicationSubTotal, and the consultation subtotal always comes from
     * getTotalConsultationCostAfterDiscount.
     */
    public void setConsultationFee() {
        if (bookingInfo.getPaymentCorporateInfo() != null && bookingInfo.getChildProfileInfo() == null) {
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getPaymentCorporateInfo().getConsultFee()));
            lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
            // The corporate fee is shown as is, and a non-zero value switches the label to
            // co-payment wording. This branch does not touch consultationFeeLayout's visibility.
            if (bookingInfo.getPaymentCorporateInfo().getConsultFee() != 0.0) {
                lblTextConsultationFee.setText(getString(R.string.consultation_fees_co_payment));
            } else {
                lblTextConsultationFee.setText(getString(R.string.consultation_fees));
            }
        } else if (bookingInfo.getPaymentSubscription() != null) {
            // A subscription with no consultation payment due and at least one consultation left
            // shows the subscription's own consultation fee.
            if (!bookingInfo.getPaymentSubscription().isNeedToPayForConsultFee() && bookingInfo.getPaymentSubscription().getConsultLeft() > 0) {
                lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
                lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
                lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getPaymentSubscription().getConsultFee()));
                consultationFeeLayout.setVisibility(View.VISIBLE);
            } else {
                lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
                // The gross fee adds the waiver and surcharge back onto the consultation cost. For
                // example, 100 cost + 20 waived + 30 surcharge shows 150.
                lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getTotalCostConsulation() + bookingInfo.getWaiveConsultationFee() + bookingInfo.getSurchargeFee()));
                consultationFeeLayout.setVisibility(View.VISIBLE);
                lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            }
        } else {
            lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
            lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getTotalCostConsulation() + bookingInfo.getWaiveConsultationFee() + bookingInfo.getSurchargeFee()));
            consultationFeeLayout.setVisibility(View.VISIBLE);
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
        }
    }

    public double getDeliveryFee() {
        double deliveryFee = bookingInfo.getDeliveryFee();

        return deliveryFee;
    }

    /**
     * For status 4, the row is hidden when the fee is waived, or when it is 0 without a
     * free-delivery promo. In other statuses it shows only when the fee is above 0. For example,
     * status 4 with fee 0 and a FREE_DELIVERY promo shows a formatted 0.
     */
    public void showDeliveryLayout() {
        double deliveryCharge = getDeliveryFee();

        if (bookingInfo.getStatusValue() == 4) {
            if (bookingInfo.isWaiveDeliveryFee()) {
                deliveryChargeLayout.setVisibility(View.GONE);
                return;
            }

            if (deliveryCharge == 0) {
                // The null check on bookingInfo here comes after bookingInfo has already been read
                // above.
                if (bookingInfo == null || bookingInfo.getPromoCode() == null || bookingInfo.getPromoCode().type != PromoCode.PromoCodeType.FREE_DELIVERY) {
                    deliveryChargeLayout.setVisibility(View.GONE);
                    return;
                }
            }

            lblDeliveryCharge.setText(Utility.getMoneyFormatted(deliveryCharge));
            deliveryChargeLayout.setVisibility(View.VISIBLE);
        } else {
            if (deliveryCharge > 0) {
                lblDeliveryCharge.setText(Utility.getMoneyFormatted(deliveryCharge));
                deliveryChargeLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryChargeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The label comes from the first match, in order: an ART booking with an appointment time
     * shows that time reformatted from the ISO-like pattern to "d MMM yy, h:mm aa"; then a receipt
     * label; then after-hours or office-hours text. Every path makes the label visible.
     */
    public void setAfterOfficeHrChargeLayout() {
        if (bookingInfo.isART() && !TextUtils.isEmpty(bookingInfo.getAppointmentTime())) {
            String date = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", bookingInfo.getAppointmentTime());
            lblTextOfficeHrConsultation.setText(date);
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        } else if (Utility.isNotEmpty(bookingInfo.getPatientReceiptLabel())) {
            lblTextOfficeHrConsultation.setText(bookingInfo.getPatientReceiptLabel());
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        } else {
            if (bookingInfo.isSurchargeFee()) {
                lblTextOfficeHrConsultation.setText(getString(R.string.after_office_hours));
                lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
            } else {
                lblTextOfficeHrConsultation.setText(getString(R.string.office_hours_consultation));
                lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-zero waiver is shown in parentheses as a deduction. For example, a waiver of 20 shows
     * "(" + formatted 20 + ")".
     */
    public void setWaivedConsultationLayout() {
        if (bookingInfo.getWaiveConsultationFee() != 0) {
            lblWaiveConsultationFee.setText("(" + Utility.getMoneyFormatted(bookingInfo.getWaiveConsultationFee()) + ")");
            waivedConsultationLayout.setVisibility(View.VISIBLE);
        } else {
            waivedConsultationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the medication waiver and rewrites the medication subtotal so that it excludes the
     * waived amount.
     */
    private void setWaivedMedicationLayout() {
        if (bookingInfo.isWaiveMedicationFee()) {
            waivedMedicationLayout.setVisibility(View.VISIBLE);
            lblWaiveMedicationFee.setText(Utility.getMoneyFormatted(bookingInfo.getWaiveMedicationFee()));
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
        } else {
            waivedMedicationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Subtotal is prescription cost minus the waiver (only when flagged) plus package
     * prescriptions, clamped at 0 only after all three. For example, 50 − 80 + 10 = −20 shows 0,
     * while 50 − 80 + 40 = 10 shows 10.
     */
    private double calculateMedicationSubTotal() {
        double subTotal = 0;

        subTotal = bookingInfo.getTotalCostPrescription();
        subTotal -= bookingInfo.isWaiveMedicationFee() ? bookingInfo.getWaiveMedicationFee() : 0;
        subTotal += bookingInfo.subTotalCostPackagePrescriptions;

        if (subTotal < 0) {
            subTotal = 0;
        }

        return subTotal;
    }

    private void setPromoDetail() {
        PromoCode promoCode = bookingInfo.getPromoCode();
        // An applied promo sends delivery and total-charge types to the general discount row and
        // consultation types to the consultation row. A promo type not listed in the cases leaves
        // both rows as they were.
        if (promoCode != null && promoCode.isApplied) {
            switch (promoCode.type) {
                case FREE_DELIVERY:
                case DISCOUNT_DELIVERY_CHARGE_FIXED:
                case DISCOUNT_DELIVERY_CHARGE_PERCENT:
                case DISCOUNT_TOTAL_CHARGE_FIXED:
                case DISCOUNT_TOTAL_CHARGE_PERCENT:
                case FREE_DELIVERY_ART:
                case DISCOUNT_TOTAL_CHARGE_FIXED_ART:
                case DISCOUNT_TOTAL_CHARGE_PERCENT_ART:
                    consultationDiscountLayout.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.VISIBLE);
                    // The separator is hidden only for FREE_DELIVERY; the other types in this
                    // group, including FREE_DELIVERY_ART, keep it.
                    discountLayoutSeparator.setVisibility(promoCode.type == PromoCode.PromoCodeType.FREE_DELIVERY ? View.GONE : View.VISIBLE);
                    lblDiscountTitle.setText(promoCode.title);
                    lblDiscountAmount.setText(promoCode.value);
                    break;
                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                    discountLayout.setVisibility(View.GONE);
                    discountLayoutSeparator.setVisibility(View.GONE);
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(promoCode.title);
                    lblConsultationDiscountValue.setText(promoCode.value);
                    break;
            }
        } else {
            // Without an applied promo, both rows are cleared and hidden first, so only bin
            // discounts present now can show them again.
            lblDiscountTitle.setText("");
            lblDiscountAmount.setText("");
            discountLayout.setVisibility(View.GONE);
            consultationDiscountLayout.setVisibility(View.GONE);
            discountLayoutSeparator.setVisibility(View.GONE);
            BinDiscount binDiscount = bookingInfo.binDiscount;
            if (binDiscount != null) {
                if (Utility.isNotEmpty(binDiscount.deliveryDiscountLabel)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(binDiscount.deliveryDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.deliveryDiscount);
                }
                // The bill discount shares the title and amount views with the delivery discount,
                // so when both exist the bill values overwrite the delivery ones. The delivery row
                // is gated on its label, while the bill row is gated on its amount.
                if (!TextUtils.isEmpty(binDiscount.billDiscount)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    discountLayoutSeparator.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(binDiscount.billDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.billDiscount);
                }
                if (!TextUtils.isEmpty(binDiscount.consultationDiscount)) {
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(binDiscount.consultationDiscountLabel);
                    lblConsultationDiscountValue.setText(binDiscount.consultationDiscount);
                }
            }
        }
    }

    /**
     * Does nothing without pickup data or a UTC deadline. With time left it starts the countdown;
     * otherwise it changes the payment method at once.
     */
    private void checkAndShowCountDownIfNeeded() {
        if (pharmacyPickup == null || pharmacyPickup.getCollectionDateTimeUtc() == null) {
            return;
        }
        if (Utility.getTimePickupExpired(pharmacyPickup.getCollectionDateTimeUtc()) > 0) {
            onSetupCountDown();
        } else {
            processTimeup();
        }
    }

    /**
     * Each call sends a change request. Only the first response with data is acted on, because
     * changePaymentMethod checks isPaymentMethodChanged.
     */
    public void processTimeup() {
        changePaymentMethod(bookingInfo.getBookingId());
    }

    /**
     * Only one helper runs per view. Ticks write the remaining time into tvEstimated, the same
     * view used for estimated delivery time, and the end of the countdown triggers processTimeup.
     */
    private void onSetupCountDown() {
        if (countDownHelper != null) {
            return;
        }
        countDownHelper = new ConsultationCountDownHelper();
        countDownHelper.onStartPickupCountDown(requireContext(), pharmacyPickup, new ConsultationCountDownHelper.OnCountDownListener() {
            @Override
            public void onTick(String formatTime) {
                tvEstimated.setText(formatTime);
                tvEstimated.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCountEnded() {
                processTimeup();
            }
        });
    }

    /**
     * Rebuilds the medicine list from scratch on each pass, adding one inflated row per selected
     * prescription with its name, quantity and formatted amount. Unselected prescriptions are
     * skipped.
     */
    private void setupMedicines() {
        medicineDetailLayout.removeAllViews();
        if (bookingInfo != null && Utility.isNotEmpty(bookingInfo.getPrescriptionInfos())) {
            for (PrescriptionInfo prescriptionInfo : bookingInfo.getPrescriptionInfos()) {
                if (prescriptionInfo.isSelected()) {
                    View view = LayoutInflater.from(requireContext()).inflate(R.layout.medicine_info_layout, medicineDetailLayout, false);
                    TextView name = view.findViewById(R.id.medicine_name);
                    TextView quantity = view.findViewById(R.id.medicine_quantity);
                    TextView price = view.findViewById(R.id.lblPrice);
                    name.setText(prescriptionInfo.getName());
                    quantity.setText(getString(R.string.text_quantity) + " " + prescriptionInfo.getQuantity());
                    price.setText(Utility.getMoneyFormatted(prescriptionInfo.getAmount()));
                    medicineDetailLayout.addView(view);
                }
            }
        }
    }


    /**
     * The loading indicator turns on when the call is subscribed and off on termination or
     * unsubscribe. A null booking is ignored.
     */
    private void onGetBookingDetail(String bookingId) {
        subscription.add(NetworkService.getBookingDetail(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        if (bookingInfo != null) {
                            PaymentDetailsVN.this.bookingInfo = bookingInfo;
                            // Draws the screen before checking the status, so the new data is
                            // rendered even when navigation to the feedback screen follows.
                            onSetupUI();
                            if (PaymentDetailsVN.this.bookingInfo.getStatusValue() == 5
                                    || PaymentDetailsVN.this.bookingInfo.getStatusValue() == 99) {
                                ConsultFeedbackFragment fragment;
                                popupAllFragments();
                                setCurrentLayer("CONSULTED_COMPLETE");
                                fragment = ConsultFeedbackFragment.newInstance(PaymentDetailsVN.this.bookingInfo);
                                pushFragment("CONSULTED_COMPLETE", fragment, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Only completion is handled here. It shows the sent toast, then refetches the booking so the
     * note field is refilled from the server's noteToDriver.
     */
    private void noteToDriver(String bookingId, String texts) {
        subscription.add(NetworkService.noteToDriver(bookingId, texts)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        setShowCopiedToClipboard();
                        onGetBookingDetail(bookingInfo.getBookingId());
                        super.onCompleted();
                    }
                })
        );
    }

    private void updateResetMedication(String bookingId) {
        subscription.add(NetworkService.updateResetMedication(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<BookingInfo> response) {
                        if (response != null) {
                            // The response data replaces the booking, but no redraw happens here.
                            // Only a confirmed reset with a MainActivity host clears the stack and
                            // reloads the active booking.
                            bookingInfo = response.data;
                            if (bookingInfo.isPatientResetMedication() && getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).popupAllFragmentsAndGetActivateBooking();
                            }
                        }
                    }
                })
        );
    }

    /**
     * Ignored once the method has changed. When the remaining consultation time is 0 or less, a
     * confirmation dialog comes first; otherwise the change request is sent directly.
     */
    private void checkChangePaymentMethod() {
        long timeExpire = Utility.getTimeExpired(bookingInfo.getConsultEndDate());
        if (isPaymentMethodChanged) {
            return;
        }
        if (timeExpire <= 0) {
            DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(requireActivity());
            dialogBuilder.setTitle(getResources().getString(R.string.time_expired_change_payment_method_prompt_title));
            dialogBuilder.setContent(getResources().getString(R.string.time_expired_change_payment_method_prompt_content));
            dialogBuilder.setLeftButton(getResources().getString(R.string.cancel));
            dialogBuilder.setAllCaps(false);
            dialogBuilder.setRightButton(getResources().getString(R.string.yes_proceed));
            dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    changePaymentMethod(bookingInfo.getBookingId());
                }

                @Override
                public void onLeftClick() {
                }
            }).show();
        } else {
            changePaymentMethod(bookingInfo.getBookingId());
        }
    }

    private void changePaymentMethod(String bookingId) {
        subscription.add(NetworkService.changePaymentMethod(bookingId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<BookingInfo> response) {
                        // The flag is set on the first response with data, so a later response
                        // from a repeated request, such as a countdown end and a button tap, does
                        // not navigate twice.
                        if (response != null && !isPaymentMethodChanged) {
                            bookingInfo = response.data;
                            isPaymentMethodChanged = true;
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).popupAllFragmentsAndGetActivateBooking();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public boolean onBackPressedIntercept() {
        return true;
    }

    /**
     * Runs after a note is sent. Each call posts its own delayed hide, so two quick sends schedule
     * two slide-outs.
     */
    public void setShowCopiedToClipboard() {
        toastNotesSentToDriver.setVisibility(View.VISIBLE);
        // The toast slides in now and slides out after 1500 ms; the delayed step is removed when
        // the view is destroyed.
        handler.postDelayed(() -> {
            Animation slideOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom_toast);
            toastNotesSentToDriver.startAnimation(slideOut);
            toastNotesSentToDriver.setVisibility(View.GONE);
        }, 1500);
        // The slide-in starts after the hide is posted; because that step is delayed, it still
        // runs first.
        Animation slideIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom);
        toastNotesSentToDriver.startAnimation(slideIn);
    }
}
