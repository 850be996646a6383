/*
 * Wraps a click listener and forwards a click only when more than amount milliseconds (500 by
 * default) have passed since the previous click. Time is measured with
 * SystemClock.elapsedRealtime.
 */
package com.project.WhiteCoat.utils;

import android.os.SystemClock;
import android.view.View;

public class DebounceClickListener implements View.OnClickListener {
    private final View.OnClickListener delegate;

    private final long amount;
    private long lastClick = -1;

    public DebounceClickListener(long amount, View.OnClickListener delegate) {
        this.delegate = delegate;
        this.amount = amount;
    }

    public DebounceClickListener(View.OnClickListener delegate) {
        this(500, delegate);
    }

    @Override
    public void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastClick + amount < currentTime) {
            delegate.onClick(view);
        }

        // Updated on suppressed clicks too, so taps at 1000, 1400 and 1800 ms pass only the first.
        // Each tap restarts the window.
        lastClick = currentTime;
    }
}
