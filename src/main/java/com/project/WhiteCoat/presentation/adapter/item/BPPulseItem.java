/*
 * Shows one reading with its title, value, unit and icon in a FlexibleAdapter list, tinted either
 * blue or in the primary color. BPPulseModel carries the data: title and unit as string resource
 * ids, value as text, and two drawable ids, of which bindViewHolder uses the blue one when isBlue
 * is set. createViewHolder and getLayoutRes build the rows from item_bp_pulse.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BPPulseItem extends AbstractFlexibleItem<BPPulseItem.ViewHolder> {
    BPPulseModel item;
    /**
     * True selects R.color.blue and the blue icon; false selects R.color.primary_color and the
     * regular icon.
     */
    boolean isBlue;

    public BPPulseItem(BPPulseModel item, boolean isBlue) {
        this.item = item;
        this.isBlue = isBlue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BPPulseItem) {
            // Compares title resource ids with ==, which is fine for int values. It matches other
            // BPPulseItem objects by their model's title.
            return ((BPPulseItem) obj).item.getTitle() == this.item.getTitle();
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Resources res = holder.itemView.getContext().getResources();
        // getTitle and getUnit go to setText(int), which looks them up as string resources, so
        // both must be set to real ids before binding; the starting value 0 is not a valid
        // resource and makes setText throw.
        holder.tvTitle.setText(item.getTitle());
        holder.tvUnit.setText(item.getUnit());
        holder.tvValue.setText(item.getValue());
        // The title keeps its layout color; only the value and unit are tinted.
        holder.tvValue.setTextColor(res.getColor(isBlue ? R.color.blue : R.color.primary_color));
        holder.tvUnit.setTextColor(res.getColor(isBlue ? R.color.blue : R.color.primary_color));
        holder.tvValue.setTextColor(res.getColor(!isBlue ? R.color.primary_color : R.color.blue));
        holder.imvIcon.setImageResource(isBlue ? item.getImageIdBlue() : item.getImageId());

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bp_pulse;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.imv_icon)
        ImageView imvIcon;

        @BindView(R.id.tv_value)
        TextView tvValue;

        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Filled only through setters; with a no-argument constructor, every field starts at 0 or null
     * until it is set.
     */
    public static class BPPulseModel {
        /**
         * A string resource id, and the value that equals compares, so two items with the same
         * title count as equal whatever their values.
         */
        int title;
        String value;
        int unit;
        int imageId;
        int imageIdBlue;

        public BPPulseModel() {
        }

        public void setTitle(int title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public void setImageIdBlue(int imageIdBlue) {
            this.imageIdBlue = imageIdBlue;
        }

        public int getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public int getUnit() {
            return unit;
        }

        public int getImageId() {
            return imageId;
        }

        public int getImageIdBlue() {
            return imageIdBlue;
        }
    }

}
