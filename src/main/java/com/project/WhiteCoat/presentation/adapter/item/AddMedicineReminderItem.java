/*
 * Renders one prescribed medicine in a FlexibleAdapter list with a button for adding a reminder.
 * Rows come from item_add_medicine_reminder through createViewHolder; bindViewHolder fills in
 * name, formulation and frequency, shows or hides the divider, and either marks the medicine as
 * added or wires the button to the listener. setListener may run after binding, because the
 * listener is read only when the button is clicked.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.PrescriptionInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AddMedicineReminderItem extends AbstractFlexibleItem<AddMedicineReminderItem.ViewHolder> {

    private PrescriptionInfo prescriptionInfo;
    /**
     * Each bind turns the divider visible or gone, never invisible.
     */
    private boolean showDivider;
    private Listener listener;

    public AddMedicineReminderItem(PrescriptionInfo prescriptionInfo, boolean showDivider) {
        this.prescriptionInfo = prescriptionInfo;
        this.showDivider = showDivider;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AddMedicineReminderItem) {
            // Equality rests on PrescriptionInfo.equals, so two items match when their
            // prescriptions do; a null prescription in the other item throws here.
            return (((AddMedicineReminderItem) o).prescriptionInfo.equals(prescriptionInfo));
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

        // setup view data
        holder.textMedicineName.setText(prescriptionInfo.getName());
        holder.textMedicineUnit.setText(prescriptionInfo.getFormulationName());
        holder.textMedicineDosage.setText(prescriptionInfo.frequencyDescription);

        // Only the value 1 counts as reminded; any other value shows the active add button.
        if (prescriptionInfo.isReminded == 1) {
            // Both branches set background, text color, text and click handler, so a recycled row
            // keeps nothing from its previous item; resource 0 removes the background.
            holder.buttonAdd.setBackgroundResource(0);
            holder.buttonAdd.setTextColor(context.getResources().getColor(R.color.textPrimary));
            holder.buttonAdd.setText(R.string.text_added);
            holder.buttonAdd.setOnClickListener(null);
        } else {
            holder.buttonAdd.setBackgroundResource(R.drawable.bg_rect_primarycolor);
            holder.buttonAdd.setTextColor(context.getResources().getColor(R.color.white));
            holder.buttonAdd.setText(R.string.text_add);
            holder.buttonAdd.setOnClickListener(v -> {
                // position is the value captured at this bind, so if rows move without a rebind
                // the listener gets the old index.
                if (listener != null) listener.onAddClick(position, prescriptionInfo);
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_medicine_reminder;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.view_divider)
        View viewDivider;

        @BindView(R.id.text_medicine_name)
        TextView textMedicineName;

        @BindView(R.id.text_medicine_unit)
        TextView textMedicineUnit;

        @BindView(R.id.text_medicine_dosage)
        TextView textMedicineDosage;

        @BindView(R.id.button_add)
        TextView buttonAdd;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    public interface Listener {
        void onAddClick(int position, PrescriptionInfo prescriptionInfo);
    }
}
