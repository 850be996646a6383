/*
 * Gson maps booking_id to bookingId; photo, name and url match their JSON keys by field name.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SymptomPhoto implements Serializable {

	@SerializedName("booking_id")
	public String bookingId;
	public String photo;
	public String name;
	public String url;


}
