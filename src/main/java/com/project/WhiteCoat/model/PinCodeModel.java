/*
 * Gson-mapped holder for OTP resend data: a string read from the key resend_otp_possible and an
 * integer countdown.
 */
package com.project.WhiteCoat.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeModel {

	/**
	 * Gson fills expirationDate from the resend_otp_possible key, so renaming the Java field keeps
	 * the JSON mapping.
	 */
	@SerializedName("resend_otp_possible")
	public String expirationDate;

	@SerializedName("countdown_timer_resend_otp")
	public int countdown_timer_resend_otp;

	public PinCodeModel(String expirationDate, int countdown_timer_resend_otp) {
		this.expirationDate = expirationDate;
		this.countdown_timer_resend_otp = countdown_timer_resend_otp;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public int getCountdown_timer_resend_otp() {
		return countdown_timer_resend_otp;
	}

	public void setCountdown_timer_resend_otp(int countdown_timer_resend_otp) {
		this.countdown_timer_resend_otp = countdown_timer_resend_otp;
	}
}
