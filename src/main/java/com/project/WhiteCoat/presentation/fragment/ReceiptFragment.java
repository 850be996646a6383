/*
 * Builds the on-screen receipt for either a consultation booking or a medicine refill. It can also
 * share the receipt as an email or as an image. onCreateView inflates and binds the layout once
 * and reads the fragment arguments. A refill is drawn at once; a booking ID posts a detail request
 * whose callbackJson result replaces bookingInfo, redraws the receipt and then posts a cost
 * calculation request. fillData is the central writer of every label, and it hands line items to
 * updateReceiptUI: once for the main booking, and once more for the first child booking inside the
 * reactivated group's duplicate views. Sharing runs from the share button, to DialogShareOptions,
 * to callBackPopup, then either DialogSendEmail or a bitmap snapshot whose saved File comes back
 * to callbackJson for a share chooser.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.connection.SaveBitmapAsyncTask;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.remote.BinDiscount;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.MedicineInfo;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PaymentCorporateInfo;
import com.project.WhiteCoat.remote.PaymentSubscription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.RefillMedicineInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.data.LogTransaction;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own JsonCallback for network results, its own PopupCallback for the share dialog and
 * its own click listener for the share button, so all three flows return to methods of this class.
 */
public class ReceiptFragment extends BaseFragmentNew implements JsonCallback, PopupCallback, View.OnClickListener{

    @BindView(R.id.receipt_separator_line)
    protected View receiptSeparatorLine;

    @BindView(R.id.lblAccountType)
    protected TextView lblAccountType;

    @BindView(R.id.consultationDiscountLayout)
    protected RelativeLayout consultationDiscountLayout;

    @BindView(R.id.accountLayout)
    protected LinearLayout accountLayout;

    @BindView(R.id.lblPracticeCharge)
    protected TextView lblPracticeCharge;

    @BindView(R.id.lblTextConsultationFeeDescription)
    protected TextView lblTextConsultationFeeDescription;


    @BindView(R.id.practiceChargeLayout)
    protected LinearLayout practiceChargeLayout;

    @BindView(R.id.waivedConsultationLayout)
    protected RelativeLayout waivedConsultationLayout;

    @BindView(R.id.wholeReceiptLayout)
    protected LinearLayout wholeReceiptLayout;

    @BindView(R.id.scrollView)
    protected ScrollView scrollView;

    @BindView(R.id.lblAccountID)
    protected TextView lblAccountID;

    @BindView(R.id.consultationFeeLayout)
    protected LinearLayout consultationFeeLayout;

    @BindView(R.id.lblSubtotalPrescription)
    protected TextView lblSubtotalPrescription;

    @BindView(R.id.subTotalPrescriptionLayout)
    protected RelativeLayout subTotalPrescriptionLayout;

    @BindView(R.id.prescriptionLayout)
    protected LinearLayout prescriptionLayout;

    @BindView(R.id.prescriptionDetailLayout)
    protected LinearLayout prescriptionDetailLayout;

    @BindView(R.id.lblWaiveMedicationFee)
    protected TextView lblWaiveMedicationFee;

    @BindView(R.id.lblGrandTotalCardEnd)
    protected TextView lblGrandTotalCardEnd;

    @BindView(R.id.lblReactivatedTotalCardEnd)
    protected TextView lblReactivatedTotalCardEnd;

    @BindView(R.id.lblTextGST)
    protected TextView lblTextGST;

    @BindView(R.id.lblTotalCharge)
    protected TextView lblTotalCharge;

    @BindView(R.id.deliveryChargeLayout)
    protected LinearLayout deliveryChargeLayout;

    @BindView(R.id.lblDeliveryCharge)
    protected TextView lblDeliveryCharge;

    @BindView(R.id.lblGST)
    protected TextView lblGST;

    @BindView(R.id.lblSubTotalConsultationFee)
    protected TextView lblSubTotalConsultationFee;


    @BindView(R.id.lblTextWaiveConsultationFee)
    protected TextView lblTextWaiveConsultationFee;

    @BindView(R.id.lblTextWaiveMedicationFee)
    protected TextView lblTextWaiveMedicationFee;

    @BindView(R.id.lblWaiveConsultationFee)
    protected TextView lblWaiveConsultationFee;

    @BindView(R.id.lblTotalCardEnd)
    protected TextView lblTotalCardEnd;

    @BindView(R.id.lblConsultationDiscountTitle)
    protected TextView lblConsultationDiscountTitle;

    @BindView(R.id.lblConsultationDiscountValue)
    protected TextView lblConsultationDiscountValue;

    @BindView(R.id.waivedMedicationLayout)
    protected RelativeLayout waivedMedicationLayout;

    /**
     * Holds a second copy of the line-item views with the same ids as the main ones; fillData
     * looks those ids up inside this group to render the first child booking separately.
     */
    @BindView(R.id.group_receipt_reactivated)
    protected ViewGroup groupReactivated;

    @BindView(R.id.shareLayout)
    protected RelativeLayout shareLayout;

    @BindView(R.id.lblDate)
    protected TextView lblDate;

    @BindView(R.id.lblInvoiceNo)
    protected TextView lblInvoiceNo;

    @BindView(R.id.lblConsultationFee)
    protected TextView lblConsultationFee;

    @BindView(R.id.lblTextConsultationFee)
    protected TextView lblTextConsultationFee;

    @BindView(R.id.lblToalBillPrice)
    protected TextView lblToalBillPrice;

    /**
     * Its text switches between the PPN grand-total label for Indonesian patients and the plain
     * grand-total label when the tax percentage is zero; otherwise the layout's own text stays.
     */
    @BindView(R.id.lblTextTotalIncl)
    TextView tvGrandTotalIncl;

    @BindView(R.id.lblTextTotalCharge)
    TextView tvTotalCharge;

    /**
     * Hidden together with the GST row and the insurance total row when the booking's tax
     * percentage is zero.
     */
    @BindView(R.id.totalChargeLayout)
    RelativeLayout rlChargeLayout;

    @BindView(R.id.gstLayout)
    RelativeLayout rlGstLayout;

    /**
     * Shows the total including tax; fillData fills it from the summed child totals or from the
     * card total plus tax fee.
     */
    @BindView(R.id.insurance_payment_groupTotalIncl)
    RelativeLayout rlInsurancePaymentGroup;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.insurance_payment_tvTotalIncl)
    TextView tvTotalIncl;

    @BindView(R.id.lblTextGSTRegNo)
    TextView tvTitleGST;

    @BindView(R.id.lblDiscountAmount)
    TextView lblDiscountAmount;

    @BindView(R.id.lblDiscountTitle)
    TextView lblDiscountTitle;

    @BindView(R.id.discountLayout)
    View discountLayout;

    @BindView(R.id.insurance_payment_groupExcess)
    View groupInsuranceExcess;

    @BindView(R.id.insurance_payment_tvExcessTitle)
    TextView tvInsuranceExcessTitle;

    @BindView(R.id.insurance_payment_tvExcess)
    TextView tvInsuranceExcess;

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

    @BindView(R.id.insurance_payment_groupDiscount)
    View groupInsuranceDiscount;

    @BindView(R.id.insurance_payment_tvDiscountName)
    TextView tvInsuranceDiscountName;

    @BindView(R.id.insurance_payment_tvDiscountValue)
    TextView tvInsuranceDiscountValue;

    @BindView(R.id.insurance_payment_tvTotalInclTitle)
    TextView tvInsurancePaymentTotalInclTitle;

    /**
     * Wraps the insurance benefit, co-pay, excess and discount rows; it is hidden when there is no
     * insurance payment info or when all four rows end up hidden.
     */
    @BindView(R.id.groupInsurancePaymentInfo)
    View groupInsurancePaymentInfo;

    /**
     * Cleared and refilled by updateReceiptUI with single medical services first, then medical
     * service packages, then an optional service-type price row.
     */
    @BindView(R.id.medicalServicesLayout)
    ViewGroup medicalServicesLayout;

    @BindView(R.id.lblWaiveMedicalServicesFee)
    TextView lblWaiveMedicalServicesFee;

    @BindView(R.id.waivedMedicalServicesLayout)
    View waivedMedicalServicesLayout;

    @BindView(R.id.lblMedicalServicesSubTotal)
    TextView lblMedicalServicesSubTotal;

    @BindView(R.id.groupMedicalServices)
    View groupMedicalServices;

    /**
     * Row for the card-BIN service discount of the main booking; the reactivated group has its own
     * copy, which fillData fills separately.
     */
    @BindView(R.id.rl_bin_server_discount_info)
    ViewGroup rlBinServiceDisountInfo;

    @BindView(R.id.tv_bin_discount_service_info)
    TextView tvBinDiscountServiceInfo;

    @BindView(R.id.tv_bin_discount_service_value)
    TextView tvBinDiscountValue;

    @BindView(R.id.deliveryDottedLine)
    View deliveryDottedLine;

    /**
     * The CDMP views are filled by onCdmpUISetup for the main booking, and the reactivate variants
     * below by updateCdmpPackageReactivate for the first child booking.
     */
    @BindView(R.id.ln_cdmp_group)
    LinearLayout lnCdmpGroup;

    @BindView(R.id.tv_cdmp_package_name)
    TextView tvCdmpPackageName;

    @BindView(R.id.tv_cdmp_condition)
    TextView tvCdmpCondition;

    @BindView(R.id.tv_cdmp_value)
    TextView tvCdmpValue;

    @BindView(R.id.v_cdmp_line)
    View vCdmpLine;

    @BindView(R.id.ln_cdmp_receipt_group)
    LinearLayout lnCdmpReceiptGroup;

    @BindView(R.id.ln_cdmp_reactivate_group)
    LinearLayout lnCdmpReactivateGroup;

    @BindView(R.id.tv_cdmp_reactivate_package)
    PrimaryText tvCdmpPackageReactivate;

    @BindView(R.id.tv_cdmp_reactivate_condition)
    PrimaryText tvCdmpReactivateCondition;

    @BindView(R.id.tv_cdmp_reactivate_value)
    PrimaryText tvCdmpReactivateValue;

    @BindView(R.id.tv_cdmp_reactivated_total)
    PrimaryText tvCdmpReactivatedTotal;

    @BindView(R.id.tv_cdmp_reactivated_card_end)
    PrimaryText tvCdmpReactivatedCardEnd;

    @BindView(R.id.tv_start_note)
    TextView tvStartNote;

    @BindView(R.id.tv_go_apotik)
    TextView tvGoApotikNumber;

    @BindView(R.id.tv_diagnosis)
    TextView tvDiagnosis;

    @BindView(R.id.tv_unique_code)
    TextView tvUniqueCode;

    @BindView(R.id.tv_revised_amount)
    TextView tvRevisedAmount;

    /**
     * Lists the booking's log transactions through a FlexibleAdapter built in fillData; the
     * revised amount label shows the last entry's value.
     */
    @BindView(R.id.rcv_log_transaction)
    RecyclerView rcvLogTransaction;

    @BindView(R.id.iv_doctor_clinic_logo)
    ImageView imvDoctorClinicLogo;

    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;

    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;

    @BindView(R.id.constant_transaction)
    ConstraintLayout constraintTransaction;

    @BindView(R.id.tv_label_diagnosis)
    TextView tvLabelDiagnosis;

    @BindView(R.id.partnership_ivWhiteCoatLogo)
    ImageView imvPartnership;

    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;

    /**
     * Made visible only for bookings of type "child/ward" or "self", where it shows the consulted
     * patient's ID and name.
     */
    @BindView(R.id.layout_general_details)
    RelativeLayout layoutDetails;

    /**
     * Tax block hidden for Indonesian patients, whose receipt shows a PPN grand total instead.
     */
    @BindView(R.id.ln_tax_singapore)
    LinearLayout lnTaxSingapore;

    @BindView(R.id.tv_presciprion)
    TextView tvPrescription;

    @BindView(R.id.partnershipLayout)
    LinearLayout lnPartnerShip;

    @BindView(R.id.tv_clinic_licence_no)
    TextView tvClinicLicenceNo;

    /**
     * Kept across view recreation so the receipt is inflated, bound and filled only once; later
     * onCreateView calls reuse it after detaching it from its old parent.
     */
    private View thisView;
    /**
     * Set from the "BOOKING_INFO" argument and replaced by the booking detail response; when it is
     * non-null fillData draws the booking receipt and ignores refillMedicineInfo.
     */
    private BookingInfo bookingInfo;
    /**
     * Kept so that starting a new request of the same kind cancels the one still running.
     */
    private ConnectionAsyncTask calculationAsyncTask, bookingDetailAsyncTask;
    private RefillMedicineInfo refillMedicineInfo;
    /**
     * Created in onCreateView on the thread that inflates the view; it runs the request runnables
     * and the delayed jump to the settings screen.
     */
    private Handler handler;
    /**
     * Becomes true after the first direct permission request, so any later request sends the user
     * to the settings screen instead of prompting again.
     */
    private boolean permissionRequested;
    private String bookingID;
    /**
     * Points at this fragment so the anonymous runnables can pass it as the request callback.
     */
    private JsonCallback jsonCallback;
    /**
     * The host activity; several paths cast it to MainActivity, so they rely on that host.
     */
    private Context context;
    public static final String BOOKING_CONSULTATION_TYPE = "booking_consultation_type";
    /**
     * Cached lazily by getActivityContact and stays null unless the host is
     * DeliveryPayment3rdActivity.
     */
    OnDeliveryPayment3rdContact activityInterface;
    public ReceiptFragment() {
    }

    /**
     * Reuses the first inflated view so the receipt is not rebuilt when the fragment's view is
     * recreated. It reassigns context, handler and jsonCallback on every call, and it installs a
     * Back key listener on the root view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        handler = new Handler();
        jsonCallback = this;
        // ButterKnife.bind must run before DataFromPreviousPage and initUI, because both reach
        // fillData, which writes to the bound fields.
        if (thisView == null) {

            // Inflated with no parent, so the root's layout_ attributes are not resolved against
            // the container; the fragment manager attaches the returned view itself.
            thisView = inflater.inflate(R.layout.receipt, null);
            ButterKnife.bind(this, thisView);
            DataFromPreviousPage();
            initUI();
            GoogleAnalytic.getIntance().callingGoogleAnalytic("Receipt");
        } else {
            // A view can have only one parent, so a reused view is detached from its previous
            // container before being returned; attaching it again would otherwise throw
            // IllegalStateException.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }
        // The root view must be focusable and focused for the key listener below to receive the
        // Back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Back is consumed and forwarded to the activity's
                // onBackPressed; every other event, including Back's key-down, returns false and
                // passes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    if (getActivity() != null)
                        getActivity().onBackPressed();
                    return true;
                } else
                    return false;
            }
        });

        return thisView;
    }

    /**
     * Reads up to three arguments. A "REFILL_BOOKING_INFO" object is drawn at once. Otherwise a
     * non-empty "BOOKING_ID" queues a detail fetch. With no arguments nothing is loaded, and the
     * later fillData from initUI draws only the CDMP state.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            refillMedicineInfo = (RefillMedicineInfo) getArguments().get("REFILL_BOOKING_INFO");
            if (refillMedicineInfo == null) {
                bookingID = (String) getArguments().get("BOOKING_ID");
                // A null or empty ID skips the network fetch, leaving the receipt with whatever
                // "BOOKING_INFO" supplied.
                if (bookingID != null && !bookingID.equals("")) {
                    // The fetch is only posted to the handler, so initUI's fillData first draws
                    // the booking passed in the arguments, and the response redraws it later.
                    processBookingDetail();
                }
            } else {
                // For a refill, fillData runs here and again from initUI; the second run is
                // harmless because fillData clears the prescription rows before adding them again.
                fillData();
            }

        }
    }

    /**
     * Must run after DataFromPreviousPage so fillData sees the fields read from the arguments.
     */
    public void initUI() {
        fillData();
        shareLayout.setOnClickListener(this);
    }


    /**
     * Handles the choice from DialogShareOptions opened by onClick; only the POPUP_SHARE_OPTIONS
     * request code is acted on, and any other code only reaches the base class.
     */
    @Override
    public void callBackPopup(final Object obj, final int requestCode, final int selectedAction, Object object) {
        super.callBackPopup(obj, requestCode, selectedAction, object);
        if (requestCode == APIConstants.POPUP_SHARE_OPTIONS) {
            ProfileInfo profileInfo = getProfileInfo();
            if (profileInfo != null) {
                profileInfo.getHomeAddress();
                profileInfo.getCode();
            }
            switch (selectedAction) {
                // Action 6 opens the email dialog for this booking's receipt; nothing happens if
                // no booking is loaded, as with a refill.
                case 6:
                    if (bookingInfo != null)
                        new DialogSendEmail(context, bookingInfo.getBookingId(), bookingInfo.getCode(), bookingInfo.getMedicalLetterCode(), DocumentType.RECEIPT).show();
                    break;
                // Action 5 snapshots the receipt into a bitmap; without storage permission it only
                // asks for it, so the user has to choose sharing again afterwards.
                case 5:
                    if (!checkPermission()) {
                        requestPermission();

                    } else {
                        // The share button is hidden only while drawing so it does not appear in
                        // the picture, then shown again.
                        shareLayout.setVisibility(View.GONE);
                        // The layout must already be measured, since Bitmap.createBitmap throws
                        // for a zero width or height; ARGB_8888 uses 4 bytes per pixel, so a 1080
                        // by 5000 receipt takes about 21.6 MB.
                        Bitmap b = Bitmap.createBitmap(wholeReceiptLayout.getWidth(), wholeReceiptLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        wholeReceiptLayout.draw(c);
                        shareLayout.setVisibility(View.VISIBLE);
                        // The save result arrives in callbackJson under ID_SAVING_GALLERY as a
                        // File, which is then offered to a share chooser.
                        new SaveBitmapAsyncTask(context, b, APIConstants.ID_SAVING_GALLERY, this, true);
                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Cancels any running detail request and drops a still-queued runnable before posting a new
     * one, so at most one detail request is queued or running from here.
     */
    public void processBookingDetail() {
        if (bookingDetailAsyncTask != null)
            bookingDetailAsyncTask.cancel(true);
        handler.removeCallbacks(runnableBookingDetail);
        handler.post(runnableBookingDetail);
    }

    /**
     * Builds the detail URL by formatting API_BOOKING_DETAIL with bookingID and sends no body; the
     * response comes back to callbackJson under ID_BOOKING_DETAIL.
     */
    Runnable runnableBookingDetail = new Runnable() {
        @Override
        public void run() {

            bookingDetailAsyncTask = new ConnectionAsyncTask(context, 0, String.format(APIConstants.API_BOOKING_DETAIL, bookingID), null, jsonCallback, APIConstants.ID_BOOKING_DETAIL, false, 2);
        }
    };

    /**
     * Errors are only passed to the base class; the receipt keeps whatever it last drew.
     */
    @Override
    public void jsonError(String strError, int requestId) {
        super.jsonError(strError, requestId);
    }

    /**
     * Checks only the storage permission group, while requestPermission also asks for the camera.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
    }

    private void requestPermission() {
        // When a rationale should be shown, or an earlier request was not granted, the user is sent
        // to the app's settings screen after a 200 ms delay, so the toast appears first; otherwise
        // the camera and storage permissions are requested directly.
        if (PermissionUtils.checkShowRequestPermissionRationale((Activity) context, PermissionConstant.STORAGE) || permissionRequested) {

            // The toast is shown first, and the settings screen opens 200 ms later from the
            // handler.
            Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" URI scheme with this app's package name makes the settings
                    // screen open on this app's own details page.
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    ((MainActivity) context).startActivity(i);
                }
            }, 200);

        } else {
            permissionRequested = true;
            // Request code 1 is passed along; this fragment does not handle the permission result
            // itself.
            PermissionUtils.grantPermissions((MainActivity) getActivity(), 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    /**
     * Builds the cost calculation body from the loaded booking: its ID, its selected medications
     * and packages, a fixed "deliver" delivery type, and the address, timeslot ID and date. A
     * missing address or timeslot sends an empty string in its place.
     */
    Runnable runnableCalculationCost = new Runnable() {
        @Override
        public void run() {
            JSONObject param = null;
            try {
                param = new JSONObject();
                param.put("booking_id", bookingInfo.getBookingId());
                param.put("medications", bookingInfo.getSelectedMedsAndPackages());
                param.put("delivery_type", "deliver");
                param.put("delivery_address_id", bookingInfo.getAddressInfo() != null ? bookingInfo.getAddressInfo().getAddressID() : "");
                param.put("delivery_timeslot_id", bookingInfo != null && bookingInfo.getTimeSlotInfo() != null ? bookingInfo.getTimeSlotInfo().getId() : "");
                param.put("delivery_date", bookingInfo != null && bookingInfo.getTimeSlotInfo() != null ? bookingInfo.getTimeSlotInfo().getDate() : "");
            } catch (JSONException e) {
            }
            // The request is sent with request ID 10003; callbackJson acts only on the detail and
            // gallery IDs.
            calculationAsyncTask = new ConnectionAsyncTask(context, 1, APIConstants.API_CALCULATION_COST, param, jsonCallback, 10003, true, 2);
        }
    };


    /**
     * Only the share button is handled; the dialog reports the chosen action back to callBackPopup
     * under POPUP_SHARE_OPTIONS.
     */
    @Override
    public void onClick(final View view) {
        if (shareLayout.getId() == view.getId()) {
            (new DialogShareOptions(context, this, APIConstants.POPUP_SHARE_OPTIONS, 0)).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The layout is inflated directly in onCreateView from R.layout.receipt, not through this ID.
     */
    @Override
    protected int getFragmentLayoutId() {
        return 0;
    }

    /**
     * Draws the whole receipt from bookingInfo, or from refillMedicineInfo when no booking is
     * loaded. It sets header, patient, fee, tax, promo, account and address labels here. Line
     * items go through updateReceiptUI, the totals and card-end labels are chosen by payment path,
     * and the method ends with the CDMP section. Every branch sets only the views it needs, so
     * views it does not touch keep the state left by the layout or by an earlier call.
     */
    public void fillData() {
        // Cleared first because both item renderers append rows; without it a second fillData
        // would duplicate every prescription row.
        prescriptionDetailLayout.removeAllViews();
        if (bookingInfo != null) {
            if (!TextUtils.isEmpty(bookingInfo.getConsultBeginDate())) {
                // Reformats the consultation start timestamp into the short "d MMM yy" form; an
                // empty value leaves the label unchanged.
                tvVisitDate.setText(Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getConsultBeginDate()));
            }
            // getType() is compared without a null check, so the booking is expected to carry a
            // type; other types leave the patient details at their layout visibility.
            if(bookingInfo.getType().equalsIgnoreCase("child/ward") || bookingInfo.getType().equalsIgnoreCase("self")){
                layoutDetails.setVisibility(View.VISIBLE);
                updateConsultedPatientInfo(tvId, tvName);
            }
            if (bookingInfo.isIndonesianPatient()) {
                // The diagnosis appears only when it is non-empty and the booking allows it on
                // receipts.
                if (!TextUtils.isEmpty(bookingInfo.getDiagnosis()) && bookingInfo.isShowDiagnosisOnReceipt()) {
                    tvLabelDiagnosis.setVisibility(View.VISIBLE);
                    tvDiagnosis.setVisibility(View.VISIBLE);
                    tvDiagnosis.setText(bookingInfo.getDiagnosis());
                }
                if (bookingInfo.isShowGoApotikRefer()) {
                    tvGoApotikNumber.setVisibility(View.VISIBLE);
                    // Reads the invoice number from the Indonesian payment response, so that
                    // response must be present whenever this referral flag is set.
                    tvGoApotikNumber.setText(getString(R.string.go_apotik_ref2, bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()));
                }

                if (bookingInfo.isShowAsterisk())
                    tvUniqueCode.setVisibility(View.VISIBLE);
            }

            // The clinic licence shows only for non-Indonesian users whose partner company has a
            // licence number, with the label and the number on two lines; in every other case it
            // is hidden.
            if(!MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber)){
                tvClinicLicenceNo.setVisibility(View.VISIBLE);
                tvClinicLicenceNo.setText(getString(R.string.label_clinic_licence_n)
                + "\n"
                + bookingInfo.getPartnerCompany().clinicNumber);
            }else{
                tvClinicLicenceNo.setVisibility(View.GONE);
            }

            // Same condition as the licence, but with no else branch the GST registration label
            // otherwise keeps its layout visibility.
            if(!MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo)){
                tvTitleGST.setVisibility(View.VISIBLE);
                tvTitleGST.setText(getString(R.string.gst_reg_no)
                + "\n"
                + bookingInfo.getPartnerCompany().gstRegistrationNo);
            }
            // Requires the non-null bookingInfo that this branch guarantees.
            setWaivedConsultationLayout();
            lblDate.setText(Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "d MMM yy", bookingInfo.getCreateOn()));
            lblInvoiceNo.setText(bookingInfo.getCode());

            // Picks the consultation description in this order: a custom receipt label, then the
            // after-hours text for surcharged bookings, then the office-hours text. The label is
            // always visible.
            if(Utility.isNotEmpty(bookingInfo.getPatientReceiptLabel())){
                lblTextConsultationFeeDescription.setText(bookingInfo.getPatientReceiptLabel());
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            }
            else if(bookingInfo.isSurchargeFee()){
                lblTextConsultationFeeDescription.setText(getString(R.string.after_office_hours));
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            }else{
                lblTextConsultationFeeDescription.setText(R.string.office_hours_consultation);
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            }


            setPracticeChargeLayout();

            PaymentCorporateInfo corporateInfo = bookingInfo.getPaymentCorporateInfo();
            PaymentSubscription subscriptionInfo = bookingInfo.getPaymentSubscription();
            // Corporate accounts are shown only for the patient's own bookings; a child booking
            // with a subscription shows the subscription instead, and with neither the account row
            // is hidden.
            if (corporateInfo != null && bookingInfo.getChildProfileInfo() == null) {
                accountLayout.setVisibility(View.VISIBLE);
                lblAccountType.setText(getString(R.string.corporate_account));
                lblAccountID.setText(corporateInfo.getName());
            } else if (subscriptionInfo != null) {
                accountLayout.setVisibility(View.VISIBLE);
                lblAccountType.setText(getString(R.string.subscription_account2));
                lblAccountID.setText(subscriptionInfo.getName());
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            // A throwaway profile carrying only the booking's corporate and subscription info is
            // the input Utility.getPaymentType expects; the flag passed says whether a child
            // profile is set.
            ProfileInfo profileInfo = new ProfileInfo();
            profileInfo.setCorporate(bookingInfo.getPaymentCorporateInfo());
            profileInfo.setSubscription(bookingInfo.getPaymentSubscription());
            int paymentType = Utility.getPaymentType(profileInfo, bookingInfo.getChildProfileInfo() != null);

            // Payment types 2 and 4 label the fee as a co-payment; every other type uses the plain
            // consultation fee label.
            if (paymentType == 2 || paymentType == 4) {
                lblTextConsultationFee.setText(getString(R.string.consultation_co_payment));
            } else {
                lblTextConsultationFee.setText(getString(R.string.consultation_fees_s));
            }
            // Corporate and subscription bookings show the plan's own consult fee. Other bookings
            // rebuild the undiscounted fee as waiver plus cost plus surcharge; for example 10 + 20
            // + 5 shows 35. In all three cases the subtotal is the cost after discount.
            String expectedConsultationFee = "";
            if (bookingInfo.getPaymentCorporateInfo() != null && bookingInfo.getChildProfileInfo() == null) {
                expectedConsultationFee = getMoneyByCountry(bookingInfo.getPaymentCorporateInfo().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else if (bookingInfo.getPaymentSubscription() != null) {
                expectedConsultationFee = getMoneyByCountry(bookingInfo.getPaymentSubscription().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else {
                expectedConsultationFee = getMoneyByCountry(bookingInfo.getWaiveConsultationFee() + bookingInfo.getTotalCostConsulation() + bookingInfo.getSurchargeFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            }
            lblConsultationFee.setText(expectedConsultationFee);
            // A first value; the final total is written again after the payment-path branch below.
            lblToalBillPrice.setText(getMoneyByCountry(bookingInfo.getGrandTotalWithTax()));

            if (bookingInfo.isIndonesianPatient()) {
                lnTaxSingapore.setVisibility(View.GONE);
                tvGrandTotalIncl.setText(getString(R.string.grand_total_ppn));
                receiptSeparatorLine.setVisibility(View.GONE);
            } else if(bookingInfo.getTaxInfo() != null) {
                // A zero tax percentage hides the charge, GST and insurance total rows. Otherwise
                // the percentage is cast to int for the label, so 7.0 shows "GST (7%)" and 8.5
                // shows "GST (8%)".
                if(bookingInfo.getTaxInfo().getAmount() == 0){
                    rlChargeLayout.setVisibility(View.GONE);
                    rlGstLayout.setVisibility(View.GONE);
                    rlInsurancePaymentGroup.setVisibility(View.GONE);
                    tvGrandTotalIncl.setText(getString(R.string.grand_total2));
                } else {
                    lblGST.setText(getMoneyByCountry(bookingInfo.getTaxInfo().getFee()));
                    lblTextGST.setText("GST" + " (" + (int) (bookingInfo.getTaxInfo().getAmount()) + "%)");
                }
            }
            // Only consultation promos are shown in the consultation discount row; delivery and
            // total-charge promos are drawn by updateReceiptUI in the general discount row. Promo
            // types not listed here leave the row as it was.
            PromoCode promoCode = bookingInfo.getPromoCode();
            if (promoCode != null) {
                switch (promoCode.type) {
                    case FREE_DELIVERY:
                    case DISCOUNT_TOTAL_CHARGE_FIXED:
                    case DISCOUNT_TOTAL_CHARGE_PERCENT:
                        consultationDiscountLayout.setVisibility(View.GONE);
                        break;
                    case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                    case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                        consultationDiscountLayout.setVisibility(View.VISIBLE);
                        lblConsultationDiscountTitle.setText(promoCode.title);
                        lblConsultationDiscountValue.setText(promoCode.value);
                        break;
                }
            }else {
                // With no promo this row may still be turned on again by updateReceiptUI when the
                // card-BIN discount has a consultation part.
                consultationDiscountLayout.setVisibility(View.GONE);
                deliveryDottedLine.setVisibility(View.VISIBLE);
            }


            // Passed to updateReceiptUI as oldTotal, but the main call gives no reactivation
            // labels, so the value is not written there.
            double prevTotalCharge = bookingInfo.getGrandTotalCreditCard();

            // The two null labels make updateReceiptUI treat this as the main booking, so any item
            // tagged with a child booking ID is left for the reactivated section.
            updateReceiptUI(bookingInfo,prevTotalCharge,
                    deliveryChargeLayout,
                    lblDeliveryCharge,
                    prescriptionDetailLayout,
                    subTotalPrescriptionLayout,
                    prescriptionLayout,
                    lblSubtotalPrescription,
                    waivedMedicationLayout,
                    lblWaiveMedicationFee,
                    discountLayout,
                    lblDiscountTitle,
                    lblDiscountAmount,
                    deliveryDottedLine,
                    null,
                    null,
                    groupMedicalServices,
                    medicalServicesLayout,
                    lblWaiveMedicalServicesFee,
                    waivedMedicalServicesLayout,
                    lblMedicalServicesSubTotal
            );

            double newTotalCharge = bookingInfo.getGrandTotalCreditCard();
            double newTotalWithTax = bookingInfo.getGrandTotalWithTax();

            // All three card-end labels are hidden first, so exactly one or none is shown again by
            // the branch below.
            lblTotalCardEnd.setVisibility(View.GONE);
            lblReactivatedTotalCardEnd.setVisibility(View.GONE);
                lblGrandTotalCardEnd.setVisibility(View.GONE);

            // There are three payment paths. An Indonesian payment response supplies the grand
            // total. Child bookings switch to the summed totals and the reactivated group. Every
            // other booking shows a single receipt with the separator line.
            if (bookingInfo.getIndoSetPaymentResponse() != null) {
                newTotalWithTax = bookingInfo.getIndoSetPaymentResponse().getGrandTotal();
                updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd);
                receiptSeparatorLine.setVisibility(View.GONE);
                groupReactivated.setVisibility(View.GONE);
                if (bookingInfo.isShowAsterisk())
                    tvStartNote.setText("*");
            } else if (Utility.isNotEmpty(bookingInfo.bookingChild)) {
                // The sums cover the parent and its child bookings. The GST label and the total
                // including tax are rewritten from them; for example, a sumGrandTotal of 100 with
                // a sumTaxFee of 9 shows 109.
                newTotalCharge = bookingInfo.sumGrandTotal;
                newTotalWithTax = bookingInfo.sumGrandTotalIncludedTax;
                receiptSeparatorLine.setVisibility(View.GONE);
                groupReactivated.setVisibility(View.VISIBLE);
                lblGST.setText(getMoneyByCountry(bookingInfo.sumTaxFee));
                tvTotalIncl.setText(getMoneyByCountry(bookingInfo.sumGrandTotal + bookingInfo.sumTaxFee));
                updatePaymentCardEnd(bookingInfo, lblTotalCardEnd);

                // Only the first child booking is drawn in the reactivated group.
                BookingInfo childBooking = bookingInfo.bookingChild.get(0);
                if (childBooking != null) {
                    updatePaymentCardEnd(childBooking, lblReactivatedTotalCardEnd);
                    updateCdmpPackageReactivate(childBooking);

                    // Looked up inside groupReactivated so that the shared ids resolve to that
                    // group's copies and not to the main bound views.
                    View deliveryChargeLayoutReactivate = groupReactivated.findViewById(R.id.deliveryChargeLayout);
                    ViewGroup prescriptionDetailLayoutReactivate = groupReactivated.findViewById(R.id.prescriptionDetailLayout);
                    View subTotalPrescriptionLayoutReactivate = groupReactivated.findViewById(R.id.subTotalPrescriptionLayout);
                    View prescriptionLayoutReactivate = groupReactivated.findViewById(R.id.prescriptionLayout);
                    View waivedMedicationLayoutReactivate = groupReactivated.findViewById(R.id.waivedMedicationLayout);
                    View discountLayoutReactivate = groupReactivated.findViewById(R.id.discountLayout);
                    View deliveryDottedLineReactivate = groupReactivated.findViewById(R.id.deliveryDottedLine);
                    TextView lblDeliveryChargeReactivate = groupReactivated.findViewById(R.id.lblDeliveryCharge);
                    TextView lblSubtotalPrescriptionReactivate = groupReactivated.findViewById(R.id.lblSubtotalPrescription);
                    TextView lblWaiveMedicationFeeReactivate = groupReactivated.findViewById(R.id.lblWaiveMedicationFee);
                    TextView lblDiscountTitleReactivate = groupReactivated.findViewById(R.id.lblDiscountTitle);
                    TextView lblDiscountAmountReactivate = groupReactivated.findViewById(R.id.lblDiscountAmount);
                    TextView lblOriginalTotalReactivate = groupReactivated.findViewById(R.id.lblOriginalTotal);
                    TextView lblReactivateTotalReactivate = groupReactivated.findViewById(R.id.lblReactivatedTotal);
                    View groupMedicalServicesReactivated = groupReactivated.findViewById(R.id.groupMedicalServices);
                    ViewGroup medicalServicesLayoutReactivated = groupReactivated.findViewById(R.id.medicalServicesLayout);
                    TextView lblWaiveMedicalServicesFeeReactivated = groupReactivated.findViewById(R.id.lblWaiveMedicalServicesFee);
                    View waivedMedicalServicesLayoutReactivated = groupReactivated.findViewById(R.id.waivedMedicalServicesLayout);
                    TextView lblMedicalServicesSubTotalReactivated = groupReactivated.findViewById(R.id.lblMedicalServicesSubTotal);
                    ViewGroup rlBinServiceDisountInfoReactivate = groupReactivated.findViewById(R.id.rl_bin_server_discount_info);
                    TextView tvBinDiscountServiceInfoReactivated = groupReactivated.findViewById(R.id.tv_bin_discount_service_info);
                    TextView tvBinDiscountValueReactivated = groupReactivated.findViewById(R.id.tv_bin_discount_service_value);

                    // The parent's card total is passed as oldTotal, so the reactivated section
                    // shows the parent's total as the original and the child's card total as the
                    // reactivated one.
                    updateReceiptUI(childBooking, bookingInfo.getGrandTotalCreditCard(), deliveryChargeLayoutReactivate, lblDeliveryChargeReactivate,
                            prescriptionDetailLayoutReactivate, subTotalPrescriptionLayoutReactivate,
                            prescriptionLayoutReactivate,
                            lblSubtotalPrescriptionReactivate,
                            waivedMedicationLayoutReactivate,
                            lblWaiveMedicationFeeReactivate,
                            discountLayoutReactivate,
                            lblDiscountTitleReactivate,
                            lblDiscountAmountReactivate,
                            deliveryDottedLineReactivate,
                            lblOriginalTotalReactivate,
                            lblReactivateTotalReactivate,
                            groupMedicalServicesReactivated,
                            medicalServicesLayoutReactivated,
                            lblWaiveMedicalServicesFeeReactivated,
                            waivedMedicalServicesLayoutReactivated,
                            lblMedicalServicesSubTotalReactivated
                            );

                    // updateReceiptUI writes the card-BIN service row into the fragment's main
                    // bound views, so the reactivated group's own copy of that row is filled here
                    // from the child's discount.
                    if (childBooking.binDiscount != null) {
                        if(Utility.isNotEmpty(childBooking.binDiscount.getBinServiceDiscountLabel())){
                            BinDiscount binDiscount = childBooking.binDiscount;
                            rlBinServiceDisountInfoReactivate.setVisibility(View.VISIBLE);
                            tvBinDiscountServiceInfoReactivated.setText(binDiscount.getBinServiceDiscountLabel());
                            tvBinDiscountValueReactivated.setText(binDiscount.getBinServiceDiscount());
                        }
                    }
                }
            } else {
                receiptSeparatorLine.setVisibility(View.VISIBLE);
                groupReactivated.setVisibility(View.GONE);
                // Adds the tax fee to the card total when tax info exists; for example, 50 plus a
                // 3.50 fee shows 53.50, and with no tax info it shows 50.
                double total = bookingInfo.getGrandTotalCreditCard();
                if (bookingInfo.getTaxInfo() != null) {
                    total += bookingInfo.getTaxInfo().getFee();
                }
                tvTotalIncl.setText(getMoneyByCountry(total));
                updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd);
            }


            // Final totals for every path: the card total and the total including tax chosen by
            // the branch above.
            lblTotalCharge.setText(getMoneyByCountry(newTotalCharge));
            lblToalBillPrice.setText(getMoneyByCountry(newTotalWithTax));

            InsurancePaymentInfo insurancePaymentInfo = bookingInfo.aiaCorporate;
            if(insurancePaymentInfo != null){
                groupInsurancePaymentInfo.setVisibility(View.VISIBLE);

                // Each waiver label uses the booking's waiver profile name when insurance waives
                // that charge, and the standard waiver text otherwise.
                if(insurancePaymentInfo.isWaiveConsultCharge){
                    lblTextWaiveConsultationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                }else {
                    lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                }
                if(insurancePaymentInfo.isWaiveMedicationCharge){
                    lblTextWaiveMedicationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                }else {
                    lblTextWaiveMedicationFee.setText(R.string.waive_medication);
                }
                // set benefit
                int visibleCount = 0;
                if(!TextUtils.isEmpty(insurancePaymentInfo.benefits)){
                    groupInsuranceBenefit.setVisibility(View.VISIBLE);
                    // The benefit row is titled with the subscription profile name when there is
                    // one, and otherwise with the booking's profile name.
                    if(Utility.isNotEmpty(insurancePaymentInfo.subscriptionProfileName)){
                        tvInsuranceBenefitTitle.setText(insurancePaymentInfo.subscriptionProfileName);
                    }else{
                        tvInsuranceBenefitTitle.setText(bookingInfo.getProfileName(getContext()));
                    }
                    tvInsuranceBenefit.setText(insurancePaymentInfo.benefits);
                } else {
                    groupInsuranceBenefit.setVisibility(View.GONE);
                    visibleCount++;
                }

                // set co pay
                if(!TextUtils.isEmpty(insurancePaymentInfo.coPay)){
                    groupInsuranceCoPay.setVisibility(View.VISIBLE);
                    tvInsuranceCoPay.setText(insurancePaymentInfo.coPay);
                } else {
                    groupInsuranceCoPay.setVisibility(View.GONE);
                    visibleCount++;
                }

                // set excess
                if(!TextUtils.isEmpty(insurancePaymentInfo.excess)){
                    groupInsuranceExcess.setVisibility(View.VISIBLE);
                    tvInsuranceExcess.setText(insurancePaymentInfo.excess);
                }else {
                    groupInsuranceExcess.setVisibility(View.GONE);
                    visibleCount++;
                }

                // set discount
                if(!TextUtils.isEmpty(insurancePaymentInfo.corporateDiscountName)
                        && !TextUtils.isEmpty(insurancePaymentInfo.corporateDiscountValue)){
                    groupInsuranceDiscount.setVisibility(View.VISIBLE);
                    tvInsuranceDiscountName.setText(insurancePaymentInfo.corporateDiscountName);
                    tvInsuranceDiscountValue.setText(insurancePaymentInfo.corporateDiscountValue);
                } else {
                    groupInsuranceDiscount.setVisibility(View.GONE);
                    visibleCount++;
                }

                // hide the insurance info group when all of its parts are hidden
                if(visibleCount == 4){
                    groupInsurancePaymentInfo.setVisibility(View.GONE);
                }


            }
            else{
                // Without insurance info both waiver labels are reset to the standard texts, so
                // nothing from an earlier draw remains.
                groupInsurancePaymentInfo.setVisibility(View.GONE);
                lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                lblTextWaiveMedicationFee.setText(R.string.waive_medication);
            }

            // The pharmacy address shows when the booking asks for it or the patient lives outside
            // Indonesia. Otherwise an Indonesian patient gets the partner clinic's address in the
            // same view without a visibility change, and anyone else gets none.
            if(bookingInfo.shouldShowPharmacyAddress() || bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA ){
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else if(bookingInfo.isIndonesianPatient()){
                tvPharmacyAddress.setText(bookingInfo.getPartnerCompany().clinicAddress);
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }

            // The partnership logo is shown only when the partnership exists and is marked for
            // receipts; otherwise the row keeps its layout visibility.
            if (bookingInfo.getPartnership() != null) {
                if(bookingInfo.getPartnership().isShowForReceipt()){
                    lnPartnerShip.setVisibility(View.VISIBLE);
                    Utility.loadImage(context, bookingInfo.getPartnership().getWhitecoatLogo(), imvPartnership);
                }
            }

            tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            Utility.loadImage(context,bookingInfo.getDoctorClinicLogo(),imvDoctorClinicLogo);

            // getLogTransactions() must not be null here. The revised amount comes from the last
            // entry; with three entries that is index 2.
            if(bookingInfo.getLogTransactions().size() > 0){
                constraintTransaction.setVisibility(View.VISIBLE);
                FlexibleAdapter fAdapter = new FlexibleAdapter<>(bookingInfo.getLogTransactionItem());
                rcvLogTransaction.setAdapter(fAdapter);
                tvRevisedAmount.setText(Utility.getMoneyFormatted(bookingInfo.getLogTransactions().get(bookingInfo.getLogTransactions().size() - 1).getRevisedAmount(),bookingInfo.getPatientCountryOfResident()));
            }

            // The prescription note text depends on whether the booking is Singaporean.
            tvPrescription.setText(ContentUtils.getInstance().getPrescription(context, bookingInfo.isSingaporean()));

        } else if (refillMedicineInfo != null) {
            // Refill timestamps use a 12-hour "MM/dd/yyyy hh:mm:ss a" pattern and are shown in the
            // same "d MMM yy" form as bookings.
            lblDate.setText(Utility.getDateFormat("MM/dd/yyyy hh:mm:ss a", "d MMM yy", refillMedicineInfo.getCreatedOn()));
            lblInvoiceNo.setText(refillMedicineInfo.getCode());
            if (refillMedicineInfo != null && refillMedicineInfo.getMedicineInfoList() != null && refillMedicineInfo.getMedicineInfoList().size() > 0) {
                int size = refillMedicineInfo.getMedicineInfoList().size();
                for (int i = 0; i < size; i++) {
                    // Each medicine becomes one row built by getPrescriptionViewFromRefill, and
                    // the subtotal is the refill's total prescription cost.
                    prescriptionDetailLayout.addView(getPrescriptionViewFromRefill(i, null, refillMedicineInfo.getMedicineInfoList().get(i)));
                }
                lblSubtotalPrescription.setText(getMoneyByCountry(refillMedicineInfo.getTotalCostPrescription()));
                subTotalPrescriptionLayout.setVisibility(View.VISIBLE);
            } else {
                subTotalPrescriptionLayout.setVisibility(View.GONE);
                prescriptionLayout.setVisibility(View.GONE);
            }
            lblToalBillPrice.setText(getMoneyByCountry(refillMedicineInfo.getGrandTotal()));

            // A refill has no consultation or account section, so both are hidden.
            consultationFeeLayout.setVisibility(View.GONE);

            // Any non-zero refill delivery fee is shown; booking receipts, by contrast, show only
            // a positive fee.
            if (refillMedicineInfo.getDeliveryFee() != 0) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                lblDeliveryCharge.setText(getMoneyByCountry(refillMedicineInfo.getDeliveryFee()));
            } else {
                deliveryChargeLayout.setVisibility(View.GONE);
            }

            accountLayout.setVisibility(View.GONE);
        }
        ProfileInfo profileInfo = getProfileInfo();
        if (profileInfo != null) {
            profileInfo.getHomeAddress();
            profileInfo.getCode();
        }

        // Runs for every path; with no booking loaded it hides the CDMP group.
        onCdmpUISetup();
    }

    /**
     * Prefers the patient the booking was made for and falls back to the logged-in profile from
     * MainActivity; if neither exists the labels stay unchanged.
     */
    private void updateConsultedPatientInfo(TextView tvId, TextView tvName) {
        if (bookingInfo != null) {
            ProfileInfo profileInfo = bookingInfo.getConsultedPatientInfo();
            if (profileInfo == null) {
                profileInfo = ((MainActivity) context).getProfileInfo();
            }
            if (profileInfo != null) {
                tvId.setText(profileInfo.getNricFin());
                tvName.setText(profileInfo.getFullName());
            }
        }
    }

    /**
     * Shows a non-zero consultation waiver in parentheses with the patient's currency format, for
     * example "(" + formatted 10 + ")"; a zero waiver hides the row.
     */
    public void setWaivedConsultationLayout() {
        if (bookingInfo.getWaiveConsultationFee() != 0) {
            lblWaiveConsultationFee.setText("(" + getMoneyByCountry(bookingInfo.getWaiveConsultationFee()) + ")");
            waivedConsultationLayout.setVisibility(View.VISIBLE);
        } else {
            waivedConsultationLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Visibility follows the booking's waiver flag, not the amount, so a flagged waiver of zero
     * still shows the row.
     */
    public void setWaiveMedicationLayout(BookingInfo bookingInfo, View waivedMedicationLayout, TextView lblWaiveMedicationFee, TextView lblSubtotalPrescription) {
        if (bookingInfo.isWaiveMedicationFee()) {
            waivedMedicationLayout.setVisibility(View.VISIBLE);
            // Waiver amounts are formatted for the patient's country and shown in parentheses.
            lblWaiveMedicationFee.setText("(" + getMoneyByCountry(bookingInfo.getWaiveMedicationFee()) + ")");
            // With a medication waiver the subtotal is rewritten in the same country format.
            lblSubtotalPrescription.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
        } else {
            waivedMedicationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A waived or zero practice fee hides the row. Otherwise the amount is shown with a fixed "$
     * %.2f" English format, whatever the country; for example 2.5 shows "$ 2.50".
     */
    public void setPracticeChargeLayout() {
        if (bookingInfo.isWaivePracticeFee()) {
            practiceChargeLayout.setVisibility(View.GONE);
        } else {
            if (bookingInfo.getPracticeFee() != 0) {
                lblPracticeCharge.setText(String.format(Locale.ENGLISH, "$ %.2f", bookingInfo.getPracticeFee()));
                practiceChargeLayout.setVisibility(View.VISIBLE);
            } else {
                practiceChargeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the booking and target views as arguments so the same logic serves the main and the
     * reactivated sections. Only a positive, non-waived delivery fee is shown; zero or negative
     * hides the row.
     */
    public void setDeliveryChargeLayout(BookingInfo bookingInfo,View viewDelivery , TextView deliveryChargeAmount) {
        if (bookingInfo.isWaiveDeliveryFee()) {
            viewDelivery.setVisibility(View.GONE);
        } else {
            if (bookingInfo.getDeliveryFee() > 0) {
                viewDelivery.setVisibility(View.VISIBLE);
                deliveryChargeAmount.setText(getMoneyByCountry(bookingInfo.getDeliveryFee()));
            } else {
                viewDelivery.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A zero grand total hides the label. Consultation type 5 with a payment method name shows
     * that name. Otherwise the label shows the last four card digits, or is hidden when there is
     * no card.
     */
    private void updatePaymentCardEnd(BookingInfo booking, TextView textView) {
        if(booking.getGrandTotalWithTax() == 0)
            textView.setVisibility(View.GONE);
        else {
            CardInfo card = Utility.getCardInfo(booking);
            if(booking.getBookingConsultationType() == 5 &&
                    Utility.isNotEmpty(booking.getPaymentMethod())){
                textView.setText(booking.getPaymentMethod());
                textView.setVisibility(View.VISIBLE);
            }else {
                if (card != null) {
                    textView.setText(getString(R.string.card_end, card.getLast4Digit()));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the reactivated CDMP row from the child booking's package and card total; with no
     * package the row is left untouched. The package amount uses the default money format while
     * the total uses the patient's country format.
     */
    private void updateCdmpPackageReactivate(BookingInfo bookingInfo){
        CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
        if(cdmpPackage != null){
            lnCdmpReactivateGroup.setVisibility(View.VISIBLE);
            tvCdmpPackageReactivate.setVisibility(View.VISIBLE);
            tvCdmpReactivateCondition.setVisibility(View.VISIBLE);
            tvCdmpReactivateValue.setVisibility(View.VISIBLE);

            tvCdmpPackageReactivate.setText(cdmpPackage.getCdmpProgramBenefitName());
            tvCdmpReactivateCondition.setText(cdmpPackage.getCondition());
            tvCdmpReactivateValue.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));

            tvCdmpReactivatedTotal.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
            CardInfo card = Utility.getCardInfo(bookingInfo);
            // The card-end label is only ever shown here, never hidden, so with no card it keeps
            // its earlier visibility.
            if (card != null) {
                tvCdmpReactivatedCardEnd.setText(getString(R.string.card_end, card.getLast4Digit()));
                tvCdmpReactivatedCardEnd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflated with the parent only for layout parameters, not attached; the caller adds it.
     * Category and long description are always hidden, the price follows showPrice, and the
     * discount pair appears only when the discount name is non-empty.
     */
    private View getMedicalServiceView(MedicalService medicalServiceInfo, ViewGroup parent, boolean showPrice) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_medical_service_info, parent, false);
        TextView tv_categoryName = view.findViewById(R.id.tvCategoryName);
        TextView tv_displayName = view.findViewById(R.id.tvDisplayName);
        TextView tv_providerName = view.findViewById(R.id.tvProviderName);
        TextView tv_discountName = view.findViewById(R.id.tvDiscountName);
        TextView tv_discountValue = view.findViewById(R.id.tvDiscountValue);
        ExpandableTextView tv_longDescription = view.findViewById(R.id.tvLongDescription);
        TextView tv_price = view.findViewById(R.id.tvPrice);

        tv_categoryName.setVisibility(View.GONE);
        tv_longDescription.setVisibility(View.GONE);
        tv_displayName.setText(medicalServiceInfo.nameDisplay);
        tv_providerName.setText(medicalServiceInfo.providerName);
        if (showPrice) {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(getMoneyByCountry(medicalServiceInfo.price));
        } else {
            tv_price.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(medicalServiceInfo.discountName)) {
            tv_discountName.setVisibility(View.GONE);
            tv_discountValue.setVisibility(View.GONE);
        } else {
            tv_discountName.setVisibility(View.VISIBLE);
            tv_discountValue.setVisibility(View.VISIBLE);
            tv_discountName.setText(medicalServiceInfo.discountName);
            tv_discountValue.setText(medicalServiceInfo.discountValue);
        }
        return view;
    }

    /**
     * The package price is always shown. Each medication becomes an inline row reading its name,
     * then the quantity label and a formatted quantity on a second line.
     */
    private View getPackagePrescriptionView(PackagePrescription packagePrescriptionInfo, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, parent, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = view.findViewById(R.id.contentView);

        tvPackageName.setText(packagePrescriptionInfo.name);
        tvPackagePrice.setVisibility(View.VISIBLE);
        tvPackagePrice.setText(getMoneyByCountry(packagePrescriptionInfo.amount));

        if (packagePrescriptionInfo.medications != null && packagePrescriptionInfo.medications.size() > 0) {
            int margin = (int)context.getResources().getDimension(R.dimen.padding_xsmall);
            for (PrescriptionInfo prescriptionInfo : packagePrescriptionInfo.medications) {
                View medicationView = createInlineTextItem(String.format("%s\n%s %s", prescriptionInfo.getName(),
                        context.getString(R.string.text_quantity), Utility.getDecimalFormatted(prescriptionInfo.getQuantity())));
                // The inline item is inflated without a parent, so its LayoutParams exist only
                // after addView; the margin is therefore set afterwards, and the cast relies on
                // contentView being a LinearLayout.
                contentView.addView(medicationView);
                ViewGroup.LayoutParams params = medicationView.getLayoutParams();
                ((LinearLayout.LayoutParams) params).topMargin = margin;
            }
        }

        return view;
    }

    /**
     * Same card layout as prescription packages. A non-empty description is shown instead of the
     * service list, and the list is used only when there is no description.
     */
    private View getPackageMedicalServiceView(PackageMedicalService packageMedicalServiceInfo, ViewGroup parent, boolean showPrice) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, parent, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = view.findViewById(R.id.contentView);

        tvPackageName.setText(packageMedicalServiceInfo.name);
        if (showPrice) {
            tvPackagePrice.setVisibility(View.VISIBLE);
            tvPackagePrice.setText(getMoneyByCountry(packageMedicalServiceInfo.amount));
        } else {
            tvPackagePrice.setVisibility(View.GONE);
        }

        if (Utility.isNotEmpty(packageMedicalServiceInfo.getDescription())) {
            int margin = (int)context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView tvDescription = ViewUtil.createNormalTextView(context, packageMedicalServiceInfo.getDescription());
            contentView.addView(tvDescription);
            ViewGroup.LayoutParams params = tvDescription.getLayoutParams();
            ((LinearLayout.LayoutParams) params).topMargin = margin;
        } else if (packageMedicalServiceInfo.medicalServices != null && packageMedicalServiceInfo.medicalServices.size() > 0) {
            int margin = (int)context.getResources().getDimension(R.dimen.padding_xsmall);
            for (MedicalService medicalServiceInfo : packageMedicalServiceInfo.medicalServices) {
                View medicationView = createInlineTextItem(medicalServiceInfo.nameDisplay);
                contentView.addView(medicationView);
                ViewGroup.LayoutParams params = medicationView.getLayoutParams();
                ((LinearLayout.LayoutParams) params).topMargin = margin;
            }
        }

        return view;
    }

    /**
     * A plain row with the service type's name, or an empty string when the name is null, and its
     * price.
     */
    private View getMedicalServiceTypeView(MedicalServiceType medicalServiceType, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, parent, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = view.findViewById(R.id.tvPackagePrice);

        tvPackageName.setText(medicalServiceType.name != null ? medicalServiceType.name : "");
        tvPackagePrice.setVisibility(View.VISIBLE);
        tvPackagePrice.setText(getMoneyByCountry(medicalServiceType.price));

        return view;
    }

    /**
     * Inflated without a parent, so callers must add it to a container before reading its
     * LayoutParams.
     */
    private View createInlineTextItem(String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_text_inline, null);
        TextView tvTextInlineTitle = view.findViewById(R.id.tvTextInlineTitle);
        tvTextInlineTitle.setText(title);
        return view;
    }

    /**
     * Renders the line items of one booking into the given views: delivery, prescriptions,
     * prescription packages, medication waiver, promo or card-BIN discount, optional reactivation
     * totals, and medical services. fillData calls it for the main booking with the bound views
     * and for a child booking with the reactivated group's views. The consultation discount and
     * BIN service rows always go to the fragment's own bound views.
     */
    private void updateReceiptUI(BookingInfo bookingInfo,
                                 double oldTotal,
                                 View deliveryChargeLayout,
                                 TextView lblDeliveryCharge,
                                 ViewGroup prescriptionDetailLayout,
                                 View subTotalPrescriptionLayout,
                                 View prescriptionLayout,
                                 TextView lblSubtotalPrescription,
                                 View waivedMedicationLayout,
                                 TextView lblWaiveMedicationFee,
                                 View discountLayout,
                                 TextView lblDiscountTitle,
                                 TextView lblDiscountAmount ,
                                 View deliveryDottedLine,
                                 TextView lblOriginalTotal,
                                 TextView lblReactivateTotal,
                                 View groupMedicalServices,
                                 ViewGroup medicalServicesLayout,
                                 TextView lblWaiveMedicalServicesFee,
                                 View waivedMedicalServicesLayout,
                                 TextView lblMedicalServicesSubTotal) {
        // Without reactivation totals this is the main booking: items belonging to a child booking are skipped
        boolean hideBooking = lblOriginalTotal == null && lblReactivateTotal == null;

        // Service prices, package service prices and the final service-type row appear only when
        // the booking has a service type marked to show in the bill.
        boolean showPrice = bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;

        setDeliveryChargeLayout(bookingInfo,deliveryChargeLayout,lblDeliveryCharge);

        // Update medication
        if (bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
            // Only non-partner prescriptions with status 2 or 3 are drawn. totalItems counts the
            // drawn rows and serves as each row's position.
            int ITEM = bookingInfo.getPrescriptionInfos().size();
            int totalItems = 0;
            for (int i = 0; i < ITEM; i++) {
                PrescriptionInfo prescriptionInfo = bookingInfo.getPrescriptionInfos().get(i);
                if (!prescriptionInfo.isPartner && (prescriptionInfo.getStatusValue() == 2 ||
                        prescriptionInfo.getStatusValue() == 3)) {
                    if (hideBooking && !TextUtils.isEmpty(prescriptionInfo.bookingChildId)) {
                        continue;
                    }
                    // checkToshowActualPriceMedication reads the fragment's bookingInfo, not this
                    // method's argument, so a child booking's rows follow the parent's payment
                    // type.
                    if (checkToshowActualPriceMedication()) {
                        prescriptionDetailLayout.addView(getPrescriptionView(totalItems, null, bookingInfo.getPrescriptionInfos().get(i), true));
                    } else {
                        prescriptionDetailLayout.addView(getPrescriptionView(totalItems, null, bookingInfo.getPrescriptionInfos().get(i), false));
                    }
                    totalItems++;
                }
            }

            // The list can be non-empty with every entry filtered out, in which case both
            // prescription sections are hidden.
            if (totalItems == 0) {
                subTotalPrescriptionLayout.setVisibility(View.GONE);
                prescriptionLayout.setVisibility(View.GONE);
            } else {
                lblSubtotalPrescription.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));

                subTotalPrescriptionLayout.setVisibility(View.VISIBLE);
                prescriptionLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            subTotalPrescriptionLayout.setVisibility(View.GONE);
            prescriptionLayout.setVisibility(View.GONE);
        }

        // Packages can only turn the prescription sections on, never off; for example, no drawn
        // single items but one drawn package still shows both sections with the recalculated
        // subtotal.
        if (bookingInfo.packagePrescriptions != null && bookingInfo.packagePrescriptions.size() > 0) {
            boolean hasPrescription = false;
            for(PackagePrescription packagePrescriptionInfoo: bookingInfo.packagePrescriptions){
                if (packagePrescriptionInfoo.statusValue == 2 ||
                        packagePrescriptionInfoo.statusValue == 3) {
                    if (hideBooking && !TextUtils.isEmpty(packagePrescriptionInfoo.bookingChildId)) {
                        continue;
                    }
                    prescriptionDetailLayout.addView(getPackagePrescriptionView(packagePrescriptionInfoo, prescriptionDetailLayout));
                    hasPrescription = true;
                }
            }

            if (hasPrescription) {
                lblSubtotalPrescription.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
                subTotalPrescriptionLayout.setVisibility(View.VISIBLE);
                prescriptionLayout.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the subtotal is set, so a medication waiver rewrites the subtotal.
        setWaiveMedicationLayout(bookingInfo, waivedMedicationLayout, lblWaiveMedicationFee, lblSubtotalPrescription);

        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.setCorporate(bookingInfo.getPaymentCorporateInfo());
        profileInfo.setSubscription(bookingInfo.getPaymentSubscription());


        // Set discount
        PromoCode promoCode = bookingInfo.getPromoCode();
        if (promoCode != null) {
            // Total-charge and delivery promos fill the general discount row. Consultation promos
            // hide it but still write their title and value into it, since fillData shows them in
            // the consultation row.
            switch (promoCode.type) {
                case FREE_DELIVERY:
                case DISCOUNT_TOTAL_CHARGE_FIXED:
                case DISCOUNT_TOTAL_CHARGE_PERCENT:
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(promoCode.title);
                    String promoCharge = promoCode.value;
                    lblDiscountAmount.setText(promoCharge);
                    break;
                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                    discountLayout.setVisibility(View.GONE);
                    lblDiscountTitle.setText(promoCode.title);
                    lblDiscountAmount.setText(promoCode.value);

                    break;
            }
        }else {
            // Without a promo the card-BIN discount is used. A delivery discount label wins over a
            // bill discount, and with neither the row is hidden. A consultation discount and a
            // service discount are shown in their own rows as well.
            discountLayout.setVisibility(View.GONE);
            lblDiscountTitle.setText("");
            lblDiscountAmount.setText("");

            BinDiscount binDiscount = bookingInfo.binDiscount;
            if (binDiscount != null) {
                if (Utility.isNotEmpty(binDiscount.deliveryDiscountLabel)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(binDiscount.deliveryDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.deliveryDiscount);
                } else if (!TextUtils.isEmpty(binDiscount.billDiscount)) {
                    discountLayout.setVisibility(View.VISIBLE);
                    lblDiscountTitle.setText(binDiscount.billDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.billDiscount);
                } else {
                    discountLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(binDiscount.consultationDiscount) ) {
                    consultationDiscountLayout.setVisibility(View.VISIBLE);
                    lblConsultationDiscountTitle.setText(binDiscount.consultationDiscountLabel);
                    lblConsultationDiscountValue.setText(binDiscount.consultationDiscount);
                }

                if(Utility.isNotEmpty(binDiscount.getBinServiceDiscountLabel())){
                    rlBinServiceDisountInfo.setVisibility(View.VISIBLE);
                    tvBinDiscountServiceInfo.setText(binDiscount.getBinServiceDiscountLabel());
                    tvBinDiscountValue.setText(binDiscount.getBinServiceDiscount());
                }
            }
        }

        // Reactivation totals are written only in the child call, where both labels are supplied.
        if (!hideBooking) {
            if (lblOriginalTotal != null) {
                lblOriginalTotal.setText(getMoneyByCountry(oldTotal));
            }

            if (lblReactivateTotal != null) {
                lblReactivateTotal.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
            }
        }

        // Cleared before adding, so repeated calls do not stack service rows.
        medicalServicesLayout.removeAllViews();
        boolean hasMedicalService = false;
        if (bookingInfo.medicalServices != null && bookingInfo.medicalServices.size() > 0) {
            for (MedicalService medicalServiceInfo : bookingInfo.medicalServices) {
                if (medicalServiceInfo.statusValue == 2 || medicalServiceInfo.statusValue == 3) {
                    if (hideBooking && !TextUtils.isEmpty(medicalServiceInfo.bookingChildId)) {
                        continue;
                    }
                    medicalServicesLayout.addView(getMedicalServiceView(medicalServiceInfo, medicalServicesLayout, showPrice));
                    hasMedicalService = true;
                }
            }

            // The service waiver row is evaluated only when the booking has single services; a
            // booking with only service packages leaves it at its earlier state.
            if (bookingInfo.isWaiveMedicalServices) {
                waivedMedicalServicesLayout.setVisibility(View.VISIBLE);
                lblWaiveMedicalServicesFee.setText(Utility.getWaivedMoneyFormatted(bookingInfo.waiveMedicalServicesFee));
            } else {
                waivedMedicalServicesLayout.setVisibility(View.GONE);
            }

            if (hasMedicalService) {
                groupMedicalServices.setVisibility(View.VISIBLE);
                // The service subtotal comes from the booking's own calculation, not from the rows
                // drawn here.
                lblMedicalServicesSubTotal.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            } else {
                groupMedicalServices.setVisibility(View.GONE);
            }
        } else {
            groupMedicalServices.setVisibility(View.GONE);
        }

        // Package services are appended after the single services in the same container and can
        // only show the group, not hide it.
        if (bookingInfo.packageMedicalServices != null && bookingInfo.packageMedicalServices.size() > 0) {
            boolean hasPackageMedicalServices = false;
            for (PackageMedicalService packageMedicalServiceInfo : bookingInfo.packageMedicalServices) {
                if (packageMedicalServiceInfo.statusValue == 2 ||
                        packageMedicalServiceInfo.statusValue == 3) {
                    if (hideBooking && !TextUtils.isEmpty(packageMedicalServiceInfo.bookingChildId)) {
                        continue;
                    }
                    medicalServicesLayout.addView(getPackageMedicalServiceView(packageMedicalServiceInfo, medicalServicesLayout, showPrice));
                    hasPackageMedicalServices = true;
                }
            }
            if (hasPackageMedicalServices) {
                groupMedicalServices.setVisibility(View.VISIBLE);
                lblMedicalServicesSubTotal.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            }
        }

        // showPrice being true guarantees medicalServiceType is non-null; a price of zero or less
        // adds no row.
        if (showPrice && bookingInfo.medicalServiceType.price > 0) {
            medicalServicesLayout.addView(getMedicalServiceTypeView(bookingInfo.medicalServiceType, medicalServicesLayout));
        }
    }

    /**
     * Same cancel, unqueue and post pattern as processBookingDetail, so at most one cost request
     * is queued or running from here.
     */
    public void processCalculationCost() {
        if (calculationAsyncTask != null)
            calculationAsyncTask.cancel(true);
        handler.removeCallbacks(runnableCalculationCost);
        handler.post(runnableCalculationCost);
    }

    /**
     * For Indonesian users (the current user, not the booking) it sums the amounts of
     * prescriptions whose status is not 0. Amounts 10 with status 2, 5 with status 0 and 7 with
     * status 3 give 17, ignoring packages and waivers. Other users get total prescription cost
     * minus any flagged waiver plus the package subtotal, floored at 0. Cost 30, waiver 40 and
     * packages 5 give -5, so 0.
     */
    private double calculateMedicationSubTotal(BookingInfo bookingInfo) {
        if(MasterDataUtils.getInstance().isIndonesianUser()){
            double subTotal = 0;
            if(bookingInfo.getPrescriptionInfos() == null)
                return 0;

            for (int i = 0; i < bookingInfo.getPrescriptionInfos().size(); i++) {
                PrescriptionInfo prescription = bookingInfo.getPrescriptionInfos().get(i);
                if (prescription.getStatusValue() != 0)
                    subTotal += prescription.getAmount();
            }
            return subTotal;
        }else {
            double subTotalPrescriptionIndividual = bookingInfo.getTotalCostPrescription() - (bookingInfo.isWaiveMedicationFee() ? bookingInfo.getWaiveMedicationFee() : 0);
            double subTotalPrescriptionPackage = bookingInfo.subTotalCostPackagePrescriptions;
            double subTotalPrescription = subTotalPrescriptionIndividual + subTotalPrescriptionPackage;
            if (subTotalPrescription < 0) {
                return 0;
            } else {
                return subTotalPrescription;
            }
        }
    }

    /**
     * Actual medication prices are shown by default and when no booking is loaded. They are hidden
     * only for payment types 4 and 5, computed from the booking's corporate and subscription info
     * and whether a child profile is set.
     */
    public boolean checkToshowActualPriceMedication() {
        boolean showActualPrice = true;
        if(bookingInfo != null) {
            ProfileInfo profile = new ProfileInfo();
            profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
            profile.setSubscription(bookingInfo.getPaymentSubscription());
            boolean isPackagePrice;
            if (bookingInfo.getChildProfileInfo() != null)
                isPackagePrice = true;
            else
                isPackagePrice = false;
            int paymentType = Utility.getPaymentType(profile, isPackagePrice);
            if (paymentType == 4 || paymentType == 5) {
                showActualPrice = false;
            }
        }
        return showActualPrice;
    }

    /**
     * Every caller passes a null convertView, so a new row_info1 view is inflated each time. The
     * typeface is loaded from assets on every call. The row shows the name, a "Quantity:" line and
     * the amount, or a zero amount when actual prices are hidden.
     */
    public View getPrescriptionView(final int position, View convertView, final PrescriptionInfo prescriptionInfo, boolean showActualPrice) {
        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.row_info1, null);
        }
        RelativeLayout detailLayout = convertView.findViewById(R.id.detailLayout);
        ImageView imgDropDown = convertView.findViewById(R.id.imgDropDown);
        TextView lblRecipientName = convertView.findViewById(R.id.lblRecipientName);
        TextView lblValue = convertView.findViewById(R.id.lblValue);
        lblValue.setTypeface(InstrumentInjector.typefaceCreateFromAsset(context.getAssets(),"fonts/SF-UI-Text-Light.otf"));
        LinearLayout detailInfoLayout = convertView.findViewById(R.id.detailInfoLayout);

        detailLayout.setVisibility(View.GONE);
        if (prescriptionInfo != null) {
            lblRecipientName.setText(String.format("%s \nQuantity: %s ",  prescriptionInfo.getName(), Utility.getDecimalFormatted(prescriptionInfo.getQuantity())));
            if (showActualPrice) {
                lblValue.setText(getMoneyByCountry(prescriptionInfo.getAmount()));
            } else {
                lblValue.setText(getMoneyByCountry(0));
            }
        }
        detailInfoLayout.setVisibility(View.GONE);
        return convertView;
    }

    //Function for refill booking
    public View getPrescriptionViewFromRefill(final int position, View convertView, final MedicineInfo medicineInfo) {
        // Refill rows read "quantity x name" and always show the medicine's amount in the active
        // money format.
        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.row_info1, null);
        }
        RelativeLayout detailLayout = convertView.findViewById(R.id.detailLayout);
        ImageView imgDropDown = convertView.findViewById(R.id.imgDropDown);
        TextView lblRecipientName = convertView.findViewById(R.id.lblRecipientName);
        TextView lblValue = convertView.findViewById(R.id.lblValue);
        LinearLayout detailInfoLayout = convertView.findViewById(R.id.detailInfoLayout);

        detailLayout.setVisibility(View.GONE);
        if (medicineInfo != null) {
            lblRecipientName.setText(String.format("%s x %s ", medicineInfo.getQuantity() + "", medicineInfo.getName()));
            lblValue.setText(getMoneyByCountry(medicineInfo.getAmount()));
        }
        detailInfoLayout.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Inflates row_info when no view is passed and writes the given title and value unchanged.
     */
    public View getConsultationFeeView(final int position, View convertView,
                                       String title, String value) {

        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.row_info, null);
        }

        TextView lblRecipientName = convertView.findViewById(R.id.lblRecipientName);
        TextView lblValue = convertView.findViewById(R.id.lblValue);
        lblRecipientName.setText(title);
        lblValue.setText(value);
        return convertView;
    }

    /**
     * Joins precautions, the drowsiness warning when the medicine is drowsy, a newline and the
     * "what for" text. String concatenation renders a null part as "null".
     */
    public View getMedicineDescriptionView(final int position, View convertView, final PrescriptionInfo prescriptionInfo) {
        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.medicine_detail_info, null);
        }
        TextView lblDescription = convertView.findViewById(R.id.lblDescription);
        if (prescriptionInfo != null) {
            String sleepyString = "";
            if (prescriptionInfo.isDrowsy()) {
                sleepyString = context.getString(R.string.may_cause_drowsiness);

            }
            lblDescription.setText(prescriptionInfo.getAnyPrecautions() + sleepyString + "\n" + prescriptionInfo.getWhatFor());
        }

        return convertView;
    }

    /**
     * Returns the inflated or given description row without writing any text to it.
     */
    public View getRefillMedicineDescriptionView(final int position, View convertView, final MedicineInfo prescriptionInfo) {
        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.medicine_detail_info, null);
        }

        TextView lblDescription = convertView.findViewById(R.id.lblDescription);

        return convertView;
    }

    /**
     * Runs on every return to the screen. It sets the base fragment's menu and hides the tabs. The
     * toolbar title and back button are set only when hosted by DeliveryPayment3rdActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.receipt), 0);
        setTabVisibility(false);
        if (getActivityContact() != null) {
            setToolbarTitle(getString(R.string.receipt));
            getActivityContact().onShowBack(true);
        }
    }

    @Override
    public void callbackJson(Object data, int requestId, int actionId, View view) {
        // A successful detail response replaces bookingInfo, refills the receipt and then starts the cost calculation;
        // a non-zero error code only shows the message.
        if (requestId == APIConstants.ID_BOOKING_DETAIL) {
            // Responses that are not a StatusInfo are ignored, leaving the receipt as it was.
            if (data == null || !(data instanceof StatusInfo))
                return;

            StatusInfo statusInfo = (StatusInfo) data;
            if (statusInfo.getErrorCode() == 0) {
                bookingInfo  = (BookingInfo)statusInfo.getObject();
                fillData();
                // The cost request is sent only after the receipt has been redrawn with the new
                // booking, since its body reads that booking.
                processCalculationCost();
            } else {
                showMessage(getString(R.string.alert), statusInfo.getMessage());
            }
        }
        else if (requestId == APIConstants.ID_SAVING_GALLERY) {

            // The gallery save returns the written File; a null result means nothing is shared.
            if (data == null)
                return;

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            File file = (File) data;
            if (file.exists() && getActivity() != null) {
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws IllegalArgumentException; the PNG is offered through a
                // chooser started from MainActivity.
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.project.WhiteCoat.android.provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                ((MainActivity) context).startActivity(Intent.createChooser(intent, getString(R.string.share_image_using)));
            }
        }
    }

    /**
     * Checks the host on each call until one matches; for other hosts it keeps returning null, so
     * callers must check for null.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null
                && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (DeliveryPayment3rdActivity) getActivity();
        }
        return activityInterface;
    }

    /**
     * Formats money in the patient's country format when a booking is loaded, and in the default
     * format otherwise, as on the refill path.
     */
    public String getMoneyByCountry(double amount){
        String money = "";
        if(bookingInfo != null){
            money = Utility.getMoneyFormatted(amount, bookingInfo.getPatientCountryOfResident());
        } else {
            money = Utility.getMoneyFormatted(amount);
        }
        return money;
    }

    /**
     * Only a package with status 2 fills and shows the CDMP rows; any other state hides the outer
     * group and leaves the inner receipt group untouched.
     */
    private void onCdmpUISetup() {
        CdmpPackage cdmpPackage = bookingInfo != null ? bookingInfo.getCdmpPackage() : null;
        if (cdmpPackage != null && cdmpPackage.getStatus() == 2) {
            tvCdmpPackageName.setText(cdmpPackage.getCdmpProgramBenefitName());
            tvCdmpCondition.setText(cdmpPackage.getCondition());
            tvCdmpValue.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));

            lnCdmpGroup.setVisibility(View.VISIBLE);
            lnCdmpReceiptGroup.setVisibility(View.VISIBLE);
        } else {
            lnCdmpGroup.setVisibility(View.GONE);
        }
    }


}
