/*
 * Sign-up screen that collects name, email, mobile number and password, checks them locally, and
 * posts them to the registration endpoint along with a Firebase instance token. onCreate binds the
 * views, starts an asynchronous token request and installs the toolbar and text watchers. A tap on
 * register runs validateData and then registerUser, and the network layer reports back through
 * onSuccess or onError. On success the screen stores the profile in AppPrefs and replaces itself
 * with MainActivity. The two show-state flags and fcmToken are the only state the click, network
 * and watcher code share.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lornetec.R
import com.lornetec.models.registration.RegistrationPostData
import com.lornetec.models.registration.RegistrationResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

class RegisterActivity : BaseActivity(), ApiCallListener {

    /**
     * Set in onCreate. It supplies the Context for the AppPrefs writes and the Intent built in
     * onSuccess.
     */
    private lateinit var mContext: Context
    /**
     * True means the field is masked, so the next tap reveals it. Each tap flips it: true, then a
     * tap removes masking, sets false and shows eyehide.
     */
    private var passShowState: Boolean = true
    private var confPassShowState: Boolean = true
    /**
     * Stays empty until the token listener fires. registerUser sends whatever value it holds at
     * tap time, so an early tap or a failed token task sends an empty token.
     */
    private var fcmToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regirter)
        mContext = this
        ButterKnife.bind(this)
        // The request is asynchronous, so onCreate continues without waiting. Only success is
        // handled, so a failed task leaves fcmToken unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(instanceIdResult: InstanceIdResult) {
                try {
                    fcmToken = instanceIdResult.token
                    AppLogger.e("FCM TOKEN", fcmToken)
                } catch (e: Exception) {
                    AppLogger.e("FCM TOKEN Exception", e.message)
                }
            }
        })
        // Both calls look views up by id, so they must run after setContentView and
        // ButterKnife.bind.
        setToolBar()
        setPasswordTypeListener()
    }

    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        setTitle("")
    }

    @OnClick(
        R.id.login,
        R.id.termConditions,
        R.id.passHideShow,
        R.id.passHideShowConf,
        R.id.register
    )
    /**
     * ButterKnife routes clicks on all five listed ids here, and the when block dispatches on the
     * view id.
     */
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.login -> onBackPressed()
            R.id.passHideShow -> {
                if (passShowState) {
                    // A null transformation method displays the characters as plain text.
                    findViewById<EditText>(R.id.password).setTransformationMethod(null)
                    passShowState = false
                    findViewById<ImageView>(R.id.passHideShow).setImageResource(R.drawable.eyehide)
                } else {
                    findViewById<EditText>(R.id.password).setTransformationMethod(PasswordTransformationMethod())
                    passShowState = true
                    findViewById<ImageView>(R.id.passHideShow).setImageResource(R.drawable.eyeshow)
                }
                // Moves the cursor to the end of the current text, so the caret sits after the
                // last character once masking is toggled.
                findViewById<EditText>(R.id.password).setSelection(findViewById<EditText>(R.id.password).length())
            }
            R.id.passHideShowConf -> {
                if (confPassShowState) {
                    findViewById<EditText>(R.id.confirmPassword).setTransformationMethod(null)
                    confPassShowState = false
                    findViewById<ImageView>(R.id.passHideShowConf).setImageResource(R.drawable.eyehide)
                } else {
                    findViewById<EditText>(R.id.confirmPassword).setTransformationMethod(
                        PasswordTransformationMethod()
                    )
                    confPassShowState = true
                    findViewById<ImageView>(R.id.passHideShowConf).setImageResource(R.drawable.eyeshow)
                }
                findViewById<EditText>(R.id.confirmPassword).setSelection(
                    findViewById<EditText>(
                        R.id.confirmPassword
                    ).length()
                )
            }
            // Nothing is sent unless every check in validateData passes.
            R.id.register -> if (validateData()) {
                registerUser()
            }
            R.id.termConditions -> {
                // Opens the policy page in whichever app handles ACTION_VIEW for that address.
                val myIntent = Intent(Intent.ACTION_VIEW)
                myIntent.data = Uri.parse("https://app.example/legal/privacy-policy/")
                startActivity(myIntent)
            }
        }
    }

    /**
     * Shows progress first, and both callbacks hide it. User type and social id are sent empty,
     * the form fields are trimmed, and the request code lets the callbacks tell which call
     * finished.
     */
    private fun registerUser() {
        showProgress()
        val data = RegistrationPostData()
        data.setUserType("")
        data.setSocialId("")
        data.setUserName(findViewById<EditText>(R.id.fullName).text.toString().trim())
        data.setUserEmail(findViewById<EditText>(R.id.emailId).text.toString().trim())
        data.setUserMobile(findViewById<EditText>(R.id.mobileNumber).text.toString().trim())
        data.setPassword(findViewById<EditText>(R.id.password).text.toString().trim())
        data.setDeviceType("android")
        data.setDeviceToken(fcmToken)
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().userRegister(data), this,
            AppConstants.REQUEST_CODE.USER_REGISTRATION
        )
    }

    /**
     * Registration counts as done only when the parsed response carries a non-null id. The stored
     * name, email and mobile are read back from the form, not from the server reply. Otherwise the
     * server message is toasted. Any exception, including a null response or message hitting the
     * !! operators, is logged and leaves the user on this screen with progress already hidden.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            val registrationResponse = RetrofitApiCall.getPayload(
                RegistrationResponse::class.java, response
            )
            if (registrationResponse.response!!.id != null) {
                AppPrefs.setUserId(mContext, registrationResponse.response!!.id!!)
                AppPrefs.setFullName(
                    mContext,
                    findViewById<EditText>(R.id.fullName).text.toString().trim()
                )
                AppPrefs.setEmail(
                    mContext,
                    findViewById<EditText>(R.id.emailId).text.toString().trim()
                )
                AppPrefs.setMobile(
                    mContext,
                    findViewById<EditText>(R.id.mobileNumber).text.toString().trim())
                AppPrefs.setUserImage(mContext, "")
                AppPrefs.setLoggedIn(mContext, true)
                // Records a non-social login, with an empty image, to match the empty socialId
                // sent in registerUser.
                AppPrefs.setLoginType(mContext, "not social")
                // Starts MainActivity as a new task with the old one cleared, and finish() then
                // removes this screen.
                startActivity(
                    Intent(mContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                )
                finish()
            } else {
                showToast(registrationResponse.response!!.message!!)
            }
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
    }

    /**
     * Only dismisses progress. The user sees no message and can tap register again.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }

    /**
     * Runs every check instead of stopping at the first failure, so all problems show at once. For
     * example, an empty name and an unchecked terms box set both errors and return false.
     */
    private fun validateData(): Boolean {
        var isValid = true
        if (findViewById<EditText>(R.id.fullName).text.toString().length == 0) {
            isValid = false
            findViewById<EditText>(R.id.fullName).error = getString(R.string.enterFullName)
        }
        if (findViewById<EditText>(R.id.emailId).text.toString().length == 0) {
            isValid = false
            findViewById<EditText>(R.id.emailId).error = getString(R.string.enterEmailId)
        }
        if (findViewById<EditText>(R.id.mobileNumber).text.toString().length == 0) {
            isValid = false
            findViewById<EditText>(R.id.mobileNumber).error = getString(R.string.enterMobileNumber)
        }
        if (findViewById<EditText>(R.id.password).text.toString().length == 0) {
            isValid = false
            findViewById<EditText>(R.id.password).error = getString(R.string.enterPassword)
            // Hides the eye icon beside a flagged field. The text watcher shows it again on the
            // next edit.
            findViewById<ImageView>(R.id.passHideShow).visibility = View.GONE
        }
        if (findViewById<EditText>(R.id.confirmPassword).text.toString().length == 0) {
            isValid = false
            findViewById<EditText>(R.id.confirmPassword).error =
                getString(R.string.confirmPassword)
            findViewById<ImageView>(R.id.passHideShowConf).visibility = View.GONE
        }
        // Mismatch is tested only when both fields are non-empty, so an empty field gets just its
        // own error. The comparison uses untrimmed text and is case-sensitive, so "abc" and "abc "
        // count as a mismatch.
        if (findViewById<EditText>(R.id.password).text.toString().length > 0 && findViewById<EditText>(
                R.id.confirmPassword
            ).text.toString().length > 0
        ) {
            if (!findViewById<EditText>(R.id.password).text.toString()
                    .equals(findViewById<EditText>(R.id.confirmPassword).text.toString())
            ) {
                isValid = false
                findViewById<EditText>(R.id.confirmPassword).error =
                    getString(R.string.passwordMismatch)
                findViewById<ImageView>(R.id.passHideShowConf).visibility = View.GONE
            }
        }
        // The error set here is cleared by the checked-change listener in setPasswordTypeListener.
        if (!findViewById<CheckBox>(R.id.chkTerms).isChecked) {
            isValid = false
            findViewById<CheckBox>(R.id.chkTerms).error = getString(R.string.acceptTerms)
        }
        return isValid
    }

    /**
     * Any edit to either password field makes its eye icon visible again, undoing the GONE set by
     * validateData.
     */
    private fun setPasswordTypeListener() {
        findViewById<EditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.passHideShow).visibility = View.VISIBLE
            }
        })
        findViewById<EditText>(R.id.confirmPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.passHideShowConf).visibility = View.VISIBLE
            }
        })
        // Clears the terms error only when the box becomes checked. Unchecking sets no error until
        // the next validation.
        findViewById<CheckBox>(R.id.chkTerms)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    findViewById<CheckBox>(R.id.chkTerms).error = null
                }
            }
    }
}
