/*
 * The constructor inflates the dialog's layout, builds a DatePicker in its container, then gives
 * it the range and start date. It also adds OK and Cancel buttons that both report to onClick.
 * Only OK with a non-null callback reports the date; AlertDialog closes itself after either
 * button.
 */
package com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.project.WhiteCoat.databinding.DatePickerDialogContainerBinding;

import java.util.Calendar;

/**
 * Dialog holding the spinner date picker; OK hands the picked date to the callback and Cancel
 * closes without a call. Built by SpinnerDatePickerDialogBuilder.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * The dialog's own name for the date callback; screens that pick a date implement this one.
     */
    public interface OnDateSetListener extends DatePicker.OnDateSetListener {
    }

    private final DatePicker datePicker;
    private final DatePicker.OnDateSetListener callback;

    DatePickerDialog(Context context, int theme, int spinnerTheme, DatePicker.OnDateSetListener callback,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context, theme);
        this.callback = callback;
        DatePickerDialogContainerBinding binding = DatePickerDialogContainerBinding.inflate(LayoutInflater.from(getContext()));
        setView(binding.getRoot());
        // The spinners go into the container, which lies inside the view the dialog shows.
        datePicker = new DatePicker(binding.datePickerContainer, spinnerTheme);
        datePicker.init(defaultDate, minDate, maxDate);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            // The values come from the picker's current date, which is always in range, with the
            // month 0-based.
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
