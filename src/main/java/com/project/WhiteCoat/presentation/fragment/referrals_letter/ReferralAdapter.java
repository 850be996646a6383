/*
 * Lists referral letter documents in a RecyclerView, one row per item, each labeled with its
 * specialist's type. Rows are inflated from one layout, and each holder binds its label view when
 * created. A tap on a row passes its document to the listener given to the constructor.
 */
package com.project.WhiteCoat.presentation.fragment.referrals_letter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;

import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {

    private OnReferralListener mListener;
    private Context                   mContext;
    private List<ReferralLetterDocument> referrals;

    public ReferralAdapter(Context mContext, List<ReferralLetterDocument> referrals, OnReferralListener listener) {
        this.mContext = mContext;
        // The given list itself is kept, not a copy, so the row count and contents follow that
        // list.
        this.referrals = referrals;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.referral_letter_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(referrals.get(position));
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    /**
     * The class is not static, so each holder can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_referral_label)
        TextView tvReferralLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The specialist's type fills the "referral for" label; with no specialist it is empty.
         */
        public void onBind(ReferralLetterDocument item) {
            tvReferralLabel.setText(
                    itemView.getContext()
                            .getResources()
                            .getString(R.string.referral_for, item.getSpecialist() != null ? item.getSpecialist().getType() : "")
            );
            // The listener is set on each bind, so a recycled row reports the item it now shows.
            itemView.setOnClickListener(v -> {
                mListener.onLoadDocument(item);
            });
        }
    }

    public interface OnReferralListener {
        void onLoadDocument(ReferralLetterDocument item);
    }
}
