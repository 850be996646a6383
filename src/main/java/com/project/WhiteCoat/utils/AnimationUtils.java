/*
 * Lazily created singleton that loads the shake animation once and hands out the same Animation
 * object to every caller.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.view.animation.Animation;

import com.project.WhiteCoat.R;

public class AnimationUtils {
    private final Animation aniShake;
    private static AnimationUtils animationUtils;

    /**
     * Only the first caller's context is used. Later calls return the existing instance, whatever
     * context they pass.
     */
    public static AnimationUtils getInstance(Context mContent) {
        if (animationUtils == null) {
            synchronized (AnalyticUtils.class) {
                if (animationUtils == null) {
                    animationUtils = new AnimationUtils(mContent);
                }
            }
        }
        return animationUtils;
    }

    public AnimationUtils(Context mContent) {
        // Loaded once in the constructor, so all views share a single Animation object.
        aniShake = android.view.animation.AnimationUtils.loadAnimation(mContent, R.anim.ani_shake);
    }
    public Animation getAniShake(){
        return aniShake;
    }
}
