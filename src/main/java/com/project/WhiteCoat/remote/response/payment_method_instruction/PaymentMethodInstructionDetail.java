/*
 * Models one step of a payment method's instructions as Gson deserializes it: a title, a
 * description, an image reference and a kind, plus nested sub-instructions. Each sub-instruction
 * pairs a subtitle and a description with a flag for showing a copy button. The outer class is
 * Serializable, and the nested class is too, so the whole list can be serialized.
 */
package com.project.WhiteCoat.remote.response.payment_method_instruction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodInstructionDetail implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private PaymentMethodInstructionDetailType type;

    @SerializedName("sub_instructions")
    private List<SubPaymentMethodInstruction> subInstructions;

    public PaymentMethodInstructionDetailType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public List<SubPaymentMethodInstruction> getSubInstructions() {
        return subInstructions;
    }

    /**
     * allowCopyButton is a primitive boolean, so it is false when the JSON omits
     * allow_copy_button.
     */
    public static class SubPaymentMethodInstruction implements Serializable {

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("description")
        private String description;

        @SerializedName("allow_copy_button")
        private boolean allowCopyButton;

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public boolean isAllowCopyButton() {
            return allowCopyButton;
        }
    }

    /**
     * Gson maps the wire values free_text, bank_detail and image onto these constants, and leaves
     * type null for any other string.
     */
    public enum PaymentMethodInstructionDetailType {
        @SerializedName("free_text")
        FREE_TEXT,
        @SerializedName("bank_detail")
        BANK_DETAIL,
        @SerializedName("image")
        IMAGE

    }
}
