/*
 * Shows one integer inside a circle, using the item_circle_number layout. The adapter creates a
 * holder whose constructor binds textNumber, and bindViewHolder writes the number as decimal text.
 * Items are identified purely by that number.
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

public class CircleNumberItem extends AbstractFlexibleItem<CircleNumberItem.ViewHolder> {
    private int number;

    public CircleNumberItem(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleNumberItem) {
            // Two items with the same number count as one row, whatever else differs.
            return ((CircleNumberItem) o).number == number;
        }
        return false;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public CircleNumberItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CircleNumberItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // String.valueOf keeps any sign, so -3 shows as "-3".
        holder.textNumber.setText(String.valueOf(number));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_circle_number;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.text_number)
        TextView textNumber;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
