/*
 * Supplies the rows of a contact-type dropdown under an AutoCompleteTextView, one string per row.
 * Tapping a row writes that string into the text field and stops the field from taking focus on
 * touch. It then reports the choice through an optional PopupCallback, with the
 * selected-contact-type code and the index and trashLayout given at construction, and closes the
 * dropdown.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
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

import java.util.List;

public class ContactTypeListAdapter extends ArrayAdapter<String> {
    int resource = 0;
    Context context;
    private List<String> contactusTypes;
    private String searchText;
    private DisplayImageOptions options;
    private AutoCompleteTextView autoCompleteTextView;
    private Typeface tf = null, typeFace = null;
    private PopupCallback popupCallback;
    private int index = 0;
    private RelativeLayout trashLayout;

    /**
     * Builds the adapter without a callback, so a row tap only fills the text field and closes the
     * dropdown.
     */
    public ContactTypeListAdapter(Context _context, List<String> _symptomsList, String _searchText, AutoCompleteTextView _autoCompleteTextView, int index, RelativeLayout trashLayout) {
        super(_context, R.layout.string_list_detail, _symptomsList);
        this.contactusTypes = _symptomsList;
        this.searchText = _searchText;
        this.context = _context;
        this.autoCompleteTextView = _autoCompleteTextView;
        this.trashLayout = trashLayout;
        this.index = index;
    }

    public ContactTypeListAdapter(Context _context, List<String> _symptomsList, String _searchText, AutoCompleteTextView _autoCompleteTextView, PopupCallback popupCallback, int index, RelativeLayout trashLayout) {
        super(_context, R.layout.string_list_detail, _symptomsList);
        this.contactusTypes = _symptomsList;
        this.searchText = _searchText;
        this.context = _context;
        this.autoCompleteTextView = _autoCompleteTextView;
        this.popupCallback = popupCallback;
        this.trashLayout = trashLayout;
        this.index = index;
    }

    @Override
    public int getCount() {
        // The list may be null; it then counts as empty and getItem returns null.
        return null != contactusTypes ? contactusTypes.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return null != contactusTypes ? contactusTypes.get(position) : null;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is. A new row is inflated with no parent, so the root
        // layout parameters from its XML are not applied.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.string_list_detail, null);
        }
        RelativeLayout relativeLayout = view.findViewById(R.id.rowLayout);
        TextView textView = view.findViewById(R.id.lblText);
        // With an empty or null list, the row is returned without text or a click listener.
        if (contactusTypes != null && contactusTypes.size() > 0) {

            final String type = contactusTypes.get(position);
            textView.setText(type);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            Spannable spans = (Spannable) textView.getText();

            // A new listener is attached on every getView call and replaces the one from the row's
            // earlier binding, so a recycled row always reports its current string.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCompleteTextView.setFocusableInTouchMode(false);
                    autoCompleteTextView.setText(type);
                    if (null != popupCallback) {
                        // index and trashLayout are fixed for each adapter and are passed back
                        // unchanged along with the chosen type.
                        popupCallback.callBackPopup(type, APIConstants.POPUP_SELECTED_CONTACT_TYPE,index,trashLayout);
                    }
                    autoCompleteTextView.dismissDropDown();
                }
            });

        }

        return view;
    }
}
