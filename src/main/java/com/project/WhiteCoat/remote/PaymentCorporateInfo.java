/*
 * Holds one corporate payer record read from JSON. Gson fills each field from the snake_case key
 * named in its SerializedName, or the constructor sets all fourteen fields in field order. Only
 * the id, name, consult fee, member ID and the two pay-for flags have getters, so the contact, fee
 * total and description fields are kept only in the object's serialized form. Implementing
 * Serializable lets the whole record travel as one Java-serialized object.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The corporate account that pays for a member's consults.
 */
public class PaymentCorporateInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact_person")
    @Expose
    private String contactPerson;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The amount and fee fields are primitives, so a key missing from the JSON leaves 0.0 or false
     * rather than null.
     */
    @SerializedName("minimum_co_payment_amount")
    @Expose
    private double minimumCoPaymentAmount;
    /**
     * The two flags are separate booleans, so the account may cover the consult, the medication,
     * both or neither.
     */
    @SerializedName("pay_for_consult_fee")
    @Expose
    private boolean payForConsultFee;
    @SerializedName("pay_for_medication_fee")
    @Expose
    private boolean payForMedicationFee;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("corporate_member_id")
    @Expose
    private String corporateMemberID;
    @SerializedName("consult_fee")
    @Expose
    private double consultFee;
    @SerializedName("medication_fee")
    @Expose
    private double medicationFee;
    @SerializedName("grand_total")
    @Expose
    private double grandTotal;

    /**
     * Every argument is positional and many share a type, so swapping two String or double
     * arguments still compiles; keep call sites in this exact order.
     */
    public PaymentCorporateInfo(String id, String name, String contactPerson, String address, String email, String mobile, double minimumCoPaymentAmount, boolean payForConsultFee, boolean payForMedicationFee, String description, String corporateMemberID, double consultFee, double medicationFee, double grandTotal) {
        this.id = id;
        this.name = name;
        this.contactPerson = contactPerson;
        this.address = address;
        this.email = email;
        this.mobile = mobile;
        this.minimumCoPaymentAmount = minimumCoPaymentAmount;
        this.payForConsultFee = payForConsultFee;
        this.payForMedicationFee = payForMedicationFee;
        this.description = description;
        this.corporateMemberID = corporateMemberID;
        this.consultFee = consultFee;
        this.medicationFee = medicationFee;
        this.grandTotal = grandTotal;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getConsultFee() {
        return consultFee;
    }

    public String getCorporateMemberID() {
        return corporateMemberID;
    }

    public boolean isPayForConsultFee() {
        return payForConsultFee;
    }

    public boolean isPayForMedicationFee() {
        return payForMedicationFee;
    }
}
