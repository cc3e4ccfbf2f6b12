/*
 * Holds one email address that Gson fills from the "email" key and that Android parcels carry as a
 * single nullable string.
 */
package com.lornetec.models.userEmails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EmailItem() : Parcelable {
    @SerializedName("email")
    var email: String? = null

    /**
     * Reads fields in the order writeToParcel writes them, so any new field must be added to both
     * in matching order.
     */
    constructor(parcel: Parcel) : this() {
        email = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailItem> {
        override fun createFromParcel(parcel: Parcel): EmailItem {
            return EmailItem(parcel)
        }

        override fun newArray(size: Int): Array<EmailItem?> {
            return arrayOfNulls(size)
        }
    }

}
