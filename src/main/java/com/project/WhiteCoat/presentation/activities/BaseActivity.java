/*
 * Shared base for app activities. In gesture navigation mode it applies an immersive fullscreen
 * window, and it wraps the context through ViewPump. It reapplies the saved language on every
 * resume and tracks whether the activity is in the foreground. It offers a lazily created
 * analytics tracker for screen views and a Koin-injected tracking service. The JSON and popup
 * callbacks are empty hooks for subclasses, except jsonError, which shows one alert dialog at a
 * time.
 */
package com.project.WhiteCoat.presentation.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.remote.ProjectInformation;
import com.project.WhiteCoat.tracking.TrackingServiceKoin;
import com.project.WhiteCoat.utils.NavigationModeUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class BaseActivity extends FragmentActivity implements JsonCallback, PopupCallback, View.OnClickListener {
    private Tracker mTracker;
    /**
     * True between onResume and onPause; read through isShowing.
     */
    private boolean isShowing = false;
    ProjectInformation projectInformation;

    /**
     * Koin resolves the service on the first getValue, not when the activity is constructed.
     */
    private final Lazy<TrackingServiceKoin> trackingServiceKoin = KoinJavaComponent.inject(TrackingServiceKoin.class);


    @Override
    public void callBackPopup(Object data, int requestCode, int buttonIndex, Object otherData) {

    }

    @Override
    public void callbackJson(Object jsonElement, int requestCode, int resCode, View requestView) {

    }

    @Override
    public void jsonError(String error, int requestCode) {
        // Skips a new dialog while one is still visible, so repeated errors show only the first
        // message until it is closed.
        if (dialogOK == null || !dialogOK.isShowing()) {
            dialogOK = new DialogOK(this, getString(R.string.alert), error);
            dialogOK.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window flags are set before any content is attached.
        if (NavigationModeUtils.isGestureMode(WCApp.getContext())){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
        // Reapplied on each resume, so a language change made on another screen takes effect on
        // returning here.
        Utility.setApplicationLocale(this, SharedManager.getInstance().getString("current_language"));
    }

    public boolean isShowing() {
        return isShowing;
    }

    public ProjectInformation getProjectInfo() {
        return projectInformation;
    }

    private DialogOK dialogOK;

    @Override
    public void onClick(View v) {

    }


    public Tracker getmTracker() {
        // Created once per activity; later calls reuse it.
        if (mTracker == null) {
            WCApp application = (WCApp) getApplication();
            mTracker = WCApp.getDefaultTracker();
        }
        return mTracker;
    }

    public TrackingServiceKoin getTrackingService() {
        return trackingServiceKoin.getValue();
    }

    public void callingGoogleAnalytic(String screenName) {
        // Called for its side effect of filling mTracker, which the next lines use directly.
        getmTracker();
        InstrumentInjector.log_i("whitecoat", "Setting screen name: " + screenName);
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus can bring the system bars back, so in gesture mode the flags are
        // reapplied on each focus change.
        if (NavigationModeUtils.isGestureMode(WCApp.getContext())){
            hideSystemUI();
        }
    }

    public void hideSystemUI(){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Same flag mask as in onCreate.
        getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
    }
}
