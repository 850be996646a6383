// Stand-in for Google Play location's LocationServices. The fused location provider needs a
// device's location service, which a JVM does not have.
// Hands out the fused client, which answers from a location tests set (see
// FusedLocationProviderClient).
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }
}
