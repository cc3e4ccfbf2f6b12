/*
 * Shows a bottom sheet that asks how long before a meeting to remind the user, then schedules a
 * one-off job for that moment. The meeting arrives through getInstance as a Parcelable argument
 * and is read back in onCreate. The dispatcher is built in onCreateView from the context kept in
 * onAttach. Pressing add runs setJobDispatcher, which parses the meeting's schedule text,
 * subtracts the chosen lead time and hands a job to DispatcherService. The host must call
 * setOnClick first, because onTaskAdd is called on that listener after scheduling.
 */
package com.lornetec.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Job
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.databinding.FragmentSetupNotificationDialogBinding
import com.lornetec.jobDispatcher.DispatcherService
import com.lornetec.models.meetingList.MeetingItem
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppLogger

import java.util.Calendar

import unnamed.DateUtils

class NotifySetupMeetingDialog : BottomSheetDialogFragment() {

    companion object {
        fun getInstance(taskData: MeetingItem): NotifySetupMeetingDialog {
            val args = Bundle()
            // The meeting is stored as a Parcelable, matching the getParcelable read in onCreate.
            args.putParcelable(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            val fragment = NotifySetupMeetingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSetupNotificationDialogBinding
    private var mContext: Context? = null
    private lateinit var clickListener: ClickListener
    private lateinit var dispatcher: FirebaseJobDispatcher
    private lateinit var taskData: MeetingItem

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            // Set only when arguments exist, so creating the dialog without getInstance leaves
            // taskData unset for setJobDispatcher.
            taskData = arguments!!.getParcelable(AppConstants.INTENT_KEY.TASK_DATA)
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks dismissal by back press or outside tap, leaving the close button as the way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_notification_dialog, container, false)
        dispatcher = FirebaseJobDispatcher(GooglePlayDriver(mContext!!))
        setClickListeners()
        return binding.root
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.addTask.setOnClickListener {
            // A positive checked id means a lead time was picked; RadioGroup gives -1 when none is
            // checked.
            if (binding.taskTypeGrp.checkedRadioButtonId > 0) {
                setJobDispatcher()
            } else {
                Toast.makeText(mContext, "Kindly select notify before time", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private fun setJobDispatcher() {
        val currentCal = Calendar.getInstance()

        val dateCal = Calendar.getInstance()
        // Each comma-space in the schedule text becomes a plain space before parsing, so "A, B"
        // reaches DateUtils.getDate as "A B". Unlike birthday tasks, the parsed time is used as
        // is, without moving it to the start of the day.
        dateCal.time = DateUtils.getDate(taskData.meetingScheduleOn!!.replace(", ", " "), "")
        AppLogger.e("DB Date Time", "" + dateCal.time)

        val taskMilliSecond = dateCal.timeInMillis - currentCal.timeInMillis

        val taskSecond = (taskMilliSecond / 1000).toInt()
        var beforeSecond = 0
        // The lead time in seconds is 900, 3600 or 86400. Any other id leaves 0, so the reminder
        // falls at the meeting time itself.
        when (binding.taskTypeGrp.checkedRadioButtonId) {
            R.id.before15Mint -> beforeSecond = 15 * 60
            R.id.before1Hour -> beforeSecond = 60 * 60
            R.id.before1Day -> beforeSecond = 60 * 60 * 24
        }

        AppLogger.e("Notify/Before Second", "$taskSecond $beforeSecond")
        var remainSecond = taskSecond - beforeSecond
        AppLogger.e("Remain Second", "$remainSecond")
        // Example: a meeting 30 minutes away with 15 minutes chosen gives 1800 − 900 = 900, so the
        // window is 900 to 902 seconds. With one day chosen, the result is negative and only the
        // toast shows.
        if (remainSecond <= 0) {
            Toast.makeText(mContext, "Task remaining time is less than chosen time", Toast.LENGTH_SHORT).show()
        } else {
            val extras = Bundle()
            // The job always carries the meeting type, and the meeting note goes under the same
            // key the task dialog uses for the description.
            extras.putInt(AppConstants.INTENT_KEY.TASK_TYPE, AppConstants.TASK_TYPE.MEETING)
            extras.putString(AppConstants.INTENT_KEY.TASK_DATA, taskData.meetingNote)

            val myJob: Job = dispatcher.newJobBuilder()
                    .setExtras(extras)
                    .setService(DispatcherService::class.java)
                    .setTag(taskData.meetingNote + "_" + taskData.id)
                    .setRecurring(false)
                    .setLifetime(Lifetime.FOREVER)
                    .setTrigger(Trigger.executionWindow(remainSecond, remainSecond + 2))
                    .setReplaceCurrent(true)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)

                    .setConstraints(
                            Constraint.ON_ANY_NETWORK
                    )
                    .build()

            // mustSchedule throws on failure, so the host is told only after the job has been
            // accepted.
            dispatcher.mustSchedule(myJob)
            clickListener.onTaskAdd()
        }
    }

    interface ClickListener {
        fun onTaskAdd()
    }
}
