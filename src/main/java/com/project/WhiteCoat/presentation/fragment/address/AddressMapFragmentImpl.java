/*
 * Supplies the Google Maps side of AddressMapFragment. It embeds a SupportMapFragment as a child,
 * keeps the GoogleMap and a single pin marker once the map is ready, and forwards taps and long
 * presses to the base class. Marker updates are ignored until onMapReady runs, and the base class
 * then re-centers the pin.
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

public class AddressMapFragmentImpl extends AddressMapFragment implements OnMapReadyCallback {
    private GoogleMap map;
    private Marker marker;

    @Override
    protected void onMapSetup(int mapId) {
        // The camera starts at (0, 0) with zoom 14. Later moves keep the zoom, because newLatLng
        // changes only the target. Tying the map to the fragment's view lifecycle makes the map
        // view follow view creation and destruction.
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
        // The callback can arrive after onViewCreated, which is why the base class asks for the
        // marker again from onMapReady.
        mapFragment.getMapAsync(this);
    }


    @Override
    protected void updateMarkerPosition(double latitude, double longitude, boolean needAnimate) {
        // Calls made before the map is ready are dropped, not queued.
        if (map == null) {
            return;
        }

        LatLng latLng = new LatLng(latitude, longitude);
        // One marker is created and after that only moved, so repeated long presses never stack
        // pins.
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
        // Any marker still held belonged to an earlier map, so it is reset and the next update
        // adds a fresh pin on this one.
        marker = null;
        map = googleMap;
        // The my-location layer is turned on only with location permission, while the button
        // setting is applied either way.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(false);
        // Bottom padding of one vertical margin shifts the map's controls and visible center up by
        // that amount.
        map.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.vertical_margin));
        map.setOnMapClickListener(latLng -> {
            onMapClick(latLng.latitude, latLng.longitude);
        });
        map.setOnMapLongClickListener(latLng -> {
            onMapLongClick(latLng.latitude, latLng.longitude);
        });
        // Calls the base class hook, which moves the pin and camera to the stored address without
        // animation.
        onMapReady();
    }
}
