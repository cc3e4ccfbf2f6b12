package com.lornetec.models.login

import com.google.gson.annotations.SerializedName

/**
 * Body of both the change-password and the forgot-password call; the latter sends only the e-mail.
 */
class ChangePassPostData {

    @SerializedName("user_email")
    var userEmail: String? = null

    @SerializedName("password")
    var password: String? = null
}
