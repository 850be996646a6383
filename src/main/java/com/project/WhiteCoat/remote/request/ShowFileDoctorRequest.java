/*
 * Serializable Gson body wrapping a list of file ids under "file_ids".
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowFileDoctorRequest implements Serializable {

	@SerializedName("file_ids")
	List<String> filesId;

	public ShowFileDoctorRequest(List<String> filesId) {
		this.filesId = filesId;
	}
}
