/*
 * Gives typed, non-null access to every view of the receipt layout that callers need, after
 * checking that each one exists. The inflate methods build the view tree from
 * R.layout.layout_receipt, may add it to a parent, and hand the root to bind. bind looks up each
 * required id below the root in a fixed order and wraps included sub-layouts in their own binding
 * classes. It then passes everything to the private constructor, which stores each result in a
 * public final field. The first id that is not found stops bind, which throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Every field is final and is set only in the private constructor, so the view references held
 * here stay fixed for the binding's life. The views' own state, such as text or visibility, stays
 * open to change by callers. Instances come only from bind or from the inflate overloads that call
 * it.
 */
public final class LayoutReceiptBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the root it receives to RelativeLayout.
   * A root of another ViewGroup class that holds all required ids therefore fails with
   * ClassCastException there, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is non-null whenever a binding exists, because bind refuses to
   * call the constructor if any lookup returns null. Callers can use these fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout afterOfficeHrLayout;

  @NonNull
  public final RelativeLayout afterOfficeHrSubLayout;

  @NonNull
  public final RelativeLayout afterTaxDiscountLayout;

  /**
   * Found by R.id.aia_waived_text. For most fields the name is the id turned into camel case,
   * which is the way to map a field back to its view in the layout.
   */
  @NonNull
  public final TextView aiaWaivedText;

  @NonNull
  public final RelativeLayout consultationDiscountLayout;

  @NonNull
  public final LinearLayout consultationFeeLayout;

  @NonNull
  public final LinearLayout deliveryChargeLayout;

  @NonNull
  public final RelativeLayout deliveryChargesubLayout;

  /**
   * Holds a DottedLineBinding, not a plain view, wrapping the subtree found by
   * R.id.deliveryDottedLine. The included view and its children are reached through this object;
   * receiptSeparatorLine uses the same binding type for a different subtree.
   */
  @NonNull
  public final DottedLineBinding deliveryDottedLine;

  @NonNull
  public final RelativeLayout discountChargeSubLayout;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * Binding for the subtree found by R.id.groupInsurancePaymentInfo. findChildViewById searches
   * the whole tree under the root, so ids inside an included subtree can also be reached from the
   * root. This object only gives typed access to that subtree.
   */
  @NonNull
  public final LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo;

  @NonNull
  public final LinearLayout groupMedicalServices;

  /**
   * Binding for the subtree found by the snake_case id R.id.group_receipt_reactivated, built by
   * LayoutReceiptNewReactivatedBinding.bind during this class's bind.
   */
  @NonNull
  public final LayoutReceiptNewReactivatedBinding groupReceiptReactivated;

  @NonNull
  public final RelativeLayout gstLayout;

  @NonNull
  public final RelativeLayout indoSPBankTransferLayout;

  /**
   * These three ids carry an insurance_payment_ prefix, which becomes the camel-case prefix of the
   * field names. bind looks them up directly from the receipt root, not through
   * groupInsurancePaymentInfo.
   */
  @NonNull
  public final RelativeLayout insurancePaymentGroupTotalIncl;

  @NonNull
  public final TextView insurancePaymentTvTotalIncl;

  @NonNull
  public final TextView insurancePaymentTvTotalInclTitle;

  @NonNull
  public final ImageView ivDoctorClinicLogo;

  @NonNull
  public final RelativeLayout layoutGeneralDetails;

  /**
   * Same object as rootView, not the result of a lookup. bind casts the root itself into this
   * field because findChildViewById only searches below the root and could never return it.
   * getRoot() and this field can be used in place of each other.
   */
  @NonNull
  public final RelativeLayout layoutReceipt1;

  /**
   * Each lbl* TextView is found by an id with exactly the same spelling, such as
   * R.id.lblAccountID. Spellings are kept as they appear in the layout, including their letter
   * case.
   */
  @NonNull
  public final TextView lblAccountID;

  @NonNull
  public final TextView lblAccountType;

  @NonNull
  public final TextView lblAfterOfficeHour;

  @NonNull
  public final TextView lblAfterTaxDiscountAmount;

  @NonNull
  public final TextView lblAfterTaxDiscountTitle;

  @NonNull
  public final TextView lblConsultationDiscountTitle;

  @NonNull
  public final TextView lblConsultationDiscountValue;

  @NonNull
  public final TextView lblConsultationFee;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDeliveryCharge;

  @NonNull
  public final TextView lblDeliveryChargeType;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDiscountTitle;

  @NonNull
  public final TextView lblGST;

  @NonNull
  public final TextView lblGrandTotalCardEnd;

  @NonNull
  public final TextView lblGrandTotalCardEndEmail;

  @NonNull
  public final TextView lblInvoiceNo;

  @NonNull
  public final TextView lblMedicalServicesSubTotal;

  @NonNull
  public final TextView lblPaymentTotalCardEnd;

  @NonNull
  public final TextView lblPaymentTotalCardEndEmail;

  @NonNull
  public final TextView lblPracticeCharge;

  @NonNull
  public final TextView lblSubTotalCdmpFee;

  @NonNull
  public final TextView lblSubTotalConsultationFee;

  @NonNull
  public final TextView lblSubtotalPrescription;

  @NonNull
  public final TextView lblTextAfterOfficeHour;

  @NonNull
  public final TextView lblTextCdmpSubtotal;

  @NonNull
  public final TextView lblTextConsultationFee;

  @NonNull
  public final TextView lblTextConsultationFeeDescription;

  @NonNull
  public final TextView lblTextConsultationSubtotal;

  @NonNull
  public final TextView lblTextGST;

  @NonNull
  public final TextView lblTextGSTRegNo;

  @NonNull
  public final TextView lblTextPracticeCharge;

  @NonNull
  public final TextView lblTextTotalCharge;

  @NonNull
  public final TextView lblTextTotalIncl;

  @NonNull
  public final TextView lblTextWaiveConsultationFee;

  @NonNull
  public final TextView lblTextWaiveMedicationFee;

  @NonNull
  public final TextView lblToalBillPrice;

  @NonNull
  public final TextView lblTotalCharge;

  @NonNull
  public final TextView lblWaiveConsultationFee;

  @NonNull
  public final TextView lblWaiveMedicalServicesFee;

  @NonNull
  public final TextView lblWaiveMedicationFee;

  @NonNull
  public final TextView lblbankTransfer;

  @NonNull
  public final TextView lblbankTransferFee;

  /**
   * The ll_ and ln_ prefixed ids keep their prefix in camel case. For example,
   * R.id.ll_paymentMethod becomes llPaymentMethod and R.id.ln_cdmp_receipt_group becomes
   * lnCdmpReceiptGroup.
   */
  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentTitle;

  @NonNull
  public final LinearLayout lnCdmpReceiptGroup;

  @NonNull
  public final LinearLayout lnGrandtotalPrice;

  @NonNull
  public final LinearLayout lnTaxSingapore;

  @NonNull
  public final LinearLayout medicalServicesLayout;

  /**
   * Both partner bindings are required and both are stored; this class does not choose between
   * them and only holds each one. Each wraps the subtree under its own id, with the same include
   * pattern as the dotted lines.
   */
  @NonNull
  public final LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout;

  @NonNull
  public final LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout;

  @NonNull
  public final LinearLayout practiceChargeLayout;

  @NonNull
  public final RelativeLayout practiceChargeSubLayout;

  @NonNull
  public final LinearLayout prescriptionDetailLayout;

  @NonNull
  public final LinearLayout prescriptionLayout;

  /**
   * Second DottedLineBinding, separate from deliveryDottedLine. It is found by
   * R.id.receipt_separator_line, so the two wrap different views.
   */
  @NonNull
  public final DottedLineBinding receiptSeparatorLine;

  @NonNull
  public final RelativeLayout rlBinServerDiscountInfo;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout subTotalPrescriptionLayout;

  @NonNull
  public final RelativeLayout subtotalCdmpLayout;

  @NonNull
  public final RelativeLayout subtotalConsultationLayout;

  @NonNull
  public final RelativeLayout totalChargeLayout;

  /**
   * tv_ ids are snake_case in the layout; for example, R.id.tv_bin_discount_service_info is stored
   * as tvBinDiscountServiceInfo.
   */
  @NonNull
  public final TextView tvBinDiscountServiceInfo;

  @NonNull
  public final TextView tvBinDiscountServiceValue;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicInfo;

  @NonNull
  public final TextView tvClinicLicenceNo;

  @NonNull
  public final TextView tvGoApotik;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLabelId;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelVisitDate;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPresciprion;

  @NonNull
  public final TextView tvStartNote;

  /**
   * Typed as the project's PrimaryText. The view under R.id.tv_unique_code must be that class or a
   * subclass, otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PrimaryText tvUniqueCode;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVnTaxInvoice;

  @NonNull
  public final RelativeLayout waivedConsultationLayout;

  @NonNull
  public final RelativeLayout waivedMedicalServicesLayout;

  @NonNull
  public final RelativeLayout waivedMedicationLayout;

  /**
   * Last field in bind's lookup order. When several ids are missing, the error names the earliest
   * one in that order, so this id is named only when every lookup before it succeeded.
   */
  @NonNull
  public final LinearLayout wholeReceiptLayout;

  /**
   * Private and does no checks of its own. It relies on bind to pass only non-null views, which is
   * why bind is its only caller. Parameter order must match the argument list at the end of bind
   * one for one. Many parameters share a type, most of all TextView, so a swapped pair still
   * compiles and silently ties a field to the wrong view.
   */
  private LayoutReceiptBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout afterOfficeHrLayout, @NonNull RelativeLayout afterOfficeHrSubLayout,
      @NonNull RelativeLayout afterTaxDiscountLayout, @NonNull TextView aiaWaivedText,
      @NonNull RelativeLayout consultationDiscountLayout, @NonNull LinearLayout consultationFeeLayout,
      @NonNull LinearLayout deliveryChargeLayout, @NonNull RelativeLayout deliveryChargesubLayout,
      @NonNull DottedLineBinding deliveryDottedLine, @NonNull RelativeLayout discountChargeSubLayout,
      @NonNull LinearLayout discountLayout,
      @NonNull LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo,
      @NonNull LinearLayout groupMedicalServices,
      @NonNull LayoutReceiptNewReactivatedBinding groupReceiptReactivated,
      @NonNull RelativeLayout gstLayout, @NonNull RelativeLayout indoSPBankTransferLayout,
      @NonNull RelativeLayout insurancePaymentGroupTotalIncl,
      @NonNull TextView insurancePaymentTvTotalIncl, @NonNull TextView insurancePaymentTvTotalInclTitle,
      @NonNull ImageView ivDoctorClinicLogo, @NonNull RelativeLayout layoutGeneralDetails,
      @NonNull RelativeLayout layoutReceipt1, @NonNull TextView lblAccountID,
      @NonNull TextView lblAccountType, @NonNull TextView lblAfterOfficeHour,
      @NonNull TextView lblAfterTaxDiscountAmount, @NonNull TextView lblAfterTaxDiscountTitle,
      @NonNull TextView lblConsultationDiscountTitle, @NonNull TextView lblConsultationDiscountValue,
      @NonNull TextView lblConsultationFee, @NonNull TextView lblDate,
      @NonNull TextView lblDeliveryCharge, @NonNull TextView lblDeliveryChargeType,
      @NonNull TextView lblDiscountAmount, @NonNull TextView lblDiscountTitle,
      @NonNull TextView lblGST, @NonNull TextView lblGrandTotalCardEnd,
      @NonNull TextView lblGrandTotalCardEndEmail, @NonNull TextView lblInvoiceNo,
      @NonNull TextView lblMedicalServicesSubTotal, @NonNull TextView lblPaymentTotalCardEnd,
      @NonNull TextView lblPaymentTotalCardEndEmail, @NonNull TextView lblPracticeCharge,
      @NonNull TextView lblSubTotalCdmpFee, @NonNull TextView lblSubTotalConsultationFee,
      @NonNull TextView lblSubtotalPrescription, @NonNull TextView lblTextAfterOfficeHour,
      @NonNull TextView lblTextCdmpSubtotal, @NonNull TextView lblTextConsultationFee,
      @NonNull TextView lblTextConsultationFeeDescription,
      @NonNull TextView lblTextConsultationSubtotal, @NonNull TextView lblTextGST,
      @NonNull TextView lblTextGSTRegNo, @NonNull TextView lblTextPracticeCharge,
      @NonNull TextView lblTextTotalCharge, @NonNull TextView lblTextTotalIncl,
      @NonNull TextView lblTextWaiveConsultationFee, @NonNull TextView lblTextWaiveMedicationFee,
      @NonNull TextView lblToalBillPrice, @NonNull TextView lblTotalCharge,
      @NonNull TextView lblWaiveConsultationFee, @NonNull TextView lblWaiveMedicalServicesFee,
      @NonNull TextView lblWaiveMedicationFee, @NonNull TextView lblbankTransfer,
      @NonNull TextView lblbankTransferFee, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llPaymentTitle, @NonNull LinearLayout lnCdmpReceiptGroup,
      @NonNull LinearLayout lnGrandtotalPrice, @NonNull LinearLayout lnTaxSingapore,
      @NonNull LinearLayout medicalServicesLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull LinearLayout practiceChargeLayout, @NonNull RelativeLayout practiceChargeSubLayout,
      @NonNull LinearLayout prescriptionDetailLayout, @NonNull LinearLayout prescriptionLayout,
      @NonNull DottedLineBinding receiptSeparatorLine,
      @NonNull RelativeLayout rlBinServerDiscountInfo, @NonNull RelativeLayout shareLayout,
      @NonNull RelativeLayout subTotalPrescriptionLayout,
      @NonNull RelativeLayout subtotalCdmpLayout,
      @NonNull RelativeLayout subtotalConsultationLayout,
      @NonNull RelativeLayout totalChargeLayout, @NonNull TextView tvBinDiscountServiceInfo,
      @NonNull TextView tvBinDiscountServiceValue, @NonNull TextView tvClinicAddress,
      @NonNull TextView tvClinicInfo, @NonNull TextView tvClinicLicenceNo,
      @NonNull TextView tvGoApotik, @NonNull TextView tvId, @NonNull TextView tvLabelId,
      @NonNull TextView tvLabelName, @NonNull TextView tvLabelVisitDate,
      @NonNull TextView tvMemo, @NonNull TextView tvName, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvPresciprion, @NonNull TextView tvStartNote,
      @NonNull PrimaryText tvUniqueCode, @NonNull TextView tvVisitDate,
      @NonNull TextView tvVnTaxInvoice, @NonNull RelativeLayout waivedConsultationLayout,
      @NonNull RelativeLayout waivedMedicalServicesLayout,
      @NonNull RelativeLayout waivedMedicationLayout, @NonNull LinearLayout wholeReceiptLayout) {
    // bind passes this same reference again as layoutReceipt1, so the two fields always hold one
    // object.
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.afterOfficeHrLayout = afterOfficeHrLayout;
    this.afterOfficeHrSubLayout = afterOfficeHrSubLayout;
    this.afterTaxDiscountLayout = afterTaxDiscountLayout;
    this.aiaWaivedText = aiaWaivedText;
    this.consultationDiscountLayout = consultationDiscountLayout;
    this.consultationFeeLayout = consultationFeeLayout;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.deliveryChargesubLayout = deliveryChargesubLayout;
    // A nested binding object is stored here, not the included view. Any code that needs the
    // included view or its children goes through this object.
    this.deliveryDottedLine = deliveryDottedLine;
    this.discountChargeSubLayout = discountChargeSubLayout;
    this.discountLayout = discountLayout;
    this.groupInsurancePaymentInfo = groupInsurancePaymentInfo;
    this.groupMedicalServices = groupMedicalServices;
    this.groupReceiptReactivated = groupReceiptReactivated;
    this.gstLayout = gstLayout;
    this.indoSPBankTransferLayout = indoSPBankTransferLayout;
    this.insurancePaymentGroupTotalIncl = insurancePaymentGroupTotalIncl;
    this.insurancePaymentTvTotalIncl = insurancePaymentTvTotalIncl;
    this.insurancePaymentTvTotalInclTitle = insurancePaymentTvTotalInclTitle;
    this.ivDoctorClinicLogo = ivDoctorClinicLogo;
    this.layoutGeneralDetails = layoutGeneralDetails;
    this.layoutReceipt1 = layoutReceipt1;
    this.lblAccountID = lblAccountID;
    this.lblAccountType = lblAccountType;
    this.lblAfterOfficeHour = lblAfterOfficeHour;
    this.lblAfterTaxDiscountAmount = lblAfterTaxDiscountAmount;
    this.lblAfterTaxDiscountTitle = lblAfterTaxDiscountTitle;
    this.lblConsultationDiscountTitle = lblConsultationDiscountTitle;
    this.lblConsultationDiscountValue = lblConsultationDiscountValue;
    this.lblConsultationFee = lblConsultationFee;
    this.lblDate = lblDate;
    this.lblDeliveryCharge = lblDeliveryCharge;
    this.lblDeliveryChargeType = lblDeliveryChargeType;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDiscountTitle = lblDiscountTitle;
    this.lblGST = lblGST;
    this.lblGrandTotalCardEnd = lblGrandTotalCardEnd;
    this.lblGrandTotalCardEndEmail = lblGrandTotalCardEndEmail;
    this.lblInvoiceNo = lblInvoiceNo;
    this.lblMedicalServicesSubTotal = lblMedicalServicesSubTotal;
    this.lblPaymentTotalCardEnd = lblPaymentTotalCardEnd;
    this.lblPaymentTotalCardEndEmail = lblPaymentTotalCardEndEmail;
    this.lblPracticeCharge = lblPracticeCharge;
    this.lblSubTotalCdmpFee = lblSubTotalCdmpFee;
    this.lblSubTotalConsultationFee = lblSubTotalConsultationFee;
    this.lblSubtotalPrescription = lblSubtotalPrescription;
    this.lblTextAfterOfficeHour = lblTextAfterOfficeHour;
    this.lblTextCdmpSubtotal = lblTextCdmpSubtotal;
    this.lblTextConsultationFee = lblTextConsultationFee;
    this.lblTextConsultationFeeDescription = lblTextConsultationFeeDescription;
    this.lblTextConsultationSubtotal = lblTextConsultationSubtotal;
    this.lblTextGST = lblTextGST;
    this.lblTextGSTRegNo = lblTextGSTRegNo;
    this.lblTextPracticeCharge = lblTextPracticeCharge;
    this.lblTextTotalCharge = lblTextTotalCharge;
    this.lblTextTotalIncl = lblTextTotalIncl;
    this.lblTextWaiveConsultationFee = lblTextWaiveConsultationFee;
    this.lblTextWaiveMedicationFee = lblTextWaiveMedicationFee;
    this.lblToalBillPrice = lblToalBillPrice;
    this.lblTotalCharge = lblTotalCharge;
    this.lblWaiveConsultationFee = lblWaiveConsultationFee;
    this.lblWaiveMedicalServicesFee = lblWaiveMedicalServicesFee;
    this.lblWaiveMedicationFee = lblWaiveMedicationFee;
    this.lblbankTransfer = lblbankTransfer;
    this.lblbankTransferFee = lblbankTransferFee;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentTitle = llPaymentTitle;
    this.lnCdmpReceiptGroup = lnCdmpReceiptGroup;
    this.lnGrandtotalPrice = lnGrandtotalPrice;
    this.lnTaxSingapore = lnTaxSingapore;
    this.medicalServicesLayout = medicalServicesLayout;
    // Both partner bindings are stored side by side; nothing in this class links or compares them.
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.practiceChargeLayout = practiceChargeLayout;
    this.practiceChargeSubLayout = practiceChargeSubLayout;
    this.prescriptionDetailLayout = prescriptionDetailLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.receiptSeparatorLine = receiptSeparatorLine;
    this.rlBinServerDiscountInfo = rlBinServerDiscountInfo;
    this.shareLayout = shareLayout;
    this.subTotalPrescriptionLayout = subTotalPrescriptionLayout;
    this.subtotalCdmpLayout = subtotalCdmpLayout;
    this.subtotalConsultationLayout = subtotalConsultationLayout;
    this.totalChargeLayout = totalChargeLayout;
    this.tvBinDiscountServiceInfo = tvBinDiscountServiceInfo;
    this.tvBinDiscountServiceValue = tvBinDiscountServiceValue;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicInfo = tvClinicInfo;
    this.tvClinicLicenceNo = tvClinicLicenceNo;
    this.tvGoApotik = tvGoApotik;
    this.tvId = tvId;
    this.tvLabelId = tvLabelId;
    this.tvLabelName = tvLabelName;
    this.tvLabelVisitDate = tvLabelVisitDate;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPresciprion = tvPresciprion;
    this.tvStartNote = tvStartNote;
    // Stored as PrimaryText, so callers can use that class's own methods without a cast.
    this.tvUniqueCode = tvUniqueCode;
    this.tvVisitDate = tvVisitDate;
    this.tvVnTaxInvoice = tvVnTaxInvoice;
    this.waivedConsultationLayout = waivedConsultationLayout;
    this.waivedMedicalServicesLayout = waivedMedicalServicesLayout;
    this.waivedMedicationLayout = waivedMedicationLayout;
    this.wholeReceiptLayout = wholeReceiptLayout;
  }

  /**
   * Implements ViewBinding. It returns the RelativeLayout that bind received, so callers can add
   * the whole receipt to a container or measure it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater builds no layout params for the root, so the root's XML width and height
   * attributes are dropped. When the caller later adds the root, addView supplies the container's
   * default params unless the caller gives explicit ones.
   */
  @NonNull
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params for the new root during inflation.
   * Attaching, if asked for, happens afterwards through addView. A true attachToParent with a null
   * parent is not allowed.
   */
  @NonNull
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater therefore returns the receipt root itself
    // rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_receipt, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // lookup runs. The root is added before bind, so if bind then throws, the root stays attached
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree still goes through the full id check; inflate skips no lookup.
    return bind(root);
  }

  /**
   * Accepts any already-built view, for example one inflated elsewhere, as long as it is a
   * RelativeLayout with every required id below it. Lookups run one at a time in the fixed order
   * below, and the first null ends the search. A view found with the right id but the wrong class
   * fails with ClassCastException at its assignment. The reason is that findChildViewById is
   * generic and the cast happens at the typed local variable.
   */
  @NonNull
  public static LayoutReceiptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Each step writes it before searching, which keeps the error message in step
    // with the failing lookup.
    int id;
    // Labeled block used as a forward jump: break missingId leaves at the first missing view,
    // skips the return, and lands on the error path after the block. A successful run leaves only
    // through the return at the block's end.
    missingId: {
      id = R.id.accountLayout;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when no view carries the id. If more than one view carries an id,
      // it returns the first one its search reaches.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.afterOfficeHrLayout;
      LinearLayout afterOfficeHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterOfficeHrLayout == null) {
        break missingId;
      }

      id = R.id.afterOfficeHrSubLayout;
      RelativeLayout afterOfficeHrSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterOfficeHrSubLayout == null) {
        break missingId;
      }

      id = R.id.afterTaxDiscountLayout;
      RelativeLayout afterTaxDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterTaxDiscountLayout == null) {
        break missingId;
      }

      // Snake-case ids keep their underscores here, while the local variable and field use camel
      // case. That difference matters when searching the layout for a field's view.
      id = R.id.aia_waived_text;
      TextView aiaWaivedText = ViewBindings.findChildViewById(rootView, id);
      if (aiaWaivedText == null) {
        break missingId;
      }

      id = R.id.consultationDiscountLayout;
      RelativeLayout consultationDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationDiscountLayout == null) {
        break missingId;
      }

      id = R.id.consultationFeeLayout;
      LinearLayout consultationFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLayout;
      LinearLayout deliveryChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryChargesubLayout;
      RelativeLayout deliveryChargesubLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesubLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDottedLine;
      // Included layouts are fetched as plain View, because only the nested binding needs their
      // concrete type. The null check still guards that the include itself is present.
      View deliveryDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDottedLine == null) {
        break missingId;
      }
      // DottedLineBinding.bind runs at once, before the later lookups. Anything it throws
      // therefore surfaces ahead of a missing id further down this list.
      DottedLineBinding binding_deliveryDottedLine = DottedLineBinding.bind(deliveryDottedLine);

      id = R.id.discountChargeSubLayout;
      RelativeLayout discountChargeSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountChargeSubLayout == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.groupInsurancePaymentInfo;
      View groupInsurancePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInsurancePaymentInfo == null) {
        break missingId;
      }
      // Same include pattern: find the container by id, then let LayoutInsurancePaymentInfoBinding
      // bind what is inside it.
      LayoutInsurancePaymentInfoBinding binding_groupInsurancePaymentInfo = LayoutInsurancePaymentInfoBinding.bind(groupInsurancePaymentInfo);

      id = R.id.groupMedicalServices;
      LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicalServices == null) {
        break missingId;
      }

      id = R.id.group_receipt_reactivated;
      View groupReceiptReactivated = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiptReactivated == null) {
        break missingId;
      }
      // Wrapped right after its null check, so binding_groupReceiptReactivated exists before the
      // next lookup starts.
      LayoutReceiptNewReactivatedBinding binding_groupReceiptReactivated = LayoutReceiptNewReactivatedBinding.bind(groupReceiptReactivated);

      id = R.id.gstLayout;
      RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      id = R.id.indoSPBankTransferLayout;
      RelativeLayout indoSPBankTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (indoSPBankTransferLayout == null) {
        break missingId;
      }

      // Mixed naming in one id, a snake prefix followed by camel case; the field name folds both
      // into camel case.
      id = R.id.insurance_payment_groupTotalIncl;
      RelativeLayout insurancePaymentGroupTotalIncl = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentGroupTotalIncl == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvTotalIncl;
      TextView insurancePaymentTvTotalIncl = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvTotalIncl == null) {
        break missingId;
      }

      id = R.id.insurance_payment_tvTotalInclTitle;
      TextView insurancePaymentTvTotalInclTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentTvTotalInclTitle == null) {
        break missingId;
      }

      id = R.id.iv_doctor_clinic_logo;
      ImageView ivDoctorClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorClinicLogo == null) {
        break missingId;
      }

      id = R.id.layout_general_details;
      RelativeLayout layoutGeneralDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralDetails == null) {
        break missingId;
      }

      // No lookup here: the root is the receipt layout itself and is cast rather than searched
      // for. This is where a root of the wrong ViewGroup class fails with ClassCastException, and
      // it gets here only if every earlier lookup succeeded. A root that is not a ViewGroup at all
      // has no children to search and fails earlier, with the missing-view error.
      RelativeLayout layoutReceipt1 = (RelativeLayout) rootView;

      id = R.id.lblAccountID;
      TextView lblAccountID = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountID == null) {
        break missingId;
      }

      id = R.id.lblAccountType;
      TextView lblAccountType = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountType == null) {
        break missingId;
      }

      id = R.id.lblAfterOfficeHour;
      TextView lblAfterOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (lblAfterOfficeHour == null) {
        break missingId;
      }

      id = R.id.lblAfterTaxDiscountAmount;
      TextView lblAfterTaxDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAfterTaxDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lblAfterTaxDiscountTitle;
      TextView lblAfterTaxDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAfterTaxDiscountTitle == null) {
        break missingId;
      }

      id = R.id.lblConsultationDiscountTitle;
      TextView lblConsultationDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationDiscountTitle == null) {
        break missingId;
      }

      id = R.id.lblConsultationDiscountValue;
      TextView lblConsultationDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationDiscountValue == null) {
        break missingId;
      }

      id = R.id.lblConsultationFee;
      TextView lblConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDeliveryCharge;
      TextView lblDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.lblDeliveryChargeType;
      TextView lblDeliveryChargeType = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryChargeType == null) {
        break missingId;
      }

      id = R.id.lblDiscountAmount;
      TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lblDiscountTitle;
      TextView lblDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountTitle == null) {
        break missingId;
      }

      id = R.id.lblGST;
      TextView lblGST = ViewBindings.findChildViewById(rootView, id);
      if (lblGST == null) {
        break missingId;
      }

      // R.id values are shared across all layouts of the app. If this id is removed from the
      // receipt layout but another layout still defines it, the code still compiles, and the break
      // here is the first sign of the problem.
      id = R.id.lblGrandTotalCardEnd;
      TextView lblGrandTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotalCardEnd == null) {
        break missingId;
      }

      id = R.id.lblGrandTotalCardEndEmail;
      TextView lblGrandTotalCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotalCardEndEmail == null) {
        break missingId;
      }

      id = R.id.lblInvoiceNo;
      TextView lblInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoiceNo == null) {
        break missingId;
      }

      id = R.id.lblMedicalServicesSubTotal;
      TextView lblMedicalServicesSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicalServicesSubTotal == null) {
        break missingId;
      }

      id = R.id.lblPaymentTotalCardEnd;
      TextView lblPaymentTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentTotalCardEnd == null) {
        break missingId;
      }

      id = R.id.lblPaymentTotalCardEndEmail;
      TextView lblPaymentTotalCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentTotalCardEndEmail == null) {
        break missingId;
      }

      id = R.id.lblPracticeCharge;
      TextView lblPracticeCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblPracticeCharge == null) {
        break missingId;
      }

      id = R.id.lblSubTotalCdmpFee;
      TextView lblSubTotalCdmpFee = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotalCdmpFee == null) {
        break missingId;
      }

      id = R.id.lblSubTotalConsultationFee;
      TextView lblSubTotalConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotalConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblSubtotalPrescription;
      TextView lblSubtotalPrescription = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotalPrescription == null) {
        break missingId;
      }

      id = R.id.lblTextAfterOfficeHour;
      TextView lblTextAfterOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAfterOfficeHour == null) {
        break missingId;
      }

      id = R.id.lblTextCdmpSubtotal;
      TextView lblTextCdmpSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCdmpSubtotal == null) {
        break missingId;
      }

      id = R.id.lblTextConsultationFee;
      TextView lblTextConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblTextConsultationFeeDescription;
      TextView lblTextConsultationFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConsultationFeeDescription == null) {
        break missingId;
      }

      id = R.id.lblTextConsultationSubtotal;
      TextView lblTextConsultationSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConsultationSubtotal == null) {
        break missingId;
      }

      id = R.id.lblTextGST;
      TextView lblTextGST = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGST == null) {
        break missingId;
      }

      id = R.id.lblTextGSTRegNo;
      TextView lblTextGSTRegNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextGSTRegNo == null) {
        break missingId;
      }

      id = R.id.lblTextPracticeCharge;
      TextView lblTextPracticeCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPracticeCharge == null) {
        break missingId;
      }

      id = R.id.lblTextTotalCharge;
      TextView lblTextTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTotalCharge == null) {
        break missingId;
      }

      id = R.id.lblTextTotalIncl;
      TextView lblTextTotalIncl = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTotalIncl == null) {
        break missingId;
      }

      id = R.id.lblTextWaiveConsultationFee;
      TextView lblTextWaiveConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextWaiveConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblTextWaiveMedicationFee;
      TextView lblTextWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblTextWaiveMedicationFee == null) {
        break missingId;
      }

      id = R.id.lblToalBillPrice;
      TextView lblToalBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblToalBillPrice == null) {
        break missingId;
      }

      id = R.id.lblTotalCharge;
      TextView lblTotalCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCharge == null) {
        break missingId;
      }

      id = R.id.lblWaiveConsultationFee;
      TextView lblWaiveConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiveConsultationFee == null) {
        break missingId;
      }

      id = R.id.lblWaiveMedicalServicesFee;
      TextView lblWaiveMedicalServicesFee = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiveMedicalServicesFee == null) {
        break missingId;
      }

      id = R.id.lblWaiveMedicationFee;
      TextView lblWaiveMedicationFee = ViewBindings.findChildViewById(rootView, id);
      if (lblWaiveMedicationFee == null) {
        break missingId;
      }

      id = R.id.lblbankTransfer;
      TextView lblbankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lblbankTransfer == null) {
        break missingId;
      }

      id = R.id.lblbankTransferFee;
      TextView lblbankTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (lblbankTransferFee == null) {
        break missingId;
      }

      // Found as LinearLayout. If the layout turns this view into another ViewGroup class, the
      // assignment fails with ClassCastException rather than taking the missing-view path.
      id = R.id.ll_paymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_paymentTitle;
      LinearLayout llPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTitle == null) {
        break missingId;
      }

      id = R.id.ln_cdmp_receipt_group;
      LinearLayout lnCdmpReceiptGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnCdmpReceiptGroup == null) {
        break missingId;
      }

      id = R.id.ln_grandtotal_price;
      LinearLayout lnGrandtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnGrandtotalPrice == null) {
        break missingId;
      }

      id = R.id.ln_tax_singapore;
      LinearLayout lnTaxSingapore = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxSingapore == null) {
        break missingId;
      }

      id = R.id.medicalServicesLayout;
      LinearLayout medicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalServicesLayout == null) {
        break missingId;
      }

      id = R.id.partnerWithPatientLocationLayout;
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      // Nested binding built as soon as the view is found. The partner-without binding just below
      // follows the same two steps with its own id.
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      id = R.id.partnerWithoutPatientLocationLayout;
      View partnerWithoutPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithoutPatientLocationLayout == null) {
        break missingId;
      }
      LayoutPartnerWithoutPatientLocationBinding binding_partnerWithoutPatientLocationLayout = LayoutPartnerWithoutPatientLocationBinding.bind(partnerWithoutPatientLocationLayout);

      id = R.id.practiceChargeLayout;
      LinearLayout practiceChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceChargeLayout == null) {
        break missingId;
      }

      id = R.id.practiceChargeSubLayout;
      RelativeLayout practiceChargeSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceChargeSubLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionDetailLayout;
      LinearLayout prescriptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDetailLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionLayout;
      LinearLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLayout == null) {
        break missingId;
      }

      id = R.id.receipt_separator_line;
      View receiptSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (receiptSeparatorLine == null) {
        break missingId;
      }
      // Separate DottedLineBinding from binding_deliveryDottedLine; the two come from different
      // ids, so they wrap different views.
      DottedLineBinding binding_receiptSeparatorLine = DottedLineBinding.bind(receiptSeparatorLine);

      id = R.id.rl_bin_server_discount_info;
      RelativeLayout rlBinServerDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBinServerDiscountInfo == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.subTotalPrescriptionLayout;
      RelativeLayout subTotalPrescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrescriptionLayout == null) {
        break missingId;
      }

      id = R.id.subtotalCdmpLayout;
      RelativeLayout subtotalCdmpLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalCdmpLayout == null) {
        break missingId;
      }

      id = R.id.subtotalConsultationLayout;
      RelativeLayout subtotalConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalConsultationLayout == null) {
        break missingId;
      }

      id = R.id.totalChargeLayout;
      RelativeLayout totalChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalChargeLayout == null) {
        break missingId;
      }

      id = R.id.tv_bin_discount_service_info;
      TextView tvBinDiscountServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBinDiscountServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_bin_discount_service_value;
      TextView tvBinDiscountServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBinDiscountServiceValue == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_info;
      TextView tvClinicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicInfo == null) {
        break missingId;
      }

      id = R.id.tv_clinic_licence_no;
      TextView tvClinicLicenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicLicenceNo == null) {
        break missingId;
      }

      id = R.id.tv_go_apotik;
      TextView tvGoApotik = ViewBindings.findChildViewById(rootView, id);
      if (tvGoApotik == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_label_id;
      TextView tvLabelId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelId == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_label_visit_date;
      TextView tvLabelVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // The id is used exactly as it is spelled, so the layout must define it with that same
      // spelling.
      id = R.id.tv_presciprion;
      TextView tvPresciprion = ViewBindings.findChildViewById(rootView, id);
      if (tvPresciprion == null) {
        break missingId;
      }

      id = R.id.tv_start_note;
      TextView tvStartNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNote == null) {
        break missingId;
      }

      id = R.id.tv_unique_code;
      // Typed local variable of the project's PrimaryText class. A plain TextView under this id
      // would fail the cast here.
      PrimaryText tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      id = R.id.tv_visit_date;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_vn_tax_invoice;
      TextView tvVnTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVnTaxInvoice == null) {
        break missingId;
      }

      id = R.id.waivedConsultationLayout;
      RelativeLayout waivedConsultationLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedConsultationLayout == null) {
        break missingId;
      }

      id = R.id.waivedMedicalServicesLayout;
      RelativeLayout waivedMedicalServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedMedicalServicesLayout == null) {
        break missingId;
      }

      id = R.id.waivedMedicationLayout;
      RelativeLayout waivedMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (waivedMedicationLayout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id above resolved to a non-null view of
      // its declared class.
      id = R.id.wholeReceiptLayout;
      LinearLayout wholeReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeReceiptLayout == null) {
        break missingId;
      }

      // Arguments line up one for one with the constructor parameters. rootView appears twice,
      // once cast as the root and once as layoutReceipt1. Nested bindings are passed in place of
      // their raw included views.
      return new LayoutReceiptBinding((RelativeLayout) rootView, accountLayout, afterOfficeHrLayout,
          afterOfficeHrSubLayout, afterTaxDiscountLayout, aiaWaivedText,
          consultationDiscountLayout, consultationFeeLayout, deliveryChargeLayout,
          deliveryChargesubLayout, binding_deliveryDottedLine, discountChargeSubLayout,
          discountLayout, binding_groupInsurancePaymentInfo, groupMedicalServices,
          binding_groupReceiptReactivated, gstLayout, indoSPBankTransferLayout,
          insurancePaymentGroupTotalIncl, insurancePaymentTvTotalIncl,
          insurancePaymentTvTotalInclTitle, ivDoctorClinicLogo, layoutGeneralDetails,
          layoutReceipt1, lblAccountID, lblAccountType, lblAfterOfficeHour,
          lblAfterTaxDiscountAmount, lblAfterTaxDiscountTitle, lblConsultationDiscountTitle,
          lblConsultationDiscountValue, lblConsultationFee, lblDate, lblDeliveryCharge,
          lblDeliveryChargeType, lblDiscountAmount, lblDiscountTitle, lblGST, lblGrandTotalCardEnd,
          lblGrandTotalCardEndEmail, lblInvoiceNo, lblMedicalServicesSubTotal,
          lblPaymentTotalCardEnd, lblPaymentTotalCardEndEmail, lblPracticeCharge,
          lblSubTotalCdmpFee, lblSubTotalConsultationFee, lblSubtotalPrescription,
          lblTextAfterOfficeHour, lblTextCdmpSubtotal, lblTextConsultationFee,
          lblTextConsultationFeeDescription, lblTextConsultationSubtotal, lblTextGST,
          lblTextGSTRegNo, lblTextPracticeCharge, lblTextTotalCharge, lblTextTotalIncl,
          lblTextWaiveConsultationFee, lblTextWaiveMedicationFee, lblToalBillPrice, lblTotalCharge,
          lblWaiveConsultationFee, lblWaiveMedicalServicesFee, lblWaiveMedicationFee, lblbankTransfer,
          lblbankTransferFee, llPaymentMethod, llPaymentTitle, lnCdmpReceiptGroup,
          lnGrandtotalPrice, lnTaxSingapore, medicalServicesLayout,
          binding_partnerWithPatientLocationLayout, binding_partnerWithoutPatientLocationLayout,
          practiceChargeLayout, practiceChargeSubLayout, prescriptionDetailLayout, prescriptionLayout,
          binding_receiptSeparatorLine, rlBinServerDiscountInfo, shareLayout,
          subTotalPrescriptionLayout, subtotalCdmpLayout, subtotalConsultationLayout,
          totalChargeLayout, tvBinDiscountServiceInfo, tvBinDiscountServiceValue, tvClinicAddress,
          tvClinicInfo, tvClinicLicenceNo, tvGoApotik, tvId, tvLabelId, tvLabelName, tvLabelVisitDate,
          tvMemo, tvName, tvPharmacyAddress, tvPresciprion, tvStartNote, tvUniqueCode, tvVisitDate,
          tvVnTaxInvoice, waivedConsultationLayout, waivedMedicalServicesLayout,
          waivedMedicationLayout, wholeReceiptLayout);
    }
    // Reached only through a break. getResourceName turns the saved int into package:type/entry
    // form. For example, a null tv_memo lookup leaves id equal to R.id.tv_memo, and the message
    // then ends in id/tv_memo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no try block. A
    // layout lacking a required id fails on first use instead of yielding a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
