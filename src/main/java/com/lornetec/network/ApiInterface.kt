/*
 * Declares the Retrofit calls the app makes to its backend, each returning an unparsed
 * Call<ResponseBody> that the caller must enqueue or execute and then decode itself. Most calls
 * are POSTs whose data object Retrofit's converter serializes as the request body, while two send
 * multipart form data instead. Addresses come from AppConstants.API_END_POINT, whose values are
 * full URLs, so Retrofit uses them as written rather than joining them to its base URL.
 */
package com.lornetec.network

import com.lornetec.models.DeleteBill
import com.lornetec.models.MeetingDonePost
import com.lornetec.models.MeetingNotiPost
import com.lornetec.models.MeetingPostData
import com.lornetec.models.MeetingUpdatePostData
import com.lornetec.models.ProfileUpdatePost
import com.lornetec.models.bill.BudgetPostData
import com.lornetec.models.bill.addBill.ExpensePostData
import com.lornetec.models.login.ChangePassPostData
import com.lornetec.models.login.LoginPostData
import com.lornetec.models.registration.RegistrationPostData

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Annotation arguments must be compile-time constants, which is why every endpoint referenced here
 * is a const val.
 */
interface ApiInterface {
    @POST(AppConstants.API_END_POINT.LOGIN)
    fun userLogin(
        @Body loginPostData: LoginPostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.REGISTER)
    fun userRegister(
        @Body registrationPostData: RegistrationPostData
    ): Call<ResponseBody>

    @GET(AppConstants.API_END_POINT.GET_EMAILS)
    fun getUserEmails(): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.ADD_MEETING)
    fun addMeeting(
        @Body meetingPostData: MeetingPostData
    ): Call<ResponseBody>

    /**
     * Fetching the meeting list is a POST that reuses MeetingPostData as the filter body instead
     * of query parameters.
     */
    @POST(AppConstants.API_END_POINT.GET_MEETING_LIST)
    fun getMeetingList(
        @Body meetingPostData: MeetingPostData
    ): Call<ResponseBody>

    /**
     * DeleteBill is the shared body for deleting meetings, expenses and budgets; only the URL
     * differs between the three calls.
     */
    @POST(AppConstants.API_END_POINT.DELETE_MEETING)
    fun deleteMeeting(
        @Body postData: DeleteBill
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.UPDATE_MEETING_STATUS)
    fun updateMeetingStatus(
        @Body meetingUpdatePostData: MeetingUpdatePostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.GET_BUDGET)
    fun getBudget(
        @Body getBudgetPostData: BudgetPostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.SET_BUDGET)
    fun setBudget(
        @Body setBudgetPostData: BudgetPostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.ADD_EXPENSES)
    fun addExpense(
        @Body expensePostData: ExpensePostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.DELETE_EXPENSE)
    fun deleteExpense(
        @Body postData: DeleteBill
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.GET_EXPENSES)
    fun getExpense(
        @Body expensePostData: ExpensePostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.GET_ALL_BUDGETS)
    fun getAllBudgets(
        @Body getBudgetPostData: BudgetPostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.DELETE_BUDGET)
    fun deleteBudget(
        @Body postData: DeleteBill
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.CHANGE_PASSWORD)
    fun changePassword(
        @Body passPostData: ChangePassPostData
    ): Call<ResponseBody>

    /**
     * Reuses ChangePassPostData with changePassword; the endpoint, not the body type, decides
     * which action runs.
     */
    @POST(AppConstants.API_END_POINT.SEND_OTP)
    fun sendOTP(
        @Body passPostData: ChangePassPostData
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.NOTIFY_STATUS)
    fun updateNotiStatus(
        @Body notiPost: MeetingNotiPost
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.TASK_STATUS)
    fun updateTaskStatus(
        @Body taskDonePost: MeetingDonePost
    ): Call<ResponseBody>

    @POST(AppConstants.API_END_POINT.PROFILE_UPDATE)
    fun updateProfile(
        @Body profilePost: ProfileUpdatePost
    ): Call<ResponseBody>

    /**
     * The photo part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form-data name; user_email goes as a separate text part.
     */
    @Multipart
    @POST(AppConstants.API_END_POINT.UPLOAD_PROFILE_IMAGE)

    fun updateProfileImage(
        @Part("user_email") userEmail: RequestBody,
        @Part photo: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * Each map entry becomes one multipart part named by its key, sent alongside the photo, with
     * the token in an auth-token header.
     */
    @Multipart
    @POST(AppConstants.API_END_POINT.LOGIN)

    fun saveChild(
        @Header("auth-token") token: String,
        @PartMap map: Map<String, RequestBody>,
        @Part photo: MultipartBody.Part
    ): Call<ResponseBody>

}
