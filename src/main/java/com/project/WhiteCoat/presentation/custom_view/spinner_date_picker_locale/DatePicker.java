/*
 * The constructor inflates the container, makes three NumberPickers and adds them in locale order;
 * init then sets the range and the start date. From then on every scroll runs onSpinnerChanged,
 * which builds a date from the three values. setDate clamps that date to the range, stores it as
 * currentDate and has updateSpinners reset each spinner's range and value. The getters read
 * currentDate, so they work only after init.
 */
package com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.project.WhiteCoat.databinding.DatePickerContainerBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day, month and year spinners placed in the order of the app locale's date format, with month
 * names in that locale. The date can only be set between the minimum and the maximum; months
 * are 0-based as in Calendar.
 */
public class DatePicker {

    public interface OnDateSetListener {
        /**
         * Receives the picked year, the 0-based month and the day.
         */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    /**
     * Short month names indexed by Calendar month, 0 being January.
     */
    private final String[] monthNames;
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * Once init has run this always lies between minDate and maxDate.
     */
    private Calendar currentDate;

    /**
     * Builds the spinners inside root; spinnerTheme styles them, 0 keeps the root's theme.
     */
    public DatePicker(ViewGroup root, int spinnerTheme) {
        Context context = root.getContext();
        DatePickerContainerBinding binding = DatePickerContainerBinding.inflate(LayoutInflater.from(context), root, true);
        Context spinnerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        daySpinner = createSpinner(spinnerContext);
        monthSpinner = createSpinner(spinnerContext);
        yearSpinner = createSpinner(spinnerContext);

        // The app locale is applied to the resources' configuration, so month names follow the
        // language the user picked in the app. Some locales list a 13th, empty month; it is dropped.
        Locale locale = context.getResources().getConfiguration().locale;
        monthNames = Arrays.copyOf(DateFormatSymbols.getInstance(locale).getShortMonths(), 12);

        // getDateFormatOrder gives the d, M and y fields in the order the locale writes them; any
        // other character adds no spinner.
        for (char field : DateFormat.getDateFormatOrder(context)) {
            if (field == 'd') {
                binding.parent.addView(daySpinner, spinnerParams());
            } else if (field == 'M') {
                binding.parent.addView(monthSpinner, spinnerParams());
            } else if (field == 'y') {
                binding.parent.addView(yearSpinner, spinnerParams());
            }
        }
    }

    private NumberPicker createSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        // Values are only picked by scrolling; typing would need the keyboard over the dialog.
        spinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Any scroll rebuilds the whole date, so the other two spinners may get new ranges as
        // well.
        spinner.setOnValueChangedListener((picker, oldValue, newValue) -> onSpinnerChanged());
        return spinner;
    }

    private LinearLayout.LayoutParams spinnerParams() {
        // Zero width with weight 1 gives the three spinners equal shares of the row; each child
        // needs its own params object.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    /**
     * Called once after construction. defaultDate is cloned so currentDate never shares the
     * caller's calendar, and a default outside the range is moved to the bound it passes.
     */
    void init(Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        setDate((Calendar) defaultDate.clone());
    }

    public int getYear() {
        return currentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return currentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return currentDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * A day past the end of the newly picked month moves to that month's last day, e.g. 31 March
     * turned to April gives 30 April.
     */
    private void onSpinnerChanged() {
        Calendar date = Calendar.getInstance();
        // clear sets the time to midnight, as in calendars built from a year, month and day like
        // the builder's, so setDate compares by day alone.
        date.clear();
        // Day 1 first so getActualMaximum reads the picked month; setting day 31 straight into
        // February would roll over into March.
        date.set(yearSpinner.getValue(), monthSpinner.getValue(), 1);
        // e.g. 31 in February 2023 becomes min(31, 28) = 28.
        date.set(Calendar.DAY_OF_MONTH, Math.min(daySpinner.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setDate(date);
    }

    private void setDate(Calendar date) {
        // e.g. with minDate 15 Mar 2020, scrolling the year from 10 Jan 2021 to 2020 gives 10 Jan
        // 2020, which becomes a copy of 15 Mar 2020; the copy keeps currentDate from sharing
        // minDate.
        if (date.before(minDate)) {
            date = (Calendar) minDate.clone();
        } else if (date.after(maxDate)) {
            date = (Calendar) maxDate.clone();
        }
        currentDate = date;
        updateSpinners();
    }

    /**
     * Each spinner offers only the values that keep the date within range; displayed month names
     * are cleared before the range changes because their count must match it.
     */
    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();

        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        // Set after the range, because the range setters recompute wrapping.
        yearSpinner.setWrapSelectorWheel(false);
        yearSpinner.setValue(year);

        // Months are limited only in the first and last year: with minDate 15 Mar 2020 and year
        // 2020, minMonth is 2.
        int minMonth = year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0;
        int maxMonth = year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11;
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(minMonth);
        monthSpinner.setMaxValue(maxMonth);
        // Values stay Calendar month numbers while the names are sliced from minMonth, so value 2
        // shows the slice's first name, March.
        monthSpinner.setDisplayedValues(Arrays.copyOfRange(monthNames, minMonth, maxMonth + 1));
        monthSpinner.setWrapSelectorWheel(false);
        monthSpinner.setValue(month);

        boolean isMinMonth = year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH);
        boolean isMaxMonth = year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH);
        daySpinner.setMinValue(isMinMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        // Otherwise the day runs to the month's length, e.g. 29 for February 2024.
        daySpinner.setMaxValue(isMaxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : currentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setWrapSelectorWheel(false);
        daySpinner.setValue(getDayOfMonth());
    }
}
