/*
 * Renders a consultation receipt for one booking, plus any child bookings, from a BookingInfo
 * passed in the fragment arguments. onCreateView inflates and binds the layout once, reads the
 * arguments, and runs fillData. fillData fills each section in turn: partner header, footer,
 * consultation lines, tax, promo, medications and services, payment method lines, insurance,
 * voucher, transaction log and CDMP. updateReceiptUI and updatePaymentCardEnd are called once for
 * the main booking and again for each child booking, writing into the reactivated group's views.
 * Later steps override visibility set by earlier ones, so their order decides what shows. The
 * share popup either snapshots the receipt to an image, which callbackJson then shares, or opens
 * an e-mail dialog.
 */
package com.project.WhiteCoat.presentation.fragment.receipt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.project.WhiteCoat.remote.BinDiscount;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.CardInfo;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.VoucherDelivery;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.data.LogTransaction;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.payment_method_instruction.PaymentMethodInstruction;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;

/**
 * Acts as the receipt screen and as the callback target for three things: popup choices
 * (callBackPopup), the bitmap-saving task (callbackJson) and click events. Most helpers read the
 * bookingInfo and promo fields, so DataFromPreviousPage must run before fillData or any helper
 * that uses them.
 */
public class ReceiptFragment extends BaseFragmentNew implements JsonCallback, PopupCallback, View.OnClickListener, ReceiptContact.View {
    /**
     * Holds the inflated receipt so that a second onCreateView call reuses it instead of inflating
     * and filling it again.
     */
    private View thisView;
    private ReceiptPresenter mPresenter;
    /**
     * Recreated on every onCreateView; it is used only to post the delayed jump to the app
     * settings screen in requestPermission.
     */
    private Handler handler;
    /**
     * Becomes true after the first system permission request, so any later request sends the user
     * to the app settings instead of asking again.
     */
    private boolean permissionRequested;
    private Context context;
    /**
     * The booking being shown, taken from the "BOOKING_INFO" argument; fillData and almost every
     * helper read it.
     */
    private BookingInfo bookingInfo;

    @BindView(R.id.lblWaiveConsultationFee) TextView lblWaiveConsultationFee;
    @BindView(R.id.lblTextWaiveConsultationFee) TextView lblTextWaiveConsultationFee;
    @BindView(R.id.waivedConsultationLayout) RelativeLayout waivedConsultationLayout;

    @BindView(R.id.lblConsultationDiscountTitle) TextView lblConsultationDiscountTitle;
    @BindView(R.id.lblConsultationDiscountValue) TextView lblConsultationDiscountValue;
    @BindView(R.id.consultationDiscountLayout) RelativeLayout consultationDiscountLayout;

    @BindView(R.id.lblWaiveMedicationFee) TextView lblWaiveMedicationFee;
    @BindView(R.id.lblTextWaiveMedicationFee) TextView lblTextWaiveMedicationFee;
    @BindView(R.id.waivedMedicationLayout) RelativeLayout waivedMedicationLayout;

    @BindView(R.id.lblSubTotalConsultationFee) TextView lblSubTotalConsultationFee;
    /**
     * CDMP subtotal line, filled by onCdmpUISetup from the package total without the
     * country-specific formatting.
     */
    @BindView(R.id.lblSubTotalCdmpFee) TextView tvSubTotalCdmpFee;

    @BindView(R.id.wholeReceiptLayout) LinearLayout wholeReceiptLayout;
    @BindView(R.id.lblToalBillPrice) TextView lblToalBillPrice;
    @BindView(R.id.lblTextConsultationFee) TextView lblTextConsultationFee;
    @BindView(R.id.lblTextConsultationFeeDescription) TextView lblTextConsultationFeeDescription;
    @BindView(R.id.lblConsultationFee) TextView lblConsultationFee;
    @BindView(R.id.practiceChargeLayout) LinearLayout practiceChargeLayout;
    @BindView(R.id.lblPracticeCharge) TextView lblPracticeCharge;
    @BindView(R.id.subTotalPrescriptionLayout) RelativeLayout subTotalPrescriptionLayout;
    @BindView(R.id.lblSubtotalPrescription) TextView lblSubtotalPrescription;
    @BindView(R.id.deliveryChargeLayout) LinearLayout deliveryChargeLayout;
    @BindView(R.id.lblDeliveryCharge) TextView lblDeliveryCharge;
    @BindView(R.id.lblDeliveryChargeType) TextView lblDeliveryChargeType;

    @BindView(R.id.prescriptionDetailLayout) LinearLayout prescriptionDetailLayout;
    @BindView(R.id.prescriptionLayout) LinearLayout prescriptionLayout;
    @BindView(R.id.discountLayout) View discountLayout;
    @BindView(R.id.lblDiscountTitle) TextView lblDiscountTitle;
    @BindView(R.id.lblDiscountAmount) TextView lblDiscountAmount;
    @BindView(R.id.afterTaxDiscountLayout) View afterTaxDiscountLayout;
    @BindView(R.id.lblAfterTaxDiscountTitle) TextView lblAfterTaxDiscountTitle;
    @BindView(R.id.lblAfterTaxDiscountAmount) TextView lblAfterTaxDiscountAmount;
    @BindView(R.id.lblTotalCharge) TextView lblTotalCharge;
    /**
     * Hidden together with the GST row when a booking's tax rate is zero.
     */
    @BindView(R.id.totalChargeLayout) RelativeLayout rlChargeLayout;
    @BindView(R.id.lblGST) TextView lblGST;
    @BindView(R.id.lblTextGST) TextView lblTextGST;
    @BindView(R.id.gstLayout) RelativeLayout rlGstLayout;
    @BindView(R.id.insurance_payment_groupTotalIncl) RelativeLayout rlInsurancePaymentGroup;
    @BindView(R.id.lblGrandTotalCardEnd) TextView lblGrandTotalCardEnd;
    @BindView(R.id.lblGrandTotalCardEndEmail) TextView lblGrandTotalCardEndEmail;
    @BindView(R.id.lblPaymentTotalCardEnd) TextView lblPaymentTotalCardEnd;
    @BindView(R.id.lblPaymentTotalCardEndEmail) TextView lblPaymentTotalCardEndEmail;
    @BindView(R.id.lblTotalCardEnd) TextView lblTotalCardEnd;
    @BindView(R.id.lblTotalCardEndEmail) TextView lblTotalCardEndEmail;
    @BindView(R.id.lblDate) TextView lblDate;

    @BindView(R.id.ivWhiteCoatLogo) ImageView ivWhiteCoatLogo;

    @BindView(R.id.ivCompanyLogo) ImageView ivCompanyLogo;

    @BindView(R.id.partnership_ivWhiteCoatLogo) ImageView ivPartnershipWhiteCoatLogo;

    @BindView(R.id.partnerWithPatientLocationLayout) ViewGroup partnerWithPatientLocationLayout;

    @BindView(R.id.partnerWithoutPatientLocationLayout) ViewGroup partnerWithoutPatientLocationLayout;

    @BindView(R.id.partnershipLayout) ViewGroup partnershipLayout;
    /**
     * Caption shown above the partnership logo when the booking asks for the partnership logo.
     */
    @BindView(R.id.lbl_) TextView lbl_partnership;

    @BindView(R.id.iv_doctor_clinic_logo) ImageView imvDoctorClinicLogo;
    @BindView(R.id.tv_clinic_info) TextView tvClinicInfo;
    @BindView(R.id.tv_clinic_address) TextView tvClinicAddress;
    @BindView(R.id.tv_pharmacy_address) TextView tvPharmacyAddress;
    @BindView(R.id.tv_vn_tax_invoice) TextView tvTaxInvoiceForVN;
    @BindView(R.id.lblInvoiceNo) TextView lblInvoiceNo;
    @BindView(R.id.receipt_separator_line) View receiptSeparatorLine;

    @BindView(R.id.medicalServicesLayout) ViewGroup medicalServicesLayout;
    @BindView(R.id.groupMedicalServices) View groupMedicalServices;
    @BindView(R.id.lblWaiveMedicalServicesFee) TextView lblWaiveMedicalServicesFee;
    @BindView(R.id.waivedMedicalServicesLayout) View waivedMedicalServicesLayout;
    @BindView(R.id.lblMedicalServicesSubTotal) TextView lblMedicalServicesSubTotal;

    @BindView(R.id.tv_presciprion) TextView tvPrescription;
    @BindView(R.id.tv_start_note) TextView tvStartNote;
    @BindView(R.id.tv_unique_code) TextView tvUniqueCode;

    @BindView(R.id.lblTextTotalCharge) TextView tvTotalCharge;
    @BindView(R.id.lblTextTotalIncl) TextView tvGrandTotalIncl;
    @BindView(R.id.insurance_payment_tvTotalIncl) TextView tvTotalIncl;
    @BindView(R.id.tv_go_apotik) TextView tvGoApotikNumber;
    @BindView(R.id.tv_clinic_licence_no) TextView tvClinicLicenceNo;
    @BindView(R.id.lblTextGSTRegNo) TextView tvTitleGST;
    @BindView(R.id.tv_revised_amount) TextView tvRevisedAmount;
    @BindView(R.id.constant_transaction) ConstraintLayout constraintTransaction;

    // GROUP PAYMENT
    private PromoCode promo;
    /**
     * Container for the child bookings of a group payment; fillData looks up its inner views by
     * the same ids as the main receipt, so those lookups return the copies inside this group.
     */
    @BindView(R.id.group_receipt_reactivated) ViewGroup groupReactivated;
    @BindView(R.id.lblReactivatedTotalCardEnd) TextView lblReactivatedTotalCardEnd;
    @BindView(R.id.lblReactivatedTotalCardEndEmail) TextView lblReactivatedTotalCardEndEmail;

    /*GROUP INSURANCE*/
    @BindView(R.id.insurance_payment_groupBenefit) View groupInsuranceBenefit;
    @BindView(R.id.insurance_payment_groupCoPay) View groupInsuranceCoPay;
    @BindView(R.id.insurance_payment_groupDiscount) View groupInsuranceDiscount;
    @BindView(R.id.insurance_payment_groupExcess) View groupInsuranceExcess;
    @BindView(R.id.groupInsurancePaymentInfo) View groupInsurancePaymentInfo;
    @BindView(R.id.rl_group_aia_homebase_fees) View groupInsuranceAIAHomeBaseFees;

    @BindView(R.id.insurance_payment_tvBenefit) TextView tvInsuranceBenefit;
    @BindView(R.id.insurance_payment_tvBenefitTitle) TextView tvInsuranceBenefitTitle;
    @BindView(R.id.insurance_payment_tvCoPay) TextView tvInsuranceCoPay;
    @BindView(R.id.insurance_payment_tvDiscountName) TextView tvInsuranceDiscountName;
    @BindView(R.id.insurance_payment_tvDiscountValue) TextView tvInsuranceDiscountValue;
    @BindView(R.id.insurance_payment_tvExcess) TextView tvInsuranceExcess;
    @BindView(R.id.insurance_payment_tvExcessTitle) TextView tvInsuranceExcessTitle;

    @BindView(R.id.insurance_payment_tvExcessTitle2) TextView tvInsuranceExcessTitle2;
    @BindView(R.id.insurance_payment_tvTotalInclTitle) TextView tvInsurancePaymentTotalInclTitle;
    @BindView(R.id.insurance_payment_tvCoPayTitle) TextView tvInsuranceCoPayTitle;
    @BindView(R.id.aia_waived_text) TextView aiaWaivedText;

    @BindView(R.id.tv_aia_home_base_name) TextView tvInsuranceAIAHomeBaseBillTitle;
    @BindView(R.id.tv_aia_home_base_company) TextView tvInsuranceAIAHomeBaseBillCompany;
    @BindView(R.id.tv_aia_home_base_value) TextView tvInsuranceAIAHomeBaseBillAmount;
    @BindView(R.id.ll_paymentMethod) LinearLayout paymentMethodTitleView;
    @BindView(R.id.ll_paymentTitle) LinearLayout llPaymentTitle;

    @BindView(R.id.rl_group_voucher_delivery) RelativeLayout rlGroupVoucherDelivery;
    @BindView(R.id.tv_voucher_delivery_name) TextView tvVoucherDeliveryName;
    @BindView(R.id.tv_voucher_delivery_value) TextView tvVoucherDeliveryValue;

    @BindView(R.id.indoSPBankTransferLayout) RelativeLayout indoSPLayout;
    @BindView(R.id.lblbankTransferFee) TextView indoBankTransferFee;
    @BindView(R.id.rcv_log_transaction) RecyclerView rcvLogTransaction;

    /*INTEGRATED CDMP*/
    // Receipt
    @BindView(R.id.ln_cdmp_receipt_group) LinearLayout lnCdmpReceiptGroup;
    @BindView(R.id.ln_cdmp_group) LinearLayout lnCdmpGroup;
    @BindView(R.id.tv_cdmp_package_name) TextView tvCdmpPackageName;
    @BindView(R.id.tv_cdmp_condition) TextView tvCdmpCondition;
    @BindView(R.id.tv_cdmp_value) TextView tvCdmpValue;
    // Reactivate
    @BindView(R.id.ln_cdmp_reactivate_group) LinearLayout lnCdmpReactivateGroup;
    @BindView(R.id.tv_cdmp_reactivate_package) PrimaryText tvCdmpPackageReactivate;
    @BindView(R.id.tv_cdmp_reactivate_condition) PrimaryText tvCdmpReactivateCondition;
    @BindView(R.id.tv_cdmp_reactivate_value) PrimaryText tvCdmpReactivateValue;
    @BindView(R.id.tv_cdmp_reactivated_total) PrimaryText tvCdmpReactivatedTotal;
    @BindView(R.id.tv_cdmp_reactivated_card_end) TextView tvCdmpReactivatedCardEnd;
    @BindView(R.id.tv_cdmp_reactivated_card_end_email) PrimaryText tvCdmpReactivatedCardEndEmail;

    /* AIA INSURANCE BIN SERVER DISCOUNT */
    @BindView(R.id.rl_bin_server_discount_info) ViewGroup rlBinServiceDisountInfo;
    @BindView(R.id.tv_bin_discount_service_info) TextView tvBinDiscountServiceInfo;
    @BindView(R.id.tv_bin_discount_service_value) TextView tvBinDiscountValue;

    // GST
    @BindView(R.id.ln_tax_singapore) LinearLayout lnTaxSingapore;
    @BindView(R.id.deliveryDottedLine) View deliveryDottedLine;

    /**
     * Cached cast of the host activity, filled lazily by getActivityContact; it stays null when
     * the host is another activity.
     */
    private OnDeliveryPayment3rdContact activityInterface;

    /**
     * Read from "ALLOW_GO_BACK"; onResume uses it to choose between a bare screen and a toolbar
     * with a title and back button.
     */
    private boolean allowGoBack;


    /**
     * Stores no "ALLOW_GO_BACK" entry, so getBoolean later returns false and onResume hides the
     * menu and back button.
     */
    public static ReceiptFragment newInstance(String layerName, BookingInfo bookingInfo) {
        ReceiptFragment f = new ReceiptFragment();
        Bundle b = new Bundle();
        b.putString("LAYER_NAME", layerName);
        b.putSerializable("BOOKING_INFO", bookingInfo);
        f.setArguments(b);
        return f;
    }

    /**
     * Same as the two-argument factory, but it also stores the back-navigation flag that onResume
     * reads.
     */
    public static ReceiptFragment newInstance(String layerName, BookingInfo bookingInfo, boolean allowGoBack) {
        ReceiptFragment f = new ReceiptFragment();
        Bundle b = new Bundle();
        b.putString("LAYER_NAME", layerName);
        b.putBoolean("ALLOW_GO_BACK", allowGoBack);
        b.putSerializable("BOOKING_INFO", bookingInfo);
        f.setArguments(b);
        return f;
    }

    /**
     * The presenter and handler are rebuilt on every call, but the view is inflated, bound and
     * filled only on the first call. On later calls the cached view is detached from its old
     * parent first, because a view can have only one parent and adding it again would throw
     * IllegalStateException. The data is not refilled in that case.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        handler = new Handler();
        mPresenter = new ReceiptPresenter(this);
        if (thisView == null) {
            // Inflating with a null root means the root's layout parameters from the XML are not
            // applied until the container adds the view.
            thisView = inflater.inflate(R.layout.layout_receipt, null);
            ButterKnife.bind(this, thisView);
            // Arguments must be read before initUI, because fillData dereferences bookingInfo
            // throughout.
            DataFromPreviousPage();
            initUI();
            GoogleAnalytic.getIntance().callingGoogleAnalytic("Receipt");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
        }
        return thisView;
    }

    /**
     * Requires the "BOOKING_INFO" argument to be non-null, since getPromoCode is called on it
     * straight away. The promo field is set only when the booking carries a promo code, and the
     * back flag defaults to false when missing.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            if (bookingInfo.getPromoCode() != null) {
                this.promo = bookingInfo.getPromoCode();
            }
            this.allowGoBack = getArguments().getBoolean("ALLOW_GO_BACK");
        }
    }

    public void initUI() {
        fillData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the share-options popup is handled. Position 5 saves an image of the receipt, once
     * storage permission is held. Position 6 opens the e-mail dialog. Any other position does
     * nothing.
     */
    @Override
    public void callBackPopup(Object data, int popupType, int positionClicked, Object AdapterInstance) {
        super.callBackPopup(data, popupType, positionClicked, AdapterInstance);
        if (popupType == APIConstants.POPUP_SHARE_OPTIONS) {
            ProfileInfo mProfileInfo = getProfileInfo();
            if (mProfileInfo != null) {
                mProfileInfo.getHomeAddress();
                mProfileInfo.getCode();
            }
            Bitmap bitmap;

            switch (positionClicked) {
                case 5: // share to gallery
                    // Without storage permission the save is not attempted; the user has to pick
                    // the option again once permission has been granted.
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        // The bitmap takes the receipt layout's current laid-out size. If the
                        // layout has not been measured yet, a zero width or height makes
                        // createBitmap throw IllegalArgumentException.
                        bitmap = Bitmap.createBitmap(wholeReceiptLayout.getWidth(), wholeReceiptLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        wholeReceiptLayout.draw(canvas);
                        // The task receives this fragment as its callback, with ID_SAVING_GALLERY
                        // as the service type; the saved file comes back through callbackJson.
                        SaveBitmapAsyncTask sv = new SaveBitmapAsyncTask(context, bitmap, APIConstants.ID_SAVING_GALLERY, this, true);
                    }

                    break;
                case 6: // share by e-mail
                    // The dialog is given the booking id, booking code and medical letter code,
                    // and is tagged as a receipt document.
                    DialogSendEmail dialog = new DialogSendEmail(context, bookingInfo.getBookingId(), bookingInfo.getCode(), bookingInfo.getMedicalLetterCode(), DocumentType.RECEIPT);
                    dialog.show();

                    break;
            }
        }
    }

    @Override
    public void jsonError(String error, int errorCode) {
        super.jsonError(error, errorCode);
    }

    /**
     * Checks the storage permission group through PermissionUtils, using the fragment's current
     * context.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
    }

    /**
     * On the first request the system dialog is shown with request code 1. If a rationale should
     * be shown, or a request was already made, a toast is shown instead and the app's settings
     * page opens 200 ms later.
     */
    private void requestPermission() {
        if (PermissionUtils.checkShowRequestPermissionRationale(getActivity(), PermissionConstant.STORAGE) || permissionRequested) {
            Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
            handler.postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI for this app's package name, which is what the application
                // details settings action expects.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }, 200);
        } else {
            permissionRequested = true;
            PermissionUtils.grantPermissions(getActivity(), 1, PermissionConstant.STORAGE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Compares the waiver with 0 using exact double equality. Any non-zero amount, including a
     * negative one, shows the row in parentheses; a waiver of 15 becomes "(" plus the
     * country-formatted 15 plus ")".
     */
    public void setWaivedConsultationLayout() {
        double defaultWaive = 0;
        if (bookingInfo.getWaiveConsultationFee() != defaultWaive) {
            lblWaiveConsultationFee.setText("(" + getMoneyByCountry(bookingInfo.getWaiveConsultationFee()) + ")");
            waivedConsultationLayout.setVisibility(View.VISIBLE);
        } else {
            waivedConsultationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes its target views as parameters so that it can fill either the main receipt or a child
     * booking's reactivated section. When the medication fee is waived, it overwrites the
     * medication subtotal that updateReceiptUI wrote with Utility.getMoneyFormatted, which is
     * called without the country argument that getMoneyByCountry passes.
     */
    public void setWaiveMedicationLayout(BookingInfo bookingInfo, View waivedMedicationLayout, TextView lblWaiveMedicationFee, TextView lblSubtotalPrescription) {
        if (bookingInfo.isWaiveMedicationFee()) {
            waivedMedicationLayout.setVisibility(View.VISIBLE);
            lblWaiveMedicationFee.setText(Utility.getMoneyFormatted2(bookingInfo.getWaiveMedicationFee()));
            lblSubtotalPrescription.setText(Utility.getMoneyFormatted(calculateMedicationSubTotal(bookingInfo)));
        } else {
            waivedMedicationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A waived practice fee always hides the row. Otherwise the row shows for any non-zero fee,
     * negative values included, and hides for exactly 0.
     */
    public void setPracticeChargeLayout() {
        if (bookingInfo.isWaivePracticeFee()) {
            practiceChargeLayout.setVisibility(View.GONE);
        } else {
            if (bookingInfo.getPracticeFee() != 0) {
                lblPracticeCharge.setText(Utility.getMoneyFormatted(bookingInfo.getPracticeFee()));
                practiceChargeLayout.setVisibility(View.VISIBLE);
            } else {
                practiceChargeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The express or standard label is set whenever the fee is not waived, even if the row is then
     * hidden. The row shows only for a strictly positive delivery fee.
     */
    public void setDeliveryChargeLayout(BookingInfo bookingInfo, View deliveryChargeLayout, TextView lblDeliveryCharge, TextView lblDeliveryChargeType) {
        if (bookingInfo.isWaiveDeliveryFee()) {
            deliveryChargeLayout.setVisibility(View.GONE);
        } else {
            lblDeliveryChargeType.setText(bookingInfo.isExpressDelivery() ? getString(R.string.express_delivery_type) : getString(R.string.standard_delivery_type));
            if (bookingInfo.getDeliveryFee() > 0) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                lblDeliveryCharge.setText(getMoneyByCountry(bookingInfo.getDeliveryFee()));
            } else {
                deliveryChargeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the whole receipt from bookingInfo in a fixed order; later steps may hide rows that
     * earlier steps showed. The main booking's lines are built by updateReceiptUI with null total
     * views. For a group payment, each child booking is then built into the reactivated group.
     */
    public void fillData() {
        InsurancePaymentInfo aiaCorporate;

        // updateReceiptUI only appends prescription rows, so the container is cleared first to
        // avoid duplicate rows.
        prescriptionDetailLayout.removeAllViews();
        if (bookingInfo != null) {

            // The header logos and the footer are built before the amounts; neither depends on the
            // amount sections.
            updatePartnerLayout();
            footerLayoutAddress();

            // The referral line reads the invoice number from the set-payment response, so that
            // response must be present whenever isShowGoApotikRefer is true.
            if (bookingInfo.isIndonesianPatient()) {
                if (bookingInfo.isShowGoApotikRefer()) {
                    tvGoApotikNumber.setVisibility(View.VISIBLE);
                    tvGoApotikNumber.setText(getString(R.string.go_apotik_ref2, bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()));
                }
                if (bookingInfo.isShowAsterisk()) {
                    tvUniqueCode.setVisibility(View.VISIBLE);
                }
            }

            // The clinic licence and GST lines are left out when there is no partner company.
            if (!MasterDataUtils.getInstance().isIndonesianUser()
                    && bookingInfo.getPartnerCompany() != null
                    && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber)) {
                tvClinicLicenceNo.setVisibility(View.VISIBLE);
                tvClinicLicenceNo.setText(getString(R.string.label_clinic_licence_n) + "\n"
                        + bookingInfo.getPartnerCompany().clinicNumber);
            } else
                tvClinicLicenceNo.setVisibility(View.GONE);

            // There is no else branch here, so without a registration number the GST title keeps
            // whatever visibility the layout gives it.
            if (!MasterDataUtils.getInstance().isIndonesianUser()
                    && bookingInfo.getPartnerCompany() != null
                    && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo)) {
                tvTitleGST.setVisibility(View.VISIBLE);
                tvTitleGST.setText(getString(R.string.gst_reg_no) + "\n" + bookingInfo.getPartnerCompany().gstRegistrationNo);
            }

            setWaivedConsultationLayout();
            // The creation timestamp is parsed with a 24-hour, millisecond pattern and shown as
            // day, short month name and two-digit year.
            lblDate.setText(Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "d MMM yy", bookingInfo.getCreateOn()));
            lblInvoiceNo.setText(bookingInfo.getCode());
             /*IF Patients have consultation receipt label then the receipt label
       will be shown. Otherwise, we will show based on the consultation object type*/
            if (Utility.isNotEmpty(bookingInfo.getPatientReceiptLabel())) {
                lblTextConsultationFeeDescription.setText(bookingInfo.getPatientReceiptLabel());
                lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
            } else {
                // The text-based case changes only the text; the description keeps its current
                // visibility.
                if (bookingInfo.isTextBased()) {
                    lblTextConsultationFeeDescription.setText(getString(R.string.consult_fee));
                } else if (bookingInfo.isSurchargeFee()) {
                    lblTextConsultationFeeDescription.setText(getString(R.string.after_office_hours));
                    lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
                } else if (bookingInfo.getServiceType() == Constants.SERVICE_TYPE_SUPERVISED_ART) {
                    lblTextConsultationFeeDescription.setVisibility(View.GONE);
                    lblDate.setText(Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getCreateOn()));
                } else {
                    lblTextConsultationFeeDescription.setText(R.string.office_hours_consultation);
                    lblTextConsultationFeeDescription.setVisibility(View.VISIBLE);
                }
            }

            setPracticeChargeLayout();

            bookingInfo.getPaymentCorporateInfo();

            bookingInfo.getPaymentSubscription();

            // A temporary ProfileInfo carries the booking's corporate and subscription info only
            // so that Utility.getPaymentType can classify it; the second argument says whether a
            // child profile exists. Types 2 and 4 label the fee as a co-payment.
            ProfileInfo profile = new ProfileInfo();
            profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
            profile.setSubscription(bookingInfo.getPaymentSubscription());

            switch (Utility.getPaymentType(profile, bookingInfo.getChildProfileInfo() != null)) {
                case 2:
                case 4:
                    lblTextConsultationFee.setText(getString(R.string.consultation_co_payment));
                    break;
                default:
                    if (bookingInfo.getServiceType() == Constants.SERVICE_TYPE_SUPERVISED_ART) {
                        lblTextConsultationFee.setText(getString(R.string.supervised_art_art));
                        lblTextConsultationFee.setVisibility(View.VISIBLE);
                    } else {
                        lblTextConsultationFee.setText(getString(R.string.consultation_fees_s));
                    }
                    break;
            }

            // The listed fee comes from the corporate info only when the booking has no child
            // profile, otherwise from the subscription, otherwise from a sum. For example, a
            // waiver of 10, a cost of 20 and a surcharge of 5 list 35. Every branch shows the same
            // discounted consultation cost as the subtotal.
            String consultationFee;
            if (bookingInfo.getPaymentCorporateInfo() != null && bookingInfo.getChildProfileInfo() == null) {
                consultationFee = getMoneyByCountry(bookingInfo.getPaymentCorporateInfo().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else if (bookingInfo.getPaymentSubscription() != null) {
                consultationFee = getMoneyByCountry(bookingInfo.getPaymentSubscription().getConsultFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            } else {
                consultationFee = getMoneyByCountry(bookingInfo.getWaiveConsultationFee() + bookingInfo.getTotalCostConsulation() + bookingInfo.getSurchargeFee());
                lblSubTotalConsultationFee.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            }

            lblConsultationFee.setText(consultationFee);

            // An initial total-bill value; it is written again further down once the payment
            // branch has chosen totalCost.
            double totalCost = bookingInfo.getGrandTotalWithTax();
            lblToalBillPrice.setText(getMoneyByCountry(totalCost));

            // Indonesian, Vietnamese and Cambodian patients get no tax rows and a different
            // grand-total label. For other patients with tax info, a rate of 0 hides the charge,
            // tax and insured-total rows. Any other rate shows the fee and the rate cut to an int,
            // so 9.0 reads "GST (9%)" and 8.5 reads "GST (8%)".
            if (bookingInfo.isIndonesianPatient() || bookingInfo.isVietnamesePatient() || bookingInfo.isCambodiaPatient()) {
                lnTaxSingapore.setVisibility(View.GONE);
                tvGrandTotalIncl.setText(getString(R.string.grand_total_ppn));
                receiptSeparatorLine.setVisibility(View.GONE);
            } else {
                if (bookingInfo.getTaxInfo() != null) {
                    if (bookingInfo.getTaxInfo().getAmount() == 0) {
                        rlChargeLayout.setVisibility(View.GONE);
                        rlGstLayout.setVisibility(View.GONE);
                        rlInsurancePaymentGroup.setVisibility(View.GONE);
                        tvGrandTotalIncl.setText(getString(R.string.grand_total2));
                    } else {
                        lblGST.setText(getMoneyByCountry(bookingInfo.getTaxInfo().getFee()));
                        lblTextGST.setText("GST" + " (" + (int) bookingInfo.getTaxInfo().getAmount() + "%" + ")");
                    }
                }
            }

            // Total-charge and free-delivery promo types hide the consultation discount row.
            // Consultation promo types show it with the promo's title and value strings. Other
            // types leave the row as it was, and a missing promo hides it.
            PromoCode code = bookingInfo.getPromoCode();
            if (code != null) {
                switch (code.type) {
                    case FREE_DELIVERY:
                    case DISCOUNT_TOTAL_CHARGE_FIXED:
                    case DISCOUNT_TOTAL_CHARGE_PERCENT:
                    case FREE_DELIVERY_ART:
                    case DISCOUNT_TOTAL_CHARGE_FIXED_ART:
                    case DISCOUNT_TOTAL_CHARGE_PERCENT_ART:
                        consultationDiscountLayout.setVisibility(View.GONE);  //HIDE CONSULTATION RECEIPT UI

                        break;

                    case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                    case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                    case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                    case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                        consultationDiscountLayout.setVisibility(View.VISIBLE);  //SHOW CONSULTATION RECEIPT UI
                        lblConsultationDiscountTitle.setText(code.title);
                        lblConsultationDiscountValue.setText(code.value);

                        break;

                    default:
                        break;
                }

            } else {
                consultationDiscountLayout.setVisibility(View.GONE);  //HIDE CONSULTATION RECEIPT UI
            }

            // An after-tax promo gets its own row and hides the general discount row;
            // updateReceiptUI repeats this using the promo field.
            if (code != null && code.isApplyPromoAfterTax) {
                afterTaxDiscountLayout.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.GONE);
                lblAfterTaxDiscountTitle.setText(code.title);
                lblAfterTaxDiscountAmount.setText(code.value);
            }

            double grandTotal = bookingInfo.getGrandTotalCreditCard();

            // Passing null for both total views marks this call as the main booking, so rows that
            // belong to child bookings are skipped here.
            updateReceiptUI(bookingInfo, grandTotal, deliveryChargeLayout, lblDeliveryCharge, lblDeliveryChargeType, prescriptionDetailLayout,
                    subTotalPrescriptionLayout, prescriptionLayout, lblSubtotalPrescription,
                    waivedMedicationLayout, lblWaiveMedicationFee, discountLayout, lblDiscountTitle, lblDiscountAmount,
                    deliveryDottedLine,
                    null, null,
                    groupMedicalServices, medicalServicesLayout, lblWaiveMedicalServicesFee, waivedMedicalServicesLayout, lblMedicalServicesSubTotal);

            /*GROUP PAYMENT*/
            grandTotal = bookingInfo.getGrandTotalCreditCard();
            // Both totals are read again because each of the three payment branches below may
            // replace them before they are written out.
            totalCost = bookingInfo.getGrandTotalWithTax();
            TextView pretext = null;
            // All payment-method labels and the payment title start hidden, so only the ones a
            // branch turns on end up visible.
            lblTotalCardEnd.setVisibility(View.GONE);
            lblReactivatedTotalCardEnd.setVisibility(View.GONE);
            lblGrandTotalCardEnd.setVisibility(View.GONE);
            lblPaymentTotalCardEnd.setVisibility(View.GONE);
            llPaymentTitle.setVisibility(View.GONE);

            // When a set-payment response exists, its grand total becomes the bill total, and only
            // the main payment line is filled.
            if (bookingInfo.getIndoSetPaymentResponse() != null) { // Indo Set
                totalCost = bookingInfo.getIndoSetPaymentResponse().getGrandTotal();
                updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd, lblGrandTotalCardEndEmail);
                receiptSeparatorLine.setVisibility(View.GONE);
                groupReactivated.setVisibility(View.GONE);
                lblPaymentTotalCardEnd.setVisibility(View.GONE);
                llPaymentTitle.setVisibility(View.GONE);

                if (bookingInfo.isShowAsterisk())
                    tvStartNote.setText("*");
            } else if (Utility.isNotEmpty(bookingInfo.bookingChild)) {  //Group payment
                // Group payment: the reactivated group's original-total label shows the main
                // booking's credit-card total. The charge and bill totals switch to the summed
                // group values, and the insured total is the sum plus the summed tax, so 100 plus
                // 9 shows 109.
                TextView grandReactive = groupReactivated.findViewById(R.id.lblOriginalTotal);

                grandTotal = bookingInfo.sumGrandTotal;
                totalCost = bookingInfo.sumGrandTotalIncludedTax;

                receiptSeparatorLine.setVisibility(View.GONE);
                groupReactivated.setVisibility(View.VISIBLE);
                lblGST.setText(getMoneyByCountry(bookingInfo.sumTaxFee));
                tvTotalIncl.setText(getMoneyByCountry(bookingInfo.sumGrandTotal + bookingInfo.sumTaxFee));
                grandReactive.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
                paymentMethodTitleView.setVisibility(View.VISIBLE);
                //Always show the grand total display open
                updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd, lblGrandTotalCardEndEmail);

                // Child bookings with a CDMP package are skipped. Each remaining child writes into
                // the same reactivated labels and containers, which are not cleared between
                // children. The last child processed therefore sets the payment label, while item
                // rows from every child build up.
                for (BookingInfo booking : bookingInfo.bookingChild) {
                    if (booking.getCdmpPackage() != null) {
                        continue;
                    }

                    updatePaymentCardEnd(booking, lblReactivatedTotalCardEnd, lblReactivatedTotalCardEndEmail);

                    // True when the child has any package services, package prescriptions, medical
                    // services or prescriptions; only then is the main payment line considered.
                    boolean hasOtherCharge = Utility.isNotEmpty(booking.packageMedicalServices)
                            || Utility.isNotEmpty(booking.packagePrescriptions)
                            || booking.medicalServices != null && booking.medicalServices.size() > 0
                            || booking.getPrescriptionInfos() != null && booking.getPrescriptionInfos().size() > 0;

                    if (hasOtherCharge) {
                        // The main payment line shows only when both the main grand total with tax
                        // and the main consultation cost after discount are non-zero. The check
                        // runs once per qualifying child, and the last one decides.
                        if (bookingInfo.getGrandTotalWithTax() != 0 && bookingInfo.getTotalConsultationCostAfterDiscount() != 0) {
                            lblPaymentTotalCardEnd.setVisibility(View.VISIBLE);
                            llPaymentTitle.setVisibility(View.VISIBLE);
                            updatePaymentCardEnd(bookingInfo, lblPaymentTotalCardEnd, lblPaymentTotalCardEndEmail);
                        } else {
                            lblPaymentTotalCardEnd.setVisibility(View.GONE);
                            llPaymentTitle.setVisibility(View.GONE);
                        }
                    }

                    // ============================ REACTIVE PAYMENT ================================
                    View groupReactive = groupReactivated.findViewById(R.id.ln_meds_reactivate);
                    // These lookups search inside the reactivated group, so they return that
                    // group's copies of the receipt rows and not the main views bound by
                    // ButterKnife.
                    View deliveryChargeLayoutRe = groupReactivated.findViewById(R.id.deliveryChargeLayout);
                    ViewGroup prescriptionDetailLayoutRe = groupReactivated.
                            findViewById(R.id.prescriptionDetailLayout);
                    View subTotalPrescriptionLayoutRe = groupReactivated.findViewById(R.id.subTotalPrescriptionLayout);
                    View prescriptionLayoutRe = groupReactivated.findViewById(R.id.prescriptionLayout);
                    View waivedMedicationLayoutRe = groupReactivated.findViewById(R.id.waivedMedicationLayout);
                    View discountLayoutRe = groupReactivated.findViewById(R.id.discountLayout);
                    View deliveryChargeRe = groupReactivated.findViewById(R.id.deliveryDottedLine);
                    TextView lblDeliveryChargeRe = groupReactivated.findViewById(R.id.lblDeliveryCharge);
                    TextView lblSubtotalPrescriptionRe = groupReactivated.findViewById(R.id.lblSubtotalPrescription);
                    TextView lblWaiveMedicationFeeRe = groupReactivated.findViewById(R.id.lblWaiveMedicationFee);
                    TextView lblDiscountTitleRe = groupReactivated.findViewById(R.id.lblDiscountTitle);
                    TextView lblDiscountAmountRe = groupReactivated.findViewById(R.id.lblDiscountAmount);
                    // The prescription note is looked up inside the reactivated prescription
                    // section, not across the whole group.
                    TextView tvPresciprionListRe = prescriptionLayoutRe.findViewById(R.id.tv_presciprion);
                    View groupMedicalServicesRe = groupReactivated.findViewById(R.id.groupMedicalServices);
                    ViewGroup medicalServicesLayoutRe = groupReactivated.findViewById(R.id.medicalServicesLayout);
                    TextView lblWaiveMedicalServicesFeeRe = groupReactivated.findViewById(R.id.lblWaiveMedicalServicesFee);
                    View waivedMedicalServicesLayoutRe = groupReactivated.findViewById(R.id.waivedMedicalServicesLayout);
                    TextView lblMedicalServicesSubTotalRe = groupReactivated.findViewById(R.id.lblMedicalServicesSubTotal);
                    // AIA insurance bin server discount
                    ViewGroup binServiceLayoutRe = groupReactivated.findViewById(R.id.rl_bin_server_discount_info);
                    TextView mTxtBinServiceInfoRe = groupReactivated.findViewById(R.id.tv_bin_discount_service_info);
                    TextView mTxtBinServiceValueRe = groupReactivated.findViewById(R.id.tv_bin_discount_service_value);
                    TextView lblDeliveryChargeTypeRe = groupReactivated.findViewById(R.id.reactivated_delivery_charge_type);
                    groupReactive.setVisibility(View.VISIBLE);
                    tvPresciprionListRe.setText(ContentUtils.getInstance().getPrescriptionReceipt(context, bookingInfo.isSingaporean()));

                    // Passing grandReactive and pretext makes isMainBooking false. As a result,
                    // rows tagged with a child id are kept, the medical services container is not
                    // cleared, and, because pretext is null, no grand total is written inside.
                    updateReceiptUI(booking, bookingInfo.getGrandTotalCreditCard(), deliveryChargeLayoutRe, lblDeliveryChargeRe, lblDeliveryChargeTypeRe, prescriptionDetailLayoutRe,
                            subTotalPrescriptionLayoutRe, prescriptionLayoutRe, lblSubtotalPrescriptionRe,
                            waivedMedicationLayoutRe, lblWaiveMedicationFeeRe, discountLayoutRe, lblDiscountTitleRe, lblDiscountAmountRe,
                            deliveryChargeRe, grandReactive, pretext,
                            groupMedicalServicesRe, medicalServicesLayoutRe, lblWaiveMedicalServicesFeeRe,
                            waivedMedicalServicesLayoutRe, lblMedicalServicesSubTotalRe);

                    // A child's service-discount row is shown only when its label is non-empty;
                    // otherwise the row keeps its current state.
                    if (booking.binDiscount != null && Utility.isNotEmpty(booking.binDiscount.getBinServiceDiscountLabel())) {
                        BinDiscount binDiscount = booking.binDiscount;
                        binServiceLayoutRe.setVisibility(View.VISIBLE);
                        mTxtBinServiceInfoRe.setText(binDiscount.getBinServiceDiscountLabel());
                        mTxtBinServiceValueRe.setText(binDiscount.getBinServiceDiscount());
                    }
                }
            } else {
                // Single booking: the insured total is the credit-card total plus the tax fee when
                // tax info exists, so 50 plus 4.5 shows 54.5.
                receiptSeparatorLine.setVisibility(View.GONE);
                groupReactivated.setVisibility(View.GONE);
                lblPaymentTotalCardEnd.setVisibility(View.GONE);
                llPaymentTitle.setVisibility(View.GONE);

                double subTotal = bookingInfo.getGrandTotalCreditCard();

                if (bookingInfo.getTaxInfo() != null) {
                    subTotal = subTotal + bookingInfo.getTaxInfo().getFee();
                }

                tvTotalIncl.setText(getMoneyByCountry(subTotal));
                paymentMethodTitleView.setVisibility(View.VISIBLE);
                updatePaymentCardEnd(bookingInfo, lblGrandTotalCardEnd, lblGrandTotalCardEndEmail);

                // Indonesian patients in this branch get a bill total of 0 unless the specialist
                // rule below replaces it.
                if (bookingInfo.isIndonesianPatient()) {
                    totalCost = 0;
                }
            }

            // Writes the totals chosen by whichever payment branch ran above.
            lblTotalCharge.setText(getMoneyByCountry(grandTotal));
            lblToalBillPrice.setText(getMoneyByCountry(totalCost));

            // Indonesian specialist bookings show the discounted consultation cost as the total
            // bill, overriding the value just written.
            if (bookingInfo.isIndonesianPatient() && bookingInfo.getSpecialisationID() > 0) {
                lblToalBillPrice.setText(getMoneyByCountry(bookingInfo.getTotalConsultationCostAfterDiscount()));
            }

            /** GROUP INSURANCE **/
            aiaCorporate = bookingInfo.aiaCorporate;

            // Corporate insurance block. The waiver labels use the patient's profile name when the
            // insurer waives that charge. Each of the five optional rows adds 1 to count when it
            // is empty. For example, with empty benefits and co-pay and the other three filled,
            // count is 2 and the section stays visible.
            if (aiaCorporate != null) {
                groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
                paymentMethodTitleView.setVisibility(View.VISIBLE);
                if (aiaCorporate.isWaiveConsultCharge) {
                    lblTextWaiveConsultationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                } else {
                    lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                }
                if (aiaCorporate.isWaiveMedicationCharge) {
                    lblTextWaiveMedicationFee.setText(bookingInfo.getProfileNameForWaive(getContext()));
                } else {
                    lblTextWaiveMedicationFee.setText(R.string.waive_medication);
                }

                int count = 0;
                if (!TextUtils.isEmpty(aiaCorporate.benefits)) {
                    groupInsuranceBenefit.setVisibility(View.VISIBLE);
                    // The benefit title prefers the subscription profile name and falls back to
                    // the booking's profile name.
                    if (Utility.isNotEmpty(aiaCorporate.subscriptionProfileName)) {
                        tvInsuranceBenefitTitle.setText(aiaCorporate.subscriptionProfileName);
                    } else {
                        tvInsuranceBenefitTitle.setText(bookingInfo.getProfileName(getContext()));
                    }
                    tvInsuranceBenefit.setText(aiaCorporate.benefits);
                } else {
                    count++;
                    groupInsuranceBenefit.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(aiaCorporate.coPay)) {
                    groupInsuranceCoPay.setVisibility(View.VISIBLE);
                    tvInsuranceCoPay.setText(aiaCorporate.coPay);
                } else {
                    count++;
                    groupInsuranceCoPay.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(aiaCorporate.excess)) {
                    groupInsuranceExcess.setVisibility(View.VISIBLE);
                    tvInsuranceExcess.setText(aiaCorporate.excess);

                    // Indonesian users get separate excess titles
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        tvInsuranceExcessTitle2.setText(getString(R.string.text_paid));
                        tvInsuranceExcessTitle.setText(getString(R.string.excess_title2));
                    }

                } else {
                    count++;
                    groupInsuranceExcess.setVisibility(View.GONE);
                }

                // The discount row needs both a name and a value, and the bill row needs both an
                // amount and a label; a missing company name alone does not hide the bill row.
                if (!TextUtils.isEmpty(aiaCorporate.corporateDiscountName) && !TextUtils.isEmpty(aiaCorporate.corporateDiscountValue)) {
                    groupInsuranceDiscount.setVisibility(View.VISIBLE);
                    tvInsuranceDiscountName.setText(aiaCorporate.corporateDiscountName);
                    tvInsuranceDiscountValue.setText(aiaCorporate.corporateDiscountValue);
                } else {
                    count++;
                    groupInsuranceDiscount.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(aiaCorporate.billAmount) && !TextUtils.isEmpty(aiaCorporate.billLabel)) {
                    groupInsuranceAIAHomeBaseFees.setVisibility(View.VISIBLE);
                    tvInsuranceAIAHomeBaseBillTitle.setText(aiaCorporate.billLabel);
                    tvInsuranceAIAHomeBaseBillCompany.setText(aiaCorporate.billCompanyName);
                    tvInsuranceAIAHomeBaseBillAmount.setText(aiaCorporate.billAmount);
                } else {
                    count++;
                    groupInsuranceAIAHomeBaseFees.setVisibility(View.GONE);
                }

                // All five rows are empty, so the whole insurance section and the payment title
                // are hidden.
                if (count == 5) {
                    groupInsurancePaymentInfo.setVisibility(View.GONE);
                    paymentMethodTitleView.setVisibility(View.GONE);
                }

            } else {
                // With no corporate insurance, the payment title is hidden only for a zero total
                // with tax, and the waiver labels go back to their default strings.
                groupInsurancePaymentInfo.setVisibility(View.GONE);
                if (bookingInfo.getGrandTotalWithTax() == 0)
                    paymentMethodTitleView.setVisibility(View.GONE);

                lblTextWaiveConsultationFee.setText(R.string.waive_consultation);
                lblTextWaiveMedicationFee.setText(R.string.waive_medication);
            }

            // A delivery voucher re-opens the insurance section and payment title, even if the
            // count rule above hid them. The shown discount is capped at the delivery fee, so a
            // voucher of 8 on a fee of 5 shows "(5)", formatted without the country argument.
            VoucherDelivery voucherDelivery = bookingInfo.getVoucherDelivery();
            if (voucherDelivery != null) {
                groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
                paymentMethodTitleView.setVisibility(View.VISIBLE);

                rlGroupVoucherDelivery.setVisibility(View.VISIBLE);
                tvVoucherDeliveryName.setText(getString(R.string.delivery_charge_benefit));
                double _voucherDiscount = voucherDelivery.getVoucherShippingAmount();
                if (_voucherDiscount > bookingInfo.getDeliveryFee()) {
                    _voucherDiscount = bookingInfo.getDeliveryFee();
                }
                tvVoucherDeliveryValue.setText("(" + Utility.getMoneyFormatted(_voucherDiscount) + ")");

            }

            // Runs only for a non-empty log, so size - 1 is a valid index. The revised amount
            // comes from the last log entry and is formatted for the patient's country.
            if (Utility.isNotEmpty(bookingInfo.getLogTransactions())) {
                constraintTransaction.setVisibility(View.VISIBLE);
                FlexibleAdapter mAdapter = new FlexibleAdapter<>(bookingInfo.getLogTransactionItem());
                rcvLogTransaction.setAdapter(mAdapter);

                int size = bookingInfo.getLogTransactions().size();

                tvRevisedAmount.setText(Utility.getMoneyFormatted(bookingInfo.getLogTransactions().get(size - 1).getRevisedAmount(),
                        bookingInfo.getPatientCountryOfResident()));
            }

            // The prescription note text depends on whether the booking is Singaporean.
            tvPrescription.setText(ContentUtils.getInstance().getPrescriptionReceipt(context, bookingInfo.isSingaporean()));
        }
        ProfileInfo mProfileInfo = getProfileInfo();
        if (mProfileInfo != null) {
            mProfileInfo.getHomeAddress();
            mProfileInfo.getCode();
        }

        /*MANAGE SHOWING CDMP ON RECEIPT*/
        onCdmpUISetup();

        // Show the payment method title when a group payment was paid by card
        if (Utility.isNotEmpty(bookingInfo.bookingChild) && Utility.getCardInfo(bookingInfo) != null)
            paymentMethodTitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the footer. Vietnamese users get a tax-invoice line with the support address. For ART
     * bookings or Indonesian residents, only Indonesian patients get clinic details and an
     * address, and others keep the layout's text. Everyone else gets details with optional GST and
     * licence parts, each starting with "| ". The clinic and pharmacy addresses follow the
     * booking's flags, and the pharmacy address is never shown for Vietnam residents.
     */
    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);

        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached.
        String appointmentDate = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());

        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            tvTaxInvoiceForVN.setText(getString(R.string.if_you_require_a_tax_invoice, Utility.getSupportEmailAddress()));
            tvTaxInvoiceForVN.setVisibility(View.VISIBLE);
        }

        if (bookingInfo.isART() || bookingInfo.getPatientCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            if (bookingInfo.isIndonesianPatient()) {
                tvPharmacyAddress.setVisibility(View.GONE);
                // The reference part reads the invoice number only when isShowGoApotikRefer is
                // true, because && short-circuits; when it is absent, the part is an empty string.
                tvClinicInfo.setText(requireActivity().getString(
                        R.string.lbl_clinic_detail1,
                        appointmentDate,
                        bookingInfo.getCode(),
                        bookingInfo.isShowGoApotikRefer()
                                && Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo())
                                ? "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo()
                                : ""
                ));

                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            }
        } else {
            tvClinicInfo.setText(requireActivity().getString(
                    R.string.lbl_clinic_detail,
                    appointmentDate,
                    bookingInfo.getCode(),
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo)
                            ? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo
                            : "",
                    bookingInfo.getPartnerCompany() != null && Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber)
                            ? "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber
                            : ""
            ));

            if (bookingInfo.shouldShowClinicAddress()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else {
                tvClinicAddress.setVisibility(View.GONE);
            }

            if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        }

        // The clinic logo is loaded for every booking, whichever footer branch ran.
        Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), imvDoctorClinicLogo);

    }

    /**
     * Runs only when the booking has a partnership. With no company, or an empty or null patient
     * location, the single-logo layout is used. Otherwise the two-logo layout shows the clinic
     * logo, and the company logo is added only when it differs from the clinic logo.
     */
    private void updatePartnerLayout() {
        if (bookingInfo.getPartnership() != null) {
            Partnership partnership = bookingInfo.getPartnership();
            PartnerCompany company = bookingInfo.getPartnerCompany();
            String patientLocation = bookingInfo.getPatientLocation();
            // With no patient location or no company, the single-logo layout is used; company is
            // read in the else branch of showPartnershipLogo only when it is present.
            if (patientLocation == null
                    || !(patientLocation.length() > 0)
                    || company == null) {
                // The inner logo row is made visible even though its parent layout is hidden,
                // which resets it in case a previous fill hid it.
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                partnerWithPatientLocationLayout.setVisibility(View.GONE);
                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);
                // Reassigns the bound field to the copy inside the chosen layout, so later uses of
                // ivCompanyLogo refer to that copy.
                ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                if (bookingInfo.showPartnershipLogo()) {
                    Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
                } else if (company != null)
                    Utility.loadImage(context, company.partnerLogo, ivCompanyLogo);


            } else {
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);
                ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                ViewGroup patientLocationLogoLayout = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);

                Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);
                // equals is called on the clinic logo, so a null clinic logo would throw here.
                // When both logos are equal, the second row is hidden so the same image does not
                // appear twice.
                if (bookingInfo.getDoctorClinicLogo().equals(company.partnerLogo)) {
                    patientLocationLogoLayout.setVisibility(View.GONE);
                } else {
                    patientLocationLogoLayout.setVisibility(View.VISIBLE);
                    Utility.loadImage(context, company.partnerLogo, ivCompanyLogo);
                }
            }
            // The partnership caption and its logo are shown in addition to whichever header
            // layout was chosen above.
            if (bookingInfo.showPartnershipLogo()) {
                lbl_partnership.setText(getResources().getString(R.string.partnership_with));
                partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(context, partnership.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
            }
        }
    }

    /**
     * Writes the payment-method text for one booking into the given labels, so it serves the main,
     * reactivated and payment lines. Vietnamese and Cambodian users get a cash or transfer label;
     * otherwise the fragment-wide payment title is hidden. For everyone else, a zero total hides
     * the label, consultation type 5 uses the stored method name, and a card shows its e-mail or
     * last four digits.
     */
    private void updatePaymentCardEnd(BookingInfo bookingInfo, TextView lblEnd, TextView lblEndEmail) {
        if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
            if (bookingInfo.getBankInfo() != null && bookingInfo.getBankInfo().getType() == PaymentMethodInstruction.PaymentMethodInstructionType.CASH) {
                lblEnd.setText(getString(R.string.card_end_cash));
                lblEnd.setVisibility(View.VISIBLE);
            } else if (bookingInfo.getBankInfo() != null && bookingInfo.getBankInfo().getType() == PaymentMethodInstruction.PaymentMethodInstructionType.TRANSFER) {
                lblEnd.setText(getString(R.string.paid_by_bank_transfer));
                lblEnd.setVisibility(View.VISIBLE);
            } else {
                paymentMethodTitleView.setVisibility(View.GONE);
            }
        } else if (MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.getSpecialisationID() > 0) {
            // Bank transfer for Indonesian specialist bookings
            paymentMethodTitleView.setVisibility(View.GONE);
            indoSPLayout.setVisibility(View.VISIBLE);
            // Shows the bank-transfer row with the discounted consultation cost, formatted without
            // the country argument.
            indoBankTransferFee.setText(Utility.getMoneyFormatted(bookingInfo.getTotalConsultationCostAfterDiscount()));
        } else {
            if (bookingInfo.getGrandTotalWithTax() == 0) {
                lblEnd.setVisibility(View.GONE);
            } else {
                CardInfo card = Utility.getCardInfo(bookingInfo);
                if (bookingInfo.getBookingConsultationType() == 5
                        && Utility.isNotEmpty(bookingInfo.getPaymentMethod())) {
                    lblEnd.setText(bookingInfo.getPaymentMethod());
                    lblEnd.setVisibility(View.VISIBLE);
                } else if (card != null) {
                    lblEnd.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(card.getEmail())) {
                        // For PayPal payment, show the PayPal e-mail address instead of card info
                        lblEnd.setText(getString(R.string.card_end_paypal));
                        lblEndEmail.setText(card.getEmail());
                        lblEndEmail.setVisibility(View.VISIBLE);
                    } else {
                        lblEnd.setText(getString(R.string.card_end, card.getLast4Digit()));
                        lblEndEmail.setVisibility(View.GONE);
                    }
                } else {
                    lblEnd.setVisibility(View.GONE);
                }

                // Indonesian patients get the payment method title and payment date in place of
                // the card text. Any exception on the way, such as a missing response, is caught,
                // and the label keeps its earlier text.
                if (bookingInfo.isIndonesianPatient()) {
                    try {
                        if (!TextUtils.isEmpty(bookingInfo.getIndoSetPaymentResponse().getPaymentDetail().getPaymentMethod().getTitle())
                                && !TextUtils.isEmpty(bookingInfo.getIndoSetPaymentResponse().getPaymentDateUtc())) {
                            lblEnd.setText(getString(R.string.card_end_in, bookingInfo.getIndoSetPaymentResponse().getPaymentDetail().getPaymentMethod().getTitle(),
                                    Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getIndoSetPaymentResponse().getPaymentDateUtc())));
                            lblEnd.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Builds one medical-service row; the caller adds it to its container. Inflating with the
     * parent and attachToRoot false gives the row layout parameters of the parent's type. The
     * category and long description are always hidden. The price shows only when the booking's
     * service type is marked for the bill, and the discount rows show only for a non-empty
     * discount name.
     */
    private View getMedicalServiceView(MedicalService service,
                                       ViewGroup itemsViewGroup,
                                       boolean showMedicalServiceType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_medical_service_info, itemsViewGroup, false);
        TextView lblDiscountName, lblDiscountValue, tvPrice;

        TextView tvCategoryName = view.findViewById(R.id.tvCategoryName);
        TextView tvDisplayName = view.findViewById(R.id.tvDisplayName);
        TextView tvProvider = view.findViewById(R.id.tvProviderName);
        lblDiscountName = view.findViewById(R.id.tvDiscountName);
        lblDiscountValue = view.findViewById(R.id.tvDiscountValue);
        ExpandableTextView tvLongDescription = view.findViewById(R.id.tvLongDescription);
        tvPrice = view.findViewById(R.id.tvPrice);

        tvCategoryName.setVisibility(View.GONE);
        tvLongDescription.setVisibility(View.GONE);

        tvDisplayName.setText(service.nameDisplay);
        tvProvider.setText(service.providerName);
        // The font is loaded from assets on every call, and the text sizes are in sp, the unit
        // setTextSize(float) uses.
        Typeface sfSemiBold = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");
        tvDisplayName.setTextColor(getResources().getColor(R.color.text_grey));
        tvDisplayName.setTypeface(sfSemiBold);
        tvDisplayName.setTextSize(15);
        tvProvider.setTextColor(getResources().getColor(R.color.text_grey));
        tvProvider.setTypeface(sfSemiBold);
        tvProvider.setTextSize(15);
        tvPrice.setTextColor(getResources().getColor(R.color.text_grey));
        tvPrice.setTypeface(sfSemiBold);
        tvPrice.setTextSize(15);

        if (showMedicalServiceType) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(getMoneyByCountry(service.price));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(service.discountName)) {
            lblDiscountName.setVisibility(View.GONE);
            lblDiscountValue.setVisibility(View.GONE);
        } else {
            lblDiscountName.setVisibility(View.VISIBLE);
            lblDiscountValue.setVisibility(View.VISIBLE);
            lblDiscountName.setText(service.discountName);
            lblDiscountValue.setText(service.discountValue);
        }

        return view;
    }

    /**
     * Builds a package prescription row whose price is always shown. Each medication adds a line
     * with the name, then a quantity label and the formatted quantity on a second line. The margin
     * cast requires contentView to be a LinearLayout, because addView gives the child its parent's
     * default layout parameters.
     */
    private View getPackagePrescriptionView(PackagePrescription item, ViewGroup itemsViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_package_item, itemsViewGroup, false);
        TextView tvName = view.findViewById(R.id.tvPackageName);
        TextView tvPrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = view.findViewById(R.id.contentView);
        Typeface sfSemiBold = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");

        tvName.setTextColor(getResources().getColor(R.color.text_grey));
        tvName.setTypeface(sfSemiBold);
        tvName.setTextSize(15);
        tvPrice.setTextColor(getResources().getColor(R.color.text_grey));
        tvPrice.setTypeface(sfSemiBold);
        tvPrice.setTextSize(15);

        tvName.setText(item.name);
        tvPrice.setVisibility(View.VISIBLE);
        tvPrice.setText(getMoneyByCountry(item.amount));

        if (Utility.isNotEmpty(item.medications)) {
            int spacing = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            for (PrescriptionInfo service : item.medications) {
                View child = createInlineTextItem(String.format("%s\n%s %s", service.getName(), context.getString(R.string.text_quantity),
                        Utility.getDecimalFormatted(service.getQuantity())));
                contentView.addView(child);
                ((LinearLayout.LayoutParams) child.getLayoutParams()).topMargin = spacing;
            }
        }

        return view;
    }

    /**
     * Builds a medical-service package row. A non-empty description is shown in place of the list
     * of included services; only when there is no description is each service added by display
     * name.
     */
    private View getPackageMedicalServiceView(PackageMedicalService item, ViewGroup itemsViewGroup,
                                              boolean showMedicalServiceType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_package_item, itemsViewGroup, false);
        TextView tvName = view.findViewById(R.id.tvPackageName);
        TextView tvPrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = view.findViewById(R.id.contentView);

        tvName.setText(item.name);
        Typeface sfSemiBold = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");
        tvName.setTextColor(getResources().getColor(R.color.text_grey));
        tvName.setTypeface(sfSemiBold);
        tvName.setTextSize(15);
        tvPrice.setTextColor(getResources().getColor(R.color.text_grey));
        tvPrice.setTypeface(sfSemiBold);
        tvPrice.setTextSize(15);

        if (showMedicalServiceType) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(getMoneyByCountry(item.amount));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        if (Utility.isNotEmpty(item.getDescription())) {
            int spacing = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView child = ViewUtil.createNormalTextView(context, item.getDescription());
            child.setTextColor(getResources().getColor(R.color.text_grey));
            child.setTypeface(sfSemiBold);
            child.setTextSize(15);
            contentView.addView(child);
            ((LinearLayout.LayoutParams) child.getLayoutParams()).topMargin = spacing;
        } else if (item.medicalServices != null && item.medicalServices.size() > 0) {
            int spacing = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            for (MedicalService service : item.medicalServices) {
                View child = createInlineTextItem(service.nameDisplay);
                contentView.addView(child);
                ((LinearLayout.LayoutParams) child.getLayoutParams()).topMargin = spacing;
            }
        }

        return view;
    }

    /**
     * The service-type row gets no grey semibold styling, unlike the other rows. A null name
     * becomes an empty string, and the price is always shown.
     */
    private View getMedicalServiceTypeView(MedicalServiceType item, ViewGroup itemsViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_package_item, itemsViewGroup, false);
        TextView tvName = view.findViewById(R.id.tvPackageName);
        TextView tvPrice = view.findViewById(R.id.tvPackagePrice);

        tvName.setText(item.name != null ? item.name : "");
        tvPrice.setVisibility(View.VISIBLE);
        tvPrice.setText(getMoneyByCountry(item.price));

        return view;
    }

    /**
     * Inflated without a parent, so the row gets its layout parameters only when the caller adds
     * it, which must happen before the caller casts them.
     */
    private View createInlineTextItem(String service) {
        Typeface sfSemiBold = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_text_inline, null);
        TextView tvTitle = view.findViewById(R.id.tvTextInlineTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.text_grey));
        tvTitle.setTypeface(sfSemiBold);
        tvTitle.setTextSize(15);
        tvTitle.setText(service);
        return view;
    }

    /**
     * Builds the item lines of one booking into the given views. Prescription, package, medical
     * service and service-type rows count only with status 2 or 3. The main booking skips rows
     * carrying a child booking id. Some discount and after-tax views used here are always the main
     * receipt's bound fields, even when child views are passed in.
     */
    private void updateReceiptUI(BookingInfo bookingInfo, double grandTotal, View deliveryChargeLayout,
                                 TextView lblDeliveryCharge, TextView lblDeliveryChargeType, ViewGroup prescriptionDetailLayout, View subTotalPrescriptionLayout, View prescriptionLayout,
                                 TextView lblSubtotalPrescription, View waivedMedicationLayout, TextView lblWaiveMedicationFee, View discountLayout,
                                 TextView lblDiscountTitle, TextView lblDiscountAmount, View deliveryChargeIcon, TextView totalChargeView, TextView grandTotalView,
                                 View groupMedicalServices, ViewGroup medicalServicesLayout, TextView lblWaiveMedicalServicesFee, View waivedMedicalServicesLayout,
                                 TextView lblMedicalServicesSubTotal) {
        // fillData's main call passes null for both views, giving true; the child call passes
        // grandReactive and null, giving false.
        boolean isMainBooking = totalChargeView == null && grandTotalView == null;
        // When this is true, the service-type object is known to be non-null, which the row added
        // at the end relies on.
        boolean showMedicalServiceType = bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;

        setDeliveryChargeLayout(bookingInfo, deliveryChargeLayout, lblDeliveryCharge, lblDeliveryChargeType);
        // Dispensed or reactivated medications; the main booking skips items of child bookings
        int valid = 0;
        if (bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
            for (int i = 0; i < bookingInfo.getPrescriptionInfos().size(); i++) {
                PrescriptionInfo pres = bookingInfo.getPrescriptionInfos().get(i);
                // Partner prescriptions are skipped before the status check, so they never count
                // toward valid.
                if (pres.isPartner) continue;
                if (pres.getStatusValue() == 2
                        || pres.getStatusValue() == 3) {
                    if (isMainBooking && !TextUtils.isEmpty(pres.bookingChildId)) {
                        continue;
                    }
                    // The price rule depends only on the fragment's bookingInfo field, not on the
                    // booking passed in, so child rows follow the main booking's payment type.
                    if (checkToshowActualPriceMedication()) {
                        prescriptionDetailLayout.addView(getPrescriptionView(valid, null, bookingInfo.getPrescriptionInfos().get(i), true));
                    } else
                        prescriptionDetailLayout.addView(getPrescriptionView(valid, null, bookingInfo.getPrescriptionInfos().get(i), false));

                    valid++;
                }
            }
            // If no row qualified, the section is hidden even though the list was not empty.
            if (valid == 0) {
                subTotalPrescriptionLayout.setVisibility(View.GONE);
                prescriptionLayout.setVisibility(View.GONE);
            } else {
                lblSubtotalPrescription.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
                subTotalPrescriptionLayout.setVisibility(View.VISIBLE);
                prescriptionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            subTotalPrescriptionLayout.setVisibility(View.GONE);
            prescriptionLayout.setVisibility(View.GONE);
        }
        // Qualifying package prescriptions can show the section again after the plain rows left it
        // hidden, and the subtotal then includes the package amounts.
        if (Utility.isNotEmpty(bookingInfo.packagePrescriptions)) {
            boolean hasDispenseMeds = false;
            for (PackagePrescription medsPackage : bookingInfo.packagePrescriptions) {
                if (medsPackage.statusValue == 2
                        || medsPackage.statusValue == 3) {
                    if (isMainBooking && !TextUtils.isEmpty(medsPackage.bookingChildId)) {
                        continue;
                    }

                    prescriptionDetailLayout.addView(getPackagePrescriptionView(medsPackage, prescriptionDetailLayout));
                    hasDispenseMeds = true;
                }
            }

            if (hasDispenseMeds) {
                lblSubtotalPrescription.setText(getMoneyByCountry(calculateMedicationSubTotal(bookingInfo)));
                subTotalPrescriptionLayout.setVisibility(View.VISIBLE);
                prescriptionLayout.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the subtotal has been written, so a waiver overwrites it with the non-country
        // format.
        setWaiveMedicationLayout(bookingInfo, waivedMedicationLayout, lblWaiveMedicationFee, lblSubtotalPrescription);

        ProfileInfo profile = new ProfileInfo();
        profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
        profile.setSubscription(bookingInfo.getPaymentSubscription());

        PromoCode code = bookingInfo.getPromoCode();

        // Total-charge, free-delivery and delivery promo types show the discount row with the
        // promo's title and value strings. Consultation types hide the row but still fill its
        // labels.
        if (code != null) {
            switch (code.type) {
                case FREE_DELIVERY:
                case DISCOUNT_TOTAL_CHARGE_FIXED:
                case DISCOUNT_TOTAL_CHARGE_PERCENT:
                case FREE_DELIVERY_ART:
                case DISCOUNT_TOTAL_CHARGE_FIXED_ART:
                case DISCOUNT_TOTAL_CHARGE_PERCENT_ART:
                case DISCOUNT_DELIVERY_CHARGE_FIXED:
                case DISCOUNT_DELIVERY_CHARGE_PERCENT:
                    discountLayout.setVisibility(View.VISIBLE);  //SHOW TOTAL DISCOUNT RECEIPT UI
                    lblDiscountTitle.setText(code.title);
                    lblDiscountAmount.setText(code.value);

                    break;

                case DISCOUNT_CONSULTATION_CHARGE_FIXED:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT:
                case DISCOUNT_CONSULTATION_CHARGE_FIXED_ART:
                case DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART:
                    discountLayout.setVisibility(View.GONE);  //HIDE TOTAL DISCOUNT RECEIPT UI
                    lblDiscountTitle.setText(code.title);
                    lblDiscountAmount.setText(code.value);

                    break;

                default:
                    break;
            }

        } else {
            // With no promo, the discount and after-tax rows are cleared before any card-BIN
            // discount is applied.
            discountLayout.setVisibility(View.GONE);  //HIDE TOTAL DISCOUNT RECEIPT UI
            lblDiscountTitle.setText("");
            lblDiscountAmount.setText("");
            afterTaxDiscountLayout.setVisibility(View.GONE);
            lblAfterTaxDiscountTitle.setText("");
            lblAfterTaxDiscountAmount.setText("");

            BinDiscount binDiscount = bookingInfo.binDiscount;

            // A delivery discount label takes priority over a bill discount; with neither, the
            // discount row stays hidden. The consultation and service-discount rows are only ever
            // shown here, never hidden.
            if (binDiscount != null) {
                if (Utility.isNotEmpty(binDiscount.deliveryDiscountLabel)) {
                    discountLayout.setVisibility(View.VISIBLE);  //SHOW TOTAL DISCOUNT RECEIPT UI
                    lblDiscountTitle.setText(binDiscount.deliveryDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.deliveryDiscount);
                } else if (!TextUtils.isEmpty(binDiscount.billDiscount)) {
                    discountLayout.setVisibility(View.VISIBLE);  //SHOW BILL DISCOUNT RECEIPT UI
                    lblDiscountTitle.setText(binDiscount.billDiscountLabel);
                    lblDiscountAmount.setText(binDiscount.billDiscount);
                } else {
                    discountLayout.setVisibility(View.GONE);  //HIDE TOTAL DISCOUNT RECEIPT UI
                }

                if (!TextUtils.isEmpty(binDiscount.consultationDiscount)) {
                    consultationDiscountLayout.setVisibility(View.VISIBLE);  //SHOW CONSULTATION RECEIPT UI
                    lblConsultationDiscountTitle.setText(binDiscount.consultationDiscountLabel);
                    lblConsultationDiscountValue.setText(binDiscount.consultationDiscount);
                }

                if (Utility.isNotEmpty(binDiscount.getBinServiceDiscountLabel())) {
                    rlBinServiceDisountInfo.setVisibility(View.VISIBLE);  //SHOW BIN SERVICE DISCOUNT UI
                    tvBinDiscountServiceInfo.setText(binDiscount.getBinServiceDiscountLabel());
                    tvBinDiscountValue.setText(binDiscount.getBinServiceDiscount());
                }
            }
        }

        // Uses the fragment's promo field from the main booking, so an after-tax promo applies to
        // every call, children included.
        if (promo != null && promo.isApplyPromoAfterTax) {
            afterTaxDiscountLayout.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.GONE);
            lblAfterTaxDiscountTitle.setText(promo.title);
            lblAfterTaxDiscountAmount.setText(promo.value);
        }
        // Only a child call that supplies a grand-total view gets that view filled with the
        // child's credit-card total.
        if (!isMainBooking && grandTotalView != null) {
            grandTotalView.setText(getMoneyByCountry(bookingInfo.getGrandTotalCreditCard()));
        }


        //=============== Medical Service ====================
        if (isMainBooking) medicalServicesLayout.removeAllViews();

        // Services with status 2 or 3 are added, except child-tagged ones on the main booking.
        // newIndex counts the added rows and decides whether the group and its subtotal show.
        if (bookingInfo.medicalServices != null && bookingInfo.medicalServices.size() > 0) {
            int newIndex = 0;
            for (MedicalService service : bookingInfo.medicalServices) {
                if (service.statusValue == 2
                        || service.statusValue == 3) {
                    if (isMainBooking && !TextUtils.isEmpty(service.bookingChildId)) {
                        continue;
                    }

                    medicalServicesLayout.addView(getMedicalServiceView(service, medicalServicesLayout, showMedicalServiceType));
                    newIndex++;
                }
            }

            // The waived-services row follows the booking's flag whenever the service list is
            // non-empty, even if no row was added.
            if (bookingInfo.isWaiveMedicalServices) {
                waivedMedicalServicesLayout.setVisibility(View.VISIBLE);
                lblWaiveMedicalServicesFee.setText(Utility.getWaivedMoneyFormatted(bookingInfo.waiveMedicalServicesFee));
            } else
                waivedMedicalServicesLayout.setVisibility(View.GONE);

            if (newIndex > 0) {
                groupMedicalServices.setVisibility(View.VISIBLE);
                lblMedicalServicesSubTotal.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            } else {
                groupMedicalServices.setVisibility(View.GONE);
            }
        } else
            groupMedicalServices.setVisibility(View.GONE);

        // Qualifying service packages can show the group again with the booking's service
        // subtotal, even when no single service row was added.
        if (Utility.isNotEmpty(bookingInfo.packageMedicalServices)) {
            boolean hasDispenseMeds = false;
            for (PackageMedicalService servicePackage : bookingInfo.packageMedicalServices) {
                if (servicePackage.statusValue == 2
                        || servicePackage.statusValue == 3) {
                    if (isMainBooking && !TextUtils.isEmpty(servicePackage.bookingChildId)) {
                        continue;
                    }

                    medicalServicesLayout.addView(getPackageMedicalServiceView(servicePackage, medicalServicesLayout, showMedicalServiceType));
                    hasDispenseMeds = true;
                }
            }

            if (hasDispenseMeds) {
                groupMedicalServices.setVisibility(View.VISIBLE);
                lblMedicalServicesSubTotal.setText(getMoneyByCountry(bookingInfo.calculateServiceSubTotal()));
            }
        }


        // A service type with a zero or negative price adds no row.
        if (showMedicalServiceType && bookingInfo.medicalServiceType.price > 0) {
            medicalServicesLayout.addView(getMedicalServiceTypeView(bookingInfo.medicalServiceType, medicalServicesLayout));
        }
        //====================================================
    }

    /**
     * Outside Indonesia: prescription cost, minus the waiver when waived, plus the package
     * subtotal, floored at 0. For example, 30 - 10 + 5 = 25, and 30 - 40 + 5 = -5, which becomes
     * 0.
     */
    private double calculateMedicationSubTotal(BookingInfo bookingInfo) {
        // For Indonesian users the raw prescription cost plus package prescriptions is returned,
        // with no waiver and no floor at zero.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            // The locale check comes from MasterDataUtils, not the booking. With no prescription
            // list, only the package subtotal is returned.
            if (bookingInfo.getPrescriptionInfos() == null)
                return bookingInfo.subTotalCostPackagePrescriptions;

            return bookingInfo.getTotalCostPrescription() + bookingInfo.subTotalCostPackagePrescriptions;
        }
        double subTotal = bookingInfo.getTotalCostPrescription() - (bookingInfo.isWaiveMedicationFee() ?
                bookingInfo.getWaiveMedicationFee() : 0) + bookingInfo.subTotalCostPackagePrescriptions;
        if (subTotal < 0) {
            subTotal = 0;
        }
        return subTotal;
    }

    /**
     * Returns false for payment types 4 and 5, which makes prescription rows show a zero amount.
     * Returns true for every other type and when there is no booking.
     */
    public boolean checkToshowActualPriceMedication() {
        if (bookingInfo != null) {
            ProfileInfo profile = new ProfileInfo();
            profile.setCorporate(bookingInfo.getPaymentCorporateInfo());
            profile.setSubscription(bookingInfo.getPaymentSubscription());
            switch (Utility.getPaymentType(profile, bookingInfo.getChildProfileInfo() != null)) {
                case 4:
                case 5:
                    return false;
                default:
                    break;
            }

        }
        return true;
    }

    /**
     * A null convertView inflates a new row. The detail layouts are always hidden. With showPrice
     * false the value shows a formatted 0. The value's visibility follows the prescription's
     * show-price flag, not showPrice. A null prescription leaves the layout's own text.
     */
    public View getPrescriptionView(int groupPosition, View convertView, PrescriptionInfo prescriptionInfo, boolean showPrice) {
        View view;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_info1, null);
        } else {
            view = convertView;
        }
        RelativeLayout detailLayout = view.findViewById(R.id.detailLayout);
        ImageView imgDropDown = view.findViewById(R.id.imgDropDown);
        TextView lblRecipientName = view.findViewById(R.id.lblRecipientName);
        TextView lblValue = view.findViewById(R.id.lblValue);
        lblValue.setTypeface(InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Semibold.otf"));
        LinearLayout detailInfoLayout = view.findViewById(R.id.detailInfoLayout);
        detailLayout.setVisibility(View.GONE);
        if (prescriptionInfo != null) {
            // The row label is built from a string resource holding the name and the formatted
            // quantity.
            lblRecipientName.setText(String.format(getString(R.string.prescription_list_item_),
                    prescriptionInfo.getName(), Utility.getDecimalFormatted(prescriptionInfo.getQuantity())));
            if (showPrice) lblValue.setText(getMoneyByCountry(prescriptionInfo.getAmount()));
            else lblValue.setText(getMoneyByCountry(0));
            if (prescriptionInfo.isShowPriceOnApp()) {
                lblValue.setVisibility(View.VISIBLE);
            } else {
                lblValue.setVisibility(View.GONE);
            }
        }
        detailInfoLayout.setVisibility(View.GONE);
        return view;
    }

    /**
     * Without back navigation, the menu and tabs are hidden. With it, the menu shows the receipt
     * title and the tabs stay hidden. The toolbar title and back button are set only when the host
     * implements OnDeliveryPayment3rdContact.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.allowGoBack) {
            setMenuVisibility(false, 0, "", 0);
            setTabVisibility(false);
        } else {
            setMenuVisibility(true, 5, getString(R.string.receipt), 0);
            setTabVisibility(false);

            if (getActivityContact() != null) {
                setToolbarTitle(getString(R.string.receipt));
                getActivityContact().onShowBack(true);

            }
        }
    }

    /**
     * Handles only the save-to-gallery result, which must be a File. It is shared as a PNG through
     * FileProvider, but only if the file exists and the fragment is attached. getUriForFile throws
     * IllegalArgumentException for files outside the provider's configured paths.
     */
    @Override
    public void callbackJson(Object JSonResult, int ServiceType, int resultCode, View view) {
        if (ServiceType == APIConstants.ID_SAVING_GALLERY && JSonResult != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/png");
            File imageFileToShare = (File) JSonResult;
            if (imageFileToShare.exists() && getActivity() != null) {
                sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), "com.project.WhiteCoat.android.provider", imageFileToShare));
                context.startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_image_using)));
            }
        }
    }

    /**
     * Casts and caches the host only when it is a DeliveryPayment3rdActivity; otherwise it returns
     * null each time.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }

        return activityInterface;
    }

    /**
     * Uses the patient's country of residence for formatting when a booking is loaded; without
     * one, it falls back to the default format.
     */
    public String getMoneyByCountry(double money) {
        if (bookingInfo != null) {
            return Utility.getMoneyFormatted(money, bookingInfo.getPatientCountryOfResident());
        }
        return Utility.getMoneyFormatted(money);
    }

    /*===========================================================*/
    /*================= CDMP Function for bind data =============*/
    private void onCdmpUISetup() {

        // A package with status 2 fills and shows both CDMP groups, using amounts formatted
        // without the country argument. Any other case hides only lnCdmpGroup, and the receipt
        // group keeps its current visibility.
        CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
        if (cdmpPackage != null && cdmpPackage.getStatus() == 2) {
            tvCdmpPackageName.setText(cdmpPackage.getCdmpProgramBenefitName());
            tvCdmpCondition.setText(cdmpPackage.getCondition());
            tvCdmpValue.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));
            tvSubTotalCdmpFee.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));
            lnCdmpGroup.setVisibility(View.VISIBLE);
            lnCdmpReceiptGroup.setVisibility(View.VISIBLE);
        } else {
            lnCdmpGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the reactivated CDMP section from a child booking. The package value uses the plain
     * format while the total uses the country format. When no card info exists, the card-end views
     * keep their current state.
     */
    private void onCdmpReactivateSetup(BookingInfo booking) {
        CdmpPackage cdmpPackage = booking.getCdmpPackage();
        if (cdmpPackage != null) {
            lnCdmpReactivateGroup.setVisibility(View.VISIBLE);
            tvCdmpPackageReactivate.setVisibility(View.VISIBLE);
            tvCdmpReactivateCondition.setVisibility(View.VISIBLE);
            tvCdmpReactivateValue.setVisibility(View.VISIBLE);
            tvCdmpPackageReactivate.setText(cdmpPackage.getCdmpProgramBenefitName());
            tvCdmpReactivateCondition.setText(cdmpPackage.getCondition());
            tvCdmpReactivateValue.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));
            tvCdmpReactivatedTotal.setText(getMoneyByCountry(booking.getGrandTotalCreditCard()));
            CardInfo card = Utility.getCardInfo(booking);
            if (card != null) {
                tvCdmpReactivatedCardEnd.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(card.getEmail())) {
                    // For PayPal payment, show the PayPal e-mail address instead of card info
                    tvCdmpReactivatedCardEnd.setText(getString(R.string.card_end_paypal));
                    tvCdmpReactivatedCardEndEmail.setVisibility(View.VISIBLE);
                    tvCdmpReactivatedCardEndEmail.setText(card.getEmail());
                } else {
                    tvCdmpReactivatedCardEnd.setText(getString(R.string.card_end, card.getLast4Digit()));
                    tvCdmpReactivatedCardEndEmail.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Returns 0 because this fragment inflates layout_receipt itself in onCreateView.
     */
    @Override
    protected int getFragmentLayoutId() {
        return 0;
    }
}
