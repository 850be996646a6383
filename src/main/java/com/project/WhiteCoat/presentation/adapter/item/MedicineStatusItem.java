/*
 * Renders one entry of a medication reminder history as a cell showing its time and a coloured
 * status badge. The adapter builds the cell through createViewHolder and fills it in
 * bindViewHolder. The badge's text, colour and background depend only on the history's status code
 * and status name.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.MedicationReminderHistory;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MedicineStatusItem extends AbstractFlexibleItem<MedicineStatusItem.ViewHolder> {

    private MedicationReminderHistory history;

    public MedicineStatusItem(MedicationReminderHistory history) {
        this.history = history;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares by identity. Only an item wrapping the very same history object is equal, even
        // if another history holds identical values.
        return obj instanceof MedicineStatusItem && (((MedicineStatusItem) obj).history == history);
    }

    public MedicationReminderHistory getHistory() {
        return history;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        // No reset step is needed here. Every branch below sets the status text, its colour and
        // the container background, so a reused holder is fully overwritten.
        Context context = holder.itemView.getContext();

        holder.textTime.setText(history.timing);

        // Status code 1 takes precedence over the name: it shows the done text with green styling
        // whatever statusName says.
        if(history.status == 1) {

            holder.textStatus.setText(R.string.done);
            holder.textStatus.setTextColor(context.getResources().getColor(R.color.color_success));
            holder.viewContainer.setBackgroundResource(R.drawable.shape_round_rect_stroke_green_dk);

        } else {

            holder.textStatus.setText(history.statusName);
            // For any other code the name decides. MISSED, in any letter case, gives the missed
            // text with red styling. Every other name, including unknown ones, falls back to the
            // pending text with grey styling. For example, status 0 with name "missed" shows
            // text_missed in the rejected colour.
            if (history.statusName.equalsIgnoreCase("MISSED")) {
                holder.textStatus.setText(R.string.text_missed);
                holder.textStatus.setTextColor(context.getResources().getColor(R.color.rejected_bg));
                holder.viewContainer.setBackgroundResource(R.drawable.shape_round_rect_stroke_red_dk);
            } else {
                holder.textStatus.setText(R.string.text_pending);
                holder.textStatus.setTextColor(context.getResources().getColor(R.color.grey4_color));
                holder.viewContainer.setBackgroundResource(R.drawable.shape_round_rect_gray_lt);
            }

        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_medicine_status;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.view_container)
        ViewGroup viewContainer;

        @BindView(R.id.text_time)
        TextView textTime;

        @BindView(R.id.text_status)
        TextView textStatus;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }


}
