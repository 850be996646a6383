// Stand-in for Google Places' AutocompleteSessionToken. Places is a Google web service, which is
// not reachable here; the token would group requests for billing, and the stand-in client does
// not use it.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
