/*
 * Runs a fingerprint check for an Activity. Callers chain the setters, then call startScan, which
 * runs the device checks and, if they all pass, opens a non-cancelable dialog and starts
 * FingerprintManagerCompat.authenticate. The authentication callbacks either update the dialog's
 * status line or close the dialog and report to the listener. cancellationSignal is the shared
 * state: startScan sets it, closeDialog or cancelScan clears it, and onAuthenticationError returns
 * early once it is null, so a cancel from the dialog button is reported only once.
 */
package com.lornetec.fingerPrint

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.lornetec.R

/**
 * Asks for a fingerprint with FingerprintManagerCompat while a dialog shows the title, subtitle,
 * description and icon. The result goes to the listener: onSucess once a finger is recognised,
 * onError with one of the CODE_ values when the scan can't start or is cancelled, or with the
 * system's error code when the sensor gives up.
 */
class EasyFingerPrint(private val activity: Activity) {

    private var title: String? = null
    private var subTitle: String? = null
    private var description: String? = null
    /**
     * This is a color resource id, not a color; showDialog resolves it with ContextCompat.getColor
     * for the title, the status line and the cancel button.
     */
    private var colorPrimary: Int = R.color.colorPrimary
    private var icon: Drawable? = null
    private var listener: ResultFingerPrintListern? = null
    /**
     * Non-null only while a scan is running; the callbacks use its null state to tell that the
     * scan has already ended.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Kept so that closeDialog can dismiss the dialog from either a callback or the cancel button.
     */
    private var dialog: AlertDialog? = null

    companion object {
        /** Same value as the system's FINGERPRINT_ERROR_CANCELED. */
        const val CODE_ERRO_CANCEL = 5
        /**
         * Codes 101 to 105 are reported only from startScan's checks, before any dialog opens.
         */
        const val CODE_ERRO_GREATER_ANDROID_M = 101
        const val CODE_ERRO_HARDWARE_NOT_SUPPORTED = 102
        const val CODE_ERRO_NOT_ABLED = 103
        const val CODE_ERRO_NOT_FINGERS = 104
        const val CODE_NOT_PERMISSION_BIOMETRIC = 105

        // FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED (API 28)
        private const val ERROR_USER_CANCELED = 10
    }

    interface ResultFingerPrintListern {
        fun onError(mensage: String, code: Int)
        fun onSucess(cryptoObject: FingerprintManagerCompat.CryptoObject?)
    }

    /**
     * Each setter returns this so calls can be chained. They only store values, and showDialog
     * reads them when the scan starts, so calling a setter afterwards leaves an open dialog
     * unchanged.
     */
    fun setTittle(title: String): EasyFingerPrint {
        this.title = title
        return this
    }

    fun setSubTittle(subTitle: String): EasyFingerPrint {
        this.subTitle = subTitle
        return this
    }

    fun setDescription(description: String): EasyFingerPrint {
        this.description = description
        return this
    }

    fun setColorPrimary(@ColorRes colorPrimary: Int): EasyFingerPrint {
        this.colorPrimary = colorPrimary
        return this
    }

    fun setIcon(icon: Drawable?): EasyFingerPrint {
        this.icon = icon
        return this
    }

    /**
     * Every report goes through listener?, so without a listener each result, including each
     * failed check, is silently dropped.
     */
    fun setListern(listener: ResultFingerPrintListern): EasyFingerPrint {
        this.listener = listener
        return this
    }

    /**
     * Checks the device first; each failed check reports its code and no scan starts.
     */
    fun startScan(): EasyFingerPrint {
        // The checks run in this order and stop at the first failure. For example, a device that
        // has neither the hardware nor any enrolled finger reports only
        // CODE_ERRO_HARDWARE_NOT_SUPPORTED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            reportError(R.string.tasks_fingerNeedsAndroidM, CODE_ERRO_GREATER_ANDROID_M)
            return this
        }
        // Permission is checked before FingerprintManagerCompat is used at all, so a missing grant
        // stops here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT)
            != PackageManager.PERMISSION_GRANTED
        ) {
            reportError(R.string.tasks_fingerNoPermission, CODE_NOT_PERMISSION_BIOMETRIC)
            return this
        }
        val fingerprintManager = FingerprintManagerCompat.from(activity)
        if (!fingerprintManager.isHardwareDetected) {
            reportError(R.string.tasks_fingerNoHardware, CODE_ERRO_HARDWARE_NOT_SUPPORTED)
            return this
        }
        // A missing keyguard service is handled the same as an unsecured lock screen: both report
        // CODE_ERRO_NOT_ABLED.
        val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure) {
            reportError(R.string.tasks_fingerNoLockScreen, CODE_ERRO_NOT_ABLED)
            return this
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            reportError(R.string.tasks_fingerNoFingers, CODE_ERRO_NOT_FINGERS)
            return this
        }

        // The dialog is shown before authenticate starts, so the callbacks already have a status
        // line to write to.
        val status = showDialog()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Null is passed as the CryptoObject, so the scan checks the finger without tying the
        // result to any key.
        fingerprintManager.authenticate(null, 0, signal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    // closeDialog clears cancellationSignal first, so any later error callback for
                    // this scan is ignored.
                    closeDialog()
                    listener?.onSucess(result.cryptoObject)
                }

                override fun onAuthenticationFailed() {
                    // A finger that does not match keeps the scan running; only the status line
                    // changes, and the user may try again.
                    status.setText(R.string.tasks_fingerNotRecognised)
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    // A null help string leaves the previous status text in place.
                    if (helpString != null) status.text = helpString
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    // A cancel from our own button has already been reported.
                    if (cancellationSignal == null) return
                    closeDialog()
                    // Both cancel codes map to CODE_ERRO_CANCEL, so the listener sees a single
                    // cancel code whether the system or the user stopped the scan. Any other error
                    // passes its own code and text through, with an empty message when the text is
                    // null.
                    if (errMsgId == CODE_ERRO_CANCEL || errMsgId == ERROR_USER_CANCELED) {
                        listener?.onError(activity.getString(R.string.tasks_fingerCancelled), CODE_ERRO_CANCEL)
                    } else {
                        listener?.onError(errString?.toString() ?: "", errMsgId)
                    }
                }
            }, null)
        return this
    }

    /**
     * message is a string resource id. Because of the safe call, it is resolved only when a
     * listener is set.
     */
    private fun reportError(message: Int, code: Int) {
        listener?.onError(activity.getString(message), code)
    }

    /**
     * Shows the icon, title, subtitle, description and a status line; returns the status line.
     */
    private fun showDialog(): TextView {
        // 24dp converted to pixels; on a screen with density 2.0, for example, the padding is 48
        // px. The bottom padding is 0, so the dialog's own button area provides the space below.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setPadding(padding, padding, padding, 0)

        // Without an icon no image view is added, and the title becomes the first row.
        if (icon != null) {
            val iconView = ImageView(activity)
            iconView.setImageDrawable(icon)
            content.addView(iconView)
        }
        val color = ContextCompat.getColor(activity, colorPrimary)
        addText(content, title, 20f, color)
        addText(content, subTitle, 16f, null)
        addText(content, description, 14f, null)
        // The status row is kept and returned so that the authentication callbacks can rewrite it.
        val status = addText(content, activity.getString(R.string.tasks_fingerTouchSensor), 14f, color)

        // setCancelable(false) blocks the back key and outside touches, so the negative button is
        // the user's only way out, and it always goes through cancelScan.
        dialog = AlertDialog.Builder(activity)
            .setView(content)
            .setCancelable(false)
            .setNegativeButton(R.string.tasks_cancel) { _, _ -> cancelScan() }
            .create()
        dialog!!.show()
        // The button exists only after show(), which is why this call comes second; the safe call
        // covers a null button.
        dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
        return status
    }

    private fun addText(parent: LinearLayout, text: String?, size: Float, color: Int?): TextView {
        val textView = TextView(activity)
        textView.text = text
        textView.textSize = size
        textView.gravity = Gravity.CENTER
        if (color != null) textView.setTextColor(color)
        // A null or empty text hides the row with GONE, so an unset title, subtitle or description
        // takes no space.
        if (text.isNullOrEmpty()) textView.visibility = View.GONE
        parent.addView(textView)
        return textView
    }

    private fun cancelScan() {
        // Returns early when no scan is running, so a tap after the scan has ended reports
        // nothing.
        val signal = cancellationSignal ?: return
        // The signal is cleared before cancel, so the error callback that the cancel triggers
        // stops at its null check instead of reporting a second time.
        cancellationSignal = null
        signal.cancel()
        closeDialog()
        listener?.onError(activity.getString(R.string.tasks_fingerCancelled), CODE_ERRO_CANCEL)
    }

    private fun closeDialog() {
        // Clearing the signal here tells the error callback that the scan is already over.
        cancellationSignal = null
        dialog?.dismiss()
        dialog = null
    }
}
