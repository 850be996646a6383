// Stand-in for Google Maps' GoogleMapOptions. The maps library draws with a native renderer that
// cannot run on a JVM, so the app's maps code runs on these plain classes instead.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    // The stand-in map always lives with the fragment's view.
    public GoogleMapOptions useViewLifecycleInFragment(boolean useViewLifecycle) {
        return this;
    }
}
