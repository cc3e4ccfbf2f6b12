/*
 * Builds the home dashboard, which shows a count label for each task category. Five counts come
 * from the local database through a background query. Meeting and bill counts come from two
 * network calls whose responses also fill the lists handed to their list activities. `onAttach`
 * must run before `onCreate`, because `onCreate` registers this fragment with the host
 * `MainActivity` as its task-added listener. Local counts load when the view is created and remote
 * counts load on every resume, and `onTaskAdded` reloads all three.
 */
package com.lornetec.fragments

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
import com.lornetec.activities.BudgetListActivity
import com.lornetec.activities.MainActivity
import com.lornetec.activities.MeetingListActivity
import com.lornetec.activities.TasksListActivity
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.databinding.FragmentHomeBinding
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
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

/**
 * Acts as the dashboard view, as the host activity's task-added callback and as the receiver of
 * Retrofit results, which arrive in `onSuccess` or `onError` tagged with a request code.
 */
class HomeFragment : BaseFragment(), MainActivity.TaskAddListener, ApiCallListener {

    /**
     * Set in `onAttach`, so it is available from `onCreate` onward.
     */
    private lateinit var mainActivity: MainActivity
    private var mContext: Context? = null
    private lateinit var binding: FragmentHomeBinding

    /**
     * These caches are only filled by `onSuccess` and emptied by `clearCountOnError`, and they
     * stay empty until the first response arrives.
     */
    private var meetingItemList: ArrayList<MeetingItem> = ArrayList()
    private var budgetItemList: ArrayList<BudgetDataItem> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws if the fragment is attached to any activity other than `MainActivity`.
        mainActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets `MainActivity` call `onTaskAdded` after a task is saved so the counts refresh.
        mainActivity.setOnTaskAddListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        ButterKnife.bind(this, binding.root)
        // Local counts reload each time the view is rebuilt, while the meeting and bill counts
        // wait for `onResume`.
        getAllTasksCount()
        return binding.root
    }


    @OnClick(
        R.id.cvBirthDay,
        R.id.cvMedicine,
        R.id.cvMeeting,
        R.id.cvShopping,
        R.id.cvDailyProg,
        R.id.cvBill,
        R.id.cvPassword
    )
    /**
     * Five cards open `TasksListActivity` filtered by task type. The meeting and bill cards
     * instead pass the cached list, so they show whatever the last response held, possibly
     * nothing.
     */
    fun setClickListeners(view: View) {

        when (view.id) {

            R.id.cvShopping -> {
                startActivity(
                    TasksListActivity.getTaskListIntent(
                        mContext,
                        AppConstants.TASK_TYPE.SHOPPING
                    )
                )
            }

            R.id.cvMedicine -> {
                startActivity(
                    TasksListActivity.getTaskListIntent(
                        mContext,
                        AppConstants.TASK_TYPE.MEDICINE
                    )
                )
            }

            R.id.cvBirthDay -> {
                startActivity(
                    TasksListActivity.getTaskListIntent(
                        mContext,
                        AppConstants.TASK_TYPE.BIRTHDAY
                    )
                )
            }

            R.id.cvDailyProg -> {
                startActivity(
                    TasksListActivity.getTaskListIntent(
                        mContext,
                        AppConstants.TASK_TYPE.DAILY_PROGRAM
                    )
                )
            }

            R.id.cvMeeting -> {
                startActivity(
                    MeetingListActivity.getMeetingListIntent(
                        mContext!!,
                        meetingItemList
                    )
                )
            }

            R.id.cvBill -> {
                startActivity(
                    BudgetListActivity.getBudgetListIntent(mContext!!,budgetItemList)
                )
            }

            R.id.cvPassword -> {
                startActivity(
                    TasksListActivity.getTaskListIntent(
                        mContext,
                        AppConstants.TASK_TYPE.PASSWORD
                    )
                )
            }


        }
    }

    /**
     * Shows progress, runs the DAO count query off the main thread, then fills the labels and
     * hides progress in `onPostExecute`.
     */
    fun getAllTasksCount() {
        showProgress()
        object : AsyncTask<Void, Void, List<TaskCount>>() {
            override fun doInBackground(vararg p0: Void?): List<TaskCount> {
                // Runs on a worker thread, so it must not touch `binding` or other views.
                return DatabaseClient.getInstance(mContext!!).appDatabase
                    .taskDao().getAllTaskCount()
            }

            // Runs on the main thread, so writing to binding is allowed here. Task types missing
            // from the result have no unfinished task and show zero. A fragment that has left its
            // activity has no labels to update.
            override fun onPostExecute(result: List<TaskCount>?) {
                super.onPostExecute(result)
                if (isAdded) {
                    binding.dailyTaskCount.text = getString(R.string.tasks_zeroCount)
                    binding.shoppingTaskCount.text = getString(R.string.tasks_zeroCount)
                    binding.medicineTaskCount.text = getString(R.string.tasks_zeroCount)
                    binding.birthDayTaskCount.text = getString(R.string.tasks_zeroCount)
                    binding.passwordTaskCount.text = getString(R.string.tasks_zeroCount)
                }
                // Each row overwrites only its own category's label. For example, a row with type
                // SHOPPING and total 3 sets the shopping label to "3", a space and the tasks
                // string. Rows of any other type leave every label unchanged.
                if (isAdded) for (item in result!!) {
                    if (item.taskType == AppConstants.TASK_TYPE.DAILY_PROGRAM) {
                        binding.dailyTaskCount.text =
                            item.taskTotal.toString() + " " + getString(R.string.tasks)
                    } else if (item.taskType == AppConstants.TASK_TYPE.SHOPPING) {
                        binding.shoppingTaskCount.text =
                            item.taskTotal.toString() + " " + getString(R.string.tasks)
                    } else if (item.taskType == AppConstants.TASK_TYPE.MEDICINE) {
                        binding.medicineTaskCount.text =
                            item.taskTotal.toString() + " " + getString(R.string.tasks)
                    } else if (item.taskType == AppConstants.TASK_TYPE.BIRTHDAY) {
                        binding.birthDayTaskCount.text =
                            item.taskTotal.toString() + " " + getString(R.string.tasks)
                    } else if (item.taskType == AppConstants.TASK_TYPE.PASSWORD) {
                        binding.passwordTaskCount.text =
                            item.taskTotal.toString() + " " + getString(R.string.tasks)
                    }
                }

                // Called even when the fragment is no longer added, so the progress shown at the
                // start is always paired with a hide.
                hideProgress()
            }
        }.execute()
    }

    /**
     * Maps a task type constant to its display string through an if chain and returns an empty
     * string for any type not listed.
     */
    private fun getTaskTitle(taskType: Int): String {
        var taskTitle = ""

        if (taskType == AppConstants.TASK_TYPE.DAILY_PROGRAM) {
            taskTitle = getString(R.string.dailyProg)
        } else if (taskType == AppConstants.TASK_TYPE.MEETING) {
            taskTitle = getString(R.string.meeting)
        } else if (taskType == AppConstants.TASK_TYPE.SHOPPING) {
            taskTitle = getString(R.string.shopping)
        } else if (taskType == AppConstants.TASK_TYPE.MEDICINE) {
            taskTitle = getString(R.string.medicine)
        } else if (taskType == AppConstants.TASK_TYPE.BIRTHDAY) {
            taskTitle = getString(R.string.birthday)
        } else if (taskType == AppConstants.TASK_TYPE.BILL) {
            taskTitle = getString(R.string.bill)
        } else if (taskType == AppConstants.TASK_TYPE.PASSWORD) {
            taskTitle = getString(R.string.password_)
        }

        return taskTitle
    }


    companion object {
        /**
         * Attaches an empty arguments bundle, so any later read of `arguments` finds a bundle
         * rather than null.
         */
        fun getInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Refreshes the local counts and both remote counts after the host activity reports a new
     * task.
     */
    override fun onTaskAdded() {
        getAllTasksCount()
        getMeetingList()
        getAllBudgetList()
    }

    /**
     * Sends the stored email as the request body. The reply reaches `onSuccess` or `onError` with
     * GET_MEETING_LIST, and an exception while building the call leaves the label as it was.
     */
    private fun getMeetingList() {
        try {
            val meetingPostData = MeetingPostData().apply {
                this.userEmail = AppPrefs.getEmail(mContext!!)
            }

            RetrofitApiCall.hitApi(
                ApiClient.getApiInterFace().getMeetingList(meetingPostData), this,
                AppConstants.REQUEST_CODE.GET_MEETING_LIST
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern as `getMeetingList`, but it uses the budget endpoint and the GET_ALL_BUDGETS
     * code.
     */
    private fun getAllBudgetList() {
        try {
            val budgetPostData = BudgetPostData().apply {
                this.email = AppPrefs.getEmail(mContext!!)
            }

            RetrofitApiCall.hitApi(
                ApiClient.getApiInterFace().getAllBudgets(budgetPostData),
                this, AppConstants.REQUEST_CODE.GET_ALL_BUDGETS
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Dispatches on the request code. Any exception during parsing or the label update is logged
     * and routed to `clearCountOnError` for that request, so the label then reads zero.
     */
    override fun onSuccess(response: String, requestCode: Int) {

        try {

            if (requestCode == AppConstants.REQUEST_CODE.GET_MEETING_LIST) {

                val meetingListResponse = RetrofitApiCall
                    .getPayload(
                        MeetingListResponse::class.java,
                        response
                    )

                // Clearing before adding keeps repeated resumes from stacking duplicate items.
                meetingItemList.clear()
                // A response with no meeting list throws here and ends in the catch below, which
                // resets the count to zero.
                meetingItemList.addAll(meetingListResponse.meetingItemList!!)

                binding.meetingTaskCount.text =
                    meetingItemList.size.toString() + " " + getString(R.string.tasks)

            } else if (requestCode == AppConstants.REQUEST_CODE.GET_ALL_BUDGETS) {
                val allBudgetResponse = RetrofitApiCall.getPayload(
                    BudgetResponse::class.java, response
                )
                // With no budget data, the previous list and label are kept rather than reset.
                if (allBudgetResponse.budgetData != null) {
                    budgetItemList.clear()
                    budgetItemList.addAll(allBudgetResponse.budgetData!!)

                    binding.billTaskCount.text =
                        budgetItemList.size.toString() + " " + getString(R.string.tasks)

                }


            }

        } catch (e: Exception) {
            AppLogger.e(
                "OnSuccess Exception",
                e.message.toString()
            )
            clearCountOnError(requestCode)
        }
    }

    override fun onError(response: String, requestCode: Int) {
        clearCountOnError(requestCode)
    }

    /**
     * Empties the cache for the failed request and shows "0" followed by the tasks string, so a
     * later card click opens an empty list. Exceptions from the label update are ignored.
     */
    private fun clearCountOnError(requestCode: Int) {
        try {
            if (requestCode == AppConstants.REQUEST_CODE.GET_MEETING_LIST) {
                meetingItemList.clear()
                binding.meetingTaskCount.text =
                    meetingItemList.size.toString() + " " + getString(R.string.tasks)

            } else if (requestCode == AppConstants.REQUEST_CODE.GET_ALL_BUDGETS) {
                budgetItemList.clear()
                binding.billTaskCount.text =
                    budgetItemList.size.toString() + " " + getString(R.string.tasks)

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Runs each time the fragment becomes visible again, for example after returning from a list
     * activity, so the meeting and bill counts are fetched fresh.
     */
    override fun onResume() {
        super.onResume()
        getMeetingList()
        getAllBudgetList()
    }


}
