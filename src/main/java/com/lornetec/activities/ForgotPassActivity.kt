/*
 * Collects an email address and asks the server to send an OTP for it. On success it stores the
 * returned code and the email in AppPrefs, then moves to VerifyOtpActivity. The submit click
 * validates the input first, sendOtp makes the request, and the result arrives in onSuccess or
 * onError.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.lornetec.R
import com.lornetec.models.login.ChangePassPostData
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

import kotlinx.android.synthetic.main.activity_forgot_pass.*

import org.json.JSONObject

class ForgotPassActivity : BaseActivity(), ApiCallListener {

    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass)
        mContext = this

        setToolBar()


        submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both checks use the trimmed text, so surrounding spaces neither fail validation
                // nor reach the server.
                if (emailId.text.toString().trim().isEmpty()
                    || !Patterns.EMAIL_ADDRESS.matcher(emailId.text.toString().trim()).matches()
                )
                    emailId.error = getString(R.string.enterValidEmail)
                else sendOtp()

            }
        })
    }

    private fun setToolBar() {

        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)


        setTitle(getString(R.string.forgotPass))
    }

    private fun sendOtp() {

        showProgress()

        val data = ChangePassPostData()
        data.userEmail = emailId.text.toString().trim()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().sendOTP(data), this,
            AppConstants.REQUEST_CODE.SEND_OTP
        )

    }

    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            // The body must hold a "response" object with an integer "response_code". A missing
            // key or a non-integer value throws and is only logged, which leaves the user on this
            // screen.
            val json = JSONObject(response)
            val responseJson = json.getJSONObject("response")
            val otp = responseJson.getInt("response_code")
            // The integer response_code is stored as the OTP, together with the email it was
            // requested for.
            AppPrefs.setOtp(mContext, otp)
            AppPrefs.setEmail(mContext, emailId.text.toString().trim())
            startActivity(Intent(mContext, VerifyOtpActivity::class.java))
            // finish removes this screen from the back stack, so going back from verification does
            // not return here.
            finish()



        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }

    }

    /**
     * Errors only dismiss the progress indicator, and the entered email stays in place for another
     * attempt.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }
}
