/*
 * Gson body for submitting or skipping a questionnaire, carrying the chosen action, the response
 * values and a device id.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitPHQRequest {
	/**
	 * Values for actionType. The constructor does not check the argument against them.
	 */
	public static final int ACTION_TYPE_SKIP = 0;
	public static final int ACTION_TYPE_SUBMIT = 1;

	@SerializedName("action_type")
	public int actionType;

	@SerializedName("responses")
	public List<Integer> responses;

	@SerializedName("device_id")
	public String deviceId;

	public SubmitPHQRequest(int actionType, List<Integer> responses, String deviceId) {
		this.actionType = actionType;
		this.responses = responses;
		this.deviceId = deviceId;
	}
}
