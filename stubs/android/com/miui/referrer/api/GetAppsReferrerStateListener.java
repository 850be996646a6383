// Stand-in for Xiaomi's GetApps install-referrer listener (com.miui.referrer:homereferrer). Not
// served: Maven has no artifact for it.
// The attribution SDK (AppsFlyer) names this type; a JVM must load it where ART does not. The client
// itself is absent, so the SDK finds no GetApps store and skips its referrer, as on a phone without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
