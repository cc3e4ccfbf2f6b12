/*
 * Wraps the JSON "response" array of ResponseItem; stays null when that key is absent.
 */
package com.lornetec.models.bill.billDetails

import com.google.gson.annotations.SerializedName

class ExpenseResponse {


    @SerializedName("response")
    var response: List<ResponseItem>? = null


}
