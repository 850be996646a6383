/*
 * Displays a grand-total value as one row in a FlexibleAdapter list, using the item_grand_total
 * layout. The value arrives already formatted as a String and is set into the row's price TextView
 * unchanged on each bind. No arithmetic or currency formatting happens here. Items are equal when
 * their value strings match exactly.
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

public class GrandTotalFlexItem extends AbstractFlexibleItem<GrandTotalFlexItem.ViewHolder> {

    /**
     * Shown exactly as given.
     */
    String value;

    public GrandTotalFlexItem(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // This is plain string equality, so "10.00" and "10.0" count as different totals even
        // though the amounts are the same.
        if(o instanceof GrandTotalFlexItem) {
            GrandTotalFlexItem inItem = (GrandTotalFlexItem) o;
            return inItem.value.equals(this.value);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_grand_total;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {
        holder.tvPrice.setText(value);
    }

    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_value)
        TextView tvPrice;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
