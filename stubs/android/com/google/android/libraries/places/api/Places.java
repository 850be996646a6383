// Stand-in for Google Places' entry point. Places is a Google web service, which is not reachable
// here. The client it gives answers from the few places listed below: Singapore's, and one in
// Jakarta for Indonesian members, the only ones whose search leads on to the map.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

public final class Places {
    private static final List<Place> PLACES = Arrays.asList(
            new Place("place-raffles", "Raffles Place", "1 Raffles Place, Singapore 048616",
                    new LatLng(1.2840, 103.8514)),
            new Place("place-orchard", "ION Orchard", "2 Orchard Turn, Singapore 238801",
                    new LatLng(1.3040, 103.8318)),
            new Place("place-changi", "Changi Airport", "Airport Boulevard, Singapore 819663",
                    new LatLng(1.3644, 103.9915)),
            new Place("place-grand-indonesia", "Grand Indonesia", "Jl. M.H. Thamrin No. 1, Jakarta 10310",
                    new LatLng(-6.1951, 106.8213)));

    private Places() {
    }

    // The API key would authorise calls to the web service; there are none here.
    public static void initialize(Context context, String apiKey) {
    }

    /**
     * This works even if initialize was never called, while the library throws
     * IllegalStateException then.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient(PLACES);
    }
}
