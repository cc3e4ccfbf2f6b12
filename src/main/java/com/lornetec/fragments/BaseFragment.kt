/*
 * Base fragment with guarded helpers: attachment and connectivity checks, a toast, a blocking
 * spinner and an error dialog. The spinner is kept in pd, so hideProgress closes the one that
 * showProgress opened.
 */
package com.lornetec.fragments

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.lornetec.R
import com.lornetec.activities.MainActivity

open class BaseFragment : Fragment() {
    protected var pd: ProgressDialog? = null

    val isFragmentAdded: Boolean
    get() {
        // True only when a host activity exists, it is not finishing, and this fragment is added.
        if (activity != null && !activity!!.isFinishing && isAdded) {
            return true
        }
        return false
    }

    val isInternetConnected: Boolean
    get() {
        try {
            if (activity != null && isFragmentAdded) {
                // The cast fails for any host that is not MainActivity; the catch reports that as
                // not connected.
                return (activity as MainActivity).isInternetConnected
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun showToast(message: String) {
        try {
            // When the fragment is detached, the toast is skipped silently.
            if (activity != null && isFragmentAdded) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }

    }

    protected fun showProgress() {
        hideProgress()
        pd = ProgressDialog(activity, R.style.TransparentProgressDialog)
        pd!!.setMessage("")
        pd!!.setTitle(null)
        pd!!.show()
        pd!!.setProgressStyle(R.style.TransparentProgressDialog)
        val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        pd!!.setContentView(view)
        pd!!.setCancelable(false)
        pd!!.isIndeterminate = true
    }

    protected fun hideProgress() {
        pd?.dismiss()
    }

    protected fun showErrorDialog(msg: String) {

        // Needs an attached activity. The dialog is not cancelable, so only the OK button closes
        // it.
        val builder = AlertDialog.Builder(activity!!)
        val view = layoutInflater.inflate(R.layout.dialog_view, null)
        builder.setView(view)
        val textDescription = view.findViewById<TextView>(R.id.txtDescription)
        val txtOk = view.findViewById<TextView>(R.id.txtOk)
        textDescription.text = msg
        builder.setCancelable(false)
        val dialog = builder.create()
        txtOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val window = dialog.window
        // A transparent window background leaves only the custom layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The font is fetched on each access and needs an attached context.
     */
    protected val typeFace: Typeface?
        get() = ResourcesCompat.getFont(context!!, R.font.helvetica_r)
}
