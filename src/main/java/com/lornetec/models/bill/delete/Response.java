/*
 * Gson model holding two integer totals, mapped from the JSON keys total_paid_amount and
 * total_balance_amount; either field stays 0 when its key is absent.
 */
package com.lornetec.models.bill.delete;

import com.google.gson.annotations.SerializedName;

public class Response {

	@SerializedName("total_paid_amount")
	private int totalPaidAmount;

	@SerializedName("total_balance_amount")
	private int totalBalanceAmount;

	public void setTotalPaidAmount(int totalPaidAmount){
		this.totalPaidAmount = totalPaidAmount;
	}

	public int getTotalPaidAmount(){
		return totalPaidAmount;
	}

	public void setTotalBalanceAmount(int totalBalanceAmount){
		this.totalBalanceAmount = totalBalanceAmount;
	}

	public int getTotalBalanceAmount(){
		return totalBalanceAmount;
	}
}
