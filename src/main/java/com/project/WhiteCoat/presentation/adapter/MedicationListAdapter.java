/*
 * Fills a ListPopupWindow with medicine suggestions for a search field, bolding the first
 * case-insensitive match of the search text in each name. Tapping a row writes the medicine name
 * into the EditText, closes the popup and hides the keyboard. It then hands the chosen
 * MedicineInfo, with processID, index and trashLayout, to PopupCallback. setData only swaps the
 * list, search text and index; the popup redraws once notifyDataSetChanged is called.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.remote.MedicineInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class MedicationListAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports 0, so getView is not asked for rows.
     */
    private List<MedicineInfo> medicineInfos;
    /**
     * Must not be null, because getView uppercases it for every row.
     */
    private String searchText;
    Context context;
    private DisplayImageOptions options;
    private Typeface tf = null;
    private Typeface typeFace = null;
    private PopupCallback popupCallback;
    /**
     * index, trashLayout and processID are never read here except to pass them back unchanged
     * through the callback.
     */
    private int index;
    private RelativeLayout trashLayout;
    private int processID;
    private ListPopupWindow listPopupWindow;
    private EditText txtView;




    int resource = 0;

    public MedicationListAdapter(Context context, List<MedicineInfo> medicineInfos, String searchText,EditText txtView, ListPopupWindow listPopupWindow,  PopupCallback popupCallback, int index, RelativeLayout trashLayout, int processID) {
        this.medicineInfos = medicineInfos;
        this.searchText = searchText;
        this.context = context;
        this.trashLayout = trashLayout;
        this.popupCallback = popupCallback;
        this.index = index;
        this.listPopupWindow = listPopupWindow;
        this.txtView = txtView;
        this.processID = processID;
    }

    public void setData(List<MedicineInfo> data, String searchText, int index) {
        medicineInfos = data;
        this.searchText = searchText;
        this.index = index;
    }

    @Override
    public int getCount() {
        return medicineInfos != null ? medicineInfos.size() : 0;
    }

    @Override
    public MedicineInfo getItem(int position) {
        return medicineInfos != null ? medicineInfos.get(position) : null;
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
        if (medicineInfos != null && medicineInfos.size() > 0) {

            MedicineInfo mobileDrugsInfo = medicineInfos.get(position);

            lblText.setText(mobileDrugsInfo.getName());
            // Setting the movement method first makes the TextView keep its text as a Spannable,
            // which the cast on the next line relies on.
            lblText.setMovementMethod(LinkMovementMethod.getInstance());  //make clickable

            Spannable span = (Spannable) lblText.getText();

            String drugName = mobileDrugsInfo.getName().toUpperCase();
            String key = this.searchText.toUpperCase().toString();
            // Both strings are uppercased so the match ignores case. For example, "Paracetamol"
            // with search "ceta" gives indexOf = 4, and the bold span covers 4 to 8, which is
            // "ceta".
            int start = drugName.indexOf(key);

            if(start != -1) {
                // An empty search matches at 0, so this check prevents a zero-length span.
                if (!searchText.equals(""))
                    span.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchText.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // On tap, the name is written into the field, the popup is dismissed, and the keyboard
            // is hidden before the callback receives the selection.
            lblText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txtView.setText(mobileDrugsInfo.getName());
                    listPopupWindow.dismiss();
                    Utility.hideKeyboard(context, txtView);
                    popupCallback.callBackPopup(mobileDrugsInfo, processID, index, trashLayout);
                }
            });
        }
        return convertView;
    }

}
