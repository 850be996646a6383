/*
 * Sends screen-view hits to the tracker supplied by WCApp.getDefaultTracker, through one lazily
 * created shared instance. The tracker is fetched on the first callingGoogleAnalytic call and
 * reused afterwards.
 */
package com.project.WhiteCoat.utils;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.project.WhiteCoat.WCApp;

public class GoogleAnalytic {

    private static GoogleAnalytic googleAnalyticUtils;
    public static GoogleAnalytic getIntance() {
        if (googleAnalyticUtils == null) {
            synchronized (GsonUtils.class) {
                if (googleAnalyticUtils == null) {
                    googleAnalyticUtils = new GoogleAnalytic();
                }
            }
        }
        return googleAnalyticUtils;
    }
    private Tracker mTracker;
    /**
     * The screen name is set on the tracker before the hit is built. A screen-view hit takes the
     * tracker's current screen name, and that name stays set for later hits.
     */
    public void callingGoogleAnalytic(String screenName){
        if (mTracker == null) mTracker = WCApp.getDefaultTracker();
        InstrumentInjector.log_i("whitecoat", "Setting screen name: " + screenName);
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
