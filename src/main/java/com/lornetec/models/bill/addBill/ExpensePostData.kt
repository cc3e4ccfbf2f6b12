/*
 * Gson body for adding an expense under a budget.
 */
package com.lornetec.models.bill.addBill

import com.google.gson.annotations.SerializedName

class ExpensePostData {


    @SerializedName("budget_id")
    var budgetId: String? = null

    /**
     * Several property names differ from their keys: lateFee is late_charge, billDescription is
     * item_name, billAmount is amount, payBy is paid_on.
     */
    @SerializedName("late_charge")
    var lateFee: String? = null

    @SerializedName("bill_category")
    var billType: String? = null

    @SerializedName("item_name")
    var billDescription: String? = null

    @SerializedName("amount")
    var billAmount: String? = null

    @SerializedName("paid_on")
    var payBy: String? = null

    @SerializedName("email")
    var email: String? = null
}
