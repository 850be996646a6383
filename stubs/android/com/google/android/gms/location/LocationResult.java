// Stand-in for Google Play location's LocationResult. The location library is left out of the
// build because its provider needs a device; the stand-in client sends no updates, so this
// carries nothing.
package com.google.android.gms.location;

public final class LocationResult {

    private LocationResult() {
    }
}
