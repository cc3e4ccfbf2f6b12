/*
 * Holds one drug's name, type, amount and morning, afternoon and evening times as strings, mapped
 * to JSON by Gson and passable between Android components as a Parcelable. The parcel constructor
 * and writeToParcel move the six fields in the same order, and CREATOR rebuilds instances from a
 * parcel through that constructor.
 */
package com.lornetec.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DrugDetails() : Parcelable {

    @SerializedName("drugName")
    @JvmField var drugName: String? = ""

    @SerializedName("drugType")
    @JvmField var drugType: String? = ""

    @SerializedName("drugAmount")
    @JvmField var drugAmount: String? = ""

    @SerializedName("morningTime")
    @JvmField var timeMorning: String? = ""

    @SerializedName("afternoonTime")
    @JvmField var timeAfterNoon: String? = ""

    @SerializedName("eveningTime")
    @JvmField var timeEvening: String? = ""


    fun getDrugName(): String? = drugName


    fun setDrugName(drugName: String?) {
        this.drugName = drugName
    }


    fun getDrugType(): String? = drugType


    fun setDrugType(drugType: String?) {
        this.drugType = drugType
    }


    fun getDrugAmount(): String? = drugAmount


    fun setDrugAmount(drugAmount: String?) {
        this.drugAmount = drugAmount
    }


    fun getTimeMorning(): String? = timeMorning


    fun setTimeMorning(timeMorning: String?) {
        this.timeMorning = timeMorning
    }


    fun getTimeAfterNoon(): String? = timeAfterNoon


    fun setTimeAfterNoon(timeAfterNoon: String?) {
        this.timeAfterNoon = timeAfterNoon
    }


    fun getTimeEvening(): String? = timeEvening


    fun setTimeEvening(timeEvening: String?) {
        this.timeEvening = timeEvening
    }

    /**
     * Reads fields in exactly writeToParcel's order; changing one order without the other shifts
     * every value into the wrong field, and a null that was written comes back null.
     */
    constructor(parcel: Parcel) : this() {
        drugName = parcel.readString()
        drugType = parcel.readString()
        drugAmount = parcel.readString()
        timeMorning = parcel.readString()
        timeAfterNoon = parcel.readString()
        timeEvening = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugName)
        parcel.writeString(drugType)
        parcel.writeString(drugAmount)
        parcel.writeString(timeMorning)
        parcel.writeString(timeAfterNoon)
        parcel.writeString(timeEvening)
    }

    /**
     * Zero, since the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it compiles to the static CREATOR field Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DrugDetails> {
        override fun createFromParcel(parcel: Parcel): DrugDetails {
            return DrugDetails(parcel)
        }

        override fun newArray(size: Int): Array<DrugDetails?> {
            return arrayOfNulls(size)
        }
    }

}
