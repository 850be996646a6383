/*
 * Shows the time blocks of a TimeSlotResponse as tappable slots, taken from its online list or its
 * walk-in list depending on onlineConsult. Tapping a block that is not booked stores it as
 * selectedBlock and reports it to OnTimeSlotListener. All rows are then rebound, so only that
 * block gets the selected tint. setTimeSlot and setOnlineConsult clear the selection and refresh.
 * setOnlineConsultOnly switches the list without clearing or refreshing. Booked blocks are drawn
 * grey and ignore taps.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeBlock;
import com.project.WhiteCoat.remote.response.appointment_schedule.TimeSlotResponse;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.ViewHolder> {
    private Context mContext;
    /**
     * While timeSlot is null the count is zero. Once it is set, the list for the current mode must
     * be non-null.
     */
    public TimeSlotResponse timeSlot;
    private boolean onlineConsult = true;
    private OnTimeSlotListener listener;
    /**
     * The selection is matched by identity, so only the same TimeBlock object is drawn as
     * selected.
     */
    private TimeBlock selectedBlock = null;
    /**
     * Null means the selected tint falls back to the primary colour.
     */
    private Integer selectedColor = null;

    public TimeSlotAdapter(Context mContext) {
        this.mContext=mContext;
    }

    public void setListener(OnTimeSlotListener listener) {
        this.listener = listener;
    }

    public void setTimeSlot(TimeSlotResponse timeSlot) {
        this.selectedBlock = null;
        this.timeSlot = timeSlot;
        notifyDataSetChanged();
    }

    public void setOnlineConsult(boolean onlineConsult) {
        this.selectedBlock = null;
        this.onlineConsult = onlineConsult;
        notifyDataSetChanged();
    }

    /**
     * This does not clear the selection or notify. A selection from the other list can therefore
     * stay stored, and rows keep showing the old list until the caller refreshes.
     */
    public void setOnlineConsultOnly(boolean onlineConsult) {
        this.onlineConsult = onlineConsult;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new ViewHolder(layoutInflater.inflate(R.layout.item_time_slot, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeBlock item;
        // The position indexes the same list that getItemCount sized, so both methods must see the
        // same mode.
        if (onlineConsult) {
            item = timeSlot.getOnline().get(position);
        } else {
            item = timeSlot.getWalkin().get(position);
        }
        holder.onBind(item, selectedBlock);
        // The listener must be set before a free slot is tapped. notifyDataSetChanged rebinds
        // every row, so the previously selected row loses its tint.
        holder.itemView.setOnClickListener(view -> {
            if (!item.isBooked()) {
                selectedBlock = item;
                listener.onSelectTimeSlot(item);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (timeSlot == null) {
            return 0;
        }
        if (onlineConsult) {
            return timeSlot.getOnline().size();
        } else {
            return timeSlot.getWalkin().size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_slot)
        PrimaryText tvTimeSlot;
        @BindView(R.id.ln_group)
        LinearLayout lnGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(TimeBlock item, TimeBlock selectedBlock) {
            tvTimeSlot.setText(item.getTime());
            // A booked block gets the grey background, and its tint is cleared so the grey
            // drawable shows unchanged.
            if (item.isBooked()) {
                tvTimeSlot.setPrimaryTextColor(R.color.divider2);
                lnGroup.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                        R.drawable.bg_rounded_rect_gray_disable_light4, null));
                lnGroup.setBackgroundTintList(null);
            } else {
                // The background is reset on every bind because a booked row may have replaced it
                // with the grey drawable. The tint then marks the block as selected or not.
                lnGroup.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                // This is an identity check against the adapter's selectedBlock, which is null
                // after setTimeSlot or setOnlineConsult.
                setSelected(selectedBlock == item);
            }
        }

        public void setSelected(boolean isSelected) {
            tvTimeSlot.setPrimaryTextColor(R.color.grey4_color);
            if (isSelected) {
                // For example, after setSelectedColor(Color.GREEN) the selected slot is tinted
                // green. If it was never called, the slot uses the primary colour.
                int bgColor = selectedColor == null ? ContextCompat.getColor(getContext(), R.color.primary_color) : selectedColor;
                lnGroup.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            } else {
                // Free blocks that are not selected share the hint colour tint.
                lnGroup.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.et_text_hint_color)));
            }
        }

        private Context getContext() {
            return itemView.getContext();
        }
    }

    public interface OnTimeSlotListener {
        void onSelectTimeSlot(TimeBlock data);
    }
}
