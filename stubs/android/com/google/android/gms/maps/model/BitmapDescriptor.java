// Stand-in for Google Maps' BitmapDescriptor. The maps library draws with a native renderer that
// cannot run on a JVM; this only names the image a marker would be drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
