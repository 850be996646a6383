/*
 * Checks the spinner date picker of DOBInputView outside any app screen. The view is placed alone
 * in a bare AppCompatActivity and set to the PARENT type with validation on. Each tap opens the
 * picker, turn sets its spinners, and the test then reads getSelectedDate.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.project.WhiteCoat.presentation.custom_view.DOBInputView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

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
        // PARENT is the type whose latest date lies sixteen years back, the limit checked at the
        // end.
        dob.setDOBType(DOBInputView.DOBType.PARENT);
        dob.setValidationEnabled(true);
        activity.setContentView(dob, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tap(dob);
        // Months are zero-based as in Calendar, so 4 is May: the picked date is the 17th of May
        // 1990.
        turn(1990, 4, 17);
        Calendar picked = dob.getSelectedDate();
        assertEquals(1990, picked.get(Calendar.YEAR));
        assertEquals(4, picked.get(Calendar.MONTH));
        assertEquals(17, picked.get(Calendar.DAY_OF_MONTH));

        // The latest year offered is 16 years back; turning to its last day stops at the limit.
        Calendar limit = Calendar.getInstance();
        // Today moved back sixteen years: day D of month M in year Y becomes day D of month M in
        // year Y-16.
        limit.add(Calendar.YEAR, -16);
        tap(dob);
        // Month 11 is December, so asking for its 31st goes past the limit unless today is that
        // day; the picker must stop at the limit date.
        turn(limit.get(Calendar.YEAR), 11, 31);
        Calendar capped = dob.getSelectedDate();
        assertEquals(limit.get(Calendar.YEAR), capped.get(Calendar.YEAR));
        assertEquals(limit.get(Calendar.MONTH), capped.get(Calendar.MONTH));
        // Only the date fields are compared, because limit also carries the current time of day.
        assertEquals(limit.get(Calendar.DAY_OF_MONTH), capped.get(Calendar.DAY_OF_MONTH));
    }
}
