// Stand-in for Google Analytics' Tracker. Not served: play-services-analytics resolves, but the
// -impl artifact that holds this class does not.
// Each hit is written to the log under the tag "Analytics" instead of being sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("screenName", screenName);
        Log.i("Analytics", trackingId + " " + hit);
    }
}
