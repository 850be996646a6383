/*
 * Looks up each view the insurance payment row's holder needs in an inflated layout and stores it
 * in the holder's fields, then clears those fields again on unbind. The constructor runs once per
 * holder, from the ButterKnife.bind call in the holder's constructor, and must succeed for every
 * id or it throws. unbind may run only once afterwards. After it, the holder keeps no view
 * references and the binding keeps no reference to the holder.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InsurancePaymentInfoFlexItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private InsurancePaymentInfoFlexItem.ViewHolder target;

  /**
   * Each lookup searches source by id, and findRequiredView throws IllegalStateException naming
   * the quoted field when the id is absent, so the layout must contain all eighteen views.
   */
  public InsurancePaymentInfoFlexItem$ViewHolder_ViewBinding(InsurancePaymentInfoFlexItem.ViewHolder target, View source) {
    this.target = target;

    // Plain View lookups are used where the holder only toggles visibility, so any view type in
    // the layout fits these ids.
    target.groupInsurancePaymentInfo = Utils.findRequiredView(source, R.id.ln_group, "field 'groupInsurancePaymentInfo'");
    target.groupInsuranceCoPay = Utils.findRequiredView(source, R.id.insurance_payment_groupCoPay, "field 'groupInsuranceCoPay'");
    target.groupInsuranceExcess = Utils.findRequiredView(source, R.id.insurance_payment_groupExcess, "field 'groupInsuranceExcess'");
    target.groupInsuranceDiscount = Utils.findRequiredView(source, R.id.insurance_payment_groupDiscount, "field 'groupInsuranceDiscount'");
    // findRequiredViewAsType also casts to the given class and throws if the found view is of
    // another type, for example if insurance_payment_tvBenefit were not a TextView.
    target.tvInsuranceBenefitTitle = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefitTitle, "field 'tvInsuranceBenefitTitle'", TextView.class);
    target.tvInsuranceBenefit = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvBenefit, "field 'tvInsuranceBenefit'", TextView.class);
    target.tvInsuranceCoPay = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvCoPay, "field 'tvInsuranceCoPay'", TextView.class);
    target.tvInsuranceExcess = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvExcess, "field 'tvInsuranceExcess'", TextView.class);
    target.tvInsuranceDiscountName = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountName, "field 'tvInsuranceDiscountName'", TextView.class);
    target.tvInsuranceDiscountValue = Utils.findRequiredViewAsType(source, R.id.insurance_payment_tvDiscountValue, "field 'tvInsuranceDiscountValue'", TextView.class);
    // The benefit group must be a RelativeLayout because the holder field is declared with that
    // type.
    target.groupInsuranceBenefit = Utils.findRequiredViewAsType(source, R.id.insurance_payment_groupBenefit, "field 'groupInsuranceBenefit'", RelativeLayout.class);
    target.rlGroupVoucherDelivery = Utils.findRequiredViewAsType(source, R.id.rl_group_voucher_delivery, "field 'rlGroupVoucherDelivery'", RelativeLayout.class);
    target.tvVoucherDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_voucher_delivery_name, "field 'tvVoucherDeliveryName'", TextView.class);
    target.tvVoucherDeliveryValue = Utils.findRequiredViewAsType(source, R.id.tv_voucher_delivery_value, "field 'tvVoucherDeliveryValue'", TextView.class);
    // The fee group is looked up as a plain View, while its three text lines below must be
    // TextViews.
    target.groupInsuranceAIAHomeBaseFees = Utils.findRequiredView(source, R.id.rl_group_aia_homebase_fees, "field 'groupInsuranceAIAHomeBaseFees'");
    target.tvInsuranceAIAHomeBaseBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_name, "field 'tvInsuranceAIAHomeBaseBillTitle'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillCompany = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_company, "field 'tvInsuranceAIAHomeBaseBillCompany'", TextView.class);
    target.tvInsuranceAIAHomeBaseBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_aia_home_base_value, "field 'tvInsuranceAIAHomeBaseBillAmount'", TextView.class);
  }

  /**
   * Reverses the constructor and must be called at most once per binding.
   */
  @Override
  public void unbind() {
    InsurancePaymentInfoFlexItem.ViewHolder target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the holder.
    this.target = null;

    target.groupInsurancePaymentInfo = null;
    target.groupInsuranceCoPay = null;
    target.groupInsuranceExcess = null;
    target.groupInsuranceDiscount = null;
    target.tvInsuranceBenefitTitle = null;
    target.tvInsuranceBenefit = null;
    target.tvInsuranceCoPay = null;
    target.tvInsuranceExcess = null;
    target.tvInsuranceDiscountName = null;
    target.tvInsuranceDiscountValue = null;
    target.groupInsuranceBenefit = null;
    target.rlGroupVoucherDelivery = null;
    target.tvVoucherDeliveryName = null;
    target.tvVoucherDeliveryValue = null;
    target.groupInsuranceAIAHomeBaseFees = null;
    target.tvInsuranceAIAHomeBaseBillTitle = null;
    target.tvInsuranceAIAHomeBaseBillCompany = null;
    target.tvInsuranceAIAHomeBaseBillAmount = null;
  }
}
