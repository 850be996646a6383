/*
 * Supplies the device's current place as a PlaceModel through the location listener, backed by the
 * fused location provider. getInstance lazily builds one shared instance with double-checked
 * locking and rebinds it to the calling activity on every call, so mActivity is the most recent
 * caller. getCurrentLocation checks the activity and the location permission, then starts a
 * high-accuracy update request whose callback removes itself on its first result. It then reads
 * the last known location and turns it into a place via Utility; a missing activity, permission,
 * location or place ends in onDenied.
 */
package com.project.WhiteCoat.module.location;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

public class AppLocationManager extends LocationManager {
    /**
     * Volatile so that threads taking the unsynchronized first check see the instance fully built
     * inside the synchronized block.
     */
    private static volatile AppLocationManager locationManager;
    private final FusedLocationProviderClient fusedLocationClient;

    public static AppLocationManager getInstance(Activity activity) {
        if (locationManager == null) {
            synchronized (AppLocationManager.class) {
                if (locationManager == null) {
                    locationManager = new AppLocationManager(activity);
                }
            }
        }
        // Runs on every call, not only on creation, so a later activity replaces the one held from
        // an earlier screen.
        locationManager.setActivity(activity);
        return locationManager;
    }

    /**
     * The provider client is bound to the activity that first creates the instance; later
     * activities only replace mActivity.
     */
    public AppLocationManager(Activity activity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    @Override
    public void getCurrentLocation(OnLocationListener listener) {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationCallback locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Unregisters after the first delivered result, so the request acts as one-shot.
                fusedLocationClient.removeLocationUpdates(this);
            }
        };

        // mActivity is null only if setActivity was never called, as when the constructor is used
        // directly instead of getInstance.
        if (mActivity == null) {
            listener.onDenied();
            return;
        }

        if (!PermissionUtils.hasPermissions(mActivity, PermissionConstant.LOCATION)) {
            listener.onDenied();
            return;
        }
        // Reached only after both checks pass, so a denied call leaves no request registered.
        fusedLocationClient
                .requestLocationUpdates(locationRequest, locationCallback, null);
        // Only success is listened for, so a failed task calls neither listener method. A null
        // last fix and a null place both reach onDenied.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                PlaceModel placeModel = Utility.getPlaceModel(mActivity, new LatLng(location.getLatitude(), location.getLongitude()));
                if (placeModel != null) {
                    listener.onPlaceDetail(placeModel);
                } else {
                    listener.onDenied();
                }
            } else {
                listener.onDenied();
            }
        });
    }

}
