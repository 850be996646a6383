/*
 * Feeds a list of address locations to an AutoCompleteTextView dropdown, one text row per entry.
 * Tapping a row puts its name into the text view, passes the entry to the listener, and closes the
 * dropdown. A null list counts as empty, and item lookups on it return null.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.AddressLocationVN;

import java.util.List;

public class AddressVNListAdapter extends ArrayAdapter<AddressLocationVN> {
    Context context;
    /**
     * The same list is handed to the ArrayAdapter superclass, while the count and item overrides
     * read it directly.
     */
    private List<AddressLocationVN> addressList;
    private AutoCompleteTextView autoCompleteTextView;


    private AddressVNListener listener;

    public AddressVNListAdapter(Context context, List<AddressLocationVN> addressList, AutoCompleteTextView autoCompleteTextView, AddressVNListener listener) {
        super(context, R.layout.string_list_detail, addressList);
        this.addressList = addressList;
        this.context = context;
        this.autoCompleteTextView = autoCompleteTextView;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return addressList != null ? addressList.size() : 0;
    }

    @Override
    public AddressLocationVN getItem(int pos) {
        return addressList != null ? addressList.get(pos) : null;
    }

    @Override
    public long getItemId(int pos) {
        // The row id is just its position.
        return pos;
    }

    @SuppressLint({"ViewHolder", "SetTextI18n"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View layout;

        // convertView is reused when given and a row is inflated only when it is absent; no holder
        // is cached, so the label is looked up on every call.
        if (convertView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.string_list_detail, null);
        } else {
            layout = convertView;
        }

        TextView attName = layout.findViewById(R.id.lblText);

        if (addressList != null && addressList.size() > 0) {
            final AddressLocationVN addressInfo = addressList.get(position);
            attName.setText(addressInfo.getName());
            // LinkMovementMethod makes any link spans in the name respond to taps.
            attName.setMovementMethod(LinkMovementMethod.getInstance());

            // The click goes to the label itself. Touch focus is turned off before the text is
            // set, and the dropdown is dismissed only after the listener has run.
            attName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    autoCompleteTextView.setFocusableInTouchMode(false);
                    autoCompleteTextView.setText(addressInfo.getName());
                    listener.selectedAddress(addressInfo);
                    autoCompleteTextView.dismissDropDown();
                }
            });
        }
        return layout;
    }

    public interface AddressVNListener {
        void selectedAddress(AddressLocationVN address);
    }
}
