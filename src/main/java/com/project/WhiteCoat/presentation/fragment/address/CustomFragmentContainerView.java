/*
 * A FrameLayout that keeps touch gestures for its children. It asks an ancestor to stop
 * intercepting when a finger goes down and lets it intercept again when the finger lifts. The
 * container does not take events for itself beyond what FrameLayout does.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomFragmentContainerView extends FrameLayout {

    public CustomFragmentContainerView(@NonNull Context context) {
        super(context);
    }

    public CustomFragmentContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFragmentContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Optional ancestor that receives the requests. When it is null the direct parent is used, so
     * setViewParent lets a caller point the requests at a specific outer container.
     */
    private ViewParent mViewParent;

    public void setViewParent(ViewParent viewParent) {
        this.mViewParent = viewParent;
    }

    // Stops the parent from stealing touches from the child while a gesture is in progress
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mViewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (mViewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // FrameLayout's result is returned unchanged, so children still get the events. Other
        // actions, such as moves, pass through without changing the request.
        return super.onInterceptTouchEvent(ev);
    }
}
