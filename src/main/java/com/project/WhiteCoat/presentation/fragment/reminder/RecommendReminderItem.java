package com.project.WhiteCoat.presentation.fragment.reminder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.ItemRecommendReminderBinding;
import com.project.WhiteCoat.presentation.adapter.item.MedicineReminderSectionItem;
import com.project.WhiteCoat.remote.request.TakeOrSkipRecReminderRequest;
import com.project.WhiteCoat.remote.response.reminder.RecommendReminder;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * List row for one vitals (recommendation) reminder under its time header. The selected row
 * takes the readings - blood pressure and heart rate, or blood sugar with a note - and sends them
 * with Taken, or skips.
 */
public class RecommendReminderItem extends AbstractSectionableItem<RecommendReminderItem.ViewHolder, MedicineReminderSectionItem> {

    // Recommend type 2 is blood sugar; any other value is blood pressure.
    private static final int TYPE_BLOOD_SUGAR = 2;

    private RecommendReminder reminder;
    private RecommendReminderListener listener;

    public RecommendReminderItem(MedicineReminderSectionItem header, RecommendReminder reminder) {
        super(header);
        this.reminder = reminder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RecommendReminderItem) {
            String id = ((RecommendReminderItem) obj).reminder.getRecommendReminderId();
            return id != null && id.equals(reminder.getRecommendReminderId());
        }
        return false;
    }

    public RecommendReminder getReminder() {
        return reminder;
    }

    public void setListener(RecommendReminderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recommend_reminder;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        ItemRecommendReminderBinding binding = holder.binding;
        Context context = holder.itemView.getContext();
        boolean isBloodSugar = reminder.getRecommendType() == TYPE_BLOOD_SUGAR;

        holder.itemView.setActivated(reminder.getSelected());
        binding.textMedicineName.setText(reminder.getRecommendName());
        binding.tvRecommendMeal.setText(reminder.getInstruction());
        binding.tvSchedule.setText(String.format("%s %s", reminder.getScheduleQuantity(), reminder.getTextUnit()));

        // Same status words and colours as the medicine rows.
        String status = reminder.getStatus();
        int statusColor = R.color.primary_color;
        if ("DONE".equalsIgnoreCase(status)) {
            status = context.getString(R.string.done);
            statusColor = R.color.color_success;
        } else if ("MISSED".equalsIgnoreCase(status)) {
            status = context.getString(R.string.text_missed);
            statusColor = R.color.rejected_bg;
        } else if ("PENDING".equalsIgnoreCase(status)) {
            status = context.getString(R.string.text_pending);
        }
        binding.tvRecommendStatus.setText(status);
        binding.tvRecommendStatus.setTextColor(ContextCompat.getColor(context, statusColor));

        // Readings are entered only on the selected row, the one that is due.
        binding.groupButtons.setVisibility(reminder.getSelected() ? View.VISIBLE : View.GONE);
        binding.lnBloodSugar.setVisibility(isBloodSugar ? View.VISIBLE : View.GONE);
        binding.layoutNote.setVisibility(isBloodSugar ? View.VISIBLE : View.GONE);
        binding.lnStolic.setVisibility(isBloodSugar ? View.GONE : View.VISIBLE);
        binding.lnHeartRate.setVisibility(isBloodSugar ? View.GONE : View.VISIBLE);
        binding.tvBloodUnit.setText(reminder.getBloodSugarUnit() == 1 ? "mmol/L" : "mg/dL");

        binding.buttonTaken.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionButtonClick(createRequest(binding, isBloodSugar, 1));
            }
        });
        binding.buttonSkip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionButtonClick(createRequest(binding, isBloodSugar, 0));
            }
        });
    }

    private TakeOrSkipRecReminderRequest createRequest(ItemRecommendReminderBinding binding, boolean isBloodSugar, int isTaken) {
        TakeOrSkipRecReminderRequest request = new TakeOrSkipRecReminderRequest(reminder);
        request.setIsTaken(isTaken);
        if (isBloodSugar) {
            request.setBloodSugar(binding.edtBloodSugar.getText().toString().trim());
            request.setBloodSugarNote(binding.edtNote.getText().toString().trim());
        } else {
            request.setSystolic(binding.edtSystolic.getText().toString().trim());
            request.setDiastolic(binding.edtDiastolic.getText().toString().trim());
            request.setHeartRate(binding.edtHeartRate.getText().toString().trim());
        }
        return request;
    }

    public interface RecommendReminderListener {
        void onActionButtonClick(TakeOrSkipRecReminderRequest request);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ItemRecommendReminderBinding binding;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ItemRecommendReminderBinding.bind(view);
        }
    }
}
