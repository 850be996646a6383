// Stand-in for Braintree's PaymentMethodNonce. Braintree is billing (its servers and 3-D Secure
// SDK are out of reach here), so the payment clients are plain stand-ins.
// The one-time token for a payment method that the app sends to its server.
package com.braintreepayments.api;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getString() {
        return nonce;
    }
}
