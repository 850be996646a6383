/*
 * Drives the suggestion list of an AutoCompleteTextView with medicine names and shows in bold
 * where each name contains the search text. The list and search text come from outside through
 * setData. The filter hands that list back unchanged and triggers notifyDataSetChanged, so
 * choosing the matches is left to the caller. A tap on a row fills the field with the name and
 * hides the keyboard. It sends the MedicineInfo, the selected-medicine-reaction code, the stored
 * index and three related views to the PopupCallback, then closes the drop-down without clearing
 * focus.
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
 * The ArrayAdapter's own list is bypassed, because getCount, getItem and getView all read
 * medicineInfos.
 */
public class MedicationReactionListAdapter2 extends ArrayAdapter<MedicineInfo> {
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
	 * Without the extra field argument, medicineAutoCompleteTextView stays null and reaches the
	 * callback as a null third element.
	 */
	public MedicationReactionListAdapter2(Context _context, List<MedicineInfo> listOfDrug, String searchText,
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


	public MedicationReactionListAdapter2(Context _context, List<MedicineInfo> listOfDrug, String searchText,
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
		// This does not notify the view itself. The next filter pass, started by text changes in
		// the field, or an explicit notify refreshes the rows.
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
				// A non-null constraint returns every item of the current list. A null one returns
				// empty results, which publishResults ignores anyway.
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

			// Giving the title a movement method makes it store its text as a Spannable, so the
			// cast on the next statement succeeds.
			title.setMovementMethod(LinkMovementMethod.getInstance());
			Spannable spannable = (Spannable) title.getText();
			// Upper-casing both strings makes the search case-insensitive.
			// "IBUPROFEN".indexOf("PRO") is 3, so characters 3 to 6 of the name are bolded.
			int start = medicineInfo.getName().toUpperCase()
					.indexOf(searchText.toUpperCase().toString());
			// An empty search would match at 0 in every name, so it is excluded to avoid a
			// zero-length span.
			if (start != -1 && !searchText.equals("")) {
				StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
				spannable.setSpan(bold, start, start
						+ searchText.toString().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			// A fresh listener on each bind ties the tap to the medicine now in this row, even
			// when the view is recycled.
			title.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					autoCompleteTextView.setText(medicineInfo.getName());
					Utility.hideKeyboard(context, autoCompleteTextView);
					Object[] objects = new Object[3];
					objects[0] = trashLayout;
					objects[1] = autoCompleteTextView;
					objects[2] = medicineAutoCompleteTextView;

					// The callback receives the array in this order (trash layout, this field,
					// second field) along with the reaction code and the index.
					popupCallback.callBackPopup(medicineInfo, APIConstants.POPUP_SELECTED_MEDICINE_REACTION, index, objects);

					// Dismissing after setText keeps the list shut, because setting text on an
					// AutoCompleteTextView can start a new filter pass.
					autoCompleteTextView.dismissDropDown();
				}
			});
		}
		return rowView;
	}
}
