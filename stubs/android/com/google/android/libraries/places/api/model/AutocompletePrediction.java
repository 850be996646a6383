// Stand-in for Google Places' AutocompletePrediction. Places is a Google web service, which is
// not reachable here; predictions come from the stand-in client's places (see Places).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final Place place;

    public AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    // The style would mark the matched text; plain text is returned.
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(place.getName());
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(place.getName() + ", " + place.getAddress());
    }
}
