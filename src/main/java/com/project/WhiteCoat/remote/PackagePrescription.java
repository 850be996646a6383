/*
 * Groups prescribed medications with price, quantity and status; isBought and isHasControlledMed
 * derive flags from statusValue and from the medication list.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.Constants;

import java.io.Serializable;
import java.util.List;

public class PackagePrescription implements Serializable {
  public double price;
  public double amount;
  public int quantity;
  public String id;
  public String name;
  @SerializedName("recommended_period")
  private String recommendedPeriod;
  @SerializedName("medications")
  public List<PrescriptionInfo> medications;
  @SerializedName("quantity_fullfilled")
  public int quantityFulfilled;
  @SerializedName("booking_child_id")
  public String bookingChildId;
  @SerializedName("selected")
  public boolean isSelected;
  @SerializedName("status_value")
  public int statusValue;

  /**
   * True only when statusValue equals one of the two constants; any other status counts as not
   * bought.
   */
  public boolean isBought() {
    return statusValue == Constants.PRESCRIPTION_ALREADY_BOUGHT || statusValue == Constants.PRESCRIPTION_DELIVERED;
  }

  /**
   * Returns true at the first controlled medication; an empty list gives false, and a null list
   * throws NullPointerException.
   */
  public boolean isHasControlledMed() {
    for (PrescriptionInfo prescriptionInfo : medications) {
      if (prescriptionInfo.isControlled()) {
        return true;
      }
    }
    return false;
  }

  public String getRecommendedPeriod(){
    return recommendedPeriod;
  }
}
