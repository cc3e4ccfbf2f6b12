/*
 * Shows the saved tasks in a list and reloads them from the local database on a background thread.
 * A reload runs each time the fragment resumes and whenever the host activity reports a new task.
 * Tapping a row opens a details screen chosen by task type, and password tasks open only after a
 * fingerprint scan. The bell and tick icons change fields on the shared taskList entry in place,
 * write it back asynchronously and may cancel the scheduled job tagged with title and id. The host
 * must be MainActivity, because onAttach casts to it and onCreate registers with it.
 */
package com.lornetec.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.lornetec.R
import com.lornetec.activities.BirthDayDetailsActivity
import com.lornetec.activities.DailyAndShopDetailsActivity
import com.lornetec.activities.MainActivity
import com.lornetec.activities.MedicineDetailsActivity
import com.lornetec.activities.PasswordDetailsActivity
import com.lornetec.adapters.TaskListAdapter
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.FragmentTaskBinding
import com.lornetec.fingerPrint.EasyFingerPrint
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils

class TaskFragment : BaseFragment(), MainActivity.TaskAddListener {

    private lateinit var binding: FragmentTaskBinding
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place rather
     * than replaced, or the adapter would keep showing stale rows.
     */
    private var taskList: ArrayList<TaskDetails> = ArrayList()
    private lateinit var taskListAdapter: TaskListAdapter
    private lateinit var jobDispatcher: FirebaseJobDispatcher
    private var mContext: Context? = null
    private lateinit var mainActivity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException for any other host, and onCreate depends on this assignment
        // because onAttach runs first.
        mainActivity = context as MainActivity
        val driver = GooglePlayDriver(mContext!!)
        // The dispatcher is only used to cancel jobs by tag.
        jobDispatcher = FirebaseJobDispatcher(driver)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onTaskAdded trigger a fresh load of the list.
        mainActivity.setOnTaskAddListener(this)
    }

    companion object {
        /**
         * The arguments bundle stays empty, and nothing in this class reads it.
         */
        fun getInstance(): TaskFragment {
            val args = Bundle()
            val fragment = TaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false)
        // The adapter starts with an empty list, which stays empty until the query started in
        // onResume finishes.
        setTaskList()
        return binding.root
    }

    private fun setTaskList() {
        binding.taskList.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        taskListAdapter =
            TaskListAdapter(mContext, taskList, resources.getColor(R.color.colorWhite))
        { pos ->
            when (taskList[pos].taskType) {
                // The row handler picks the screen by taskType, and daily program and shopping
                // share one details activity. A type not matched here does nothing on tap.
                AppConstants.TASK_TYPE.DAILY_PROGRAM -> startActivity(
                    DailyAndShopDetailsActivity.getTaskDetailsIntent(mContext!!, taskList[pos])
                )
                AppConstants.TASK_TYPE.SHOPPING -> startActivity(
                    DailyAndShopDetailsActivity.getTaskDetailsIntent(mContext!!, taskList[pos])
                )
                // The details screen opens only from the scan's success callback.
                AppConstants.TASK_TYPE.PASSWORD -> startFingerPrintAuth(taskList[pos])
                AppConstants.TASK_TYPE.MEDICINE -> startActivity(
                    MedicineDetailsActivity.getTaskDetailsIntent(
                        mContext!!,
                        taskList[pos]
                    )
                )
                AppConstants.TASK_TYPE.BIRTHDAY -> startActivity(
                    BirthDayDetailsActivity.getTaskDetailsIntent(mContext!!, taskList[pos])
                )
            }
        }
        binding.taskList.adapter = taskListAdapter
        taskListAdapter.setItemClickListener(object : TaskListAdapter.ItemClickListener {
            override fun onBellIconClick(pos: Int) {
                // Toggles the reminder. If it is on, status becomes 0, the entity is saved and the
                // job tagged title_id is cancelled, so a task titled Gym with id 7 cancels
                // "Gym_7". Otherwise the setup dialog decides, and status changes only if it
                // confirms.
                if (taskList[pos].notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
                    taskList[pos].notifyStatus = 0
                    updateTask(taskList[pos])
                    jobDispatcher.cancel("${taskList[pos].taskTitle}_${taskList[pos].taskId}")
                } else {
                    setupNotification(pos)
                }
            }

            override fun onTickIconClick(pos: Int) {
                // Toggles completion. An unfinished task becomes TASK_FINISHED and its job is
                // cancelled, while a finished one goes back to 0 without any job being
                // rescheduled.
                var status: Int = 0
                if (taskList[pos].taskFinished != AppConstants.DATA.TASK_FINISHED) {
                    status = AppConstants.DATA.TASK_FINISHED
                    jobDispatcher.cancel("${taskList[pos].taskTitle}_${taskList[pos].taskId}")
                }
                taskList[pos].taskFinished = status
                updateTask(taskList[pos])
            }


        })

    }


    private fun startFingerPrintAuth(taskData: TaskDetails) {
        EasyFingerPrint(activity as Activity)
            .setTittle("Sign in")
            .setSubTittle("user@mail.example")
            .setDescription("In order to use the Fingerprint sensor we need your authorization first")
            .setColorPrimary(R.color.colorAccent)
            .setIcon(
                ContextCompat.getDrawable(
                    mContext!!,
                    R.mipmap.ic_launcher_round
                )
            )
            .setListern(object : EasyFingerPrint.ResultFingerPrintListern {
                // A user cancel is ignored silently, each other listed code shows a toast with the
                // message and code, and unlisted codes do nothing.
                override fun onError(mensage: String, code: Int) {
                    when (code) {
                        EasyFingerPrint.CODE_ERRO_CANCEL -> {
                            //CANCEL
                        }
                        EasyFingerPrint.CODE_ERRO_GREATER_ANDROID_M -> {
                            showToast("Error: $mensage / $code")
                        }
                        EasyFingerPrint.CODE_ERRO_HARDWARE_NOT_SUPPORTED -> {
                            showToast("Error: $mensage / $code")
                        }
                        EasyFingerPrint.CODE_ERRO_NOT_ABLED -> {
                            showToast("Error: $mensage / $code")
                        }
                        EasyFingerPrint.CODE_ERRO_NOT_FINGERS -> {
                            showToast("Error: $mensage / $code")
                        }
                        EasyFingerPrint.CODE_NOT_PERMISSION_BIOMETRIC -> {
                            showToast("Error: $mensage / $code")
                        }
                    }
                }

                // The crypto object is not used, and success opens the password details of the
                // task captured when the scan began.
                override fun onSucess(cryptoObject: FingerprintManagerCompat.CryptoObject?) {
                    startActivity(
                        PasswordDetailsActivity.getTaskDetailsIntent(
                            mContext!!,
                            taskData
                        )
                    )

                }
            })
            .startScan()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes edits made in the detail screens appear when the user
        // returns.
        getAllTasks()
    }

    private fun getAllTasks() {
        showProgress()
        // The DAO query runs off the main thread, and its result is applied in onPostExecute.
        @SuppressLint("StaticFieldLeak")
        val getAllTask = object : AsyncTask<Void, Void, List<TaskDetails>>() {
            override fun doInBackground(vararg params: Void?): List<TaskDetails> {
                return DatabaseClient.getInstance(mContext!!).appDatabase.taskDao()
                        .getAllTaskList()
            }

            override fun onPostExecute(result: List<TaskDetails>) {
                super.onPostExecute(result)
                // The adapter's list is refilled here, on the main thread, where the list is read.
                taskList.clear()
                taskList.addAll(result)
                taskListAdapter.notifyDataSetChanged()
                // The empty-state view is visible only when the query returned no tasks.
                if (taskList.size <= 0) {
                    binding.noTasks.visibility = View.VISIBLE
                } else {
                    binding.noTasks.visibility = View.GONE
                }
                hideProgress()
            }
        }
        getAllTask.execute()
    }

    override fun onTaskAdded() {
        getAllTasks()
    }

    private fun setupNotification(pos: Int) {
        // The dialog gets the entry at pos, and the confirm callback below changes that same
        // index.
        val notiDialog = NotifySetupFragmentDialog.getInstance(taskList[pos])
        notiDialog.setOnClick(object : NotifySetupFragmentDialog.ClickListener {
            override fun onTaskAdd() {
                // Notification status is set only after the dialog reports a confirmed setup, then
                // saved and the dialog closed.
                taskList[pos].notifyStatus = AppConstants.DATA.TASK_NOTIFY
                updateTask(taskList[pos])
                notiDialog.dismiss()
            }

        })
        notiDialog.show(childFragmentManager, "setUpNoti")
    }

    /**
     * The entity passed in has already been changed in memory, so this only persists it, and the
     * list is never re-queried afterward.
     */
    private fun updateTask(taskData: TaskDetails) {
        @SuppressLint("StaticFieldLeak")
        val updateTaskInDb = object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                DatabaseClient.getInstance(mContext!!).appDatabase.taskDao()
                    .updateTask(taskData)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                // The list is redrawn after the write completes, so the bell and tick icons show
                // the saved status.
                taskListAdapter.notifyDataSetChanged()
            }
        }
        updateTaskInDb.execute()
    }
}
