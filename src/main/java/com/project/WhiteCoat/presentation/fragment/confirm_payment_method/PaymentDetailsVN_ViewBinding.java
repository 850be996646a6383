/*
 * Binds the views of a payment-details layout to fields of a PaymentDetailsVN object and later
 * clears those fields again. The constructor looks up each view by resource id inside an
 * already-inflated source view and assigns it straight onto the target's fields. unbind() reverses
 * this by setting every one of those fields to null and dropping its own reference to the target.
 * The two calls must happen in that order, and unbind() may run only once per binding instance.
 * The lookups and the clears cover the same set of fields.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_payment_method;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can keep the returned object and
 * release every bound view with a single unbind() call. Every target field written here must be
 * visible from this package, because the class assigns those fields directly rather than through
 * setters.
 */
public class PaymentDetailsVN_ViewBinding implements Unbinder {
  /**
   * Holds the object being bound between the constructor and unbind(). unbind() sets it to null,
   * and a null value is how a second unbind() call is detected.
   */
  private PaymentDetailsVN target;

  /**
   * The source view must already contain the whole layout. Each lookup fails with an exception
   * when its id is absent, so a layout missing even one of these ids aborts the binding partway
   * through. In that case some target fields are already set and the rest are not.
   */
  public PaymentDetailsVN_ViewBinding(PaymentDetailsVN target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // It throws if the view is missing or has another type. The quoted text only labels the field
    // in that error message.
    target.tvEstimated = Utils.findRequiredViewAsType(source, R.id.tvEstimated, "field 'tvEstimated'", TextView.class);
    target.tvGrandTotalValue = Utils.findRequiredViewAsType(source, R.id.tvGrandTotalValue, "field 'tvGrandTotalValue'", PrimaryText.class);
    target.tvPayBy = Utils.findRequiredViewAsType(source, R.id.tvPayBy, "field 'tvPayBy'", PrimaryText.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", PrimaryText.class);
    target.tvPayDescription = Utils.findRequiredViewAsType(source, R.id.tvPayDescription, "field 'tvPayDescription'", PrimaryText.class);
    // A field's Java name and its layout id can differ. Renaming a field therefore means changing
    // the quoted label and the matching null assignment in unbind(), not the R.id reference.
    target.lnChangePaymentMethod = Utils.findRequiredViewAsType(source, R.id.lnChangePaymentMethod, "field 'lnChangePaymentMethod'", LinearLayout.class);
    // PrimaryButtonNew and PrimaryText are project view classes. If the layout declares plain
    // widgets under these ids, the typed lookup fails at bind time instead of when the field is
    // first used.
    target.btnChangePaymentMethod = Utils.findRequiredViewAsType(source, R.id.btnChangePaymentMethod, "field 'btnChangePaymentMethod'", PrimaryButtonNew.class);
    target.lblProceedAnyway = Utils.findRequiredViewAsType(source, R.id.lblProceedAnyway, "field 'lblProceedAnyway'", TextView.class);
    target.paymentMethodInstructionLayout = Utils.findRequiredViewAsType(source, R.id.paymentMethodInstructionLayout, "field 'paymentMethodInstructionLayout'", ConstraintLayout.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", ImageView.class);
    // The expandable section is bound here as ExpandableLayout. Its paired btnExpand lookup above
    // only confirms that the image exists, and any toggling between the two is handled elsewhere.
    target.itemExpandPaymentMethodDetail = Utils.findRequiredViewAsType(source, R.id.itemExpandPaymentMethodDetail, "field 'itemExpandPaymentMethodDetail'", ExpandableLayout.class);
    target.medicineLayout = Utils.findRequiredViewAsType(source, R.id.medicineLayout, "field 'medicineLayout'", LinearLayout.class);
    target.deliveryStatusLayout = Utils.findRequiredViewAsType(source, R.id.deliveryStatusLayout, "field 'deliveryStatusLayout'", ConstraintLayout.class);
    target.tvDeliStatusValue = Utils.findRequiredViewAsType(source, R.id.tvDeliStatusValue, "field 'tvDeliStatusValue'", PrimaryText.class);
    target.tvDeliStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvDeliStatusDesc, "field 'tvDeliStatusDesc'", PrimaryText.class);
    target.deliveryAddressLayout = Utils.findRequiredViewAsType(source, R.id.deliveryAddressLayout, "field 'deliveryAddressLayout'", ConstraintLayout.class);
    target.tvDeliAddressValue = Utils.findRequiredViewAsType(source, R.id.tvDeliAddressValue, "field 'tvDeliAddressValue'", PrimaryText.class);
    target.deliveryPhoneLayout = Utils.findRequiredViewAsType(source, R.id.deliveryPhoneLayout, "field 'deliveryPhoneLayout'", ConstraintLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.deliveryNoteLayout = Utils.findRequiredViewAsType(source, R.id.deliveryNoteLayout, "field 'deliveryNoteLayout'", ConstraintLayout.class);
    // The note field is bound as CustomEditView. Code that reads text from etNoteToDriverVN
    // depends on this exact type being declared in the layout.
    target.etNoteToDriverVN = Utils.findRequiredViewAsType(source, R.id.etNoteToDriverVN, "field 'etNoteToDriverVN'", CustomEditView.class);
    target.btnSendNote = Utils.findRequiredViewAsType(source, R.id.btnSendNote, "field 'btnSendNote'", TextView.class);
    // The layout id uses underscores (expand_payment_summary) while the field uses camel case.
    // From here on several ids follow the underscore style, so look up ids by the R.id argument,
    // not by the field name.
    target.expandPaymentSummary = Utils.findRequiredViewAsType(source, R.id.expand_payment_summary, "field 'expandPaymentSummary'", LinearLayout.class);
    target.btnChangeToDelivery = Utils.findRequiredViewAsType(source, R.id.btnChangeToDelivery, "field 'btnChangeToDelivery'", PrimaryButtonNew.class);
    target.pickupGroup = Utils.findRequiredViewAsType(source, R.id.pickup_group, "field 'pickupGroup'", LinearLayout.class);
    target.deliveryGroup = Utils.findRequiredViewAsType(source, R.id.delivery_group, "field 'deliveryGroup'", LinearLayout.class);
    target.pickupDeadlineTime = Utils.findRequiredViewAsType(source, R.id.pickup_deadline_time, "field 'pickupDeadlineTime'", TextView.class);
    target.pickupImportantNote = Utils.findRequiredViewAsType(source, R.id.pickup_important_note, "field 'pickupImportantNote'", TextView.class);
    // The ids day_group and time_group are bound to operationDayGroup and operationTimeGroup. A
    // search for the field names alone will not find these ids in the layout.
    target.operationDayGroup = Utils.findRequiredViewAsType(source, R.id.day_group, "field 'operationDayGroup'", LinearLayout.class);
    target.operationTimeGroup = Utils.findRequiredViewAsType(source, R.id.time_group, "field 'operationTimeGroup'", LinearLayout.class);
    target.pickupAddress = Utils.findRequiredViewAsType(source, R.id.pickup_address, "field 'pickupAddress'", TextView.class);
    // findRequiredView returns a plain View with no cast. Any widget type in the layout satisfies
    // this lookup, and the field only gives access to View methods such as visibility changes.
    target.lineDelivery = Utils.findRequiredView(source, R.id.lineDelivery, "field 'lineDelivery'");
    target.pickupDeadlineGroup = Utils.findRequiredViewAsType(source, R.id.pickup_deadline_group, "field 'pickupDeadlineGroup'", ConstraintLayout.class);
    target.importanceGroup = Utils.findRequiredViewAsType(source, R.id.importance_group, "field 'importanceGroup'", ConstraintLayout.class);
    target.lblConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblConsultationFee, "field 'lblConsultationFee'", TextView.class);
    target.lblSubTotalConsultation = Utils.findRequiredViewAsType(source, R.id.lblSubTotalConsultation, "field 'lblSubTotalConsultation'", TextView.class);
    target.lblTextConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextConsultationFee, "field 'lblTextConsultationFee'", TextView.class);
    target.consultationFeeLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeLayout, "field 'consultationFeeLayout'", LinearLayout.class);
    target.lblTitleConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTitleConsultationFee, "field 'lblTitleConsultationFee'", TextView.class);
    target.lblWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveConsultationFee, "field 'lblWaiveConsultationFee'", TextView.class);
    target.waivedConsultationLayout = Utils.findRequiredViewAsType(source, R.id.waivedConsultationLayout, "field 'waivedConsultationLayout'", RelativeLayout.class);
    target.lblTextOfficeHrConsultation = Utils.findRequiredViewAsType(source, R.id.lblTextOfficeHrConsultation, "field 'lblTextOfficeHrConsultation'", TextView.class);
    target.lblSubTotal = Utils.findRequiredViewAsType(source, R.id.lblSubTotal, "field 'lblSubTotal'", TextView.class);
    target.lblDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.lblDeliveryCharge, "field 'lblDeliveryCharge'", TextView.class);
    target.deliveryChargeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryChargeLayout, "field 'deliveryChargeLayout'", RelativeLayout.class);
    target.waivedMedicationLayout = Utils.findRequiredViewAsType(source, R.id.waivedMedicationLayout, "field 'waivedMedicationLayout'", RelativeLayout.class);
    target.lblWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblWaiveMedicationFee, "field 'lblWaiveMedicationFee'", TextView.class);
    target.medicineDetailLayout = Utils.findRequiredViewAsType(source, R.id.medicineDetailLayout, "field 'medicineDetailLayout'", LinearLayout.class);
    target.lblGrandTotal = Utils.findRequiredViewAsType(source, R.id.lblGrandTotal, "field 'lblGrandTotal'", TextView.class);
    target.consultationDiscountLayout = Utils.findRequiredViewAsType(source, R.id.consultationDiscountLayout, "field 'consultationDiscountLayout'", RelativeLayout.class);
    target.lblConsultationDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountTitle, "field 'lblConsultationDiscountTitle'", TextView.class);
    target.lblConsultationDiscountValue = Utils.findRequiredViewAsType(source, R.id.lblConsultationDiscountValue, "field 'lblConsultationDiscountValue'", TextView.class);
    // discountLayout and discountLayoutSeparator are untyped like lineDelivery. The layout may
    // change either one to any View subclass without breaking this binding.
    target.discountLayout = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout'");
    target.discountLayoutSeparator = Utils.findRequiredView(source, R.id.discountLayoutSeparator, "field 'discountLayoutSeparator'");
    target.lblDiscountTitle = Utils.findRequiredViewAsType(source, R.id.lblDiscountTitle, "field 'lblDiscountTitle'", TextView.class);
    target.lblDiscountAmount = Utils.findRequiredViewAsType(source, R.id.lblDiscountAmount, "field 'lblDiscountAmount'", TextView.class);
    target.lblTextGrandTotalDescVN = Utils.findRequiredViewAsType(source, R.id.lblTextGrandTotalDescVN, "field 'lblTextGrandTotalDescVN'", TextView.class);
    target.toastNotesSentToDriver = Utils.findRequiredViewAsType(source, R.id.toastNotesSentToDriver, "field 'toastNotesSentToDriver'", TextView.class);
    // groupInsurancePaymentInfo is looked up as a plain View. Its children are reached only
    // through the separately bound insurance_payment_ ids below, not through this field.
    target.groupInsurancePaymentInfo = Utils.findRequiredView(source, R.id.groupInsurancePaymentInfo, "field 'groupInsurancePaymentInfo'");
    target.lblTextWaiveConsultationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveConsultationFee, "field 'lblTextWaiveConsultationFee'", TextView.class);
    target.lblTextWaiveMedicationFee = Utils.findRequiredViewAsType(source, R.id.lblTextWaiveMedicationFee, "field 'lblTextWaiveMedicationFee'", TextView.class);
    // Each insurance group and label id carries the insurance_payment_ prefix, and the field drops
    // it. For example, insurance_payment_groupBenefit maps to groupInsuranceBenefit. The four
    // group containers are bound untyped, while their titles and values are typed TextViews.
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
    // The discount row has a name and a value rather than a title and an amount. It is bound in
    // the same pattern as the benefit, co-pay and excess rows above.
    target.tvInsuranceDiscountName = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountName, "field 'tvInsuranceDiscountName'", TextView.class);
    target.tvInsuranceDiscountValue = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountValue, "field 'tvInsuranceDiscountValue'", TextView.class);

    // The last block binds a fee group whose ids use the rl_ and tv_ snake-case style. For
    // example, tv_aia_home_base_value maps to tvInsuranceAIAHomeBaseBillAmount. The container is
    // bound as a plain View and its three labels as TextViews.
    target.groupInsuranceAIAHomeBaseFees = Utils.findRequiredView(source, R.id.rl_group_aia_homebase_fees, "field 'groupInsuranceAIAHomeBaseFees'");
    target.tvInsuranceAIAHomeBaseBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_name, "field 'tvInsuranceAIAHomeBaseBillTitle'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillCompany = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_company, "field 'tvInsuranceAIAHomeBaseBillCompany'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_value, "field 'tvInsuranceAIAHomeBaseBillAmount'", TextView.class);
  }

  /**
   * Called by the owner once its views are going away. Nulling the fields stops the target object
   * from keeping the old view hierarchy reachable.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, so the target can still be cleared after this.target
    // has been set to null.
    PaymentDetailsVN target = this.target;
    // A second call finds this.target already null and throws. Unbinding twice is treated as a
    // misuse, not as a harmless no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding stops pointing at the target
    // even while the field clearing below is still running.
    this.target = null;

    // Every field assigned in the constructor is reset here. Adding a lookup without a matching
    // null assignment would leave that view reachable through the target after unbind().
    target.tvEstimated = null;
    target.tvGrandTotalValue = null;
    target.tvPayBy = null;
    target.tvPayStatus = null;
    target.tvPayDescription = null;
    target.lnChangePaymentMethod = null;
    target.btnChangePaymentMethod = null;
    target.lblProceedAnyway = null;
    target.paymentMethodInstructionLayout = null;
    target.btnExpand = null;
    target.itemExpandPaymentMethodDetail = null;
    target.medicineLayout = null;
    target.deliveryStatusLayout = null;
    target.tvDeliStatusValue = null;
    target.tvDeliStatusDesc = null;
    target.deliveryAddressLayout = null;
    target.tvDeliAddressValue = null;
    target.deliveryPhoneLayout = null;
    target.txtPhone = null;
    target.deliveryNoteLayout = null;
    target.etNoteToDriverVN = null;
    target.btnSendNote = null;
    target.expandPaymentSummary = null;
    target.btnChangeToDelivery = null;
    target.pickupGroup = null;
    target.deliveryGroup = null;
    target.pickupDeadlineTime = null;
    target.pickupImportantNote = null;
    target.operationDayGroup = null;
    target.operationTimeGroup = null;
    target.pickupAddress = null;
    target.lineDelivery = null;
    target.pickupDeadlineGroup = null;
    target.importanceGroup = null;
    target.lblConsultationFee = null;
    target.lblSubTotalConsultation = null;
    target.lblTextConsultationFee = null;
    target.consultationFeeLayout = null;
    target.lblTitleConsultationFee = null;
    target.lblWaiveConsultationFee = null;
    target.waivedConsultationLayout = null;
    target.lblTextOfficeHrConsultation = null;
    target.lblSubTotal = null;
    target.lblDeliveryCharge = null;
    target.deliveryChargeLayout = null;
    target.waivedMedicationLayout = null;
    target.lblWaiveMedicationFee = null;
    target.medicineDetailLayout = null;
    target.lblGrandTotal = null;
    target.consultationDiscountLayout = null;
    target.lblConsultationDiscountTitle = null;
    target.lblConsultationDiscountValue = null;
    target.discountLayout = null;
    target.discountLayoutSeparator = null;
    target.lblDiscountTitle = null;
    target.lblDiscountAmount = null;
    target.lblTextGrandTotalDescVN = null;
    target.toastNotesSentToDriver = null;
    target.groupInsurancePaymentInfo = null;
    target.lblTextWaiveConsultationFee = null;
    target.lblTextWaiveMedicationFee = null;

    // The insurance group and label fields are cleared in the same order they were bound. This
    // keeps the two lists easy to compare when fields are added or removed.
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

    // The fee group fields are cleared last, which matches their position at the end of the
    // constructor. After this line no bound view is reachable through the target's fields.
    target.groupInsuranceAIAHomeBaseFees = null;
    target.tvInsuranceAIAHomeBaseBillTitle = null;
    target.tvInsuranceAIAHomeBaseBillCompany = null;
    target.tvInsuranceAIAHomeBaseBillAmount = null;
  }
}
