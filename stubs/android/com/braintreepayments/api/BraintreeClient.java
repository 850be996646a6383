// Stand-in for Braintree's BraintreeClient. Braintree is billing (its servers and 3-D Secure SDK
// are out of reach here), so the payment clients are plain stand-ins.
// Holds the app's token provider; the stand-in clients still fetch a token before they answer,
// as a payment could not start without one.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {
    final ClientTokenProvider clientTokenProvider;

    /**
     * This stub ignores the context and only keeps the token provider, whereas Braintree's own
     * client uses the context to set up its configuration and HTTP clients.
     */
    public BraintreeClient(Context context, ClientTokenProvider clientTokenProvider) {
        this.clientTokenProvider = clientTokenProvider;
    }
}
