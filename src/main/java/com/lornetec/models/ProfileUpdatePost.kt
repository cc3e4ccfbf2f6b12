package com.lornetec.models

import com.google.gson.annotations.SerializedName

/**
 * Profile update body; the e-mail names the account to update. The fields are written through
 * the set methods and read by Gson.
 */
class ProfileUpdatePost {

    @SerializedName("user_email")
    private var userEmail: String? = null

    @SerializedName("user_name")
    private var userName: String? = null

    @SerializedName("mobile_no")
    private var mobileNo: String? = null

    @SerializedName("user_type")
    private var userType: String? = null

    @SerializedName("gender")
    private var gender: String? = null

    @SerializedName("dob")
    private var dob: String? = null


    fun setUserEmail(userEmail: String?) {
        this.userEmail = userEmail
    }


    fun setUserName(userName: String?) {
        this.userName = userName
    }


    fun setMobileNo(mobileNo: String?) {
        this.mobileNo = mobileNo
    }


    fun setUserType(userType: String?) {
        this.userType = userType
    }


    fun setGender(gender: String?) {
        this.gender = gender
    }


    fun setDob(dob: String?) {
        this.dob = dob
    }
}
