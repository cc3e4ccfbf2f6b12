/*
 * Lets a signed-in user set a new password by typing it twice, checking the entries and sending a
 * change-password request. Clicks go through setClickListeners, which ButterKnife wires up. A
 * Submit click runs validateData and, only if it passes, changePassword. changePassword shows
 * progress and sends the request with this activity as the ApiCallListener. onSuccess and onError
 * both hide the progress. The two show/hide flags track each field's masking separately. The text
 * watchers and validateData both change whether the eye icons are visible.
 */
package com.lornetec.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.lornetec.R
import com.lornetec.models.login.ChangePassPostData
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

import kotlinx.android.synthetic.main.activity_change_pass.*

class ResetPassActivity : BaseActivity(), ApiCallListener {

    // Set in onCreate before any other method can run. Reading it earlier would throw, because it
    // is lateinit.
    private lateinit var mContext: Context
    // When true, the next tap on passHideShow unmasks the password; each tap flips it.
    // confPassShowState does the same for the confirm field.
    private var passShowState = true
    private var confPassShowState = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass)
        mContext = this@ResetPassActivity
        // Needed so the @OnClick on setClickListeners takes effect. The views themselves come from
        // the synthetic layout accessors, not from ButterKnife.
        ButterKnife.bind(this)
        setToolBar()
        setPasswordTypeListener()
    }

    // Any edit to a field, even deleting text, makes its eye icon visible again. This undoes the
    // GONE that validateData sets when it marks that field with an error.
    private fun setPasswordTypeListener() {
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                passHideShow.visibility = View.VISIBLE
            }
        })

        confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                passHideShowConf.visibility = View.VISIBLE
            }
        })
    }

    // One handler serves three view ids, and ButterKnife routes the clicks here. The view id picks
    // the branch.
    @OnClick(R.id.changePass, R.id.passHideShow, R.id.passHideShowConf)
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.changePass -> {
                if (validateData()) {
                    changePassword()
                }
            }

            R.id.passHideShow -> {
                if (passShowState) {
                    // A null transformation shows the plain text, and PasswordTransformationMethod
                    // in the else branch masks it again. The icon is swapped to match the new
                    // state.
                    password.transformationMethod = null
                    passShowState = false
                    passHideShow.setImageResource(R.drawable.eyehide)
                } else {
                    password.transformationMethod = PasswordTransformationMethod()
                    passShowState = true
                    passHideShow.setImageResource(R.drawable.eyeshow)
                }
                // After the masking changes, this puts the cursor after the last character, so the
                // user can keep typing at the end.
                password.setSelection(password.length())
            }

            R.id.passHideShowConf -> {
                if (confPassShowState) {
                    confirmPassword.transformationMethod = null
                    confPassShowState = false
                    passHideShowConf.setImageResource(R.drawable.eyehide)
                } else {
                    confirmPassword.transformationMethod = PasswordTransformationMethod()
                    confPassShowState = true
                    passHideShowConf.setImageResource(R.drawable.eyeshow)
                }
                confirmPassword.setSelection(confirmPassword.length())
            }
        }
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        setTitle(getString(R.string.resetPassword))
    }

    // Runs all three checks without stopping at the first failure, so every bad field gets its
    // error at once. It returns false if any check fails. For example, " abc " and "abc" pass
    // because both trim to "abc", while "abc" and "abd" get a mismatch error on the confirm field.
    private fun validateData(): Boolean {
        var validate = true

        // Whitespace-only input counts as empty, because the text is trimmed before the length
        // check.
        if (password.text.toString().trim().length == 0) {
            password.error = getString(R.string.enterPassword)
            passHideShow.visibility = View.GONE
            validate = false
        }

        if (confirmPassword.text.toString().trim().length == 0) {
            confirmPassword.error = getString(R.string.confirmPassword)
            passHideShowConf.visibility = View.GONE
            validate = false
        }
        // Only compared when both fields are filled, so an empty confirm field keeps its "confirm"
        // error instead of getting a mismatch error. The comparison uses the trimmed text, as it
        // is sent.
        if (password.text.toString().trim().length > 0 && confirmPassword.text.toString().trim().length > 0 && password.text.toString().trim() != confirmPassword.text.toString().trim()) {
            confirmPassword.error = getString(R.string.passwordMismatch)
            passHideShowConf.visibility = View.GONE
            validate = false
        }
        return validate
    }

    // The email comes from AppPrefs, not from this screen. The progress shown here is hidden only
    // in onSuccess or onError.
    private fun changePassword() {
        showProgress()
        val data = ChangePassPostData()
        data.userEmail = AppPrefs.getEmail(mContext)
        // Trimmed here, as validateData compared it.
        data.password = password.text.toString().trim()

        // CHANGE_PASSWORD is passed back to the callbacks, but neither callback reads it.
        RetrofitApiCall.hitApi(ApiClient.getApiInterFace().changePassword(data), this@ResetPassActivity, AppConstants.REQUEST_CODE.CHANGE_PASSWORD)
    }

    // The response body is not read, so any success shows the toast and then leaves the screen
    // through onBackPressed.
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            showToast(getString(R.string.passwordChanged))
            onBackPressed()
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", "" + e.message.toString())
        }
    }

    // Only the progress is hidden, and the fields keep what was typed, so tapping Submit again
    // resends the same values.
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }
}
