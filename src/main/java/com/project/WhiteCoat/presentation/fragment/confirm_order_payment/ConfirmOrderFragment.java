package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.PaymentMethodNonce;
import com.braintreepayments.api.ThreeDSecureAdditionalInformation;
import com.braintreepayments.api.ThreeDSecureClient;
import com.braintreepayments.api.ThreeDSecureListener;
import com.braintreepayments.api.ThreeDSecurePostalAddress;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.ThreeDSecureResult;
import com.braintreepayments.api.UserCanceledException;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.PharmacyAction;
import com.project.WhiteCoat.eventbus.ChangeDeliveryAddressDuringConfirmEvent;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.BookingPaidErrorEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.OnRefreshConfirmPageEvent;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreARTActivity;
import com.project.WhiteCoat.presentation.adapter.CardAdapter;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.fragment.AddCardWebViewFragment;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.PaymentWebViewFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_art.ConfirmART;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ConfirmPaymentMethod;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.PaymentDetailsVN;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BinDiscount;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.TimeSlotInfo;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.address.PharmacyPickup;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.remote.response.payment.PaymentNonceResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ConfirmOrderFragment extends BaseFragment implements ConfirmOrderContact.View {

    private static final String BRAIN_TREE_AUTHENTICATE_ERROR_MESSAGE = "authenticate_error";
    /**
     * Argument key read into isCdmpReactivateOnly; when the flag is true, onSetupCountDown does
     * not start the consultation countdown for this screen.
     */
    public static final String KEY_IS_CDMP_REACTIVATE = "is_cdmp_reactivate";
    /**
     * Argument key whose value, when non-empty, is written into both promo code fields by
     * DataFromPreviousPage and checked at once through onGetPharmacyCheckPromote, so a code
     * survives a trip back to change the delivery address.
     */
    public static final String EXTRA_CHANGE_ADDRESS_DURING_CONFIRM = "EXTRA_CHANGE_ADDRESS_DURING_CONFIRM";
    /**
     * Argument key read into noPrescribedMedsOrPackages, one of the inputs
     * checkAndShowCountDownIfNeeded uses to decide whether the consultation timer runs.
     */
    public static final String EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES = "EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES";

    @BindView(R.id.discountLayout)
    protected View discountLayout;

    @BindView(R.id.promoCodeLine)
    protected View promoCodeLine;

    @BindView(R.id.lblDiscountTitle)
    protected TextView lblDiscountTitle;

    /**
     * Scheme row of the insurance section; fillData shows it only when the insurance info carries
     * a non-empty profileScheme and hides it when the booking has no insurance info.
     */
    @BindView(R.id.groupInsuranceScheme)
    View groupInsuranceScheme;
    @BindView(R.id.lblInsuranceScheme)
    TextView lblInsuranceScheme;

    /**
     * Total-including-tax row; hideGST removes it with the tax rows, and fillData fills it from
     * either the child-booking sums or the card total plus tax fee.
     */
    @BindView(R.id.insurance_payment_groupTotalIncl)
    RelativeLayout rlInsurancePaymentGroup;
    @BindView(R.id.insurance_payment_tvTotalIncl)
    TextView tvTotalIncl;
    @BindView(R.id.groupInsurancePaymentInfo)
    View groupInsurancePaymentInfo;
    @BindView(R.id.grand_total_top_divider)
    View grandTotalTopDivider;

    /**
     * Benefit block used only for text-based bookings that carry insurance info; the itemised
     * insurance rows below are used for all other bookings.
     */
    @BindView(R.id.group_text_based_aia_benefit)
    View groupTextBasedAIABenefit;
    @BindView(R.id.textbased_aia_benefit)
    TextView aiaCorpBenefitName;

    /**
     * First of five itemised insurance rows (benefit, co-pay, excess, discount and bill) that
     * fillData counts as it hides them; when all five are hidden, groupInsurancePaymentInfo is
     * hidden as well.
     */
    @BindView(R.id.insurance_payment_groupBenefit)
    View groupInsuranceBenefit;
    @BindView(R.id.insurance_payment_tvBenefitTitle)
    TextView tvInsuranceBenefitTitle;
    @BindView(R.id.insurance_payment_tvBenefit)
    TextView tvInsuranceBenefit;

    @BindView(R.id.insurance_payment_groupCoPay)
    View groupInsuranceCoPay;
    @BindView(R.id.insurance_payment_tvCoPayTitle)
    TextView tvInsuranceCoPayTitle;
    @BindView(R.id.insurance_payment_tvCoPay)
    TextView tvInsuranceCoPay;

    @BindView(R.id.insurance_payment_groupExcess)
    View groupInsuranceExcess;
    @BindView(R.id.insurance_payment_tvExcessTitle)
    TextView tvInsuranceExcessTitle;
    @BindView(R.id.insurance_payment_tvExcess)
    TextView tvInsuranceExcess;

    @BindView(R.id.insurance_payment_groupDiscount)
    View groupInsuranceDiscount;
    @BindView(R.id.insurance_payment_tvDiscountName)
    TextView tvInsuranceDiscountName;
    @BindView(R.id.insurance_payment_tvDiscountValue)
    TextView tvInsuranceDiscountValue;

    @BindView(R.id.rl_group_aia_homebase_fees)
    View groupInsuranceAIAHomeBaseFees;
    @BindView(R.id.tv_aia_home_base_name)
    TextView tvInsuranceAIAHomeBaseBillTitle;
    @BindView(R.id.tv_aia_home_base_company)
    TextView tvInsuranceAIAHomeBaseBillCompany;
    @BindView(R.id.tv_aia_home_base_value)
    TextView tvInsuranceAIAHomeBaseBillAmount;

    /**
     * Delivery charge row, shown or hidden only by showDeliveryLayout according to booking status,
     * waiver and promo type.
     */
    @BindView(R.id.deliveryChargeLayout)
    protected RelativeLayout deliveryChargeLayout;

    @BindView(R.id.lblSelectCardDescription)
    protected TextView lblSelectCardDescription;

    @BindView(R.id.lblDeliveryCharge)
    protected TextView lblDeliveryCharge;

    @BindView(R.id.lblTextPracticeCharge)
    protected TextView lblTextPracticeCharge;

    @BindView(R.id.lblTextPickup)
    protected TextView lblTextPickup;

    @BindView(R.id.lblPickupAddress)
    protected TextView lblPickupAddress;

    @BindView(R.id.pickupLayout)
    protected LinearLayout pickupLayout;

    @BindView(R.id.reminderForSelfCollectedPharmacyLayout)
    protected LinearLayout reminderForSelfCollectedPharmacyLayout;

    @BindView(R.id.coverCardLayout)
    protected RelativeLayout coverCardLayout;

    /**
     * Tapping this closes the card picker and clears lblDone's tag, so a card picked in the
     * drop-down but not confirmed with Done is discarded.
     */
    @BindView(R.id.closePaymentLayout)
    protected RelativeLayout closePaymentLayout;

    @BindView(R.id.imgCard)
    protected ImageView imgCard;

    /**
     * Opens the saved-card drop-down on click, and tints viewLine red while focused and grey when
     * focus leaves (also dismissing the drop-down).
     */
    @BindView(R.id.selectPaymentLayout)
    protected RelativeLayout selectPaymentLayout;

    /**
     * Summary of the chosen payment method on the main screen, written by fillCards as a PayPal
     * e-mail or a masked card label.
     */
    @BindView(R.id.lblCardInfo)
    protected AutoCompleteTextView lblCardInfo;

    /**
     * Bottom panel for choosing a card; its visibility is read by setTitleBar to hide the menu and
     * by onResume to refresh the card list on return.
     */
    @BindView(R.id.selectCardUILayout)
    protected RelativeLayout selectCardUILayout;

    @BindView(R.id.imgCardImg)
    protected ImageView imgCardImg;

    @BindView(R.id.cardInfoLayout)
    protected RelativeLayout cardInfoLayout;

    @BindView(R.id.lblChangeDeliveryAddress)
    TextView lblChangeDeliveryAddress;
    @BindView(R.id.lblSelectCardTitle)
    protected TextView lblSelectCardTitle;

    @BindView(R.id.createNewCardLayout)
    protected LinearLayout createNewCardLayout;

    @BindView(R.id.mainLayout)
    protected RelativeLayout mainLayout;

    /**
     * Delivery and contact section used for Vietnamese and Cambodian users in place of
     * paymentLayout; initUI decides which of the two is visible.
     */
    @BindView(R.id.paymentLayoutVN)
    LinearLayout paymentLayoutVN;

    @BindView(R.id.lblConsultationFee)
    protected TextView lblConsultationFee;

    @BindView(R.id.lblTitleConsultationFee)
    protected TextView lblTitleConsultationFee;

    @BindView(R.id.lblTextConsultationFee)
    protected TextView lblTextConsultationFee;

    @BindView(R.id.lblSubTotalConsultation)
    protected TextView lblSubTotalConsultation;

    @BindView(R.id.lblTextOfficeHrConsultation)
    protected TextView lblTextOfficeHrConsultation;

    @BindView(R.id.consultationFeeLayout)
    protected LinearLayout consultationFeeLayout;

    @BindView(R.id.medicineLayout)
    protected LinearLayout medicineLayout;

    @BindView(R.id.medicineDetailLayout)
    protected LinearLayout medicineDetailLayout;

    @BindView(R.id.groupMedicalServices)
    View groupMedicalServices;
    @BindView(R.id.medicalServicesLayout)
    ViewGroup medicalServicesLayout;
    @BindView(R.id.lblMedicalServicesSubTotal)
    TextView lblMedicalServicesSubTotal;
    @BindView(R.id.lblWaiveMedicalServicesFee)
    TextView lblWaiveMedicalServicesFee;
    @BindView(R.id.waivedMedicalServicesLayout)
    View waivedMedicalServicesLayout;

    @BindView(R.id.viewLine)
    protected View viewLine;

    @BindView(R.id.lblBinDiscountDesc)
    TextView lblBinDiscountDesc;

    @BindView(R.id.line_medicine)
    View lineMedicine;

    @BindView(R.id.lblGST)
    protected TextView lblGST;

    @BindView(R.id.lblTotalCharge)
    protected TextView lblTotalCharge;

    @BindView(R.id.lblTextTotalCharge)
    protected TextView lblTextTotalCharge;

    @BindView(R.id.subTotalLayout)
    protected RelativeLayout subTotalLayout;

    @BindView(R.id.lblSubTotal)
    protected TextView lblSubTotal;

    @BindView(R.id.gstLayout)
    RelativeLayout rlGstLayout;

    @BindView(R.id.practiceChargeLayout)
    protected RelativeLayout practiceChargeLayout;

    @BindView(R.id.lblPracticeCharge)
    protected TextView lblPracticeCharge;

    @BindView(R.id.lblDeliveryTime)
    protected TextView lblDeliveryTime;

    /**
     * Main pay button; its label is chosen by updatePayNowButtonTitle and it is disabled by
     * setPaymentButtonsEnable while a submission is in flight.
     */
    @BindView(R.id.lblPayNow)
    protected PrimaryButtonNew lblPayNow;

    /**
     * Shown instead of the card UI when the grand total is zero or less, so the booking can be
     * completed without a payment method.
     */
    @BindView(R.id.lblComplete)
    protected PrimaryButtonNew lblComplete;

    /**
     * Anchor of the card drop-down; CardAdapter is built around it on each open and it shows the
     * currently chosen card's label.
     */
    @BindView(R.id.lblSelectCardAutoComplete)
    protected AutoCompleteTextView lblSelectCardAutoComplete;

    @BindView(R.id.scrollView)
    protected ScrollView scrollView;

    @BindView(R.id.accountLayout)
    protected LinearLayout accountLayout;

    @BindView(R.id.lblAccountType)
    protected TextView lblAccountType;

    @BindView(R.id.lblAccountID)
    protected TextView lblAccountID;

    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;

    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;

    /**
     * Confirms the picker; between a drop-down selection and this tap, the chosen CardInfo is
     * parked in this view's tag rather than in selectedCardInfo.
     */
    @BindView(R.id.lblDone)
    protected TextView lblDone;

    @BindView(R.id.btnApply)
    protected TextView btnApply;

    @BindView(R.id.btnApplyVN)
    protected TextView btnApplyVN;

    /**
     * Promo code field for most users; it mirrors txtCorporateIdentifierVN, and its enabled state
     * tells onClick whether Apply means check or remove.
     */
    @BindView(R.id.txtCorporateIdentifier)
    protected CustomEditView txtCorporateIdentifier;

    @BindView(R.id.txtCorporateIdentifierVN)
    protected CustomEditView txtCorporateIdentifierVN;

    /**
     * Note to the driver for non-Vietnamese users, capped at 160 characters by the filter set in
     * initUI and mirrored by tvNoteCounter.
     */
    @BindView(R.id.etNote)
    protected CustomEditView etNote;

    @BindView(R.id.tvNoteCounter)
    protected TextView tvNoteCounter;

    @BindView(R.id.groupPromoCode)
    protected View groupPromoCode;

    @BindView(R.id.lblChangeAddress)
    protected TextView lblChangeAddress;

    @BindView(R.id.lblChangeMedication)
    TextView lblChangeMedication;

    @BindView(R.id.lbl_add_payment_method)
    TextView txtAddPaymentMethod;

    @BindView(R.id.lbl_change_payment_method)
    TextView txtChangePaymentMethod;

    /**
     * Besides holding the payment section, its tag carries the BookingInfo recalculated for a card
     * picked in the drop-down until Done applies it.
     */
    @BindView(R.id.layout_payment_method)
    protected LinearLayout paymentMethodLayout;

    @BindView(R.id.tv_bin_discount_service_info)
    TextView tvBinDiscountServiceInfo;

    @BindView(R.id.tv_bin_discount_service_value)
    TextView tvBinDiscountValue;

    @BindView(R.id.rl_bin_server_discount_info)
    ViewGroup rlBinServiceDisountInfo;

    @BindView(R.id.tv_cdmp_package_name)
    TextView tvCdmpPackageName;

    @BindView(R.id.tv_cdmp_condition)
    TextView tvCdmpCondition;

    @BindView(R.id.tv_cdmp_value)
    TextView tvCdmpValue;

    @BindView(R.id.ln_cdmp_group)
    LinearLayout lnCdmpGroup;

    @BindView(R.id.v_cdmp_line)
    View vCdmpLine;

    @BindView(R.id.btnUpdatePhone)
    TextView btnUpdatePhone;

    @BindView(R.id.totalChargeLayout)
    RelativeLayout rlChargeLayout;

    @BindView(R.id.total_group)
    View totalGroup;

    @BindView(R.id.layoutDeliveryAddress)
    LinearLayout layoutDeliveryAddress;

    @BindView(R.id.layoutPickupDeadline)
    LinearLayout layoutPickupDeadline;

    @BindView(R.id.layoutDeliveryContact)
    LinearLayout layoutDeliveryContact;

    @BindView(R.id.layoutDeliveryNoteToDriver)
    LinearLayout layoutDeliveryNoteToDriver;

    @BindView(R.id.groupNoteToDriver)
    View groupNoteToDriver;

    @BindView(R.id.paymentLayout)
    LinearLayout paymentLayout;

    @BindView(R.id.txtCancelBookingArt)
    TextView txtCancelBookingArt;

    @BindView(R.id.txtDeliveryContact)
    CustomEditView txtDeliveryContact;

    @BindView(R.id.txtDeliveryNoteToDriver)
    CustomEditView txtNoteToDriverVn;

    @BindView(R.id.txtDeliveryAddress)
    TextView txtDeliveryAddress;

    @BindView(R.id.lblDeliveryAddressDescVN)
    TextView lblDeliveryAddressDescVN;

    @BindView(R.id.txtPickupDeadline)
    TextView txtPickupDeadline;

    @BindView(R.id.lblDeliveryAddress)
    TextView lblDeliveryAddress;

    @BindView(R.id.deliveryTimeLayout)
    protected LinearLayout deliveryTimeLayout;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.lblCountryCode)
    TextView lblCountryCode;

    @BindView(R.id.subtotalConsultationLayout)
    protected RelativeLayout subtotalConsultationLayout;

    @BindView(R.id.lblTextGrandTotalDescVN)
    TextView lblTextGrandTotalDescVN;
    @BindView(R.id.lblTextGST)
    protected TextView lblTextGST;

    @BindView(R.id.lblTextGrandTotal)
    protected TextView lblTextGrandTotal;

    @BindView(R.id.lblGrandTotal)
    protected TextView lblGrandTotal;

    @BindView(R.id.lblLowerDiscountAmount)
    protected TextView lblLowerDiscountAmount;

    @BindView(R.id.lblLowerDiscountTitle)
    protected TextView lblLowerDiscountTitle;

    @BindView(R.id.lowerDiscountLayout)
    protected View lowerDiscountLayout;

    @BindView(R.id.discountLayoutSeparator)
    protected View discountLayoutSeparator;

    @BindView(R.id.waivedConsultationLayout)
    protected RelativeLayout waivedConsultationLayout;

    @BindView(R.id.lblWaiveConsultationFee)
    protected TextView lblWaiveConsultationFee;

    @BindView(R.id.lblTextWaiveConsultationFee)
    protected TextView lblTextWaiveConsultationFee;

    @BindView(R.id.lblTextWaiveMedicationFee)
    protected TextView lblTextWaiveMedicationFee;

    @BindView(R.id.waivedMedicationLayout)
    protected RelativeLayout waivedMedicationLayout;

    @BindView(R.id.lblWaiveMedicationFee)
    protected TextView lblWaiveMedicationFee;

    @BindView(R.id.deliveryPhoneLayout)
    ConstraintLayout deliveryPhoneLayout;

    /**
     * Progress dialog shown only while onResume waits before refreshing the card list; kept apart
     * from loadingDialog, which follows onToggleLoading.
     */
    private DialogProgressBar dialogProgressBar;

    @BindView(R.id.lblDiscountAmount)
    protected TextView lblDiscountAmount;

    @BindView(R.id.consultationDiscountLayout)
    protected RelativeLayout consultationDiscountLayout;

    @BindView(R.id.lblConsultationDiscountTitle)
    protected TextView lblConsultationDiscountTitle;

    @BindView(R.id.lblConsultationDiscountValue)
    protected TextView lblConsultationDiscountValue;

    /**
     * Booking returned by the completion call; 3-D Secure success pays this booking, and the
     * payment web view prefers it over bookingInfo.
     */
    private BookingInfo bookingInfoComplete;
    /**
     * Non-null when the screen was opened with a history record; completion then routes to
     * HistoryFragment instead of the feedback screen.
     */
    private HistoryBookingInfo historyInfo = null;
    /**
     * Delivery time slot taken from the arguments; only the analytics properties read it.
     */
    private TimeSlotInfo deliveryInfo;
    /**
     * Cached pharmacy address used for self-collect requests; filled by onGetPharmacySuccess or by
     * onCardSelected from the first pharmacy returned. Collection type 0 cannot be submitted
     * without it.
     */
    private AddressInfo whiteCoatAddress;

    /**
     * Saved cards; stays null until onGetCardListSuccess, and several methods treat null or empty
     * as "no card to show".
     */
    private List<CardInfo> cardInfoList;
    /**
     * Working copy of the booking; promo codes, recalculated costs and medication changes are
     * merged into it, and fillData draws from it.
     */
    private BookingInfo bookingInfo;

    /**
     * Snapshot of the booking restored when a promo code is removed locally; refreshed after each
     * successful cost recalculation, promo check or promo removal.
     */
    private BookingInfo originalBookingInfo;

    /**
     * Card used for payment; when null, fillupChooseCardInfo falls back to a default card from
     * cardInfoList.
     */
    private CardInfo selectedCardInfo;

    /**
     * Elapsed-realtime of the last accepted Pay Now tap, used to ignore a second tap within 1000
     * ms; lastClickCompleteTime does the same for Complete.
     */
    private long lastClickPayNowTime = 0;
    private long lastClickCompleteTime = 0;
    private CardAdapter cardAdapter;
    /**
     * The back key navigates only when this is true; setTitleBar forces it true for
     * reset-medication bookings and onResume recomputes it after loading a booking.
     */
    private boolean allowToGoBack;
    private boolean noPrescribedMedsOrPackages;
    private boolean isCdmpReactivateOnly;

    private Context context;
    /**
     * Inflated once and reused when the fragment view is recreated; onCreateView detaches it from
     * its previous parent before returning it again.
     */
    private View thisView;
    private Handler handler;
    private String typeBooking;
    private String bookingID;
    private String changeAddressDuringConfirm;
    private PopupCallback popupCallback;
    private String layerId;
    private ConfirmOrderWidget mWidget;
    private ConfirmOrderPresenter mPresenter;
    /**
     * Countdown helpers; null means not started, which is how the setup methods avoid starting a
     * second timer, and onDestroy disposes both.
     */
    private ConsultationCountDownHelper countDownHelper;
    private ConsultationCountDownHelper countDownHelperART;
    /**
     * Holds the active-booking queries so they are cancelled in onDestroy.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Set by showMedicicationDetail to whether any prescription row was drawn; fillData reads it
     * to show the medicine section for non-Vietnamese users.
     */
    private boolean hasSelectedMedicine;

    /**
     * False on the first onResume so the active-booking check is skipped right after the screen
     * opens, then true for every later resume.
     */
    private boolean isCheckActiveBooking = false;
    /**
     * Set while the drop-in or 3-D Secure flow is running so onResume skips its refresh work when
     * that flow returns; cleared by onPayConsultFail and onAddNewCardSuccess.
     */
    private boolean isPreventOnResumeAction = false;
    /**
     * True while 3-D Secure verification is in progress; onToggleLoading ignores every call during
     * that window.
     */
    private boolean isPerform3DSVerification = false;

    private DropInClient dropInClient;
    private ThreeDSecureClient threeDSecureClient;
    private DialogProgressBar loadingDialog;
    /**
     * Tells onGetPharmacySuccess what to do once the pharmacy arrives; it is not reset after use,
     * so every call site sets it before asking for the pharmacy.
     */
    private PharmacyAction pharmacyAction = PharmacyAction.calculateCost;
    /**
     * The booking's profile-updated flag captured just before submission; conCompleteBooking
     * compares it with the response to detect a profile change made meanwhile.
     */
    private boolean isLastProfileUpdated = false;
    /**
     * Collection mode used when building requests: 0 and 1 are sent as self_collect (0 with the
     * cached pharmacy, 1 with the booking's address when set), 2 as deliver and 3 as express.
     */
    private int collectionType;
    /**
     * Dial-code country of the delivery phone; 0 means unset, and processCompleteBooking then
     * substitutes the profile's country.
     */
    private int phoneCountryId;
    /**
     * Phone typed by the user, saved when the field loses focus so setAddressInfo, which runs on
     * every fillData, restores it instead of the profile phone; the country id below uses -1 for
     * "none saved".
     */
    private String lastUpdateDeliPhone = "";
    private int lastUpdateDeliPhoneCountryId = -1;

    /**
     * Builds the fragment with the argument keys DataFromPreviousPage reads; BOOKING_ID is not put
     * here, so that method takes the path that clones the passed booking.
     */
    public static ConfirmOrderFragment getInstance(boolean allowToGoBack, String layerId, int collectionType, BookingInfo bookingInfo) {
        ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ALLOW_GO_BACK", allowToGoBack);
        bundle.putString("LAYER_NAME", layerId);
        bundle.putInt("COLLECT_TYPE", collectionType);
        bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
        bundle.putString("TYPE_BOOKING", bookingInfo.getType());
        bundle.putSerializable("BOOKING_INFO", bookingInfo);
        bundle.putSerializable("ADDRESS", (AddressInfo) null);
        confirmOrderFragment.setArguments(bundle);
        return confirmOrderFragment;
    }


    /**
     * Registers for EventBus events (unregistered in onDestroy) and creates the Braintree clients
     * once per fragment instance; processAddCard, onOpenSelectCard and onAuth3ds use them later.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Register eventbus
        EventBus.getDefault().register(this);


        dropInClient = new DropInClient(this, new RemoteTokenProvider(this));
        dropInClient.setListener(new DropInListener() {
            @Override
            public void onDropInFailure(Exception error) {
                error.printStackTrace();
            }

            @Override
            public void onDropInSuccess(DropInResult dropInResult) {
                // Marks the fragment so the onResume that follows the drop-in screen does not
                // refresh and overwrite state before the new card is saved.
                isPreventOnResumeAction = true;
                PaymentMethodNonce paymentMethodNonce = dropInResult.getPaymentMethodNonce();
                // A result without a nonce adds nothing; otherwise the nonce string is sent to the
                // presenter, and onAddNewCardSuccess then reloads the card list.
                if (paymentMethodNonce != null) {
                    mPresenter.onAddCard(paymentMethodNonce.getString());
                }
            }

        });

        threeDSecureClient = new ThreeDSecureClient(this, new BraintreeClient(requireContext(), new RemoteTokenProvider(this)));
        threeDSecureClient.setListener(new ThreeDSecureListener() {
            @Override
            public void onThreeDSecureSuccess(ThreeDSecureResult threeDSecureResult) {
                // A verified card nonce pays bookingInfoComplete, the booking returned by the
                // completion call; a result without a tokenized card is handled like a failed
                // payment.
                if (threeDSecureResult.getTokenizedCard() != null) {
                    mPresenter.onPayConsult(bookingInfoComplete, threeDSecureResult.getTokenizedCard().getString());
                } else {
                    onPayConsultFail();
                }
            }

            @Override
            public void onThreeDSecureFailure(Exception error) {
                error.printStackTrace();
                onPayConsultFail();
                // A user cancel only re-enables the buttons; every other failure also shows the
                // verification-failed dialog.
                if (!(error instanceof UserCanceledException)) {
                    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), -1);
                    builder.setTitle(getString(R.string.alert));
                    builder.setContent(getString(R.string.three_ds_secure_verification_fail_message));
                    builder.setShowIcon(true);
                    builder.show();
                }
            }
        });
    }


    /**
     * ============================================
     * OVERRIDE METHODS
     * ============================================
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerViewGroup, Bundle bundle) {
        // Helpers and listeners are rebuilt on each call, but the layout, bindings, argument
        // parsing and first initUI run only when no view has been inflated yet.
        context = getActivity();
        loadingDialog = new DialogProgressBar(context, false);
        mPresenter = new ConfirmOrderPresenter(this);
        mWidget = new ConfirmOrderWidget(requireContext());
        setFragmentActivity(getActivity());
        handler = new Handler();
        popupCallback = this;
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.confirm_order, null);
            ButterKnife.bind(this, thisView);
            mainLayout.setVisibility(View.GONE);
            DataFromPreviousPage();
            initUI();
            callingGoogleAnalytic("Payment Details");

        } else {
            // Reusing thisView after the fragment view was destroyed requires detaching it first,
            // because Android does not allow adding a view that already has a parent.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }
        // The root must be focusable and focused for its key listener to receive the hardware back
        // key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on key-up is always consumed so the activity never handles it here; it
                // navigates only when allowToGoBack is true. Key-down events return false and pass
                // through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (allowToGoBack) {
                        onBackPressed();
                    }
                    return true;
                }
                return false;
            }
        });
        // Runs on every view creation; the setup methods start a timer only when none is running
        // yet.
        checkAndShowCountDownIfNeeded();
        return thisView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Card loading starts only after the view exists, because onGetCardListSuccess updates
        // bound views.
        processGetCardList();
        setupEvent();
    }

    private void setupEvent() {
        // Changing the delivery address returns to the previous screen; changing medication is
        // handled only inside MainActivity, and nothing happens in other hosts.
        lblChangeDeliveryAddress.setOnClickListener(view -> {
            onBackPressed();
        });

        lblChangeMedication.setOnClickListener(view -> {
            if (context instanceof MainActivity) {
                ((MainActivity) getActivity()).popupFragmentToDispensedMedicine();
            }
        });
    }

    /**
     * ============================================
     * COUNT DOWN TIME
     * ============================================
     */
    private void onSetupCountDown() {
        // Indonesian users get no consultation timer; for others a single timer is started unless
        // the screen is in CDMP-reactivation mode.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            return;
        }
        if (countDownHelper == null && !isCdmpReactivateOnly) {
            countDownHelper = new ConsultationCountDownHelper();
            // The Vietnamese variant passes an extra argument of 30 to the helper; apart from that
            // both listeners are identical.
            if (MasterDataUtils.getInstance().isVietnameseUser()) {
                countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                    @Override
                    public void onTick(String timeRemain) {
                        // The tick text goes through Html.fromHtml, so markup in it is rendered
                        // rather than shown literally.
                        lblCountDownTime.setText(Html.fromHtml(timeRemain));
                        countDownlayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCountEnded() {
                        countDownlayout.setVisibility(View.GONE);
                        //check active booking
                        subscription.add(NetworkService.getActiveBooking()
                                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                                    @Override
                                    public void onNext(ActiveBookingServer activeBookingServer) {

                                        // When the server still reports an active booking and the
                                        // local status is 4, the time-up path runs unless the time
                                        // is not up and a payment has already started; otherwise
                                        // the session ends and the user is returned to the booking
                                        // layer.
                                        if (activeBookingServer != null && bookingInfo.getStatusValue() == 4) {
                                            if (!bookingInfo.isTimeUp()) {
                                                // Treated as "payment started" when the booking has
                                                // payment info and a non-empty pay URL; the same
                                                // test appears in onCardSelected and onClick.
                                                boolean hasEnterPhoneNumber = (
                                                        bookingInfo != null
                                                                && Utility.getPaymentInfo(bookingInfo) != null
                                                                && !Utility.getPayUrl(bookingInfo).equals(""));
                                                if (!hasEnterPhoneNumber) {
                                                    processTimeup();
                                                }
                                            } else {
                                                processTimeup();
                                            }
                                        } else {
                                            ConfirmOrderFragment.this.popupAllFragments();
                                            ConfirmOrderFragment.this.setCurrentLayer("LAYER_BOOKING");
                                            ConfirmOrderFragment.this.setFragment("LAYER_BOOKING");
                                        }
                                    }
                                }));
                    }
                }, 30);

            } else {
                // Same handling as the Vietnamese branch above, without the extra argument.
                countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                    @Override
                    public void onTick(String timeRemain) {
                        lblCountDownTime.setText(Html.fromHtml(timeRemain));
                        countDownlayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCountEnded() {
                        countDownlayout.setVisibility(View.GONE);
                        //check active booking
                        subscription.add(NetworkService.getActiveBooking()
                                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                                    @Override
                                    public void onNext(ActiveBookingServer activeBookingServer) {

                                        if (activeBookingServer != null && bookingInfo.getStatusValue() == 4) {
                                            if (!bookingInfo.isTimeUp()) {
                                                boolean hasEnterPhoneNumber = (
                                                        bookingInfo != null
                                                                && Utility.getPaymentInfo(bookingInfo) != null
                                                                && !Utility.getPayUrl(bookingInfo).equals(""));
                                                if (!hasEnterPhoneNumber) {
                                                    processTimeup();
                                                }
                                            } else {
                                                processTimeup();
                                            }
                                        } else {
                                            ConfirmOrderFragment.this.popupAllFragments();
                                            ConfirmOrderFragment.this.setCurrentLayer("LAYER_BOOKING");
                                            ConfirmOrderFragment.this.setFragment("LAYER_BOOKING");
                                        }
                                    }
                                }));
                    }
                });
            }
        }
    }

    /**
     * Starts the ART countdown once; when it ends, the booking is cancelled and
     * onCancelCountDownSwabberBooking takes the user back to the booking layer.
     */
    private void onSetupCountDownART() {
        if (countDownHelperART != null) {
            return;
        }
        countDownHelperART = new ConsultationCountDownHelper();
        countDownHelperART.onStartCountDownART(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
            @Override
            public void onTick(String timeRemain) {
                // Unlike the consultation timer, this tick text is shown as plain text.
                lblCountDownTime.setText(timeRemain);
                countDownlayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onCountEndedART() {
                countDownlayout.setVisibility(View.GONE);
                mPresenter.cancelCountDownSwabberBooking(bookingID);
            }
        });
    }

    /**
     * Nothing runs without a booking and a consult end date, or for service type 4 without a
     * creation time. Service type 4 is timed from its creation time; other bookings from the
     * consult end date.
     */
    private void checkAndShowCountDownIfNeeded() {
        if (bookingInfo == null || bookingInfo.getConsultEndDate() == null
                || bookingInfo.getServiceType() == 4 && bookingInfo.getCreateOn() == null) return;

        // Computed here but only read by the non-ART condition below.
        boolean isCdmpSelected = bookingInfo.getCdmpPackage() != null && bookingInfo.getCdmpPackage().isSelected();
        if (bookingInfo.getServiceType() == 4 && !TextUtils.isEmpty(bookingInfo.getCreateOn())) {
            long expiredSecond = Utility.getTimeExpired(bookingInfo.getCreateOn());
            // Keep counting while time remains or the booking is done; otherwise cancel the booking.
            if (expiredSecond > 0) {
                onSetupCountDownART();
            } else if (bookingInfo.getStatusValue() == 5) {
                // Status 5 keeps the timer running even after expiry instead of cancelling.
                onSetupCountDownART();
            } else {
                // An expired service-type-4 booking in any other status is cancelled immediately
                // without starting a timer.
                countDownlayout.setVisibility(View.GONE);
                mPresenter.cancelCountDownSwabberBooking(bookingID);
            }
        } else if ((!noPrescribedMedsOrPackages || bookingInfo.isResetMedication || isCdmpSelected) && !MasterDataUtils.getInstance().isVietnameseUser()
                || !noPrescribedMedsOrPackages && !bookingInfo.isPatientResetMedication() && MasterDataUtils.getInstance().isVietnameseUser()) {

            // Reached, for non-Vietnamese users, when medication or packages were prescribed, the
            // medication was reset or a CDMP package is selected; for Vietnamese users, when
            // medication was prescribed and the patient did not reset it.
            long expiredSecond = Utility.getTimeExpired(bookingInfo.getConsultEndDate());
            // Keep counting while time remains or the booking is done; otherwise handle the time-up.
            if (expiredSecond > 0) {
                onSetupCountDown();
            } else if (bookingInfo.getStatusValue() == 5) {
                // Status 5 keeps a timer running after expiry; any other expired status goes
                // straight to processTimeup.
                onSetupCountDown();
            } else {
                countDownlayout.setVisibility(View.GONE);
                processTimeup();
            }
        }
    }

    @Override
    public void onCancelCountDownSwabberBooking(NetworkResponse data) {
        // The screen leaves for the booking layer whatever the cancellation response contains.
        popupAllFragments();
        setCurrentLayer("LAYER_BOOKING");
        setFragment("LAYER_BOOKING");
    }

    public void processTimeup() {
        // isTimesUp also makes onCalculateCostSuccess re-run the promo check for Vietnamese users
        // after the recalculation this triggers.
        isTimesUp = true;
        // For status 4, every medication and package is unselected, collection falls back to
        // self-collect type 0, and the cost is recalculated through a pharmacy lookup; any other
        // status simply closes all fragments.
        if (bookingInfo.getStatusValue() == 4) {
            bookingInfo.unselectAllMedsAndPackages();
            collectionType = 0;
            pharmacyAction = PharmacyAction.calculateCost;
            mPresenter.onGetPharmacy();
        } else {
            popupAllFragments();
        }
    }

    /**
     * ============================================
     * DATA
     * ============================================
     */
    public void getDeliveryType() {
        // Derives collectionType: express gives 3, a "deliver" type (any letter case) gives 2,
        // otherwise 1 if any prescription is selected, else 0. Example: not express, type
        // "DELIVER" → 2; type null with one selected prescription → 1.
        if (bookingInfo == null) return;
        if (bookingInfo.isExpressDelivery()) {
            collectionType = 3;
            return;
        } else if (bookingInfo.getDeliveryType() != null
                && bookingInfo.getDeliveryType().equalsIgnoreCase("deliver")) {
            collectionType = 2;
            return;
        }

        boolean hasMedicance = false;
        // Only prescriptionInfos are scanned, and the loop stops at the first selected one.
        if (Utility.isNotEmpty(bookingInfo.getPrescriptionInfos())) {
            for (int i = 0; i < bookingInfo.getPrescriptionInfos().size(); i++) {
                if (bookingInfo.getPrescriptionInfos().get(i).isSelected()) {
                    hasMedicance = true;
                }

                if (hasMedicance) {
                    break;
                }
            }
        }

        if (hasMedicance) {
            collectionType = 1;
        } else {
            // With nothing selected for collection, the booking address is cleared so later
            // requests do not reuse it.
            collectionType = 0;
            bookingInfo.setAddressInfo(null);
        }
    }

    /**
     * Reads every argument into fields; when a BOOKING_ID argument is present only the title is
     * set and onResume loads the booking, otherwise the passed booking is cloned and drawn at
     * once.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            layerId = ConfirmOrderFragment.class.getName();
            collectionType = getArguments().getInt("COLLECT_TYPE");
            deliveryInfo = (TimeSlotInfo) getArguments().get("DELIVERY_DATE");
            typeBooking = getArguments().getString("TYPE_BOOKING");
            // The value is unboxed, so the key must be present; getInstance always supplies it.
            allowToGoBack = (Boolean) getArguments().get("ALLOW_GO_BACK");
            bookingID = (String) getArguments().get("BOOKING_ID");

            changeAddressDuringConfirm = getArguments().getString(EXTRA_CHANGE_ADDRESS_DURING_CONFIRM);
            noPrescribedMedsOrPackages = getArguments().getBoolean(EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES);
            isCdmpReactivateOnly = getArguments().getBoolean(KEY_IS_CDMP_REACTIVATE);
            historyInfo = (HistoryBookingInfo) getArguments().get("BOOKING_HISTORY_INFO");
            // Vietnamese delivery address and pickup pharmacy arguments; initUI and setAddressInfo
            // prefer them over the booking's own address.
            deliveryAddress = (AddressInfo) getArguments().get("EXTRA_VN_DELIVERY");
            pharmacyPickup = (PharmacyPickup) getArguments().get("EXTRA_VN_PICKUP");

            hasSelectedDeliVN = deliveryAddress != null || pharmacyAction != null;

            if (bookingID != null && !bookingID.equals("")) {
                setTitleBar();
            } else {
                // A CARD value that is not a CardInfo is logged and leaves selectedCardInfo as it
                // was.
                try {
                    selectedCardInfo = (CardInfo) getArguments().getSerializable("CARD");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                originalBookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");

                // All edits go to the clone, so originalBookingInfo stays available for restoring
                // the bill when a promo code is removed.
                bookingInfo = originalBookingInfo.clone();

                getDeliveryType();
                if (bookingInfo != null) {
                    // A total of zero or less shows Complete and hides card and promo UI, since
                    // nothing has to be charged.
                    if (bookingInfo.getGrandTotalPayment() <= 0) {
                        lblComplete.setVisibility(View.VISIBLE);
                        paymentMethodLayout.setVisibility(View.GONE);
                        selectCardUILayout.setVisibility(View.GONE);
                        txtAddPaymentMethod.setVisibility(View.GONE);
                        cardInfoLayout.setVisibility(View.GONE);
                        lblBinDiscountDesc.setVisibility(View.GONE);
                        groupPromoCode.setVisibility(View.GONE);
                    }
                    bookingID = bookingInfo.getBookingId();
                    // An upfront promo code is remembered for processCheckPromoCode and reporting,
                    // then checked through a pharmacy lookup.
                    if (bookingInfo.getUpfrontPromoCodeInfo() != null) {
                        upfrontPromoCode = bookingInfo.getUpfrontPromoCodeInfo();
                        onGetPharmacyCheckPromote();
                    }
                    // fillData requires bound views, which is why this method runs after
                    // ButterKnife.bind in onCreateView.
                    fillData();
                    checkAndShowCountDownIfNeeded();
                }
                // A non-empty carried code is put in both promo fields and checked straight away.
                if (!TextUtils.isEmpty(changeAddressDuringConfirm)) {
                    //trigger promote.
                    txtCorporateIdentifier.setText(changeAddressDuringConfirm);
                    txtCorporateIdentifierVN.setText(changeAddressDuringConfirm);
                    onGetPharmacyCheckPromote();
                }
            }
        }
    }

    private void onGetPharmacyCheckPromote() {
        // Sets the action first because onGetPharmacySuccess decides what to run from it; with
        // checkPromote it calls processCheckPromoCode.
        pharmacyAction = PharmacyAction.checkPromote;
        mPresenter.onGetPharmacy();
    }

    /**
     * Wires the click handling in onClick, the card drop-down and the note counter, then picks
     * which delivery section to show for the user's market.
     */
    public void initUI() {
        txtChangePaymentMethod.setOnClickListener(this);
        lblDone.setOnClickListener(this);
        selectCardUILayout.setOnClickListener(this);
        imgCard.setOnClickListener(this);
        lblCardInfo.setOnClickListener(this);
        selectCardUILayout.setVisibility(View.GONE);
        setTitleBar();
        closePaymentLayout.setOnClickListener(this);
        createNewCardLayout.setOnClickListener(this);
        lblChangeAddress.setOnClickListener(this);

        selectPaymentLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The theme-aware getColor is used from API 23 onward; the older overload is
                    // deprecated there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewLine.setBackgroundColor(context.getResources().getColor(R.color.red1, context.getTheme()));
                    } else {
                        viewLine.setBackgroundColor(context.getResources().getColor(R.color.red1));
                    }
                } else {
                    lblSelectCardAutoComplete.dismissDropDown();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewLine.setBackgroundColor(context.getResources().getColor(R.color.gray2, context.getTheme()));
                    } else {
                        viewLine.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        // Update Width Dropdown
        lblSelectCardAutoComplete.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(18));

        selectPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter is built on every open around the current card list and field
                // text, with threshold 1; with no saved cards the user is prompted to add one.
                if (cardInfoList != null && cardInfoList.size() > 0) {
                    cardAdapter = new CardAdapter(context, cardInfoList, lblSelectCardAutoComplete.getText().toString(), lblSelectCardAutoComplete, popupCallback, 0);
                    lblSelectCardAutoComplete.setThreshold(1);
                    lblSelectCardAutoComplete.setAdapter(cardAdapter);
                    lblSelectCardAutoComplete.showDropDown();
                } else {
                    showMessage(getString(R.string.alert), getString(R.string.add_card_prompt));
                }
            }
        });

        coverCardLayout.setOnClickListener(this);
        lblPayNow.setOnClickListener(this);
        lblComplete.setOnClickListener(this);
        cardInfoLayout.setOnClickListener(this);

        btnApply.setOnClickListener(this);
        btnApplyVN.setOnClickListener(this);

        txtCancelBookingArt.setOnClickListener(this);
        // One 160-character limit is shared by both note fields and matches the counter's
        // denominator.
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new InputFilter.LengthFilter(160);
        lblTextGrandTotalDescVN.setText(getString(R.string.if_you_require_a_tax_invoice, Utility.getSupportEmailAddress()));

        txtNoteToDriverVn.setFilters(filter);
        etNote.setFilters(filter);


        etNote.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter reads current length over the limit, e.g. a 12-character note shows "12
                // / 160".
                tvNoteCounter.setText(String.format("%d / %d", etNote.getText().length(), 160));
            }
        });
        // Vietnamese users get the separate delivery section; text-based bookings show neither
        // section; Cambodian users follow the Vietnamese logic; everyone else keeps paymentLayout.
        if (bookingInfo != null && MasterDataUtils.getInstance().isVietnameseUser()) {
            hasSelectedDeliVN = deliveryAddress != null || pharmacyAction != null;
            lblTextGrandTotalDescVN.setVisibility(View.VISIBLE);
            // With a delivery choice and selected items, a pickup pharmacy shows its name, address
            // and collection deadline, a delivery address shows the address and estimated time,
            // and otherwise the address rows are hidden.
            if (hasSelectedDeliVN && !Utility.isEmpty(bookingInfo.getSelectedMedsAndPackagesAsItems())) {
                paymentLayout.setVisibility(View.GONE);
                paymentLayoutVN.setVisibility(View.VISIBLE);
                groupNoteToDriver.setVisibility(View.GONE);
                // The deadline row appears only when the pickup carries collection instructions;
                // address change, contact and driver-note rows are hidden for pickup.
                if (pharmacyPickup != null) {
                    if (pharmacyPickup.isHasCollectionInstruction()) {
                        layoutPickupDeadline.setVisibility(View.VISIBLE);
                    } else {
                        layoutPickupDeadline.setVisibility(View.GONE);
                    }
                    txtDeliveryAddress.setText(pharmacyPickup.getName() + ", " + pharmacyPickup.getAddress());
                    lblDeliveryAddress.setText(getString(R.string.pickup_address_vn));
                    lblChangeDeliveryAddress.setVisibility(View.GONE);
                    lblDeliveryAddressDescVN.setVisibility(View.GONE);
                    layoutDeliveryContact.setVisibility(View.GONE);
                    layoutDeliveryNoteToDriver.setVisibility(View.GONE);
                    // Parses the UTC collection time and formats it as weekday, day/month and
                    // 12-hour time in the user's language locale.
                    String collectionDateTime = Utility.parseDate(pharmacyPickup.getCollectionDateTimeUtc(), "yyyy-MM-dd'T'HH:mm:ss.SS ZZ", true)
                            .toString("EEEE, dd/MM, h:mm aa", MasterDataUtils.getInstance().getLanguageLocale(requireContext()));
                    txtPickupDeadline.setText(collectionDateTime);
                } else if (deliveryAddress != null && deliveryAddress.getAddress() != null) {
                    // A delivery address can be changed, so the change link and the
                    // estimated-delivery text are shown.
                    txtDeliveryAddress.setText(deliveryAddress.getAddress());
                    lblDeliveryAddress.setText(getString(R.string.delivery_address));
                    lblChangeDeliveryAddress.setVisibility(View.VISIBLE);
                    lblDeliveryAddressDescVN.setVisibility(View.VISIBLE);
                    lblDeliveryAddressDescVN.setText(Html.fromHtml(String.format(getString(R.string.estimate_delivery_time_), deliveryAddress.getDeliveryTimeText())));
                } else {
                    // No pickup and no usable address: the section stays visible without address,
                    // contact or driver-note rows.
                    paymentLayout.setVisibility(View.GONE);
                    paymentLayoutVN.setVisibility(View.VISIBLE);
                    layoutDeliveryAddress.setVisibility(View.GONE);
                    layoutDeliveryContact.setVisibility(View.GONE);
                    layoutDeliveryNoteToDriver.setVisibility(View.GONE);
                }
            } else {
                // Nothing selected for delivery: the same reduced section without address rows.
                paymentLayout.setVisibility(View.GONE);
                paymentLayoutVN.setVisibility(View.VISIBLE);
                layoutDeliveryAddress.setVisibility(View.GONE);
                layoutDeliveryContact.setVisibility(View.GONE);
                layoutDeliveryNoteToDriver.setVisibility(View.GONE);
            }
        } else if (bookingInfo != null && bookingInfo.isTextBased()) {
            // Text-based bookings have no delivery section at all.
            paymentLayout.setVisibility(View.GONE);
            paymentLayoutVN.setVisibility(View.GONE);
        } else if (bookingInfo != null && MasterDataUtils.getInstance().isCambodiaUser()) {
            // Mirrors the Vietnamese branch for Cambodian users, except that the grand-total tax
            // note is hidden.
            if (MasterDataUtils.getInstance().isCambodiaUser()) {
                lblTextGrandTotalDescVN.setVisibility(View.GONE);
            }
            if (deliveryAddress != null || pharmacyAction != null) {
                if (!Utility.isEmpty(bookingInfo.getSelectedMedsAndPackagesAsItems())) {
                    paymentLayout.setVisibility(View.GONE);
                    paymentLayoutVN.setVisibility(View.VISIBLE);
                    groupNoteToDriver.setVisibility(View.GONE);
                    if (pharmacyPickup != null) {
                        if (pharmacyPickup.isHasCollectionInstruction()) {
                            layoutPickupDeadline.setVisibility(View.VISIBLE);
                        } else {
                            layoutPickupDeadline.setVisibility(View.GONE);
                        }
                        txtDeliveryAddress.setText(pharmacyPickup.getName() + ", " + pharmacyPickup.getAddress());
                        lblDeliveryAddress.setText(getString(R.string.pickup_address_vn));
                        lblChangeDeliveryAddress.setVisibility(View.GONE);
                        lblDeliveryAddressDescVN.setVisibility(View.GONE);
                        layoutDeliveryContact.setVisibility(View.GONE);
                        layoutDeliveryNoteToDriver.setVisibility(View.GONE);
                        String collectionDateTime = Utility.parseDate(pharmacyPickup.getCollectionDateTimeUtc(), "yyyy-MM-dd'T'HH:mm:ss.SS ZZ", true)
                                .toString("EEEE, dd/MM, h:mm aa", MasterDataUtils.getInstance().getLanguageLocale(requireContext()));
                        txtPickupDeadline.setText(collectionDateTime);
                    } else if (deliveryAddress != null && deliveryAddress.getAddress() != null) {
                        txtDeliveryAddress.setText(deliveryAddress.getAddress());
                        lblDeliveryAddress.setText(getString(R.string.delivery_address));
                        lblChangeDeliveryAddress.setVisibility(View.VISIBLE);
                        lblDeliveryAddressDescVN.setVisibility(View.VISIBLE);
                        lblDeliveryAddressDescVN.setText(Html.fromHtml(String.format(getString(R.string.estimate_delivery_time_), deliveryAddress.getDeliveryTimeText())));
                    } else {
                        paymentLayout.setVisibility(View.GONE);
                        paymentLayoutVN.setVisibility(View.VISIBLE);
                        layoutDeliveryAddress.setVisibility(View.GONE);
                        layoutDeliveryContact.setVisibility(View.GONE);
                        layoutDeliveryNoteToDriver.setVisibility(View.GONE);
                    }
                } else {
                    paymentLayout.setVisibility(View.GONE);
                    paymentLayoutVN.setVisibility(View.VISIBLE);
                    layoutDeliveryAddress.setVisibility(View.GONE);
                    layoutDeliveryContact.setVisibility(View.GONE);
                    layoutDeliveryNoteToDriver.setVisibility(View.GONE);
                }
            } else {
                paymentLayout.setVisibility(View.GONE);
                paymentLayoutVN.setVisibility(View.VISIBLE);
                layoutDeliveryAddress.setVisibility(View.GONE);
                layoutDeliveryContact.setVisibility(View.GONE);
                layoutDeliveryNoteToDriver.setVisibility(View.GONE);
            }
        } else {
            // Other markets use paymentLayout only, without the tax-invoice note.
            paymentLayoutVN.setVisibility(View.GONE);
            lblTextGrandTotalDescVN.setVisibility(View.GONE);
        }
    }

    /**
     * Only MainActivity and PreARTActivity hosts get a title bar; any other host returns without
     * changes.
     */
    public void setTitleBar() {

        Activity activity = null;
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        } else if (context instanceof PreARTActivity) {
            activity = (PreARTActivity) context;
        }

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            // Reset-medication bookings always allow going back, which also switches the menu to
            // the back-enabled variant below.
            if (bookingInfo != null && bookingInfo.isResetMedication) {
                allowToGoBack = true;
            }

            String menuTitle = getString(R.string.confirm_medication_delivery_details);
            if (allowToGoBack) {
                // The menu bar is hidden while the card picker is open; the second argument is 1
                // when back is allowed and 0 otherwise.
                setMenuVisibility(selectCardUILayout.getVisibility() != View.VISIBLE, 1, menuTitle, onGetRightIcon());
                setMenuBarBackground(true);
            } else {
                setMenuVisibility(selectCardUILayout.getVisibility() != View.VISIBLE, 0, menuTitle, onGetRightIcon());
            }
            setHideIntroText();
            setMenuBarBackground(true);
        });
    }

    /**
     * Returns 12 for non-reset bookings outside Vietnam and 0 otherwise, passed through to
     * setMenuVisibility.
     */
    private int onGetRightIcon() {
        if (bookingInfo != null && !bookingInfo.isResetMedication && !MasterDataUtils.getInstance().isVietnameseUser()) {
            return 12;
        }
        return 0;
    }

    @Override
    public void callBackPopup(Object data, int code, int type, Object object) {
        // The direct-payment popup code opens the payment web view; a card picked in the drop-down
        // is previewed and recalculated without becoming selectedCardInfo until Done.
        if (code == APIConstants.POPUP_DIRECT_TO_UOB) {
            goToPaymentViaConsultation();
        } else if (code == APIConstants.POPUP_SELECTED_CARD) {
            CardInfo cardInfo = (CardInfo) data;
            lblDone.setTag(cardInfo);
            fillupCardInfo(cardInfo);
            onCardSelected(cardInfo, false, false);
        } else {
            super.callBackPopup(data, code, type, object);
        }
    }

    /**
     * Recalculates cost for a card; nothing happens while a promo code is on the booking. The
     * shown caller passes false for both flags, so the result is parked in paymentMethodLayout's
     * tag for Done to apply.
     */
    private void onCardSelected(CardInfo cardInfo, boolean isConfirmBooking, boolean isPaypalFlow) {
        if (bookingInfo != null && bookingInfo.getPromoCode() != null) {
            return;
        }
        int deliveryType = collectionType;
        // Once time is up on a non-reset booking with no payment started, the recalculation uses
        // self-collect type 0, as the time-up path does.
        if (bookingInfo != null && (!bookingInfo.isResetMedication) && bookingInfo.isTimeUp()) {
            boolean hasEnterPhoneNumber = (
                    bookingInfo != null
                            && Utility.getPaymentInfo(bookingInfo) != null
                            && !Utility.getPayUrl(bookingInfo).equals(""));
            if (!hasEnterPhoneNumber) {
                deliveryType = 0;
            }
        }
        final int finalDeliveryType = deliveryType;
        // Types 0 and 1 need a pharmacy, so the pharmacy list is fetched first and its first entry
        // cached; type 2 or 3 goes straight to recalculation.
        Observable.just(deliveryType == 0 || deliveryType == 1)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return NetworkService
                                .getPharmacies()
                                .map(addressInfos -> {
                                    if (addressInfos != null && addressInfos.size() > 0) {
                                        whiteCoatAddress = addressInfos.get(0);
                                    }
                                    return true;
                                });
                    }
                    return Observable.just(true);
                })
                .flatMap(aBoolean -> NetworkService.recalculationCost(getRecalculationCostData(cardInfo.getId(), finalDeliveryType)))
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo info) {
                        if (info != null) {
                            // Only the paypal or confirm flows apply the result immediately; the
                            // card-picker flow waits for Done.
                            if (isPaypalFlow || isConfirmBooking) {
                                bookingInfo.updateBookingInfo(info);
                                fillData();
                            } else {
                                paymentMethodLayout.setTag(info);
                            }
                        }
                    }
                });
    }


    /**
     * Builds the recalculation body. Card id comes from the argument or the first default card;
     * delivery keys depend on deliveryType; promo_code_id is 0 without a code. A JSONException is
     * logged and the partly filled object is returned.
     */
    private JSONObject getRecalculationCostData(String cardId, int deliveryType) {
        JSONObject object = new JSONObject();
        try {
            object.put("booking_id", bookingInfo.getBookingId());
            object.put("medications", bookingInfo.getSelectedMedsAndPackages());
            // A null card id falls back to the first card flagged default; with no default card,
            // card_id is left out.
            if (cardId != null) {
                object.put("card_id", cardId);
            } else if (cardInfoList != null && cardInfoList.size() > 0) {
                for (CardInfo cardInfo : cardInfoList) {
                    if (cardInfo.isDefault()) {
                        object.put("card_id", cardInfo.getId());
                        break;
                    }
                }
            }

            object.put("booking_id", bookingInfo.getBookingId());
            // Delivery types send the member address and time slot, with empty strings when either
            // is missing, and an empty pharmacy id.
            if (deliveryType == 2 || deliveryType == 3) {
                object.put("delivery_type", deliveryType == 2 ? "deliver" : "express");
                object.put("delivery_address_id", bookingInfo.getAddressInfo() != null ? bookingInfo.getAddressInfo().getMemberDeliveryAddressId() : "");
                String timeSlotId = "";
                String deliveryDate = "";
                if (bookingInfo.getTimeSlotInfo() != null) {
                    timeSlotId = bookingInfo.getTimeSlotInfo().getId();
                    deliveryDate = bookingInfo.getTimeSlotInfo().getDate();
                }
                object.put("delivery_timeslot_id", timeSlotId);
                object.put("delivery_date", deliveryDate);
                object.put("pharmacy_id", "");
            } else if (deliveryType == 1) {
                // Type 1 sends self_collect with the booking address's id, or the cached
                // pharmacy's when the booking has none.
                object.put("delivery_address_id", "");
                object.put("delivery_timeslot_id", "");
                // Left null when no pharmacy is known, which leaves the key out
                String pharmacyId = null;
                if (bookingInfo.getAddressInfo() != null) {
                    pharmacyId = bookingInfo.getAddressInfo().getAddressID();
                } else if (whiteCoatAddress != null) {
                    pharmacyId = whiteCoatAddress.getAddressID();
                }
                object.put("pharmacy_id", pharmacyId);
                object.put("delivery_type", "self_collect");
            } else if (deliveryType == 0) {
                // Type 0 sends self_collect with the cached pharmacy; pharmacy_id is omitted when
                // nothing is cached.
                object.put("delivery_address_id", "");
                object.put("delivery_timeslot_id", "");
                object.put("delivery_type", "self_collect");
                if (whiteCoatAddress != null) {
                    object.put("pharmacy_id", whiteCoatAddress.getAddressID());
                }
            }
            // The server receives 0 rather than a missing key when there is no promo code.
            if (bookingInfo.getPromoCode() != null) {
                object.put("promo_code_id", bookingInfo.getPromoCode().id);
            } else {
                object.put("promo_code_id", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void jsonError(@androidx.annotation.Nullable String error, int errorCode) {
        super.jsonError(error, errorCode);
    }

    /**
     * Dispatches by view id; ids not matched here go to the base class.
     */
    @Override
    public void onClick(View v) {
        if (lblPayNow.getId() == v.getId()) {
            // Loading is shown before the double-tap guard; a tap within 1000 ms of the last
            // accepted one hides it again and is ignored, e.g. taps at 5000 ms and 5600 ms elapsed
            // → the second is dropped.
            onToggleLoading(true);
            if (SystemClock.elapsedRealtime() - lastClickPayNowTime < 1000) {
                onToggleLoading(false);
                return;
            }
            lastClickPayNowTime = SystemClock.elapsedRealtime();
            // Outside Vietnam and Cambodia, an amount due with no chosen card starts the add-card
            // flow instead of submitting.
            boolean condition = !MasterDataUtils.getInstance().isVietnameseUser() && !MasterDataUtils.getInstance().isCambodiaUser();
            if (condition && selectedCardInfo == null && bookingInfo.getGrandTotalPayment() > 0) {
                processAddCard();
                return;
            }

            if (bookingInfo == null) return;

            // Submission needs a connection; without one only a message is shown.
            if (Utility.isConnectionAvailable(context)) {
                processCompleteBooking();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }

        } else if (lblComplete.getId() == v.getId()) {
            // Complete uses its own 1000 ms guard but no connectivity check.
            onToggleLoading(true);
            if (SystemClock.elapsedRealtime() - lastClickCompleteTime < 1000) {
                onToggleLoading(false);
                return;
            }
            lastClickCompleteTime = SystemClock.elapsedRealtime();
            processCompleteBooking();
        } else if (lblChangeAddress.getId() == v.getId()) {
            //have medications or not
            if (!(bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0 && (Utility.getPaymentInfo(bookingInfo) == null || Utility.getPayUrl(bookingInfo).equals("")))) {
                return;
            }
            // A sticky event carries the promo code back so the previous screen can re-apply it;
            // back is pressed twice to leave both this screen and the one before it.
            if (bookingInfo.getPromoCode() != null) {
                EventBus.getDefault().postSticky(new ChangeDeliveryAddressDuringConfirmEvent(bookingInfo.getPromoCode()));
            }
            getActivity().onBackPressed();
            getActivity().onBackPressed();

        } else if (closePaymentLayout.getId() == v.getId()) {
            lblDone.setTag(null); // closing without confirming discards the picked card
            setMenuVisibility(true, 0, getString(R.string.medication_service), 0);
            selectCardUILayout.setVisibility(View.GONE);
            setTitleBar();
        } else if (lblDone.getId() == v.getId()) {
            // Adopts the card parked by the drop-down, closes the picker and applies the
            // recalculated booking parked by onCardSelected, if any; with no card at all a prompt
            // is shown.
            CardInfo cardInfo = (CardInfo) lblDone.getTag();
            if (cardInfo != null) {
                selectedCardInfo = cardInfo;
            }
            if (selectedCardInfo != null) {
                setMenuVisibility(true, 0, getString(R.string.medication_service), 0);
                selectCardUILayout.setVisibility(View.GONE);
                setTitleBar();
                fillupSelectedCardInfo();
                BookingInfo paymentInfo = (BookingInfo) paymentMethodLayout.getTag();
                if (paymentInfo != null) {
                    bookingInfo.updateBookingInfo(paymentInfo);
                    fillData();
                    // Clearing the tag keeps a later Done from applying the same recalculation
                    // twice.
                    paymentMethodLayout.setTag(null); //reset tag value
                }
            } else {
                showMessage(getString(R.string.payment_method), getString(R.string.select_card_prompt));
            }
        } else if (createNewCardLayout.getId() == v.getId()) {
            if (Utility.isConnectionAvailable(context)) {
                processAddCard();
            } else {
                showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
            }
        } else if (cardInfoLayout.getId() == v.getId() || imgCard.getId() == v.getId() || lblCardInfo.getId() == v.getId() || coverCardLayout.getId() == v.getId() || v.getId() == txtAddPaymentMethod.getId() || txtChangePaymentMethod.getId() == v.getId()) {
            if (bookingInfo == null) {
                return;
            }
            onOpenSelectCard();
        } else if (btnApply.getId() == v.getId()) {
            // An enabled field means no code is applied, so the tap checks it; a disabled field
            // means the button reads Remove, and the booking is restored from the snapshot without
            // both promo codes and redrawn locally.
            if (txtCorporateIdentifier.getText().toString().length() > 0) {
                if (txtCorporateIdentifier.isEnabled()) {
                    onGetPharmacyCheckPromote();
                } else {
                    bookingInfo = originalBookingInfo.clone();
                    bookingInfo.setPromoCode(null);
                    bookingInfo.setAutoAppliedPromoCode(null);
                    fillData();
                }
            }
        } else if (btnApplyVN.getId() == v.getId()) {
            // Vietnamese removal is done on the server with the current delivery request; for
            // other users of this field the snapshot is restored, clearing only the regular promo
            // code.
            if (txtCorporateIdentifierVN.getText().toString().length() > 0) {
                if (txtCorporateIdentifierVN.isEnabled()) {
                    onGetPharmacyCheckPromote();
                } else {
                    if (MasterDataUtils.getInstance().isVietnameseUser()) {
                        // True when nothing is selected or collection is self-collect, the same
                        // test onRefreshConfirmPage uses to pick the pharmacy path.
                        boolean hasPaymentInfo = (Utility.isEmpty(bookingInfo.getSelectedMedsAndPackagesAsItems()) || (collectionType == 0 || collectionType == 1));
                        CalculationCostRequest request = getDeliveryCalculationCostRequest();
                        mPresenter.removePromoCodeVN(request, whiteCoatAddress, hasPaymentInfo);
                    } else {
                        bookingInfo = originalBookingInfo.clone();
                        bookingInfo.setPromoCode(null);
                        fillData();
                    }
                }
            }
        } else if (txtCancelBookingArt.getId() == v.getId()) {
            // Cancels the ART booking; onCancelCountDownSwabberBooking then returns to the booking
            // layer.
            mPresenter.cancelCountDownSwabberBooking(bookingID);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onRemovePromoCodeSuccess(StatusInfo statusInfo) {
        // Only error code 0 changes anything: the current booking becomes the new snapshot before
        // the server's booking is merged in and the screen redrawn.
        if (statusInfo.getErrorCode() == 0) {
            this.originalBookingInfo = bookingInfo.clone();
            BookingInfo bookingInfo = (BookingInfo) statusInfo.getObject();
            this.bookingInfo.updateBookingInfo(bookingInfo);
            fillData();
        }
    }

    public void processGetCardList() {
        mPresenter.onGetCardList();
    }

    /**
     * PayPal users vault a PayPal account through the drop-in; everyone else gets an add-card URL
     * that onGetAddCardUrlSuccess opens in a web view.
     */
    public void processAddCard() {
        if (Utility.isPaypalFlow()) {
            DropInRequest dropInRequest = new DropInRequest();
            dropInRequest.setPayPalRequest(new PayPalVaultRequest());
            dropInClient.launchDropIn(dropInRequest);
        } else {
            mPresenter.onGetAddCardUrl();
        }
    }

    /**
     * Builds the completion body and submits it. Buttons are disabled first to block duplicate
     * submits; conCompleteBooking, onCompleteBookingError or onPayConsultFail re-enable them.
     */
    public void processCompleteBooking() {
        JSONObject object = null;
        setPaymentButtonsEnable(false);
        try {
            object = new JSONObject();
            object.put("booking_id", bookingInfo.getBookingId());
            object.put("medications", bookingInfo.getSelectedMedsAndPackages());
            // Without a chosen card, the first default card is used; with none, card_id is
            // omitted.
            if (selectedCardInfo != null) {
                object.put("card_id", selectedCardInfo.getId());
            } else if (Utility.isNotEmpty(cardInfoList)) {
                for (CardInfo cardInfo : cardInfoList) {
                    if (cardInfo.isDefault()) {
                        object.put("card_id", cardInfo.getId());
                        break;
                    }
                }
            }

            // Delivery types send address id, time slot and date, with empty strings for missing
            // parts.
            if (collectionType == 2 || collectionType == 3) {
                object.put("delivery_type", collectionType == 2 ? "deliver" : "express");
                String memberDeliveryAddressId = "";
                if (bookingInfo.getAddressInfo() != null) {
                    memberDeliveryAddressId = bookingInfo.getAddressInfo().getMemberDeliveryAddressId();
                }
                object.put("delivery_address_id", memberDeliveryAddressId);
                // A Vietnamese delivery without an address id is sent as self_collect instead.
                if (TextUtils.isEmpty(memberDeliveryAddressId) && MasterDataUtils.getInstance().isVietnameseUser()) {
                    object.put("delivery_type", "self_collect");
                }
                String timeSlotId = "";
                String deliveryDate = "";
                if (bookingInfo.getTimeSlotInfo() != null) {
                    timeSlotId = bookingInfo.getTimeSlotInfo().getId();
                    deliveryDate = bookingInfo.getTimeSlotInfo().getDate();
                }
                object.put("delivery_timeslot_id", timeSlotId);
                object.put("delivery_date", deliveryDate);
                object.put("pharmacy_id", "");
            } else if (collectionType == 1) {
                // Type 1 sends the booking address's id as pharmacy, or an empty string when it
                // has none.
                object.put("delivery_address_id", "");
                object.put("delivery_timeslot_id", "");
                object.put("pharmacy_id", bookingInfo.getAddressInfo() != null ? bookingInfo.getAddressInfo().getAddressID() : "");
                object.put("delivery_type", "self_collect");
            } else if (collectionType == 0) {
                // Type 0 needs the cached pharmacy; when it is missing the pharmacy is fetched
                // with action completeBooking, which calls this method again, and the buttons stay
                // disabled meanwhile.
                if (whiteCoatAddress != null) {
                    object.put("delivery_address_id", "");
                    object.put("delivery_timeslot_id", "");
                    object.put("pharmacy_id", whiteCoatAddress.getAddressID());
                    object.put("delivery_type", "self_collect");
                } else {
                    pharmacyAction = PharmacyAction.completeBooking;
                    mPresenter.onGetPharmacy();
                    return;
                }
            }
            // The server receives 0 rather than a missing key when there is no promo code.
            if (bookingInfo.getPromoCode() != null) {
                object.put("promo_code_id", bookingInfo.getPromoCode().id);
            } else {
                object.put("promo_code_id", 0);
            }

            // Vietnamese users type contact and note in the separate delivery section; others use
            // etPhone and etNote.
            String phone = MasterDataUtils.getInstance().isVietnameseUser()
                    ? txtDeliveryContact.getText().toString().trim()
                    : etPhone.getText().toString().trim();
            String noteToDriver = MasterDataUtils.getInstance().isVietnameseUser()
                    ? txtNoteToDriverVn.getText().toString()
                    : etNote.getText().toString();
            if (!TextUtils.isEmpty(noteToDriver)) {
                object.put("note_to_driver", noteToDriver);
            } else {
                object.put("note_to_driver", "");
            }
            // An empty contact number falls back to the profile phone.
            if (!TextUtils.isEmpty(phone)) {
                object.put("delivery_contact_number", phone);
            } else {
                object.put("delivery_contact_number", MasterDataUtils.getInstance().getProfileInfo().getPhone());
            }
            // A country id of 0 means none was chosen, so the profile's phone country is used.
            if (phoneCountryId == 0) {
                phoneCountryId = MasterDataUtils.getInstance().getProfileInfo().getPhoneCountryId();
            }
            object.put("delivery_phone_country_id", phoneCountryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Captured before the call so conCompleteBooking can detect a profile change made while
        // the booking was in progress.
        isLastProfileUpdated = bookingInfo.isProfileUpdated();

        // Vietnamese and Cambodian bookings use a separate completion call; both end in
        // conCompleteBooking via onCompleteBookingSuccess.
        if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
            mPresenter.onCompleteBookingForVN(object);
        } else {
            mPresenter.onCompleteBooking(object);
        }

    }

    /**
     * Cancels pending queries, disposes both timers and unregisters the EventBus subscription made
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        if (countDownHelperART != null) {
            countDownHelperART.onDispose();
            countDownHelperART = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are hidden on every resume, even while the drop-in or 3-D Secure flow is running.
        setTabVisibility(false);

        if (isPreventOnResumeAction) return;

        // An open card picker means the user may have returned from adding a card, so the list is
        // reloaded after a 2000 ms delay under a progress dialog.
        if (selectCardUILayout.getVisibility() == View.VISIBLE) {
            showDialog();
            handler.postDelayed(() -> refreshCardList(), 2000);
        }

        setAllowingTogoBack();
        // With only a booking id, the booking is loaded here and the screen set up from it:
        // delivery type, card, go-back rule, prescription flag and timer.
        if (bookingInfo == null) {
            if (bookingID != null && !bookingID.equals("")) {
                mPresenter.onGetBookingDetail(bookingID, new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo info) {
                        if (info == null) return;
                        bookingInfo = info;
                        typeBooking = info.getType();

                        getDeliveryType();
                        if (selectedCardInfo == null) {
                            selectedCardInfo = Utility.getCardInfo(info);
                        }
                        bookingID = info.getBookingId();
                        fillData();

                        // Back is allowed only when prescriptions exist and payment has not
                        // started, the same condition lblChangeAddress requires.
                        allowToGoBack = info.getPrescriptionInfos() != null
                                && info.getPrescriptionInfos().size() > 0
                                && (Utility.getPaymentInfo(info) == null || Utility.getPayUrl(info).equals(""));
                        setAllowingTogoBack();
                        // Only moves the flag from false to the server value; a true argument is
                        // never overwritten.
                        if (!noPrescribedMedsOrPackages) {
                            noPrescribedMedsOrPackages = info.getNumberOfMedsAndPackages() == 0;
                        }
                        checkAndShowCountDownIfNeeded();

                    }
                });
            }
        }

        checkAndShowCountDownIfNeeded();
        // The first resume is skipped because the booking was just opened; later resumes check
        // that it is still active.
        if (isCheckActiveBooking) {
            checkBookingValid();
        } else {
            isCheckActiveBooking = true;
        }
    }

    private void checkBookingValid() {
        subscription.add(NetworkService.getActiveBooking()
                .subscribe(new SubscriberImpl<ActiveBookingServer>() {
                    @Override
                    public void onNext(ActiveBookingServer activeBookingServer) {
                        // No active booking means this order no longer applies, so after 500 ms
                        // the booking layer is selected.
                        if (activeBookingServer == null)
                            handler.postDelayed(() -> setSelectedLayer("LAYER_BOOKING"), 500);
                    }
                }));
    }


    /**
     * ===========================================
     * CONTROLLER
     * ============================================
     */

    public void showDialog() {
        // A new dialog is created on each call; hideDialog dismisses and releases it.
        dialogProgressBar = new DialogProgressBar(context, false);
        dialogProgressBar.show();
    }

    public void hideDialog() {
        if (dialogProgressBar != null) {
            dialogProgressBar.dismiss();
            dialogProgressBar = null;
        }
    }

    public void refreshCardList() {
        // The dialog is hidden whether or not the list was requested.
        if (Utility.isConnectionAvailable(context)) {
            processGetCardList();
        } else {
            showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
        }
        hideDialog();
    }

    public void goToPaymentViaConsultation() {
        // Prefers the booking returned by completion; hasConsultEventProperty is set by
        // onUpdateTrackingProperty in conCompleteBooking.
        PaymentWebViewFragment paymentWebViewFragment = PaymentWebViewFragment.newIntance(typeBooking, layerId, bookingInfoComplete == null ? bookingInfo : bookingInfoComplete, null, hasConsultEventProperty, historyInfo);
        pushFragment(layerId, paymentWebViewFragment, layerId + " Settings", 0, true, false);
    }

    private void setAllowingTogoBack() {
        // Refreshes the title bar and card summary after allowToGoBack changes.
        setTitleBar();
        fillupSelectedCardInfo();
    }

    /**
     * Analytics properties built when a completion response arrives and passed on to the payment
     * web view.
     */
    private EventProperty hasConsultEventProperty;

    private void onUpdateTrackingProperty() {
        // Express bookings report "Express"; others report the time slot text as shown, and the
        // address as shown in lblPickupAddress.
        String deliveryTime = bookingInfo.isExpressDelivery() ? "Express" : lblDeliveryTime.getText().toString();
        hasConsultEventProperty = new EventProperty()
                .put("Confirm", true)
                .put("Consultation ID", bookingInfo.getCode())
                .put("Delivery Address", lblPickupAddress.getText().toString())
                .put("Delivery Time Slot", deliveryTime)
                .put("Pay Now", false)
                .put("Consult Profile Type", bookingInfo.getProfileType())
                .put("Total Amount Paid (w/GST)" , bookingInfo.getGrandTotalPayment())
                .put("Waived Consultation Fees" , bookingInfo.isWaiveConsultationFee())
                .put("Waived Medication Fees" , bookingInfo.isWaiveMedicationFee())
                .put("Waived Practice Fees" , bookingInfo.isWaivePracticeFee());
    }

    /**
     * Promo code supplied with the booking upfront; used as a fallback code in
     * processCheckPromoCode and reported first by getPromoCode.
     */
    private PromoCode upfrontPromoCode;

    public void processCheckPromoCode() {
        // Code priority: regular field, Vietnamese field, upfront code, auto-applied code.
        // Example: both fields empty and no upfront code → the auto-applied code is checked. With
        // no code at all, no request is sent.
        String promoCode = !TextUtils.isEmpty(txtCorporateIdentifier.getText().toString()) ? txtCorporateIdentifier.getText().toString() : txtCorporateIdentifierVN.getText().toString();
        if (TextUtils.isEmpty(promoCode) && upfrontPromoCode != null) {
            promoCode = upfrontPromoCode.name;
        }
        if (TextUtils.isEmpty(promoCode) && bookingInfo.getAutoAppliedPromoCode() != null) {
            promoCode = bookingInfo.getAutoAppliedPromoCode();
        }
        if (!TextUtils.isEmpty(promoCode)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("booking_id", bookingInfo.getBookingId());
                jsonObject.put("medications", bookingInfo.getSelectedMedsAndPackages());
                jsonObject.put("promo_code", promoCode);
                if (selectedCardInfo != null) {
                    jsonObject.put("card_id", selectedCardInfo.getId());
                }
                // Delivery types send address, slot and date (empty strings when missing) but no
                // pharmacy id.
                if (collectionType == 2 || collectionType == 3) {
                    jsonObject.put("delivery_type", collectionType == 2 ? "deliver" : "express");
                    String memberDeliveryAddressId = "";
                    if (bookingInfo.getAddressInfo() != null) {
                        memberDeliveryAddressId = bookingInfo.getAddressInfo().getMemberDeliveryAddressId();
                    }
                    String timeSlotId = "";
                    String deliveryDate = "";
                    if (bookingInfo.getTimeSlotInfo() != null) {
                        timeSlotId = bookingInfo.getTimeSlotInfo().getId();
                        deliveryDate = bookingInfo.getTimeSlotInfo().getDate();
                    }
                    jsonObject.put("delivery_address_id", memberDeliveryAddressId);
                    jsonObject.put("delivery_timeslot_id", timeSlotId);
                    jsonObject.put("delivery_date", deliveryDate);
                } else if (collectionType == 1) {
                    // Type 1 uses the booking address's pharmacy, falling back to the cached
                    // pharmacy address.
                    String pharmacyId = bookingInfo.getAddressInfo() != null
                            ? bookingInfo.getAddressInfo().getAddressID()
                            : whiteCoatAddress.getAddressID();
                    jsonObject.put("delivery_type", "self_collect");
                    jsonObject.put("delivery_address_id", "");
                    jsonObject.put("delivery_timeslot_id", "");
                    jsonObject.put("pharmacy_id", pharmacyId);
                } else if (collectionType == 0) {
                    // Type 0 needs the cached pharmacy, so the check is restarted after a pharmacy
                    // lookup that re-enters this method.
                    if (whiteCoatAddress == null) {
                        onGetPharmacyCheckPromote();
                        return;
                    }

                    jsonObject.put("delivery_type", "self_collect");
                    jsonObject.put("delivery_address_id", "");
                    jsonObject.put("delivery_timeslot_id", "");
                    jsonObject.put("pharmacy_id", whiteCoatAddress.getAddressID());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response is handled by onCheckPromoteCodeSuccess.
            mPresenter.onCheckPromo(jsonObject);
        }
    }


    /**
     * Only acts while an amount is due (Complete hidden). With no card passed, the first default
     * card is shown; the chosen card is returned, and the parameter shadows the field, so
     * selectedCardInfo is not changed here.
     */
    public CardInfo fillupCardInfo(CardInfo selectedCardInfo) {
        if (lblComplete.getVisibility() == View.GONE) {
            lblSelectCardTitle.setText(context.getText(R.string.select_card));
            lblSelectCardDescription.setText(context.getText(R.string.delivery_charge_));
            if (selectedCardInfo == null && cardInfoList != null && cardInfoList.size() > 0) {
                boolean foundDefaultCard = false;
                for (int i = 0; i < cardInfoList.size(); i++) {
                    if (cardInfoList.get(i).isDefault()) {
                        selectedCardInfo = cardInfoList.get(i);
                        onSetupUIChooseCardInfo(selectedCardInfo);
                        foundDefaultCard = true;
                    }
                    if (foundDefaultCard) {
                        break;
                    }
                }
            } else if (selectedCardInfo != null) {
                onSetupUIChooseCardInfo(selectedCardInfo);
            }
        }
        return selectedCardInfo;
    }

    public void setAddressInfo() {
        // Saves the typed phone and its country when the field loses focus and shows the keyboard
        // when it gains focus; listeners are re-set on every fillData.
        etPhone.setOnFocusChangeListener((view, b) -> {
            if (!view.isFocused()) {
                lastUpdateDeliPhone = etPhone.getText().toString();
                lastUpdateDeliPhoneCountryId = phoneCountryId;
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        txtDeliveryContact.setOnFocusChangeListener((view, b) -> {
            if (!view.isFocused()) {
                lastUpdateDeliPhone = txtDeliveryContact.getText().toString();
                lastUpdateDeliPhoneCountryId = phoneCountryId;
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        // The picker is started from the host activity; the chosen country comes back as a
        // SelectedCountryEvent.
        lblCountryCode.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            ((Activity) context).startActivityForResult(intent, Navigator.REQUEST_COUNTRY_PICKER);
        });

        // The Vietnamese delivery argument takes priority over the booking's own address.
        AddressInfo address = deliveryAddress;
        if (address == null) {
            address = bookingInfo.getAddressInfo();
        }
        if (address != null) {
            // Joins address, floor and ", postal code", each empty when missing; e.g. address A,
            // floor F, postal P → "A F, P", and with no floor → "A , P".
            lblPickupAddress.setText(String.format("%s %s%s",
                    ((address.getAddress() != null && !address.getAddress().equals("")) ? address.getAddress() : ""),
                    ((address.getFloorNumber() != null && !address.getFloorNumber().equals("")) ? address.getFloorNumber() : ""),
                    ((address.getPostalCode() != null && !address.getPostalCode().equals("")) ? ", " + address.getPostalCode() : "")));

            if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                pickupLayout.setVisibility(View.VISIBLE);
            } else pickupLayout.setVisibility(View.GONE);
            reminderForSelfCollectedPharmacyLayout.setVisibility(View.GONE);

            ProfileInfo user = MasterDataUtils.getInstance().getProfileInfo();
            // A phone typed earlier takes priority over the profile phone, so redraws do not lose
            // the user's edit; the same goes for the country id.
            if (!lastUpdateDeliPhone.isEmpty()) {
                txtDeliveryContact.setText(lastUpdateDeliPhone);
                etPhone.setText(lastUpdateDeliPhone);
            } else {
                etPhone.setText(user.getPhone());
                txtDeliveryContact.setText(user.getPhone());
            }
            if (lastUpdateDeliPhoneCountryId != -1) {
                phoneCountryId = lastUpdateDeliPhoneCountryId;
            } else {
                phoneCountryId = user.getPhoneCountryId();
            }
            // Shows the dial code of the matching country and prefixes the Vietnamese contact with
            // it unless it already starts with "+".
            for (Country country : SharePreferenceData.getMasterData(getContext()).countries) {
                if (country.id == phoneCountryId) {
                    String dial = "+" + country.dial;
                    lblCountryCode.setText(dial);
                    String currentPhone = txtDeliveryContact.getText().toString();
                    if (!TextUtils.isEmpty(currentPhone) && !currentPhone.startsWith("+")) {
                        txtDeliveryContact.setText(dial + currentPhone);
                    }
                    break;
                }
            }
            // Scheduled delivery shows the time slot and phone rows outside Vietnam; a missing
            // slot hides both.
            if (collectionType == 2) {
                lblTextPickup.setText(getString(R.string.lbl_deli_address));
                TimeSlotInfo timeSlotInfo = bookingInfo.getTimeSlotInfo();
                if (timeSlotInfo != null) {
                    // Slot times are reformatted to 12-hour with lower-case am/pm, e.g. "14:00:00"
                    // and "16:00:00" → "2:00 pm - 4:00 pm".
                    String deliDate = Utility.getDateFormat("HH:mm:ss", "h:mm aa", timeSlotInfo.getStartTime()) + " - ";
                    deliDate += Utility.getDateFormat("HH:mm:ss", "h:mm aa", timeSlotInfo.getEndTime());
                    deliDate = deliDate.replaceAll("AM", "am").replaceAll("PM", "pm");
                    lblDeliveryTime.setText(deliDate);
                    if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                        deliveryTimeLayout.setVisibility(View.VISIBLE);
                        deliveryPhoneLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    deliveryTimeLayout.setVisibility(View.GONE);
                    deliveryPhoneLayout.setVisibility(View.GONE);
                }

                if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                    pickupLayout.setVisibility(View.VISIBLE);
                }

            } else if (collectionType == 3) {
                // Express delivery has no time slot, but shows address and phone rows outside
                // Vietnam.
                deliveryTimeLayout.setVisibility(View.GONE);
                if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                    pickupLayout.setVisibility(View.VISIBLE);
                    deliveryPhoneLayout.setVisibility(View.VISIBLE);
                }

            } else {
                // Self-collect types hide the address, phone and time rows and relabel the pickup
                // title.
                pickupLayout.setVisibility(View.GONE);
                deliveryPhoneLayout.setVisibility(View.GONE);
                lblTextPickup.setText(getString(R.string.self_collect_at));
                deliveryTimeLayout.setVisibility(View.GONE);
            }
        } else {
            pickupLayout.setVisibility(View.GONE);
            reminderForSelfCollectedPharmacyLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        // Only results of this screen's country-picker request are applied; the contact text is
        // not re-prefixed here.
        if (event.requestCode == Navigator.REQUEST_COUNTRY_PICKER) {
            phoneCountryId = event.country.id;
            String dialCode = "+" + event.country.dial;
            lblCountryCode.setText(dialCode);
        }
    }

    public double getDeliveryFee() {
        return bookingInfo.getDeliveryFee();
    }


    /**
     * Redraws every section from bookingInfo. Returns when the fragment is detached; medicine rows
     * are cleared first because medication and package rows are appended again each call.
     */
    public void fillData() {

        if (getActivity() == null || !isAdded()) {
            return;
        }

        medicineDetailLayout.removeAllViews();
        setAddressInfo();
        mainLayout.setVisibility(View.VISIBLE);
        if (bookingInfo != null) {
            PaymentCorporateInfo paymentCorporateInfo = bookingInfo.getPaymentCorporateInfo();
            PaymentSubscription paymentSubscription = bookingInfo.getPaymentSubscription();
            // A corporate account is shown only for the patient's own booking; otherwise a
            // subscription account if present.
            if (paymentCorporateInfo != null && bookingInfo.getChildProfileInfo() == null) {
                accountLayout.setVisibility(View.VISIBLE);
                lblAccountType.setText(getString(R.string.corporate_account));
                lblAccountID.setText(paymentCorporateInfo.getName());
            } else if (paymentSubscription != null) {
                accountLayout.setVisibility(View.VISIBLE);
                lblAccountType.setText(getString(R.string.subscription_account2));
                lblAccountID.setText(paymentSubscription.getName());
            } else {
                accountLayout.setVisibility(View.GONE);
            }
        } else {
            accountLayout.setVisibility(View.GONE);
        }
        // Text-based bookings hide tax and totals; others show tax only for a non-zero rate.
        if (bookingInfo.isTextBased()) {
            hideGST();
            totalGroup.setVisibility(View.GONE);
        } else {
            if (bookingInfo.getTaxInfo() != null && bookingInfo.getTaxInfo().getAmount() != 0) {
                lblGST.setText(Utility.getMoneyFormatted(bookingInfo.getTaxInfo().getFee()));
                // The rate is truncated to an int, e.g. a rate of 7.5 shows "GST (7%)".
                lblTextGST.setText("GST (" + (int) (bookingInfo.getTaxInfo().getAmount()) + "%)");
            } else {
                hideGST();
            }
        }

        lblTotalCharge.setText(Utility.getMoneyFormatted(bookingInfo.getGrandTotalCreditCard()));
        if (bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
            ProfileInfo profileInfo = getProfileInfo();
            // Medication rows are drawn with delivery details except for payment types 4 and 5.
            int paymentType = Utility.getPaymentType(profileInfo, bookingInfo.getChildProfileInfo() != null);
            showMedicicationDetail(paymentType != 4 && paymentType != 5);
            // Non-Vietnamese users see the section when any row was drawn; Vietnamese users when
            // at least one medication or package is chosen.
            if (hasSelectedMedicine && !MasterDataUtils.getInstance().isVietnameseUser() || (MasterDataUtils.getInstance().isVietnameseUser() && bookingInfo.isChosenAtLeastOneMedOrPackagePrescription())) {
                medicineLayout.setVisibility(View.VISIBLE);
            } else {
                medicineLayout.setVisibility(View.GONE);
                groupNoteToDriver.setVisibility(View.GONE);
                layoutDeliveryAddress.setVisibility(View.GONE);
                layoutPickupDeadline.setVisibility(View.GONE);
                layoutDeliveryContact.setVisibility(View.GONE);
                layoutDeliveryNoteToDriver.setVisibility(View.GONE);
            }
        } else {
            medicineLayout.setVisibility(View.GONE);
            groupNoteToDriver.setVisibility(View.GONE);
            layoutDeliveryAddress.setVisibility(View.GONE);
            layoutPickupDeadline.setVisibility(View.GONE);
            layoutDeliveryContact.setVisibility(View.GONE);
            layoutDeliveryNoteToDriver.setVisibility(View.GONE);
        }
        showDetailPaymentInfo();
        showDeliveryLayout();
        fillupChooseCardInfo();
        // Fees depend on the booking state: text-based, consulted or re-buying medication, or
        // other.
        if (bookingInfo.isTextBased()) {
            subtotalConsultationLayout.setVisibility(View.GONE);
            setConsultationFee();
        } else if (isConsultedOrRebuyMeds()) {
            // A status-5 reset-medication booking is a re-purchase, so consultation rows are
            // hidden.
            if (bookingInfo.getStatusValue() == 5 && bookingInfo.isResetMedication) {
                consultationFeeLayout.setVisibility(View.GONE);
                subtotalConsultationLayout.setVisibility(View.GONE);
                lineMedicine.setVisibility(View.GONE);
            } else {
                consultationFeeLayout.setVisibility(View.VISIBLE);
                subtotalConsultationLayout.setVisibility(View.VISIBLE);
                lineMedicine.setVisibility(View.VISIBLE);

                setConsultationFee();
                setWaivedConsultationLayout();
                setAfterOfficeHrChargeLayout();
            }
            setPracticeChargeLayout();
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            setWaivedMedicationLayout();
        } else {
            // Other states show only the medication subtotal.
            consultationFeeLayout.setVisibility(View.GONE);
            subtotalConsultationLayout.setVisibility(View.GONE);
            waivedConsultationLayout.setVisibility(View.GONE);
            practiceChargeLayout.setVisibility(View.GONE);

            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
        }
        lblGrandTotal.setText(Utility.getMoneyFormatted(bookingInfo.getGrandTotalPayment()));

        updatePayNowButtonTitle();

        checkAndTogglePromoCodeLayout();

        PromoCode promoCodeInfo = bookingInfo.getPromoCode();
        // A code counts as applied when flagged applied, or when it is non-reusable and named;
        // both fields then show it and the buttons switch to Remove.
        if ((promoCodeInfo != null && promoCodeInfo.isApplied) || (promoCodeInfo != null && !promoCodeInfo.reusable && !TextUtils.isEmpty(promoCodeInfo.name))) {
            txtCorporateIdentifier.setHintTextColor(context.getResources().getColor(R.color.gray1));
            txtCorporateIdentifier.setHint("");
            txtCorporateIdentifier.setText(promoCodeInfo.name);
            txtCorporateIdentifierVN.setHintTextColor(context.getResources().getColor(R.color.gray1));
            txtCorporateIdentifierVN.setHint("");
            txtCorporateIdentifierVN.setText(promoCodeInfo.name);
            btnApply.setBackgroundResource(0);
            btnApply.setTextColor(context.getResources().getColor(R.color.primary_color));
            btnApply.setTypeface(Typeface.DEFAULT_BOLD);
            btnApply.setAllCaps(false);
            btnApply.setText(R.string.remove);
            btnApply.setGravity(Gravity.BOTTOM);

            btnApplyVN.setBackgroundResource(0);
            btnApplyVN.setTextColor(context.getResources().getColor(R.color.primary_color));
            btnApplyVN.setTypeface(Typeface.DEFAULT_BOLD);
            btnApplyVN.setAllCaps(false);
            btnApplyVN.setText(R.string.remove);
            btnApplyVN.setGravity(Gravity.BOTTOM);

            // Delivery and total discounts use the general discount row; consultation discounts
            // use their own row. The separator is hidden only for free delivery.
            switch (promoCodeInfo.type) {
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
                    discountLayoutSeparator.setVisibility(promoCodeInfo.type == PromoCode.PromoCodeType.FREE_DELIVERY ? View.GONE : View.VISIBLE);
                    lblDiscountTitle.setText(promoCodeInfo.title);
                    lblDiscountAmount.setText(promoCodeInfo.value);
                    break;
                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                    discountLayout.setVisibility(View.GONE);
                    discountLayoutSeparator.setVisibility(View.GONE);
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(promoCodeInfo.title);
                    lblConsultationDiscountValue.setText(promoCodeInfo.value);
                    break;
                default:
                    break;
            }


            // A code applied after tax is moved to the lower discount row.
            if (promoCodeInfo.isApplyPromoAfterTax) {
                discountLayout.setVisibility(View.GONE);
                lowerDiscountLayout.setVisibility(View.VISIBLE);
                lblLowerDiscountTitle.setText(promoCodeInfo.title);
                lblLowerDiscountAmount.setText(promoCodeInfo.value);
            }

        } else {
            // No applied code: discount rows are cleared and card-BIN discounts, if any, are shown
            // instead.
            lblDiscountTitle.setText("");
            lblDiscountAmount.setText("");
            discountLayout.setVisibility(View.GONE);
            lblLowerDiscountTitle.setText("");
            lblLowerDiscountAmount.setText("");
            lowerDiscountLayout.setVisibility(View.GONE);
            consultationDiscountLayout.setVisibility(View.GONE);
            discountLayoutSeparator.setVisibility(View.GONE);

            BinDiscount binDiscount = bookingInfo.binDiscount;
            if (binDiscount != null) {
                if (Utility.isNotEmpty(binDiscount.deliveryDiscountLabel)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(binDiscount.deliveryDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.deliveryDiscount);
                }

                // When both delivery and bill discounts exist, the bill discount overwrites the
                // delivery text in the same row.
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

                if (Utility.isNotEmpty(binDiscount.getBinServiceDiscountLabel())) {
                    rlBinServiceDisountInfo.setVisibility(View.VISIBLE);
                    tvBinDiscountServiceInfo.setText(binDiscount.getBinServiceDiscountLabel());
                    tvBinDiscountValue.setText(binDiscount.getBinServiceDiscount());
                }
            }

            btnApply.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            btnApply.setTextColor(context.getResources().getColor(R.color.white));
            btnApply.setTypeface(Typeface.DEFAULT);
            btnApply.setAllCaps(true);
            btnApply.setText(R.string.apply);
            btnApply.setGravity(Gravity.CENTER);

            btnApplyVN.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            btnApplyVN.setTextColor(context.getResources().getColor(R.color.white));
            btnApplyVN.setTypeface(Typeface.DEFAULT);
            btnApplyVN.setAllCaps(true);
            btnApplyVN.setText(R.string.apply);
            btnApplyVN.setGravity(Gravity.CENTER);

            int hintTextColor = R.color.grey4_color;
            int hintIdentifier = R.string.lbl_coporate_identifier;
            int hintPromoCode = R.string.enter_promo_code;
            // A code that exists but is not applied shows red "wrong promo code" hints; with no
            // code the fields are emptied.
            if (promoCodeInfo != null) {
                hintTextColor = R.color.red_color;
                hintIdentifier = R.string.wrong_promo_code;
                hintPromoCode = R.string.wrong_promo_code;
            } else {
                this.txtCorporateIdentifier.setText("");
                this.txtCorporateIdentifierVN.setText("");
            }
            txtCorporateIdentifier.setHintTextColor(context.getResources().getColor(hintTextColor));
            txtCorporateIdentifier.setHint(hintIdentifier);

            txtCorporateIdentifierVN.setHintTextColor(context.getResources().getColor(hintTextColor));
            txtCorporateIdentifierVN.setHint(hintPromoCode);
        }

        // An auto-applied code overrides the display above with the code text and Remove buttons.
        if (bookingInfo.getAutoAppliedPromoCode() != null && !bookingInfo.getAutoAppliedPromoCode().isEmpty()) {
            txtCorporateIdentifier.setHintTextColor(context.getResources().getColor(R.color.gray1));
            txtCorporateIdentifier.setHint("");
            txtCorporateIdentifier.setText(bookingInfo.getAutoAppliedPromoCode());
            txtCorporateIdentifierVN.setHintTextColor(context.getResources().getColor(R.color.gray1));
            txtCorporateIdentifierVN.setHint("");
            txtCorporateIdentifierVN.setText(bookingInfo.getAutoAppliedPromoCode());
            btnApply.setBackgroundResource(0);
            btnApply.setTextColor(context.getResources().getColor(R.color.primary_color));
            btnApply.setTypeface(Typeface.DEFAULT_BOLD);
            btnApply.setAllCaps(false);
            btnApply.setText(R.string.remove);
            btnApply.setGravity(Gravity.BOTTOM);
            btnApplyVN.setBackgroundResource(0);
            btnApplyVN.setTextColor(context.getResources().getColor(R.color.primary_color));
            btnApplyVN.setTypeface(Typeface.DEFAULT_BOLD);
            btnApplyVN.setAllCaps(false);
            btnApplyVN.setText(R.string.remove);
            btnApplyVN.setGravity(Gravity.BOTTOM);
        }

        // A stored note is restored only when non-empty, so an empty booking note does not erase
        // the user's typing.
        if (!TextUtils.isEmpty(bookingInfo.noteToDriver)) {
            etNote.setText(bookingInfo.noteToDriver);
            txtNoteToDriverVn.setText(bookingInfo.noteToDriver);
        }

        // Child bookings sum grand total and tax, e.g. 40 + 2.8 → "$ 42.80"; others add the tax
        // fee to the card total.
        if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
            double totalIncludeGST = bookingInfo.sumGrandTotal + bookingInfo.sumTaxFee;
            tvTotalIncl.setText(String.format("$ %.2f", totalIncludeGST));
        } else {
            double total = bookingInfo.getGrandTotalCreditCard();
            if (bookingInfo.getTaxInfo() != null) {
                total += bookingInfo.getTaxInfo().getFee();
            }
            tvTotalIncl.setText(Utility.getMoneyFormatted(total));
        }

        // ============= Insurance AIA Corp Benefit ===============
        InsurancePaymentInfo aiaCorp = bookingInfo.aiaCorporate;
        // Insurance info fills either the text-based benefit block or the itemised rows.
        if (aiaCorp != null) {
            if (bookingInfo.isTextBased()) {
                groupTextBasedAIABenefit.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(aiaCorp.profileScheme)) {
                    groupInsuranceScheme.setVisibility(View.VISIBLE);
                }
                groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
                lblInsuranceScheme.setText(aiaCorp.profileScheme);
                // Waiver labels use the profile name when the insurer waives that charge, else the
                // generic label.
                if (aiaCorp != null && aiaCorp.isWaiveConsultCharge) {
                    lblTextWaiveConsultationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                } else {
                    lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                }

                if (aiaCorp != null && aiaCorp.isWaiveMedicationCharge) {
                    lblTextWaiveMedicationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                } else {
                    lblTextWaiveMedicationFee.setText(R.string.waive_medication);
                }

                // Counts hidden rows among the five, e.g. only co-pay present → 4 hidden, so the
                // section stays visible.
                int hiddenCount = 0;
                if (!TextUtils.isEmpty(aiaCorp.benefits)) {
                    groupInsuranceBenefit.setVisibility(View.VISIBLE);
                    if (Utility.isNotEmpty(aiaCorp.subscriptionProfileName)) {
                        tvInsuranceBenefitTitle.setText(aiaCorp.subscriptionProfileName);
                    } else {
                        tvInsuranceBenefitTitle.setText(bookingInfo.getProfileName(getContext()));
                    }
                    tvInsuranceBenefit.setText(aiaCorp.benefits);
                } else {
                    groupInsuranceBenefit.setVisibility(View.GONE);
                    hiddenCount++;
                }
                if (!TextUtils.isEmpty(aiaCorp.coPay)) {
                    groupInsuranceCoPay.setVisibility(View.VISIBLE);
                    tvInsuranceCoPay.setText(aiaCorp.coPay);
                } else {
                    groupInsuranceCoPay.setVisibility(View.GONE);
                    hiddenCount++;
                }

                if (!TextUtils.isEmpty(aiaCorp.excess)) {
                    groupInsuranceExcess.setVisibility(View.VISIBLE);
                    tvInsuranceExcess.setText(aiaCorp.excess);
                } else {
                    groupInsuranceExcess.setVisibility(View.GONE);
                    hiddenCount++;
                }

                if (!TextUtils.isEmpty(aiaCorp.corporateDiscountName) && !TextUtils.isEmpty(aiaCorp.corporateDiscountValue)) {
                    groupInsuranceDiscount.setVisibility(View.VISIBLE);
                    tvInsuranceDiscountName.setText(aiaCorp.corporateDiscountName);
                    tvInsuranceDiscountValue.setText(aiaCorp.corporateDiscountValue);
                } else {
                    groupInsuranceDiscount.setVisibility(View.GONE);
                    hiddenCount++;
                }

                if (!TextUtils.isEmpty(aiaCorp.billAmount) && !TextUtils.isEmpty(aiaCorp.billLabel)) {
                    groupInsuranceAIAHomeBaseFees.setVisibility(View.VISIBLE);
                    tvInsuranceAIAHomeBaseBillTitle.setText(aiaCorp.billLabel);
                    tvInsuranceAIAHomeBaseBillCompany.setText(aiaCorp.billCompanyName);
                    tvInsuranceAIAHomeBaseBillAmount.setText(aiaCorp.billAmount);
                } else {
                    groupInsuranceAIAHomeBaseFees.setVisibility(View.GONE);
                    hiddenCount++;
                }

                // All five rows empty hides the whole insurance section.
                if (hiddenCount == 5) {
                    groupInsurancePaymentInfo.setVisibility(View.GONE);
                }
            }
        } else {
            // Without insurance info, the insurance rows and scheme are hidden and generic waiver
            // labels restored.
            if (bookingInfo.isTextBased()) {
                grandTotalTopDivider.setVisibility(View.GONE);
            }
            groupInsuranceScheme.setVisibility(View.GONE);
            groupInsurancePaymentInfo.setVisibility(View.GONE);
            lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
            lblTextWaiveMedicationFee.setText(R.string.waive_medication);
        }

        // Package, medical-service and CDMP rows are drawn last.
        updatePackagePrescriptions();
        updateMedicalServices();
        onCdmpUISetup();
    }

    /**
     * Appends a row for each package with status 0 or 1 after the medication rows and refreshes
     * the subtotal when any is added.
     */
    private void updatePackagePrescriptions() {
        if (bookingInfo != null && bookingInfo.packagePrescriptions != null && bookingInfo.packagePrescriptions.size() > 0) {
            int addedMedicines = 0;
            for (PackagePrescription packagePrescription : bookingInfo.packagePrescriptions) {
                if (packagePrescription.statusValue == 0 || packagePrescription.statusValue == 1) {
                    View view = getPackagePrescriptionView(packagePrescription, medicineDetailLayout);
                    medicineDetailLayout.addView(view);
                    addedMedicines++;
                }
            }
            if (addedMedicines > 0) {
                medicineLayout.setVisibility(View.VISIBLE);
                medicineDetailLayout.setVisibility(View.VISIBLE);
                lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            }
        }
    }

    /**
     * Hides the total-charge, tax and total-including-tax rows and uses the plain grand-total
     * label.
     */
    private void hideGST() {
        rlChargeLayout.setVisibility(View.GONE);
        rlGstLayout.setVisibility(View.GONE);
        rlInsurancePaymentGroup.setVisibility(View.GONE);
        lblTextGrandTotal.setText(getString(R.string.grand_total2));
    }

    private View getPackagePrescriptionView(PackagePrescription packagePrescription, final ViewGroup viewGroup) {
        // Inflated with the parent for layout params but not attached; the caller adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, viewGroup, false);
        TextView packageName = view.findViewById(R.id.tvPackageName);
        TextView packagePrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentLayout = view.findViewById(R.id.contentView);

        packageName.setText(packagePrescription.name);
        packagePrice.setVisibility(View.VISIBLE);
        packagePrice.setText(Utility.getMoneyFormatted(packagePrescription.amount));
        if (packagePrescription.medications != null && packagePrescription.medications.size() > 0) {
            int padding = (int) context.getResources().getDimension(R.dimen.padding_xsmall);

            for (PrescriptionInfo medication : packagePrescription.medications) {
                // Each medication shows its name, a line break and a bold quantity.
                String html = String.format("%s <br></br> <b>%s %s </b>",
                        medication.getName(),
                        context.getString(R.string.text_quantity),
                        Utility.getDecimalFormatted(medication.getQuantity()));
                View textView = mWidget.createInlineTextItem(html);
                contentLayout.addView(textView);
                // Params come from contentView after addView; the cast assumes a LinearLayout
                // parent.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.topMargin = padding;
            }
        }
        return view;
    }

    /**
     * Rebuilds the medical-services section: services and package services with status 0 or 1, a
     * waived line, subtotal, and a service-type row when billed with a positive price.
     */
    private void updateMedicalServices() {
        medicalServicesLayout.removeAllViews();

        if (bookingInfo != null) {
            boolean shouldAddMedicalServiceType = bookingInfo.medicalServiceType != null
                    && bookingInfo.medicalServiceType.showInBill;

            if (bookingInfo.medicalServices != null && bookingInfo.medicalServices.size() > 0) {
                int addedCount = 0;
                for (MedicalService service : bookingInfo.medicalServices) {
                    if (service.statusValue == 0
                            || service.statusValue == 1) {
                        View view = mWidget.getMedicalServiceView(service, medicalServicesLayout, shouldAddMedicalServiceType);
                        medicalServicesLayout.addView(view);
                        addedCount++;
                    }
                }
                // The group is shown when at least one service row was added.
                if (addedCount > 0) {
                    groupMedicalServices.setVisibility(View.VISIBLE);
                }

                if (bookingInfo.isWaiveMedicalServices) {
                    waivedMedicalServicesLayout.setVisibility(View.VISIBLE);
                    lblWaiveMedicalServicesFee.setText(Utility.getWaivedMoneyFormatted(bookingInfo.waiveMedicalServicesFee));
                } else {
                    waivedMedicalServicesLayout.setVisibility(View.GONE);
                }
            } else {
                groupMedicalServices.setVisibility(View.GONE);
            }

            if (bookingInfo.packageMedicalServices != null && bookingInfo.packageMedicalServices.size() > 0) {
                int addedCount = 0;
                for (PackageMedicalService service : bookingInfo.packageMedicalServices) {
                    if (service.statusValue == 0
                            || service.statusValue == 1) {
                        View view = mWidget.getPackageMedicalServiceView(service, medicalServicesLayout, shouldAddMedicalServiceType);
                        medicalServicesLayout.addView(view);
                        addedCount++;
                    }
                }
                if (addedCount > 0) {
                    groupMedicalServices.setVisibility(View.VISIBLE);
                }
            }

            // The subtotal is set whenever the booking exists, even when no rows were added.
            lblMedicalServicesSubTotal.setText(Utility.getMoneyFormatted(bookingInfo.calculateServiceSubTotal()));

            // The service-type row is appended after all service rows.
            if (shouldAddMedicalServiceType && bookingInfo.medicalServiceType.price > 0) {
                View view = mWidget.getMedicalServiceTypeView(bookingInfo.medicalServiceType, medicalServicesLayout);
                medicalServicesLayout.addView(view);
            }
        }
    }

    /**
     * Label priority: text-based "Proceed", zero total "Confirm", Vietnam or Cambodia "Continue",
     * else "Proceed" with a card or "Proceed & add card" without.
     */
    private void updatePayNowButtonTitle() {
        if (bookingInfo == null) {
            return;
        }
        double grandTotal = bookingInfo.getGrandTotalPayment();
        if (bookingInfo.isTextBased()) {
            lblPayNow.setText(R.string.text_proceed);
        } else if (grandTotal == 0) {
            lblPayNow.setText(R.string.label_confirm);
        } else if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
            lblPayNow.setText(R.string.Continue);
        } else {
            if (selectedCardInfo != null) {
                lblPayNow.setText(R.string.text_proceed);
            } else {
                lblPayNow.setText(R.string.proceed_add_card);
            }
        }
    }

    /**
     * Status 4, or status 5 with medication reset; && binds tighter than ||.
     */
    private boolean isConsultedOrRebuyMeds() {
        return bookingInfo.getStatusValue() == 4 || bookingInfo.getStatusValue() == 5 && bookingInfo.isResetMedication;
    }

    /**
     * Chooses the consultation fee shown: corporate, subscription with free consults left, or the
     * gross fee. ART bookings then relabel the rows and show the cancel link.
     */
    public void setConsultationFee() {
        if (bookingInfo.isTextBased()) {
            consultationFeeLayout.setVisibility(View.GONE);
        } else if (bookingInfo.getPaymentCorporateInfo() != null && bookingInfo.getChildProfileInfo() == null) {
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getPaymentCorporateInfo().getConsultFee()));
            lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
            // A non-zero corporate consult fee is labelled as co-payment.
            if (bookingInfo.getPaymentCorporateInfo().getConsultFee() != 0) {
                lblTextConsultationFee.setText(getString(R.string.consultation_fees_co_payment));
            } else {
                lblTextConsultationFee.setText(getString(R.string.consultation_fees));
            }
        } else if (bookingInfo.getPaymentSubscription() != null && !bookingInfo.getPaymentSubscription().isNeedToPayForConsultFee() && bookingInfo.getPaymentSubscription().getConsultLeft() > 0) {
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
            lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
            lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getPaymentSubscription().getConsultFee()));
            consultationFeeLayout.setVisibility(View.VISIBLE);
        } else {
            lblSubTotalConsultation.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
            // Shows the fee before waiver and surcharge, e.g. 20 + 5 + 10 → 35.
            lblConsultationFee.setText(Utility.getMoneyFormatted(bookingInfo.getTotalCostConsulation() + bookingInfo.getWaiveConsultationFee() + bookingInfo.getSurchargeFee()));
            consultationFeeLayout.setVisibility(View.VISIBLE);
        }

        if (bookingInfo.isART()) {
            lblTextConsultationFee.setText(getString(R.string.supervised_art_art));
            lblTitleConsultationFee.setText(getString(R.string.booking_fees));
            txtCancelBookingArt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before status 4, a positive fee shows the row. At status 4, a waived fee hides it, and a
     * zero fee is shown only with a free-delivery code.
     */
    public void showDeliveryLayout() {
        double deliveryFee = getDeliveryFee();
        if (bookingInfo.getStatusValue() != 4) {
            if (deliveryFee > 0) {
                lblDeliveryCharge.setText(Utility.getMoneyFormatted(deliveryFee));
                deliveryChargeLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryChargeLayout.setVisibility(View.GONE);
            }
        } else {
            if (bookingInfo.isWaiveDeliveryFee()) {
                deliveryChargeLayout.setVisibility(View.GONE);
            } else {
                if (deliveryFee == 0 && (bookingInfo == null || bookingInfo.getPromoCode() == null || bookingInfo.getPromoCode().type != PromoCode.PromoCodeType.FREE_DELIVERY)) {
                    deliveryChargeLayout.setVisibility(View.GONE);
                } else {
                    lblDeliveryCharge.setText(Utility.getMoneyFormatted(deliveryFee));
                    deliveryChargeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    public void setPracticeChargeLayout() {
        if (bookingInfo.isWaivePracticeFee()) {
            practiceChargeLayout.setVisibility(View.GONE);
        } else if (bookingInfo.getPracticeFee() != 0) {
            lblPracticeCharge.setText(Utility.getMoneyFormatted(bookingInfo.getPracticeFee()));
            practiceChargeLayout.setVisibility(View.VISIBLE);
        } else {
            practiceChargeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Label priority: ART appointment time, receipt label, after-hours surcharge, then
     * office-hours; the label is visible in every case.
     */
    public void setAfterOfficeHrChargeLayout() {
        if (bookingInfo.isART() && !TextUtils.isEmpty(bookingInfo.getAppointmentTime())) {
            // Formats e.g. "2024-01-05T14:00:00" into "5 Jan 24, 2:00 pm"-style text.
            String dateTimeStr = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", bookingInfo.getAppointmentTime());
            lblTextOfficeHrConsultation.setText(dateTimeStr);
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        } else if (Utility.isNotEmpty(bookingInfo.getPatientReceiptLabel())) {
            lblTextOfficeHrConsultation.setText(bookingInfo.getPatientReceiptLabel());
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        } else if (bookingInfo.isSurchargeFee()) {
            lblTextOfficeHrConsultation.setText(getString(R.string.after_office_hours));
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        } else {
            lblTextOfficeHrConsultation.setText(getString(R.string.office_hours_consultation));
            lblTextOfficeHrConsultation.setVisibility(View.VISIBLE);
        }
    }

    public void setWaivedConsultationLayout() {
        //Waive consultation
        if (bookingInfo.getWaiveConsultationFee() != 0) {
            // The waiver is shown in parentheses, e.g. 15 → "(" + formatted 15 + ")".
            lblWaiveConsultationFee.setText("(" + Utility.getMoneyFormatted(bookingInfo.getWaiveConsultationFee()) + ")");
            waivedConsultationLayout.setVisibility(View.VISIBLE);
        } else {
            waivedConsultationLayout.setVisibility(View.GONE);
        }
    }

    private void setWaivedMedicationLayout() {
        //Waive medications
        if (bookingInfo.isWaiveMedicationFee()) {
            waivedMedicationLayout.setVisibility(View.VISIBLE);
            lblWaiveMedicationFee.setText(Utility.getMoneyFormatted(bookingInfo.getWaiveMedicationFee()));
            lblSubTotal.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal()));
        } else {
            waivedMedicationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Prescription cost minus any medication waiver plus package subtotal, floored at 0; e.g. 30 −
     * 10 + 25 = 45, 5 − 20 + 0 = −15 → 0.
     */
    private double calculateMedicationSubTotal() {
        double result = bookingInfo.getTotalCostPrescription() - (bookingInfo.isWaiveMedicationFee() ? bookingInfo.getWaiveMedicationFee() : 0)
                + bookingInfo.subTotalCostPackagePrescriptions;
        return result < 0 ? 0 : result;
    }

    /**
     * Hidden disables nothing; visible sets the field, group and underline by isEnabled.
     */
    private void togglePromoCodeLayout(boolean isVisible, boolean isEnabled) {
        if (isVisible) {
            groupPromoCode.setVisibility(View.VISIBLE);
            groupPromoCode.setEnabled(isEnabled);
            txtCorporateIdentifier.setEnabled(isEnabled);
            txtCorporateIdentifierVN.setEnabled(isEnabled);
            promoCodeLine.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
            btnApply.setVisibility(View.VISIBLE);
        } else {
            groupPromoCode.setVisibility(View.GONE);
        }
    }

    /**
     * The field is editable when no code exists, or the code is not applied and reusable; the
     * booking's allowPromoCode hides the section entirely.
     */
    private void checkAndTogglePromoCodeLayout() {
        if (bookingInfo != null) {
            if (!bookingInfo.allowPromoCode) {
                togglePromoCodeLayout(false, false);
            } else {
                togglePromoCodeLayout(true,
                        bookingInfo.getPromoCode() == null || (!bookingInfo.getPromoCode().isApplied && bookingInfo.getPromoCode().reusable)
                );
            }
        } else {
            togglePromoCodeLayout(false, false);
        }
    }

    /**
     * Refreshes the card summary and change-address link when a booking exists.
     */
    public void showDetailPaymentInfo() {
        if (bookingInfo != null) {
            ProfileInfo profileInfo = new ProfileInfo();
            profileInfo.setSubscription(bookingInfo.getPaymentSubscription());
            profileInfo.setCorporate(bookingInfo.getPaymentCorporateInfo());
            fillupSelectedCardInfo();
            lblChangeAddress.setVisibility(View.VISIBLE);
        } else {
            lblChangeAddress.setVisibility(View.GONE);
            checkAndTogglePromoCodeLayout();
        }


    }

    public void fillupSelectedCardInfo() {
        paymentMethodLayout.setVisibility(View.VISIBLE);

        // No booking, nothing due or no saved cards: hides card details and shows "add payment
        // method" unless nothing is due.
        if (bookingInfo == null || bookingInfo.getGrandTotalPayment() <= 0 || !Utility.isNotEmpty(cardInfoList)) {
            updatePayNowButtonTitle();
            if (bookingInfo != null && bookingInfo.getGrandTotalPayment() <= 0) {
                paymentMethodLayout.setVisibility(View.GONE);
                selectCardUILayout.setVisibility(View.GONE);
                txtAddPaymentMethod.setVisibility(View.GONE);
            } else {
                txtAddPaymentMethod.setVisibility(View.VISIBLE);
            }
            txtChangePaymentMethod.setVisibility(View.GONE);
            cardInfoLayout.setVisibility(View.GONE);
            lblBinDiscountDesc.setVisibility(View.GONE);
        } else {
            fillupChooseCardInfo();
            imgCardImg.setVisibility(View.VISIBLE);
            cardInfoLayout.setVisibility(View.VISIBLE);
            txtChangePaymentMethod.setVisibility(View.VISIBLE);
            txtAddPaymentMethod.setVisibility(View.GONE);
            updatePayNowButtonTitle();
            if (bookingInfo.binDiscount != null) {
                lblBinDiscountDesc.setVisibility(View.VISIBLE);
            } else {
                lblBinDiscountDesc.setVisibility(View.GONE);
            }
        }

        lblChangeAddress.setVisibility(bookingInfo == null ? View.GONE : View.VISIBLE);
        checkAndTogglePromoCodeLayout();
    }

    public void fillupChooseCardInfo() {
        // Without a chosen card, the last card flagged default is picked, since the loop does not
        // stop at the first.
        if (cardInfoList == null) return;
        if (selectedCardInfo == null) {
            for (CardInfo cardInfo : cardInfoList) {
                if (cardInfo.isDefault()) {
                    selectedCardInfo = cardInfo;
                }
            }
        }
        if (selectedCardInfo != null) {
            lblPayNow.setEnable(true);
            fillCards(selectedCardInfo);
            onSetupUIChooseCardInfo(selectedCardInfo);
        }
    }

    private void fillCards(CardInfo selectedCardInfo) {
        // Types are compared ignoring case; anything other than PayPal or Visa gets the Mastercard
        // icon.
        if (selectedCardInfo.getType().equalsIgnoreCase("PayPal")) { //  Paypal
            InstrumentInjector.Resources_setImageResource(imgCardImg, R.drawable.ic_paypal);
            lblCardInfo.setText(selectedCardInfo.getEmail());
        } else if (selectedCardInfo.getType().equalsIgnoreCase("Visa")) {
            InstrumentInjector.Resources_setImageResource(imgCardImg, R.drawable.icon_card_visa);
            lblCardInfo.setText(String.format(getString(R.string.label_credit_card_placeholder), selectedCardInfo.getLast4Digit()));
        } else {
            InstrumentInjector.Resources_setImageResource(imgCardImg, R.drawable.icon_card_master);
            lblCardInfo.setText(String.format(getString(R.string.label_credit_card_placeholder), selectedCardInfo.getLast4Digit()));
        }
    }

    private void onSetupUIChooseCardInfo(CardInfo selectedCardInfo) {
        // Same as fillCards but for the picker's icon and drop-down text.
        if (selectedCardInfo.getType().equalsIgnoreCase("PayPal")) { //  Paypal
            InstrumentInjector.Resources_setImageResource(imgCard, R.drawable.ic_paypal);
            lblSelectCardAutoComplete.setText(selectedCardInfo.getEmail());
        } else if (selectedCardInfo.getType().equalsIgnoreCase("Visa")) {
            InstrumentInjector.Resources_setImageResource(imgCard, R.drawable.icon_card_visa);
            lblSelectCardAutoComplete.setText(String.format(getString(R.string.label_credit_card_placeholder), selectedCardInfo.getLast4Digit()));
        } else {
            InstrumentInjector.Resources_setImageResource(imgCard, R.drawable.icon_card_master);
            lblSelectCardAutoComplete.setText(String.format(getString(R.string.label_credit_card_placeholder), selectedCardInfo.getLast4Digit()));
        }
        imgCard.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a row for each prescription with status 0 or 1 and sets hasSelectedMedicine to whether
     * any was added.
     */
    public void showMedicicationDetail(boolean isAddDelivery) {
        hasSelectedMedicine = false;
        int selectedMedicineCount = 0;
        List<PrescriptionInfo> infoList = bookingInfo.getPrescriptionInfos();
        if (infoList != null && infoList.size() > 0) {
            int size = infoList.size();
            for (int i = 0; i < size; i++) {
                if (infoList.get(i).getStatusValue() == 0 || infoList.get(i).getStatusValue() == 1) {
                    PrescriptionInfo info = infoList.get(i);
                    medicineDetailLayout.addView(mWidget.getPrescriptionGroupView(null, info, isAddDelivery));
                    selectedMedicineCount++;
                }
            }
        }
        hasSelectedMedicine = selectedMedicineCount > 0;
    }

    private void onCdmpUISetup() {
        CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
        if (cdmpPackage != null && cdmpPackage.isSelected()) {
            // Pro-rated packages add the upgrade suffix to the condition text.
            String condition = cdmpPackage.isProRated() ? cdmpPackage.getCondition(" " + getString(R.string.x_upgrade)) : cdmpPackage.getCondition();
            tvCdmpPackageName.setText(cdmpPackage.getCdmpProgramBenefitName());
            lnCdmpGroup.setVisibility(View.VISIBLE);
            tvCdmpCondition.setText(condition);
            tvCdmpValue.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));
            vCdmpLine.setVisibility(View.VISIBLE);

        } else {
            lnCdmpGroup.setVisibility(View.GONE);
        }
    }


    /**
     * POST / GET
     * ============================================
     */
    @Override
    public void onGetPharmacySuccess(AddressInfo addressInfo) {
        // Caches the pharmacy and continues the flow chosen by pharmacyAction.
        this.whiteCoatAddress = addressInfo;
        switch (pharmacyAction) {
            case calculateCost:
                CalculationCostRequest deliveryCalculationCostRequest = new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), addressInfo.getAddressID());
                mPresenter.onCalculateCost(deliveryCalculationCostRequest);
                break;
            case completeBooking:
                processCompleteBooking();
                break;
            case checkPromote:
                processCheckPromoCode();
                break;
        }
    }

    @Override
    public void onCalculateCostSuccess(Object object) {
        // Closes the picker, merges the recalculated booking and takes a new snapshot.
        selectCardUILayout.setVisibility(View.GONE);
        BookingInfo bookingRecalculation = (BookingInfo) object;
        bookingInfo.updateBookingInfo(bookingRecalculation);
        originalBookingInfo = bookingInfo.clone();
        // An auto-applied code is re-checked against the new cost.
        if (bookingInfo.getAutoAppliedPromoCode() != null) {
            onGetPharmacyCheckPromote();
        }
        fillData();
        // Vietnamese users re-check promo codes after time-up.
        if (MasterDataUtils.getInstance().isVietnameseUser() && isTimesUp) {
            processCheckPromoCode();
        }
        // Landing analytics are logged only once per fragment instance.
        if (!isTrackedLanding) {
            isTrackedLanding = true;
            logToMixpanel();
        }
    }

    /**
     * Logs completion analytics from the response; lifetime amount uses the field's booking total.
     */
    @Override
    public void onCompleteBookingSuccess(NetworkResponse<BookingInfo> data) {
        BookingInfo bookingInfo = data.data;

        if (bookingInfo != null) {
            // Update event properties
            EventProperty prop = new EventProperty()
                    .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                    .put("Account Type", bookingInfo.getChildProfileInfo() == null ? "Myself" : "Child")
                    .put("Consult Number", bookingInfo.getCode())
                    .put("Consulting Patient ID", bookingInfo.getChildProfileInfo() == null ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                    .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                    .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                    .put("Delivery Address", bookingInfo.getAddressInfo() == null ? "null" : bookingInfo.getAddressInfo().getAddress())
                    .put("Delivery Date", bookingInfo.isExpressDelivery() || this.deliveryInfo == null ? "null" : this.deliveryInfo.getDate())
                    .put("Delivery Timeslot", bookingInfo.isExpressDelivery() ? "Express" : this.deliveryInfo == null ? "null" : Utility.getTimeSlotTimeRange(this.deliveryInfo))
                    .put("Note to Driver", bookingInfo.noteToDriver)
                    .put("Payment Method Type", selectedCardInfo == null ? "" : selectedCardInfo.getType())
                    .put("Amount Payable", bookingInfo.getGrandTotalPayment())
                    .put("Promo Code", getPromoCode(bookingInfo));
            TrackingService.logAnalyticsToMixpanel("Completed Payment", prop);
            WCApp.MIXPANEL_API.getPeople().increment("Lifetime Amount Paid", this.bookingInfo.getGrandTotalPayment());

            bookingInfo.isHadMedsPurchased();
        }
        conCompleteBooking(data);
    }

    private void conCompleteBooking(NetworkResponse<BookingInfo> data) {
        // Builds tracking properties and re-enables buttons before routing by error code.
        onUpdateTrackingProperty();
        boolean isFromConsultation = true;
        setPaymentButtonsEnable(true);

        switch (data.errorCode) {
            case 0:
                bookingInfoComplete = data.data;
                if (bookingInfoComplete != null) {
                    bookingInfo.setProfileUpdated(bookingInfoComplete.isProfileUpdated());
                    // A changed profile flag shows an alert; its OK refreshes the bill.
                    if (isLastProfileUpdated != bookingInfoComplete.isProfileUpdated()) {
                        showAlertProfileUpdate();
                    } else if (bookingInfoComplete.getGrandTotalPayment() > 0) {
                        if (MasterDataUtils.getInstance().isVietnameseUser()) {
                            // Vietnamese pickup goes to PaymentDetailsVN; delivery or Cambodia to
                            // ConfirmPaymentMethod.
                            if (pharmacyPickup != null) {
                                PaymentDetailsVN paymentDetailsVN = PaymentDetailsVN.newInstance(bookingInfoComplete);
                                pushFragment(ConfirmOrderFragment.class.getName(), paymentDetailsVN, PaymentDetailsVN.class.getName() + " Payment Details VN", 0, true, false);
                            } else {
                                ConfirmPaymentMethod confirmPaymentMethod = ConfirmPaymentMethod.newInstance(bookingInfoComplete == null ? bookingInfo : bookingInfoComplete, bookingInfo.getNumberOfMedsAndPackages() == 0);
                                pushFragment(layerId, confirmPaymentMethod, layerId + " Confirm Payment Method", 0, true, false);
                            }
                        } else if (MasterDataUtils.getInstance().isCambodiaUser()) {
                            ConfirmPaymentMethod confirmPaymentMethod = ConfirmPaymentMethod.newInstance(bookingInfoComplete == null ? bookingInfo : bookingInfoComplete, bookingInfo.getNumberOfMedsAndPackages() == 0);
                            pushFragment(layerId, confirmPaymentMethod, layerId + " Confirm Payment Method", 0, true, false);
                        } else if (Utility.isNotEmpty(bookingInfoComplete.getPaymentInfoList())) {
                            if (selectedCardInfo.isFromPaypal()) {
                                setPaymentButtonsEnable(false);
                                onToggleLoading(true);
                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    mPresenter.onPaymentInfo(bookingInfoComplete);
                                }, 100);
                            } else {
                                callBackPopup("OK", APIConstants.POPUP_DIRECT_TO_UOB, 0, null);
                            }
                        }
                    } else {
                        // Nothing due: non-ART bookings go to feedback or history; ART to
                        // ConfirmART.
                        if (bookingInfoComplete.getServiceType() != 4) {
                            if (historyInfo != null) isFromConsultation = false;

                            popupAllFragments();
                            setCurrentLayer("CONSULTED_COMPLETE");
                            if (isFromConsultation && !bookingInfo.isResetMedication) {
                                ConsultFeedbackFragment fragment2 = ConsultFeedbackFragment.newInstance(bookingInfo);
                                pushFragment("CONSULTED_COMPLETE", fragment2, layerId + " Payment Complete", 0, true, false);
                            } else {
                                HistoryFragment fragment1 = HistoryFragment.newInstance("CONSULTED_COMPLETE", isFromConsultation, bookingInfo);
                                pushFragment(fragment1, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
                            }
                        } else {
                            popupAllFragments();
                            ConfirmART fragment = ConfirmART.newInstance(true);
                            setCurrentLayer("LAYER_BOOKING");
                            setFragment("LAYER_BOOKING");
                            pushFragment("CONSULTED_COMPLETE", fragment, "CONSULTED_COMPLETE Payment Complete", 0, true, false);
                        }

                    }
                    // Reset-medication bookings keep their countdown date.
                    if (!bookingInfo.isResetMedication) {
                        Utility.resetCountDownDate(context, bookingInfo);
                    }
                }

                break;
            // 417 opens the payment web view; 460 shows the self-collection error; other codes
            // show the message.
            case 417:
                callBackPopup("OK", APIConstants.POPUP_DIRECT_TO_UOB, 0, null);
                break;
            case 460:
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
                builder.setTitle(getString(R.string.prescription));
                builder.setContent(getString(R.string.selft_collection_activate_error));
                builder.show();
                break;
            default:
                showMessage(getString(R.string.alert), data.message);
        }
    }


    @Override
    public void onCompleteBookingError() {
        // Re-enables buttons after a failed completion.
        setPaymentButtonsEnable(true);
    }

    @Override
    public void onGetCardListSuccess(List<CardInfo> list) {
        // A non-empty list refreshes the card UI and bill; an empty list still re-checks an
        // auto-applied code.
        cardInfoList = list;
        if (Utility.isNotEmpty(cardInfoList)) {
            fillupSelectedCardInfo();
            onRefreshConfirmPage(null);
        } else if (bookingInfo != null && bookingInfo.getAutoAppliedPromoCode() != null) {
            onGetPharmacyCheckPromote();
        }

    }

    @Override
    public void onCheckPromoteCodeSuccess(StatusInfo statusInfo) {
        if (statusInfo.getErrorCode() == 0) {
            // The snapshot is taken before merging, so removing the code restores the pre-promo
            // bill.
            this.originalBookingInfo = bookingInfo.clone();
            BookingInfo bookingInfo = (BookingInfo) statusInfo.getObject();
            this.bookingInfo.updateBookingInfo(bookingInfo);
            fillData();
            // Reads the promo code from the response booking; an applied code scrolls to the top.
            PromoCode promoCodeInfo = bookingInfo.getPromoCode();
            if (promoCodeInfo != null && promoCodeInfo.isApplied) {
                scrollView.smoothScrollTo(0, 0);
            }
        } else {
            // Vietnamese errors use the invalid-code title; others use a special title only for
            // the exact identifier message.
            String errorMsg = statusInfo.getMessage();
            // show error msg dialog
            if (MasterDataUtils.getInstance().isVietnameseUser()) {
                showMessage(getString(R.string.invalid_promote_code), errorMsg);
            } else {
                boolean showIdentifierErrorMsg = errorMsg != null && errorMsg.length() > 0 && errorMsg.equals("This corporate identifier code cannot be used with this account.");
                showMessage(getString(showIdentifierErrorMsg ? R.string.invalid_identifier : R.string.alert), errorMsg);
            }

            // focus promote code
            if (txtCorporateIdentifier.getVisibility() == View.VISIBLE) {
                // The visible field shakes and shows an error.
                txtCorporateIdentifier.startAnimation(AnimationUtils.getInstance(context).getAniShake());
                txtCorporateIdentifier.setError(getString(R.string.wrong_promo_code));
                txtCorporateIdentifier.requestFocus();
            } else if (txtCorporateIdentifierVN.getVisibility() == View.VISIBLE) {
                txtCorporateIdentifierVN.startAnimation(AnimationUtils.getInstance(context).getAniShake());
                txtCorporateIdentifierVN.setError(getString(R.string.wrong_promo_code));
                txtCorporateIdentifierVN.requestFocus();
            }
        }

    }

    @Override
    public void onGetAddCardUrlSuccess(String url) {
        // Passes the number of saved cards, 0 when the list is null.
        AddCardWebViewFragment addCardWebViewFragment = AddCardWebViewFragment.newInstance(layerId, url, cardInfoList != null ? cardInfoList.size(): 0);
        pushFragment(layerId, addCardWebViewFragment, layerId + " Settings", 0, true, false);
    }

    @Subscribe
    public void onRefreshConfirmPage(OnRefreshConfirmPageEvent event) {
        // Self-collect or no selected items use the pharmacy path; delivery is recalculated
        // directly.
        if (Utility.isEmpty(bookingInfo.getSelectedMedsAndPackagesAsItems()) || (collectionType == 0 || collectionType == 1)) {
            pharmacyAction = PharmacyAction.calculateCost;
            mPresenter.onGetPharmacy();
        } else {
            mPresenter.onCalculateCost(getDeliveryCalculationCostRequest());
        }
    }

    private CalculationCostRequest getDeliveryCalculationCostRequest() {
        CalculationCostRequest request = new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), null);
        request.setCardId(selectedCardInfo != null ? selectedCardInfo.getId() : null);
        // Any collectionType other than 2 is sent as express.
        request.setDeliveryType(collectionType == 2 ? "deliver" : "express");
        request.setDeliveryAddressId(bookingInfo.getAddressInfo() != null ? bookingInfo.getAddressInfo().getMemberDeliveryAddressId() : "");

        String timeSlotId = "";
        String deliveryDate = "";
        if (bookingInfo.getTimeSlotInfo() != null) {
            timeSlotId = bookingInfo.getTimeSlotInfo().getId();
            deliveryDate = bookingInfo.getTimeSlotInfo().getDate();
        }
        request.setDeliveryTimeslotId(timeSlotId);
        request.setDeliveryDate(deliveryDate);
        return request;
    }

    @Override
    public void onPayConsultSuccess(NetworkResponse data) {
        if (data.errorCode == 0) {
            // ART or missing bookings show the ART completion dialog; popupAllFragments failures
            // are logged.
            if (bookingInfo == null || bookingInfo.getServiceType() == 4) {
                setCurrentLayer("CONSULTED_COMPLETE");
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0);
                builder.setTitle(getString(R.string.payment_complete));
                builder.setContent(getString(R.string.payment_card_complete_art));
                builder.setDialogListener(() -> pushFragment(ConfirmART.newInstance(true), "LAYER_BOOKING_Art Confirm", 0, true, false));
                builder.setPositive(getString(R.string.ok));
                builder.showWithImage(R.drawable.icon_success);
                try {
                    popupAllFragments();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
            }
            // Other bookings go to history or feedback when the dialog is dismissed.
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireActivity());
            builder.setTitle(getString(R.string.payment_complete));
            builder.setContent(getString(R.string.payment_card_complete));
            builder.setDialogListener(() -> {
                popupAllFragments();
                setCurrentLayer("CONSULTED_COMPLETE");
                if (historyInfo != null || bookingInfo.isResetMedication) {
                    HistoryFragment fragment1 = HistoryFragment.newInstance("CONSULTED_COMPLETE", true, bookingInfo);
                    pushFragment(fragment1, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
                } else {
                    ConsultFeedbackFragment fragment2 = ConsultFeedbackFragment.newInstance(bookingInfo);
                    pushFragment("CONSULTED_COMPLETE", fragment2, layerId + " Payment Complete", 0, true, false);
                }
            });
            builder.show();
        } else {
            // Non-zero error code shows the server message.
            DialogOK2.showError(requireContext(), data.message);
        }
    }

    @Override
    public void onAuth3ds(PaymentNonceResponse nonceResponse) {
        // Blocks onResume refresh and loading toggles during verification.
        isPreventOnResumeAction = true;
        isPerform3DSVerification = true;

        // All address fields are sent empty.
        ThreeDSecurePostalAddress threeDSecurePostalAddress = new ThreeDSecurePostalAddress();
        threeDSecurePostalAddress.setSurname("");
        threeDSecurePostalAddress.setPhoneNumber("");
        threeDSecurePostalAddress.setStreetAddress("");
        threeDSecurePostalAddress.setExtendedAddress("");
        threeDSecurePostalAddress.setLocality("");
        threeDSecurePostalAddress.setRegion("");
        threeDSecurePostalAddress.setPostalCode("");
        threeDSecurePostalAddress.setCountryCodeAlpha2("");

        ThreeDSecureAdditionalInformation information = new ThreeDSecureAdditionalInformation();
        information.setShippingAddress(threeDSecurePostalAddress);
        ThreeDSecureRequest request = new ThreeDSecureRequest();
        request.setAmount(nonceResponse.getPaymentAmount());
        request.setNonce(nonceResponse.getPaymentMethodNonce());
        request.setBillingAddress(threeDSecurePostalAddress);
        // Requests 3-D Secure version 2.
        request.setVersionRequested("2");
        request.setAdditionalInformation(information);
        onToggleLoading(true);
        threeDSecureClient.performVerification(requireActivity(), request, (threeDSecureResult, error) -> {
            isPerform3DSVerification = false;
            // Success continues through the listener from onCreate; failure re-enables buttons and
            // shows an alert unless the user cancelled.
            if (threeDSecureResult != null) {
                onToggleLoading(false);
                threeDSecureClient.continuePerformVerification(requireActivity(), request, threeDSecureResult);
            } else {
                onToggleLoading(false);
                if (error != null) {
                    error.printStackTrace();
                }
                onPayConsultFail();
                if (!(error instanceof UserCanceledException)) {
                    DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), -1);
                    builder.setTitle(getString(R.string.alert));
                    builder.setContent(getString(R.string.three_ds_secure_verification_fail_message));
                    builder.setShowIcon(true);
                    builder.show();
                }
            }
        });

    }


    /**
     * LOADING
     * ============================================
     */
    @Override
    public void onToggleLoading(boolean enable) {
        // Ignored during 3-D Secure; otherwise shows or hides only on state change.
        if (isPerform3DSVerification) return;

        if (enable && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (!enable && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPayConsultFail() {
        // Re-enables buttons and allows onResume refresh again.
        setPaymentButtonsEnable(true);
        isPreventOnResumeAction = false;
    }

    private void setPaymentButtonsEnable(boolean enable) {
        // Calls both the View method and the button's own setEnable.
        lblPayNow.setEnabled(enable);
        lblPayNow.setEnable(enable);
        lblComplete.setEnable(enable);
        lblComplete.setEnabled(enable);
    }


    /**
     * HANDLER
     * ============================================
     */
    private void onOpenSelectCard() {
        // PayPal opens the drop-in; otherwise the picker slides up with a title based on saved
        // cards.
        if (Utility.isPaypalFlow()) {
            DropInRequest dropInRequest = new DropInRequest();
            dropInRequest.setPayPalRequest(new PayPalVaultRequest());
            dropInClient.launchDropIn(dropInRequest);
        } else {
            setMenuVisibility(false, 0, getString(R.string.medication_service), 0);
            selectCardUILayout.setVisibility(View.VISIBLE);
            Animation aniSlide = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.ani_bottom_to_top);
            selectCardUILayout.startAnimation(aniSlide);
            setTitleBar();

            if (Utility.isNotEmpty(cardInfoList)) {
                lblSelectCardTitle.setText(R.string.select_card);
            } else {
                lblSelectCardTitle.setText(R.string.no_billing_address);
            }
        }
    }

    @Override
    public void onAddNewCardSuccess(CardInfo cardInfo) {
        // Clears selection so the refreshed list's default is picked.
        isPreventOnResumeAction = false;
        selectedCardInfo = null;
        mPresenter.onGetCardList();
    }

    private void showAlertProfileUpdate() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
        builder.setTitle(getString(R.string.your_payment_details_have_));
        builder.setContent(getString(R.string.based_on_your_request_));
        // OK refreshes the bill.
        builder.setDialogListener(() -> {
            onRefreshConfirmPage(null);
        });
        builder.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookingPaidErrorEvent(BookingPaidErrorEvent event) {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
        builder.setTitle(getString(R.string.alert));
        builder.setContent(event.getMessage());
        builder.setShowIcon(false);
        builder.setDialogListener(() -> {
            boolean isFromConsultation = true;

            if (bookingInfo.getServiceType() != 4) {
                if (historyInfo != null) isFromConsultation = false;

                popupAllFragments();
                setCurrentLayer("CONSULTED_COMPLETE");
                if (isFromConsultation && !bookingInfo.isResetMedication) {
                    ConsultFeedbackFragment fragment2 = ConsultFeedbackFragment.newInstance(bookingInfo);
                    pushFragment("CONSULTED_COMPLETE", fragment2, layerId + " Payment Complete", 0, true, false);
                } else {
                    HistoryFragment fragment1 = HistoryFragment.newInstance("CONSULTED_COMPLETE", isFromConsultation, bookingInfo);
                    pushFragment(fragment1, "CONSULTED_COMPLETE_Payment Complete", 0, true, false);
                }
            } else {
                popupAllFragments();
                ConfirmART fragment = ConfirmART.newInstance(true);
                setCurrentLayer("LAYER_BOOKING");
                setFragment("LAYER_BOOKING");
                pushFragment("CONSULTED_COMPLETE", fragment, "CONSULTED_COMPLETE Payment Complete", 0, true, false);
            }

        });
        builder.showWithoutLogo();
    }

    /**
     * Ensures landing analytics are logged once.
     */
    private boolean isTrackedLanding = false;
    /**
     * Set by processTimeup and read by onCalculateCostSuccess.
     */
    private boolean isTimesUp;
    private boolean hasSelectedDeliVN = false;
    /**
     * Vietnamese delivery address and pickup pharmacy from the arguments.
     */
    private AddressInfo deliveryAddress = null;
    private PharmacyPickup pharmacyPickup = null;

    private void logToMixpanel() {
        // Landing analytics share fields with completion analytics.
        EventProperty eventPropertyEntry = new EventProperty()
                .put("Service Name", ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", bookingInfo.getChildProfileInfo() == null ? "Myself" : "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", bookingInfo.getChildProfileInfo() == null ? MasterDataUtils.getInstance().getProfileInfo().getPatientId() : bookingInfo.getChildProfileInfo().getId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                .put("Delivery Address", bookingInfo.getAddressInfo() == null ? "null" : bookingInfo.getAddressInfo().getAddress())
                .put("Delivery Date", bookingInfo.isExpressDelivery() || deliveryInfo == null ? "null" : deliveryInfo.getDate())
                .put("Delivery Timeslot", bookingInfo.isExpressDelivery() ? "Express" : deliveryInfo == null ? "null" : Utility.getTimeSlotTimeRange(deliveryInfo))
                .put("Note to Driver", bookingInfo.noteToDriver)
                .put("Payment Method Type", selectedCardInfo == null ? "" : selectedCardInfo.getType())
                .put("Amount Payable", bookingInfo.getGrandTotalPayment())
                .put("Promo Code", getPromoCode(bookingInfo))
                ;
        TrackingService.logAnalyticsToMixpanel("Viewed Payment Detail Page", eventPropertyEntry);
    }

    private String getPromoCode(BookingInfo bookingInfo) {
        // Priority: upfront code, non-empty auto-applied code, booking code name, else "".
        return upfrontPromoCode != null ? upfrontPromoCode.name : bookingInfo.getAutoAppliedPromoCode() != null && !bookingInfo.getAutoAppliedPromoCode().isEmpty() ? bookingInfo.getAutoAppliedPromoCode() : bookingInfo.getPromoCode() != null ? bookingInfo.getPromoCode().name : "";
    }
}
