/*
 * Supplies a FlexibleAdapter row for sending an invitation. On bind it colors the add text blue or
 * red depending on the flag from the constructor. It also makes the whole row call the listener's
 * onInvite when tapped; the listener comes from whoever creates the item and is called on every
 * tap.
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

public class InvitationFlexItem extends AbstractFlexibleItem<InvitationFlexItem.ViewHolder> {

    OnInvitationListener listener;
    /**
     * Chooses R.color.blue when true and R.color.red1 otherwise; read on each bind.
     */
    boolean isBlue = false;

    public InvitationFlexItem(boolean isBlue, OnInvitationListener listener) {
        this.listener = listener;
        this.isBlue = isBlue;
    }

    /**
     * Always false, so the adapter treats each instance as distinct.
     */
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public InvitationFlexItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new InvitationFlexItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, InvitationFlexItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvAdd.setTextColor(holder.itemView.getContext().getResources().getColor(isBlue ? R.color.blue : R.color.red1));
        // The listener is set on itemView, not tvAdd, so a tap anywhere on the row invites;
        // rebinding replaces the previous listener.
        holder.itemView.setOnClickListener(view -> listener.onInvite());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invitation;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.family_information_btnAdd)
        TextView tvAdd;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback with no arguments, invoked once per tap on the row.
     */
    public interface OnInvitationListener {
        void onInvite();
    }
}
