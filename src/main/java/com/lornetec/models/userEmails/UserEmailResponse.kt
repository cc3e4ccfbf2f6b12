/*
 * Wraps the "rows" array of EmailItem objects from a reply and passes it between Android
 * components as a Parcelable list, each item written and rebuilt through EmailItem's own parcel
 * methods and CREATOR.
 */
package com.lornetec.models.userEmails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UserEmailResponse() : Parcelable {
    @SerializedName("rows")
    var emailItemList: List<EmailItem>? = null

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList gives back null when writeTypedList wrote a null list, so the field
        // can still be null after unparceling.
        emailItemList = parcel.createTypedArrayList(EmailItem.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(emailItemList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserEmailResponse> {
        override fun createFromParcel(parcel: Parcel): UserEmailResponse {
            return UserEmailResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserEmailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
