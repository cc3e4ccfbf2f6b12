/*
 * One expense record as Gson reads it, keyed by id and budget_id, with charge, amount and
 * timestamps.
 */
package com.lornetec.models.bill.billDetails

import com.google.gson.annotations.SerializedName

class ResponseItem {

    @SerializedName("bill_type")
    var billType: String? = null

    @SerializedName("late_charge")
    var lateCharge: String? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Amounts arrive as strings; callers parse them and must handle null or non-numeric values.
     */
    @SerializedName("paid_amount")
    var paidAmount: String? = null

    @SerializedName("paid_on")
    var paidOn: String? = null

    @SerializedName("updated_on")
    var updatedOn: String? = null

    @SerializedName("item_name")
    var itemName: String? = null

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("budget_id")
    var budgetId: String? = null


}
