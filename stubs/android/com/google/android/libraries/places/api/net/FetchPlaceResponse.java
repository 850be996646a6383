// Stand-in for Google Places' FetchPlaceResponse. Places is a Google web service, which is not
// reachable here; the stand-in client answers from places kept in memory (see Places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
