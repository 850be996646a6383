/*
 * Google Maps side of NewAddressWithMapFragment. It embeds a SupportMapFragment in the given
 * container and keeps the GoogleMap and one pin marker once the map is ready. Taps and long
 * presses go to the inherited onMapClick and onMapLongClick. Marker updates do nothing until
 * onMapReady has stored the map.
 */
package com.project.WhiteCoat.presentation.fragment.address;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.utils.PermissionUtils;

public class NewAddressWithMapFragmentImpl extends NewAddressWithMapFragment implements OnMapReadyCallback {
    private GoogleMap map;
    private Marker marker;

    @Override
    protected void onMapSetup(int mapId) {
        // The map opens at (0, 0) with zoom 14. Camera moves use newLatLng, which changes only the
        // target, so that zoom is kept.
        GoogleMapOptions mapOptions = new GoogleMapOptions().camera(
                new CameraPosition.Builder()
                        .target(new LatLng(0,0))
                        .zoom(14)
                        .build())
                .useViewLifecycleInFragment(true);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance(mapOptions);
        getChildFragmentManager()
                .beginTransaction()
                .replace(mapId, mapFragment)
                .commit();
        // The map arrives asynchronously; until then map is null and updateMarkerPosition returns
        // at once.
        mapFragment.getMapAsync(this);
    }


    @Override
    protected void updateMarkerPosition(double latitude, double longitude, boolean needAnimate) {
        // Positions requested before the map exists are lost, not stored.
        if (map == null) {
            return;
        }

        LatLng latLng = new LatLng(latitude, longitude);
        // The pin is added on first use and then moved, so the map holds at most one marker from
        // this class.
        if (marker == null) {
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                    .title(null)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_point));
            marker = map.addMarker(markerOptions);
        } else {
            marker.setPosition(latLng);
        }
        CameraUpdate newPosition = CameraUpdateFactory.newLatLng(latLng);
        if (needAnimate) {
            map.animateCamera(newPosition);
        } else {
            map.moveCamera(newPosition);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // A marker from an earlier map cannot be moved on this one, so it is cleared and the next
        // update adds a new pin.
        marker = null;
        // The my-location layer needs location permission; the button and toolbar settings apply
        // either way.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(false);
        // Bottom padding of one vertical margin pushes map controls and the visible center up by
        // that amount.
        map.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.vertical_margin));
        map.setOnMapClickListener(latLng -> {
            onMapClick(latLng.latitude, latLng.longitude);
        });
        map.setOnMapLongClickListener(latLng -> {
            onMapLongClick(latLng.latitude, latLng.longitude);
        });
        // Hands control to the inherited onMapReady hook, now that updateMarkerPosition has a map
        // to draw on.
        onMapReady();
    }
}
