/*
 * Shows one day of a date strip as a circle holding a short weekday name and the day of the month,
 * plus an optional marker for a pending daily entry. The holder tints the day circle once, when it
 * is created, using the picker color of the item that created it. bindViewHolder sets the texts
 * and the marker on every bind. Items are equal when their dates are equal.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ViewUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class CircleDateItem extends AbstractFlexibleItem<CircleDateItem.CircleDateVH> {
    private boolean isDailyPending;
    private DateTime date;
    private int pickerColor;

    public CircleDateItem(DateTime date, int pickerColor, boolean isDailyPending) {
        this.date = date;
        this.pickerColor = pickerColor;
        this.isDailyPending = isDailyPending;
    }

    /**
     * Leaves isDailyPending at its default false, so this form always hides the marker.
     */
    public CircleDateItem(DateTime date, int pickerColor) {
        this.date = date;
        this.pickerColor = pickerColor;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleDateItem) {
            CircleDateItem inItem = (CircleDateItem) o;
            // Joda's DateTime.equals also compares chronology and time zone, so the same instant
            // in another zone does not match.
            return inItem.date.equals(this.date);
        }
        return false;
    }

    public DateTime getDate() {
        return date;
    }

    public boolean isDailyPending() {
        return isDailyPending;
    }

    @Override
    public CircleDateVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CircleDateVH(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CircleDateVH holder, int position, List<Object> payloads) {
        // Week day names use the device language only for matching Vietnamese/Indonesian users
        Locale locale = Locale.ENGLISH;
        String language = holder.itemView.getContext().getResources().getConfiguration().locale.getLanguage();
        if (MasterDataUtils.getInstance().isVietnameseUser() && language.equals("vi")
        ) {
            locale = new Locale("vi", "VN");
        } else if (MasterDataUtils.getInstance().isIndonesianUser() && language.equals("in")
        ) {
            locale = new Locale("in", "ID");
        }
        // "EEE" gives the short weekday name in the chosen locale, for example "Mon" in English.
        String title = date.toString("EEE", locale);
        holder.textWeekDay.setText(title);
        holder.textDate.setText(String.valueOf(date.getDayOfMonth()));
        // INVISIBLE rather than GONE keeps the marker's space, so circles line up whether or not
        // it shows.
        holder.imvDailyPending.setVisibility(isDailyPending ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_circle_date;
    }
    /**
     * The class is not static, so the holder can read the enclosing item's pickerColor.
     */
    class CircleDateVH extends FlexibleViewHolder {
        @BindView(R.id.text_weekDay)
        TextView textWeekDay;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.imv_circle)
        ImageView imvDailyPending;

        public CircleDateVH(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // The tint is set only here, not in bindViewHolder. A recycled holder therefore keeps
            // the color of the item that created it, even if a later item has a different
            // pickerColor.
            textDate.setBackgroundTintList(ViewUtil.getSelectedColorStateList(pickerColor, ContextCompat.getColor(itemView.getContext(), R.color.gray10)));
        }
    }
}
