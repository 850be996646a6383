/*
 * Holds a payment subscription: its id, name, member ID, expiry string and consults left, plus two
 * pay-or-not flags, each paired with its fee, and a grand total. Gson fills it from the keys
 * below, or the eleven-argument constructor sets every field, and setters then change single
 * fields. grandTotal is stored as given and is not derived from consultFee or medicationFee, so
 * changing a fee through its setter leaves grandTotal as it was.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentSubscription implements Serializable {

  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("subscription_member_id")
  private String memberId;
  /**
   * Kept as the raw string sent; nothing here parses or compares it.
   */
  @Expose
  @SerializedName("expiry_date")
  private String expiryDate;
  /**
   * A plain count with no bounds check here; setConsultLeft accepts any int, including negatives.
   */
  @Expose
  @SerializedName("consult_left")
  private int consultLeft;
  /**
   * "pay_for_consult_fee" is read through isNeedToPayForConsultFee().
   */
  @Expose
  @SerializedName("pay_for_consult_fee")
  private boolean isNeedToPayForConsultFee;
  @Expose
  @SerializedName("consult_fee")
  private double consultFee;
  /**
   * Spelled isNeedtoPay with a lower-case "to", unlike the consult flag, and its getter and setter
   * keep that spelling.
   */
  @Expose
  @SerializedName("pay_for_medication_fee")
  private boolean isNeedtoPayForMedicationFee;
  @Expose
  @SerializedName("medication_fee")
  private double medicationFee;
  @Expose
  @SerializedName("grand_total")
  private double grandTotal;
  @Expose
  @SerializedName("description")
  private String description;

  /**
   * Arguments pair each flag with its fee: the consult flag then consultFee, the medication flag
   * then medicationFee, then grandTotal and description.
   */
  public PaymentSubscription(String id, String name, String memberId,
                             String expiryDate, int consultLeft,
                             boolean isNeedToPayForConsultFee, double consultFee,
                             boolean isNeedtoPayForMedicationFee, double medicationFee,
                             double grandTotal, String description) {
    this.id = id;
    this.name = name;
    this.memberId = memberId;
    this.expiryDate = expiryDate;
    this.consultLeft = consultLeft;
    this.isNeedToPayForConsultFee = isNeedToPayForConsultFee;
    this.consultFee = consultFee;
    this.isNeedtoPayForMedicationFee = isNeedtoPayForMedicationFee;
    this.medicationFee = medicationFee;
    this.grandTotal = grandTotal;
    this.description = description;
  }

  public boolean isNeedToPayForConsultFee() {
    return isNeedToPayForConsultFee;
  }

  public boolean isNeedtoPayForMedicationFee() {
    return isNeedtoPayForMedicationFee;
  }

  public void setNeedtoPayForMedicationFee(boolean needtoPayForMedicationFee) {
    isNeedtoPayForMedicationFee = needtoPayForMedicationFee;
  }

  public void setNeedToPayForConsultFee(boolean needToPayForConsultFee) {
    isNeedToPayForConsultFee = needToPayForConsultFee;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getMemberId() {
    return memberId;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public int getConsultLeft() {
    return consultLeft;
  }

  public void setConsultLeft(int consultLeft) {
    this.consultLeft = consultLeft;
  }

  public double getConsultFee() {
    return consultFee;
  }

  public void setConsultFee(double consultFee) {
    this.consultFee = consultFee;
  }

  public double getMedicationFee() {
    return medicationFee;
  }

  public void setMedicationFee(double medicationFee) {
    this.medicationFee = medicationFee;
  }

  public double getGrandTotal() {
    return grandTotal;
  }

  /**
   * Sets the total alone; callers that change either fee must also set the total if it should
   * follow.
   */
  public void setGrandTotal(double grandTotal) {
    this.grandTotal = grandTotal;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
