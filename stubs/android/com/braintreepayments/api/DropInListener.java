// Stand-in for Braintree's DropInListener. Braintree is billing (its servers and 3-D Secure SDK
// are out of reach here), so the payment clients are plain stand-ins.
package com.braintreepayments.api;

public interface DropInListener {
    void onDropInSuccess(DropInResult dropInResult);

    void onDropInFailure(Exception error);
}
