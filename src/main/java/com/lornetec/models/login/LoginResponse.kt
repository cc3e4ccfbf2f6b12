/*
 * Gson model that holds the Response object found under the JSON "response" key.
 */
package com.lornetec.models.login

import com.google.gson.annotations.SerializedName

class LoginResponse{

	@SerializedName("response")
	var response: Response? = null

}
