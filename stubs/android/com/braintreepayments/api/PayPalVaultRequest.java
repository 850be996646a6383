// Stand-in for Braintree's PayPalVaultRequest. Braintree is billing (its servers and 3-D Secure
// SDK are out of reach here), so the payment clients are plain stand-ins.
// Asks drop-in to offer saving a PayPal account.
package com.braintreepayments.api;

public class PayPalVaultRequest {
}
