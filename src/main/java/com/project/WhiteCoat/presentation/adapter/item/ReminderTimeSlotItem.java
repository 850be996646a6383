/*
 * Row item holding one editable time string for a FlexibleAdapter list. The adapter inflates the
 * layout named by getLayoutRes, wraps it in the ViewHolder and calls bindViewHolder, which copies
 * the current timeSlot into the text view. setTimeSlot only changes the field: the visible text
 * updates only when the adapter binds the row again, so callers must ask the adapter to refresh
 * it.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.ItemReminderTimeslotBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One reminder time, shown as text like "8:00 am"; the reminder form edits it in place.
 */
public class ReminderTimeSlotItem extends AbstractFlexibleItem<ReminderTimeSlotItem.ViewHolder> {
    /**
     * Not final, since the row keeps its identity while its time changes.
     */
    private String timeSlot;

    public ReminderTimeSlotItem(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * Equal only to itself: the time changes while the item stays in the list, and two slots may
     * briefly hold the same time.
     */
    @Override
    public boolean equals(Object o) {
        // Identity equality matches Object's hashCode, so the pair stays consistent without an
        // override.
        return this == o;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Reads the field at bind time, so the last value set before the rebind is the one shown.
        holder.binding.textTimeslot.setText(timeSlot);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_reminder_timeslot;
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ItemReminderTimeslotBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ItemReminderTimeslotBinding.bind(view);
        }
    }
}
