/*
 * Top-level wrapper that Gson fills from a response. Its payment_methods array becomes the
 * PaymentMethodInstruction list, which stays null if that key is absent.
 */
package com.project.WhiteCoat.remote.response.payment_method_instruction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodInstructionResponse {

    @SerializedName("payment_methods")
    @Expose
    private List<PaymentMethodInstruction> paymentMethodInstructions;

    public List<PaymentMethodInstruction> getPaymentMethodInstructions() {
        return paymentMethodInstructions;
    }
}
