/*
 * A dialog with two number pickers for month and year, whose title shows the selection as a
 * long-format date using the day from defaultDate. Month labels come from a map keyed by year, and
 * changing the year re-runs init so that year's labels are loaded. The OK button passes the
 * 1-based month value and the year to the callback. Year, year range, month and day survive save
 * and restore through the bundle.
 */
package com.project.WhiteCoat.presentation.custom_view.horizontal_date_picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.shawnlin.numberpicker.NumberPicker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class SpinnerMonthYearPicker extends AlertDialog implements DialogInterface.OnClickListener{

    private final OnMonthYearSetListener mCallBack;
    private final DateFormat mTitleDateFormat;

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar defaultDate;
    /**
     * Year to month labels; picker value 1 shows index 0 of that year's array.
     */
    HashMap<Integer, String[]> listMonths;

    /**
     * Kept so that a year change can re-run init with the same range.
     */
    private int minYear;
    private int maxYear;
    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String YEAR = "year";
    private static final String MIN_YEAR = "min_year";
    private static final String MAX_YEAR = "max_year";
    private static final String MONTH = "month";
    private static final String DAY = "day";

    public SpinnerMonthYearPicker(Context context, Calendar defaultDate, HashMap<Integer, String[]> listMonths, int selectedPosition,
                                  int minYear, int maxYear, OnMonthYearSetListener callBack) {
        super(context, R.style.datepicker);
        mCallBack = callBack;

        Locale currentLocale = Locale.ENGLISH;
        // Vietnamese applies whenever the device language is "vi". Indonesian needs both an
        // Indonesian user and the language "in". Every other case uses English.
        String currentLanguage = context.getResources().getConfiguration().locale.getLanguage();
        if(currentLanguage.equals("vi")) { //Set Vietnamese Locale
            currentLocale = new Locale("vi", "VN");
        } else if(MasterDataUtils.getInstance().isIndonesianUser() && currentLanguage.equals("in")){ //Set Indonesia Locale
            currentLocale = new Locale("in", "ID");
        }else { // By default is English
            currentLocale = Locale.ENGLISH;
        }
        // LONG style gives the month name, day and year in the chosen locale.
        mTitleDateFormat = DateFormat.getDateInstance(DateFormat.LONG, currentLocale);
        this.defaultDate = defaultDate;
        this.listMonths = listMonths;
        // The initial title is taken from defaultDate before the picker views exist.
        updateTitle(defaultDate);

        setButton(BUTTON_POSITIVE, context.getText(R.string.ok), this);
        // A null listener means Cancel only dismisses and never reaches the callback.
        setButton(BUTTON_NEGATIVE, context.getText(R.string.cancel), (OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.month_year_picker_dialog, null);
        setView(view);

        monthPicker = view.findViewById(R.id.npMonth);
        yearPicker = view.findViewById(R.id.npYear);

        // selectedPosition is the 1-based month picker value, and the year starts at defaultDate's
        // year.
        init(selectedPosition, minYear, maxYear, defaultDate.get(Calendar.YEAR));

    }

    /**
     * Replaces the month label map and re-initialises both pickers for the given year.
     */
    public void onYearSet(HashMap<Integer, String[]> listMonths, int selectedPosition, int minYear, int maxYear, int year) {
        this.listMonths = listMonths;
        init(selectedPosition, minYear, maxYear, year);
    }

    /**
     * The month picker is reconfigured only when the map has labels for this year; otherwise it
     * keeps its previous range and labels. Example: a year with three labels gives a range of 1 to
     * 3, set to selectedPosition.
     */
    private void init(int selectedPosition, int minYear, int maxYear, int year) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        if (listMonths != null && listMonths.get(year) != null){
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(listMonths.get(year).length );
            monthPicker.setDisplayedValues(listMonths.get(year));
            monthPicker.setValue(selectedPosition);
        }

        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(year);
        // The listeners are set anew on each init, replacing the earlier ones. A month change only
        // refreshes the title.
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            OnMonthYearSet(monthPicker.getValue(), yearPicker.getValue());
        });
        // A year change refreshes the title, then reloads that year's month labels, keeping the
        // current month value.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            OnMonthYearSet(monthPicker.getValue(), yearPicker.getValue());
            OnYearSet(monthPicker.getValue(), yearPicker.getValue());
        });
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This listener is registered only on the positive button.
        if (mCallBack != null) {
            mCallBack.OnMonthYearSet(
                    monthPicker.getValue(), yearPicker.getValue());
        }
    }

    /**
     * Builds the date from the current time with the year, month and day replaced. The picker
     * month is 1-based and Calendar's is 0-based, so 3 becomes index 2. With lenient Calendar, day
     * 31 in a 30-day month rolls into the next month.
     */
    public void OnMonthYearSet(int month, int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, defaultDate.get(Calendar.DAY_OF_MONTH));
        updateTitle(cal);
    }

    /**
     * The current month value is passed on as the selected position for the new year.
     */
    private void OnYearSet(int selectedPosition, int year) {
        init(selectedPosition, minYear, maxYear, year);
    }

    private void updateTitle(Calendar date) {
        this.setTitle(mTitleDateFormat.format(date.getTime()));
    }

    @Override
    public Bundle onSaveInstanceState() {
        final Bundle state = super.onSaveInstanceState();
        state.putInt(YEAR, yearPicker.getValue());
        state.putInt(MIN_YEAR, yearPicker.getMinValue());
        state.putInt(MAX_YEAR, yearPicker.getMaxValue());
        state.putInt(MONTH, monthPicker.getValue());
        // The day always comes from defaultDate, because no picker holds a day.
        state.putInt(DAY, defaultDate.get(Calendar.DAY_OF_MONTH));
        return state;
    }

    /**
     * The month label map is not in the bundle, so init uses the map this instance already holds.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int year = savedInstanceState.getInt(YEAR);
        int minYear = savedInstanceState.getInt(MIN_YEAR);
        int maxYear = savedInstanceState.getInt(MAX_YEAR);
        int month = savedInstanceState.getInt(MONTH);
        int day = savedInstanceState.getInt(DAY);
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        updateTitle(cal);
        init(month, minYear, maxYear, year);
    }
}
