/*
 * Shows one plain string as a row in a FlexibleAdapter list, using the simple_text_item layout.
 * The adapter creates the ViewHolder, which binds its single TextView, and bindViewHolder writes
 * the stored text into it. Two items are equal when their texts match exactly.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FlexibleSimpleItem extends AbstractFlexibleItem<FlexibleSimpleItem.ViewHolder> {

    private String text;

    public FlexibleSimpleItem(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // The comparison is case-sensitive, so "Fever" and "fever" are different items. An object
        // of any other class is never equal.
        if(o instanceof FlexibleSimpleItem) {
            FlexibleSimpleItem inItem = (FlexibleSimpleItem) o;
            return inItem.text.equals(this.text);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_text_item;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {
        holder.tvText.setText(text);
    }

    static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.text)
        TextView tvText;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
