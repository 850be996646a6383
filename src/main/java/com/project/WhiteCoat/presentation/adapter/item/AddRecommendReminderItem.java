/*
 * Renders one recommended health reminder in a FlexibleAdapter list, labeled either as blood sugar
 * or as blood pressure and heart rate, with an add button. createViewHolder and getLayoutRes build
 * the row from item_add_recommend_reminder. bindViewHolder sets the divider, the label and the
 * button state, and a click on an active button calls the listener set through setListener with
 * the bound position and the booking.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.reminder.ReminderRecBooking;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AddRecommendReminderItem extends AbstractFlexibleItem<AddRecommendReminderItem.ViewHolder> {
    private boolean showDivider;
    private ReminderRecBooking recommendReminder;
    private AddRecommendReminderItem.Listener listener;

    public AddRecommendReminderItem(ReminderRecBooking recommendReminder, boolean showDivider) {
        this.recommendReminder = recommendReminder;
        this.showDivider = showDivider;
    }

    public void setListener(AddRecommendReminderItem.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        // Matches another AddRecommendReminderItem or a ReminderRecBooking by recommend id,
        // and throws if the compared id is null.
        if (this == o) return true;
        if (o instanceof AddRecommendReminderItem) {
            // Here equals is called on this item's id, so a null id on this side throws; the
            // branch below calls it on the other booking's id instead.
            return recommendReminder.getRecommendId().equals(((AddRecommendReminderItem) o).recommendReminder.getRecommendId());
        }
        // An item counts as equal to a bare booking with the same recommend id;
        // ReminderRecBooking.equals is not consulted, so the reverse comparison may differ.
        if (o instanceof ReminderRecBooking) {
            return (((ReminderRecBooking) o).getRecommendId().equals(recommendReminder.getRecommendId()));
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.viewDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // Any recommendation that is not blood sugar gets the blood pressure and heart rate label.
        if (recommendReminder.isBloodSugar()) {
            holder.tvRecommendName.setText(context.getString(R.string.blood_sugar));
        } else {
            holder.tvRecommendName.setText(context.getString(R.string.blood_presure_heart_rate));
        }

        // Only 1 counts as reminded. Both branches set all four button properties, so a recycled
        // row loses an old click handler; resource 0 clears the background.
        if (recommendReminder.getIsReminded() == 1) {
            holder.buttonAdd.setBackgroundResource(0);
            holder.buttonAdd.setTextColor(context.getResources().getColor(R.color.textPrimary));
            holder.buttonAdd.setText(R.string.text_added);
            holder.buttonAdd.setOnClickListener(null);
        } else {
            holder.buttonAdd.setBackgroundResource(R.drawable.bg_rect_primarycolor);
            holder.buttonAdd.setTextColor(context.getResources().getColor(R.color.white));
            holder.buttonAdd.setText(R.string.text_add);
            holder.buttonAdd.setOnClickListener(v -> {
                // The listener is read at click time, so a null listener makes the tap do nothing;
                // position is the value from this bind.
                if (listener != null) listener.onAddClick(position, recommendReminder);
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_recommend_reminder;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.view_divider)
        View viewDivider;

        @BindView(R.id.text_recommend_name)
        TextView tvRecommendName;

        @BindView(R.id.button_add)
        TextView buttonAdd;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    public interface Listener {
        void onAddClick(int position, ReminderRecBooking recommendReminder);
    }
}
