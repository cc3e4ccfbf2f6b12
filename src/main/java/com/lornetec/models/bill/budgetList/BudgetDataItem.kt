/*
 * Holds one budget record that Gson fills from the JSON keys named by each SerializedName, and
 * that can be passed between Android components as a Parcelable. writeToParcel writes seven
 * strings and then the two flag ints, and the Parcel constructor must read them back in exactly
 * that order. CREATOR is the object the framework calls to rebuild items.
 */
package com.lornetec.models.bill.budgetList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BudgetDataItem() : Parcelable{

	/**
	 * Typed as Any so Gson accepts whatever JSON type arrives. It is not written to the parcel, so
	 * an item rebuilt from a parcel has it null.
	 */
	@SerializedName("total_paid")
	var totalPaid: Any? = null

	@SerializedName("updated_on")
	var updatedOn: String? = null

	@SerializedName("created_on")
	var createdOn: String? = null

	@SerializedName("balance_amount")
	var balanceAmount: String? = null

	@SerializedName("id")
	var id: String? = null

	@SerializedName("email")
	var email: String? = null

	@SerializedName("budget_month")
	var budgetMonth: String? = null

	@SerializedName("budget_amount")
	var budgetAmount: String? = null

	/**
	 * When the JSON has no "task_flag" key, this stays at the default 0, because Gson starts from
	 * the no-argument constructor.
	 */
	@SerializedName("task_flag")
	var taskStatus: Int = 0

	@SerializedName("notification_flag")
	var notifyStatus: Int = 0

	constructor(parcel: Parcel) : this() {
		updatedOn = parcel.readString()
		createdOn = parcel.readString()
		balanceAmount = parcel.readString()
		id = parcel.readString()
		email = parcel.readString()
		budgetMonth = parcel.readString()
		budgetAmount = parcel.readString()
		taskStatus = parcel.readInt()
		notifyStatus = parcel.readInt()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(updatedOn)
		parcel.writeString(createdOn)
		parcel.writeString(balanceAmount)
		parcel.writeString(id)
		parcel.writeString(email)
		parcel.writeString(budgetMonth)
		parcel.writeString(budgetAmount)
		parcel.writeInt(taskStatus)
		parcel.writeInt(notifyStatus)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BudgetDataItem> {
		override fun createFromParcel(parcel: Parcel): BudgetDataItem {
			return BudgetDataItem(parcel)
		}

		override fun newArray(size: Int): Array<BudgetDataItem?> {
			return arrayOfNulls(size)
		}
	}

}
