/*
 * Gson request body carrying one email address under the "email" key.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

public class CheckEmailRequest {

	public CheckEmailRequest(String email) {
		this.email = email;
	}

	@SerializedName("email")
	String email;

}
