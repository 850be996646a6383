// Stand-in for Braintree's ThreeDSecureResult. Braintree is billing (3-D Secure needs Braintree's
// servers and an SDK that is not served), so the payment clients are plain stand-ins.
// Holds the nonce of the verified card.
package com.braintreepayments.api;

public class ThreeDSecureResult {
    private final PaymentMethodNonce tokenizedCard;

    ThreeDSecureResult(PaymentMethodNonce tokenizedCard) {
        this.tokenizedCard = tokenizedCard;
    }

    public PaymentMethodNonce getTokenizedCard() {
        return tokenizedCard;
    }
}
