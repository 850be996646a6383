/*
 * Gson-mapped saved payment method holding an id, masked card text, type, expiry, creation time,
 * default flag and, for PayPal-sourced methods, an email. Three constructors cover a minimal card,
 * an entry with a PayPal flag and email, and a stored card with expiry and default flag. Any field
 * a constructor does not take stays null or false.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Filled from the "masked_card" key despite the field name, and getLast4Digit returns that
     * value unchanged.
     */
    @SerializedName("masked_card")
    private String last4Digit;

    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("expiry_date")
    private String expireDate;

    @SerializedName("type")
    private String type;

    @SerializedName("created_on")
    private String createdOn;

    @SerializedName("is_from_paypal")
    private boolean isFromPaypal;

    @SerializedName("email")
    private String email;

    /**
     * Minimal form: isDefault and isFromPaypal are false, and expiry, creation time and email are
     * null.
     */
    public CardInfo(String id, String last4Digit, String type) {
        this.id = id;
        this.last4Digit = last4Digit;
        this.type = type;
    }

    /**
     * Adds the PayPal flag and email, while expiry and creation time stay null and isDefault stays
     * false.
     */
    public CardInfo(String id, String last4Digit, String type, boolean isFromPaypal, String email) {
        this.id = id;
        this.last4Digit = last4Digit;
        this.type = type;
        this.isFromPaypal = isFromPaypal;
        this.email = email;
    }

    /**
     * The argument order differs from the field order: createdOn comes third, then isDefault, then
     * type, with expireDate last. isFromPaypal stays false and email stays null.
     */
    public CardInfo(String id, String last4Digit, String createdOn, boolean isDefault, String type, String expireDate) {
        this.id = id;
        this.type = type;
        this.expireDate = expireDate;
        this.last4Digit = last4Digit;
        this.createdOn = createdOn;
        this.isDefault = isDefault;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLast4Digit() {
        return last4Digit;
    }

    public void setLast4Digit(String last4Digit) {
        this.last4Digit = last4Digit;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getEmail() {
        return email;
    }

    public boolean isFromPaypal() {
        return isFromPaypal;
    }
}
