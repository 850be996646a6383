/*
 * Feeds medicine names into an AutoCompleteTextView's drop-down and bolds the part of each name
 * that matches the search text. A tapped medicine is reported to a PopupCallback under the
 * processID the creator chose. The caller supplies results and search text through setData, and
 * the filter passes the current list straight back and calls notifyDataSetChanged. On a tap the
 * field takes the name, the keyboard hides and the list closes before the callback runs. The
 * multiReturn flag decides whether the callback's array also carries the field itself, and focus
 * is cleared last.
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
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * Rows come from medicineInfos because getCount, getItem and getView are overridden. getItemId is
 * not overridden, so ArrayAdapter's default of returning the position applies.
 */
public class MedicineAutoCompleteListAdapter extends ArrayAdapter<MedicineInfo> {
	int resource = 0;

	private Typeface tf = null;
	private Typeface typeFace = null;
	private String searchText;
	Context context;
	private RelativeLayout trashLayout;
	private List<MedicineInfo> medicineInfos;

	private PopupCallback popupCallback;
	private int index;
	private boolean multiReturn = false;
	private AutoCompleteTextView autoCompleteTextView;
	private DisplayImageOptions options = null;
	private RelativeLayout coverMedicationLayout;
	/**
	 * This value is passed to callBackPopup as the code argument on every tap.
	 */
	private int processID;

	/**
	 * multiReturn stays false here, so taps send the two-element array.
	 */
	public MedicineAutoCompleteListAdapter(Context _context, List<MedicineInfo> drugs, String searchText,
                                           AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index,
                                           RelativeLayout trashLayout, RelativeLayout coverMedicationLayout , int processID
										   ) {
		// R.id.lblText names the text view inside string_list_detail, though getView here binds
		// that view itself.
		super(_context, R.layout.string_list_detail, R.id.lblText, drugs);
		this.medicineInfos = drugs;
		this.searchText = searchText;
		this.context = _context;
		this.trashLayout= trashLayout;
		this.popupCallback = popupCallback;
		this.index = index;
		this.coverMedicationLayout = coverMedicationLayout;
		this.autoCompleteTextView = autoCompleteTextView;
		this.processID = processID;
	}

	public MedicineAutoCompleteListAdapter(Context _context, List<MedicineInfo> drugs, String searchText,
                                           AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index,
                                           RelativeLayout trashLayout, RelativeLayout coverMedicationLayout , int processID, boolean multiReturn
	) {
		super(_context, R.layout.string_list_detail, R.id.lblText, drugs);
		this.medicineInfos = drugs;
		this.searchText = searchText;
		this.context = _context;
		this.trashLayout= trashLayout;
		this.popupCallback = popupCallback;
		this.coverMedicationLayout = coverMedicationLayout;
		this.index = index;
		this.multiReturn = multiReturn;
		this.autoCompleteTextView = autoCompleteTextView;
		this.processID = processID;
	}
	
	/**
	 * Replaces the shown list, the highlighted search text and the index.
	 */
	public void setData(List<MedicineInfo> drugs, String searchText, int index) {
		// No notify happens here. Rows update on the next filter pass or after an explicit
		// notifyDataSetChanged.
		this.medicineInfos = drugs;
		this.searchText = searchText;
		this.index = index;
	}

	public Filter getFilter() {
		return new Filter() {
			public String convertResultToString(Object resultValue) {
				return ((MedicineInfo) (resultValue)).getName();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Any non-null constraint returns the whole list, and the count falls back to 0
				// when the list is null.
				if (constraint != null) {
					Filter.FilterResults filterResults = new Filter.FilterResults();
					filterResults.values = medicineInfos;
					filterResults.count = medicineInfos != null ? medicineInfos.size() : 0;
					return filterResults;
				} else {
					return new Filter.FilterResults();
				}
			}

			@Override
			protected void publishResults(CharSequence contraint, FilterResults results) {
				notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getCount() {
		return medicineInfos != null ? medicineInfos.size() : 0;
	}

	@Override
	public MedicineInfo getItem(int position) {
		return medicineInfos != null ? medicineInfos.get(position) : null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.string_list_detail, null);
		} else {
			rowView = convertView;
		}

		final TextView title = rowView.findViewById(R.id.lblText);

		if (medicineInfos != null && medicineInfos.size() > 0) {
			final MedicineInfo medicineInfo = medicineInfos.get(position);
			title.setText(medicineInfo.getName());

			// The movement method makes the TextView store a Spannable, which the cast below
			// needs.
			title.setMovementMethod(LinkMovementMethod.getInstance());
			Spannable spannable = (Spannable) title.getText();
			// Upper-casing both sides makes the match ignore case. For "Amoxicillin" and "cill",
			// start is 5 and characters 5 to 9 turn bold.
			int start = medicineInfo.getName().toUpperCase()
					.indexOf(searchText.toUpperCase().toString());
			// Without the empty check, indexOf would return 0 and add a zero-length span to every
			// name.
			if (start != -1 && !searchText.equals("")) {
				StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
				spannable.setSpan(bold, start, start
						+ searchText.toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			title.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					autoCompleteTextView.setText(medicineInfo.getName());
					Utility.hideKeyboard(context, autoCompleteTextView);
					// The list is closed after setText, which on an AutoCompleteTextView can start
					// filtering and reopen the list.
					autoCompleteTextView.dismissDropDown();
					// With multiReturn the array is trash layout, field, cover layout. Otherwise
					// it is only trash layout then cover layout, so receivers must read slots
					// according to the flag the creator set.
					if (multiReturn) {
						Object[] objects = new Object[3];

						objects[0] = trashLayout;
						objects[1] = autoCompleteTextView;
						objects[2] = coverMedicationLayout;

						popupCallback.callBackPopup(medicineInfo, processID, index, objects);
					} else {
						Object[] objects = new Object[2];
						objects[0] = trashLayout;
						objects[1] = coverMedicationLayout;

						popupCallback.callBackPopup(medicineInfo, processID, index, objects);
					}
					// Focus is cleared only after the callback, so the field still has focus while
					// the callback runs.
					autoCompleteTextView.clearFocus();
				}
			});
		}
		return rowView;
	}

}
