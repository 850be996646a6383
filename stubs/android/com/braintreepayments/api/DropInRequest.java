// Stand-in for Braintree's DropInRequest. Braintree is billing (its servers and 3-D Secure SDK
// are out of reach here), so the payment clients are plain stand-ins.
package com.braintreepayments.api;

public class DropInRequest {
    private PayPalVaultRequest payPalRequest;

    public void setPayPalRequest(PayPalVaultRequest payPalRequest) {
        this.payPalRequest = payPalRequest;
    }
}
