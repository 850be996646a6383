/*
 * Defines a list row that shows a title, a value and a vertical run of text lines given as a list
 * of strings. Each bind rebuilds the lines inside lnTime as new MTextView children, one per
 * string, in list order.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.base_view.MTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MedicationFlexItem extends AbstractFlexibleItem<MedicationFlexItem.ViewHolder> {

    String title;
    String value;
    /**
     * Must be non-null, because binding iterates it. An empty list leaves lnTime with no children.
     */
    List<String> content;
    public MedicationFlexItem(String title, List<String> content, String value){
        this.title = title;
        this.content = content;
        this.value = value;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.tvTitle.setText(title);
        // The value string is shown in the view named tvPrice.
        holder.tvPrice.setText(value);
        // lnTime is cleared first, so a recycled holder shows only the lines of this bind.
        holder.lnTime.removeAllViews();
        for (String item : content){
            // A new view is created on every bind. None are reused across binds because lnTime was
            // emptied above.
            MTextView view = new MTextView(context);
            view.setText(item);
            holder.lnTime.addView(view);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself, so the adapter can match this item to its existing row.
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_title_content_value;
    }

    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.ln_item)
        LinearLayout lnTime;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_value)
        TextView tvPrice;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
