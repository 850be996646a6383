/*
 * Gson request body for saving an address, built either from a LocationAddress, which resolves the
 * country by name, or from an AddressInfo, which supplies a numeric country id. Both constructors
 * copy the same fields, convert the coordinates to strings, and set state to "SG" only when the
 * country id equals the Singapore constant. Setters let callers fill or override fields
 * afterwards. These include the tier fields and delivery instructions, which neither constructor
 * sets.
 */
package com.project.WhiteCoat.remote.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.utils.Utility;

public class AddAddressRequest {

	/**
	 * Empty instance for callers that fill every field through setters; isDefault still starts as
	 * true.
	 */
	public AddAddressRequest() {

	}
	
	public AddAddressRequest(Context c, LocationAddress address) {
		this.address = address.getLocationAddress();
		this.postalCode = address.getLocationPostalCode();
		// Latitude and longitude are stored as strings, so the numeric values are converted by
		// string concatenation.
		this.latitude = address.getLocationLatitude() + "";
		this.longitude = address.getLocationLongitude() + "";
		this.floorNumber = address.getLocationFloorNumber();
		this.detailDddress = address.getLocationDetailAddress();

		// The name lookup can return null; in that case countryId and state both stay null.
		Country country = Utility.getCountryByName(c, address.getLocationCountry());
		if (country != null) {
			this.countryId = country.id + "";
			if (country.id == Constants.COUNTRY_ID_SINGAPORE) {
				state = "SG";
			}
		}
	}

	public AddAddressRequest(AddressInfo info) {

		this.address = info.getAddress();
		this.postalCode = info.getPostalCode();
		this.latitude = info.getLatitude() + "";
		this.longitude = info.getLongitude() + "";
		this.floorNumber = info.getFloorNumber();
		this.detailDddress = info.getDetailAddress();

		// A country id of zero or below counts as unset and leaves countryId and state null, e.g.
		// 0 skips this block entirely.
		if (info.getCountryId() > 0) {
			this.countryId = info.getCountryId() + "";
			if (info.getCountryId() == Constants.COUNTRY_ID_SINGAPORE) {
				state = "SG";
			}
		}
	}

	@SerializedName("address")
	String address;

	@SerializedName("postal_code")
	String postalCode;

	@SerializedName("country_id")
	String countryId;

	@SerializedName("latitude")
	String latitude;

	@SerializedName("longitude")
	String longitude;

	/**
	 * Starts true, so the address is sent as default unless setDefault(false) is called.
	 */
	@SerializedName("is_default")
	boolean isDefault = true;

	@SerializedName("state")
	String state;

	@SerializedName("floor_number")
	String floorNumber;

	@SerializedName("detail_address")
	String detailDddress;

	/**
	 * The three tier fields and deliveryInstruction are filled only through their setters.
	 */
	@SerializedName("tier_1")
	String city;

	@SerializedName("tier_2")
	String district;
	
	@SerializedName("tier_3")
	String ward;
	
	@SerializedName("delivery_instructions")
	String deliveryInstruction;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setFloorNumber(String floorNumber) {
		this.floorNumber = floorNumber;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDetailDddress() {
		return detailDddress;
	}

	public void setDetailDddress(String detailDddress) {
		this.detailDddress = detailDddress;
	}
	
	public void setCity(String city) {
		this.city = city;
	}
	
	public void setDistrict(String district) {
		this.district = district;
	}

	public void setWard(String ward) {
		this.ward = ward;
	}

	public void setDeliveryInstruction(String deliveryInstruction) {
		this.deliveryInstruction = deliveryInstruction;
	}

}
