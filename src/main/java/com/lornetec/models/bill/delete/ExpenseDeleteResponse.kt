package com.lornetec.models.bill.delete

import com.google.gson.annotations.SerializedName

/**
 * Wraps the totals left after an expense is deleted. A missing key leaves response null.
 */
class ExpenseDeleteResponse {

	@SerializedName("response")
	var response: Response? = null

}
