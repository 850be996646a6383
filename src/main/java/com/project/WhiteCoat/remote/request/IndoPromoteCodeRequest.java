/*
 * Gson request body applying a promo code for a child and a profile; the code is sent under the
 * "code" key and can be read back through getPromoCode.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class IndoPromoteCodeRequest {

	@SerializedName("child_id")
	String childId;

	@SerializedName("profile_id")
	String profileId;

	@SerializedName("code")
	String promoCode;

	public IndoPromoteCodeRequest(String childId, String profileId, String promoCode) {
		this.childId = childId;
		this.profileId = profileId;
		this.promoCode = promoCode;
	}

	public String getPromoCode() {
		return promoCode;
	}

}
