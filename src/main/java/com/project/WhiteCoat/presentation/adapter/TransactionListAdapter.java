/*
 * Feeds a list-type view with rows built from a list of TransactionInfo, one row per entry,
 * showing its name, amount, date and consultation time. The list may be null, in which case the
 * count is 0 and no row is requested. setTransactionInfoList swaps the list without calling any
 * notify method, so rows change only once the caller notifies.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.TransactionInfo;

import java.util.List;

public class TransactionListAdapter extends BaseAdapter {

    Context context;
    int resource = 0;

    private List<TransactionInfo> transactionInfoList;

    public TransactionListAdapter(Context context, List<TransactionInfo> transactionInfoList) {
        this.transactionInfoList = transactionInfoList;
        this.context = context;
    }

    public void setTransactionInfoList(List<TransactionInfo> transactionInfoList) {
        this.transactionInfoList = transactionInfoList;
    }

    @Override
    public int getCount() {
        return transactionInfoList != null ? transactionInfoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return transactionInfoList != null ? transactionInfoList.get(position) : null;
    }

    @Override
    public View getView(int position, View grid, ViewGroup parent) {

        // A recycled row view is reused as is and only a missing one is inflated, which keeps
        // scrolling from building a new layout per row.
        if (grid == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.transaction_list_detail, null);
        }
        TextView lblToalBillPrice = grid.findViewById(R.id.lblToalBillPrice);
        TextView lblDate = grid.findViewById(R.id.lblDate);
        TextView lblRecipientName = grid.findViewById(R.id.lblRecipientName);
        TextView lblDuration = grid.findViewById(R.id.lblDuration);


        if (transactionInfoList != null && transactionInfoList.size() > 0) {
            TransactionInfo transactionInfo = transactionInfoList.get(position);
            // A null entry leaves the labels untouched, so a recycled row keeps the text of
            // whatever position it showed before.
            if (transactionInfo != null) {
                lblRecipientName.setText(transactionInfo.getName());
                lblToalBillPrice.setText(transactionInfo.getAmount());
                lblDate.setText(transactionInfo.getDate());
                lblDuration.setText(transactionInfo.getConsultationTime());
            }
        }

        return grid;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an entry when the list
        // changes.
        return position;
    }
}
