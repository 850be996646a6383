/*
 * Shows one numbered line of a payment method's info in a nested FlexibleAdapter list. It keeps
 * the text it was created with, and bindViewHolder writes the row's 1-based number followed by a
 * dot, plus the text, into views bound by ButterKnife.
 */
package com.project.WhiteCoat.presentation.adapter.item.payment_method;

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

public class PaymentInfoItem extends AbstractFlexibleItem<PaymentInfoItem.ViewHolder> {
    String content;

    public PaymentInfoItem(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_info;
    }

    /**
     * True only for a String equal to the stored text, so another PaymentInfoItem never counts as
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
        // The adapter position becomes a 1-based label: position 2 gives "3.".
        holder.tvTitle.setText((1 + position) + ".");
        holder.tvContent.setText(content);
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
