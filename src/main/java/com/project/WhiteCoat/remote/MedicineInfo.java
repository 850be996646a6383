/*
 * Plain mutable medicine entry with no Gson annotations, built through one of several constructors
 * and then adjusted with setters. Each constructor fills a different subset of fields and leaves
 * the rest at Java defaults, except that isSelected starts true and isShowDetail false whichever
 * constructor runs. It carries prescription, refill, pricing and booking data alongside
 * list-display state such as order, index, selection and detail expansion.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class MedicineInfo implements Serializable {
    private String name;
    private String id;
    private String untilWhen;
    private String description;
    private int order;
    private boolean isShowDetail = false;
    private int noOfRefillLeft;
    private int noOfRefill;
    private String bookingID;
    private boolean isSelected = true;
    /**
     * price and amount are separate values; the prescription constructor stores the current amount
     * in price and the full amount in amount.
     */
    private double price;
    private double amount;
    private int quantity;
    private int index;

    private String prescriptionID;

    public MedicineInfo() {
    }

    /**
     * Sets only name and untilWhen; all numbers stay zero and all ids null.
     */
    public MedicineInfo(String name, String untilWhen) {
        this.name = name;
        this.untilWhen = untilWhen;
    }

    /**
     * Sets order and index for list placement; price, quantity and refill counts remain zero.
     */
    public MedicineInfo(int order, String id, String name, int index) {
        this.name = name;
        this.id = id;
        this.order = order;
        this.index = index;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    public MedicineInfo(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    /**
     * Sets refill and price details but leaves quantity, amount and prescriptionID unset.
     */
    public MedicineInfo(String id, String name, int noOfRefillLeft, int noOfRefill, String untilWhen, double price, String bookingID) {
        this.id = id;
        this.name = name;
        this.noOfRefillLeft = noOfRefillLeft;
        this.noOfRefill = noOfRefill;
        this.untilWhen = untilWhen;
        this.bookingID = bookingID;
        this.price = price;
    }

    /**
     * The fullest constructor: it sets id and prescriptionID separately, so their getters can
     * return different values.
     */
    public MedicineInfo(String id, String name, int quantity, double price, double amount, String prescriptionID, int noOfRefill, int noOfRefillLeft, String untilWhen, String bookingID) {
        this.id = id;
        this.bookingID = bookingID;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.amount = amount;
        this.prescriptionID = prescriptionID;
        this.noOfRefillLeft = noOfRefillLeft;
        this.noOfRefill = noOfRefill;
        this.untilWhen = untilWhen;
    }

    /**
     * Stores the prescription id in id, not prescriptionID, so getPrescriptionID returns null. For
     * example ("P1", "Name", 2, 5.0, 10.0, "B1") gives getId "P1", getPrice 5.0, getAmount 10.0
     * and getBookingID "B1".
     */
    public MedicineInfo(String prescriptionID, String name, int quantity, double currentAmount, double fullAmount, String bookingID) {
        this.id = prescriptionID;
        this.bookingID = bookingID;
        this.name = name;
        this.quantity = quantity;
        this.price = currentAmount;
        this.amount = fullAmount;
    }

    public String getPrescriptionID() {
        return prescriptionID;
    }

    public void setPrescriptionID(String prescriptionID) {
        this.prescriptionID = prescriptionID;
    }

    public int getNoOfRefill() {
        return noOfRefill;
    }

    public void setNoOfRefill(int noOfRefill) {
        this.noOfRefill = noOfRefill;
    }

    public int getNoOfRefillLeft() {
        return noOfRefillLeft;
    }

    public void setNoOfRefillLeft(int noOfRefillLeft) {
        this.noOfRefillLeft = noOfRefillLeft;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUntilWhen() {
        return untilWhen;
    }

    public void setUntilWhen(String untilWhen) {
        this.untilWhen = untilWhen;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Always returns false, whatever isShowDetail holds.
     */
    public boolean isInitiallyExpanded() {
        return false;
    }
}
