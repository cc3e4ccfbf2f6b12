/*
 * Shows a count for each task category on the home screen, and opens the matching list screen when
 * a card is tapped. Counts for the locally stored task types come from the database through a
 * background task started in onCreateView. Meeting and bill counts come from two network requests
 * sent on every onResume. Their replies return through onSuccess or onError and are told apart by
 * request code. Those replies also fill two lists that the click handler passes on, and the host
 * activity calls onTaskAdded to refresh all three sources.
 */
package com.lornetec.fragments.backup

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife
import butterknife.OnClick

import com.lornetec.R
import com.lornetec.activities.BudgetListActivity.Companion.getBudgetListIntent
import com.lornetec.activities.MainActivity
import com.lornetec.activities.MeetingListActivity.Companion.getMeetingListIntent
import com.lornetec.activities.TasksListActivity.Companion.getTaskListIntent
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.databinding.FragmentHomeBinding
import com.lornetec.fragments.BaseFragment
import com.lornetec.models.MeetingPostData
import com.lornetec.models.TaskCount
import com.lornetec.models.bill.BudgetPostData
import com.lornetec.models.bill.budgetList.BudgetDataItem
import com.lornetec.models.bill.budgetList.BudgetResponse
import com.lornetec.models.meetingList.MeetingItem
import com.lornetec.models.meetingList.MeetingListResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.AppConstants.TASK_TYPE
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

/**
 * The same instance is registered with the activity for task-added events and passed to the
 * network helper as the reply listener.
 */
class HomeFragmentBackup : BaseFragment(), MainActivity.TaskAddListener, ApiCallListener {

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this class reads it.
         */
        fun getInstance(): HomeFragmentBackup {
            val bundle = Bundle()
            val homeFragment = HomeFragmentBackup()
            homeFragment.arguments = bundle
            return homeFragment
        }
    }

    /**
     * Stays null until onAttach, so every later mContext!! assumes the fragment is attached.
     */
    private var mContext: Context? = null
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentHomeBinding
    /**
     * Holds the items from the last successful reply and is emptied on failure. The click handlers
     * pass these lists on as they stand, so a tap before any reply sends an empty list.
     */
    private val meetingItemList = ArrayList<MeetingItem>()
    private val budgetItemList = ArrayList<BudgetDataItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException unless the host is a MainActivity. onCreate runs
        // after onAttach, so mainActivity is set before it is used there.
        mainActivity = mContext as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.setOnTaskAddListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be set before any count is loaded. The database callback and the network
        // callbacks all write their labels through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        ButterKnife.bind(this, binding.root)
        getAllTasksCount()
        return binding.root
    }

    /**
     * Five cards open the task list filtered by type. The meeting and bill cards instead pass
     * along the lists cached from the network replies.
     */
    @OnClick(R.id.cvDailyProg, R.id.cvShopping, R.id.cvMeeting, R.id.cvMedicine, R.id.cvBirthDay, R.id.cvBill, R.id.cvPassword)
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.cvDailyProg -> {
                startActivity(getTaskListIntent(mContext, TASK_TYPE.DAILY_PROGRAM))
            }
            R.id.cvShopping -> {
                startActivity(getTaskListIntent(mContext, TASK_TYPE.SHOPPING))
            }
            R.id.cvMeeting -> {
                startActivity(getMeetingListIntent(mContext!!, meetingItemList))
            }
            R.id.cvMedicine -> {
                startActivity(getTaskListIntent(mContext, TASK_TYPE.MEDICINE))
            }
            R.id.cvBirthDay -> {
                startActivity(getTaskListIntent(mContext, TASK_TYPE.BIRTHDAY))
            }
            R.id.cvBill -> {
                startActivity(getBudgetListIntent(mContext!!, budgetItemList))
            }
            R.id.cvPassword -> {
                startActivity(getTaskListIntent(mContext, TASK_TYPE.PASSWORD))
            }
        }
    }

    fun getAllTasksCount() {
        showProgress()
        @SuppressLint("StaticFieldLeak")
        val getAllTasks = object : AsyncTask<Void, Void, List<TaskCount>>() {
            override fun doInBackground(vararg p0: Void?): List<TaskCount> {
                return DatabaseClient.getInstance(mContext!!).appDatabase.taskDao().getAllTaskCount()
            }

            override fun onPostExecute(result: List<TaskCount>?) {
                super.onPostExecute(result)
                // Only the five locally stored types update a label here. A type with no row keeps
                // its previous text. Meeting and bill counts come from the network callbacks
                // instead. A fragment that has left its activity has no labels to update.
                if (isAdded) for (taskCount in result!!) {
                    when (taskCount.taskType) {
                        TASK_TYPE.DAILY_PROGRAM -> {
                            binding.dailyTaskCount.text =
                                    taskCount.taskTotal.toString() + " " + getString(R.string.tasks)
                        }
                        TASK_TYPE.SHOPPING -> {
                            binding.shoppingTaskCount.text =
                                    taskCount.taskTotal.toString() + " " + getString(R.string.tasks)
                        }
                        TASK_TYPE.MEDICINE -> {
                            binding.medicineTaskCount.text =
                                    taskCount.taskTotal.toString() + " " + getString(R.string.tasks)
                        }
                        TASK_TYPE.BIRTHDAY -> {
                            binding.birthDayTaskCount.text =
                                    taskCount.taskTotal.toString() + " " + getString(R.string.tasks)
                        }
                        TASK_TYPE.PASSWORD -> {
                            binding.passwordTaskCount.text =
                                    taskCount.taskTotal.toString() + " " + getString(R.string.tasks)
                        }
                    }
                }
                // Called even when the fragment is detached, so the showProgress above is always
                // matched.
                hideProgress()
            }
        }
        getAllTasks.execute()
    }

    /**
     * Maps a task type constant to its display title. Any type not listed returns an empty string.
     */
    private fun getTaskTitle(type: Int): String {
        return when (type) {
            TASK_TYPE.DAILY_PROGRAM -> getString(R.string.dailyProg)
            TASK_TYPE.MEETING -> getString(R.string.meeting)
            TASK_TYPE.SHOPPING -> getString(R.string.shopping)
            TASK_TYPE.MEDICINE -> getString(R.string.medicine)
            TASK_TYPE.BIRTHDAY -> getString(R.string.birthday)
            TASK_TYPE.BILL -> getString(R.string.bill)
            TASK_TYPE.PASSWORD -> getString(R.string.password_)
            else -> ""
        }
    }

    override fun onTaskAdded() {
        // The activity keeps this listener after the fragment is gone; a detached fragment has
        // nothing to refresh.
        if (!isAdded) return
        // Reloads the local counts and sends both network requests again. Each result updates only
        // its own label.
        getAllTasksCount()
        getMeetingList()
        getAllBudgetList()
    }

    private fun getMeetingList() {
        try {
            val meetingPostData = MeetingPostData()
            meetingPostData.userEmail = AppPrefs.getEmail(mContext!!)
            // The request code tags the reply so onSuccess and onError can route it. If building
            // or sending the request throws, the exception is caught and ignored, and the label
            // keeps its old text.
            RetrofitApiCall.hitApi(ApiClient.getApiInterFace().getMeetingList(meetingPostData), this, AppConstants.REQUEST_CODE.GET_MEETING_LIST)
        } catch (e: Exception) {

        }
    }

    private fun getAllBudgetList() {
        try {
            var budgetData = BudgetPostData()
            budgetData.email = AppPrefs.getEmail(mContext!!)
            RetrofitApiCall.hitApi(ApiClient.getApiInterFace().getAllBudgets(budgetData), this, AppConstants.REQUEST_CODE.GET_ALL_BUDGETS)
        } catch (e: Exception) {

        }
    }

    /**
     * For example, a meeting reply with three items refills the list and sets the label to "3 "
     * followed by the tasks string.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        try {
            when (requestCode) {
                AppConstants.REQUEST_CODE.GET_MEETING_LIST -> {
                    val meetingListResponse = RetrofitApiCall.getPayload(MeetingListResponse::class.java, response)
                    meetingItemList.clear()
                    // A reply without a meeting list throws at the !! here. The catch below then
                    // clears the list and sets the count to zero.
                    meetingItemList.addAll(meetingListResponse.meetingItemList!!);
                    binding.meetingTaskCount.text = meetingItemList.size.toString() + " " + getString(R.string.tasks)
                }
                AppConstants.REQUEST_CODE.GET_ALL_BUDGETS -> {
                    val budgetResponse = RetrofitApiCall.getPayload(BudgetResponse::class.java, response)
                    // A budget reply with no data leaves both the list and the label as they were.
                    if (budgetResponse.budgetData != null) {
                        budgetItemList.clear()
                        budgetItemList.addAll(budgetResponse.budgetData!!)
                        binding.billTaskCount.text = budgetItemList.size.toString() + " " + getString(R.string.tasks)
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse or UI failure for either request is treated the same as a network error
            // for that request.
            AppLogger.e("OnSuccess Exception", e.message.toString())
            clearCountOnError(requestCode)
        }
    }

    override fun onError(response: String, requestCode: Int) {
        clearCountOnError(requestCode)
    }

    /**
     * Empties the list for the failed request and shows its size, so the label reads "0 " followed
     * by the tasks string. Request codes other than these two are ignored. The catch also absorbs
     * getString failing once the fragment is detached.
     */
    private fun clearCountOnError(requestCode: Int) {
        try {
            if (requestCode == AppConstants.REQUEST_CODE.GET_MEETING_LIST) {
                meetingItemList.clear()
                binding.meetingTaskCount.text = meetingItemList.size.toString() + " " + getString(R.string.tasks)
            } else if (requestCode == AppConstants.REQUEST_CODE.GET_ALL_BUDGETS) {
                budgetItemList.clear()
                binding.billTaskCount.text = budgetItemList.size.toString() + " " + getString(R.string.tasks)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Network counts refresh every time the screen resumes. Local counts refresh only in
     * onCreateView and onTaskAdded.
     */
    override fun onResume() {
        super.onResume()
        getMeetingList()
        getAllBudgetList()
    }
}
