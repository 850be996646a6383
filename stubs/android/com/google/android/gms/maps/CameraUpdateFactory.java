// Stand-in for Google Maps' CameraUpdateFactory. The maps library draws with a native renderer
// that cannot run on a JVM, so the app's maps code runs on these plain classes instead.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
