/*
 * Holds typed references to the views of the expanded receipt layout so callers can fill it in
 * without repeated id lookups. Callers get an instance through inflate, which inflates
 * R.layout.expanded_receipt_item_layout and hands the new tree to bind. They can also call bind
 * directly on a tree they already have. bind looks each id up under the root in a fixed order,
 * wraps each included sub-layout in its own binding class, and only then calls the private
 * constructor, which just stores every reference. The result never changes after construction:
 * every field is final, and getRoot returns the same ScrollView object that the scrollView field
 * holds.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ExpandedReceiptItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are declared in the same order in which bind looks them up and passes them to the
   * constructor, with rootView first. Keeping the three sequences aligned makes a missing or
   * misplaced entry easy to spot.
   */
  @NonNull
  public final LinearLayout afterOfficeHrLayout;

  @NonNull
  public final RelativeLayout afterOfficeHrSubLayout;

  @NonNull
  public final RelativeLayout consultationDiscountLayout;

  @NonNull
  public final LinearLayout consultationFeeLayout;

  @NonNull
  public final LinearLayout deliveryChargeLayout;

  @NonNull
  public final RelativeLayout deliveryChargesubLayout;

  /**
   * Holds a nested binding rather than a view. bind finds the included view by
   * R.id.deliveryDottedLine and wraps it with DottedLineBinding.bind, so anything inside that
   * included layout is reached through that binding, not through this class.
   */
  @NonNull
  public final DottedLineBinding deliveryDottedLine;

  @NonNull
  public final RelativeLayout discountChargeSubLayout;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * Another nested binding, built by LayoutInsurancePaymentInfoBinding.bind on the view whose id
   * is groupInsurancePaymentInfo.
   */
  @NonNull
  public final LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo;

  @NonNull
  public final LinearLayout groupMedicalServices;

  /**
   * The layout id is group_receipt_reactivated and this field uses its camel-case form, as
   * iv_doctor_clinic_logo becomes ivDoctorClinicLogo and ll_paymentMethod becomes llPaymentMethod.
   * Search the layout by the underscore id, not the field name.
   */
  @NonNull
  public final LayoutReceiptNewReactivatedBinding groupReceiptReactivated;

  @NonNull
  public final RelativeLayout gstLayout;

  /**
   * Comes from R.id.insurance_payment_groupTotalIncl. The two insurance_payment text fields below
   * share that prefix but are looked up from the root like every other plain view, not through the
   * groupInsurancePaymentInfo binding.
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
  public final TextView lblAfterOfficeHour;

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
  public final TextView lblInvoiceNo;

  @NonNull
  public final TextView lblMedicalServicesSubTotal;

  @NonNull
  public final TextView lblPaymentTotalCardEnd;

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
  public final TextView lblTotalPaidBy;

  @NonNull
  public final TextView lblWaiveConsultationFee;

  @NonNull
  public final TextView lblWaiveMedicalServicesFee;

  @NonNull
  public final TextView lblWaiveMedicationFee;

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
   * Both partner location includes, with and without patient location, are required by bind. A
   * layout variant that leaves out either one fails with the missing-view exception, whichever of
   * the two the filling code later shows.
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
   * Wrapped with the same DottedLineBinding class as deliveryDottedLine, but around a different
   * view found by its own id, receipt_separator_line.
   */
  @NonNull
  public final DottedLineBinding receiptSeparatorLine;

  @NonNull
  public final RelativeLayout rlBinServerDiscountInfo;

  /**
   * Not found by a descendant lookup: bind casts the root itself into this field, so it is the
   * same instance getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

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
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPresciprion;

  @NonNull
  public final TextView tvStartNote;

  @NonNull
  public final TextView tvStartNote1;

  /**
   * Typed as PrimaryText rather than TextView. The lookup in bind assigns straight to that type,
   * so the layout must declare a PrimaryText, or a subclass of it, for tv_unique_code.
   */
  @NonNull
  public final PrimaryText tvUniqueCode;

  @NonNull
  public final RelativeLayout waivedConsultationLayout;

  @NonNull
  public final RelativeLayout waivedMedicalServicesLayout;

  @NonNull
  public final RelativeLayout waivedMedicationLayout;

  /**
   * Last id that bind checks. If every earlier lookup passes and only this one fails, the
   * exception names wholeReceiptLayout.
   */
  @NonNull
  public final LinearLayout wholeReceiptLayout;

  /**
   * Takes every reference positionally, in field order. Many neighbouring parameters share the
   * type TextView or RelativeLayout, so two swapped arguments in the call from bind would still
   * compile and store a view under the wrong field. Only bind calls it.
   */
  private ExpandedReceiptItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout afterOfficeHrLayout, @NonNull RelativeLayout afterOfficeHrSubLayout,
      @NonNull RelativeLayout consultationDiscountLayout, @NonNull LinearLayout consultationFeeLayout,
      @NonNull LinearLayout deliveryChargeLayout, @NonNull RelativeLayout deliveryChargesubLayout,
      @NonNull DottedLineBinding deliveryDottedLine, @NonNull RelativeLayout discountChargeSubLayout,
      @NonNull LinearLayout discountLayout, @NonNull LayoutInsurancePaymentInfoBinding groupInsurancePaymentInfo,
      @NonNull LinearLayout groupMedicalServices,
      @NonNull LayoutReceiptNewReactivatedBinding groupReceiptReactivated,
      @NonNull RelativeLayout gstLayout, @NonNull RelativeLayout insurancePaymentGroupTotalIncl,
      @NonNull TextView insurancePaymentTvTotalIncl,
      @NonNull TextView insurancePaymentTvTotalInclTitle, @NonNull ImageView ivDoctorClinicLogo,
      @NonNull TextView lblAfterOfficeHour, @NonNull TextView lblConsultationDiscountTitle,
      @NonNull TextView lblConsultationDiscountValue, @NonNull TextView lblConsultationFee,
      @NonNull TextView lblDate, @NonNull TextView lblDeliveryCharge,
      @NonNull TextView lblDeliveryChargeType, @NonNull TextView lblDiscountAmount,
      @NonNull TextView lblDiscountTitle, @NonNull TextView lblGST,
      @NonNull TextView lblGrandTotalCardEnd, @NonNull TextView lblInvoiceNo,
      @NonNull TextView lblMedicalServicesSubTotal, @NonNull TextView lblPaymentTotalCardEnd,
      @NonNull TextView lblPracticeCharge, @NonNull TextView lblSubTotalCdmpFee,
      @NonNull TextView lblSubTotalConsultationFee, @NonNull TextView lblSubtotalPrescription,
      @NonNull TextView lblTextAfterOfficeHour, @NonNull TextView lblTextCdmpSubtotal,
      @NonNull TextView lblTextConsultationFee, @NonNull TextView lblTextConsultationFeeDescription,
      @NonNull TextView lblTextConsultationSubtotal, @NonNull TextView lblTextGST,
      @NonNull TextView lblTextGSTRegNo, @NonNull TextView lblTextPracticeCharge,
      @NonNull TextView lblTextTotalCharge, @NonNull TextView lblTextTotalIncl,
      @NonNull TextView lblTextWaiveConsultationFee, @NonNull TextView lblTextWaiveMedicationFee,
      @NonNull TextView lblToalBillPrice, @NonNull TextView lblTotalCharge,
      @NonNull TextView lblTotalPaidBy, @NonNull TextView lblWaiveConsultationFee,
      @NonNull TextView lblWaiveMedicalServicesFee, @NonNull TextView lblWaiveMedicationFee,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llPaymentTitle,
      @NonNull LinearLayout lnCdmpReceiptGroup, @NonNull LinearLayout lnGrandtotalPrice,
      @NonNull LinearLayout lnTaxSingapore, @NonNull LinearLayout medicalServicesLayout,
      @NonNull LayoutPartnerWithPatientLocationBinding partnerWithPatientLocationLayout,
      @NonNull LayoutPartnerWithoutPatientLocationBinding partnerWithoutPatientLocationLayout,
      @NonNull LinearLayout practiceChargeLayout,
      @NonNull RelativeLayout practiceChargeSubLayout,
      @NonNull LinearLayout prescriptionDetailLayout, @NonNull LinearLayout prescriptionLayout,
      @NonNull DottedLineBinding receiptSeparatorLine,
      @NonNull RelativeLayout rlBinServerDiscountInfo, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout subTotalPrescriptionLayout,
      @NonNull RelativeLayout subtotalCdmpLayout,
      @NonNull RelativeLayout subtotalConsultationLayout,
      @NonNull RelativeLayout totalChargeLayout,
      @NonNull TextView tvBinDiscountServiceInfo, @NonNull TextView tvBinDiscountServiceValue,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicInfo,
      @NonNull TextView tvClinicLicenceNo, @NonNull TextView tvGoApotik,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPresciprion,
      @NonNull TextView tvStartNote, @NonNull TextView tvStartNote1,
      @NonNull PrimaryText tvUniqueCode, @NonNull RelativeLayout waivedConsultationLayout,
      @NonNull RelativeLayout waivedMedicalServicesLayout,
      @NonNull RelativeLayout waivedMedicationLayout, @NonNull LinearLayout wholeReceiptLayout) {
    // Plain assignments with no checks of their own. The non-null guarantee comes entirely from
    // bind having tested each value before making this call.
    this.rootView = rootView;
    this.afterOfficeHrLayout = afterOfficeHrLayout;
    this.afterOfficeHrSubLayout = afterOfficeHrSubLayout;
    this.consultationDiscountLayout = consultationDiscountLayout;
    this.consultationFeeLayout = consultationFeeLayout;
    this.deliveryChargeLayout = deliveryChargeLayout;
    this.deliveryChargesubLayout = deliveryChargesubLayout;
    this.deliveryDottedLine = deliveryDottedLine;
    this.discountChargeSubLayout = discountChargeSubLayout;
    this.discountLayout = discountLayout;
    this.groupInsurancePaymentInfo = groupInsurancePaymentInfo;
    this.groupMedicalServices = groupMedicalServices;
    this.groupReceiptReactivated = groupReceiptReactivated;
    this.gstLayout = gstLayout;
    this.insurancePaymentGroupTotalIncl = insurancePaymentGroupTotalIncl;
    this.insurancePaymentTvTotalIncl = insurancePaymentTvTotalIncl;
    this.insurancePaymentTvTotalInclTitle = insurancePaymentTvTotalInclTitle;
    this.ivDoctorClinicLogo = ivDoctorClinicLogo;
    this.lblAfterOfficeHour = lblAfterOfficeHour;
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
    this.lblInvoiceNo = lblInvoiceNo;
    this.lblMedicalServicesSubTotal = lblMedicalServicesSubTotal;
    this.lblPaymentTotalCardEnd = lblPaymentTotalCardEnd;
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
    this.lblTotalPaidBy = lblTotalPaidBy;
    this.lblWaiveConsultationFee = lblWaiveConsultationFee;
    this.lblWaiveMedicalServicesFee = lblWaiveMedicalServicesFee;
    this.lblWaiveMedicationFee = lblWaiveMedicationFee;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentTitle = llPaymentTitle;
    this.lnCdmpReceiptGroup = lnCdmpReceiptGroup;
    this.lnGrandtotalPrice = lnGrandtotalPrice;
    this.lnTaxSingapore = lnTaxSingapore;
    this.medicalServicesLayout = medicalServicesLayout;
    this.partnerWithPatientLocationLayout = partnerWithPatientLocationLayout;
    this.partnerWithoutPatientLocationLayout = partnerWithoutPatientLocationLayout;
    this.practiceChargeLayout = practiceChargeLayout;
    this.practiceChargeSubLayout = practiceChargeSubLayout;
    this.prescriptionDetailLayout = prescriptionDetailLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.receiptSeparatorLine = receiptSeparatorLine;
    this.rlBinServerDiscountInfo = rlBinServerDiscountInfo;
    this.scrollView = scrollView;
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
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPresciprion = tvPresciprion;
    this.tvStartNote = tvStartNote;
    this.tvStartNote1 = tvStartNote1;
    this.tvUniqueCode = tvUniqueCode;
    this.waivedConsultationLayout = waivedConsultationLayout;
    this.waivedMedicalServicesLayout = waivedMedicalServicesLayout;
    this.waivedMedicationLayout = waivedMedicationLayout;
    this.wholeReceiptLayout = wholeReceiptLayout;
  }

  /**
   * Returns the top view of this layout, the one to attach or display. It is the same instance as
   * the public scrollView field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which never reaches addView, so this overload cannot
    // hit the null-parent failure of the three-argument form. With no parent, LayoutInflater has
    // nothing to build LayoutParams from, so the root's layout_ attributes are not turned into
    // params at this point.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets LayoutInflater attach. The returned view is therefore
   * always the layout's own root, never the parent, and can go straight to bind. Attachment, when
   * requested, is done by hand afterwards.
   */
  @NonNull
  public static ExpandedReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams for the root from its
    // layout_ attributes. addView below then reuses those params instead of defaults.
    View root = inflater.inflate(R.layout.expanded_receipt_item_layout, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      // addView with a single argument keeps the root's existing LayoutParams and appends it after
      // the parent's current children.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // with the new root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView containing the ids below.
   * Lookups go through ViewBindings.findChildViewById, which returns null rather than throwing
   * when an id is absent. Nothing is stored in a binding until every lookup has passed, so a
   * failure leaves no partly built instance behind.
   */
  @NonNull
  public static ExpandedReceiptItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // id is declared outside the labeled block so its last value survives a break. Each step
    // assigns id before searching, so after a break it holds exactly the id of the lookup that
    // failed.
    missingId: {
      // Lookups run in the order written here, not in the layout's tree order, and only the first
      // missing view is reported. For example, with both lblDate and tv_clinic_info absent, the
      // step for R.id.lblDate breaks first and tv_clinic_info is never tried, so the message names
      // lblDate.
      id = R.id.afterOfficeHrLayout;
      // The generic return is cast to LinearLayout at this assignment. An id that exists but
      // belongs to another view class therefore throws ClassCastException here instead of reaching
      // the missing-view report. The same holds for every typed lookup below.
      LinearLayout afterOfficeHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterOfficeHrLayout == null) {
        break missingId;
      }

      id = R.id.afterOfficeHrSubLayout;
      RelativeLayout afterOfficeHrSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterOfficeHrSubLayout == null) {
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
      // Included layouts are fetched as plain View, because only their own binding class knows
      // what their root should be. The null check still runs before wrapping, so an absent include
      // is reported by its id here.
      View deliveryDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDottedLine == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding's own work runs in the
      // middle of this sequence, before any of the remaining ids are tried.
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
      // Same pattern for the insurance payment include. The local holding the wrapper is named
      // binding_ plus the field name, which keeps it apart from the raw View found under the same
      // id.
      LayoutInsurancePaymentInfoBinding binding_groupInsurancePaymentInfo = LayoutInsurancePaymentInfoBinding.bind(groupInsurancePaymentInfo);

      id = R.id.groupMedicalServices;
      LinearLayout groupMedicalServices = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicalServices == null) {
        break missingId;
      }

      // The report prints the R.id name, group_receipt_reactivated, not the field name, if this
      // view is missing.
      id = R.id.group_receipt_reactivated;
      View groupReceiptReactivated = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiptReactivated == null) {
        break missingId;
      }
      LayoutReceiptNewReactivatedBinding binding_groupReceiptReactivated = LayoutReceiptNewReactivatedBinding.bind(groupReceiptReactivated);

      id = R.id.gstLayout;
      RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      // First of the three insurance_payment lookups. All three are plain typed views, found
      // independently of the earlier insurance payment include.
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

      // The id uses underscores while the field and local use camel case. Keep both spellings in
      // step if the id is renamed in the layout.
      id = R.id.iv_doctor_clinic_logo;
      ImageView ivDoctorClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorClinicLogo == null) {
        break missingId;
      }

      id = R.id.lblAfterOfficeHour;
      TextView lblAfterOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (lblAfterOfficeHour == null) {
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

      id = R.id.lblGrandTotalCardEnd;
      TextView lblGrandTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblGrandTotalCardEnd == null) {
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

      id = R.id.lblTotalPaidBy;
      TextView lblTotalPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPaidBy == null) {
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

      // The ll_ and ln_ ids that follow all resolve to LinearLayout, so changing any of them to
      // another container type in the layout fails at this cast.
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

      // Both partner includes are looked up and wrapped one after the other. The first is bound
      // before the second is even searched, so a failure in the second leaves the first wrapper
      // unused.
      id = R.id.partnerWithPatientLocationLayout;
      View partnerWithPatientLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerWithPatientLocationLayout == null) {
        break missingId;
      }
      LayoutPartnerWithPatientLocationBinding binding_partnerWithPatientLocationLayout = LayoutPartnerWithPatientLocationBinding.bind(partnerWithPatientLocationLayout);

      // Same handling for the include without patient location, wrapped with
      // LayoutPartnerWithoutPatientLocationBinding.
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

      // Separator include, wrapped below with DottedLineBinding just as deliveryDottedLine was,
      // under its own id.
      id = R.id.receipt_separator_line;
      View receiptSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (receiptSeparatorLine == null) {
        break missingId;
      }
      DottedLineBinding binding_receiptSeparatorLine = DottedLineBinding.bind(receiptSeparatorLine);

      id = R.id.rl_bin_server_discount_info;
      RelativeLayout rlBinServerDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBinServerDiscountInfo == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById looks among the root's
      // children and would not return the root itself. A root that is not a ScrollView throws
      // ClassCastException here, but only once every lookup above has passed. A view missing
      // earlier is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      // From here on, lookups resume against the same root. Moving the cast earlier or later
      // changes only which error wins when the root type and a view are both wrong.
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

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      // The id tv_presciprion is used exactly as spelled. Renaming it in the layout without
      // updating R.id here leaves this lookup pointing at a name that no longer exists.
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

      id = R.id.tv_start_note1;
      TextView tvStartNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNote1 == null) {
        break missingId;
      }

      // Assigned as PrimaryText, so a view with this id that is a plain TextView fails the cast
      // here rather than being reported as missing.
      id = R.id.tv_unique_code;
      PrimaryText tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      // The three waived layouts are required like everything else. A receipt that waives nothing
      // still needs all of them present in the tree.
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

      // Final lookup. Passing this check is what lets control reach the constructor call instead
      // of falling out of the block.
      id = R.id.wholeReceiptLayout;
      LinearLayout wholeReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeReceiptLayout == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast again for the rootView parameter while
      // scrollView carries the earlier cast of the same object, so getRoot() and scrollView return
      // one instance. Each binding_ local stands in for its include's field, and the arguments
      // must stay in exactly the constructor's order.
      return new ExpandedReceiptItemLayoutBinding((ScrollView) rootView, afterOfficeHrLayout,
          afterOfficeHrSubLayout, consultationDiscountLayout, consultationFeeLayout,
          deliveryChargeLayout, deliveryChargesubLayout, binding_deliveryDottedLine,
          discountChargeSubLayout, discountLayout, binding_groupInsurancePaymentInfo,
          groupMedicalServices, binding_groupReceiptReactivated, gstLayout,
          insurancePaymentGroupTotalIncl, insurancePaymentTvTotalIncl,
          insurancePaymentTvTotalInclTitle, ivDoctorClinicLogo, lblAfterOfficeHour,
          lblConsultationDiscountTitle, lblConsultationDiscountValue, lblConsultationFee, lblDate,
          lblDeliveryCharge, lblDeliveryChargeType, lblDiscountAmount, lblDiscountTitle, lblGST,
          lblGrandTotalCardEnd, lblInvoiceNo, lblMedicalServicesSubTotal, lblPaymentTotalCardEnd,
          lblPracticeCharge, lblSubTotalCdmpFee, lblSubTotalConsultationFee, lblSubtotalPrescription,
          lblTextAfterOfficeHour, lblTextCdmpSubtotal, lblTextConsultationFee,
          lblTextConsultationFeeDescription, lblTextConsultationSubtotal, lblTextGST,
          lblTextGSTRegNo, lblTextPracticeCharge, lblTextTotalCharge, lblTextTotalIncl,
          lblTextWaiveConsultationFee, lblTextWaiveMedicationFee, lblToalBillPrice, lblTotalCharge,
          lblTotalPaidBy, lblWaiveConsultationFee, lblWaiveMedicalServicesFee, lblWaiveMedicationFee,
          llPaymentMethod, llPaymentTitle, lnCdmpReceiptGroup, lnGrandtotalPrice, lnTaxSingapore,
          medicalServicesLayout, binding_partnerWithPatientLocationLayout,
          binding_partnerWithoutPatientLocationLayout, practiceChargeLayout,
          practiceChargeSubLayout, prescriptionDetailLayout, prescriptionLayout,
          binding_receiptSeparatorLine, rlBinServerDiscountInfo, scrollView, shareLayout,
          subTotalPrescriptionLayout, subtotalCdmpLayout, subtotalConsultationLayout,
          totalChargeLayout, tvBinDiscountServiceInfo, tvBinDiscountServiceValue, tvClinicAddress,
          tvClinicInfo, tvClinicLicenceNo, tvGoApotik, tvPharmacyAddress, tvPresciprion, tvStartNote,
          tvStartNote1, tvUniqueCode, waivedConsultationLayout, waivedMedicalServicesLayout,
          waivedMedicationLayout, wholeReceiptLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view as written in the layout rather than
    // as a raw number. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned because bind promises a @NonNull
    // result. The message is the fixed prefix followed by the resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
