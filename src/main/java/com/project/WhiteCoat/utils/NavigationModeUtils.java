/*
 * Reads the secure setting navigation_mode and compares it with the gesture value; a device
 * without the setting reads 0 and so reports not gesture.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the system navigation mode.
 */
public class NavigationModeUtils {

    /**
     * Value of Settings.Secure "navigation_mode" for full gesture navigation; 0 is three-button
     * and 1 two-button navigation.
     */
    private static final int NAVIGATION_MODE_GESTURE = 2;

    public static boolean isGestureMode(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == NAVIGATION_MODE_GESTURE;
    }
}
