/*
 * Carries OTP attempt counters and two server time strings, which Gson maps from the JSON keys
 * below; the resend_otp_possible value is stored in expirationDate.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class OTPInfo {
  @SerializedName("resend_otp_possible")
  public String expirationDate;
  @SerializedName("attempt")
  public int failAttempts;
  @SerializedName("max_attempt")
  public int maxFailAttempts;
  @SerializedName("retry_otp_possible")
  public String retryOTPDate;

  public OTPInfo(String expirationDate, int failAttempts, int maxFailAttempts, String retryOTPDate) {
    this.expirationDate = expirationDate;
    this.failAttempts = failAttempts;
    this.maxFailAttempts = maxFailAttempts;
    this.retryOTPDate = retryOTPDate;
  }
}
