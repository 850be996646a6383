/*
 * Before WCApp.onCreate starts the attribution SDK, this points the SDK's hosts at a name that
 * does not resolve and stops its reporting. After the base class has made the analytics client, it
 * redirects that client's server URL.
 */
package com.project.WhiteCoat;

import com.appsflyer.AppsFlyerLib;

/**
 * The app as the tests run it: Robolectric takes "Test" + the manifest's application class in its
 * place. The attribution SDK (AppsFlyer) would reach its servers, which tests must not: before the
 * app starts it, its own switches point its hosts at a name that never resolves (.invalid) and stop
 * its reporting (stop leaves its settings fetch and deferred-link request on). The app still
 * subscribes its deep-link listener, which DeepLinkTest hands the links' results. The analytics
 * SDK (Mixpanel) that the app makes sends to a host of that kind too.
 */
public class TestWCApp extends WCApp {

    @Override
    public void onCreate() {
        AppsFlyerLib.getInstance().setHost("", "appsflyer.invalid");
        AppsFlyerLib.getInstance().stop(true, this);
        super.onCreate();
        // This runs after super.onCreate(), where the client it changes has been made.
        MIXPANEL_API.setServerURL("https://mixpanel.invalid");
    }
}
