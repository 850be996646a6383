package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.project.WhiteCoat.presentation.custom_view.DOBInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The date-of-birth field's spinner date picker (sign-up, personal information, children): the
 * date turned on the spinners comes back to the field, and a parent's date stops 16 years ago.
 */
public class DatePickerTest extends AppTest {

    @Test
    public void pickedDateComesBackAndParentDateIsCappedSixteenYearsAgo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        DOBInputView dob = new DOBInputView(activity);
        dob.setDOBType(DOBInputView.DOBType.PARENT);
        dob.setValidationEnabled(true);

        dob.showCalendar();
        turn(1990, 4, 17);
        Calendar picked = dob.getSelectedDate();
        assertEquals(1990, picked.get(Calendar.YEAR));
        assertEquals(4, picked.get(Calendar.MONTH));
        assertEquals(17, picked.get(Calendar.DAY_OF_MONTH));

        // The latest year offered is 16 years back; turning to its last day stops at the limit.
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -16);
        dob.showCalendar();
        turn(limit.get(Calendar.YEAR), 11, 31);
        Calendar capped = dob.getSelectedDate();
        assertEquals(limit.get(Calendar.YEAR), capped.get(Calendar.YEAR));
        assertEquals(limit.get(Calendar.MONTH), capped.get(Calendar.MONTH));
        assertEquals(limit.get(Calendar.DAY_OF_MONTH), capped.get(Calendar.DAY_OF_MONTH));
    }

    /** Turns the spinners as a user does (year, then month, then day) and presses OK. */
    private static void turn(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> spinners = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), spinners);
        NumberPicker yearSpinner = null, monthSpinner = null, daySpinner = null;
        for (NumberPicker spinner : spinners) {
            if (spinner.getMaxValue() > 31) yearSpinner = spinner;
            else if (spinner.getDisplayedValues() != null) monthSpinner = spinner;
            else daySpinner = spinner;
        }
        set(yearSpinner, year);
        set(monthSpinner, month);
        set(daySpinner, day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(NumberPicker spinner, int value) {
        int old = spinner.getValue();
        int clamped = Math.max(spinner.getMinValue(), Math.min(spinner.getMaxValue(), value));
        spinner.setValue(clamped);
        shadowOf(spinner).getOnValueChangeListener().onValueChange(spinner, old, clamped);
    }

    private static void find(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
