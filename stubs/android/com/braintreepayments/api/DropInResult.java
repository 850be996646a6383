// Stand-in for Braintree's DropInResult. Braintree is billing (its servers and 3-D Secure SDK are
// out of reach here), so the payment clients are plain stand-ins.
// The payment method the user picked in drop-in.
package com.braintreepayments.api;

public class DropInResult {
    private final PaymentMethodNonce paymentMethodNonce;
    private final String paymentMethodType;

    DropInResult(PaymentMethodNonce paymentMethodNonce, String paymentMethodType) {
        this.paymentMethodNonce = paymentMethodNonce;
        this.paymentMethodType = paymentMethodType;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}
