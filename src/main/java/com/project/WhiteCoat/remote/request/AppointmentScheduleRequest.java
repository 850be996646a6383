/*
 * Gson request body asking for appointment slots on a date, with an optional doctor id and
 * optional profile benefit and type ids. Any field that the chosen constructor does not take stays
 * null.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class AppointmentScheduleRequest {

	public AppointmentScheduleRequest(String doctorId, String date) {
		this.doctorId = doctorId;
		this.date = date;
	}

	/**
	 * Leaves doctorId null; setDoctorId can add it later.
	 */
	public AppointmentScheduleRequest(String date) {
		this.date = date;
	}

	public AppointmentScheduleRequest(String doctorId, String date, String profileBenefitId, String profileTypeId) {
		this.doctorId = doctorId;
		this.date = date;
		this.profileBenefitId = profileBenefitId;
		this.profileTypeId = profileTypeId;
	}

	@SerializedName("doctor_id")
	String doctorId;

	/**
	 * Sent under the "request_date" key, not "date".
	 */
	@SerializedName("request_date")
	String date;

	@SerializedName("profile_benefit_id")
	String profileBenefitId;

	@SerializedName("profile_type_id")
	String profileTypeId;

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public String getDate() {
		return date;
	}

	public String getProfileBenefitId() {
		return profileBenefitId;
	}

	public String getProfileTypeId() {
		return profileTypeId;
	}
}
