/*
 * Connects a receipt screen's fragment to the views in its inflated layout, and later lets go of
 * them. The constructor looks up each view by resource id under the given root and writes it
 * straight into a field of the fragment, so those fields must not be private and the fragment must
 * sit in this package. The unbind method then nulls the same fields in the same order and drops
 * the stored fragment, so each binding can be released only once. No listeners are attached and no
 * other state is kept; the fragment reference is the only thing this object holds between the two
 * calls.
 */
package com.project.WhiteCoat.presentation.fragment.receipt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Each instance ties one fragment to one root view. To bind again after unbind, a new instance has
 * to be built, because the lookups run only in the constructor.
 */
public class ReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The unbind method relies on the null left
   * here to detect a second call.
   */
  private ReceiptFragment target;

  /**
   * Every id is searched inside the view tree of source, so each one must exist there. With Butter
   * Knife's required lookups, a missing id or a view of the wrong class throws
   * IllegalStateException. The quoted field name in each call is used only in that error message.
   */
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    // Kept only for unbind; the lookups below write through the parameter, not this field.
    this.target = target;

    // Lookups run top to bottom. If one throws, the fields above it are already set on the
    // fragment and the ones below keep their old values, so a partly bound fragment is left
    // behind.
    target.prescriptionDetailLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionDetailLayout, "field 'prescriptionDetailLayout'", LinearLayout.class);
    target.prescriptionLayout = Utils.findRequiredViewAsType(source, R.id.prescriptionLayout, "field 'prescriptionLayout'", LinearLayout.class);
    target.lblInvoiceNo = Utils.findRequiredViewAsType(source, R.id.lblInvoiceNo, "field 'lblInvoiceNo'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblToalBillPrice = Utils.findRequiredViewAsType(source, R.id.lblToalBillPrice, "field 'lblToalBillPrice'", TextView.class);
    // Field and id names differ here and in several later lines, as with tv_start_note feeding
    // tvStartNote. Renaming a field means changing the assignment and its quoted name. Renaming an
    // id means changing the R.id reference, or this line no longer compiles.
    target.tvStartNote = Utils.findRequiredViewAsType(source, R.id.tv_start_note, "field 'tvStartNote'", TextView.class);
    target.subTotalPrescriptionLayout = Utils.findRequiredViewAsType(source, R.id.subTotalPrescriptionLayout, "field 'subTotalPrescriptionLayout'", RelativeLayout.class);
    target.lblSubtotalPrescription = Utils.findRequiredViewAsType(source, R.id.lblSubtotalPrescription, "field 'lblSubtotalPrescription'", TextView.class);
    target.wholeReceiptLayout = Utils.findRequiredViewAsType(source, R.id.wholeReceiptLayout, "field 'wholeReceiptLayout'", LinearLayout.class);
    target.lblTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblTotalCardEnd, "field 'lblTotalCardEnd'", TextView.class);
    target.lblTotalCardEndEmail = Utils.findRequiredViewAsType(source, R.id.lblTotalCardEndEmail, "field 'lblTotalCardEndEmail'", TextView.class);
    target.lblReactivatedTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblReactivatedTotalCardEnd, "field 'lblReactivatedTotalCardEnd'", TextView.class);
    target.lblReactivatedTotalCardEndEmail = Utils.findRequiredViewAsType(source, R.id.lblReactivatedTotalCardEndEmail, "field 'lblReactivatedTotalCardEndEmail'", TextView.class);
    target.lblGrandTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblGrandTotalCardEnd, "field 'lblGrandTotalCardEnd'", TextView.class);
    target.lblGrandTotalCardEndEmail = Utils.findRequiredViewAsType(source, R.id.lblGrandTotalCardEndEmail, "field 'lblGrandTotalCardEndEmail'", TextView.class);
    target.lblConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
    target.lblTextConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
    target.deliveryChargeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryChargeLayout, "field 'deliveryChargeLayout'", LinearLayout.class);
    target.lblDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.lblDeliveryCharge, "field 'lblDeliveryCharge'", TextView.class);
    target.lblDeliveryChargeType = Utils.findRequiredViewAsType(source, R.id.lblDeliveryChargeType, "field 'lblDeliveryChargeType'", TextView.class);
    target.lblSubTotalConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblSubTotalConsultationFee, "field 'lblSubTotalConsultationFee'", TextView.class);
    target.lblGST = Utils.findRequiredViewAsType(source, R.id.lblGST, "field 'lblGST'", TextView.class);
    target.lblTextGST = Utils.findRequiredViewAsType(source, R.id.lblTextGST, "field 'lblTextGST'", TextView.class);
    target.lblTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTotalCharge, "field 'lblTotalCharge'", TextView.class);
    target.practiceChargeLayout = Utils.findRequiredViewAsType(source, R.id.practiceChargeLayout, "field 'practiceChargeLayout'", LinearLayout.class);
    target.lblPracticeCharge = Utils.findRequiredViewAsType(source, R.id.lblPracticeCharge, "field 'lblPracticeCharge'", TextView.class);
    target.waivedConsultationLayout = Utils.findRequiredViewAsType(source, R.id.waivedConsultationLayout, "field 'waivedConsultationLayout'", RelativeLayout.class);
    target.lblWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveConsultationFee, "field 'lblWaiveConsultationFee'", TextView.class);
    target.lblTextConsultationFeeDescription = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFeeDescription, "field 'lblTextConsultationFeeDescription'", TextView.class);
    // Fields bound with findRequiredView get a plain View with no class check. The fragment can
    // call only View methods on them without a cast of its own.
    target.deliveryDottedLine = Utils.findRequiredView(source, R.id.deliveryDottedLine, "field 'deliveryDottedLine'");
    target.discountLayout = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout'");
    target.lblDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblDiscountTitle, "field 'lblDiscountTitle'", TextView.class);
    target.lblDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblDiscountAmount, "field 'lblDiscountAmount'", TextView.class);
    target.afterTaxDiscountLayout = Utils.findRequiredView(source, R.id.afterTaxDiscountLayout, "field 'afterTaxDiscountLayout'");
    target.lblAfterTaxDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblAfterTaxDiscountTitle, "field 'lblAfterTaxDiscountTitle'", TextView.class);
    target.lblAfterTaxDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblAfterTaxDiscountAmount, "field 'lblAfterTaxDiscountAmount'", TextView.class);
    target.waivedMedicationLayout = Utils.findRequiredViewAsType(source, R.id.waivedMedicationLayout, "field 'waivedMedicationLayout'", RelativeLayout.class);
    target.lblWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicationFee, "field 'lblWaiveMedicationFee'", TextView.class);
    target.consultationDiscountLayout = Utils.findRequiredViewAsType(source, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
    target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
    target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
    // Bound as ViewGroup rather than a concrete layout class, so the layout may use any container
    // type for this id without failing the class check.
    target.groupReactivated = Utils.findRequiredViewAsType(source, R.id.group_receipt_reactivated, "field 'groupReactivated'", ViewGroup.class);
    target.receiptSeparatorLine = Utils.findRequiredView(source, R.id.receipt_separator_line, "field 'receiptSeparatorLine'");
    // The insurance views bound from here on use ids with an insurance_payment_ prefix that the
    // field names drop. The layout must declare the prefixed names exactly as written.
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
    target.tvInsuranceExcessTitle2 = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcessTitle2, "field 'tvInsuranceExcessTitle2'", TextView.class);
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
    // tvTotalCharge is fed by the lblTextTotalCharge id, while lblTotalCharge above has its own
    // id. Despite the similar names, the two fields point at different views.
    target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.lblTextTotalCharge, "field 'tvTotalCharge'", TextView.class);
    target.tvInsurancePaymentTotalInclTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvTotalInclTitle, "field 'tvInsurancePaymentTotalInclTitle'", TextView.class);
    // Likewise, tvGrandTotalIncl comes from lblTextTotalIncl, not from the insurance_payment_
    // total-incl title bound just above.
    target.tvGrandTotalIncl = Utils.findRequiredViewAsType(source, R.id.lblTextTotalIncl, "field 'tvGrandTotalIncl'", TextView.class);
    target.lnTaxSingapore = Utils.findRequiredViewAsType(source, R.id.ln_tax_singapore, "field 'lnTaxSingapore'", LinearLayout.class);
    target.tvPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'tvPharmacyAddress'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.tvClinicInfo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_info, "field 'tvClinicInfo'", TextView.class);
    target.imvDoctorClinicLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_clinic_logo, "field 'imvDoctorClinicLogo'", ImageView.class);
    // The id constant_transaction feeds constraintTransaction. The view must be a ConstraintLayout
    // or a subclass of it for the class check to pass.
    target.constraintTransaction = Utils.findRequiredViewAsType(source, R.id.constant_transaction, "field 'constraintTransaction'", ConstraintLayout.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
    // class, so the fragment has to supply those before any rows appear.
    target.rcvLogTransaction = Utils.findRequiredViewAsType(source, R.id.rcv_log_transaction, "field 'rcvLogTransaction'", RecyclerView.class);
    target.tvRevisedAmount = Utils.findRequiredViewAsType(source, R.id.tv_revised_amount, "field 'tvRevisedAmount'", TextView.class);
    // tvTitleGST is fed by the lblTextGSTRegNo id, not by lblTextGST, which is already bound to
    // the lblTextGST field.
    target.tvTitleGST = Utils.findRequiredViewAsType(source, R.id.lblTextGSTRegNo, "field 'tvTitleGST'", TextView.class);
    target.tvClinicLicenceNo = Utils.findRequiredViewAsType(source, R.id.tv_clinic_licence_no, "field 'tvClinicLicenceNo'", TextView.class);
    target.tvGoApotikNumber = Utils.findRequiredViewAsType(source, R.id.tv_go_apotik, "field 'tvGoApotikNumber'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
    // These rl-prefixed fields take ids without that prefix, totalChargeLayout and gstLayout, and
    // both views must be RelativeLayout at runtime.
    target.rlChargeLayout = Utils.findRequiredViewAsType(source, R.id.totalChargeLayout, "field 'rlChargeLayout'", RelativeLayout.class);
    target.rlGstLayout = Utils.findRequiredViewAsType(source, R.id.gstLayout, "field 'rlGstLayout'", RelativeLayout.class);
    target.rlInsurancePaymentGroup = Utils.findRequiredViewAsType(source, R.id.insurance_payment_groupTotalIncl, "field 'rlInsurancePaymentGroup'", RelativeLayout.class);
    // The id tv_presciprion must match the layout's resource name exactly. If either the layout id
    // or this reference changes alone, R.id no longer compiles.
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_presciprion, "field 'tvPrescription'", TextView.class);
    // rlBinServiceDisountInfo reads the rl_bin_server_discount_info id and only needs to be some
    // ViewGroup, unlike the TextViews beside it.
    target.rlBinServiceDisountInfo = Utils.findRequiredViewAsType(source, R.id.rl_bin_server_discount_info, "field 'rlBinServiceDisountInfo'", ViewGroup.class);
    target.tvBinDiscountServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_info, "field 'tvBinDiscountServiceInfo'", TextView.class);
    target.tvBinDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_bin_discount_service_value, "field 'tvBinDiscountValue'", TextView.class);
    target.lnCdmpReceiptGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_receipt_group, "field 'lnCdmpReceiptGroup'", LinearLayout.class);
    target.tvCdmpPackageName = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_package_name, "field 'tvCdmpPackageName'", TextView.class);
    target.tvCdmpCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_condition, "field 'tvCdmpCondition'", TextView.class);
    target.tvCdmpValue = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_value, "field 'tvCdmpValue'", TextView.class);
    target.lnCdmpGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_group, "field 'lnCdmpGroup'", LinearLayout.class);
    target.tvSubTotalCdmpFee = Utils.findRequiredViewAsType(source, R.id.lblSubTotalCdmpFee, "field 'tvSubTotalCdmpFee'", TextView.class);
    target.lnCdmpReactivateGroup = Utils.findRequiredViewAsType(source, R.id.ln_cdmp_reactivate_group, "field 'lnCdmpReactivateGroup'", LinearLayout.class);
    // The three reactivate fields from here are checked against the project's PrimaryText class,
    // so the layout must declare that class or a subclass for these ids.
    target.tvCdmpPackageReactivate = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_package, "field 'tvCdmpPackageReactivate'", PrimaryText.class);
    target.tvCdmpReactivateCondition = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_condition, "field 'tvCdmpReactivateCondition'", PrimaryText.class);
    target.tvCdmpReactivateValue = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivate_value, "field 'tvCdmpReactivateValue'", PrimaryText.class);
    // Checked only against TextView, unlike its PrimaryText neighbours, so a plain TextView in the
    // layout is accepted for this id.
    target.tvCdmpReactivatedCardEnd = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivated_card_end, "field 'tvCdmpReactivatedCardEnd'", TextView.class);
    target.tvCdmpReactivatedCardEndEmail = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivated_card_end_email, "field 'tvCdmpReactivatedCardEndEmail'", PrimaryText.class);
    target.tvCdmpReactivatedTotal = Utils.findRequiredViewAsType(source, R.id.tv_cdmp_reactivated_total, "field 'tvCdmpReactivatedTotal'", PrimaryText.class);
    target.rlGroupVoucherDelivery = Utils.findRequiredViewAsType(source, R.id.rl_group_voucher_delivery, "field 'rlGroupVoucherDelivery'", RelativeLayout.class);
    target.tvVoucherDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_voucher_delivery_name, "field 'tvVoucherDeliveryName'", TextView.class);
    target.tvVoucherDeliveryValue = Utils.findRequiredViewAsType(source, R.id.tv_voucher_delivery_value, "field 'tvVoucherDeliveryValue'", TextView.class);
    // paymentMethodTitleView comes from ll_paymentMethod, while llPaymentTitle further down comes
    // from ll_paymentTitle. The two similar ids bind different LinearLayouts.
    target.paymentMethodTitleView = Utils.findRequiredViewAsType(source, R.id.ll_paymentMethod, "field 'paymentMethodTitleView'", LinearLayout.class);
    target.partnerWithoutPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithoutPatientLocationLayout, "field 'partnerWithoutPatientLocationLayout'", ViewGroup.class);
    target.partnerWithPatientLocationLayout = Utils.findRequiredViewAsType(source, R.id.partnerWithPatientLocationLayout, "field 'partnerWithPatientLocationLayout'", ViewGroup.class);
    target.partnershipLayout = Utils.findRequiredViewAsType(source, R.id.partnershipLayout, "field 'partnershipLayout'", ViewGroup.class);
    target.ivWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.ivWhiteCoatLogo, "field 'ivWhiteCoatLogo'", ImageView.class);
    target.ivPartnershipWhiteCoatLogo = Utils.findRequiredViewAsType(source, R.id.partnership_ivWhiteCoatLogo, "field 'ivPartnershipWhiteCoatLogo'", ImageView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", ImageView.class);
    target.lblPaymentTotalCardEnd = Utils.findRequiredViewAsType(source, R.id.lblPaymentTotalCardEnd, "field 'lblPaymentTotalCardEnd'", TextView.class);
    target.lblPaymentTotalCardEndEmail = Utils.findRequiredViewAsType(source, R.id.lblPaymentTotalCardEndEmail, "field 'lblPaymentTotalCardEndEmail'", TextView.class);
    target.llPaymentTitle = Utils.findRequiredViewAsType(source, R.id.ll_paymentTitle, "field 'llPaymentTitle'", LinearLayout.class);
    // The id lbl_ feeds lbl_partnership. Because the id name gives no hint of its role, the quoted
    // field name in the error message is the quickest way to trace a failure here back to this
    // field.
    target.lbl_partnership = Utils.findRequiredViewAsType(source, R.id.lbl_, "field 'lbl_partnership'", TextView.class);
    target.tvTaxInvoiceForVN = Utils.findRequiredViewAsType(source, R.id.tv_vn_tax_invoice, "field 'tvTaxInvoiceForVN'", TextView.class);
    target.indoSPLayout = Utils.findRequiredViewAsType(source, R.id.indoSPBankTransferLayout, "field 'indoSPLayout'", RelativeLayout.class);
    target.indoBankTransferFee = Utils.findRequiredViewAsType(source, R.id.lblbankTransferFee, "field 'indoBankTransferFee'", TextView.class);
    target.aiaWaivedText = Utils.findRequiredViewAsType(source, R.id.aia_waived_text, "field 'aiaWaivedText'", TextView.class);
    // This group and the three labels after it use ids with rl_group_ and tv_ prefixes that differ
    // from their field names. The group is bound as a plain View, and the labels must be
    // TextViews.
    target.groupInsuranceAIAHomeBaseFees = Utils.findRequiredView(source, R.id.rl_group_aia_homebase_fees, "field 'groupInsuranceAIAHomeBaseFees'");
    target.tvInsuranceAIAHomeBaseBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_name, "field 'tvInsuranceAIAHomeBaseBillTitle'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillCompany = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_company, "field 'tvInsuranceAIAHomeBaseBillCompany'", TextView.class);
    // Last lookup. Required lookups throw rather than return null, so once this returns, every
    // field assigned above holds a non-null view.
    target.tvInsuranceAIAHomeBaseBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_value, "field 'tvInsuranceAIAHomeBaseBillAmount'", TextView.class);
  }

  /**
   * Releases the fragment's view references. A second call throws, so whatever calls this must do
   * so once per constructed binding.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the check and the clearing below work on one value after
    // this.target is set to null.
    ReceiptFragment target = this.target;
    // A second call finds the null left by the first and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is rejected by the guard above even though the
    // fields below are still being reset.
    this.target = null;

    // Each field assigned in the constructor is reset here, in the same order. A field added to
    // one list must be added to the other, or the fragment keeps that view after unbind.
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
    target.lblTotalCardEndEmail = null;
    target.lblReactivatedTotalCardEnd = null;
    target.lblReactivatedTotalCardEndEmail = null;
    target.lblGrandTotalCardEnd = null;
    target.lblGrandTotalCardEndEmail = null;
    target.lblConsultationFee = null;
    target.lblTextConsultationFee = null;
    target.deliveryChargeLayout = null;
    target.lblDeliveryCharge = null;
    target.lblDeliveryChargeType = null;
    target.lblSubTotalConsultationFee = null;
    target.lblGST = null;
    target.lblTextGST = null;
    target.lblTotalCharge = null;
    target.practiceChargeLayout = null;
    target.lblPracticeCharge = null;
    target.waivedConsultationLayout = null;
    target.lblWaiveConsultationFee = null;
    target.lblTextConsultationFeeDescription = null;
    target.deliveryDottedLine = null;
    target.discountLayout = null;
    target.lblDiscountTitle = null;
    target.lblDiscountAmount = null;
    target.afterTaxDiscountLayout = null;
    target.lblAfterTaxDiscountTitle = null;
    target.lblAfterTaxDiscountAmount = null;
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
    target.tvInsuranceExcessTitle2 = null;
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
    target.lnTaxSingapore = null;
    target.tvPharmacyAddress = null;
    target.tvClinicAddress = null;
    target.tvClinicInfo = null;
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
    target.tvSubTotalCdmpFee = null;
    target.lnCdmpReactivateGroup = null;
    target.tvCdmpPackageReactivate = null;
    target.tvCdmpReactivateCondition = null;
    target.tvCdmpReactivateValue = null;
    target.tvCdmpReactivatedCardEnd = null;
    target.tvCdmpReactivatedCardEndEmail = null;
    target.tvCdmpReactivatedTotal = null;
    target.rlGroupVoucherDelivery = null;
    target.tvVoucherDeliveryName = null;
    target.tvVoucherDeliveryValue = null;
    target.paymentMethodTitleView = null;
    target.partnerWithoutPatientLocationLayout = null;
    target.partnerWithPatientLocationLayout = null;
    target.partnershipLayout = null;
    target.ivWhiteCoatLogo = null;
    target.ivPartnershipWhiteCoatLogo = null;
    target.ivCompanyLogo = null;
    target.lblPaymentTotalCardEnd = null;
    target.lblPaymentTotalCardEndEmail = null;
    target.llPaymentTitle = null;
    target.lbl_partnership = null;
    target.tvTaxInvoiceForVN = null;
    target.indoSPLayout = null;
    target.indoBankTransferFee = null;
    target.aiaWaivedText = null;
    target.groupInsuranceAIAHomeBaseFees = null;
    target.tvInsuranceAIAHomeBaseBillTitle = null;
    target.tvInsuranceAIAHomeBaseBillCompany = null;
    // Last reset. The fragment object stays usable, but any of these fields read from now on is
    // null until a new binding is built for it.
    target.tvInsuranceAIAHomeBaseBillAmount = null;
  }
}
