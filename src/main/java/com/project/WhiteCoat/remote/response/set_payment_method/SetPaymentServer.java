/*
 * Carries the server's reply after a payment method is set, as read by Gson from snake_case JSON
 * keys into private fields that have only getters. Two amounts are worked out rather than read: a
 * tax of one tenth of the grand total, and the total with that tax added. Nested data comes back
 * as PaymentDetail and SalesQuote2 objects, and the object is Serializable so it can be passed
 * whole between components.
 */
package com.project.WhiteCoat.remote.response.set_payment_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetPaymentServer implements Serializable {
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Gson fills this from "grand_total", and it is the only input to getIndoTax and
     * getGrandTotalWithTax, so both are 0 when the key is missing.
     */
    @SerializedName("grand_total")
    @Expose
    private double grandTotal;
    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    /**
     * Primitive int, so a missing or null "mask_id" reads as 0, not null; the same holds for
     * statusValue below.
     */
    @SerializedName("mask_id")
    @Expose
    private int maskId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("payment_detail")
    @Expose
    private PaymentDetail paymentDetail;
    @SerializedName("payment_instruction")
    @Expose
    private String paymentInstruction;
    @SerializedName("payment_notes")
    @Expose
    private String paymentNotes;
    @SerializedName("permata_va_number")
    @Expose
    private String permataVaNumber;
    @SerializedName("sales_quote")
    @Expose
    private SalesQuote2 salesQuote2;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("payment_method_code")
    @Expose
    private String paymentMethodCode;
    /**
     * Kept as the raw string the server sends; nothing here parses it into a time or number.
     */
    @SerializedName("start_count_down")
    @Expose
    private String startCountDown;
    @SerializedName("status_value")
    @Expose
    private int statusValue;
    @SerializedName("payment_date_utc")
    @Expose
    private String paymentDateUtc;

    public String getCode() {
        return code;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public int getMaskId() {
        return maskId;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentInstruction() {
        return paymentInstruction;
    }

    public String getPaymentNotes() {
        // A missing or JSON-null "payment_notes" is turned into an empty string, so callers can
        // use the result without a null check; the other String getters return null in that case.
        if (paymentNotes == null){
            return "";
        }
        return paymentNotes;
    }

    public String getPermataVaNumber() {
        return permataVaNumber;
    }


    public SalesQuote2 getSalesQuote2() {
        return salesQuote2;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public String getStartCountDown() {
        return startCountDown;
    }

    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * Ten percent of grandTotal, computed on each call: a grand total of 200000 gives 200000 * 10
     * / 100 = 20000.
     */
    public double getIndoTax(){
        return grandTotal * 10 / 100;
    }

    /**
     * Adds the derived tax to the stored total, so 200000 becomes 220000; the stored grandTotal
     * itself is never changed.
     */
    public double getGrandTotalWithTax(){
        return grandTotal+getIndoTax();
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public String getPaymentDateUtc() {
        return paymentDateUtc;
    }
}
