/*
 * Holds the consultation fee figures from the shipping-method response: base fee, subtotal,
 * prepaid amount and two flags. Gson fills the fields, and missing keys leave the doubles at 0 and
 * the booleans false.
 */
package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consultation  {

    @SerializedName("consult_fee")
    @Expose
    private double consultFee;
    @SerializedName("is_office_hours")
    @Expose
    private boolean isOfficeHours;
    @SerializedName("is_waived_consult_fee")
    @Expose
    private boolean isWaivedConsultFee;
    @SerializedName("consult_fee_subtotal")
    @Expose
    private double consultFeeSubtotal;
    /**
     * The JSON key "consult_fee_prepaid" maps to a field and getter named consultPrepaidFee, so
     * search by the key when tracing this value.
     */
    @SerializedName("consult_fee_prepaid")
    @Expose
    private double consultPrepaidFee;

    public double getConsultFee() {
        return consultFee;
    }

    public boolean isOfficeHours() {
        return isOfficeHours;
    }

    public boolean isWaivedConsultFee() {
        return isWaivedConsultFee;
    }

    public double getConsultFeeSubtotal() {
        return consultFeeSubtotal;
    }

    public double getConsultPrepaidFee() {
        return consultPrepaidFee;
    }



}
