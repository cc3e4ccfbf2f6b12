/*
 * Base screen that the other activities extend for shared behaviour: the saved language is applied
 * before creation, and it provides toolbar setup, progress and error dialogs, fragment swaps, and
 * a press-back-twice rule for leaving the task root. attachBaseContext reads the language from
 * AppPrefs, makes it the default locale and hands the framework a context that carries it.
 * initToolbar must run before enableBack and setTitle, because both do nothing while mToolbar is
 * null. showProgress and hideProgress share the single dialog held in pd, and showProgress
 * dismisses any earlier one before it builds a new one.
 */
package com.lornetec.activities

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.lornetec.R
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.LocaleUtils

import java.util.Locale
import java.util.regex.Pattern

open class BaseActivity : AppCompatActivity() {
    protected var mToolbar: Toolbar? = null
    protected var pd: ProgressDialog? = null
    /**
     * True for two seconds after the first back press on the task root; a second press inside that
     * window leaves the screen.
     */
    private var mShouldExitApp = false

    init {
        LocaleUtils.updateConfig(this)
    }

    //Check Internet Connection is On
    val isInternetConnected: Boolean
        get() {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeInternetInfo = connectivityManager.activeNetworkInfo
            // A network must be both available and connected; when there is no active network the
            // result is false.
            return (activeInternetInfo != null && activeInternetInfo.isAvailable && activeInternetInfo.isConnected)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun addFragment(fragment: Fragment, container: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(container, fragment, "tag")
        // commitAllowingStateLoss lets the swap commit even after the activity state is saved, at
        // the cost that the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment, container: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(container, fragment, "tag")
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Back is held back only on the task root; any other screen closes on the first press as
        // usual.
        if (isTaskRoot) {
            if (!mShouldExitApp) {
                showToast(getString(R.string.press_back_again_to_exit))
                mShouldExitApp = true
                // After 2000 ms the flag resets, so a later press needs a fresh pair of presses to
                // exit.
                Handler().postDelayed({ mShouldExitApp = false }, 2000)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLogoutDialog(context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //Show alert dialog
    fun showErrorDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_view, null)
        builder.setView(dialogView)
        val txtMessage = dialogView.findViewById<TextView>(R.id.txtDescription)
        val txtOk = dialogView.findViewById<TextView>(R.id.txtOk)
        txtMessage.text = msg
        // Back presses and outside taps do not close this dialog; only the txtOk click dismisses
        // it.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        txtOk.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //Hide the soft keyboard if it is shown
    protected fun hideKeyBoard() {
        // currentFocus is null when no view holds focus, and the !! then throws; the catch turns
        // that case into a no-op.
        try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                            currentFocus!!.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    protected fun showProgress() {
        hideKeyBoard()
        // pd is about to be overwritten, so any dialog already shown is dismissed first rather
        // than left on screen.
        hideProgress()
        pd = ProgressDialog(this, R.style.TransparentProgressDialog)
        pd!!.setMessage("")
        pd!!.setTitle(null)
        pd!!.show()
        pd!!.setProgressStyle(R.style.TransparentProgressDialog)
        val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        // This runs after show(), which builds the default progress layout; the custom layout
        // replaces it.
        pd!!.setContentView(view)
        pd!!.setCancelable(false)
        pd!!.isIndeterminate = true
    }

    protected fun hideProgress() {
        // Does nothing before the first showProgress; pd keeps the dismissed dialog afterwards.
        if (pd != null) {
            pd!!.dismiss()
        }
    }

    //Capitalise the first letter of each word of a string
    protected fun capitalizeItem(capString: String): String {
        return try {
            val capBuffer = StringBuffer()
            // With CASE_INSENSITIVE, each run of ASCII letters is one word, so "hELLO wORLD-abc"
            // becomes "Hello World-Abc" and "x2y" becomes "X2Y"; other characters pass through
            // unchanged, and any exception returns an empty string.
            val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(capBuffer, capMatcher.group(1)!!.uppercase(Locale.getDefault()) + capMatcher.group(2)!!.lowercase(Locale.getDefault()))
            }
            capMatcher.appendTail(capBuffer).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Initialize toolbar with the ID from current content view
     *
     * @param toolbar - Toolbar Widget get from view
     */
    protected fun initToolbar(toolbar: Toolbar) {
        mToolbar = toolbar
        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
            // The built-in title stays empty because setTitle writes the visible title into
            // tvToolbarTitle instead.
            supportActionBar!!.title = ""
        }
    }

    /**
     * Show the back button and call the back action listener
     *
     * @param goBack - true to go back to previous screen
     */
    protected fun enableBack(goBack: Boolean) {
        if (mToolbar == null) return
        // Passing false changes nothing; it does not hide an arrow that was shown earlier.
        if (goBack) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                mToolbar!!.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_red_500_36dp)
                // Auto-mirroring flips the arrow in right-to-left layouts.
                mToolbar!!.navigationIcon!!.isAutoMirrored = true
            }
        }
    }

    /**
     * Set title to the toolbar
     *
     * @param title - String title to view
     */
    protected fun setTitle(title: String?) {
        // A null title or a missing toolbar leaves the current text unchanged.
        if (mToolbar != null && title != null) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                supportActionBar!!.title = ""
                val txtToolbarTitle = mToolbar!!.findViewById<TextView>(R.id.tvToolbarTitle)
                txtToolbarTitle.text = title
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through onBackPressed, so on the task root it also needs two
        // presses.
        onBackPressed()
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every resource loaded by the activity uses
        // the saved language.
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val language = AppPrefs.getLocale(context)
        AppLogger.e("Locale", language)
        val locale = Locale(language)
        // setDefault changes the locale for the whole process, and that locale is the one
        // capitalizeItem uses for case mapping.
        Locale.setDefault(locale)
        // From API 24 a new configuration context is returned; older versions update the existing
        // resources in place and return the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else updateResourcesLocaleLegacy(context, locale)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
