/*
 * Serializable Gson request body for an address identified by a location id rather than
 * coordinates. The six-argument constructor leaves id null, while the seven-argument one also sets
 * id, which is sent under the "id" key.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddAddressVNRequest implements Serializable {

	/**
	 * Null unless the instance was built with the constructor that takes an id.
	 */
	@SerializedName("id")
	String id;
	
	@SerializedName("address")
	String address;

	@SerializedName("postal_code")
	String postalCode;

	@SerializedName("country_id")
	String countryId;
	
	@SerializedName("location_id")
	String locationId;

	@SerializedName("is_default")
	boolean isDefault;

	@SerializedName("floor_number")
	String floorNumber;

	public AddAddressVNRequest(String address, String floorNumber, boolean isDefault, String countryId, String locationId, String postalCode) {
		this.address = address;
		this.floorNumber = floorNumber;
		this.isDefault = isDefault;
		this.countryId = countryId;
		this.locationId = locationId;
		this.postalCode = postalCode;
	}

	public AddAddressVNRequest(String id, String address, String floorNumber, boolean isDefault, String countryId, String locationId, String postalCode) {
		this.id = id;
		this.address = address;
		this.floorNumber = floorNumber;
		this.isDefault = isDefault;
		this.countryId = countryId;
		this.locationId = locationId;
		this.postalCode = postalCode;
	}
}
