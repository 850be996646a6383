/*
 * Holds the figures for one receipt: invoice number, date, card digits, total, and two lists of
 * fee lines, one for consultation and one for prescription. It is filled either all at once
 * through the six-argument constructor, or field by field through the setters after the empty
 * constructor, which leaves every field null.
 */
package com.project.WhiteCoat.remote;

import java.util.List;

public class ReceiptInfo {
    private String invoiceNo;
    private String cardLastDigit;
    private String totalCost;
    private String date;
    private List<DetailInfo> consultationFeeList;
    private List<DetailInfo> prescriptionFeeList;

    public ReceiptInfo() {

    }

    /**
     * Arguments come in a different order from the fields, with date first and cardLastDigit and
     * totalCost last; since most are Strings, a swapped argument still compiles, so keep call
     * sites in this order. The lists are stored as given, not copied.
     */
    public ReceiptInfo(String date, String invoiceNo, List<DetailInfo> consultationFeeList, List<DetailInfo> prescriptionFeeList,
                       String cardLastDigit, String totalCost) {
        this.invoiceNo = invoiceNo;
        this.cardLastDigit = cardLastDigit;
        this.totalCost = totalCost;
        this.date = date;
        this.consultationFeeList = consultationFeeList;
        this.prescriptionFeeList = prescriptionFeeList;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DetailInfo> getConsultationFeeList() {
        return consultationFeeList;
    }

    public void setConsultationFeeList(List<DetailInfo> consultationFeeList) {
        this.consultationFeeList = consultationFeeList;
    }

    public List<DetailInfo> getPrescriptionFeeList() {
        return prescriptionFeeList;
    }

    public void setPrescriptionFeeList(List<DetailInfo> prescriptionFeeList) {
        this.prescriptionFeeList = prescriptionFeeList;
    }

    public String getCardLastDigit() {
        return cardLastDigit;
    }

    public void setCardLastDigit(String cardLastDigit) {
        this.cardLastDigit = cardLastDigit;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
