/*
 * Runs as an Android service that creates the shared SocketManager. When the user removes the
 * app's task, it tears down the socket and resets stored flags before stopping itself. The manager
 * sits in a static field, so other code reaches it through getSm without binding. onBind returns
 * null, so the service cannot be bound.
 */
package com.project.WhiteCoat.presentation.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.utils.SharedManager;

public class AppServices extends Service {


    /**
     * Null until onCreate runs and replaced on each service creation. onTaskRemoved closes its
     * socket but leaves this reference in place.
     */
    public static SocketManager sm;


    @Override
    public void onCreate() {
        super.onCreate();
        sm = new SocketManager();
    }

    public static SocketManager getSm() {
        return sm;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("onTaskRemoved called");
        super.onTaskRemoved(rootIntent);

        if (sm != null) {
            // Detaches socketListener before disconnecting, then drops the socket reference.
            if (sm.ws != null) {
                sm.ws.removeListener(sm.socketListener);
                sm.ws.disconnect();
                sm.ws = null;
            }
            sm.unSubscription();
        }

        SharedManager.getInstance().putBoolean("TOUCH_UI_LOADED", false);
        //List the shared preferences that need to keep and put them back onto the new ones
        boolean enable_pincode_fail = SharedManager.getInstance().getBoolean("ENABLE_PINCODE_FAIL", false);
        SharedManager.getInstance().putBoolean("ENABLE_PINCODE_FAIL", enable_pincode_fail);
        boolean is_enable_touch = SharedManager.getInstance().getBoolean("ENABLE_TOUCH_ID", false);
        SharedManager.getInstance().putBoolean("ENABLE_TOUCH_ID", is_enable_touch);
        //reset all the values
        SharedManager.getInstance().putBoolean("app_background", true);
        SharedManager.getInstance().putBoolean("SESSION_OUT_OF_APP", false);
        SharedManager.getInstance().putBoolean("PINCODE_LOADED", false);
        SharedManager.getInstance().putBoolean("app_force_kill", true);
        SharedManager.getInstance().putBoolean("SESSION_60", false);
        SharedManager.getInstance().putBoolean("SINGPASS_AUTH_PROMPT", false);
        SharedManager.getInstance().putString("DEEPLINK_DIRECT_CORPORATE_IDENTIFIER",null);
        SharedManager.getInstance().putString("direct_corporate_goto_target_page",null);
        SharedManager.getInstance().putString("direct_corporate_specialisation",null);
        SharedManager.getInstance().putString("direct_corporate_pre_selected_doctor",null);
        SharedManager.getInstance().putBoolean("IS_REQUIRED_PAYMENT_METHOD",false);
        SharedManager.getInstance().putBoolean("IS_PAYPAL_CHECKED",false);

        // Stops the service only after the cleanup above. The next onCreate builds a new
        // SocketManager.
        stopSelf();
    }
}
