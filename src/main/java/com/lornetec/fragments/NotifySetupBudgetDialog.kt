/*
 * The budget item arrives as a Parcelable argument set by getInstance and is read back in
 * onCreate. onCreateView builds a job dispatcher on the Google Play driver before it wires the
 * buttons. Pressing add checks that a radio option is chosen, schedules a one-shot job for
 * DispatcherService, and then notifies the ClickListener, which must already have been registered
 * with setOnClick. The sheet does not dismiss itself after scheduling.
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
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.databinding.FragmentSetupNotificationDialogBinding
import com.lornetec.jobDispatcher.DispatcherService
import com.lornetec.models.bill.budgetList.BudgetDataItem
import com.lornetec.network.AppConstants

/**
 * Bottom sheet that schedules a reminder job for one budget item once a notify-before
 * option is picked.
 */
class NotifySetupBudgetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSetupNotificationDialogBinding
    private var mContext: Context? = null
    private lateinit var taskData: BudgetDataItem
    private lateinit var clickListener: ClickListener
    private lateinit var dispatcher: FirebaseJobDispatcher

    companion object {
        fun getInstance(taskData: BudgetDataItem): NotifySetupBudgetDialog {
            val bundle = Bundle()
            bundle.putParcelable(AppConstants.INTENT_KEY.TASK_DATA, taskData)

            val fragment = NotifySetupBudgetDialog()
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
            // The !! makes a missing parcelable fail here, when the fragment is created, instead
            // of later in setJobDispatcher.
            taskData = args.getParcelable(AppConstants.INTENT_KEY.TASK_DATA)!!
        }
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_notification_dialog, container, false)
        // The driver needs mContext, which onAttach has set by now, and the dispatcher must exist
        // before any add press.
        val driver = GooglePlayDriver(mContext!!)
        dispatcher = FirebaseJobDispatcher(driver)

        setClickListeners()

        return binding.root
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener { dismiss() }

        binding.addTask.setOnClickListener {
            // RadioGroup reports -1 when nothing is checked, so an unchecked group shows the toast
            // and schedules nothing.
            if (binding.taskTypeGrp.checkedRadioButtonId > 0) {
                setJobDispatcher()
                clickListener.onTaskAdd()
            } else {
                Toast.makeText(mContext, "Kindly select notify before time", Toast.LENGTH_SHORT).show()
            }
        }
    }

    interface ClickListener {
        fun onTaskAdd()
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private fun setJobDispatcher() {
        val myExtrasBundle = Bundle()
        myExtrasBundle.putInt(AppConstants.INTENT_KEY.TASK_TYPE, AppConstants.TASK_TYPE.BILL)
        // The service receives only the task type BILL and the budget month, stored under the
        // TASK_DATA key, not the whole item.
        myExtrasBundle.putString(AppConstants.INTENT_KEY.TASK_DATA, taskData.budgetMonth)

        val builder = dispatcher.newJobBuilder()
                .setExtras(myExtrasBundle)
                .setService(DispatcherService::class.java)
        // The tag joins month and id, so month M and id 7 give M_7. Together with
        // setReplaceCurrent(true), a second scheduling for the same item replaces the earlier job
        // instead of queueing another one.
        val jobTag = "${taskData.budgetMonth}_${taskData.id}"
        // The window is counted in seconds from scheduling, so the job runs 300 to 302 seconds
        // later, about five minutes, and only when some network is available. Lifetime.FOREVER
        // keeps the job across device reboots.
        val job = builder.setTag(jobTag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(300, 302))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build()
        // mustSchedule throws if the driver cannot schedule the job, and in that case the listener
        // call that follows setJobDispatcher is skipped.
        dispatcher.mustSchedule(job)
    }
}
