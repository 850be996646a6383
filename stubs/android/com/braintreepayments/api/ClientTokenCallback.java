// Stand-in for Braintree's ClientTokenCallback. Braintree is billing (its servers and 3-D Secure
// SDK are out of reach here), so the payment clients are plain stand-ins.
// Receives the client token the app's ClientTokenProvider fetched, or its failure.
package com.braintreepayments.api;

public interface ClientTokenCallback {
    void onSuccess(String clientToken);

    void onFailure(Exception error);
}
