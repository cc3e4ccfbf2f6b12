/*
 * Shows a bottom sheet that asks how long before a stored task to remind the user, then schedules
 * a one-off job for that moment. The task arrives through getInstance as a serializable argument
 * and is read back in onCreate. The dispatcher is built in onCreateView from the context kept in
 * onAttach. Tapping add runs setJobDispatcher, which turns the task time and the chosen lead time
 * into a delay in seconds and hands a job to DispatcherService. The host must call setOnClick
 * first, because onTaskAdd is called on that listener once a job is scheduled.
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
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.FragmentSetupNotificationDialogBinding
import com.lornetec.jobDispatcher.DispatcherService
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppLogger

import java.util.Calendar

class NotifySetupFragmentDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the task in the arguments bundle so it survives the fragment being recreated;
         * onCreate reads it back under the same key.
         */
        fun getInstance(taskData: TaskDetails): NotifySetupFragmentDialog {
            val args = Bundle()
            args.putSerializable(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            val fragment = NotifySetupFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSetupNotificationDialogBinding
    private var mContext: Context? = null
    private lateinit var clickListener: ClickListener
    private lateinit var dispatcher: FirebaseJobDispatcher
    private lateinit var taskData: TaskDetails

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            // Set only when arguments exist, so the dialog has to be created through getInstance
            // before setJobDispatcher reads taskData.
            taskData = arguments!!.getSerializable(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks dismissal by back press or outside tap, so the close button is the way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_notification_dialog, container, false)
        // Relies on onAttach having stored the context; the dispatcher is rebuilt each time the
        // view is created.
        dispatcher = FirebaseJobDispatcher(GooglePlayDriver(mContext!!))
        setClickListeners()
        return binding.root
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.addTask.setOnClickListener {
            // RadioGroup reports -1 when nothing is checked, so a positive id means a lead time
            // was picked.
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
        dateCal.timeInMillis = taskData.taskDateTime!!
        AppLogger.e("DB Date Time", "" + dateCal.time)

        if (taskData.taskType == AppConstants.TASK_TYPE.BIRTHDAY) {
            // Birthdays count from the start of their day, so hour, minute and second are zeroed
            // before the delay is computed.
            dateCal.set(Calendar.HOUR_OF_DAY, 0)
            dateCal.set(Calendar.MINUTE, 0)
            dateCal.set(Calendar.SECOND, 0)
            AppLogger.e("Birthday", "" + dateCal.time)
        }

        val taskMilliSecond = dateCal.timeInMillis - currentCal.timeInMillis

        // Integer division turns the millisecond gap into whole seconds and drops the remainder.
        val taskSecond = (taskMilliSecond / 1000).toInt()
        // Stays 0 if the checked id is none of the three, which puts the reminder at the task time
        // itself.
        var beforeSecond = 0
        when (binding.taskTypeGrp.checkedRadioButtonId) {
            R.id.before15Mint -> beforeSecond = 15 * 60
            R.id.before1Hour -> beforeSecond = 60 * 60
            R.id.before1Day -> beforeSecond = 60 * 60 * 24
        }

        AppLogger.e("Notify/Before Second", "$taskSecond $beforeSecond")
        // Example: a task 2 hours away gives taskSecond 7200; with one hour chosen, remainSecond
        // is 3600 and the job runs 3600 to 3602 seconds from now. With 15 minutes chosen and the
        // task 10 minutes away, 600 − 900 = −300 and only the toast shows.
        var remainSecond = taskSecond - beforeSecond
        AppLogger.e("Remain Second", "$remainSecond")
        if (remainSecond <= 0) {
            Toast.makeText(mContext, "Task remaining time is less than chosen time", Toast.LENGTH_SHORT).show()
        } else {
            val extras = Bundle()
            extras.putInt(AppConstants.INTENT_KEY.TASK_TYPE, taskData.taskType)
            extras.putString(AppConstants.INTENT_KEY.TASK_DATA, taskData.taskDescription)

            val myJob: Job = dispatcher.newJobBuilder()
                    .setExtras(extras)
                    .setService(DispatcherService::class.java)
                    .setTag(taskData.taskTitle + "_" + taskData.taskId)
                    .setRecurring(false)
                    .setLifetime(Lifetime.FOREVER)
                    .setTrigger(Trigger.executionWindow(remainSecond, remainSecond + 2))
                    .setReplaceCurrent(true)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)

                    .setConstraints(
                            Constraint.ON_ANY_NETWORK
                    )
                    .build()

            // mustSchedule throws instead of returning a result code, so onTaskAdd is reached only
            // after the job was accepted.
            dispatcher.mustSchedule(myJob)
            clickListener.onTaskAdd()
        }
    }

    interface ClickListener {
        fun onTaskAdd()
    }
}
