/*
 * Supplies the drop-down of an AutoCompleteTextView with medication usage-period choices, bolding
 * the first case-insensitive match of the search text in each name. Tapping a row stops the field
 * from taking focus on touch and writes the chosen name into it. It then reports the choice to
 * PopupCallback with the POPUP_SELECTED_MEDICATION_PERIOD code, index and trashLayout, and finally
 * closes the drop-down. getCount, getItem and getView all read this class's own list field.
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
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;

import java.util.List;

public class MedicationPeriodListAdapter extends ArrayAdapter<MedicationUsagePeriodInfo> {

    /**
     * The same list object that is handed to the ArrayAdapter superclass; may be null, in which
     * case getCount reports 0.
     */
    private List<MedicationUsagePeriodInfo> medicationUsagePeriodInfos;
    /**
     * Must not be null, because getView uppercases it for every row.
     */
    private String searchText;
    Context context;
    private DisplayImageOptions options;
    private Typeface tf = null;
    private Typeface typeFace = null;
    private PopupCallback popupCallback;
    private int index;
    private RelativeLayout trashLayout;
    private AutoCompleteTextView autoCompleteTextView;

    int resource = 0;

    public MedicationPeriodListAdapter(Context context, List<MedicationUsagePeriodInfo> medicineInfos, String searchText, AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index, RelativeLayout trashLayout) {
        // The layout id given to the superclass does not affect rows, because getView below
        // inflates and fills each row itself.
        super(context, R.layout.string_list_detail, medicineInfos);
        this.medicationUsagePeriodInfos = medicineInfos;
        this.searchText = searchText;
        this.context = context;
        this.autoCompleteTextView = autoCompleteTextView;
        this.popupCallback = popupCallback;
        this.trashLayout = trashLayout;
        this.index = index;
    }

    @Override
    public int getCount() {
        return medicationUsagePeriodInfos != null ? medicationUsagePeriodInfos.size() : 0;
    }

    @Override
    public MedicationUsagePeriodInfo getItem(int position) {
        return medicationUsagePeriodInfos != null ? medicationUsagePeriodInfos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when one is given; a new row is inflated with no parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.string_list_detail, null);

        }


        RelativeLayout rowLayout = (RelativeLayout) convertView
                .findViewById(R.id.rowLayout);

        TextView lblText = convertView.findViewById(R.id.lblText);
        if (medicationUsagePeriodInfos != null && medicationUsagePeriodInfos.size() > 0) {

            MedicationUsagePeriodInfo medicationUsagePeriodInfo = medicationUsagePeriodInfos.get(position);

            lblText.setText(medicationUsagePeriodInfo.getName());
            // Setting the movement method first makes the TextView keep its text as a Spannable,
            // which the cast below relies on.
            lblText.setMovementMethod(LinkMovementMethod.getInstance());  //make clickable

            Spannable span = (Spannable) lblText.getText();

            String drugName = medicationUsagePeriodInfo.getName().toUpperCase();
            String key = this.searchText.toUpperCase().toString();
            // Both strings are uppercased so the match ignores case. For example, "2 weeks" with
            // search "WEEK" gives indexOf = 2, and the bold span covers 2 to 6, which is "week".
            int start = drugName.indexOf(key);

            if(start != -1) {
                // An empty search matches at 0, so this check prevents a zero-length span.
                if (!searchText.equals(""))
                    span.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // On tap, the field is made non-focusable in touch mode before its text is set. The
            // callback then runs, and the drop-down is dismissed last.
            lblText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCompleteTextView.setFocusableInTouchMode(false);
                    autoCompleteTextView.setText(medicationUsagePeriodInfo.getName());
                    // index and trashLayout are passed back unchanged, so the callback can tell
                    // which input row the choice belongs to.
                    popupCallback.callBackPopup(medicationUsagePeriodInfo, APIConstants.POPUP_SELECTED_MEDICATION_PERIOD, index, trashLayout);
                    autoCompleteTextView.dismissDropDown();
                }
            });
        }
        return convertView;
    }

}
