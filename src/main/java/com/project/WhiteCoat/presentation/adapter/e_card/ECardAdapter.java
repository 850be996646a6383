/*
 * Shows a list of e-cards in a RecyclerView with two row layouts. getItemViewType picks the
 * company layout when a card's company name is non-empty and the plain layout otherwise.
 * onCreateViewHolder inflates the matching layout and wraps it in HolderCompany or Holder, and
 * onBindViewHolder passes the card at that position to the holder's onBind. The list is kept by
 * reference and read on every call.
 */
package com.project.WhiteCoat.presentation.adapter.e_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.ecard.EcardResponse;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class ECardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<EcardResponse> items;
    final Context mContext;

    public ECardAdapter(Context mContext, List<EcardResponse> items) {
        this.items = items;
        this.mContext = mContext;
    }

    /**
     * onCreateViewHolder compares the incoming view type with TYPE_COMPANY_ECARD, so these two
     * numbers must stay distinct: 0 marks a company card and 1 any other.
     */
    public static int TYPE_NORMAL_ECARD = 1;
    public static int TYPE_COMPANY_ECARD = 0;

    @Override
    public int getItemViewType(int position) {
        // The layout choice rests only on the company name as judged by Utility.isNotEmpty;
        // membership and policy fields play no part in it.
        if (Utility.isNotEmpty(items.get(position).geteCardCompanyName())) {
            return TYPE_COMPANY_ECARD;
        }
        return TYPE_NORMAL_ECARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_COMPANY_ECARD) {
            View v = inflater.inflate(R.layout.item_ecard_company, parent, false);
            return new HolderCompany(v);
        }
        View v = inflater.inflate(R.layout.item_ecard_new, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type. Any holder that is not a Holder is
        // cast to HolderCompany, which works because onCreateViewHolder creates only these two
        // classes.
        if (holder instanceof Holder) {
            ((Holder) holder).onBind(items.get(position));
        } else {
            ((HolderCompany) holder).onBind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HolderCompany extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_patient_name)
        PrimaryText tvPatientName;
        @BindView(R.id.tv_identity)
        PrimaryText tvIdentity;
        @BindView(R.id.tv_company)
        PrimaryText tvCompany;
        @BindView(R.id.policy_number)
        PrimaryText tvPolicyNumber;
        @BindView(R.id.membership_id)
        PrimaryText membershipId;
        @BindView(R.id.membership_group)
        Group membershipGroup;
        @BindView(R.id.policy_group)
        Group policyGroup;

        public HolderCompany(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void onBind(EcardResponse itemCard) {
            tvPatientName.setText(itemCard.getFullName());
            tvIdentity.setText(itemCard.getMemNricFin());
            tvCompany.setText(itemCard.geteCardCompanyName());

            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // row that showed a membership id for an earlier card would keep showing it for a card
            // without one. When the row is hidden, the old text stays but is not visible.
            if (Utility.isEmpty(itemCard.getMemberShipId())) {
                membershipGroup.setVisibility(View.GONE);
            } else {
                membershipGroup.setVisibility(View.VISIBLE);
                membershipId.setText(itemCard.getMemberShipId());
            }

            // The policy row follows the same show-or-hide rule independently of the membership
            // row, so a card may show either row, both or neither.
            if (Utility.isEmpty(itemCard.getPolicyNumber())) {
                policyGroup.setVisibility(View.GONE);
            } else {
                policyGroup.setVisibility(View.VISIBLE);
                tvPolicyNumber.setText(itemCard.getPolicyNumber());
            }
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_patient_name)
        PrimaryText tvPatientName;
        @BindView(R.id.tv_identity)
        PrimaryText tvIdentity;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The plain layout shows only name and identity.
         */
        void onBind(EcardResponse itemCard) {
            tvPatientName.setText(itemCard.getFullName());
            tvIdentity.setText(itemCard.getMemNricFin());
        }

    }
}
