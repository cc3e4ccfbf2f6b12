/*
 * Gson model of an upload result, mapping uploaded_file_path to a string and status to a boolean;
 * absent keys leave the path null and the status false.
 */
package com.lornetec.models.imageUpload;

import com.google.gson.annotations.SerializedName;

public class Response {

	@SerializedName("uploaded_file_path")
	private String uploadedFilePath;

	@SerializedName("status")
	private boolean status;

	public void setUploadedFilePath(String uploadedFilePath){
		this.uploadedFilePath = uploadedFilePath;
	}

	public String getUploadedFilePath(){
		return uploadedFilePath;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}
}
