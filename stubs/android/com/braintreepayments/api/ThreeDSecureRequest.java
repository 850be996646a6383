// Stand-in for Braintree's ThreeDSecureRequest. Braintree is billing (3-D Secure needs
// Braintree's servers and an SDK that is not served), so the payment clients are plain
// stand-ins; this only keeps the request the app fills in.
package com.braintreepayments.api;

public class ThreeDSecureRequest {
    private String amount;
    private String nonce;
    private ThreeDSecurePostalAddress billingAddress;
    private String versionRequested;
    private ThreeDSecureAdditionalInformation additionalInformation;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setBillingAddress(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setVersionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
    }

    public void setAdditionalInformation(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
}
