// Stand-in for Google Play location's FusedLocationProviderClient. It needs a device's location
// service, which a JVM does not have.
// The last known location is the one a test sets with setLastLocation; by default there is none,
// as on a device with no fix yet. Location updates never arrive.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static volatile Location lastLocation;

    /** Test hook: the location every client reports from now on; null for none. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
    }

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
