/*
 * Holds one payment log entry decoded by Gson: a patient label, the update time as text, an
 * integer transaction type, and the paid and revised amounts as doubles. It has only getters, so
 * its values come from Gson, and unlike its neighbours it is not Serializable.
 */
package com.project.WhiteCoat.remote.response.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogTransaction {
    @SerializedName("patient_label")
    @Expose
    private String patientLabel;
    @SerializedName("updated_on")
    @Expose
    private String updatedOn;
    @SerializedName("transaction_type")
    @Expose
    private int transactionType;
    @SerializedName("payment_amount")
    @Expose
    private double paymentAmount;
    @SerializedName("revised_amount")
    @Expose
    private double revisedAmount;

    public String getPatientLabel() {
        return patientLabel;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public double getRevisedAmount() {
        return revisedAmount;
    }

}
