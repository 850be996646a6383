/*
 * Starts the app-wide services in onCreate, which Android runs once per process: the static
 * context and instance, Koin and the Mixpanel client, the Places client, and AppsFlyer. AppsFlyer
 * is started with a deep-link subscription whose results wait in DeeplinkManager. The static
 * getters read fields that are filled there, so before onCreate they return null, and
 * getDefaultTracker needs context to be set already. A lifecycle callback counts started
 * activities and derives isBackground from that count, which screens read directly.
 */
package com.project.WhiteCoat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.project.WhiteCoat.di.TrackingModuleKt;
import com.project.WhiteCoat.module.DeeplinkManager;
import com.project.WhiteCoat.remote.DeeplinkInfo;

/**
 * The application: holds the app-wide context, parser, analytics clients and the Places client,
 * starts the attribution SDK whose deep-link callback brings OneLink links in, and tells whether
 * the app is in the background.
 */
public class WCApp extends Application {

    /**
     * Application context, set first in onCreate; SharedManager and SharePreferenceData read it.
     */
    public static Context context;
    /**
     * Built once when the class loads, so it is usable even before onCreate; Gson instances can be
     * shared across threads.
     */
    public static Gson GSON = new Gson();
    /**
     * Null until onCreate assigns it after Koin has started.
     */
    public static MixpanelAPI MIXPANEL_API;

    private static WCApp instance;
    private static Tracker tracker;
    private static PlacesClient placesClient;

    /**
     * True while no activity of the app is started; updated from the activity callbacks below.
     */
    public boolean isBackground = true;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; only the main-thread
     * lifecycle callbacks change it.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so code reached from the rest of onCreate can already
        // call getInstance.
        instance = this;
        context = getApplicationContext();

        // Koin serves TrackingServiceKoin and the same Mixpanel instance that is kept here.
        JavaKoinStarter.start(this);
        MIXPANEL_API = TrackingModuleKt.provideMixpanelApi(this);

        // Places.createClient requires a prior Places.initialize, so these two lines must stay in
        // this order.
        Places.initialize(this, getString(R.string.google_maps_key));
        placesClient = Places.createClient(this);

        // A OneLink link's value (Constants.DEEP_LINK_VALUE_*) and a SingTel activation code wait in
        // DeeplinkManager until the home screen acts on them (MainActivity.handlePendingDeepLinkValue,
        // checkInsertProfileByDeeplink).
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        // No conversion listener is passed; deep links arrive only through the subscription below,
        // which is registered before start so the first result after start is not missed.
        appsFlyer.init(getString(R.string.appsflyer_dev_key), null, this);
        appsFlyer.subscribeForDeepLink(result -> {
            // Any status other than FOUND, such as not found or error, leaves DeeplinkManager
            // untouched.
            if (result.getStatus() != DeepLinkResult.Status.FOUND) {
                return;
            }
            DeepLink link = result.getDeepLink();
            // Runs for every found link, whether or not the link also carries an active code.
            DeeplinkManager.getInstance().setPendingDeepLinkValue(link.getDeepLinkValue());
            String activeCode = link.getStringValue("active_code");
            // TextUtils.isEmpty covers both null and "", so a profile is built only for a real
            // code.
            if (!TextUtils.isEmpty(activeCode)) {
                // The third argument is the time the link was received, in milliseconds.
                DeeplinkInfo profile = new DeeplinkInfo("singtel", activeCode, System.currentTimeMillis());
                profile.setActiveCode(activeCode);
                DeeplinkManager.getInstance().setDeeplinkProfile(profile);
            }
        });
        appsFlyer.start(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Opening a new screen starts it before the old one stops, so the count goes from
                // 1 to 2 and back to 1, and isBackground never flips during the switch.
                startedActivities++;
                isBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            // Runs inside the activity's super.onStop, so an onStop that checks isBackground after
            // super sees the new value.
            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // With two started activities, the first stop leaves 1 (foreground) and the second
                // leaves 0 (background); "<= 0" also reads a count pushed below zero as
                // background.
                isBackground = startedActivities <= 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static WCApp getInstance() {
        return instance;
    }

    public static PlacesClient getPlacesClient() {
        return placesClient;
    }

    /**
     * The tracker is created on first use and shared by every screen.
     */
    public static synchronized Tracker getDefaultTracker() {
        // Being synchronized, two threads that both see null on first use cannot each create a
        // tracker; the context must already be set.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_tracking_id));
        }
        return tracker;
    }
}
