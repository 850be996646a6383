/*
 * Carries customer and merchant IDs plus a consult-fee waiver flag, filled by Gson or by the
 * constructor.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetailPreCondition implements Serializable {


  @Expose
  @SerializedName("customer_id")
  private int customerId;
  @Expose
  @SerializedName("merchant_id")
  private int merchantId;
  @Expose
  @SerializedName("is_waive_counsult_fee")
  private boolean isWaiveCounsultFee;

  public int getMerchantId() {
    return merchantId;
  }

  public int getCustomerId() {
    return customerId;
  }

  public boolean isWaiveCounsultFee() {
    return isWaiveCounsultFee;
  }

  /**
   * Parameters run merchantId then customerId; the waiver flag is not set here, so objects built
   * this way report false from isWaiveCounsultFee.
   */
  public OrderDetailPreCondition(int merchantId, int customerId) {
    this.merchantId = merchantId;
    this.customerId = customerId;
  }

}
