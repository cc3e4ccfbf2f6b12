/*
 * The four login fields are private, so only the setters can fill them, and Gson reads them by
 * reflection under the @SerializedName keys. A setter that is never called leaves its field null,
 * and by default Gson leaves that key out of the body.
 */
package com.lornetec.models.login

import com.google.gson.annotations.SerializedName

/**
 * Login request body. The fields are written through the set methods and read by Gson.
 */
class LoginPostData {

    @SerializedName("user_email")
    private var userEmail: String? = null

    @SerializedName("password")
    private var password: String? = null

    @SerializedName("device_type")
    private var deviceType: String? = null

    @SerializedName("device_token")
    private var deviceToken: String? = null


    fun setUserEmail(userEmail: String?) {
        this.userEmail = userEmail
    }


    fun setPassword(password: String?) {
        this.password = password
    }


    fun setDeviceType(deviceType: String?) {
        this.deviceType = deviceType
    }


    fun setDeviceToken(deviceToken: String?) {
        this.deviceToken = deviceToken
    }
}
