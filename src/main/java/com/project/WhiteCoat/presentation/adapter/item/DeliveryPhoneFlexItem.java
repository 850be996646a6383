/*
 * Shows a delivery phone number for editing as a list row, with its country label next to it.
 * bindViewHolder fills both views from the constructor values and connects two paths back to
 * OnDeliPhoneListener. When the phone field loses focus, the keyboard is hidden and the trimmed
 * text is reported. Tapping the country label asks the listener to choose a country and passes it
 * a callback that writes the chosen name into the label. The item keeps only the initial values;
 * later edits live in the views and in the listener.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DeliveryPhoneFlexItem extends AbstractFlexibleItem<DeliveryPhoneFlexItem.ViewHolder> {
    String phone;
    String phoneCountryName;
    OnDeliPhoneListener listener;

    public DeliveryPhoneFlexItem(OnDeliPhoneListener listener, String phone, String phoneCountryName) {
        this.listener = listener;
        this.phone = phone;
        this.phoneCountryName = phoneCountryName;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.tvUpdateCountryCode.setText(phoneCountryName);
        holder.etUpdatePhone.setText(phone);
        // Gaining focus brings up the soft keyboard. Losing focus hides it and then reports the
        // field's current text.
        holder.etUpdatePhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (v.isFocused()) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Example: a field holding "  91234567 " is reported as "91234567", and an empty
                // field is reported as "".
                listener.onLostFocusDeliPhone(holder.etUpdatePhone.getText().toString().trim());
            }
        });
        // The callback writes into this holder, so the listener should call onChange while the
        // holder still shows this row. Only the label changes: phoneCountryName keeps its
        // constructor value, so a later bind shows the original name again.
        holder.tvUpdateCountryCode.setOnClickListener(v -> listener.onTvUpdateCountryCodeClick(new ChangePhoneCountryCodeCallback() {
            @Override
            public void onChange(String phoneCountryName) {
                holder.tvUpdateCountryCode.setText(phoneCountryName);
            }
        }));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_delivery_phone;
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tvUpdateCountryCode)
        TextView tvUpdateCountryCode;
        @BindView(R.id.etUpdatePhone)
        EditText etUpdatePhone;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * onLostFocusDeliPhone receives the trimmed phone text each time the field loses focus.
     * onTvUpdateCountryCodeClick receives a callback to report the chosen country name back to the
     * row.
     */
    public interface OnDeliPhoneListener {
        void onLostFocusDeliPhone(String phone);

        void onTvUpdateCountryCodeClick(ChangePhoneCountryCodeCallback callback);
    }

    /**
     * Calling onChange replaces the text of the row's country label with the given name.
     */
    public interface ChangePhoneCountryCodeCallback {
        void onChange(String phoneCountryName);
    }
}
