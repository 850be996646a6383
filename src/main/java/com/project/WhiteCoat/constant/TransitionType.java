/*
 * Sets of four animation resources for fragment transitions, read through public fields.
 */
package com.project.WhiteCoat.constant;

import com.project.WhiteCoat.R;

/**
 * Fragment transition animations, in the order FragmentTransaction.setCustomAnimations takes them.
 * 0 means no animation.
 */
public enum TransitionType {
    /**
     * All zeros, so no animation plays on enter, exit or back navigation.
     */
    NONE(0, 0, 0, 0),
    /**
     * Going forward slides the new screen in from the right and the old one out to the left; going
     * back reverses both.
     */
    SLIDE_IN_RIGHT_TO_LEFT(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    TransitionType(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
