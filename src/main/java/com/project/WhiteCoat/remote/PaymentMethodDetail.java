/*
 * Describes one payment method by id, code and title, with a checkout note and a raw value that
 * Gson fills.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodDetail implements Serializable {

  @Expose
  @SerializedName("payment_code")
  private String paymentCode;
  @Expose
  @SerializedName("id")
  private int id;
  @Expose
  @SerializedName("title")
  private String title;
  @Expose
  @SerializedName("note_checkout")
  private String noteCheckout;
  /**
   * Typed as Object, so Gson gives a String, Double, list or map depending on the JSON value;
   * callers must check the type before casting.
   */
  @Expose
  @SerializedName("payment_value")
  private Object paymentValue;

  /**
   * noteCheckout and paymentValue stay null in objects built here.
   */
  public PaymentMethodDetail(int id, String paymentCode, String title) {
    this.id = id;
    this.paymentCode = paymentCode;
    this.title = title;
  }

  public int getId() {
    return id;
  }

  public String getNoteCheckout() {
    return noteCheckout;
  }

  public String getPaymentCode() {
    return paymentCode;
  }

  public String getTitle() {
    return title;
  }

  public Object getPaymentValue() {
    return paymentValue;
  }
}
