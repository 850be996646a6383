/*
 * Holds the top-level payload of a set-payment-method response. Gson fills five nested objects
 * from their snake_case keys, and callers read them through getters only, since the class has no
 * setters or constructor.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetail implements Serializable {

    /**
     * A key that is absent or null in the JSON leaves its field null, so any getter here may
     * return null and callers should check.
     */
    @SerializedName("sales_quote")
    @Expose
    private SalesQuote salesQuote;
    @SerializedName("sales_order")
    @Expose
    private SalesOrder salesOrder;
    @SerializedName("payment_method")
    @Expose
    private PaymentMethod paymentMethod;
    @SerializedName("shipping_address")
    @Expose
    private ShippingAddress shippingAddress;
    @SerializedName("payment_destination")
    @Expose
    private PaymentDestination paymentDestination;

    public PaymentDestination getPaymentDestination() {
        return paymentDestination;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public SalesOrder getSalesOrder() {
        return salesOrder;
    }

    public SalesQuote getSalesQuote() {
        return salesQuote;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }
}
