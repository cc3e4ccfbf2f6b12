/*
 * Gson target for a registration reply, holding its nullable "response" object.
 */
package com.lornetec.models.registration

import com.google.gson.annotations.SerializedName

class RegistrationResponse {
    @SerializedName("response")
    var response: Response? = null
}
