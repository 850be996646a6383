/*
 * Combines a country dropdown with a postal code field, each with its own tap-to-dismiss
 * "required" error text. init builds and attaches the layout and wires the listeners. setCountries
 * must then supply a non-null list before the country field is tapped or selectCountryAtIndex is
 * called, because both read its size. A pick from a tap on the dropdown or from
 * selectCountryAtIndex ends in handleOnItemClick, which stores the index into that list for
 * getSelectedCountry. The error setters swap a field out for its error text, and the error views'
 * click listeners or the matching clear methods swap it back.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

public class CountryPostalCode extends FrameLayout
        implements AdapterView.OnItemClickListener {

    private AutoCompleteTextView tvCountry;
    private TextView tvCountryError;
    private TextView tvStateError;
    public CustomInputText edtPostalCode;
    private View inputView;
    /**
     * Index into countries of the last picked entry; stays -1 until a pick, and a new list from
     * setCountries does not reset it.
     */
    private int mSelectedCountryPosition = -1;
    private List<String> countries;
    private ArrayAdapter<String> countryAdapter;
    /**
     * Read in init; field initializers run before the constructor body, so it already holds true
     * there and the editor action listener gets registered.
     */
    private boolean countryFieldInputtable = true;
    private String disabledStateCountry;
    private String statePlaceholder;
    /**
     * While true, getWindowVisibleDisplayFrame reports a bottom edge of -3000.
     */
    private boolean mShowDropDownAlwaysAbove = true;
    private int numberOfItemsInDropdown = 5;

    /**
     * Loaded once in init and replayed on the country error text each time setCountryError runs.
     */
    private Animation mAnishake;

    public CountryPostalCode(Context context) {
        super(context);
        init(context);
    }

    public CountryPostalCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        // Inflated with attachToRoot false so the lookups below run on the detached tree; addView
        // attaches it further down.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_country_state3, this, false);

        tvCountry = view.findViewById(R.id.country_autoComplete);
        tvCountryError = view.findViewById(R.id.tv_error_country);
        edtPostalCode = view.findViewById(R.id.etState);
        inputView = view.findViewById(R.id.tv_input);

        tvStateError = view.findViewById(R.id.tv_error_state);

        countryAdapter = new ArrayAdapter<String>(context, R.layout.string_list_detail,R.id.lblText);
            tvCountry.setAdapter(countryAdapter);
        // With focus off, a tap on the country field goes to its click listener, which opens the
        // dropdown, instead of placing a cursor.
        tvCountry.setFocusable(false);
        tvCountry.setFocusableInTouchMode(false);
        // A threshold of 1 means a single character in the field is enough to start filtering the
        // list.
        tvCountry.setThreshold(1);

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

        // Enabled postal code text is black and disabled text takes the hint color, so disabling
        // the field dims its text; sedtPostalCode and setPostalCodeErrorNull later replace this
        // with one fixed grey.
        int[][] states = {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = {
                getResources().getColor(R.color.black),
                getResources().getColor(R.color.et_text_hint_color)
        };

        ColorStateList textColor = new ColorStateList(states, colors);
        edtPostalCode.getEditText().setTextColor(textColor);

        addView(view);

        mAnishake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);

        // Tapping the error text hides it and brings back the input view that setCountryError made
        // invisible.
        tvCountryError.setOnClickListener(v -> {
            hideErrorCountry();
            inputView.setVisibility(VISIBLE);
            tvCountry.requestFocus();
        });

        tvCountry.setOnClickListener(v -> {
            tvCountryError.setVisibility(View.GONE);
            // Nothing opens while the list is empty.
            if (countries.size() > 0) {
                if (!countryFieldInputtable) {
                    hideKeyboard(getContext());
                }

                // Text in the field leaves the adapter filtered to matching names, for example
                // only names starting with "Sing"; filtering with a null constraint restores the
                // full list, so the dropdown shows every country.
                if (!tvCountry.getText()
                        .toString()
                        .trim()
                        .equals("")) {
                    countryAdapter.getFilter().filter(null);
                }
                tvCountry.showDropDown();
            }
        });

        // Tapping the state error text hides it and restores the postal code field that
        // setPostalCodeError removed from layout.
        tvStateError.setOnClickListener(v -> {
            hideErrorState();
            edtPostalCode.requestFocus();
            edtPostalCode.setVisibility(VISIBLE);
        });
    }

    /**
     * Fixes the dropdown at 400 pixels high on a white background, shifted down by the dp_15
     * dimension.
     */
    private void updateDropdownHeight() {
        int itemHeight = (int) getResources().getDimension(R.dimen.row_size);
        int maxHeight = 400;

        tvCountry.setDropDownHeight(maxHeight);
        tvCountry.setDropDownBackgroundResource(R.color.white);

        int yOffset = (int) getResources().getDimension(R.dimen.dp_15);
        tvCountry.setDropDownVerticalOffset(yOffset);
    }

    /**
     * A null list is stored but leaves the adapter, the enabled flags and the dropdown as they
     * were; otherwise the entries are copied into a fresh list before going into the adapter, and
     * both fields are enabled.
     */
    public void setCountries(List<String> countries) {
        this.countries = countries;

        if (countries != null) {
            this.numberOfItemsInDropdown = countries.size();
            List<String> allCountries = new ArrayList<>();
            allCountries.addAll(countries);
            countryAdapter.clear();
            countryAdapter.addAll(allCountries);
            countryAdapter.notifyDataSetChanged();

            // With a single country the cursor goes to the start of the field; this does not pick
            // the country.
            if (allCountries.size() == 1) {
                this.tvCountry.setSelection(0);
            }

            tvCountry.setEnabled(true);
            edtPostalCode.setEnabled(true);

            updateDropdownHeight();
        }
    }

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

    public String getCountry() {
        return tvCountry.getText().toString();
    }

    public List<String> getCountries() {
        return this.countries;
    }

    /**
     * Out-of-range indexes, including -1, only clear the country error and show the input view.
     */
    public void selectCountryAtIndex(int index) {
        hideErrorCountry();
        inputView.setVisibility(VISIBLE);
        if (index >= 0 && index < this.countries.size()) {
            String countryName = this.countries.get(index);
                tvCountry.setTextColor(getResources().getColor(R.color.grey4_color));

                tvCountry.setText(countryName);
                // The dropdown is opened only so setListSelection and performCompletion have a
                // popup to act on, then closed again at once.
                tvCountry.showDropDown();
                tvCountry.setListSelection(index);
                tvCountry.performCompletion();
                tvCountry.dismissDropDown();
                // Called directly so the index is stored whether or not completion reported an
                // item click.
                this.handleOnItemClick(index);
        }
    }

    public String getPostalCode() {
        return edtPostalCode.getText().toString();
    }

    /**
     * Clears the state error, shows and enables the field with the given text, and sets one grey
     * text color in place of the enabled/disabled colors from init.
     */
    public void sedtPostalCode(String state) {
        hideErrorState();
        edtPostalCode.setVisibility(VISIBLE);
        edtPostalCode.setText(state);
        edtPostalCode.setEnabled(true);
        edtPostalCode.getEditText().setTextColor(getResources().getColor(R.color.grey4_color));
    }

    /**
     * INVISIBLE keeps the input view's space in the layout, so the error text appears in its place
     * without moving other views.
     */
    public void setCountryError() {
        tvCountryError.setText(getContext().getString(R.string.required));
        tvCountryError.setVisibility(View.VISIBLE);
        tvCountryError.startAnimation(mAnishake);
        inputView.setVisibility(INVISIBLE);
    }

    /**
     * GONE drops the postal code field from layout so the error text takes its room.
     */
    public void setPostalCodeError() {
        tvStateError.setText(getContext().getString(R.string.required));
        tvStateError.setVisibility(View.VISIBLE);
        edtPostalCode.setVisibility(GONE);
    }

    public void setPostalCodeErrorNull() {
        hideErrorState();
        edtPostalCode.setVisibility(VISIBLE);
        edtPostalCode.setError(null);
        edtPostalCode.getEditText().setTextColor(getResources().getColor(R.color.grey4_color));
    }

    /**
     * Unlike hideErrorCountry, the error view becomes INVISIBLE and so keeps its space.
     */
    public void setCountryErrorNull() {
        tvCountryError.setText(null);
        tvCountryError.setVisibility(View.INVISIBLE);
        inputView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter position counts rows of the current, possibly filtered, list, so the name is
     * looked up again in the full list: if filtering left only the country stored at index 7, pos
     * 0 maps to index 7. The first case-insensitive match wins, and a name not found leaves the
     * selection unchanged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        String countryName = (String) parent.getItemAtPosition(pos);
        int index = -1;
        for (int i = 0; i < this.countries.size(); i++) {
            String country = this.countries.get(i);

            if (country.equalsIgnoreCase(countryName)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            handleOnItemClick(index);
        }
    }

    /**
     * Records the index and moves the cursor to the start of the field.
     */
    private void handleOnItemClick(int pos) {
        mSelectedCountryPosition = pos;
        this.tvCountry.setSelection(0);
    }

    /**
     * Uses this view's window token, so the keyboard is hidden for whichever child holds focus.
     */
    private void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
    }

    /**
     * While mShowDropDownAlwaysAbove is set, a caller asking this view for its visible frame gets
     * a bottom edge of -3000, above any on-screen point, so any space it measures below a point
     * inside the view comes out negative.
     */
    @Override
    public void getWindowVisibleDisplayFrame(Rect r) {
        super.getWindowVisibleDisplayFrame(r);
        if (mShowDropDownAlwaysAbove) {
            r.bottom = -3000;
        }
    }

    private void hideErrorCountry() {
        tvCountryError.setText("");
        tvCountryError.setVisibility(View.GONE);
    }

    private void hideErrorState() {
        tvStateError.setText("");
        tvStateError.setVisibility(View.GONE);
    }
}
