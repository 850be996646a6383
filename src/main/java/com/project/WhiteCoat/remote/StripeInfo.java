/*
 * Holds a summary of one card payment as four strings (card brand, last four digits, amount and
 * payment time), set together by the constructor and read or replaced through plain getters and
 * setters.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class StripeInfo implements Serializable{
    private String cardBrand;
    private String cardLast4digit;
    private String amount;
    private String paymentOn;

    /**
     * Arguments are stored exactly as given, with no parsing or checks, so amount and paymentOn
     * keep whatever text format the caller supplies.
     */
    public StripeInfo(String cardBrand, String cardLast4digit, String amount, String paymentOn) {
        this.cardBrand = cardBrand;
        this.cardLast4digit = cardLast4digit;
        this.amount = amount;
        this.paymentOn = paymentOn;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardLast4digit() {
        return cardLast4digit;
    }

    public void setCardLast4digit(String cardLast4digit) {
        this.cardLast4digit = cardLast4digit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentOn() {
        return paymentOn;
    }

    public void setPaymentOn(String paymentOn) {
        this.paymentOn = paymentOn;
    }
}
