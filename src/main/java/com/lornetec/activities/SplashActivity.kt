/*
 * Shows the launch screen and then forwards the user after a short delay. It starts Crashlytics
 * through Fabric, tints the status bar and navigation bar, and runs a 2-second timer. When the
 * timer ends, it opens MainActivity or WelcomeActivity depending on the logged-in flag in
 * AppPrefs, then finishes itself.
 */
package com.lornetec.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64

import com.crashlytics.android.Crashlytics
import com.lornetec.R
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.StatusBarUtil

import io.fabric.sdk.android.Fabric

import java.security.MessageDigest

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_splash)
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorSplashNew), 0)
        // The navigation bar color can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.colorSplashNew)
        }

        startTimer()
    }

    private fun startTimer() {
        // The timer runs for 2000 ms in total and ticks every 100 ms, but the ticks do nothing.
        object : CountDownTimer(2000, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val intent: Intent
                // The login flag is read when the timer ends, not when the activity is created.
                if (AppPrefs.isLoggedIn(this@SplashActivity)) {
                    intent = Intent(this@SplashActivity, MainActivity::class.java)
                } else {
                    intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
                }
                intent.putExtra("key", "")
                startActivity(intent)
                finish()
            }
        }.start()
    }

    /**
     * For each signing signature of this package, computes a SHA digest and logs it in Base64. Any
     * exception is logged rather than thrown.
     */
    fun printHashKey() {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                AppLogger.e("Key ", "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }

        } catch (e: Exception) {
            AppLogger.e("KeyHash Exception", e.message)
        }

    }
}
