/*
 * Carries a promo code and its discount figures as Gson maps them from JSON. Each field binds to
 * the key in its annotation or, where none is given, to its own field name under Gson's default
 * naming. The type enum maps the JSON strings "0" to "11" onto named discount kinds. A code can
 * also nest two further PromoCode objects for the medication and delivery parts, read through the
 * two getters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoCode implements Serializable {

    public String name;
    public long id;
    @SerializedName("is_applies")
    public boolean isApplied;
    @Expose
    @SerializedName("discounted_value")
    public String discountedValue;
    @Expose
    @SerializedName("original_value")
    public String originalValue;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("amount")
    public double amount;
    @Expose
    @SerializedName("promo_code")
    public String promoCode;
    @Expose
    @SerializedName("benefit_title")
    public String benefitTitle;
    /**
     * Gson matches the JSON string to each constant's annotation, so "1" gives
     * DISCOUNT_TOTAL_CHARGE_FIXED; a string with no matching annotation, such as "12", leaves type
     * null.
     */
    public enum PromoCodeType {
        @SerializedName("0")
        FREE_DELIVERY,
        @SerializedName("1")
        DISCOUNT_TOTAL_CHARGE_FIXED,
        @SerializedName("2")
        DISCOUNT_TOTAL_CHARGE_PERCENT,
        @SerializedName("3")
        DISCOUNT_CONSULTATION_CHARGE_FIXED,
        @SerializedName("4")
        DISCOUNT_CONSULTATION_CHARGE_PERCENT,
        @SerializedName("5")
        FREE_DELIVERY_ART,
        @SerializedName("6")
        DISCOUNT_TOTAL_CHARGE_FIXED_ART,
        @SerializedName("7")
        DISCOUNT_TOTAL_CHARGE_PERCENT_ART,
        @SerializedName("8")
        DISCOUNT_CONSULTATION_CHARGE_FIXED_ART,
        @SerializedName("9")
        DISCOUNT_CONSULTATION_CHARGE_PERCENT_ART,
        @SerializedName("10")
        DISCOUNT_DELIVERY_CHARGE_FIXED,
        @SerializedName("11")
        DISCOUNT_DELIVERY_CHARGE_PERCENT
    }

    public PromoCodeType type;

    @SerializedName("reusable")
    public boolean reusable;

    @SerializedName("patient_identifier")
    public String title;

    @SerializedName("patient_identifier_value")
    public String value;

    /**
     * Boxed Double, so it is null when the key is absent, unlike the primitive fields, which fall
     * back to 0 or false.
     */
    @SerializedName("total_cost_prescription")
    public Double totalCostPrescription;

    @SerializedName("is_apply_promo_after_tax")
    public boolean isApplyPromoAfterTax;

    @SerializedName("discount_medication")
    private PromoCode discountMedication;

    @SerializedName("discount_delivery")
    private PromoCode discountDelivery;


    public PromoCode getDiscountDelivery() {
        return discountDelivery;
    }

    public PromoCode getDiscountMedication() {
        return discountMedication;
    }
}
