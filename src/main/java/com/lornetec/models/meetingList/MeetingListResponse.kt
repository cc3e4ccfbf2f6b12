/*
 * Wraps the meeting list found under the JSON "response" key. It parcels that list as a typed
 * list, writing each item with MeetingItem.writeToParcel and rebuilding it with
 * MeetingItem.CREATOR.
 */
package com.lornetec.models.meetingList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MeetingListResponse() : Parcelable{

	@SerializedName("response")
	var meetingItemList: List<MeetingItem>? = null


	constructor(parcel: Parcel) : this() {
		// writeTypedList marks a null list with a length of -1, so a list written as null is read
		// back as null here, not as an empty list.
		meetingItemList = parcel.createTypedArrayList(MeetingItem.CREATOR)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(meetingItemList)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MeetingListResponse> {
		override fun createFromParcel(parcel: Parcel): MeetingListResponse {
			return MeetingListResponse(parcel)
		}

		override fun newArray(size: Int): Array<MeetingListResponse?> {
			return arrayOfNulls(size)
		}
	}
}
