/*
 * Fills an auto-complete drop-down with country names and bolds the first case-insensitive match
 * of the search text in each row. The list passed in is held by reference and read directly by
 * getCount, getItem and getView. Tapping a row's text writes that country's name into the
 * AutoCompleteTextView. It then reports the country to the PopupCallback with the
 * POPUP_SELECTED_COUNTRY code and the index given at construction, and closes the drop-down.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.remote.CountryInfo;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryInfo> {

    int resource = 0;
    private DisplayImageOptions options;
    private Typeface tf = null;
    private Typeface typeFace = null;
    private List<CountryInfo> countryInfos;
    Context context;
    private String searchText;
    private AutoCompleteTextView autoCompleteTextView;
    private PopupCallback popupCallback;
    private int index;

    public CountryAdapter(Context context, List<CountryInfo> objects, String searchText, AutoCompleteTextView autoCompleteTextView, PopupCallback popup, int index) {
        super(context, R.layout.string_list_detail, objects);
        // Kept by reference, so changes the caller makes to this list show up on the next getView.
        this.countryInfos = objects;
        this.searchText = searchText;
        this.context = context;
        this.autoCompleteTextView = autoCompleteTextView;
        this.popupCallback = popup;
        this.index = index;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than a crash.
        return countryInfos != null ? countryInfos.size() : 0;
    }

    @Override
    public CountryInfo getItem(int position) {
        return countryInfos != null ? countryInfos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused as they are, and a row is inflated only when none is offered.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.string_list_detail, null);
        }

        RelativeLayout item = convertView.findViewById(R.id.rowLayout);

        TextView name = convertView.findViewById(R.id.lblText);
        // set values
        if (countryInfos != null && countryInfos.size() > 0) {
            final CountryInfo country = countryInfos.get(position);
            name.setText(country.getName());
            // Setting a movement method makes the TextView keep its text as a Spannable, which the
            // cast on the next line relies on.
            name.setMovementMethod(LinkMovementMethod.getInstance());
            Spannable spannable = (Spannable) name.getText();
            // Both sides are upper-cased, so for "Singapore" and the search "gap",
            // "SINGAPORE".indexOf("GAP") gives 2 and characters 2 to 5 are bolded.
            int i = country.getName().toUpperCase().indexOf(searchText.toUpperCase().toString());
            // An empty search matches at index 0, so it is excluded here to avoid setting a
            // zero-length span.
            if (i != -1 && searchText.equals("") == false) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i + searchText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The field is filled before the callback runs, so the callback sees the
                    // chosen name already in place.
                    autoCompleteTextView.setText(country.getName());
                    popupCallback.callBackPopup(country, APIConstants.POPUP_SELECTED_COUNTRY, index, null);
                    autoCompleteTextView.dismissDropDown();
                }
            });
        }

        return convertView;
    }
}
