/*
 * Shows a single labelled action button as a list cell and forwards its taps to an OnListener
 * given at construction. The layout holds two button styles, and isPrimaryColor picks which one is
 * visible on each bind. Both buttons carry the same label and call the same listener. The
 * two-argument constructor keeps the primary style.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.utils.DebounceClickListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class NextFlexItem extends AbstractFlexibleItem<NextFlexItem.ViewHolder> {

    private String label;
    private OnListener listener;
    /**
     * Defaults to the primary button; only the three-argument constructor can turn it off.
     */
    private boolean isPrimaryColor = true;

    public NextFlexItem(String label, OnListener listener) {
        this.label = label;
        this.listener = listener;
    }

    public NextFlexItem(String label, boolean isPrimaryColor, OnListener listener) {
        this.label = label;
        this.listener = listener;
        this.isPrimaryColor = isPrimaryColor;
    }

    // Every instance is treated as distinct
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {

        // The primary button gets its click handler and label on every bind, even when this bind
        // ends up hiding it.
        holder.tvButton.setOnClickListener(new DebounceClickListener(v -> listener.onClick()));

        holder.tvButton.setText(label);

        // Visibility of tvButton and tvButton1 is set on every bind to match the item's style.
        if (!isPrimaryColor){

            holder.tvButton.setVisibility(View.GONE);
            holder.tvButton1.setVisibility(View.VISIBLE);

            holder.tvButton1.setText(label);
            // The bordered button gets its label and handler only in this branch. In primary style
            // it keeps whatever an earlier bind gave it, but it stays hidden.
            holder.tvButton1.setOnClickListener(new DebounceClickListener(v -> listener.onClick()));
        } else {
            holder.tvButton.setVisibility(View.VISIBLE);
            holder.tvButton1.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_next;
    }

    /**
     * The callback carries no position or item. A caller that shares one listener across several
     * items cannot tell which one was tapped.
     */
    public interface OnListener {
        void onClick();
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.button_add)
        PrimaryButtonNew tvButton;

        @BindView(R.id.btn_add1)
        PrimaryBorderButton tvButton1;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

}
