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

/**
 * This is change password screen. User has to enter new password and confirm password.
 * Once password is changed successfully the screen is closed.
 */
class ChangePassActivity : BaseActivity(), ApiCallListener {
    // True while the password is masked, so the first tap on the eye icon reveals it.
    private var passShowState = true
    private var confPassShowState = true
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass)
        mContext = this
        ButterKnife.bind(this)

        setToolBar()
        setPasswordTypeListener()

    }

    /**
     * Shows the show/hide password icons once the user types into the password fields.
     */
    private fun setPasswordTypeListener() {
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, including one that clears the field, so the icon stays
                // visible once the user has typed.
                passHideShow.visibility = View.VISIBLE
            }
        })
        confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                passHideShowConf.visibility = View.VISIBLE
            }
        })
    }

    @OnClick(R.id.changePass, R.id.passHideShow, R.id.passHideShowConf)
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.changePass -> {

                if (validateData()) {
                    changePassword()
                }
            }

            R.id.passHideShow -> {

                // Password show hide
                if (passShowState) {
                    // A null transformation shows plain text. Swapping the transformation moves
                    // the cursor to the start, which is why the selection is reset below.
                    password.transformationMethod = null
                    passShowState = false
                    passHideShow.setImageResource(R.drawable.eyehide)
                } else {
                    password.transformationMethod = PasswordTransformationMethod()
                    passShowState = true
                    passHideShow.setImageResource(R.drawable.eyeshow)
                }

                // Keep the cursor at the end of the text
                password.setSelection(password!!.length())

            }

            R.id.passHideShowConf -> {

                // Confirm password show hide
                if (confPassShowState) {
                    confirmPassword.transformationMethod = null
                    confPassShowState = false
                    passHideShowConf.setImageResource(R.drawable.eyehide)
                } else {
                    confirmPassword.transformationMethod = PasswordTransformationMethod()
                    confPassShowState = true
                    passHideShowConf.setImageResource(R.drawable.eyeshow)
                }

                // Keep the cursor at the end of the text
                confirmPassword.setSelection(confirmPassword!!.length())

            }
        }
    }

    /**
     *This will be called to configure tool bar
     **/
    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        setTitle(getString(R.string.changePassword))
    }

    /**
     * This will be used to validate user input.
     */
    private fun validateData(): Boolean {
        // Every check runs without returning early, so all failing fields show their errors
        // together.
        var flag = true
        if (password.text.toString().trim().isEmpty()) {
            password!!.error = getString(R.string.enterPassword)
            // The toggle is hidden while the error is shown. The next edit makes it visible again
            // through afterTextChanged.
            passHideShow.visibility = View.GONE
            flag = false
        }
        if (confirmPassword.text.toString().trim().isEmpty()) {
            confirmPassword!!.error = getString(R.string.confirmPassword)
            passHideShowConf.visibility = View.GONE
            flag = false
        }
        // This check only runs when both fields are filled, so it never replaces an "empty field"
        // error. The comparison uses the trimmed text, as it is sent.
        if (password.text.toString().trim().isNotEmpty() && confirmPassword.text.toString().trim().isNotEmpty() && password.text.toString().trim() != confirmPassword.text.toString().trim()) {
            confirmPassword!!.error = getString(R.string.passwordMismatch)
            passHideShowConf.visibility = View.GONE
            flag = false
        }

        return flag
    }

    /**
     * This will be called to change password
     */
    private fun changePassword() {
        showProgress()
        val userData = ChangePassPostData()
        userData.userEmail = AppPrefs.getEmail(mContext)
        // Leading and trailing spaces are removed before the password is sent.
        userData.password = password.text.toString().trim()

        val call =
            ApiClient.apiInterFace.changePassword(passPostData = userData)
        // The result comes back through onSuccess or onError with this request code.
        RetrofitApiCall.hitApi(call, this, AppConstants.REQUEST_CODE.CHANGE_PASSWORD)
    }

    /**
     * This will receive response from server
     */
    override fun onSuccess(response: String, requestCode: Int) {
        // The progress indicator is hidden first so it is dismissed even if the toast or
        // navigation throws.
        hideProgress()
        try {
            showToast(getString(R.string.passwordChanged))
            // Closes the screen once the server confirms the change.
            onBackPressed()
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
    }

    /**
     * This will receive error response from server
     */
    override fun onError(response: String, requestCode: Int) {
        // Only the progress indicator is removed. The screen stays open with the entered values
        // kept.
        hideProgress()

    }
}
