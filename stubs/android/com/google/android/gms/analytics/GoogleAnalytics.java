// Stand-in for Google Analytics' GoogleAnalytics. Not served: play-services-analytics resolves,
// but the -impl artifact that holds its classes does not.
// The application gets its default Tracker here.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
