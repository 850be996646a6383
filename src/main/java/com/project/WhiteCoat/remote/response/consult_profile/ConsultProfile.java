/*
 * Models one consult profile parsed by Gson, with benefit limits, fees, dependants, promo codes
 * and a status enum, mostly as public fields that callers read directly. Helper methods derive
 * values from these fields. getActiveCode turns null into an empty string, and
 * isReachedMaxDependant compares the count of non-removed dependants with the max_dependant
 * string. isAIAProfile tests profileTypeId. The fields index and serviceType have no JSON key
 * annotation and are set through their setters, and toJson writes the whole object back out
 * through the app-wide Gson instance.
 */
package com.project.WhiteCoat.remote.response.consult_profile;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.model.DependantItem;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.utils.ConvertUtils;

import java.io.Serializable;
import java.util.List;

public class ConsultProfile implements Serializable {
    @SerializedName("active_code")
    private String activeCode;

    @SerializedName("allow_add_dependant")
    public boolean allowAddDependant;

    @SerializedName("bencode")
    private String benCode;

    @SerializedName("claim_balance")
    public String claimBalance;

    @SerializedName("annual_limit")
    public String annualLimit;

    @SerializedName("consult_cap")
    public String consultCap;

    @SerializedName("visit_balance")
    public String visitBalance;

    @SerializedName("max_dependant")
    public String maxDependant;
    @SerializedName("max_amount_visit_label")
    public String maxAmountVisitLabel;

    public String id;

    public String description;

    public String instruction;

    @SerializedName("is_expired")
    public boolean isExpired;

    @SerializedName("is_main_subscriber")
    public boolean isMainSubscriber;

    @SerializedName("dependants")
    public List<DependantItem> dependants;

    public String name;

    //Flag to disable editing dependant
    @SerializedName("disable_editing_dependant")
    private boolean disableEditingDependant;

    public boolean disabled;

    @SerializedName("promo_code")
    public PromoCode promoCode;

    @SerializedName("profile_type_id")
    public int profileTypeId;
    @SerializedName("co_payment")
    public String coPayment;
    @SerializedName("is_subscription")
    public boolean isSubscription;
    @SerializedName("is_aia_health_screening")
    private boolean isAiaHealthScreening;

    public enum ConsultProfileStatus{
        @SerializedName("-1")
        UNKNOWN,
        @SerializedName("0")
        PENDING_EMAIL_VERIFICATION,
        @SerializedName("1")
        VERIFIED;
    }
    /**
     * The UNKNOWN default comes from the field initializer, which runs for objects built with the
     * constructor. Gson may create parsed instances without calling it.
     */
    public ConsultProfileStatus status =  ConsultProfileStatus.UNKNOWN;

    @SerializedName("rl_required")
    private boolean rlRequired;

    @SerializedName("rl_required_from_year")
    private int rlRequiredFromYear;

    @SerializedName("rl_required_from_day")
    private int rlRequiredFromDay;

    /**
     * Stays -1 until setIndex is called, and no JSON key is annotated for it.
     */
    int index = -1;
    @SerializedName("benefits")
    public String otherBenefits;

    @SerializedName("surcharge_fee")
    public double surchargeFee;

    @SerializedName("policy_end_date")
    public String policyEndDate;

    int serviceType;

    @SerializedName("benefit_consult_fee")
    public String benefitConsultFee;

    @SerializedName("consultation_fee")
    public String consultationFee;

    @SerializedName("co_payment_amount_label")
    public String coPaymentAmountLabel;

    @SerializedName("co_payment_percent")
    public String coPaymentPercent;

    @SerializedName("continue_preferred_consult_fee")
    public boolean isContinuePreferredConsultFee;

    @SerializedName("upfront_promo_code_info")
    private PromoCode upfront_promo_code_info = null;

    /**
     * The only constructor. It sets just the id and leaves every other field at its initializer or
     * default value.
     */
    public ConsultProfile(String id) {
        this.id = id;
    }

    public String getActiveCode() {
        // Turns a missing code into '' so callers can use the result without a null check.
        return activeCode == null ? "" : activeCode;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isReachedMaxDependant() {
        // The limit is the max_dependant string converted through ConvertUtils. With max '2' and
        // three dependants, one of them removed, the valid count is 2 and the method returns true.
        int max = ConvertUtils.getInstance().convertStringToInt(maxDependant);
        return (getDependantCountValid() >= max);
    }

    /**
     * Get valid count of dependants
     * Dependants marked as removed are not counted.
     */
    public int getDependantCountValid() {
        int count = 0;
        // Requires dependants to be non-null, because the loop uses it directly.
        for (DependantItem item : dependants) {
            if (!item.isRemoved()) {
                count++;
            }
        }

        return count;
    }

    public boolean getDisableEditingDependant() {
        return disableEditingDependant;
    }

    public boolean isAiaHealthScreening() {
        return isAiaHealthScreening;
    }

    public String toJson(){
        // Any exception thrown while serialising is printed, and the method then returns an empty
        // string.
        try {
         return  WCApp.GSON.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setServiceType(int serviceType){
        this.serviceType = serviceType;

    }

    public int getServiceType(){
        return serviceType;
    }

    public boolean isRlRequired() {
        return rlRequired;
    }

    public int getRlRequiredFromYear() {
        return rlRequiredFromYear;
    }

    public int getRlRequiredFromDay() {
        return rlRequiredFromDay;
    }

    // Flag for AIA profile
    public boolean isAIAProfile(){
        // True only for profile type ids 1 and 8. Every other id gives false, including 0 when the
        // key is absent.
        return profileTypeId == 1 || profileTypeId == 8;
    }

    public PromoCode getUpfront_promo_code_info() {
        return upfront_promo_code_info;
    }

    public void setUpfront_promo_code_info(PromoCode upfront_promo_code_info) {
        this.upfront_promo_code_info = upfront_promo_code_info;
    }
}
