/*
 * Represents one cancellation reason parsed by Gson from the annotated keys. It also has two
 * fields with no JSON key annotation: a selection flag and a free reason string. These change only
 * through their setters.
 */
package com.project.WhiteCoat.remote.response.cancellation_reason;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationReason implements Serializable {
    @SerializedName("reason_id")
    @Expose
    private String reasonId;
    @SerializedName("reason_text")
    @Expose
    private String reasonText;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("option_type")
    @Expose
    private int optionType;

    /**
     * These start as false and an empty string, so getReasonCancel returns '' until
     * setReasonCancel is called.
     */
    private boolean isSelected = false;

    private String reasonCancel = "";

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getDescription() {
        return description;
    }

    public int getOptionType() {
        return optionType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setReasonCancel(String reasonCancel) {
        this.reasonCancel = reasonCancel;
    }

    public String getReasonCancel() {
        return reasonCancel;
    }
}
