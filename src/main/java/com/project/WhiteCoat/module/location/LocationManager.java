/*
 * Base type for location lookups. It holds the activity set by the subclass singleton and defines
 * the listener. Its own getCurrentLocation does nothing, and its static getInstance always returns
 * the AppLocationManager singleton.
 */
package com.project.WhiteCoat.module.location;

import android.app.Activity;

import com.project.WhiteCoat.module.location.model.PlaceModel;

public class LocationManager {

    protected Activity mActivity;

    public interface OnLocationListener {

        void onPlaceDetail(PlaceModel placeModel);

        /**
         * Default no-op, so callers may implement only onPlaceDetail.
         */
        default void onDenied() {

        }

    }

    public static LocationManager getInstance(Activity activity) {
        return AppLocationManager.getInstance(activity);
    }

    protected void setActivity(Activity activity) {
        this.mActivity = activity;
    }


    public void getCurrentLocation(OnLocationListener listener) {

    }

}
