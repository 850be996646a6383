/*
 * Defines a list row for one LogTransaction, showing its patient label, a formatted payment amount
 * and the date it was updated. bindViewHolder reads the wrapped transaction afresh each time, and
 * the holder's three text views are filled by ButterKnife.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.data.LogTransaction;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class LogTransactionItem extends AbstractFlexibleItem<LogTransactionItem.ViewHolder> {

    /**
     * Must be non-null with a non-null patient label, because equals and bindViewHolder
     * dereference both.
     */
    LogTransaction item;

    public LogTransactionItem(LogTransaction item){
        this.item = item;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Two items of this class are equal when their transactions share the same patient label.
        if (o instanceof LogTransactionItem) {
            LogTransactionItem inItem = (LogTransactionItem) o;
            return inItem.item.getPatientLabel().equals(item.getPatientLabel());
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(item.getPatientLabel());
        // The amount text comes from Utility.getMoneyFormatted before any bracketing.
        String tmpAmount = Utility.getMoneyFormatted(item.getPaymentAmount());
        // Transaction type 2 is shown in parentheses
        if (item.getTransactionType() == 2){
            // For type 2, a formatted amount X is shown as (X); every other type shows X alone.
            tmpAmount = "("+tmpAmount+")";
        }
        holder.tvAmount.setText(tmpAmount);
        // getUpdatedOn is parsed with the pattern "yyyy-MM-dd'T'hh:mm:ss", and only the day, month
        // and year are shown.
        holder.tvHint.setText(Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yyyy",item.getUpdatedOn()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_log_transaction;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.tv_hint)
        TextView tvHint;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
