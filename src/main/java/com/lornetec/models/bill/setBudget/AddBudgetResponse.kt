/*
 * Gson model that holds the BudgetData object found under the JSON "response" key.
 */
package com.lornetec.models.bill.setBudget

import com.google.gson.annotations.SerializedName

class AddBudgetResponse{

	@SerializedName("response")
	var budgetData: BudgetData? = null

}
