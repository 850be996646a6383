/*
 * Fills the view fields of an IndoSPReceiptVH holder from one inflated receipt layout, and later
 * clears them. The constructor takes a root view, finds each child by resource id, checks it
 * against the field's declared type, and assigns it to the holder. The holder can use these fields
 * as soon as construction returns. unbind goes through the same fields in the same order, sets
 * each to null and drops the holder reference, so each binding is built once and unbound at most
 * once. Both lists hold the same 104 fields, so a view added to one must be added to the other.
 */
package com.project.WhiteCoat.presentation.fragment.indo_sp_receipt;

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

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implementing Unbinder lets the holder's owner keep this object as a plain Unbinder. It can then
 * release every view through unbind without knowing the field list.
 */
public class IndoSPReceiptVH_ViewBinding implements Unbinder {

    /**
     * The holder being filled. It stays set from construction until unbind. Its null value is the
     * only signal unbind uses to tell that clearing has already happened.
     */
    private IndoSPReceiptVH target;

    /**
     * The view passed in is the root searched for every id below. Each lookup is required, so if
     * an id is missing from that tree, or found with an incompatible class, construction stops
     * with an exception whose message includes the quoted field description. Fields assigned
     * before the failure stay set on the holder, and no binding object is returned to unbind them.
     */
    public IndoSPReceiptVH_ViewBinding(IndoSPReceiptVH target, View view) {
        // Stored first so unbind can later reach the same holder. The lookups below write through
        // the parameter and never read this field back.
        this.target = target;

        // The ExpandableLayout check means the element with this id has to be that widget or a
        // subclass. A plain layout under the same id fails right here, not later when the holder
        // uses it.
        target.groupContent = Utils.findRequiredViewAsType(view, R.id.item_profile_groupContent, "field 'groupContent'", ExpandableLayout.class);
        // Field names and ids differ in spelling and case in several places, as here. When tracing
        // a view in the layout, search for the id string, not the field name.
        target.rlHeaderlayout = Utils.findRequiredViewAsType(view, R.id.rl_headerLayout, "field 'rlHeaderlayout'", RelativeLayout.class);
        target.tvReceiptLabel = Utils.findRequiredViewAsType(view, R.id.tv_receipt_label, "field 'tvReceiptLabel'", TextView.class);
        // findRequiredView without a class only checks that the id exists. The field keeps the
        // generic View type, so any widget kind may sit under expanded_view.
        target.mDetailView = Utils.findRequiredView(view, R.id.expanded_view, "field 'mDetailView'");
        target.ivImageArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrowImage, "field 'ivImageArrow'", ImageView.class);
        target.prescriptionDetailLayout = Utils.findRequiredViewAsType(view, R.id.prescriptionDetailLayout, "field 'prescriptionDetailLayout'", LinearLayout.class);
        target.prescriptionLayout = Utils.findRequiredViewAsType(view, R.id.prescriptionLayout, "field 'prescriptionLayout'", LinearLayout.class);
        // The id and the field share the same spelling, lblToalBillPrice. Renaming either side
        // means changing the R reference and the field together.
        target.lblToalBillPrice = Utils.findRequiredViewAsType(view, R.id.lblToalBillPrice, "field 'lblToalBillPrice'", TextView.class);
        target.tvStartNote = Utils.findRequiredViewAsType(view, R.id.tv_start_note, "field 'tvStartNote'", TextView.class);
        target.subTotalPrescriptionLayout = Utils.findRequiredViewAsType(view, R.id.subTotalPrescriptionLayout, "field 'subTotalPrescriptionLayout'", RelativeLayout.class);
        target.lblSubtotalPrescription = Utils.findRequiredViewAsType(view, R.id.lblSubtotalPrescription, "field 'lblSubtotalPrescription'", TextView.class);
        target.wholeReceiptLayout = Utils.findRequiredViewAsType(view, R.id.wholeReceiptLayout, "field 'wholeReceiptLayout'", LinearLayout.class);
        target.lblTotalCardEnd = Utils.findRequiredViewAsType(view, R.id.lblTotalCardEnd, "field 'lblTotalCardEnd'", TextView.class);
        target.lblReactivatedTotalCardEnd = Utils.findRequiredViewAsType(view, R.id.lblReactivatedTotalCardEnd, "field 'lblReactivatedTotalCardEnd'", TextView.class);
        target.lblGrandTotalCardEnd = Utils.findRequiredViewAsType(view, R.id.lblGrandTotalCardEnd, "field 'lblGrandTotalCardEnd'", TextView.class);
        target.lblConsultationFee = Utils.findRequiredViewAsType(view, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
        target.lblTextConsultationFee = Utils.findRequiredViewAsType(view, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
        target.deliveryChargeLayout = Utils.findRequiredViewAsType(view, R.id.deliveryChargeLayout, "field 'deliveryChargeLayout'", LinearLayout.class);
        target.lblDeliveryCharge = Utils.findRequiredViewAsType(view, R.id.lblDeliveryCharge, "field 'lblDeliveryCharge'", TextView.class);
        target.lblDeliveryChargeType = Utils.findRequiredViewAsType(view, R.id.lblDeliveryChargeType, "field 'lblDeliveryChargeType'", TextView.class);
        target.lblSubTotalConsultationFee = Utils.findRequiredViewAsType(view, R.id.lblSubTotalConsultationFee, "field 'lblSubTotalConsultationFee'", TextView.class);
        target.lblGST = Utils.findRequiredViewAsType(view, R.id.lblGST, "field 'lblGST'", TextView.class);
        target.lblTextGST = Utils.findRequiredViewAsType(view, R.id.lblTextGST, "field 'lblTextGST'", TextView.class);
        // lblTotalCharge is bound to the lblTotalCharge id, while tvTotalCharge further down is
        // bound to lblTextTotalCharge. The two fields hold different views despite their similar
        // names.
        target.lblTotalCharge = Utils.findRequiredViewAsType(view, R.id.lblTotalCharge, "field 'lblTotalCharge'", TextView.class);
        target.practiceChargeLayout = Utils.findRequiredViewAsType(view, R.id.practiceChargeLayout, "field 'practiceChargeLayout'", LinearLayout.class);
        target.lblPracticeCharge = Utils.findRequiredViewAsType(view, R.id.lblPracticeCharge, "field 'lblPracticeCharge'", TextView.class);
        target.waivedConsultationLayout = Utils.findRequiredViewAsType(view, R.id.waivedConsultationLayout, "field 'waivedConsultationLayout'", RelativeLayout.class);
        target.lblWaiveConsultationFee = Utils.findRequiredViewAsType(view, R.id.lblWaiveConsultationFee, "field 'lblWaiveConsultationFee'", TextView.class);
        target.lblTextConsultationFeeDescription = Utils.findRequiredViewAsType(view, R.id.lblTextConsultationFeeDescription, "field 'lblTextConsultationFeeDescription'", TextView.class);
        // Like the other untyped lookups in this list, deliveryDottedLine and discountLayout are
        // stored as View. Only generic View calls such as visibility changes apply to them without
        // a cast.
        target.deliveryDottedLine = Utils.findRequiredView(view, R.id.deliveryDottedLine, "field 'deliveryDottedLine'");
        target.discountLayout = Utils.findRequiredView(view, R.id.discountLayout, "field 'discountLayout'");
        target.lblDiscountTitle = Utils.findRequiredViewAsType(view, R.id.lblDiscountTitle, "field 'lblDiscountTitle'", TextView.class);
        target.lblDiscountAmount = Utils.findRequiredViewAsType(view, R.id.lblDiscountAmount, "field 'lblDiscountAmount'", TextView.class);
        target.waivedMedicationLayout = Utils.findRequiredViewAsType(view, R.id.waivedMedicationLayout, "field 'waivedMedicationLayout'", RelativeLayout.class);
        target.lblWaiveMedicationFee = Utils.findRequiredViewAsType(view, R.id.lblWaiveMedicationFee, "field 'lblWaiveMedicationFee'", TextView.class);
        target.consultationDiscountLayout = Utils.findRequiredViewAsType(view, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
        target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(view, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
        target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(view, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
        // Typing this as ViewGroup accepts any container class under the id, so the layout can
        // swap one container kind for another without breaking this line. The LinearLayout and
        // RelativeLayout lookups elsewhere would throw on such a swap.
        target.groupReactivated = Utils.findRequiredViewAsType(view, R.id.group_receipt_reactivated, "field 'groupReactivated'", ViewGroup.class);
        target.receiptSeparatorLine = Utils.findRequiredView(view, R.id.receipt_separator_line, "field 'receiptSeparatorLine'");
        // The ids from here down to the discount value share the insurance_payment_ prefix. All of
        // them are required, so each must exist in the inflated tree whether or not the holder
        // ends up using it.
        target.tvTotalIncl = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvTotalIncl, "field 'tvTotalIncl'", TextView.class);
        target.groupInsurancePaymentInfo = Utils.findRequiredView(view, R.id.groupInsurancePaymentInfo, "field 'groupInsurancePaymentInfo'");
        target.groupInsuranceBenefit = Utils.findRequiredView(view, R.id.insurance_payment_groupBenefit, "field 'groupInsuranceBenefit'");
        target.groupInsuranceCoPay = Utils.findRequiredView(view, R.id.insurance_payment_groupCoPay, "field 'groupInsuranceCoPay'");
        target.groupInsuranceExcess = Utils.findRequiredView(view, R.id.insurance_payment_groupExcess, "field 'groupInsuranceExcess'");
        target.groupInsuranceDiscount = Utils.findRequiredView(view, R.id.insurance_payment_groupDiscount, "field 'groupInsuranceDiscount'");
        target.tvInsuranceBenefitTitle = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvBenefitTitle, "field 'tvInsuranceBenefitTitle'", TextView.class);
        target.tvInsuranceBenefit = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvBenefit, "field 'tvInsuranceBenefit'", TextView.class);
        target.tvInsuranceCoPayTitle = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvCoPayTitle, "field 'tvInsuranceCoPayTitle'", TextView.class);
        target.tvInsuranceCoPay = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvCoPay, "field 'tvInsuranceCoPay'", TextView.class);
        target.tvInsuranceExcessTitle = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvExcessTitle, "field 'tvInsuranceExcessTitle'", TextView.class);
        // The excess row binds two separate title views, from ids ending in Title and Title2.
        target.tvInsuranceExcessTitle2 = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvExcessTitle2, "field 'tvInsuranceExcessTitle2'", TextView.class);
        target.tvInsuranceExcess = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvExcess, "field 'tvInsuranceExcess'", TextView.class);
        target.tvInsuranceDiscountName = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvDiscountName, "field 'tvInsuranceDiscountName'", TextView.class);
        target.tvInsuranceDiscountValue = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvDiscountValue, "field 'tvInsuranceDiscountValue'", TextView.class);
        target.lblTextWaiveConsultationFee = Utils.findRequiredViewAsType(view, R.id.lblTextWaiveConsultationFee, "field 'lblTextWaiveConsultationFee'", TextView.class);
        target.lblTextWaiveMedicationFee = Utils.findRequiredViewAsType(view, R.id.lblTextWaiveMedicationFee, "field 'lblTextWaiveMedicationFee'", TextView.class);
        target.groupMedicalServices = Utils.findRequiredView(view, R.id.groupMedicalServices, "field 'groupMedicalServices'");
        target.medicalServicesLayout = Utils.findRequiredViewAsType(view, R.id.medicalServicesLayout, "field 'medicalServicesLayout'", ViewGroup.class);
        target.lblMedicalServicesSubTotal = Utils.findRequiredViewAsType(view, R.id.lblMedicalServicesSubTotal, "field 'lblMedicalServicesSubTotal'", TextView.class);
        target.waivedMedicalServicesLayout = Utils.findRequiredView(view, R.id.waivedMedicalServicesLayout, "field 'waivedMedicalServicesLayout'");
        target.lblWaiveMedicalServicesFee = Utils.findRequiredViewAsType(view, R.id.lblWaiveMedicalServicesFee, "field 'lblWaiveMedicalServicesFee'", TextView.class);
        // tvTotalCharge takes the lblTextTotalCharge id, and tvGrandTotalIncl below takes
        // lblTextTotalIncl. The field and id prefixes don't line up on these lines.
        target.tvTotalCharge = Utils.findRequiredViewAsType(view, R.id.lblTextTotalCharge, "field 'tvTotalCharge'", TextView.class);
        target.tvInsurancePaymentTotalInclTitle = Utils.findRequiredViewAsType(view, R.id.insurance_payment_tvTotalInclTitle, "field 'tvInsurancePaymentTotalInclTitle'", TextView.class);
        target.tvGrandTotalIncl = Utils.findRequiredViewAsType(view, R.id.lblTextTotalIncl, "field 'tvGrandTotalIncl'", TextView.class);
        target.lnTaxSingapore = Utils.findRequiredViewAsType(view, R.id.ln_tax_singapore, "field 'lnTaxSingapore'", LinearLayout.class);
        target.constraintTransaction = Utils.findRequiredViewAsType(view, R.id.constant_transaction, "field 'constraintTransaction'", ConstraintLayout.class);
        // Only the RecyclerView reference is captured here. No adapter or layout manager is
        // attached in this class.
        target.rcvLogTransaction = Utils.findRequiredViewAsType(view, R.id.rcv_log_transaction, "field 'rcvLogTransaction'", RecyclerView.class);
        target.tvRevisedAmount = Utils.findRequiredViewAsType(view, R.id.tv_revised_amount, "field 'tvRevisedAmount'", TextView.class);
        // tvTitleGST reads from the lblTextGSTRegNo id, not from lblTextGST, which is held
        // separately in the lblTextGST field above.
        target.tvTitleGST = Utils.findRequiredViewAsType(view, R.id.lblTextGSTRegNo, "field 'tvTitleGST'", TextView.class);
        target.tvClinicLicenceNo = Utils.findRequiredViewAsType(view, R.id.tv_clinic_licence_no, "field 'tvClinicLicenceNo'", TextView.class);
        target.tvGoApotikNumber = Utils.findRequiredViewAsType(view, R.id.tv_go_apotik, "field 'tvGoApotikNumber'", TextView.class);
        target.tvUniqueCode = Utils.findRequiredViewAsType(view, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
        // These three lookups bind ids whose names lack the rl prefix the fields carry:
        // totalChargeLayout, gstLayout and insurance_payment_groupTotalIncl. Each must still be a
        // RelativeLayout or a subclass.
        target.rlChargeLayout = Utils.findRequiredViewAsType(view, R.id.totalChargeLayout, "field 'rlChargeLayout'", RelativeLayout.class);
        target.rlGstLayout = Utils.findRequiredViewAsType(view, R.id.gstLayout, "field 'rlGstLayout'", RelativeLayout.class);
        target.rlInsurancePaymentGroup = Utils.findRequiredViewAsType(view, R.id.insurance_payment_groupTotalIncl, "field 'rlInsurancePaymentGroup'", RelativeLayout.class);
        // The id tv_presciprion is used exactly as it stands in the R class, and the field name is
        // spelled differently.
        target.tvPrescription = Utils.findRequiredViewAsType(view, R.id.tv_presciprion, "field 'tvPrescription'", TextView.class);
        // ViewGroup again, so this binding does not fix the container type behind
        // rl_bin_server_discount_info.
        target.rlBinServiceDisountInfo = Utils.findRequiredViewAsType(view, R.id.rl_bin_server_discount_info, "field 'rlBinServiceDisountInfo'", ViewGroup.class);
        target.tvBinDiscountServiceInfo = Utils.findRequiredViewAsType(view, R.id.tv_bin_discount_service_info, "field 'tvBinDiscountServiceInfo'", TextView.class);
        target.tvBinDiscountValue = Utils.findRequiredViewAsType(view, R.id.tv_bin_discount_service_value, "field 'tvBinDiscountValue'", TextView.class);
        target.lnCdmpReceiptGroup = Utils.findRequiredViewAsType(view, R.id.ln_cdmp_receipt_group, "field 'lnCdmpReceiptGroup'", LinearLayout.class);
        target.tvCdmpPackageName = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_package_name, "field 'tvCdmpPackageName'", TextView.class);
        target.tvCdmpCondition = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_condition, "field 'tvCdmpCondition'", TextView.class);
        target.tvCdmpValue = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_value, "field 'tvCdmpValue'", TextView.class);
        target.lnCdmpGroup = Utils.findRequiredViewAsType(view, R.id.ln_cdmp_group, "field 'lnCdmpGroup'", LinearLayout.class);
        target.tvSubTotalCdmpFee = Utils.findRequiredViewAsType(view, R.id.lblSubTotalCdmpFee, "field 'tvSubTotalCdmpFee'", TextView.class);
        target.lnCdmpReactivateGroup = Utils.findRequiredViewAsType(view, R.id.ln_cdmp_reactivate_group, "field 'lnCdmpReactivateGroup'", LinearLayout.class);
        // These reactivate lookups require the custom PrimaryText class, so their layout elements
        // must be PrimaryText or a subclass. tvCdmpReactivatedCardEnd, between them, is only
        // checked as a TextView.
        target.tvCdmpPackageReactivate = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_reactivate_package, "field 'tvCdmpPackageReactivate'", PrimaryText.class);
        target.tvCdmpReactivateCondition = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_reactivate_condition, "field 'tvCdmpReactivateCondition'", PrimaryText.class);
        target.tvCdmpReactivateValue = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_reactivate_value, "field 'tvCdmpReactivateValue'", PrimaryText.class);
        target.tvCdmpReactivatedCardEnd = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_reactivated_card_end, "field 'tvCdmpReactivatedCardEnd'", TextView.class);
        target.tvCdmpReactivatedTotal = Utils.findRequiredViewAsType(view, R.id.tv_cdmp_reactivated_total, "field 'tvCdmpReactivatedTotal'", PrimaryText.class);
        target.rlGroupVoucherDelivery = Utils.findRequiredViewAsType(view, R.id.rl_group_voucher_delivery, "field 'rlGroupVoucherDelivery'", RelativeLayout.class);
        target.tvVoucherDeliveryName = Utils.findRequiredViewAsType(view, R.id.tv_voucher_delivery_name, "field 'tvVoucherDeliveryName'", TextView.class);
        target.tvVoucherDeliveryValue = Utils.findRequiredViewAsType(view, R.id.tv_voucher_delivery_value, "field 'tvVoucherDeliveryValue'", TextView.class);
        target.paymentMethodTitleView = Utils.findRequiredViewAsType(view, R.id.ll_paymentMethod, "field 'paymentMethodTitleView'", LinearLayout.class);
        target.lblPaymentTotalCardEnd = Utils.findRequiredViewAsType(view, R.id.lblPaymentTotalCardEnd, "field 'lblPaymentTotalCardEnd'", TextView.class);
        target.llPaymentTitle = Utils.findRequiredViewAsType(view, R.id.ll_paymentTitle, "field 'llPaymentTitle'", LinearLayout.class);
        target.consultationLayout = Utils.findRequiredViewAsType(view, R.id.consultationFeeLayout, "field 'consultationLayout'", LinearLayout.class);
        target.tvTotalPaidBy = Utils.findRequiredViewAsType(view, R.id.lblTotalPaidBy, "field 'tvTotalPaidBy'", TextView.class);
        // An untyped lookup like the group views above, followed by the last three TextView fields
        // that close the list. A new binding appended here needs a matching clear at the end of
        // unbind.
        target.groupInsuranceAIAHomeBaseFees = Utils.findRequiredView(view, R.id.rl_group_aia_homebase_fees, "field 'groupInsuranceAIAHomeBaseFees'");
        target.tvInsuranceAIAHomeBaseBillTitle = Utils.findRequiredViewAsType(view, R.id.tv_aia_home_base_name, "field 'tvInsuranceAIAHomeBaseBillTitle'", TextView.class);
        target.tvInsuranceAIAHomeBaseBillCompany = Utils.findRequiredViewAsType(view, R.id.tv_aia_home_base_company, "field 'tvInsuranceAIAHomeBaseBillCompany'", TextView.class);
        target.tvInsuranceAIAHomeBaseBillAmount = Utils.findRequiredViewAsType(view, R.id.tv_aia_home_base_value, "field 'tvInsuranceAIAHomeBaseBillAmount'", TextView.class);
    }

    /**
     * Clears the holder's view references so the holder stops pointing into the layout tree. It
     * must be called on this instance at most once.
     */
    @Override
    public void unbind() {
        // Reading into a local lets the method keep working on the holder after the field itself
        // is nulled just below.
        IndoSPReceiptVH target = this.target;
        // A second call throws IllegalStateException with this message rather than quietly doing
        // nothing. So does any call after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the binding also drops its own reference to the
        // holder. Any later unbind hits the check above.
        this.target = null;

        // Each field set in the constructor is nulled here in the same order. After this, holder
        // code that reads one of these fields gets null and throws NullPointerException when it
        // uses it.
        target.groupContent = null;
        target.rlHeaderlayout = null;
        target.tvReceiptLabel = null;
        target.mDetailView = null;
        target.ivImageArrow = null;
        target.prescriptionDetailLayout = null;
        target.prescriptionLayout = null;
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
        // The untyped View fields are cleared the same way as the typed ones. The declared type
        // makes no difference to unbinding.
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
        // Only the references are nulled here. The RecyclerView's adapter and contents and the
        // ConstraintLayout's children are left as they were.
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
        target.tvCdmpReactivatedTotal = null;
        target.rlGroupVoucherDelivery = null;
        target.tvVoucherDeliveryName = null;
        target.tvVoucherDeliveryValue = null;
        target.paymentMethodTitleView = null;
        target.lblPaymentTotalCardEnd = null;
        target.llPaymentTitle = null;
        target.consultationLayout = null;
        target.tvTotalPaidBy = null;
        target.groupInsuranceAIAHomeBaseFees = null;
        target.tvInsuranceAIAHomeBaseBillTitle = null;
        target.tvInsuranceAIAHomeBaseBillCompany = null;
        // Mirrors the last lookup in the constructor, so both blocks end on the same field. Keep
        // that pairing when adding or removing bindings.
        target.tvInsuranceAIAHomeBaseBillAmount = null;
    }
}
