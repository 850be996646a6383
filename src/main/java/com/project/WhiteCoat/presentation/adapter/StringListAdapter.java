/*
 * Fills a ListPopupWindow with strings and bolds the first case-insensitive match of the search
 * text in each row. Tapping a row copies its text into the given TextView and dismisses the popup.
 * Rows come from the string list detail layout and are reused through convertView.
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
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.WhiteCoat.R;

import java.util.List;

/**
 * Adapter to display string list Details
 */
public class StringListAdapter extends BaseAdapter {
    Context context;
    private List<String> stringList;
    private ListPopupWindow listPopupWindow;
    int resource=0;
    private TextView txtView;
    private String searchText;
    private DisplayImageOptions options;
    private Typeface tf=null;
    private Typeface typeFace=null;

    public StringListAdapter(Context context, List<String> stringList, String searchText, TextView txtView, ListPopupWindow listPopupWindow) {
        this.stringList = stringList;
        this.searchText = searchText;
        this.context = context;
        this.listPopupWindow = listPopupWindow;
        this.txtView = txtView;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so the popup shows no rows.
        return this.stringList != null ? this.stringList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns null instead of throwing.
        return stringList != null ? stringList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and change when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A new row is inflated only when there is none to reuse. A reused row is given fresh
        // text, span and click listener below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.string_list_detail, null);
        }

        RelativeLayout rowLayout =  view.findViewById(R.id.rowLayout);

        TextView lblText = view.findViewById(R.id.lblText);

        if(stringList!=null && stringList.size()>0) {
            final String itemText = stringList.get(position);
            lblText.setText(itemText);
            lblText.setMovementMethod(LinkMovementMethod.getInstance());
            // The cast depends on the movement method set just above: once a TextView has a
            // movement method, it keeps its text as a Spannable.
            Spannable spans = (Spannable)lblText.getText();
            // Both sides are upper-cased, so the match ignores case. For example, "Paracetamol"
            // with searchText "cet" gives index 4, and the bold span covers indexes 4 to 7.
            int linkStartIndex = itemText.toUpperCase().indexOf(searchText.toUpperCase().toString());
            // indexOf with an empty search string returns 0, so the empty check stops a
            // zero-length bold span at the start.
            if(linkStartIndex != -1 && !searchText.equals("")) {
                spans.setSpan(new StyleSpan(Typeface.BOLD), linkStartIndex, linkStartIndex + searchText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The listener captures this row's final itemText, so a tap fills in the string shown
            // when the row was last bound.
            lblText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txtView.setText(itemText);
                    listPopupWindow.dismiss();
                }
            });
        }


        return view;
    }

}
