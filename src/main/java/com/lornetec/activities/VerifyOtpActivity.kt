/*
 * A single submit handler: a matching code replaces this screen with ResetPassActivity, and
 * anything else marks the field with an error.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.lornetec.R
import com.lornetec.utils.AppPrefs

import kotlinx.android.synthetic.main.activity_verify_otp.*

/**
 * Checks the code typed by the user against the one ForgotPassActivity stored, then opens
 * ResetPassActivity.
 */
class VerifyOtpActivity : BaseActivity() {

    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)
        mContext = this

        setToolBar()

        submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // toIntOrNull gives null for empty, non-numeric or out-of-range text, and null
                // never matches; "0123" reads as 123.
                if (etOtp.text.toString().trim().toIntOrNull() != AppPrefs.getOtp(mContext))
                    etOtp.error = getString(R.string.enterValidOtp)
                else {
                    startActivity(Intent(mContext, ResetPassActivity::class.java))
                    // finish removes this screen, so pressing Back on the reset screen does not
                    // return here.
                    finish()
                }
            }
        })
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        setTitle(getString(R.string.verifyOtp))
    }
}
