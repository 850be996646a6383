/*
 * Connects a ReceiptFragment to the views of its inflated receipt layout and later lets them go.
 * The constructor looks up each required view under the given source view by resource id and
 * stores it in a matching field on the fragment, so the fragment can fill labels and show or hide
 * sections without doing its own lookups. unbind reverses this by clearing every field the
 * constructor set and dropping its own hold on the fragment. The calls are paired: construct once
 * per inflated view, then unbind once when that view is torn down, because a second unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Keeps the fragment from binding to unbinding; as a ButterKnife Unbinder it lets the caller
 * release every bound view through one call without knowing which fields were set.
 */
public class ReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; that null is how
   * unbind detects a repeated call.
   */
  private ReceiptFragment target;

  /**
   * Each lookup searches the hierarchy under source, so source must be the inflated root that
   * holds all these ids, and the fragment must declare fields whose types fit the casts used here.
   * Every lookup is required: if an id is absent, ButterKnife's Utils throws an
   * IllegalStateException naming the field from the description string, and binding stops at that
   * line with the later fields left unset.
   */
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    // Stored before any lookup, so if a lookup throws, this binding still refers to the fragment
    // even though only some of its fields were set.
    this.target = target;

    // findRequiredViewAsType finds the view and then casts it to the given class; a view of the
    // wrong type fails with an IllegalStateException that quotes the same description text instead
    // of a bare ClassCastException.
    target.prescriptionDetailLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionDetailLayout, "field 'prescriptionDetailLayout'", LinearLayout.class);
    target.prescriptionLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionLayout, "field 'prescriptionLayout'", LinearLayout.class);
    target.lblInvoiceNo = Utils.findRequiredViewAsType(source, R.id.lblInvoiceNo, "field 'lblInvoiceNo'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblToalBillPrice = Utils.findRequiredViewAsType(source, R.id.lblToalBillPrice, "field 'lblToalBillPrice'", TextView.class);
    // Field names do not always echo the id, as tvStartNote fed from tv_start_note shows; several
    // bindings further down pair a field with a differently worded id, so trace a view back to the
    // layout by its id, not by its field name.
    target.tvStartNote = Utils.findRequiredViewAsType(source, R.id.tv_start_note, "field 'tvStartNote'", TextView.class);
    target.subTotalPrescriptionLayout = Utils.findRequiredViewAsType(source, R.id.subTotalPrescriptionLayout, "field 'subTotalPrescriptionLayout'", RelativeLayout.class);
    target.lblSubtotalPrescription = Utils.findRequiredViewAsType(source, R.id.lblSubtotalPrescription, "field 'lblSubtotalPrescription'", TextView.class);
    target.wholeReceiptLayout = Utils.findRequiredViewAsType(source, R.id.wholeReceiptLayout, "field 'wholeReceiptLayout'", LinearLayout.class);
    target.lblTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblTotalCardEnd, "field 'lblTotalCardEnd'", TextView.class);
    target.lblReactivatedTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblReactivatedTotalCardEnd, "field 'lblReactivatedTotalCardEnd'", TextView.class);
    target.lblGrandTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblGrandTotalCardEnd, "field 'lblGrandTotalCardEnd'", TextView.class);
    target.lblConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
    target.lblTextConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
    target.consultationFeeLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeLayout, "field 'consultationFeeLayout'", LinearLayout.class);
    target.deliveryChargeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryChargeLayout, "field 'deliveryChargeLayout'", LinearLayout.class);
    target.lblDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.lblDeliveryCharge, "field 'lblDeliveryCharge'", TextView.class);
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", LinearLayout.class);
    target.lblAccountID = Utils.findRequiredViewAsType(source, R.id.lblAccountID, "field 'lblAccountID'", TextView.class);
    target.lblAccountType = Utils.findRequiredViewAsType(source, R.id.lblAccountType, "field 'lblAccountType'", TextView.class);
    target.lblSubTotalConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblSubTotalConsultationFee, "field 'lblSubTotalConsultationFee'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    // Bound with the ScrollView cast, so the layout must declare this id as a ScrollView or a
    // subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lblGST = Utils.findRequiredViewAsType(source, R.id.lblGST, "field 'lblGST'", TextView.class);
    target.lblTextGST = Utils.findRequiredViewAsType(source, R.id.lblTextGST, "field 'lblTextGST'", TextView.class);
    target.lblTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTotalCharge, "field 'lblTotalCharge'", TextView.class);
    target.practiceChargeLayout = Utils.findRequiredViewAsType(source, R.id.practiceChargeLayout, "field 'practiceChargeLayout'", LinearLayout.class);
    target.lblPracticeCharge = Utils.findRequiredViewAsType(source, R.id.lblPracticeCharge, "field 'lblPracticeCharge'", TextView.class);
    target.waivedConsultationLayout = Utils.findRequiredViewAsType(source, R.id.waivedConsultationLayout, "field 'waivedConsultationLayout'", RelativeLayout.class);
    target.lblWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveConsultationFee, "field 'lblWaiveConsultationFee'", TextView.class);
    target.lblTextConsultationFeeDescription = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFeeDescription, "field 'lblTextConsultationFeeDescription'", TextView.class);
    // layoutDetails is fed from layout_general_details; renaming either side alone breaks only
    // this pairing, and the break shows up at runtime when the layout lacks the id, not at compile
    // time.
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_general_details, "field 'layoutDetails'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    target.tvLabelDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_label_diagnosis, "field 'tvLabelDiagnosis'", TextView.class);
    // findRequiredView does the lookup without a cast, so deliveryDottedLine and the other plain
    // View fields accept any View subclass in the layout, and only View members are reachable
    // through them without a cast in the fragment.
    target.deliveryDottedLine = Utils.findRequiredView(source, R.id.deliveryDottedLine, "field 'deliveryDottedLine'");
    target.discountLayout = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout'");
    target.lblDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblDiscountTitle, "field 'lblDiscountTitle'", TextView.class);
    target.lblDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblDiscountAmount, "field 'lblDiscountAmount'", TextView.class);
    target.waivedMedicationLayout = Utils.findRequiredViewAsType(source, R.id.waivedMedicationLayout, "field 'waivedMedicationLayout'", RelativeLayout.class);
    target.lblWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicationFee, "field 'lblWaiveMedicationFee'", TextView.class);
    target.consultationDiscountLayout = Utils.findRequiredViewAsType(source, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
    target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
    target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
    // Bound as ViewGroup, so the layout may use any container type for this id while children can
    // still be reached through the field.
    target.groupReactivated = Utils.findRequiredViewAsType(source, R.id.group_receipt_reactivated, "field 'groupReactivated'", ViewGroup.class);
    target.receiptSeparatorLine = Utils.findRequiredView(source, R.id.receipt_separator_line, "field 'receiptSeparatorLine'");
    // The insurance_payment ids bound from here on feed fields whose names drop that prefix, for
    // example insurance_payment_tvTotalIncl lands in tvTotalIncl and
    // insurance_payment_groupBenefit in groupInsuranceBenefit.
    target.tvTotalIncl = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvTotalIncl, "field 'tvTotalIncl'", TextView.class);
    target.groupInsurancePaymentInfo = Utils.findRequiredView(source, R.id.groupInsurancePaymentInfo, "field 'groupInsurancePaymentInfo'");
    target.groupInsuranceBenefit = Utils.findRequiredView(source, R.id.insurance_payment_groupBenefit, "field 'groupInsuranceBenefit'");
    target.groupInsuranceCoPay = Utils.findRequiredView(source, R.id.insurance_payment_groupCoPay, "field 'groupInsuranceCoPay'");
    target.groupInsuranceExcess = Utils.findRequiredView(source, R.id.insurance_payment_groupExcess, "field 'groupInsuranceExcess'");
    target.groupInsuranceDiscount = Utils.findRequiredView(source, R.id.insurance_payment_groupDiscount, "field 'groupInsuranceDiscount'");
    target.tvInsuranceBenefitTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefitTitle, "field 'tvInsuranceBenefitTitle'", TextView.class);
    target.tvInsuranceBenefit = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefit, "field 'tvInsuranceBenefit'", TextView.class);
    target.tvInsuranceCoPayTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvCoPayTitle, "field 'tvInsuranceCoPayTitle'", TextView.class);
    target.tvInsuranceCoPay = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvCoPay, "field 'tvInsuranceCoPay'", TextView.class);
    target.tvInsuranceExcessTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcessTitle, "field 'tvInsuranceExcessTitle'", TextView.class);
    target.tvInsuranceExcess = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcess, "field 'tvInsuranceExcess'", TextView.class);
    target.tvInsuranceDiscountName = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountName, "field 'tvInsuranceDiscountName'", TextView.class);
    target.tvInsuranceDiscountValue = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountValue, "field 'tvInsuranceDiscountValue'", TextView.class);
    target.lblTextWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveConsultationFee, "field 'lblTextWaiveConsultationFee'", TextView.class);
    target.lblTextWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveMedicationFee, "field 'lblTextWaiveMedicationFee'", TextView.class);
    target.groupMedicalServices = Utils.findRequiredView(source, R.id.groupMedicalServices, "field 'groupMedicalServices'");
    target.medicalServicesLayout = Utils.findRequiredViewAsType(source, R.id.medicalServicesLayout, "field 'medicalServicesLayout'", ViewGroup.class);
    target.lblMedicalServicesSubTotal = Utils.findRequiredViewAsType(source, R.id.lblMedicalServicesSubTotal, "field 'lblMedicalServicesSubTotal'", TextView.class);
    target.waivedMedicalServicesLayout = Utils.findRequiredView(source, R.id.waivedMedicalServicesLayout, "field 'waivedMedicalServicesLayout'");
    target.lblWaiveMedicalServicesFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicalServicesFee, "field 'lblWaiveMedicalServicesFee'", TextView.class);
    // Three bindings cross naming styles: tvTotalCharge reads lblTextTotalCharge, tvGrandTotalIncl
    // reads lblTextTotalIncl, and tvTitleGST below reads lblTextGSTRegNo, so these are separate
    // views from lblTotalCharge and lblGST, which are bound under their own ids.
    target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTextTotalCharge, "field 'tvTotalCharge'", TextView.class);
    target.tvInsurancePaymentTotalInclTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvTotalInclTitle, "field 'tvInsurancePaymentTotalInclTitle'", TextView.class);
    target.tvGrandTotalIncl = Utils.findRequiredViewAsType(source, R.id.lblTextTotalIncl, "field 'tvGrandTotalIncl'", TextView.class);
    target.lnTaxSingapore = Utils.findRequiredViewAsType(source, R.id.ln_tax_singapore, "field 'lnTaxSingapore'", LinearLayout.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.lnPartnerShip = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'lnPartnerShip'", LinearLayout.class);
    target.imvPartnership = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'imvPartnership'", ImageView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.imvDoctorClinicLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_clinic_logo, "field 'imvDoctorClinicLogo'", ImageView.class);
    // The field constraintTransaction reads the id constant_transaction; the cast to
    // ConstraintLayout fails at bind time if the layout declares that view with another container
    // class.
    target.constraintTransaction = Utils.findRequiredViewAsType(source, R.id.constant_transaction, "field 'constraintTransaction'", ConstraintLayout.class);
    // Only found and cast here; nothing in this binding sets a layout manager or an adapter on
    // this RecyclerView.
    target.rcvLogTransaction = Utils.findRequiredViewAsType(source, R.id.rcv_log_transaction, "field 'rcvLogTransaction'", RecyclerView.class);
    target.tvRevisedAmount = Utils.findRequiredViewAsType(source, R.id.tv_revised_amount, "field 'tvRevisedAmount'", TextView.class);
    target.tvTitleGST = Utils.findRequiredViewAsType(source, R.id.lblTextGSTRegNo, "field 'tvTitleGST'", TextView.class);
    target.tvClinicLicenceNo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_licence_no, "field 'tvClinicLicenceNo'", TextView.class);
    target.tvGoApotikNumber = Utils.findRequiredViewAsType(source, R.id.tv_go_apotik, "field 'tvGoApotikNumber'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
    // The RelativeLayout casts for totalChargeLayout, gstLayout and
    // insurance_payment_groupTotalIncl mean a change to another container type in the layout needs
    // the classes here and the fragment's field types changed with it.
    target.rlChargeLayout = Utils.findRequiredViewAsType(source, R.id.totalChargeLayout, "field 'rlChargeLayout'", RelativeLayout.class);
    target.rlGstLayout = Utils.findRequiredViewAsType(source, R.id.gstLayout, "field 'rlGstLayout'", RelativeLayout.class);
    target.rlInsurancePaymentGroup = Utils.findRequiredViewAsType(source, R.id.insurance_payment_groupTotalIncl, "field 'rlInsurancePaymentGroup'", RelativeLayout.class);
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_presciprion, "field 'tvPrescription'", TextView.class);
    // This field and its id differ in wording; only the id has to match the layout resource, and
    // the field is cast just to ViewGroup, so any container works for it.
    target.rlBinServiceDisountInfo = Utils.findRequiredViewAsType(source, R.id.rl_bin_server_discount_info, "field 'rlBinServiceDisountInfo'", ViewGroup.class);
    target.tvBinDiscountServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_info, "field 'tvBinDiscountServiceInfo'", TextView.class);
    target.tvBinDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_value, "field 'tvBinDiscountValue'", TextView.class);
    // The remaining bindings fill three LinearLayout containers, lnCdmpReceiptGroup, lnCdmpGroup
    // and lnCdmpReactivateGroup, with their text and line views bound alongside them.
    target.lnCdmpReceiptGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_receipt_group, "field 'lnCdmpReceiptGroup'", LinearLayout.class);
    target.tvCdmpPackageName = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_package_name, "field 'tvCdmpPackageName'", TextView.class);
    target.tvCdmpCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_condition, "field 'tvCdmpCondition'", TextView.class);
    target.tvCdmpValue = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_value, "field 'tvCdmpValue'", TextView.class);
    target.lnCdmpGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_group, "field 'lnCdmpGroup'", LinearLayout.class);
    // Like the other separator views, vCdmpLine takes no cast, so only View members are available
    // through it.
    target.vCdmpLine = Utils.findRequiredView(source, R.id.v_cdmp_line, "field 'vCdmpLine'");
    target.lnCdmpReactivateGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_reactivate_group, "field 'lnCdmpReactivateGroup'", LinearLayout.class);
    // These five views are cast to PrimaryText from the custom_view package, so the layout must
    // declare each of these ids with that class or a subclass of it; a plain TextView there makes
    // the cast fail and stops binding.
    target.tvCdmpPackageReactivate = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_package, "field 'tvCdmpPackageReactivate'", PrimaryText.class);
    target.tvCdmpReactivateCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_condition, "field 'tvCdmpReactivateCondition'", PrimaryText.class);
    target.tvCdmpReactivateValue = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_value, "field 'tvCdmpReactivateValue'", PrimaryText.class);
    target.tvCdmpReactivatedCardEnd = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivated_card_end, "field 'tvCdmpReactivatedCardEnd'", PrimaryText.class);
    target.tvCdmpReactivatedTotal = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivated_total, "field 'tvCdmpReactivatedTotal'", PrimaryText.class);
  }

  /**
   * Releases the fragment's references to every view bound above, so the fragment object no longer
   * keeps that view hierarchy reachable after its view is torn down.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared at once while the assignments below
    // still have a fragment to write to.
    ReceiptFragment target = this.target;
    // A second call finds null and throws instead of doing nothing, which makes a doubled teardown
    // visible; each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so that this binding, too, stops holding the fragment.
    this.target = null;

    // Nulls the same fields in the same order the constructor set them; any field added to the
    // constructor needs a matching line here or its view stays referenced after unbind.
    target.prescriptionDetailLayout = null;
    target.prescriptionLayout = null;
    target.lblInvoiceNo = null;
    target.lblDate = null;
    target.lblToalBillPrice = null;
    target.tvStartNote = null;
    target.subTotalPrescriptionLayout = null;
    target.lblSubtotalPrescription = null;
    target.wholeReceiptLayout = null;
    target.lblTotalCardEnd = null;
    target.lblReactivatedTotalCardEnd = null;
    target.lblGrandTotalCardEnd = null;
    target.lblConsultationFee = null;
    target.lblTextConsultationFee = null;
    target.consultationFeeLayout = null;
    target.deliveryChargeLayout = null;
    target.lblDeliveryCharge = null;
    target.accountLayout = null;
    target.lblAccountID = null;
    target.lblAccountType = null;
    target.lblSubTotalConsultationFee = null;
    target.shareLayout = null;
    target.scrollView = null;
    target.lblGST = null;
    target.lblTextGST = null;
    target.lblTotalCharge = null;
    target.practiceChargeLayout = null;
    target.lblPracticeCharge = null;
    target.waivedConsultationLayout = null;
    target.lblWaiveConsultationFee = null;
    target.lblTextConsultationFeeDescription = null;
    target.layoutDetails = null;
    target.tvId = null;
    target.tvName = null;
    target.tvVisitDate = null;
    target.tvDiagnosis = null;
    target.tvLabelDiagnosis = null;
    // Plain View, ViewGroup and PrimaryText fields are cleared just like the TextView ones; the
    // declared type makes no difference to the release.
    target.deliveryDottedLine = null;
    target.discountLayout = null;
    target.lblDiscountTitle = null;
    target.lblDiscountAmount = null;
    target.waivedMedicationLayout = null;
    target.lblWaiveMedicationFee = null;
    target.consultationDiscountLayout = null;
    target.lblConsultationDiscountTitle = null;
    target.lblConsultationDiscountValue = null;
    target.groupReactivated = null;
    target.receiptSeparatorLine = null;
    target.tvTotalIncl = null;
    target.groupInsurancePaymentInfo = null;
    target.groupInsuranceBenefit = null;
    target.groupInsuranceCoPay = null;
    target.groupInsuranceExcess = null;
    target.groupInsuranceDiscount = null;
    target.tvInsuranceBenefitTitle = null;
    target.tvInsuranceBenefit = null;
    target.tvInsuranceCoPayTitle = null;
    target.tvInsuranceCoPay = null;
    target.tvInsuranceExcessTitle = null;
    target.tvInsuranceExcess = null;
    target.tvInsuranceDiscountName = null;
    target.tvInsuranceDiscountValue = null;
    target.lblTextWaiveConsultationFee = null;
    target.lblTextWaiveMedicationFee = null;
    target.groupMedicalServices = null;
    target.medicalServicesLayout = null;
    target.lblMedicalServicesSubTotal = null;
    target.waivedMedicalServicesLayout = null;
    target.lblWaiveMedicalServicesFee = null;
    target.tvTotalCharge = null;
    target.tvInsurancePaymentTotalInclTitle = null;
    target.tvGrandTotalIncl = null;
    // Order of these assignments carries no meaning; each one only drops a single reference held
    // by the fragment.
    target.lnTaxSingapore = null;
    target.tvPharmacyAddress = null;
    target.lnPartnerShip = null;
    target.imvPartnership = null;
    target.tvClinicAddress = null;
    target.imvDoctorClinicLogo = null;
    target.constraintTransaction = null;
    target.rcvLogTransaction = null;
    target.tvRevisedAmount = null;
    target.tvTitleGST = null;
    target.tvClinicLicenceNo = null;
    target.tvGoApotikNumber = null;
    target.tvUniqueCode = null;
    target.rlChargeLayout = null;
    target.rlGstLayout = null;
    target.rlInsurancePaymentGroup = null;
    target.tvPrescription = null;
    target.rlBinServiceDisountInfo = null;
    target.tvBinDiscountServiceInfo = null;
    target.tvBinDiscountValue = null;
    target.lnCdmpReceiptGroup = null;
    target.tvCdmpPackageName = null;
    target.tvCdmpCondition = null;
    target.tvCdmpValue = null;
    target.lnCdmpGroup = null;
    target.vCdmpLine = null;
    target.lnCdmpReactivateGroup = null;
    target.tvCdmpPackageReactivate = null;
    target.tvCdmpReactivateCondition = null;
    target.tvCdmpReactivateValue = null;
    target.tvCdmpReactivatedCardEnd = null;
    // Last field cleared; from here until a new binding is made, fragment code that reads any of
    // these fields gets null, and calling a method on one throws a NullPointerException.
    target.tvCdmpReactivatedTotal = null;
  }
}
