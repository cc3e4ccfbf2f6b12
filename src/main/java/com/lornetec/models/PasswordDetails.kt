package com.lornetec.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON kept in a password task: {"accountName": .., "password": ..}.
 */
class PasswordDetails {
    @SerializedName("accountName")
    var accountName: String? = null

    @SerializedName("password")
    var password: String? = null
}
