/*
 * Holds one medication refill order: fees and totals, delivery type and address, the medicines,
 * payment, time slot, status, and whether a refill is allowed. Three constructors cover different
 * stages: one carries only the medication fee and refill flag, one carries a priced delivery
 * quote, and one carries a placed order with its id, code, creation time, payment and status.
 * Fields a constructor does not take stay at 0, false or null until a setter fills them.
 * isExpressDelivery is the only method that derives a value rather than returning or setting a
 * field. Because the class is Serializable, every object it holds must also be serializable when
 * the whole order is written out.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;
import java.util.List;

public class RefillMedicineInfo implements Serializable {
    private double medicationFee;
    private double oneTimeActivationFee;
    private double deliveryFee;
    private double totalCostPrescription;
    private double grandTotal;
    private String code;
    private String id;
    private String createdOn;
    private String deliveryType;
    private String status;
    private int statusValue;
    private boolean isAllowToRefill;
    private List<MedicineInfo> medicineInfoList;
    private PaymentInfo paymentInfo;
    private TimeSlotInfo timeSlotInfo;
    private AddressInfo deliveryAddress;

    public TimeSlotInfo getTimeSlotInfo() {
        return timeSlotInfo;
    }

    public void setTimeSlotInfo(TimeSlotInfo timeSlotInfo) {
        this.timeSlotInfo = timeSlotInfo;
    }

    /**
     * Sets just the medication fee and the refill flag; every other total, list and reference is
     * left at 0 or null.
     */
    public RefillMedicineInfo(double medicationFee, boolean isAllowToRefill) {
        this.medicationFee = medicationFee;
        this.isAllowToRefill = isAllowToRefill;
    }

    /**
     * Takes totalCostPrescription before grandTotal; both are doubles, so swapped arguments
     * compile silently. medicationFee, isAllowToRefill, id, code, status and payment stay unset,
     * so isAllowToRefill reads false.
     */
    public RefillMedicineInfo(double oneTimeActivationFee, double deliveryFee, double totalCostPrescription,
                              double grandTotal, String deliveryType, AddressInfo deliveryAddress, List<MedicineInfo> medicineInfoList) {
        this.oneTimeActivationFee = oneTimeActivationFee;
        this.deliveryFee = deliveryFee;
        this.grandTotal = grandTotal;
        this.totalCostPrescription = totalCostPrescription;
        this.deliveryAddress = deliveryAddress;
        this.medicineInfoList = medicineInfoList;
        this.deliveryType = deliveryType;
    }

    /**
     * Builds a stored order. medicationFee, isAllowToRefill and timeSlotInfo are not taken, so
     * they stay 0, false and null until their setters run.
     */
    public RefillMedicineInfo(String id, String code, String createdOn,
                              double totalCostPrescription, double grandTotal,
                              List<MedicineInfo> medicineInfoList, PaymentInfo paymentInfo, String status, int statusValue,
                              double oneTimeActivationFee, double deliveryFee, String deliveryType, AddressInfo deliveryAddress) {
        this.id = id;
        this.code = code;
        this.createdOn = createdOn;
        this.grandTotal = grandTotal;
        this.totalCostPrescription = totalCostPrescription;
        this.medicineInfoList = medicineInfoList;
        this.paymentInfo = paymentInfo;
        this.status = status;
        this.statusValue = statusValue;
        this.oneTimeActivationFee = oneTimeActivationFee;
        this.deliveryFee = deliveryFee;
        this.deliveryType = deliveryType;
        this.deliveryAddress = deliveryAddress;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public double getTotalCostPrescription() {
        return totalCostPrescription;
    }

    public void setTotalCostPrescription(double totalCostPrescription) {
        this.totalCostPrescription = totalCostPrescription;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public double getOneTimeActivationFee() {
        return oneTimeActivationFee;
    }

    public void setOneTimeActivationFee(double oneTimeActivationFee) {
        this.oneTimeActivationFee = oneTimeActivationFee;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Null-safe and case-insensitive: "Express" or "EXPRESS" give true, while null, "standard" or
     * "express_delivery" give false, since the whole string must equal "express".
     */
    public boolean isExpressDelivery() {
        return deliveryType != null && deliveryType.equalsIgnoreCase("express");
    }

    public AddressInfo getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(AddressInfo deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public List<MedicineInfo> getMedicineInfoList() {
        return medicineInfoList;
    }

    public void setMedicineInfoList(List<MedicineInfo> medicineInfoList) {
        this.medicineInfoList = medicineInfoList;
    }

    public double getMedicationFee() {
        return medicationFee;
    }

    public void setMedicationFee(double medicationFee) {
        this.medicationFee = medicationFee;
    }

    public boolean isAllowToRefill() {
        return isAllowToRefill;
    }

    /**
     * The setter drops the "is" prefix while the field keeps it, so the accessor pair is
     * isAllowToRefill and setAllowToRefill.
     */
    public void setAllowToRefill(boolean allowToRefill) {
        isAllowToRefill = allowToRefill;
    }
}
