/*
 * Holds one payment method as Gson reads it from JSON: an id, a display name, a cash or transfer
 * kind, and its list of instruction details. The class has no setters, so these fields are filled
 * only by deserialization.
 */
package com.project.WhiteCoat.remote.response.payment_method_instruction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodInstruction implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private PaymentMethodInstructionType type;

    @SerializedName("instructions")
    private List<PaymentMethodInstructionDetail> instructions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PaymentMethodInstructionType getType() {
        return type;
    }

    public List<PaymentMethodInstructionDetail> getInstructions() {
        return instructions;
    }

    /**
     * Gson maps the wire strings "cash" and "transfer" onto these constants.
     */
    public enum PaymentMethodInstructionType {
        @SerializedName("cash")
        CASH,
        @SerializedName("transfer")
        TRANSFER
    }
}
