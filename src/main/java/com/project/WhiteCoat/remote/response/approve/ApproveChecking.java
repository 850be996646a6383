/*
 * Gson model of an approval check: whether the booking is approved, and the consultation end date
 * as the raw string from the server.
 */
package com.project.WhiteCoat.remote.response.approve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveChecking {

    @Expose
    @SerializedName("is_approved")
    private boolean isApproved;
    @Expose
    @SerializedName("consultant_end_date")
    private String consultantEndDate;

    public boolean isApproved() {
        return isApproved;
    }

    public String getConsultantEndDate() {
        return consultantEndDate;
    }

}
