/*
 * Shows a single delivery address as a list row, with a "change" text that calls the
 * OnAddressListenr passed to the constructor when tapped. Binding only writes the stored address
 * and sets the click handler. Choosing a new address is left entirely to the listener.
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

public class DeliveryAddressFlexItem extends AbstractFlexibleItem<DeliveryAddressFlexItem.ViewHolder> {

    /**
     * Called on every tap of the change-address text, so it must not be null by the time the row
     * can be tapped.
     */
    OnAddressListenr listenr;
    String address;

    public DeliveryAddressFlexItem(OnAddressListenr listenr, String address) {
        this.listenr = listenr;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {

        return o instanceof DeliveryAddressFlexItem ? false : false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvAddress.setText(address);
        // onChanged takes no arguments, so the receiver must get the new address itself. This
        // item's address field is not updated here.
        holder.tvChangeAddress.setOnClickListener(v -> listenr.onChanged());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_delivery_address;
    }

    /**
     * ButterKnife.bind fills both fields from the row view in the constructor.
     */
    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_change_address)
        TextView tvChangeAddress;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddressListenr {

        void onChanged();
    }
}
