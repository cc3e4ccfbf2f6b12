/*
 * Gson body identifying an expense, budget and meeting by id; unset ids stay null.
 */
package com.lornetec.models

import com.google.gson.annotations.SerializedName

class DeleteBill {

    @SerializedName("expence_id")
    var expenseId: String? = null

    @SerializedName("budget_id")
    var budgetId: String? = null

    @SerializedName("meeting_id")
    var meetingId: String? = null
}
