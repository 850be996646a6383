// Stand-in for Braintree's 3-D Secure lookup callback. Braintree is billing (3-D Secure needs
// Braintree's servers and an SDK that is not served), so the payment clients are plain
// stand-ins. Exactly one of the two arguments is non-null.
package com.braintreepayments.api;

public interface ThreeDSecureResultCallback {
    void onResult(ThreeDSecureResult threeDSecureResult, Exception error);
}
