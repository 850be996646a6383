/*
 * Gson target for a payment breakdown: profile names, excess, corporate discount, bill amount,
 * benefits, co-pay and billing labels. The money values arrive as strings, so callers format or
 * parse them; four flags say which charges are waived and one says whether promo codes are
 * allowed.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsurancePaymentInfo implements Serializable {
    /**
     * Filled from the aia_profile_name key, not from a key named after the field.
     */
    @SerializedName("aia_profile_name")
    public String profileScheme;          // aia profile name
    @SerializedName("subscription_profile_name")
    public String subscriptionProfileName;

    @SerializedName("excess")
    public String excess;

    @SerializedName("corporate_discount_name")
    public String corporateDiscountName;
    @SerializedName("corporate_discount_value")
    public String corporateDiscountValue;

    @SerializedName("bill_amount")
    public String billAmount;
    @SerializedName("benefits")
    public String benefits;

    @SerializedName("co_pay")
    public String coPay;
    @SerializedName("bill_label")
    public String billLabel;
    @SerializedName("bill_company_name")
    public String billCompanyName;
    @SerializedName("waive_consult_charge")
    public boolean isWaiveConsultCharge;
    @SerializedName("waive_medication_charge")
    public boolean isWaiveMedicationCharge;
    @SerializedName("waive_delivery_charge")
    public boolean isWaiveDeliveryCharge;
    @SerializedName("waive_practice_charge")
    public boolean isWaivePracticeCharge;

    @SerializedName("allow_promo_code")
    public boolean allowPromoCode;

}
