/*
 * Event wrapping the PlaceModel passed to the constructor, read back through getPlaceModel.
 */
package com.project.WhiteCoat.eventbus.event;

import com.project.WhiteCoat.module.location.model.PlaceModel;

/**
 * Carries the place found for the device's current location.
 */
public class LocationEvent {

    /**
     * Passed through as given; nothing here checks it for null.
     */
    PlaceModel placeModel;

    public LocationEvent(PlaceModel placeModel) {
        this.placeModel = placeModel;
    }

    public PlaceModel getPlaceModel() {
        return placeModel;
    }
}
