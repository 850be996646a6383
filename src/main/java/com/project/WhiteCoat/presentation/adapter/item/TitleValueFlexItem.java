/*
 * Row item for a FlexibleAdapter list that pairs two fixed strings. The adapter takes the layout
 * from getLayoutRes, which is also the view type. createViewHolder wraps the inflated view with
 * its binding, and bindViewHolder copies title and value into their text views on every bind.
 * Payloads are ignored, so each bind rewrites both texts.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.ItemTitleValueBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One summary row: a title on the left, its value on the right, and a divider below.
 */
public class TitleValueFlexItem extends AbstractFlexibleItem<TitleValueFlexItem.ViewHolder> {
    private final String title;
    private final String value;

    public TitleValueFlexItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Never equal to anything, itself included, so the adapter treats every instance as a distinct
     * row, like the other rows of the order summary.
     */
    @Override
    public boolean equals(Object o) {
        // With no hashCode override and equals always false, diffing never matches an old instance
        // to a new one.
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.binding.tvTitle.setText(title);
        // Both fields are final, so every bind of the same item shows the same text.
        holder.binding.tvValue.setText(value);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_title_value;
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ItemTitleValueBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looked up once per view and kept for all later binds.
            binding = ItemTitleValueBinding.bind(view);
        }
    }
}
