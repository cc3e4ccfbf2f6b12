/*
 * All eight sign-up fields are private and filled only through the setters, while Gson serializes
 * them by reflection under the @SerializedName keys, so changing a key changes what the server
 * receives. A field left unset stays null, and with Gson's default settings a body without, say, a
 * social id or password simply lacks that key.
 */
package com.lornetec.models.registration

import com.google.gson.annotations.SerializedName

/**
 * Sign-up body, used for e-mail sign-up and for social logins. The fields are written through the
 * set methods and read by Gson.
 */
class RegistrationPostData {

    @SerializedName("user_type")
    private var userType: String? = null

    @SerializedName("social_id")
    private var socialId: String? = null

    @SerializedName("user_name")
    private var userName: String? = null

    @SerializedName("user_email")
    private var userEmail: String? = null

    @SerializedName("user_mobile")
    private var userMobile: String? = null

    @SerializedName("password")
    private var password: String? = null

    @SerializedName("device_type")
    private var deviceType: String? = null

    @SerializedName("device_token")
    private var deviceToken: String? = null


    fun setUserType(userType: String?) {
        this.userType = userType
    }


    fun setSocialId(socialId: String?) {
        this.socialId = socialId
    }


    fun setUserName(userName: String?) {
        this.userName = userName
    }


    fun setUserEmail(userEmail: String?) {
        this.userEmail = userEmail
    }


    fun setUserMobile(userMobile: String?) {
        this.userMobile = userMobile
    }


    fun setPassword(password: String?) {
        this.password = password
    }


    fun setDeviceType(deviceType: String?) {
        this.deviceType = deviceType
    }


    /**
     * The setters store values exactly as given, with no trimming or checks.
     */
    fun setDeviceToken(deviceToken: String?) {
        this.deviceToken = deviceToken
    }
}
