/*
 * Feeds a ListPopupWindow with employer names and handles the user's choice. getCount and getItem
 * treat a null list as empty. getView reuses or inflates a row and fills its label. Tapping a
 * label writes the employer's name into the given TextView, dismisses the popup, and reports the
 * employer to the PopupCallback with the selected-employer code.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.remote.EmployerInfo;

import java.util.List;

public class EmployerListAdapter extends BaseAdapter {
	
	private List<EmployerInfo> employerInfos;
    Context context;
    int resource = 0;
    private Typeface tf = null;
    private Typeface typeFace = null;
	private TextView txtView;
    private ListPopupWindow listPopupWindow;
    private PopupCallback popupCallback;
	
	/*************  EmployerListAdapter Constructor *****************/
	public EmployerListAdapter(Context context,
                               List<EmployerInfo> employerInfos, TextView txtView, ListPopupWindow listPopupWindow, PopupCallback popupCallback){		
					
		/********** Take passed values **********/
		this.employerInfos = employerInfos;
		this.context 		    = context;
		this.listPopupWindow   = listPopupWindow;
		this.txtView   = txtView;
		this.popupCallback   = popupCallback;
	}

	/******** Size of the passed list ************/
	public int getCount() {
		if (employerInfos != null)
			return employerInfos.size();
		else
			return 0;
	}

	public Object getItem(int position) {
		if (employerInfos != null)
			return employerInfos.get(position);
		else
			return null;

	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with an employer when the list
		// changes.
		return position;

	}

	public View getView(int position, View convertView, ViewGroup parent){
	
		/********** Inflate string_list_detail.xml file for each row ************/
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated without a parent, so the inflater does not apply layout params
			// from the row's root.
			convertView = inflater.inflate(R.layout.string_list_detail, null);
		}
		RelativeLayout rowLayout = convertView.findViewById(R.id.rowLayout);
		TextView txtTitle = convertView.findViewById(R.id.lblText);
		if (employerInfos != null && employerInfos.size() > 0) {

            final EmployerInfo employerInfo = employerInfos.get(position);

			txtTitle.setText((employerInfo.getName()));
			// setMovementMethod makes the TextView hold its text as a Spannable, which is what
			// lets the cast below succeed.
			txtTitle.setMovementMethod(LinkMovementMethod.getInstance());
			Spannable spanTxt = (Spannable) txtTitle.getText();

			// A new listener is set on every getView call. This replaces the one left on a
			// recycled row, so a tap always refers to the employer at this position.
			txtTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					txtView.setText(employerInfo.getName());
					listPopupWindow.dismiss();
					// The callback runs after the popup is dismissed and after the TextView
					// already shows the chosen name.
					popupCallback.callBackPopup(employerInfo, APIConstants.POPUP_SELECTED_EMPLOYER, 0, null);
				}
			});



		}
		return convertView;
	}
}
