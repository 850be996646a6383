/*
 * Gson model for one upfront promo code as sent by the server. It holds the code's identity, usage
 * counters, validity window, active flag and display texts, and exposes them through getters only.
 * Values are set only by deserialization. No field is parsed or checked here: dates and money-like
 * values stay as the strings the server sent.
 */
package com.project.WhiteCoat.remote.response.upfront_promcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpFrontPromoCodeInfo {

    /**
     * Gson reads each field under the key in its SerializedName. Expose only matters for a Gson
     * built with excludeFieldsWithoutExposeAnnotation, and every field here carries it, so no
     * field is dropped either way.
     */
    @SerializedName("id")
    @Expose
    private String promoCode_id;
    @SerializedName("name")
    @Expose
    private String promoCode_name;
    @SerializedName("patient_identifier")
    @Expose
    private String promoCode_patient_identifier;
    /**
     * Primitive fields keep false or 0 when the key is missing or JSON null, so an absent
     * limit_number reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("reusable")
    @Expose
    private boolean promoCode_reusable;
    @SerializedName("limit_number")
    @Expose
    private int promoCode_limit_number;
    @SerializedName("used_number")
    @Expose
    private int promoCode_used_number;
    @SerializedName("type")
    @Expose
    private int promoCode_type;
    @SerializedName("amount")
    @Expose
    private double promoCode_amount;
    /**
     * Start and end dates are raw strings. Any comparison against the current time has to parse
     * them in the server's format elsewhere.
     */
    @SerializedName("start_date")
    @Expose
    private String promoCode_start_date;
    @SerializedName("end_date")
    @Expose
    private String promoCode_end_date;
    @SerializedName("is_active")
    @Expose
    private boolean promoCode_is_active;
    @SerializedName("code_version")
    @Expose
    private int promoCode_code_version;
    @Expose
    @SerializedName("benefit_title")
    private String promoCode_benefit_title;
    @Expose
    @SerializedName("promo_code")
    private String promo_code;
    /**
     * Original and discounted values are strings rather than numbers, so they can be shown as
     * sent. Any arithmetic needs explicit parsing.
     */
    @Expose
    @SerializedName("original_value")
    private String promoCode_original_value;
    @Expose
    @SerializedName("discounted_value")
    private String promoCode_discounted_value;
    @Expose
    @SerializedName("description")
    private String promoCode_description;


    /**
     * There are no setters, so after Gson fills an instance its values only change through
     * reflection.
     */
    public String getPromoCode_id() {
        return promoCode_id;
    }

    public String getPromoCode_name() {
        return promoCode_name;
    }

    public String getPromoCode_patient_identifier() {
        return promoCode_patient_identifier;
    }

    public boolean isPromoCode_reusable() {
        return promoCode_reusable;
    }

    public int getPromoCode_limit_number() {
        return promoCode_limit_number;
    }

    public int getPromoCode_used_number() {
        return promoCode_used_number;
    }

    public int getPromoCode_type() {
        return promoCode_type;
    }

    public double getPromoCode_amount() {
        return promoCode_amount;
    }

    public String getPromoCode_start_date() {
        return promoCode_start_date;
    }

    public String getPromoCode_end_date() {
        return promoCode_end_date;
    }

    public boolean isPromoCode_is_active() {
        return promoCode_is_active;
    }

    public int getPromoCode_code_version() {
        return promoCode_code_version;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getPromoCode_benefit_title() {
        return promoCode_benefit_title;
    }

    public String getPromoCode_original_value() {
        return promoCode_original_value;
    }

    public String getPromoCode_discounted_value() {
        return promoCode_discounted_value;
    }

    public String getPromoCode_description() {
        return promoCode_description;
    }

}
