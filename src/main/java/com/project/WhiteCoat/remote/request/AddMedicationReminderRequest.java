/*
 * Public-field Gson request body for a medication reminder; callers assign the fields directly
 * before sending it.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class AddMedicationReminderRequest {

	@SerializedName("medication_name")
	public String medicationName;
	@SerializedName("schedule_quantity")
	public int  scheduleQuantity;
	@SerializedName("schedule_unit")
	public int  scheduleUnit;
	@SerializedName("timings")
	public String[]  timings;
	@SerializedName("duration_quantity")
	public int  durationQuantity;
	@SerializedName("duration_unit")
	public int  durationUnit;
	@SerializedName("start_date")
	public String  startDate;
	/**
	 * A double, so fractional doses such as 0.5 can be sent, while the other quantities are whole
	 * numbers.
	 */
	@SerializedName("dosage_quantity")
	public double  dosageQuantity;
	@SerializedName("dosage_unit")
	public int  dosageUnit;
	@SerializedName("instruction")
	public String  instruction;
	@SerializedName("id")
	public String reminderId;

	/**
	 * Boxed so it can be left null, unlike the int fields, which default to 0.
	 */
	@SerializedName("prescription_id")
	public Integer prescriptionId;
}
