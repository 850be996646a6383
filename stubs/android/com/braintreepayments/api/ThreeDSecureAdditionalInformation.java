// Stand-in for Braintree's ThreeDSecureAdditionalInformation. Braintree is billing (3-D Secure
// needs Braintree's servers and an SDK that is not served), so the payment clients are plain
// stand-ins; this only keeps what the app fills in.
package com.braintreepayments.api;

public class ThreeDSecureAdditionalInformation {
    private ThreeDSecurePostalAddress shippingAddress;

    public void setShippingAddress(ThreeDSecurePostalAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
