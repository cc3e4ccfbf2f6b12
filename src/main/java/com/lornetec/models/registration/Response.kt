package com.lornetec.models.registration

import com.google.gson.annotations.SerializedName

/**
 * id is set when the account was created; otherwise only message is, e.g. for a taken e-mail.
 */
class Response {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("message")
    var message: String? = null
}
