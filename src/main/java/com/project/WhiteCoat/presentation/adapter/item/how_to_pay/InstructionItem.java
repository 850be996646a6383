/*
 * Shows one numbered how-to-pay step in a FlexibleAdapter list. It stores the step text, and on
 * bind writes the step's 1-based number, the text, and a connecting line that is shown on every
 * step except the last.
 */
package com.project.WhiteCoat.presentation.adapter.item.how_to_pay;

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

public class InstructionItem extends AbstractFlexibleItem<InstructionItem.ViewHolder> {
    String content;

    public InstructionItem(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_instruction;
    }

    /**
     * Matches only a String equal to the step text, so another InstructionItem never compares
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            return o.toString().equals(content);
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // The number comes from the adapter position, not from the item, so it follows the row's
        // place in the list: position 0 shows 1.
        holder.tvTitle.setText(position + 1 + "");
        holder.tvContent.setText(content);

        // In a list of 4 items, the row at position 3 is last (4 == 3 + 1), so its line is hidden.
        // INVISIBLE keeps the line's layout space.
        if (adapter.getItemCount() == position + 1) {
            holder.lineMiddle.setVisibility(View.INVISIBLE);
        } else {
            holder.lineMiddle.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.line_middle)
        View lineMiddle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
