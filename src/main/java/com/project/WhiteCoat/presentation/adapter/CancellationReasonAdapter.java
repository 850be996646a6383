/*
 * Shows cancellation reasons as single-choice radio rows and reports user actions through
 * OnCancellationReasonListener. Each bind first hides the row's optional views, then shows extra
 * content by option type: type 1 adds a description and a call-clinic label, and type 2 adds a
 * text box whose trimmed text is written back into the item. Selection state lives on the
 * CancellationReason objects themselves, so picking one row clears every item in the shared list
 * and redraws all rows.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.RadioView;
import com.project.WhiteCoat.remote.response.cancellation_reason.CancellationReason;

import java.util.List;

public class CancellationReasonAdapter extends RecyclerView.Adapter<CancellationReasonAdapter.ViewHolder> {

    private List<CancellationReason> items;

    private Context mContext;

    /**
     * Every row callback calls this without a null check, so setListener must run before a user
     * can tap a radio or the call-clinic label, or type in the text box.
     */
    private OnCancellationReasonListener listener;

    public CancellationReasonAdapter(Context mContext, List<CancellationReason> items) {

        this.mContext = mContext;
        this.items = items;

    }

    /**
     * Replaces the list and redraws every row. The list reference is kept as given, so later edits
     * to it show on the next bind.
     */
    public void setItems(List<CancellationReason> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnCancellationReasonListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so its callbacks can reach the adapter's items, listener and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rd_item)
        RadioView radio;

        @BindView(R.id.tv_content)
        PrimaryText tvContent;

        @BindView(R.id.tv_description)
        PrimaryText tvDescription;

        @BindView(R.id.tv_label_call_clinic)
        PrimaryText tvCallClinic;

        @BindView(R.id.edt_other)
        EditText edtOther;

        @BindView(R.id.ln_edt_other)
        LinearLayout lnEdtOther;

        Resources mResource;

        TextWatcher otherWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mResource = view.getContext().getResources();

        }

        public void onBind(CancellationReason item) {
            radio.select(item.isSelected());
            tvContent.setText(item.getReasonText());
            // Gives single choice: resetAll clears every item, then only this item takes the new
            // state, and a full redraw makes the other rows show unselected. For example, with A
            // selected, tapping B leaves A false and B true. If the radio reports false, all items
            // end false.
            radio.setListener(selected -> {
                resetAll();
                item.setSelected(selected);
                listener.onSelect(item);
                listener.onCancelUpdate();
                notifyDataSetChanged();
            });
            tvContent.setText(item.getReasonText());
            // Rows are recycled, so every optional view is hidden first and only the branches
            // below turn parts back on.
            tvDescription.setVisibility(View.GONE);
            lnEdtOther.setVisibility(View.GONE);
            tvCallClinic.setVisibility(View.GONE);

            if (item.getOptionType() == 1) {
                tvCallClinic.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setHtmlText(itemView.getContext().getString(R.string.italic, item.getDescription()));
                tvCallClinic.setOnClickListener(view -> listener.onCallClinic());
            }
            // Option type 2 shows a free-text box whose trimmed text is stored on the item. The
            // watcher from the previous bind is removed before a new one is added.
            if (otherWatcher != null) {
                edtOther.removeTextChangedListener(otherWatcher);
                otherWatcher = null;
            }
            if (item.getOptionType() == 2) {
                lnEdtOther.setVisibility(View.VISIBLE);
                // The text is set while no watcher is attached, so restoring the saved reason does
                // not fire afterTextChanged or onCancelUpdate.
                edtOther.setText(item.getReasonCancel());
                otherWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Whitespace-only input is stored as an empty string.
                        item.setReasonCancel(editable.toString().trim());
                        listener.onCancelUpdate();
                    }
                };
                edtOther.addTextChangedListener(otherWatcher);
            }
        }

        /**
         * Clears selection on the whole list, not only on the rows that are visible.
         */
        public void resetAll() {
            for (CancellationReason item : items) {
                item.setSelected(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached;
        // RecyclerView attaches it.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dataItemView = inflater.inflate(R.layout.cancellation_reason_item, parent, false);
        return new ViewHolder(dataItemView);
    }

    public interface OnCancellationReasonListener {
        void onSelect(CancellationReason card);

        void onCancelUpdate();

        void onCallClinic();

    }

}
