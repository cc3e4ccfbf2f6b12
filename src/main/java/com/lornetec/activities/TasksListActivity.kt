/*
 * Lists the tasks of one type from the local Room database and lets the user change them in place.
 * The type comes from the Intent; it picks the toolbar title and filters the query that onResume
 * runs on every return to the screen. taskList is the one list the adapter shows: getAllTasks
 * refills it on the main thread. Bell, tick and dialog callbacks change an item in the list, and
 * updateTask then writes that item on a background thread and redraws. Reminder jobs are cancelled
 * by the tag taskTitle_taskId, and password rows open only after a successful fingerprint scan.
 */
package com.lornetec.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.recyclerview.widget.RecyclerView

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.lornetec.R
import com.lornetec.adapters.TaskListAdapter
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fingerPrint.EasyFingerPrint
import com.lornetec.fragments.NotifySetupFragmentDialog
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils

/**
 * The tasks of one type, opened from its Home card. Rows behave as in the Tasks tab: details by
 * type (passwords behind the fingerprint), tick done/undone, and the reminder bell.
 */
class TasksListActivity : BaseActivity() {

    private lateinit var mContext: Context
    private var taskType: Int = 0
    /**
     * Handed to the adapter as the same instance, so it is refilled with clear and addAll and
     * never replaced.
     */
    private var taskList: ArrayList<TaskDetails> = ArrayList()
    private lateinit var taskListAdapter: TaskListAdapter
    private lateinit var jobDispatcher: FirebaseJobDispatcher

    companion object {
        /**
         * Only the type is passed; the tasks themselves are read from the database in onResume.
         */
        fun getTaskListIntent(context: Context?, taskType: Int): Intent {
            val intent = Intent(context, TasksListActivity::class.java)
            intent.putExtra(AppConstants.INTENT_KEY.TASK_TYPE, taskType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_list)
        mContext = this
        taskType = intent.getIntExtra(AppConstants.INTENT_KEY.TASK_TYPE, 0)
        jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(mContext))
        setToolBar()
        // setTaskList runs here so the lateinit adapter exists before onResume's getAllTasks posts
        // its results to it.
        setTaskList()
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        setTitle(getTaskTitle(taskType))
    }

    private fun getTaskTitle(taskType: Int): String {
        // A type with no branch here gets an empty title.
        return when (taskType) {
            AppConstants.TASK_TYPE.DAILY_PROGRAM -> getString(R.string.dailyProg)
            AppConstants.TASK_TYPE.SHOPPING -> getString(R.string.shopping)
            AppConstants.TASK_TYPE.MEDICINE -> getString(R.string.medicine)
            AppConstants.TASK_TYPE.BIRTHDAY -> getString(R.string.birthday)
            AppConstants.TASK_TYPE.PASSWORD -> getString(R.string.password_)
            else -> ""
        }
    }

    private fun setTaskList() {
        val recycler = findViewById<RecyclerView>(R.id.rvTaskList)
        recycler.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        taskListAdapter =
            TaskListAdapter(mContext, taskList, resources.getColor(R.color.colorWhite))
        { pos ->
            when (taskList[pos].taskType) {
                AppConstants.TASK_TYPE.DAILY_PROGRAM, AppConstants.TASK_TYPE.SHOPPING -> startActivity(
                    DailyAndShopDetailsActivity.getTaskDetailsIntent(mContext, taskList[pos])
                )
                // Password details open only from the fingerprint success callback below.
                AppConstants.TASK_TYPE.PASSWORD -> startFingerPrintAuth(taskList[pos])
                AppConstants.TASK_TYPE.MEDICINE -> startActivity(
                    MedicineDetailsActivity.getTaskDetailsIntent(mContext, taskList[pos])
                )
                AppConstants.TASK_TYPE.BIRTHDAY -> startActivity(
                    BirthDayDetailsActivity.getTaskDetailsIntent(mContext, taskList[pos])
                )
            }
        }
        recycler.adapter = taskListAdapter
        taskListAdapter.setItemClickListener(object : TaskListAdapter.ItemClickListener {
            override fun onBellIconClick(pos: Int) {
                // Switching a reminder off happens at once: the item gets 0, is saved, and its job
                // is cancelled. Switching it on waits for the dialog.
                if (taskList[pos].notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
                    taskList[pos].notifyStatus = 0
                    updateTask(taskList[pos])
                    jobDispatcher.cancel("${taskList[pos].taskTitle}_${taskList[pos].taskId}")
                } else {
                    setupNotification(pos)
                }
            }

            override fun onTickIconClick(pos: Int) {
                // Unfinished becomes TASK_FINISHED and loses its reminder job; TASK_FINISHED
                // becomes 0, and no job is scheduled again.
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
        EasyFingerPrint(this)
            .setTittle("Sign in")
            .setSubTittle("user@mail.example")
            .setDescription("In order to use the Fingerprint sensor we need your authorization first")
            .setColorPrimary(R.color.colorAccent)
            .setIcon(ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher_round))
            .setListern(object : EasyFingerPrint.ResultFingerPrintListern {
                override fun onError(mensage: String, code: Int) {
                    // A cancel is ignored, and the listed failure codes show their message and
                    // code in a toast; any other code does nothing.
                    when (code) {
                        EasyFingerPrint.CODE_ERRO_CANCEL -> {
                            //CANCEL
                        }
                        EasyFingerPrint.CODE_ERRO_GREATER_ANDROID_M,
                        EasyFingerPrint.CODE_ERRO_HARDWARE_NOT_SUPPORTED,
                        EasyFingerPrint.CODE_ERRO_NOT_ABLED,
                        EasyFingerPrint.CODE_ERRO_NOT_FINGERS,
                        EasyFingerPrint.CODE_NOT_PERMISSION_BIOMETRIC -> {
                            showToast("Error: $mensage / $code")
                        }
                    }
                }

                override fun onSucess(cryptoObject: FingerprintManagerCompat.CryptoObject?) {
                    // Passes on the task chosen before the scan; the crypto object is not used.
                    startActivity(PasswordDetailsActivity.getTaskDetailsIntent(mContext, taskData))
                }
            })
            .startScan()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so edits and deletions in the details screens show here.
        getAllTasks()
    }

    /**
     * Shows progress and reads the tasks of taskType on a worker thread. Back on the main thread
     * it replaces the list, redraws, sets noTasks and hides the progress.
     */
    private fun getAllTasks() {
        showProgress()
        @SuppressLint("StaticFieldLeak")
        val getAllTask = object : AsyncTask<Void, Void, List<TaskDetails>>() {
            override fun doInBackground(vararg params: Void?): List<TaskDetails> {
                return DatabaseClient.getInstance(mContext).appDatabase.taskDao()
                    .getAllTaskListByType(taskType)
            }

            override fun onPostExecute(result: List<TaskDetails>) {
                super.onPostExecute(result)
                // The adapter's list is refilled here, on the main thread.
                taskList.clear()
                taskList.addAll(result)
                taskListAdapter.notifyDataSetChanged()
                findViewById<LinearLayout>(R.id.noTasks).visibility =
                    if (taskList.isEmpty()) View.VISIBLE else View.GONE
                hideProgress()
            }
        }
        getAllTask.execute()
    }

    private fun setupNotification(pos: Int) {
        // Only onTaskAdd changes the item: it sets TASK_NOTIFY, saves it locally and closes the
        // dialog.
        val notiDialog = NotifySetupFragmentDialog.getInstance(taskList[pos])
        notiDialog.setOnClick(object : NotifySetupFragmentDialog.ClickListener {
            override fun onTaskAdd() {
                taskList[pos].notifyStatus = AppConstants.DATA.TASK_NOTIFY
                updateTask(taskList[pos])
                notiDialog.dismiss()
            }
        })
        notiDialog.show(supportFragmentManager, "setUpNoti")
    }

    /**
     * Saves the item, already changed in taskList, on a worker thread and redraws once it is
     * written; unlike getAllTasks, it shows no progress.
     */
    private fun updateTask(taskData: TaskDetails) {
        @SuppressLint("StaticFieldLeak")
        val updateTask = object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                DatabaseClient.getInstance(mContext).appDatabase.taskDao().updateTask(taskData)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                taskListAdapter.notifyDataSetChanged()
            }
        }
        updateTask.execute()
    }
}
