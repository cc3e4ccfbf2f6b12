package com.lornetec.fcm

import com.google.gson.annotations.SerializedName

/**
 * A push message's data payload, as MyFirebaseMessagingService shows it.
 */
class NotificationResponse {

	@SerializedName("title")
	var title: String? = null

	@SerializedName("body")
	var body: String? = null

}
