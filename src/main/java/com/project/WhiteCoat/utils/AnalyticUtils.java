/*
 * Lazily created singleton that reports screen views to the app's Google Analytics Tracker. The
 * tracker is taken from WCApp when the instance is built, and each call sets the screen name and
 * sends a screen-view hit.
 */
package com.project.WhiteCoat.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.project.WhiteCoat.WCApp;

public class AnalyticUtils {
    private static AnalyticUtils analyticUtils;
    private Tracker mTracker;
    public static String ANALYTIC_SYMPTOM = "SYMPTOM";
    public static AnalyticUtils getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads from both constructing it.
        if (analyticUtils == null) {
            synchronized (AnalyticUtils.class) {
                if (analyticUtils == null) {
                    analyticUtils = new AnalyticUtils();
                }
            }
        }
        return analyticUtils;
    }

    public AnalyticUtils() {
        //запрос Tracker
        mTracker = WCApp.getDefaultTracker();
    }

    /**
     * The screen name stays set on the shared tracker, so later hits from the same tracker carry
     * it until it is changed again.
     */
    public void callingGoogleAnalytic(String screenName) {
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
