/*
 * Row item for a FlexibleAdapter list that shows one field of an InsurancePaymentInfo. The adapter
 * takes the layout from getLayoutRes, which is also the row's view type. It wraps the view in the
 * ViewHolder, then calls bindViewHolder, which reads profileScheme at that moment. A change to the
 * info object after construction therefore shows on the next bind.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.LayoutInsurancePaymentSchemeBinding;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Heading row of a payment summary naming the insurance scheme that covers the order.
 */
public class InsurancePaymentSchemaFlexItem extends AbstractFlexibleItem<InsurancePaymentSchemaFlexItem.ViewHolder> {
    private final InsurancePaymentInfo info;

    public InsurancePaymentSchemaFlexItem(InsurancePaymentInfo info) {
        this.info = info;
    }

    /**
     * Never equal to anything, itself included, like the other rows of the payment summary.
     */
    @Override
    public boolean equals(Object o) {
        // The adapter can never find this row equal to an old one, so it always treats it as new.
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // info is read here rather than in the constructor, so a null info only fails once the row
        // is bound.
        holder.binding.lblInsuranceScheme.setText(info.profileScheme);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_insurance_payment_scheme;
    }

    static class ViewHolder extends FlexibleViewHolder {
        final LayoutInsurancePaymentSchemeBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Bound once per inflated view; later binds reuse the lookup.
            binding = LayoutInsurancePaymentSchemeBinding.bind(view);
        }
    }
}
