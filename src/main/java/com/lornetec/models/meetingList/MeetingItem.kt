/*
 * Holds one meeting record that Gson fills from the JSON keys named by each SerializedName, and
 * that can be passed between Android components as a Parcelable. writeToParcel writes the eleven
 * strings first and the two flag ints last, and the Parcel constructor reads them back in that
 * same order.
 */
package com.lornetec.models.meetingList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MeetingItem() : Parcelable{

	@SerializedName("updated_on")
	var updatedOn: String? = null

	@SerializedName("meeting_note")
	var meetingNote: String? = null

	@SerializedName("to_email")
	var toEmail: String? = null

	@SerializedName("from_email")
	var fromEmail: String? = null

	@SerializedName("meeting_status")
	var meetingStatus: String? = null

	@SerializedName("user_id")
	var userId: String? = null

	@SerializedName("created_on")
	var createdOn: String? = null

	@SerializedName("meeting_schedule_on")
	var meetingScheduleOn: String? = null

	@SerializedName("updated_by")
	var updatedBy: String? = null

	@SerializedName("id")
	var id: String? = null

	@SerializedName("user_location")
	var userLocation: String? = null

	/**
	 * When the JSON omits "task_flag", this stays at 0, because Gson starts from the no-argument
	 * constructor.
	 */
	@SerializedName("task_flag")
	var taskStatus: Int = 0

	@SerializedName("notification_flag")
	var notifyStatus: Int = 0

	/**
	 * Each read must match the position of the matching write in writeToParcel. If two strings are
	 * swapped, one field's value silently lands in another. If a read is inserted, every later
	 * read shifts, including the two ints.
	 */
	constructor(parcel: Parcel) : this() {
		updatedOn = parcel.readString()
		meetingNote = parcel.readString()
		toEmail = parcel.readString()
		fromEmail = parcel.readString()
		meetingStatus = parcel.readString()
		userId = parcel.readString()
		createdOn = parcel.readString()
		meetingScheduleOn = parcel.readString()
		updatedBy = parcel.readString()
		id = parcel.readString()
		userLocation = parcel.readString()
		taskStatus = parcel.readInt()
		notifyStatus = parcel.readInt()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(updatedOn)
		parcel.writeString(meetingNote)
		parcel.writeString(toEmail)
		parcel.writeString(fromEmail)
		parcel.writeString(meetingStatus)
		parcel.writeString(userId)
		parcel.writeString(createdOn)
		parcel.writeString(meetingScheduleOn)
		parcel.writeString(updatedBy)
		parcel.writeString(id)
		parcel.writeString(userLocation)
		parcel.writeInt(taskStatus)
		parcel.writeInt(notifyStatus)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The framework finds this object under the name CREATOR and uses it to rebuild single items
	 * and arrays.
	 */
	companion object CREATOR : Parcelable.Creator<MeetingItem> {
		override fun createFromParcel(parcel: Parcel): MeetingItem {
			return MeetingItem(parcel)
		}

		override fun newArray(size: Int): Array<MeetingItem?> {
			return arrayOfNulls(size)
		}
	}
}
