// Stand-in for Google Maps' GoogleMap. The maps library draws with a native renderer that cannot
// run on a JVM.
// The map keeps the camera and markers the app sets and draws nothing. A tap or long press on the
// map's view (SupportMapFragment) reports the camera's target to the app's listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;

    GoogleMap(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    // Nothing is drawn, so the camera arrives at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Only the flag is kept and no permission is checked. Google Maps throws SecurityException
     * when this is enabled without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Padding is dropped. Google Maps uses it to move the camera's centre and its controls inward.
     */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    void click() {
        if (onMapClickListener != null && cameraPosition != null) {
            onMapClickListener.onMapClick(cameraPosition.target);
        }
    }

    boolean longClick() {
        if (onMapLongClickListener == null || cameraPosition == null) {
            return false;
        }
        onMapLongClickListener.onMapLongClick(cameraPosition.target);
        return true;
    }
}
