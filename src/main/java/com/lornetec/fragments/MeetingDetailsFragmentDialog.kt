/*
 * Bottom sheet that collects a location and a note for a meeting whose date-time and recipient
 * email arrive as fragment arguments, then posts it through the app's Retrofit helper. getInstance
 * packs the two strings into arguments, onCreate reads them back, and onCreateView wires the close
 * and add buttons. Pressing add runs validateInput; if both fields have text, addMeeting builds
 * the post body, shows a blocking progress dialog and passes this fragment as the ApiCallListener.
 * onSuccess and onError both hide the progress, but only success notifies the registered
 * ClickListener and closes the sheet, so setOnClick must be called before a request can succeed.
 */
package com.lornetec.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.databinding.FragmentMeetingDetailsDialogBinding
import com.lornetec.models.MeetingPostData
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

class MeetingDetailsFragmentDialog : BottomSheetDialogFragment(), ApiCallListener {

    private lateinit var binding: FragmentMeetingDetailsDialogBinding
    private var mContext: Context? = null
    private lateinit var meetingDateTime: String
    private lateinit var toEmail: String
    private var pd: ProgressDialog? = null
    private lateinit var clickListener: ClickListener

    /**
     * Values go into the arguments Bundle so they are still there when the framework recreates the
     * fragment.
     */
    companion object {
        fun getInstance(dateTime: String, toEmail: String): MeetingDetailsFragmentDialog {
            val bundle = Bundle()
            bundle.putString(AppConstants.INTENT_KEY.DATE_TIME, dateTime)
            bundle.putString(AppConstants.INTENT_KEY.TO_EMAIL, toEmail)

            val fragment = MeetingDetailsFragmentDialog()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        val args = arguments
        if (args != null) {
            // A missing key falls back to an empty string; getInstance always supplies arguments,
            // and addMeeting relies on these lateinit fields having been set here.
            meetingDateTime = args.getString(AppConstants.INTENT_KEY.DATE_TIME, "")
            toEmail = args.getString(AppConstants.INTENT_KEY.TO_EMAIL, "")
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks back presses and outside taps, so the sheet closes only through the close button
        // or after a successful post.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_details_dialog, container, false)

        binding.close.setOnClickListener { dismiss() }

        binding.addTask.setOnClickListener {
            if (validateInput()) {
                addMeeting()
            }
        }

        return binding.root
    }

    private fun addMeeting() {
        showProgress()
        val meeting = MeetingPostData()
        // mContext is set only in onAttach, so this must run while the fragment is attached; the
        // location and note are trimmed before they are sent.
        meeting.fromEmail = AppPrefs.getEmail(mContext!!).toString()
        meeting.toEmail = toEmail
        meeting.meetingDateTime = meetingDateTime
        meeting.meetingLocation = binding.etLocation.text.toString().trim()
        meeting.meetingNote = binding.etNote.text.toString().trim()

        RetrofitApiCall.hitApi(ApiClient.apiInterFace.addMeeting(meeting), this, AppConstants.REQUEST_CODE.GET_EMAILS)
    }

    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            // If the listener throws, the exception is caught and logged, dismiss is skipped, and
            // the sheet stays open.
            Toast.makeText(mContext!!, R.string.meetingAdded, Toast.LENGTH_SHORT).show()
            clickListener.onTaskAdd()
            dismiss()
        } catch (ex: Exception) {
            AppLogger.e("OnSuccess Exception", ex.message.toString())
        }
    }

    override fun onError(response: String, requestCode: Int) {
        // Only the spinner is hidden here; the sheet stays open and the inputs keep their text for
        // another attempt.
        hideProgress()
    }

    private fun validateInput(): Boolean {
        // Both fields are checked even after the first one fails, so every empty field shows its
        // own error at once.
        var isValid = true

        if (binding.etLocation.text.toString().isEmpty()) {
            isValid = false
            binding.etLocation.error = this.getString(R.string.thisFieldIsRequired)
        }

        if (binding.etNote.text.toString().isEmpty()) {
            isValid = false
            binding.etNote.error = this.getString(R.string.thisFieldIsRequired)
        }

        return isValid
    }

    interface ClickListener {
        fun onTaskAdd()
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    protected fun showProgress() {
        // Any earlier spinner is dismissed first, so repeated calls never stack two dialogs.
        hideProgress()
        pd = ProgressDialog(mContext, R.style.TransparentProgressDialog)
        pd?.setMessage("")
        pd?.setTitle(null)
        pd?.show()
        pd?.setProgressStyle(R.style.TransparentProgressDialog)
        val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        pd?.setContentView(view)
        pd?.setCancelable(false)
        pd?.isIndeterminate = true
    }

    protected fun hideProgress() {
        pd?.dismiss()
    }

}
