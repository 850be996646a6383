/*
 * Supplies a FlexibleAdapter list row that shows an insurance payment summary: benefit, co-pay,
 * excess, corporate discount, a bill fee line and a voucher-covered delivery charge. The item
 * holds the data given to its constructor. When the adapter binds a row, it passes the holder the
 * insurance info and then the voucher with the delivery charge. Each section is shown only when
 * its text fields are non-empty, and the whole insurance group is hidden when all five insurance
 * sections are hidden. The voucher row is decided separately and does not count toward that total.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.VoucherDelivery;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Row item holding the data to show; bindViewHolder reads these fields on every bind, so a change
 * to them appears on the next rebind.
 */
public class InsurancePaymentInfoFlexItem extends AbstractFlexibleItem<InsurancePaymentInfoFlexItem.ViewHolder> {
    InsurancePaymentInfo info;
    VoucherDelivery voucherDelivery;
    /**
     * Delivery fee that caps the voucher amount shown in the voucher row.
     */
    double deliveryCharge;

    public InsurancePaymentInfoFlexItem(InsurancePaymentInfo info, VoucherDelivery voucherDelivery, double deliveryCharge) {
        this.info = info;
        this.voucherDelivery = voucherDelivery;
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * Returns false for every argument, including the item itself, so the adapter never treats two
     * instances as the same item.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public InsurancePaymentInfoFlexItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new InsurancePaymentInfoFlexItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, InsurancePaymentInfoFlexItem.ViewHolder holder, int position, List<Object> payloads) {
        // Insurance sections first, then the voucher row; the voucher call reads none of the state
        // the first call sets.
        holder.onBind(info);
        holder.onBind(voucherDelivery, deliveryCharge);
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every view id bound in ViewHolder, otherwise binding throws
        // when the holder is created.
        return R.layout.layout_insurance_payment_info_indo;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay set while the holder is
     * reused for other rows.
     */
    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.ln_group)
        View groupInsurancePaymentInfo;

        @BindView(R.id.insurance_payment_groupCoPay)
        View groupInsuranceCoPay;

        @BindView(R.id.insurance_payment_groupExcess)
        View groupInsuranceExcess;

        @BindView(R.id.insurance_payment_groupDiscount)
        View groupInsuranceDiscount;

        @BindView(R.id.insurance_payment_tvBenefitTitle)
        TextView tvInsuranceBenefitTitle;

        @BindView(R.id.insurance_payment_tvBenefit)
        TextView tvInsuranceBenefit;

        @BindView(R.id.insurance_payment_tvCoPay)
        TextView tvInsuranceCoPay;

        @BindView(R.id.insurance_payment_tvExcess)
        TextView tvInsuranceExcess;

        @BindView(R.id.insurance_payment_tvDiscountName)
        TextView tvInsuranceDiscountName;

        @BindView(R.id.insurance_payment_tvDiscountValue)
        TextView tvInsuranceDiscountValue;

        @BindView(R.id.insurance_payment_groupBenefit)
        RelativeLayout groupInsuranceBenefit;

        @BindView(R.id.rl_group_voucher_delivery)
        RelativeLayout rlGroupVoucherDelivery;

        @BindView(R.id.tv_voucher_delivery_name)
        TextView tvVoucherDeliveryName;

        @BindView(R.id.tv_voucher_delivery_value)
        TextView tvVoucherDeliveryValue;

        @BindView(R.id.rl_group_aia_homebase_fees)
        View groupInsuranceAIAHomeBaseFees;

        @BindView(R.id.tv_aia_home_base_name)
        TextView tvInsuranceAIAHomeBaseBillTitle;

        @BindView(R.id.tv_aia_home_base_company)
        TextView tvInsuranceAIAHomeBaseBillCompany;

        @BindView(R.id.tv_aia_home_base_value)
        TextView tvInsuranceAIAHomeBaseBillAmount;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * Counts hidden sections in countHide; each of the five if/else blocks either shows and
         * fills its group or hides it and adds one. With only coPay set the count ends at 4 and
         * the outer group stays visible; with all fields empty it reaches 5 and the group is
         * hidden. Every branch sets visibility explicitly because a reused holder may still carry
         * the state of a previous row.
         */
        void onBind(InsurancePaymentInfo info) {
            int countHide = 0;
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // benefit section.
            if (!TextUtils.isEmpty(info.benefits)) {
                groupInsuranceBenefit.setVisibility(View.VISIBLE);
                // The title falls back to the corporate_benefit string when no profile name is
                // given.
                if (Utility.isNotEmpty(info.subscriptionProfileName)) {
                    tvInsuranceBenefitTitle.setText(info.subscriptionProfileName);
                } else {
                    tvInsuranceBenefitTitle.setText(itemView.getContext().getString(R.string.corporate_benefit));
                }
                tvInsuranceBenefit.setText(info.benefits);
            } else {
                groupInsuranceBenefit.setVisibility(View.GONE);
                countHide++;
            }

            if (!TextUtils.isEmpty(info.coPay)) {
                groupInsuranceCoPay.setVisibility(View.VISIBLE);
                tvInsuranceCoPay.setText(info.coPay);
            } else {
                groupInsuranceCoPay.setVisibility(View.GONE);
                countHide++;
            }

            if (!TextUtils.isEmpty(info.excess)) {
                groupInsuranceExcess.setVisibility(View.VISIBLE);
                tvInsuranceExcess.setText(info.excess);
            } else {
                groupInsuranceExcess.setVisibility(View.GONE);
                countHide++;
            }

            // The discount shows only when both name and value are present; one alone hides the
            // whole group.
            if (!TextUtils.isEmpty(info.corporateDiscountName) && !TextUtils.isEmpty(info.corporateDiscountValue)) {
                groupInsuranceDiscount.setVisibility(View.VISIBLE);
                tvInsuranceDiscountName.setText(info.corporateDiscountName);
                tvInsuranceDiscountValue.setText(info.corporateDiscountValue);
            } else {
                groupInsuranceDiscount.setVisibility(View.GONE);
                countHide++;
            }

            // The bill row needs both amount and label; the company name is not checked and is set
            // as it is.
            if (!TextUtils.isEmpty(info.billAmount) && !TextUtils.isEmpty(info.billLabel)) {
                groupInsuranceAIAHomeBaseFees.setVisibility(View.VISIBLE);

                tvInsuranceAIAHomeBaseBillTitle.setText(info.billLabel);
                tvInsuranceAIAHomeBaseBillCompany.setText(info.billCompanyName);
                tvInsuranceAIAHomeBaseBillAmount.setText(info.billAmount);
            } else {
                groupInsuranceAIAHomeBaseFees.setVisibility(View.GONE);
                countHide++;
            }

            // Hide main view if all items above are hidden
            if (countHide == 5) {
                // The outer group is set GONE here and shown again below when any row is visible.
                groupInsurancePaymentInfo.setVisibility(View.GONE);
            } else {
                // Set explicitly so a holder that was hidden on an earlier bind shows again.
                groupInsurancePaymentInfo.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Shows the voucher delivery row when a voucher exists; with null the row is hidden.
         */
        void onBind(VoucherDelivery voucherDelivery, double deliveryCharge) {
            if (voucherDelivery != null) {
                rlGroupVoucherDelivery.setVisibility(View.VISIBLE);
                tvVoucherDeliveryName.setText(itemView.getContext().getString(R.string.delivery_charge_benefit));
                // Shows the smaller of the voucher amount and the delivery charge. A 5.0 voucher
                // against a 3.0 charge gives 3.0, a 2.0 voucher gives 2.0, and equal values take
                // the voucher amount.
                double amount = voucherDelivery.getVoucherShippingAmount() > deliveryCharge ? deliveryCharge : voucherDelivery.getVoucherShippingAmount();
                // Number formatting is left to Utility.getMoneyFormatted; this line only adds the
                // surrounding parentheses.
                tvVoucherDeliveryValue.setText("(" + Utility.getMoneyFormatted(amount) + ")");
            } else {
                rlGroupVoucherDelivery.setVisibility(View.GONE);
            }
        }
    }
}
