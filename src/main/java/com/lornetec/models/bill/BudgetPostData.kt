/*
 * Gson body setting a budget amount for a month against an email, all as strings.
 */
package com.lornetec.models.bill

import com.google.gson.annotations.SerializedName

class BudgetPostData {

    @SerializedName("budget_month")
    var budgetMonth: String? = null

    @SerializedName("budget_amount")
    var budgetAmount: String? = null

    @SerializedName("email")
    var email: String? = null


}
