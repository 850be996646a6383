/*
 * Turns the platform's default-network callbacks into a Boolean LiveData. onActive posts the
 * current state and then registers the callback. onInactive unregisters it when the last observer
 * leaves, so the callback never outlives the observers.
 */
package com.project.WhiteCoat.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.project.WhiteCoat.utils.Utility;

/**
 * Reports connectivity while an observer is active: true when a network is available, false when
 * it is lost. The state at the moment observing starts is posted first.
 */
public class ConnectionStateMonitor extends LiveData<Boolean> {

    private final Context context;
    private final ConnectivityManager connectivityManager;

    /**
     * Its methods run on a ConnectivityManager thread, not the main thread, so they use postValue
     * rather than setValue.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            postValue(false);
        }
    };

    public ConnectionStateMonitor(Context context) {
        // Only the application context is kept, so this long-lived LiveData holds no Activity.
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        postValue(Utility.isConnectionAvailable(context));
        // If a default network already exists, the platform calls onAvailable right after
        // registration, so a second true can follow the initial value.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
