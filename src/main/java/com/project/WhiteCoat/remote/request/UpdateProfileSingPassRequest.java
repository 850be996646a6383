/*
 * Builds the body that updates a profile from Singpass data. The uuid and nric come from the
 * MyInfoResponse; email, nationality, name, date of birth and gender come from the
 * CheckSignupSingPassRequest. The OTP code and mobile number are passed in directly.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.MyInfoResponse;

public class UpdateProfileSingPassRequest {

	@Expose
	@SerializedName("uuid")
	private String uuid;

	@Expose
	@SerializedName("nric")
	private String nric;

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("nationality")
	private String nationality;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("dob")
	private String dob;

	@Expose
	@SerializedName("gender")
	private String gender;

	@Expose
	@SerializedName("otp_code")
	private String otpCode;

	@Expose
	@SerializedName("mobileno")
	private String mobileno;

	/**
	 * Starts as the Singapore country constant, and no constructor argument changes it.
	 */
	@Expose
	@SerializedName("country_id")
	private int countryId = Constants.COUNTRY_ID_SINGAPORE;
	public UpdateProfileSingPassRequest(MyInfoResponse myInfoResponse, CheckSignupSingPassRequest
			checkSignupSingPassRequest, String otpCode, String mobileno) {

		// Both source objects are dereferenced at once, so a null for either throws a
		// NullPointerException.
		this.uuid = myInfoResponse.getUuid();
		this.nric = myInfoResponse.getNric();
		this.email = checkSignupSingPassRequest.getEmail();
		this.nationality = checkSignupSingPassRequest.getNationality();
		this.name = checkSignupSingPassRequest.getName();
		this.dob = checkSignupSingPassRequest.getDob();
		this.gender = checkSignupSingPassRequest.getGender();
		this.otpCode = otpCode;
		this.mobileno = mobileno;
	}
}
