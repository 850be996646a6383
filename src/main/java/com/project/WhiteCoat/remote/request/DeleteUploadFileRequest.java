/*
 * Serializable Gson request body sending one uploaded file's id under the "id" key.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteUploadFileRequest implements Serializable {

	@SerializedName("id")
	String fileId;
	
	public DeleteUploadFileRequest(String fileId) {
		this.fileId = fileId;
	}

}
