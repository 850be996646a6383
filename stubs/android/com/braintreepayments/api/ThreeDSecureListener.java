// Stand-in for Braintree's ThreeDSecureListener. Braintree is billing (3-D Secure needs
// Braintree's servers and an SDK that is not served), so the payment clients are plain stand-ins.
// Receives the outcome of the challenge started by continuePerformVerification.
package com.braintreepayments.api;

public interface ThreeDSecureListener {
    void onThreeDSecureSuccess(ThreeDSecureResult threeDSecureResult);

    void onThreeDSecureFailure(Exception error);
}
