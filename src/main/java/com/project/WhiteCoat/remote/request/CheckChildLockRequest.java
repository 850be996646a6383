/*
 * Serializable Gson request body sending a child's id under the "child_id" key.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckChildLockRequest implements Serializable {

	public CheckChildLockRequest(String childId) {
		this.childId = childId;
	}

	@SerializedName("child_id")
	String childId;
}
