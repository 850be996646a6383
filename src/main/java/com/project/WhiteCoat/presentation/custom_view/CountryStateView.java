/*
 * Country dropdown paired with a state field and an out-of-country notice. setCountries fills the
 * adapter, and a tap on the field, handled in onClick, opens the full list. A pick flows through
 * onItemClick into handleOnItemClick, which stores the index, sets up the state field and tells
 * the registered onCountryListener. setDisabledStateForCountry only takes effect on later picks,
 * since handleOnItemClick reads it at pick time. The country list must be non-null before the
 * field is tapped or selectCountryAtIndex runs, because both read its size.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.MasterDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Country picker with a state field below it. The state field is disabled and prefilled for the
 * country set by setDisabledStateForCountry. An out-of-country notice shows for any country other
 * than the user's own region (Vietnam, Indonesia, else Singapore), the one the notice names.
 */
public class CountryStateView extends FrameLayout
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    private ViewGroup groupCountry;
    private AutoCompleteTextView tvCountry;
    private TextView tvCountryError;
    private TextView tvInfoOutOfCountry;
    private TextView tvState;
    private CustomEditView etState;
    /**
     * -1 until a country is picked; afterwards the index into countries.
     */
    private int mSelectedCountryPosition = -1;
    private List<String> countries;
    private ArrayAdapter<String> countryAdapter;
    private boolean countryFieldInputtable = true;
    private String disabledStateCountry;
    private String statePlaceholder;
    /**
     * Set once in init and compared case-insensitively against the picked name to decide whether
     * the notice shows.
     */
    private String regionCountry;
    private boolean mShowDropDownAlwaysAbove = true;

    /**
     * Null means picks are not reported.
     */
    private CountryStateView.onCountryListener listener;

    /**
     * Its only method has an empty default body, so an implementation may leave it out.
     */
    public interface onCountryListener {
        default void onCountryChange(String nameCountry) {

        };

    }

    private Animation mAnishake;

    public CountryStateView(Context context) {
        super(context);
        init(context);
    }

    public CountryStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_country_state, this, false);

        groupCountry = view.findViewById(R.id.country_groupCountry);
        tvCountry = view.findViewById(R.id.country_autoComplete);
        tvCountryError = view.findViewById(R.id.country_errorView);
        tvInfoOutOfCountry = view.findViewById(R.id.tv_countryCheck);

        tvState = view.findViewById(R.id.tv_state);
        etState = view.findViewById(R.id.etState);

        countryAdapter = new ArrayAdapter<String>(context, R.layout.string_list_detail,R.id.lblText);
        tvCountry.setAdapter(countryAdapter);
        // With focus off, a tap reaches onClick, which opens the dropdown, instead of placing a
        // cursor.
        tvCountry.setFocusable(false);
        tvCountry.setFocusableInTouchMode(false);
        tvCountry.setThreshold(1);

        // One onClick serves both this field and the error view, told apart by view id.
        tvCountry.setOnClickListener(this);
        updateDropdownHeight();
        tvCountry.setOnItemClickListener(this);

        if (countryFieldInputtable) {
            tvCountry.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard(v.getContext());
                    return true;
                }
                return false;
            });
        }

        tvCountryError.setOnClickListener(this);

        // Enabled state text is black and disabled text gray3, so when handleOnItemClick disables
        // the field for the fixed-state country its placeholder shows greyed.
        int[][] states = {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = {
                getResources().getColor(R.color.black),
                getResources().getColor(R.color.gray3)
        };

        ColorStateList textColor = new ColorStateList(states, colors);
        etState.getEditText().setTextColor(textColor);

        // The notice text names the user's region. The visibility checks compare against that
        // same country.
        if (MasterDataUtils.getInstance().isVietnameseUser()) {
            regionCountry = "Vietnam";
            tvInfoOutOfCountry.setText(R.string.country_info_vn);
        } else {
            regionCountry = MasterDataUtils.getInstance().isIndonesianUser() ? "Indonesia" : "Singapore";
            tvInfoOutOfCountry.setText(context.getString(R.string.country_info, regionCountry));
        }
        // Checks the field's text at inflation: unless the layout already holds the region name,
        // the notice starts visible.
        if (!tvCountry.getText()
                .toString()
                .equalsIgnoreCase(regionCountry)) {
            tvInfoOutOfCountry.setVisibility(VISIBLE);
        } else {
            tvInfoOutOfCountry.setVisibility(GONE);
        }

        addView(view);

        mAnishake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);
    }

    private void updateDropdownHeight() {
        int itemHeight = (int) getResources().getDimension(R.dimen.row_size);
        int maxHeight =  400;

        tvCountry.setDropDownHeight(maxHeight);
        tvCountry.setDropDownBackgroundResource(R.color.white);

        int yOffset = (int) getResources().getDimension(R.dimen.dp_15);
        tvCountry.setDropDownVerticalOffset(yOffset);
    }

    /**
     * A null list is stored but leaves the adapter unchanged; otherwise a copy goes into the
     * adapter, and the country and state fields are both enabled.
     */
    public void setCountries(List<String> countries, boolean isEnable) {
        this.countries = countries;
        if (countries != null) {
            List<String> allCountries = new ArrayList<>();
            allCountries.addAll(countries);
            countryAdapter.clear();
            countryAdapter.addAll(allCountries);
            countryAdapter.notifyDataSetChanged();

            if (allCountries.size() == 1) {
                this.tvCountry.setSelection(0);
            }

            tvCountry.setEnabled(true);
            etState.setEnabled(true);

            updateDropdownHeight();
        }
    }

    /**
     * Only stored; handleOnItemClick compares each later pick to country case-sensitively.
     */
    public void setDisabledStateForCountry(String country, String statePlaceholder) {
        this.disabledStateCountry = country;
        this.statePlaceholder = statePlaceholder;
    }

    public String getDisabledStateCountry() {
        return disabledStateCountry;
    }

    public int getSelectedCountry() {
        return mSelectedCountryPosition;
    }

    public List<String> getCountries() {
        return this.countries;
    }

    /**
     * An index outside the list does nothing. The dropdown opens only so setListSelection and
     * performCompletion have a popup; the direct handleOnItemClick call then stores the index,
     * sets the state field and notifies the listener.
     */
    public void selectCountryAtIndex(int index) {
        if (index >= 0 && index < this.countries.size()) {
            String countryName = this.countries.get(index);
                tvCountry.setText(countryName);
                tvCountry.showDropDown();
                tvCountry.setListSelection(index);
                tvCountry.performCompletion();
                tvCountry.dismissDropDown();
                this.handleOnItemClick(index);

        }
    }

    public String getState() {
        return etState.getText().toString();
    }

    /**
     * Replaces the state text without changing whether the field is enabled.
     */
    public void setState(String state) { etState.setText(state);
    }

    /**
     * Shakes the whole country group rather than just the error text; tapping the error text hides
     * it again through onClick.
     */
    public void setCountryError() {
        tvCountryError.setVisibility(View.VISIBLE);
        groupCountry.startAnimation(mAnishake);
    }

    /**
     * Passing true hides both the state label and the field; false shows them.
     */
    public void setStateHide(boolean isShown) {
        tvState.setVisibility(isShown ? GONE : VISIBLE);
        etState.setVisibility(isShown ? GONE : VISIBLE);
    }

    /**
     * CustomEditView shows the required message in place of the text, with a shake.
     */
    public void setStateError() {
        etState.setError(getContext().getString(R.string.required));
    }

    public void setShowDropDownAlwaysAbove(boolean showAlwaysAbove) {
        mShowDropDownAlwaysAbove = showAlwaysAbove;
    }

    public void setListener(CountryStateView.onCountryListener listener) {
        this.listener = listener;
    }

    /**
     * Affects only the country field; the next setCountries call with a non-null list enables it
     * again.
     */
    public void setDropDownEnable(boolean enable) {
        tvCountry.setEnabled(enable);
    }

    /**
     * Maps the adapter position back to the full list by name, since the adapter may be filtered,
     * and for the match shows the notice unless the name equals regionCountry ignoring case; with
     * region Singapore, picking "SINGAPORE" hides it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        String countryName = (String) parent.getItemAtPosition(pos);
        int index = -1;
        for (int i = 0; i < this.countries.size(); i++) {
            String country = this.countries.get(i);

            if (country.equalsIgnoreCase(countryName)) {
                if (!country.equalsIgnoreCase(regionCountry)) {
                    tvInfoOutOfCountry.setVisibility(VISIBLE);
                } else {
                    tvInfoOutOfCountry.setVisibility(GONE);
                }
                index = i;
                break;
            }
        }

        if (index != -1) {
            handleOnItemClick(index);
        }
    }

    /**
     * The state rule is case-sensitive: with disabledStateCountry "Singapore", a stored name
     * "singapore" enables the field. The fixed country disables the field and fills in
     * statePlaceholder; any other pick enables it and clears whatever state was typed. The
     * listener hears of every pick, including a repeat of the same country.
     */
    private void handleOnItemClick(int pos) {
        mSelectedCountryPosition = pos;
        this.tvCountry.setSelection(0);

        String nameCountry = this.countries.get(pos);

        if (nameCountry!=null && nameCountry.equals(disabledStateCountry)) {
            etState.setEnabled(false);
            etState.setText(statePlaceholder);
        } else {
            etState.setEnabled(true);
            etState.setText("");
        }
        if (listener != null) listener.onCountryChange(nameCountry);
    }

    private void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
    }

    /**
     * Opens the full, unfiltered list when the country field is tapped, or nothing while the list
     * is empty; tapping the error text only hides it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.country_autoComplete:
                if (countries.size() > 0) {
                    if (!countryFieldInputtable) {
                        hideKeyboard(getContext());
                    }

                    // Text in the field leaves the adapter filtered to matching names; a null
                    // constraint restores the full list before the dropdown opens.
                    if (!tvCountry.getText().toString().trim().equals("")) {
                        countryAdapter.getFilter().filter(null);
                    }

                    tvCountry.showDropDown();
                }
                break;
            case R.id.country_errorView:
                tvCountryError.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * While the flag is set, callers reading this view's visible frame get a bottom edge of -3000,
     * so space measured below a point inside the view is negative.
     */
    @Override
    public void getWindowVisibleDisplayFrame(Rect r) {
        super.getWindowVisibleDisplayFrame(r);
        if (mShowDropDownAlwaysAbove) {
            r.bottom = -3000;
        }
    }
}
