// Stand-in for Braintree's UserCanceledException. Braintree is billing (its servers and 3-D
// Secure SDK are out of reach here), so the payment clients are plain stand-ins.
// The answer the stand-in clients give when no test has set a result: the user left unpaid.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {

    public UserCanceledException(String message) {
        super(message);
    }
}
