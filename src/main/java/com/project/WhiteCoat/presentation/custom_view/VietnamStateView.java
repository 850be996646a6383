/*
 * Three linked address pickers for city, district and ward, each an AutoCompleteTextView backed by
 * a LocationAdapter whose filter never changes its items. Callers load each level with setData,
 * setDistrictData or setWardData, passing display names plus a parallel CityTier list. The index
 * of the chosen name is used to read the matching tier's id. Picking a city clears district and
 * ward and reports the city id; picking a district clears the ward and reports both ids, so
 * callers load the next level from these callbacks. The error setters show a message, disable the
 * field and shake its group.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.CityTier;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class VietnamStateView extends FrameLayout implements View.OnClickListener {

    /**
     * Fired after the user picks a row in one of the dropdowns; the city and district callbacks
     * carry ids read from the CityTier lists, not display names.
     */
    public interface VietnamStateViewListener {

        void onCitySelection(String cityId);

        void onDistrictSelection(String city, String district);

        void onWardSelection();
    }

    /**
     * Set through setListener before the user can pick a row, because the selection handlers call
     * it directly.
     */
    private VietnamStateViewListener mListener;

    private ViewGroup groupCity;
    private ViewGroup groupDistrict;
    private ViewGroup groupWard;
    private AutoCompleteTextView tvCity;
    private TextView tvCityError;
    private AutoCompleteTextView tvDistrict;
    private TextView tvDistrictError;
    private AutoCompleteTextView tvWard;
    private TextView tvWardError;

    private LocationAdapter cityAdapter;
    private LocationAdapter districtAdapter;
    private LocationAdapter wardAdapter;

    /**
     * Names shown in each dropdown; index i is expected to match index i of the CityTier list for
     * the same level, since a position found by name is used to read a tier id.
     */
    private List<String> cities;
    private List<String> district;
    private List<String> wards;

    private List<CityTier> cityTiersList;
    private List<CityTier> districtTiersList;
    private List<CityTier> wardsTierList;

    private Animation mAnishake;

    /**
     * Index of the current choice in the name list, or -1 when the text matches no entry, the list
     * is null or empty, or the text is empty.
     */
    private int mSelectedCityPosition = -1;
    private int mSelectedDistrictPosition = -1;
    private int mSelectedWardPosition = -1;
    /**
     * Only read in init and onClick; nothing in this class changes them from their starting value
     * of true.
     */
    private boolean cityFieldInputtable = true;
    private boolean districtFieldInputtable = true;
    private boolean wardFieldInputtable = true;

    /**
     * When true, getWindowVisibleDisplayFrame reports a bottom edge of -3000 instead of the real
     * one.
     */
    private boolean mShowDropDownAlwaysAbove = true;

    public VietnamStateView(Context context) {
        super(context);
        init(context);
    }

    public VietnamStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListener(VietnamStateViewListener listener) {
        this.mListener = listener;
    }

    private void init(final Context context) {
        // Inflated with attachToRoot false, then added with addView at the end of init, after
        // every listener is wired.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_vietnam_state, VietnamStateView.this, false);
        groupCity = layout.findViewById(R.id.fl_cityGroup);
        tvCity = layout.findViewById(R.id.city_autoComplete);
        tvCityError = layout.findViewById(R.id.city_errorView);

        groupDistrict = layout.findViewById(R.id.fl_groupDistrict);
        tvDistrict = layout.findViewById(R.id.district_autoComplete);
        tvDistrictError = layout.findViewById(R.id.district_errorView);

        groupWard = layout.findViewById(R.id.fl_wardGroup);
        tvWard = layout.findViewById(R.id.ward_autoComplete);
        tvWardError = layout.findViewById(R.id.ward_errorView);

        cityAdapter = new LocationAdapter(context);
        tvCity.setAdapter(cityAdapter);
        // A field that cannot take focus still gets taps, so onClick opens the list instead of a
        // text cursor.
        tvCity.setFocusable(false);
        tvCity.setFocusableInTouchMode(false);
        tvCity.setThreshold(1);
        tvCity.setOnClickListener(this);

        districtAdapter = new LocationAdapter(context);
        tvDistrict.setAdapter(districtAdapter);
        tvDistrict.setFocusable(false);
        tvDistrict.setFocusableInTouchMode(false);
        tvDistrict.setThreshold(1);
        tvDistrict.setOnClickListener(this);

        wardAdapter = new LocationAdapter(context);
        tvWard.setAdapter(wardAdapter);
        tvWard.setFocusable(false);
        tvWard.setFocusableInTouchMode(false);
        tvWard.setThreshold(1);
        tvWard.setOnClickListener(this);

        // Set drop down height
        updateDropdownHeight();

        // Maps the clicked row back to its index in cities by case-insensitive name match; if no
        // name matches, the click is ignored. Example: a row reading "b" with cities ["a","B"]
        // gives position 1.
        tvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int cityPosition = -1;
                String cityName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).equalsIgnoreCase(cityName)) {
                        cityPosition = i;
                        break;
                    }
                }
                if (cityPosition != -1) {
                    handleOnItemClick(cityPosition);
                }
            }
        });

        tvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int districtPosition = -1;
                String districtName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < district.size(); i++) {
                    if (district.get(i).equalsIgnoreCase(districtName)) {
                        districtPosition = i;
                        break;
                    }
                }
                if (districtPosition != -1) {
                    handleOnItemClickDistrict(districtPosition);
                }
            }
        });

        tvWard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int wardPosition = -1;
                String wardName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < wards.size(); i++) {
                    if (wards.get(i).equalsIgnoreCase(wardName)) {
                        wardPosition = i;
                        break;
                    }
                }
                if (wardPosition != -1) {
                    handleOnItemClickWard(wardPosition);
                }
            }
        });

        if (cityFieldInputtable) {
            tvCity.setOnEditorActionListener((v, actionId, event) -> {
                // The Done action or an Enter key closes the soft keyboard and consumes the event;
                // any other action is passed on.
                if (actionId == EditorInfo.IME_ACTION_DONE || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(v.getContext());
                    return true;
                }
                return false;
            });
        }

        if (districtFieldInputtable) {
            tvDistrict.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(v.getContext());
                    return true;
                }
                return false;
            });
        }

        if (wardFieldInputtable) {
            tvWard.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(v.getContext());
                    return true;
                }
                return false;
            });
        }

        tvCityError.setOnClickListener(this);
        tvDistrictError.setOnClickListener(this);
        tvWardError.setOnClickListener(this);

        addView(layout);

        mAnishake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
    }

    /**
     * Caps each dropdown at 400 pixels, gives it a white background and shifts it down by the
     * dp_15 dimension; rerun after each data load.
     */
    private void updateDropdownHeight() {
        getResources().getDimension(R.dimen.row_size);
        tvCity.setDropDownHeight(400);
        tvCity.setDropDownBackgroundResource(R.color.white);
        float offset = getResources().getDimension(R.dimen.dp_15);
        tvCity.setDropDownVerticalOffset((int) offset);

        tvDistrict.setDropDownHeight(400);
        tvDistrict.setDropDownBackgroundResource(R.color.white);
        tvDistrict.setDropDownVerticalOffset((int) offset);

        tvWard.setDropDownHeight(400);
        tvWard.setDropDownBackgroundResource(R.color.white);
        tvWard.setDropDownVerticalOffset((int) offset);
    }

    /**
     * Replaces the city list, then recomputes the selected position from the text already in the
     * field, so a prior choice that still appears keeps its index. A null list leaves the adapter
     * as it was and sets the position to -1.
     */
    public void setData(List<String> cities, List<CityTier> cityTierList) {
        this.cities = cities;
        this.cityTiersList = cityTierList;
        if (cities != null) {
            cityAdapter.setItems(cities);
            if (cities.size() == 1) {
                // On a text field setSelection(0) moves the cursor to the start; it does not
                // choose the single entry.
                tvCity.setSelection(0);
            }
            tvCity.setEnabled(true);
            updateDropdownHeight();
        }

        // Example: field text "b" with cities ["a","B"] gives 1, because matching ignores case.
        mSelectedCityPosition = getItemIndex(tvCity.getText().toString(), cities);
    }

    /**
     * Same steps as setData, for the district level.
     */
    public void setDistrictData(List<String> district, List<CityTier> districtTierList) {
        this.district = district;
        this.districtTiersList = districtTierList;
        if (district != null) {
            districtAdapter.setItems(district);
            if (district.size() == 1) {
                tvDistrict.setSelection(0);
            }
            tvDistrict.setEnabled(true);
            updateDropdownHeight();
        }
        mSelectedDistrictPosition = getItemIndex(tvDistrict.getText().toString(), district);
    }

    /**
     * Same steps as setData, for the ward level.
     */
    public void setWardData(List<String> wards, List<CityTier> wardTierList) {
        this.wards = wards;
        this.wardsTierList = wardTierList;
        if (wards != null) {
            wardAdapter.setItems(wards);
            if (this.wards.size() == 1) {
                tvWard.setSelection(0);
            }
            tvWard.setEnabled(true);
            updateDropdownHeight();
        }
        mSelectedWardPosition = getItemIndex(tvWard.getText().toString(), wards);
    }

    // getters

    public int getSelectedCityPosition() {
        // Index into the list given to setData; -1 when nothing valid is chosen.
        return mSelectedCityPosition;
    }

    public int getSelectedDistrictPosition() {
        return mSelectedDistrictPosition;
    }

    public int getSelectedWardPosition() {
        return mSelectedWardPosition;
    }

    public List<CityTier> getCities() {
        return cityTiersList;
    }

    public List<CityTier> getDistrict() {
        return districtTiersList;
    }

    public List<CityTier> getWards() {
        return wardsTierList;
    }

    public String getSelectedCity() {
        // Raw field text; it is empty after a parent selection cleared this level.
        return tvCity.getText().toString();
    }

    public String getSelectedDistrict() {
        return tvDistrict.getText().toString();
    }

    public String getSelectedWard() {
        return tvWard.getText().toString();
    }

    // setter
    public void selectCityAtIndex(String cityName) {
        // Sets the text, then opens, completes and closes the dropdown. The position is then
        // looked up by name: null or an unknown name gives -1.
        tvCity.setText(cityName);
        tvCity.showDropDown();
        tvCity.performCompletion();
        tvCity.dismissDropDown();
        mSelectedCityPosition = getItemIndex(cityName, cities);
    }

    /**
     * Called with null when a city is picked, which empties the field and resets the district
     * position to -1.
     */
    public void selectDistrictAtIndex(String district) {
        tvDistrict.setText(district);
        tvDistrict.showDropDown();
        tvDistrict.performCompletion();
        tvDistrict.dismissDropDown();
        mSelectedDistrictPosition = getItemIndex(district, this.district);
    }

    public void selectWardAtIndex(String wardName) {
        tvWard.setText(wardName);
        tvWard.showDropDown();
        tvWard.performCompletion();
        tvWard.dismissDropDown();
        mSelectedWardPosition = getItemIndex(wardName, this.wards);
    }

    public void setCityError(String error) {
        // Disabling the field stops taps from opening its list until the matching data setter
        // enables it again. Tapping the error label only hides the label.
        tvCityError.setText(error);
        tvCityError.setVisibility(View.VISIBLE);
        tvCity.setEnabled(false);
        groupCity.startAnimation(mAnishake);
    }

    public void setDistrictError(String error) {
        tvDistrictError.setText(error);
        tvDistrictError.setVisibility(View.VISIBLE);
        tvDistrict.setEnabled(false);
        groupDistrict.startAnimation(mAnishake);
    }

    public void setWardError(String error) {
        tvWardError.setText(error);
        tvWardError.setVisibility(View.VISIBLE);
        tvWard.setEnabled(false);
        groupWard.startAnimation(mAnishake);
    }

    /**
     * Returns the first index whose entry equals text ignoring case, or -1 for a null or empty
     * list or empty text.
     */
    private int getItemIndex(String text, List<String> array) {
        if (!(array == null || array.size() <= 0 || Utility.isEmpty(text))) {
            for (int i = 0; i < array.size(); i++) {
                if (text.equalsIgnoreCase(array.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setShowDropDownAlwaysAbove(boolean showDropDownAlwaysAbove) {
        this.mShowDropDownAlwaysAbove = showDropDownAlwaysAbove;
    }

    // private
    private void handleOnItemClickDistrict(int districtPos) {
        // The position is stored before the ward is cleared. The callback reads the city tier at
        // mSelectedCityPosition, so a city must already be chosen: a -1 index cannot read the
        // list.
        mSelectedDistrictPosition = districtPos;
        tvDistrict.setSelection(0);
        // Passing null also resets mSelectedWardPosition to -1.
        selectWardAtIndex(null);
        mListener.onDistrictSelection(cityTiersList.get(mSelectedCityPosition).id, districtTiersList.get(mSelectedDistrictPosition).id);
    }

    private void handleOnItemClickWard(int wardPos) {
        // No ids are passed on; callers read getSelectedWardPosition with getWards to find the
        // chosen ward.
        mSelectedWardPosition = wardPos;
        tvWard.setSelection(0);
        mListener.onWardSelection();
    }


    private void handleOnItemClick(int cityPos) {
        // District and ward are cleared before the callback, so the listener sees empty lower
        // fields and -1 positions while it loads new districts.
        mSelectedCityPosition = cityPos;
        tvCity.setSelection(0);
        selectDistrictAtIndex(null);
        selectWardAtIndex(null);
        mListener.onCitySelection(cityTiersList.get(mSelectedCityPosition).id);
    }

    private void hideKeyboard(Context context) {
        // Hides the soft keyboard for this view's window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // A tap on a field opens its full list only when that list has entries; a tap on an error
        // label hides that label.
        switch (v.getId()) {
            case R.id.city_autoComplete:
                if (cities != null && cities.size() > 0) {
                    if (!cityFieldInputtable) {
                        hideKeyboard(getContext());
                    }
                    tvCity.showDropDown();
                }
                break;

            case R.id.city_errorView:
                tvCityError.setVisibility(View.GONE);
                break;

            case R.id.district_autoComplete:
                if (district != null && district.size() > 0) {
                    if (!districtFieldInputtable) {
                        hideKeyboard(getContext());
                    }
                    tvDistrict.showDropDown();
                }
                break;

            case R.id.district_errorView:
                tvDistrictError.setVisibility(View.GONE);
                break;

            case R.id.ward_autoComplete:
                if (wards != null && wards.size() > 0) {
                    if (!wardFieldInputtable) {
                        hideKeyboard(getContext());
                    }
                    tvWard.showDropDown();
                }
                break;

            case R.id.ward_errorView:
                tvWardError.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void getWindowVisibleDisplayFrame(Rect outRect) {
        // Fills in the real frame first, then replaces only the bottom edge when the flag is set.
        super.getWindowVisibleDisplayFrame(outRect);
        if (mShowDropDownAlwaysAbove) {
            outRect.bottom = -3000;
        }
    }

    /**
     * ArrayAdapter over a list it owns; setItems copies entries in, so later edits to the caller's
     * list show only after setItems is called again.
     */
    public static class LocationAdapter extends ArrayAdapter<String> {
        /**
         * The same ArrayList handed to the ArrayAdapter constructor, so clearing and refilling it
         * changes what the adapter shows.
         */
        private final ArrayList<String> items;

        public LocationAdapter(Context context) {
            this(context, new ArrayList<>());
        }

        private LocationAdapter(Context context, ArrayList<String> items) {
            super(context, R.layout.string_list_detail, R.id.lblText, items);
            this.items = items;
        }

        public void setItems(List<String> newItems) {
            // Clear, addAll, then notify, so the popup redraws with exactly the new entries. Empty
            // input leaves the list empty.
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            // A new filter on each call; it never changes the adapter's items, so typed text does
            // not narrow the stored list.
            return new DummyFilter();
        }

        public static class DummyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Returns empty results with a count of zero for any constraint.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //do Nothing
            }
        }
    }
}
