/*
 * Keeps a full-screen activity's content above the soft keyboard. assistActivity creates an
 * instance that attaches a global layout listener to the content frame's first child. On each
 * layout pass the listener measures the visible window height and, when it has changed, sets that
 * child's height and asks for a new layout. The instance stays alive only through that listener.
 */
package com.project.WhiteCoat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen window adjustResize does not shrink the content when the keyboard opens. This
 * resizes the content view to the visible area after each layout pass instead.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass always counts as a change.
     */
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        // The content frame must already have a child, so this must run after setContentView;
        // otherwise getChildAt(0) returns null and the next line throws.
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights also keeps requestLayout from triggering an endless chain of
        // layout passes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A difference above a quarter of the screen means the keyboard is showing.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // Example: a root of 2000 and a visible height of 1200 give a difference of 800.
                // That is above 500, so the content gets height 1200.
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // Small differences, such as 100 of 2000, give the full root height back.
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible display frame, which shrinks when the keyboard covers
        // part of it.
        return r.bottom - r.top;
    }
}
