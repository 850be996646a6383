// Stand-in for Google Analytics' HitBuilders. Not served: play-services-analytics resolves, but
// the -impl artifact that holds this class does not.
// Builds the parameters of a screen-view hit for Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("hitType", "screenview");
            return hit;
        }
    }
}
