/*
 * Holds one delivery fee entry: an int order, the fee and whether it is a payment, all set at
 * construction and changeable through setters. It implements Serializable with only these three
 * plain fields.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class DeliveryFeeInfo implements Serializable {
    private int order;
    private double deliveryFee;
    private boolean isPayment;

    public DeliveryFeeInfo(int order, double deliveryFee, boolean isPayment) {
        this.order = order;
        this.deliveryFee = deliveryFee;
        this.isPayment = isPayment;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public boolean isPayment() {
        return isPayment;
    }

    /**
     * Follows JavaBean naming for a boolean field named isPayment, so the setter is setPayment.
     */
    public void setPayment(boolean payment) {
        isPayment = payment;
    }
}
