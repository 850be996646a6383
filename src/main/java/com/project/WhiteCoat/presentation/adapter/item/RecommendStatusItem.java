/*
 * Shows one reminder-history record as a row in a FlexibleAdapter list. The adapter inflates the
 * layout from getLayoutRes and wraps it with createViewHolder, whose ViewHolder gets its views
 * from ButterKnife. It then calls bindViewHolder, which passes the stored history to
 * ViewHolder.onBind. onBind writes the timing and a status label whose colour and border follow
 * the status. Depending on the recommend type, it also shows either heart rate with blood pressure
 * or a blood-sugar reading.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.RecommendReminderHistory;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RecommendStatusItem extends AbstractFlexibleItem<RecommendStatusItem.ViewHolder> {

    private RecommendReminderHistory history;

    public RecommendStatusItem(RecommendReminderHistory history) {
        this.history = history;
    }

    @Override
    public boolean equals(Object object) {
        // Equality is reference identity of the wrapped history, so two items built from distinct
        // but identical history objects are unequal.
        return object instanceof RecommendStatusItem && ((RecommendStatusItem) object).history == this.history;
    }

    public RecommendReminderHistory getHistory() {
        return history;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, RecommendStatusItem.ViewHolder holder, int position, List<Object> payloads) {
        // Position and payloads are ignored; every bind rewrites all fields from history.
        holder.onBind(history);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recommend_status;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.view_container)
        ViewGroup viewContainer;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_status)
        TextView textStatus;

        @BindView(R.id.tv_heart_value)
        TextView tvHeartValue;
        @BindView(R.id.tv_heart_unit)
        TextView tvHeartUnit;

        @BindView(R.id.tv_blood_value)
        TextView tvBloodValue;
        @BindView(R.id.tv_blood_unit)
        TextView tvBloodUnit;
        @BindView(R.id.tv_blood_sugar_meal)
        TextView textBloodSugarMeal;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding right after super fills the annotated fields before any onBind call uses
            // them.
            ButterKnife.bind(this, view);
        }

        public void onBind(RecommendReminderHistory history) {
            textTime.setText(history.getTiming());
            Context context = itemView.getContext();
            // Status 1 shows the fixed done string in green. Any other status shows the record's
            // own status name, in red when it is MISSED in any letter case and in grey otherwise.
            if (history.getStatus() == 1) {
                textStatus.setText(R.string.done);
                textStatus.setTextColor(context.getResources().getColor(R.color.color_success));
                viewContainer.setBackgroundResource(R.drawable.shape_round_rect_stroke_green_dk);
            } else {
                textStatus.setText(history.getStatusName());
                if (history.getStatusName().equalsIgnoreCase("MISSED")) {
                    textStatus.setTextColor(context.getResources().getColor(R.color.rejected_bg));
                    viewContainer.setBackgroundResource(R.drawable.shape_round_rect_stroke_red_dk);
                } else {
                    textStatus.setTextColor(context.getResources().getColor(R.color.grey4_color));
                    viewContainer.setBackgroundResource(R.drawable.shape_round_rect_gray_lt);
                }

            }
            // Type 1 shows heart rate and blood pressure; any other type shows blood sugar
            if (history.getRecommendType() == 1) {
                // Visibility is set in both branches because a recycled holder may last have shown
                // the other type.
                tvHeartValue.setVisibility(View.VISIBLE);
                tvHeartUnit.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the meal label's space, while the blood-sugar branch uses GONE
                // to collapse the heart views.
                textBloodSugarMeal.setVisibility(View.INVISIBLE);
                if (Utility.isNotEmpty(history.getHeartRate())) {
                    tvHeartValue.setText(history.getHeartRate());
                } else {
                    tvHeartValue.setText("-");
                }

                // Blood pressure shows "-" only when both parts are empty. A missing part becomes
                // 0, so systolic "120" with no diastolic gives "120/0", and diastolic "80" alone
                // gives "0/80".
                String bloodPressure = "-";
                if (Utility.isNotEmpty(history.getSystolic()) || Utility.isNotEmpty(history.getDiastolic())) {
                    String systolic = "0";
                    if (Utility.isNotEmpty(history.getSystolic())) systolic = history.getSystolic();
                    if (Utility.isNotEmpty(history.getDiastolic()))
                        bloodPressure = systolic + "/" + history.getDiastolic();
                    else bloodPressure = systolic + "/0";
                }
                tvBloodValue.setText(bloodPressure);
                // The pressure unit comes from a string resource, while the blood-sugar units
                // below are fixed literals.
                tvBloodUnit.setText(context.getString(R.string.mmHg));
            } else {
                // Any unit id other than 2 keeps this default.
                String blood_unit = "mmol/L";
                tvHeartValue.setVisibility(View.GONE);
                tvHeartUnit.setVisibility(View.GONE);
                if (Utility.isNotEmpty(history.getBloodSugar())) {
                    // The parsed number only decides between the text and "-": "0" or "0.0" shows
                    // "-", while "5.6" shows the original string unchanged.
                    float lastBloodSugar = Float.parseFloat(history.getBloodSugar());
                    tvBloodValue.setText(lastBloodSugar != 0 ? history.getBloodSugar() : "-");
                } else {
                    tvBloodValue.setText("-");
                }
                // Unit id 2 is mg/dL
                if (history.getBloodSugarUnit() == 2) {
                    blood_unit = "mg/dL";
                }
                tvBloodUnit.setText(blood_unit);
                // State 1 is pre-meal, 2 is post-meal
                if (history.getBloodSugarState() == 1) {
                    textBloodSugarMeal.setText(itemView.getContext().getString(R.string.premeal));
                    textBloodSugarMeal.setVisibility(View.VISIBLE);
                } else if (history.getBloodSugarState() == 2) {
                    textBloodSugarMeal.setText(itemView.getContext().getString(R.string.postmeal));
                    textBloodSugarMeal.setVisibility(View.VISIBLE);
                } else {
                    // States other than 1 and 2 hide the meal label but keep its space.
                    textBloodSugarMeal.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
