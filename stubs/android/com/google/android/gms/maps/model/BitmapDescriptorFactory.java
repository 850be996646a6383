// Stand-in for Google Maps' BitmapDescriptorFactory. The maps library draws with a native renderer
// that cannot run on a JVM; this only names the image a marker would be drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
