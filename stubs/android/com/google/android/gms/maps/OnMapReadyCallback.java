// Stand-in for Google Maps' OnMapReadyCallback. The maps library draws with a native renderer that
// cannot run on a JVM, so the app's maps code runs on these plain classes instead.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
