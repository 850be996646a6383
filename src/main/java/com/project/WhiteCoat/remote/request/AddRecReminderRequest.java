/*
 * Gson request body for a reminder tied to a recommendation. It has no constructor with arguments,
 * so it is filled entirely through setters. Int fields left unset stay 0, and object fields left
 * unset stay null, except instruction, which starts as an empty string.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class AddRecReminderRequest {

	/**
	 * Maps to the "id" key and stays null unless setReminderId is called.
	 */
	@SerializedName("id")
	private String reminderId;

	@SerializedName("recommend_id")
	private String recommendId;

	@SerializedName("recommend_name")
	private String recommendName;

	/**
	 * Starts as an empty string rather than null, so it already has a value when setInstruction is
	 * never called.
	 */
	@SerializedName("instruction")
	private String instruction = "";

	@SerializedName("duration_quantity")
	private int durationQuantity;

	@SerializedName("duration_unit")
	private int durationUnit;

	@SerializedName("schedule_quantity")
	private int scheduleQuantity;

	@SerializedName("schedule_unit")
	private int scheduleUnit;

	/**
	 * setTimings stores the caller's array reference itself, so later writes to that array show up
	 * in this request.
	 */
	@SerializedName("timings")
	private String[] timings;

	@SerializedName("start_date")
	private String startDate;

	@SerializedName("blood_sugar_unit")
	private int bloodSugarUnit;

	@SerializedName("recommend_type")
	private int recommendType;

	public void setReminderId(String reminderId) {
		this.reminderId = reminderId;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public void setRecommendName(String recommendName) {
		this.recommendName = recommendName;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public void setDurationQuantity(int durationQuantity) {
		this.durationQuantity = durationQuantity;
	}

	public void setDurationUnit(int durationUnit) {
		this.durationUnit = durationUnit;
	}

	public void setScheduleQuantity(int scheduleQuantity) {
		this.scheduleQuantity = scheduleQuantity;
	}

	public void setScheduleUnit(int scheduleUnit) {
		this.scheduleUnit = scheduleUnit;
	}

	public void setTimings(String[] timings) {
		this.timings = timings;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setBloodSugarUnit(int bloodSugarUnit) {
		this.bloodSugarUnit = bloodSugarUnit;
	}

	public void setRecommendType(int recommendType) {
		this.recommendType = recommendType;
	}
}
