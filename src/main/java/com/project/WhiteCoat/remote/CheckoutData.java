/*
 * Holds the checkout response that Gson fills from the server JSON: merchants, shipping methods,
 * the order precondition, a success flag, a best-combination list and voucher details. Every field
 * is private and read through getters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckoutData implements Serializable {
    /**
     * The lists start as null and stay null when the key is missing, so getMerchants and
     * getShippingMethods may return null.
     */
    @SerializedName("merchants")
    @Expose
    private List<Merchant> merchants = null;
    @SerializedName("shipping_methods")
    @Expose
    private List<ShippingMethod> shippingMethods = null;
    @SerializedName("order_detail_pre_condition")
    @Expose
    private OrderDetailPreCondition orderDetailPreCondition;
    @SerializedName("is_success")
    @Expose
    private boolean isSuccess;
    @SerializedName("best_combination")
    @Expose
    private List<String> bestCombination;
    @SerializedName("voucher_amount")
    @Expose
    private double voucherAmount;
    @SerializedName("voucher_code")
    @Expose
    private String voucherCode;


    public List<Merchant> getMerchants() {
        return merchants;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public OrderDetailPreCondition getOrderDetailPreCondition() {
        return orderDetailPreCondition;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<String> getBestCombination() {
        return bestCombination;
    }
    /**
     * Returns false when the precondition object is absent, so callers need no null check;
     * otherwise it defers to the precondition's own flag.
     */
    public boolean isWaiveCounsultFee() {
        return orderDetailPreCondition != null && orderDetailPreCondition.isWaiveCounsultFee();
    }
}
