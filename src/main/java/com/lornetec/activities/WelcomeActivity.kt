/*
 * Shows a language choice screen with two buttons. Each button stores its locale in AppPrefs,
 * applies it through the application object, then opens MainActivity if the user is logged in or
 * SliderActivity otherwise. This screen is finished in both cases. Crash reporting is started
 * before the layout is set.
 */
package com.lornetec.activities

import android.content.Intent
import android.os.Bundle
import com.crashlytics.android.Crashlytics
import com.farhan.widgets.AdvanceTextView
import com.lornetec.R
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.MyApplication
import io.fabric.sdk.android.Fabric

class WelcomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Crashlytics is registered through Fabric on each creation of this screen, before any
        // view is inflated.
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_welcome)

        findViewById<AdvanceTextView>(R.id.english).setOnClickListener {
            AppPrefs.setLocale(this, MyApplication.getLocaleEnglish())
            // Saving comes before applying the locale to this context; the French handler below
            // repeats this same sequence with the French locale.
            MyApplication.getInstance().setLocale(this)

            if (AppPrefs.isLoggedIn(this)) {
                var i = Intent(this, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                // Finishing removes this screen so Back does not return to the language choice.
                finish()
            } else {
                var i = Intent(this, SliderActivity::class.java)
                i.putExtra("key", "")
                startActivity(i)
                finish()
            }
        }

        findViewById<AdvanceTextView>(R.id.french).setOnClickListener {
            AppPrefs.setLocale(this, MyApplication.getLocaleFrench())
            MyApplication.getInstance().setLocale(this)

            if (AppPrefs.isLoggedIn(this)) {
                var i = Intent(this, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                finish()
            } else {
                var i = Intent(this, SliderActivity::class.java)
                i.putExtra("key", "")
                startActivity(i)
                finish()
            }
        }
    }


}
