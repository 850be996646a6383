// Stand-in for Google Play location's LocationCallback. The location library is left out of the
// build because its provider needs a device; the app extends this to receive updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
