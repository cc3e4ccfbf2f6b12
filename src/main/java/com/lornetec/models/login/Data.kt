package com.lornetec.models.login

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile. Any key absent from the JSON leaves its field null.
 */
class Data {

	@SerializedName("id")
	var id: String? = null

	@SerializedName("username")
	var username: String? = null

	@SerializedName("email")
	var email: String? = null

	@SerializedName("mobile_no")
	var mobileNo: String? = null

	@SerializedName("dob")
	var dob: String? = null

	@SerializedName("gender")
	var gender: String? = null

	@SerializedName("profile_image")
	var profileImage: String? = null
}
