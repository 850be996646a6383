/*
 * Holds a payment's amount, pay and repay URLs, reference number and card, all set by the
 * constructor and changeable through setters. It carries no Gson key annotations.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

  private double amount;
  private String payUrl;
  private String repayUrl;
  private String refNo;
  private CardInfo cardInfo;

  public CardInfo getCardInfo() {
    return cardInfo;
  }

  public void setCardInfo(CardInfo cardInfo) {
    this.cardInfo = cardInfo;
  }

  /**
   * Arguments run payUrl, repayUrl, refNo, then amount and cardInfo, which differs from the field
   * order, so callers must match values by position.
   */
  public PaymentInfo(String payUrl, String repayUrl, String refNo, double amount, CardInfo cardInfo) {
    this.payUrl = payUrl;
    this.repayUrl = repayUrl;
    this.refNo = refNo;
    this.cardInfo = cardInfo;
    this.amount = amount;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public String getPayUrl() {
    return payUrl;
  }

  public void setPayUrl(String payUrl) {
    this.payUrl = payUrl;
  }

  public String getRepayUrl() {
    return repayUrl;
  }

  public void setRepayUrl(String repayUrl) {
    this.repayUrl = repayUrl;
  }

  public String getRefNo() {
    return refNo;
  }

  public void setRefNo(String refNo) {
    this.refNo = refNo;
  }

}
