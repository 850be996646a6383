/*
 * Renders one medication reminder as a row grouped under a time-slot header in a FlexibleAdapter
 * list. The adapter calls getLayoutRes for the layout, createViewHolder for a holder whose views
 * ButterKnife binds, and bindViewHolder to fill that holder. bindViewHolder calls resetUI first,
 * so a reused holder starts from a known state. The reminder's selected flag drives both the
 * activated look and whether the taken and skip buttons appear. Clicks on those buttons go to the
 * listener given through setListener, which may be set after construction or never.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.reminder.MedicineReminder;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MedicineReminderItem extends AbstractSectionableItem<MedicineReminderItem.ViewHolder, MedicineReminderSectionItem> {

    private MedicineReminder reminder;
    /**
     * This is optional: while it is null, taps on the action buttons do nothing.
     */
    private MedicineReminderListener listener;

    public MedicineReminderItem(MedicineReminderSectionItem header, MedicineReminder reminder) {
        super(header);
        this.reminder = reminder;
    }

    /**
     * Items compare by their reminders' equals and ignore the header. Two items built from equal
     * reminders therefore count as the same entry even under different headers.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MedicineReminderItem) {
            return ((MedicineReminderItem) obj).reminder.equals(reminder);
        }
        return false;
    }

    public MedicineReminder getReminder() {
        return reminder;
    }

    public void setListener(MedicineReminderListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {

        // Holders are reused for other rows, so defaults are restored first. Every row then starts
        // from the same activated state and view visibility, whatever the holder showed before.
        resetUI(holder);

        Context context = holder.itemView.getContext();

        holder.itemView.setActivated(reminder.selected);

        holder.textMedicineName.setText(reminder.getMedicineName());

        // Known status codes are matched case-insensitively and swapped for localized strings; any
        // other value is shown exactly as received. For example, "missed" becomes the text_missed
        // string and "DONE" becomes the done string.
        String status = reminder.getStatus();
        if (status.equalsIgnoreCase("DONE")) status = context.getString(R.string.done);
        else if (status.equalsIgnoreCase("MISSED")) status = context.getString(R.string.text_missed);
        else if (status.equalsIgnoreCase("PENDING")) status = context.getString(R.string.text_pending);
        holder.textMedicineStatus.setText(status);
        // The colour is chosen from the raw status, not the localized text. DONE gives the success
        // colour and MISSED the rejected colour. Everything else, including PENDING and unknown
        // codes, gets the primary colour.
        if (reminder.getStatus().equalsIgnoreCase("DONE")) {
            holder.textMedicineStatus.setTextColor(ContextCompat.getColor(context, R.color.color_success));
        } else if (reminder.getStatus().equalsIgnoreCase("MISSED")) {
            holder.textMedicineStatus.setTextColor(ContextCompat.getColor(context, R.color.rejected_bg));
        } else {
            holder.textMedicineStatus.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
        }
        holder.textMedicineUnit.setText(reminder.getDosageUnitName());

        // Shows the formatted quantity, a single space, then the unit name. The unit name
        // therefore appears both here and in textMedicineUnit.
        holder.textDosageQuantity.setText(String.format(
                "%s %s",
                Utility.getDecimalFormatted(reminder.getDosageQuantity()),
                reminder.dosageUnitName
        ));

        holder.textInstructions.setText(reminder.instruction);

        // Only the selected reminder shows its action buttons; unselected rows hide the whole
        // group.
        holder.groupButtons.setVisibility(reminder.selected ? View.VISIBLE : View.GONE);

        // The handler reports the position captured when this bind ran, together with true for
        // taken. The skip handler below sends false for the same reminder.
        holder.buttonTaken.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionButtonClick(reminder, true, position);
            }
        });
        holder.buttonSkip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionButtonClick(reminder, false, position);
            }
        });

        holder.imageMedicineChild.setVisibility(reminder.isChildConsultation ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the defaults: not activated, divider and status text visible, child icon and action
     * buttons hidden. bindViewHolder then overrides whatever the reminder requires.
     */
    private void resetUI(ViewHolder holder) {
        holder.itemView.setActivated(false);
        holder.lineMiddle.setVisibility(View.VISIBLE);
        holder.textMedicineStatus.setVisibility(View.VISIBLE);
        holder.imageMedicineChild.setVisibility(View.GONE);
        holder.groupButtons.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_medicine_reminder;
    }

    /**
     * Receives the reminder and whether it was marked taken (true) or skipped (false). It also
     * receives the adapter position as it was at bind time.
     */
    public interface MedicineReminderListener {
        void onActionButtonClick(MedicineReminder newReminder, boolean isDone, int position);
    }

    /**
     * Holds the row's views. Its fields are package-visible so the companion binding class can
     * assign and clear them.
     */
    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.line_middle)
        View lineMiddle;

        @BindView(R.id.text_medicine_name)
        TextView textMedicineName;

        @BindView(R.id.text_medicine_status)
        TextView textMedicineStatus;

        @BindView(R.id.text_medicine_unit)
        TextView textMedicineUnit;

        @BindView(R.id.image_medicine_child)
        ImageView imageMedicineChild;

        @BindView(R.id.text_dosage_quantity)
        TextView textDosageQuantity;

        @BindView(R.id.text_instructions)
        TextView textInstructions;

        @BindView(R.id.button_skip)
        TextView buttonSkip;

        @BindView(R.id.button_taken)
        TextView buttonTaken;

        @BindView(R.id.group_buttons)
        Group groupButtons;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }


}
