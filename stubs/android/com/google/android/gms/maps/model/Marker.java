// Stand-in for Google Maps' Marker. The maps library draws with a native renderer that cannot run
// on a JVM; the marker keeps what the app sets on it.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
