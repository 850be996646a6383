/*
 * A FlexibleAdapter row that shows four price strings. The item keeps the strings given to its
 * constructor. The adapter inflates getLayoutRes and passes the view to createViewHolder, whose
 * holder gets its text views from ButterKnife. bindViewHolder then copies the strings into those
 * views, using ppnPercent only as a format argument of a string resource.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PriceInfoFlexItem extends AbstractFlexibleItem<PriceInfoFlexItem.ViewHolder> {
    /**
     * Shown exactly as given and never parsed, so callers must pass text that is already formatted
     * for display.
     */
    String exPPNValue, ppnPercent, ppnValue, inclPPNValue;

    public PriceInfoFlexItem(String exPPNValue, String ppnPercent, String ppnValue, String inclPPNValue) {
        this.exPPNValue = exPPNValue;
        this.ppnPercent = ppnPercent;
        this.ppnValue = ppnValue;
        this.inclPPNValue = inclPPNValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PriceInfoFlexItem) {

        }
        return false;
    }


    @Override
    public PriceInfoFlexItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PriceInfoFlexItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PriceInfoFlexItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvExPPN.setText(exPPNValue);
        // ppnPercent fills the format argument of R.string.ppn, so the label's wording comes from
        // the resource. The resources are read through the row view, so the item keeps no Context.
        holder.tvPPN.setText(holder.getContentView().getResources().getString(R.string.ppn, ppnPercent));
        holder.tvPPNValue.setText(ppnValue);
        holder.tvInPPN.setText(inclPPNValue);
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain all four ids the holder binds; if one is missing, the holder
        // cannot be built.
        return R.layout.item_price_info;
    }


    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_total_price)
        TextView tvExPPN;

        @BindView(R.id.tv_ppn)
        TextView tvPPN;

        @BindView(R.id.tv_ppn_value)
        TextView tvPPNValue;

        @BindView(R.id.tv_in_ppn_value)
        TextView tvInPPN;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills the four annotated fields, which bindViewHolder reads without null checks, so
            // this must run before any binding.
            ButterKnife.bind(this, view);
        }


    }
}
