/*
 * Gson request body for account activation, sending a one-time password together with the phone
 * number and its country id under snake_case keys.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class ActivateAccountRequest {

	public ActivateAccountRequest(String oneTimePassword, String phone, int phoneCountryId) {
		this.oneTimePassword = oneTimePassword;
		this.phone = phone;
		this.phoneCountryId = phoneCountryId;
	}

	@SerializedName("one_time_password")
	String oneTimePassword;

	@SerializedName("phone")
	String phone;

	@SerializedName("phone_country_id")
	int phoneCountryId;

}
