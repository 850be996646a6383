/*
 * Robolectric shadow of ArrayAdapter's internal filter. It posts the filtering to the main looper
 * instead of running it inside the call, so a selection the app makes in that same call lands
 * before the filtered rows, as it would on a device.
 */
package com.project.WhiteCoat;

import android.os.Handler;
import android.os.Looper;
import android.widget.Filter;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFilter;

/**
 * A drop-down list's filter (ArrayAdapter's own) as on a phone, for every test and the start
 * (robolectric.properties): the list gets its filtered rows a moment later, as the filter works on
 * its own thread and hands them back to the main one, where Robolectric's own shadow changes the rows
 * at once, inside the call that asks. The booking form picks a preselected child in its drop-down
 * list before the list's filter hands back its rows.
 */
@Implements(className = "android.widget.ArrayAdapter$ArrayFilter")
public class PhoneFilter extends ShadowFilter {
    @Override
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        // The whole parent filter, including the hand-back of rows, waits until the main looper
        // next runs its queue; the constraint and listener are passed on unchanged.
        new Handler(Looper.getMainLooper()).post(() -> super.filter(constraint, listener));
    }
}
