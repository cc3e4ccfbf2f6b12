package com.lornetec.models.imageUpload;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model wrapping the upload reply. A missing "response" key reads as null.
 */
public class ImageUploadResponse {

	@SerializedName("response")
	private Response response;

	public Response getResponse(){
		return response;
	}
}
