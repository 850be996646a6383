/*
 * Shows one address prediction as a selectable row in a FlexibleAdapter list. Each bind writes the
 * prediction's address text and sets a click handler on the select view. That handler reports the
 * prediction and its bind-time position to an optional listener set through
 * setSearchAddressResultListener.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.AddressPredictionInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SearchAddressResultItem extends AbstractFlexibleItem<SearchAddressResultItem.ViewHolder> {

    private AddressPredictionInfo predictionInfo;
    /**
     * Stays null until the setter runs; until then, clicks do nothing.
     */
    private SearchAddressResultListener listener;

    public SearchAddressResultItem(AddressPredictionInfo predictionInfo) {
        this.predictionInfo = predictionInfo;
    }

    public void setSearchAddressResultListener(SearchAddressResultListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object object) {
        // Items are equal only when they wrap the same prediction object, not merely an equal one.
        return object instanceof SearchAddressResultItem && ((SearchAddressResultItem) object).predictionInfo == this.predictionInfo;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.textAddress.setText(predictionInfo.getAddressString());
        // A new handler replaces the old one on each bind, so a recycled row reports this item.
        // The listener is read at click time, so one set after binding still receives clicks.
        holder.textSelect.setOnClickListener(view -> {
            if (listener != null) listener.onSearchAddressResultSelected(predictionInfo, position);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_address_search_result;
    }

    /**
     * Not static, so each holder keeps a reference to the item instance that created it.
     */
    class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.text_select)
        TextView textSelect;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            butterknife.ButterKnife.bind(this, view);
        }
    }

    public interface SearchAddressResultListener {
        void onSearchAddressResultSelected(AddressPredictionInfo predictionInfo, int pos);
        void onProceedWithoutAddressResultSelected();
    }
}
