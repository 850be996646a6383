// Stand-in for Google Places' FindAutocompletePredictionsRequest. Places is a Google web service,
// which is not reachable here; the stand-in client answers from places kept in memory (see
// Places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;

        // The app passes no bias (null), and the stand-in places are few enough to need none.
        public Builder setLocationBias(Object locationBias) {
            return this;
        }

        /**
         * The token is dropped and not kept on the request.
         */
        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
