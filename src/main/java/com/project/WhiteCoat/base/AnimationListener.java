/*
 * Empty Animation.AnimationListener that can be subclassed, so a listener overrides only the
 * callbacks it needs.
 */
package com.project.WhiteCoat.base;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty bodies; dialogs mostly wait only for the end of an
 * animation.
 */
public class AnimationListener implements Animation.AnimationListener {
    /**
     * Left empty so that subclasses which react only to the end need not override it.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
