/*
 * Models a member benefit profile decoded by Gson and held by DoctorInfo, covering subscription
 * flags, policy dates, co-payment and balance figures, dependant rules, a dependants list and an
 * upfront promo code. Each field keeps its JSON snake_case name, so its getter and setter carry
 * that name too, as in getCo_payment or isIs_subscription. The class holds only accessors and no
 * logic; missing keys leave booleans false, numbers 0 and objects null. Being Serializable, it can
 * be written with Java serialisation only if the DependantItem and PromoCode objects it holds are
 * Serializable too.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.model.DependantItem;
import com.project.WhiteCoat.remote.PromoCode;

import java.io.Serializable;
import java.util.List;

/**
 * The implicit no-arg constructor lets Gson create instances normally, so the null field
 * initialisers run before the JSON values are written.
 */
public class MemberBenefitProfile implements Serializable {
    @Expose
    @SerializedName("is_aia_health_screening")
    private boolean is_aia_health_screening;

    @Expose
    @SerializedName("is_main_subscriber")
    private boolean is_main_subscriber;

    @Expose
    @SerializedName("allow_add_dependant")
    private boolean allow_add_dependant;

    /**
     * Dates are kept as raw strings; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("start_date")
    private String start_date;

    @Expose
    @SerializedName("end_date")
    private String end_date;

    @Expose
    @SerializedName("promo_code")
    private String promo_code;

    /**
     * rl_required sits beside rl_required_from_year and rl_required_from_day; the three are stored
     * as sent and nothing in this class combines them.
     */
    @Expose
    @SerializedName("rl_required")
    private boolean rl_required;

    @Expose
    @SerializedName("rl_required_from_year")
    private int rl_required_from_year;

    @Expose
    @SerializedName("rl_required_from_day")
    private int rl_required_from_day;

    /**
     * allow_add_dependant and disable_editing_dependant are separate booleans that both default to
     * false, so a missing key reads as adding not allowed and editing not disabled.
     */
    @Expose
    @SerializedName("disable_editing_dependant")
    private boolean disable_editing_dependant;

    /**
     * Several counts and amounts, such as this one, are typed String; Gson's string adapter also
     * accepts a JSON number here and keeps its digits as text, so callers must parse before doing
     * arithmetic.
     */
    @Expose
    @SerializedName("max_dependant")
    private String max_dependant;

    @Expose
    @SerializedName("co_payment")
    private String co_payment;

    @Expose
    @SerializedName("active_code")
    private String active_code;

    @Expose
    @SerializedName("instruction")
    private String instruction;

    /**
     * A percentage kept as text, like co_payment; an absent key leaves it null rather than 0.
     */
    @Expose
    @SerializedName("co_payment_percent")
    private String co_payment_percent;

    @Expose
    @SerializedName("claim_balance")
    private String claim_balance;

    /**
     * claim_balance and visit_balance are text too; Gson also accepts a JSON number for either.
     */
    @Expose
    @SerializedName("visit_balance")
    private String visit_balance;

    @Expose
    @SerializedName("consult_cap")
    private String consult_cap;

    /**
     * One of the few numeric fields: a missing key gives 0.0, which cannot be told apart from a
     * real zero fee.
     */
    @Expose
    @SerializedName("surcharge_fee")
    private double surcharge_fee;

    @Expose
    @SerializedName("benefits")
    private String benefits;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("is_subscription")
    private boolean is_subscription;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("co_payment_amount_label")
    private String co_payment_amount_label;

    @Expose
    @SerializedName("max_amount_visit_label")
    private String max_amount_visit_label;

    /**
     * An integer status code kept as sent; no meaning for its values is defined in this class.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Another raw date string, held separately from end_date above.
     */
    @Expose
    @SerializedName("policy_end_date")
    private String policy_end_date;

    @Expose
    @SerializedName("annual_limit")
    private String annual_limit;

    @Expose
    @SerializedName("consultation_fee")
    private String consultation_fee;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Explicitly null, and stays so when the response has no dependants key, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName("dependants")
    private java.util.List<DependantItem> dependants = null;

    @Expose
    @SerializedName("disabled")
    private boolean disabled;

    /**
     * profile_type_id, flag_disp_order and identifier_type are plain ints that default to 0 when
     * absent.
     */
    @Expose
    @SerializedName("profile_type_id")
    private int profile_type_id;

    @Expose
    @SerializedName("flag_disp_order")
    private int flag_disp_order;

    @Expose
    @SerializedName("identifier_type")
    private int identifier_type;

    @SerializedName("upfront_promo_code_info")
    private PromoCode upfront_promo_code_info = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public String getCo_payment() {
        return co_payment;
    }

    public void setCo_payment(String co_payment) {
        this.co_payment = co_payment;
    }

    public String getCo_payment_percent() {
        return co_payment_percent;
    }

    public void setCo_payment_percent(String co_payment_percent) {
        this.co_payment_percent = co_payment_percent;
    }

    public String getClaim_balance() {
        return claim_balance;
    }

    public void setClaim_balance(String claim_balance) {
        this.claim_balance = claim_balance;
    }

    public String getVisit_balance() {
        return visit_balance;
    }

    public void setVisit_balance(String visit_balance) {
        this.visit_balance = visit_balance;
    }

    public String getConsult_cap() {
        return consult_cap;
    }

    public void setConsult_cap(String consult_cap) {
        this.consult_cap = consult_cap;
    }

    public String getAnnual_limit() {
        return annual_limit;
    }

    public void setAnnual_limit(String annual_limit) {
        this.annual_limit = annual_limit;
    }

    public String getPolicy_end_date() {
        return policy_end_date;
    }

    public void setPolicy_end_date(String policy_end_date) {
        this.policy_end_date = policy_end_date;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Setters assign exactly what they receive; no range or null check is made on any field.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public double getSurcharge_fee() {
        return surcharge_fee;
    }

    public void setSurcharge_fee(double surcharge_fee) {
        this.surcharge_fee = surcharge_fee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProfile_type_id() {
        return profile_type_id;
    }

    public void setProfile_type_id(int profile_type_id) {
        this.profile_type_id = profile_type_id;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    /**
     * Boolean getters put is before the field name, so the is_subscription field is read through
     * isIs_subscription.
     */
    public boolean isIs_subscription() {
        return is_subscription;
    }

    public void setIs_subscription(boolean is_subscription) {
        this.is_subscription = is_subscription;
    }

    public String getMax_dependant() {
        return max_dependant;
    }

    /**
     * Takes a String, so a count set from code must already be formatted as text.
     */
    public void setMax_dependant(String max_dependant) {
        this.max_dependant = max_dependant;
    }

    public boolean isDisable_editing_dependant() {
        return disable_editing_dependant;
    }

    public void setDisable_editing_dependant(boolean disable_editing_dependant) {
        this.disable_editing_dependant = disable_editing_dependant;
    }

    public boolean isAllow_add_dependant() {
        return allow_add_dependant;
    }

    public void setAllow_add_dependant(boolean allow_add_dependant) {
        this.allow_add_dependant = allow_add_dependant;
    }

    public boolean isIs_main_subscriber() {
        return is_main_subscriber;
    }

    public void setIs_main_subscriber(boolean is_main_subscriber) {
        this.is_main_subscriber = is_main_subscriber;
    }

    public String getMax_amount_visit_label() {
        return max_amount_visit_label;
    }

    public void setMax_amount_visit_label(String max_amount_visit_label) {
        this.max_amount_visit_label = max_amount_visit_label;
    }

    public String getCo_payment_amount_label() {
        return co_payment_amount_label;
    }

    public void setCo_payment_amount_label(String co_payment_amount_label) {
        this.co_payment_amount_label = co_payment_amount_label;
    }

    public int getFlag_disp_order() {
        return flag_disp_order;
    }

    public void setFlag_disp_order(int flag_disp_order) {
        this.flag_disp_order = flag_disp_order;
    }

    public int getIdentifier_type() {
        return identifier_type;
    }

    public void setIdentifier_type(int identifier_type) {
        this.identifier_type = identifier_type;
    }

    public String getActive_code() {
        return active_code;
    }

    public void setActive_code(String active_code) {
        this.active_code = active_code;
    }

    public boolean isIs_aia_health_screening() {
        return is_aia_health_screening;
    }

    public void setIs_aia_health_screening(boolean is_aia_health_screening) {
        this.is_aia_health_screening = is_aia_health_screening;
    }

    /**
     * Read together with getRl_required_from_year and getRl_required_from_day, which return plain
     * ints that default to 0.
     */
    public boolean isRl_required() {
        return rl_required;
    }

    public void setRl_required(boolean rl_required) {
        this.rl_required = rl_required;
    }

    public int getRl_required_from_year() {
        return rl_required_from_year;
    }

    public void setRl_required_from_year(int rl_required_from_year) {
        this.rl_required_from_year = rl_required_from_year;
    }

    public int getRl_required_from_day() {
        return rl_required_from_day;
    }

    public void setRl_required_from_day(int rl_required_from_day) {
        this.rl_required_from_day = rl_required_from_day;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Returns the nested PromoCode, or null when the response omitted it.
     */
    public PromoCode getUpfront_promo_code_info() {
        return upfront_promo_code_info;
    }

    public void setUpfront_promo_code_info(PromoCode upfront_promo_code_info) {
        this.upfront_promo_code_info = upfront_promo_code_info;
    }
}
