package com.lornetec.models.login

import com.google.gson.annotations.SerializedName

/**
 * A wrong e-mail or password comes back without "data", which leaves data null.
 */
class Response {

	@SerializedName("data")
	var data: Data? = null
}
