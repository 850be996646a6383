/*
 * Supplies the drop-down rows of an AutoCompleteTextView with medicine names and bolds the part of
 * each name that matches the current search text. The caller owns the data. It pushes new results
 * and search text through setData, and the filter only republishes that list and calls
 * notifyDataSetChanged, so no matching is done here. Tapping a row puts the name in the field and
 * hides the keyboard. It then reports the MedicineInfo to the PopupCallback with the
 * selected-medicine-reaction code, the stored index and related views, and finally closes the
 * drop-down and drops focus.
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
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * Rows are read from medicineInfos, not from the list ArrayAdapter keeps, because getCount,
 * getItem and getView are all overridden to use that field.
 */
public class MedicationReactionListAdapter extends ArrayAdapter<MedicineInfo> {
	int resource = 0;

	private Typeface tf = null;
	private Typeface typeFace = null;
	private String searchText;
	private AutoCompleteTextView autoCompleteTextView;
	Context context;
	private RelativeLayout trashLayout;
	private List<MedicineInfo> medicineInfos;

	private PopupCallback popupCallback;
	private int index;
	private boolean multiReturn = false;
	private AutoCompleteTextView medicineAutoCompleteTextView;

	private DisplayImageOptions options = null;

	/**
	 * This constructor leaves medicineAutoCompleteTextView null, so the third slot of the array a
	 * tap sends to the callback is null for adapters built this way.
	 */
	public MedicationReactionListAdapter(Context _context, List<MedicineInfo> listOfDrug, String searchText,
                                         AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index,
                                         RelativeLayout trashLayout
										 ) {
		super(_context, R.layout.string_list_detail, listOfDrug);
		this.medicineInfos = listOfDrug;
		this.searchText = searchText;
		this.context = _context;
		this.trashLayout= trashLayout;
		this.popupCallback = popupCallback;
		this.index = index;
		this.autoCompleteTextView = autoCompleteTextView;
	}


	public MedicationReactionListAdapter(Context _context, List<MedicineInfo> listOfDrug, String searchText,
			AutoCompleteTextView autoCompleteTextView, PopupCallback popupCallback, int index,
			RelativeLayout trashLayout, boolean multiReturn, AutoCompleteTextView medicineAutoCompleteTextView
			) {
		super(_context, R.layout.string_list_detail, listOfDrug);
		this.medicineInfos = listOfDrug;
		this.searchText = searchText;
		this.context = _context;
		this.trashLayout= trashLayout;
		this.popupCallback = popupCallback;
		this.index = index;
		this.autoCompleteTextView = autoCompleteTextView;
		this.multiReturn = multiReturn;
		this.medicineAutoCompleteTextView = medicineAutoCompleteTextView;
	}

	
	/**
	 * Replaces the shown list, the highlighted search text and the index.
	 */
	public void setData(List<MedicineInfo> listOfDrug, String searchText, int index) {
		// Nothing is redrawn here. Rows change once the filter publishes, which the
		// AutoCompleteTextView sets off on a text change, or when the caller notifies.
		this.medicineInfos = listOfDrug;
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
				// Any non-null constraint, even an empty one, passes the whole current list
				// through unfiltered.
				if (constraint != null) {
					Filter.FilterResults filterResults = new Filter.FilterResults();
					filterResults.values = medicineInfos;
					filterResults.count = medicineInfos.size();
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
		// A null list counts as empty, so the drop-down shows no rows.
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

		RelativeLayout rowLayout = (RelativeLayout) rowView
				.findViewById(R.id.rowLayout);
		final TextView title = rowView.findViewById(R.id.lblText);

		if (medicineInfos != null && medicineInfos.size() > 0) {
			final MedicineInfo medicineInfo = medicineInfos.get(position);
			title.setText(medicineInfo.getName());

			// A movement method makes the TextView keep its text as a Spannable, which the cast
			// below depends on.
			title.setMovementMethod(LinkMovementMethod.getInstance());
			Spannable spannable = (Spannable) title.getText();
			// Both sides are upper-cased so case is ignored. Name "Paracetamol" with search "ceta"
			// gives start 4, and the span from 4 to 8 bolds "ceta".
			int start = medicineInfo.getName().toUpperCase()
					.indexOf(searchText.toUpperCase().toString());
			// indexOf of an empty string is 0, so without this check every name would get a
			// zero-length span at its start.
			if (start != -1 && !searchText.equals("")) {
				StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
				spannable.setSpan(bold, start, start
						+ searchText.toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			// The listener is set on every bind, so a recycled row replaces its old listener and
			// reports the medicine it now shows.
			title.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					autoCompleteTextView.setText(medicineInfo.getName());
					Utility.hideKeyboard(context, autoCompleteTextView);
					// Slot order is fixed: trash layout, this field, then the second field.
					Object[] objects = new Object[3];
					objects[0] = trashLayout;
					objects[1] = autoCompleteTextView;
					objects[2] = medicineAutoCompleteTextView;

					popupCallback.callBackPopup(medicineInfo, APIConstants.POPUP_SELECTED_MEDICINE_REACTION, index, objects);

					// This comes after setText, which on an AutoCompleteTextView can start
					// filtering and reopen the list.
					autoCompleteTextView.dismissDropDown();
					autoCompleteTextView.clearFocus();
				}
			});
		}
		return rowView;
	}
}
