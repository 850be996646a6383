/*
 * Shows one past consultation from a BookingReminder as a list row. On bind it shows or hides a
 * divider, formats the end date, and shows the prescription count only when there is one. It then
 * builds a "consult with" title with an optional walk-in suffix, sets the diagnosis as HTML, and
 * marks child consultations with an icon. Items are equal when their BookingReminder objects are
 * equal.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.reminder.BookingReminder;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ConsultationMedicationItem extends AbstractFlexibleItem<ConsultationMedicationItem.ViewHolder> {
    private BookingReminder booking;
    private boolean showDivider;

    public ConsultationMedicationItem(BookingReminder booking, boolean showDivider) {
        this.booking = booking;
        this.showDivider = showDivider;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ConsultationMedicationItem) {
            ConsultationMedicationItem inItem = (ConsultationMedicationItem) o;
            return inItem.booking.equals(this.booking);
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        // GONE removes the divider's space entirely, so the caller decides through showDivider
        // which rows are separated.
        holder.viewDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // The end date arrives in "yyyy-MM-dd'T'HH:mm:ss" form and is reshown as "d MMM yy, h:mm
        // aa", which uses a 12-hour clock with an AM/PM marker.
        holder.textDate.setText(Utility.getDateFormat(context, "yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", booking.getConsultantEndDate()));

        // An empty or missing prescription list hides the count. Otherwise its size fills
        // number_medications_pattern, so three prescriptions put 3 into that pattern.
        if (Utility.isNotEmpty(booking.getPrescription())) {
            holder.textMedicationNumber.setVisibility(View.VISIBLE);
            holder.textMedicationNumber.setText(
                    context.getString(R.string.number_medications_pattern, booking.getPrescription().size())
            );
        } else {
            holder.textMedicationNumber.setVisibility(View.GONE);
        }

        String bookingType = "";
        // The match ignores case, so a history type such as "WalkIn" lowercases to "walkin",
        // contains "walk", and adds " - Walk In". An empty type leaves the suffix empty.
        if (!TextUtils.isEmpty(booking.getHistoryType()) && booking.getHistoryType().toLowerCase().contains("walk")) {
            bookingType = " - Walk In";
        }

        // The doctor name and the suffix are the two arguments of text_consult_with.
        String consultTitle = context.getString(R.string.text_consult_with, booking.getDoctorFullName(), bookingType);
        holder.textConsultWithDoctor.setText(consultTitle);
        holder.textDiagnosis.setHtmlText(booking.getDiagnosis());
        // The child icon is removed from layout, not just hidden, for adult consultations.
        holder.imageChild.setVisibility(booking.isChildConsult() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_consultation_medication;
    }

    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.text_date)
        TextView textDate;

        @BindView(R.id.text_medication_number)
        TextView textMedicationNumber;

        @BindView(R.id.text_consult_with_title)
        TextView textConsultWithDoctor;

        @BindView(R.id.text_diagnosis)
        PrimaryText textDiagnosis;

        @BindView(R.id.image_child)
        ImageView imageChild;

        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
