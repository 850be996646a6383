/*
 * Holds the full shipping-method response: the customer addresses, the merchant item lists with
 * their products, order total lines, consultation fees, and vouchers, promo code and insurance
 * payment info. Gson fills all fields from snake_case keys, nested types are built from their own
 * classes, and list fields stay null when their key is absent. Most members are read through
 * getters, promoCode can be replaced through the only setter, and totalCostPrescription and
 * specialisationId are public fields.
 */
package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.InsurancePaymentInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.VoucherDelivery;

import java.io.Serializable;
import java.util.List;

public class ShippingMethodServer implements Serializable {
    @SerializedName("customer_address")
    @Expose
    private List<CustomerAddress> customerAddress = null;
    @SerializedName("consultation")
    private Consultation consultation;

    @SerializedName("items")
    @Expose
    private List<MerchantItem> items = null;
    @SerializedName("order_totals")
    @Expose
    private List<OrderTotal> orderTotals = null;
    @SerializedName("grand_total")
    @Expose
    private double grandTotal;
    @SerializedName("voucher_delivery")
    private VoucherDelivery voucherDelivery;
    @SerializedName("quote")
    @Expose
    private String quote;
    @SerializedName("total_shipping_selected")
    @Expose
    private int totalShippingSelected;
    @SerializedName("total_item")
    @Expose
    private int totalItem;
    @SerializedName("total_merchant")
    @Expose
    private int totalMerchant;
    /**
     * Separate from grandTotal: it is read from "grand_total_payment", and no relation between the
     * two amounts is computed here.
     */
    @Expose
    @SerializedName("grand_total_payment")
    private double grandTotaPayment;

    @SerializedName("aia_corporate")
    private InsurancePaymentInfo insurancePaymentInfo;

    @SerializedName("promo_code")
    private PromoCode promoCode;

    @SerializedName("allow_promo_code")
    private boolean allowPromoCode;

    /**
     * Kept as a String, while Consultation holds its fees as doubles; any arithmetic needs parsing
     * first.
     */
    @SerializedName("consultation_fee")
    private String consultationFee;

    /**
     * Boxed Double that is null when the key is missing; assigning the getter's result to a double
     * unboxes it and throws NullPointerException on null.
     */
    @SerializedName("total_cost_prescription")
    public Double totalCostPrescription;

    public List<CustomerAddress> getCustomerAddress() {
        return customerAddress;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public List<MerchantItem> getItems() {
        return items;
    }

    public Consultation getConsultation() {
        return consultation;
    }

    /**
     * Public primitive field with no getter; a missing key reads as 0.
     */
    @SerializedName("specialisation_id")
    public int specialisationId;

    public InsurancePaymentInfo getInsurancePaymentInfo() {
        return insurancePaymentInfo;
    }

    /**
     * The field and getter name is spelled grandTotaPayment; callers must use that spelling.
     */
    public double getGrandTotaPayment() {
        return grandTotaPayment;
    }

    @SerializedName("warning_flag")
    @Expose
    private String warningFlag;

    @SerializedName("warning_message")
    @Expose
    private String warningMessage;

    public VoucherDelivery getVoucherDelivery() {
        return voucherDelivery;
    }

    @Expose
    @SerializedName("flag_bundle")
    private double flagBundle;

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public boolean isAllowPromoCode() {
        return allowPromoCode;
    }

    public String getConsultationFee() {
        return consultationFee;
    }

    public Double getTotalCostPrescription() { return totalCostPrescription; }

    /**
     * The only mutator here: it replaces the parsed promo code, for example after a code is
     * applied or removed, without touching any total, so the amounts still show what the server
     * last sent.
     */
    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }
}
