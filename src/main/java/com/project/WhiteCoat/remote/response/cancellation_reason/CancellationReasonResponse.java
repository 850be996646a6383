/*
 * Wraps the 'reasons' array of a parsed response as a list of CancellationReason. getReasons
 * returns null when the key is absent.
 */
package com.project.WhiteCoat.remote.response.cancellation_reason;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancellationReasonResponse {
    @SerializedName("reasons")
    @Expose
    private List<CancellationReason> reasons = null;

    public List<CancellationReason> getReasons() {
        return reasons;
    }
}
