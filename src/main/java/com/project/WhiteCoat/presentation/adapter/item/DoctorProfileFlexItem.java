/*
 * Row item for a FlexibleAdapter list. The adapter reads getLayoutRes, which also serves as the
 * row's view type, and inflates that layout. It then asks createViewHolder to wrap the view, and
 * calls bindViewHolder each time the row is shown. Binding copies the two strings into their text
 * views. Payloads are ignored, so every bind is a full one.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.ItemDoctorProfileBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One section of a doctor's profile: a heading such as the qualifications label, with the text
 * under it.
 */
public class DoctorProfileFlexItem extends AbstractFlexibleItem<DoctorProfileFlexItem.ViewHolder> {
    private final String title;
    private final String content;

    public DoctorProfileFlexItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Never equal to anything, itself included, so the adapter treats every section as a distinct
     * row.
     */
    @Override
    public boolean equals(Object o) {
        // hashCode is not overridden; with equals always false, the adapter never matches an old
        // row to a new one.
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.binding.tvTitle.setText(title);
        holder.binding.tvContent.setText(content);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_doctor_profile;
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ItemDoctorProfileBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is looked up once per inflated view and reused on every later bind of
            // that holder.
            binding = ItemDoctorProfileBinding.bind(view);
        }
    }
}
