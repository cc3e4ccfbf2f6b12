/*
 * Wraps the list of budget items found under the JSON "response" key. It parcels that list as a
 * typed list, writing each element with BudgetDataItem's writeToParcel and rebuilding it with
 * BudgetDataItem.CREATOR.
 */
package com.lornetec.models.bill.budgetList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BudgetResponse() : Parcelable {

	@SerializedName("response")
	var budgetData: List<BudgetDataItem>? = null

	constructor(parcel: Parcel) : this() {
		// A list written as null by writeTypedList is read back as null, not as an empty list.
		budgetData = parcel.createTypedArrayList(BudgetDataItem.CREATOR)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(budgetData)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BudgetResponse> {
		override fun createFromParcel(parcel: Parcel): BudgetResponse {
			return BudgetResponse(parcel)
		}

		override fun newArray(size: Int): Array<BudgetResponse?> {
			return arrayOfNulls(size)
		}
	}
}
