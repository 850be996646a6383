/*
 * Gson request body cancelling a booking's transaction for a customer; every field is marked
 * @Expose.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelTransactionRequest {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("customer_id")
    private int customerId;

    public CancelTransactionRequest(String bookingId,int customerId) {
        this.bookingId = bookingId;
        // The reason is fixed text; callers cannot supply their own.
        this.reason = "cancel transaction";
        this.customerId = customerId;
    }
}
