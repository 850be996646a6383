/*
 * Maps one active booking from server JSON, with Gson filling each field from the key in its
 * @SerializedName. Apart from plain getters, the class has two pieces of logic. getFullName joins
 * the two name parts. setWaitingPayment lets the client change the payment-pending flag after
 * parsing.
 */
package com.project.WhiteCoat.remote.response.activeBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveBookingServer {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("service_type")
    @Expose
    private int serviceType;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Status arrives both as text and as an integer value; absent keys leave 0 for the int and
     * null for the text.
     */
    @SerializedName("status_value")
    @Expose
    private int statusValue;
    @SerializedName("is_waiting_payment")
    @Expose
    private boolean isWaitingPayment;

    @SerializedName("sub_status")
    @Expose
    private String subStatus;

    /**
     * Same pairing for the sub-status: a string plus its integer value.
     */
    @SerializedName("sub_status_value")
    @Expose
    private int subStatusValue;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public int getSubStatusValue() {
        return subStatusValue;
    }

    public String getType() {
        return type;
    }

    /**
     * Joins with a single space and no null check, so a missing last name gives "Ann null" and two
     * missing parts give "null null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public boolean isWaitingPayment() {
        return isWaitingPayment;
    }

    /**
     * Only changes this object's field.
     */
    public void setWaitingPayment(boolean waitingPayment) {
        isWaitingPayment = waitingPayment;
    }
}
