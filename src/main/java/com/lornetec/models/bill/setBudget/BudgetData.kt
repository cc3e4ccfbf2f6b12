/*
 * Gson model for a JSON object with "budget_id" and "message" strings. Keys that are absent stay
 * null.
 */
package com.lornetec.models.bill.setBudget

import com.google.gson.annotations.SerializedName

class BudgetData {

	@SerializedName("budget_id")
	var budgetId: String? = null

	@SerializedName("message")
	var message: String? = null

}
