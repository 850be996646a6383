/*
 * Each setter stores one value and returns the builder, and build passes them all to a new
 * DatePickerDialog. context must be set before build. Unset values keep the defaults: a start date
 * of 1 January 1980, a range from 1 January 1900 to 31 December 2100, no callback and themes 0.
 */
package com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Collects the settings of a spinner date picker dialog; each setter returns the builder so calls
 * chain, and build creates the dialog. Months are 0-based as in Calendar.
 */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePicker.OnDateSetListener callback;
    /**
     * 0 lets AlertDialog pick its default dialog theme.
     */
    private int dialogTheme;
    /**
     * 0 keeps the spinners on the dialog content's own theme.
     */
    private int spinnerTheme;
    private Calendar defaultDate = new GregorianCalendar(1980, Calendar.JANUARY, 1);
    private Calendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
    private Calendar maxDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePicker.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder dialogTheme(int dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        // GregorianCalendar is lenient, so parts out of range roll over: defaultDate(2020, 12, 1)
        // means 1 January 2021.
        defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        // A start date outside minDate to maxDate is moved to the bound it passes when the picker
        // opens.
        minDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    /**
     * Each call makes a new dialog; all of them share the builder's calendars, which DatePicker
     * only clones and compares and never changes.
     */
    public DatePickerDialog build() {
        return new DatePickerDialog(context, dialogTheme, spinnerTheme, callback, defaultDate, minDate, maxDate);
    }
}
