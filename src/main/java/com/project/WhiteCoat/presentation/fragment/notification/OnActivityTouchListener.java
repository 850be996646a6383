package com.project.WhiteCoat.presentation.fragment.notification;

import android.view.MotionEvent;

/**
 * Lets a hosting activity forward its raw touch events to a fragment.
 */
public interface OnActivityTouchListener {
    /**
     * Notify that activity touch happens
     */
    public void getTouchCoordinates(MotionEvent event);
}
