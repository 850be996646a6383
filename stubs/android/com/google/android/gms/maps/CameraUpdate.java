// Stand-in for Google Maps' CameraUpdate. The maps library draws with a native renderer that
// cannot run on a JVM, so the app's maps code runs on these plain classes instead.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    // A new target keeps the zoom the camera had.
    CameraPosition applyTo(CameraPosition position) {
        return new CameraPosition(target, position == null ? 0 : position.zoom);
    }
}
