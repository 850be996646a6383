package com.project.WhiteCoat.remote.response.set_payment_method;

import java.io.Serializable;

/**
 * The quote returned when a payment method is set.
 */
public class SalesQuote2 implements Serializable {
}
