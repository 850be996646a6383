// Stand-in for Braintree's ClientTokenProvider. Braintree is billing (drop-in and 3-D Secure need
// Braintree's servers, and its 3-D Secure SDK is not served), so the payment clients are plain
// stand-ins that answer "not paid" unless a test sets a result.
// The app implements this to fetch a client token from its own server.
package com.braintreepayments.api;

public interface ClientTokenProvider {
    void getClientToken(ClientTokenCallback callback);
}
