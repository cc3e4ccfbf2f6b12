/*
 * Shows one birthday task passed in through the intent: its note, its date and the days left until
 * that date, with edit and delete actions. getTaskDetailsIntent stores the TaskDetails as a
 * serializable extra, and onCreate reads it back into taskData, which every later step uses. Edit
 * opens BirthDayEditFragmentDialog, whose callback swaps in the new task and redraws the screen.
 * Delete asks for confirmation, removes the row on a background thread and then closes the screen.
 */
package com.lornetec.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fragments.BirthDayEditFragmentDialog
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppLogger
import com.lornetec.utils.TwoButtonDialog

import java.util.Calendar

import unnamed.DateUtils

class BirthDayDetailsActivity : BaseActivity() {
    /**
     * Set in onCreate from the intent and replaced after every edit, so deletion always targets
     * the latest copy.
     */
    private lateinit var taskData: TaskDetails
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bday_details)
        mContext = this
        ButterKnife.bind(this)
        // The cast throws if the extra is missing or has another type, so this screen must be
        // started with getTaskDetailsIntent.
        taskData = intent.getSerializableExtra(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        // setToolBar reads taskTitle, so it has to run after taskData is assigned.
        setToolBar()
        setData(taskData)
        findViewById<TextView>(R.id.edit).setOnClickListener { view: View? ->
            val instance = BirthDayEditFragmentDialog.getInstance(taskData)
            setEditListener(instance)
            // The tag must match the lookup below that reattaches the listener after a restore.
            instance.show(supportFragmentManager, "editBDay")
        }
        findViewById<TextView>(R.id.delete).setOnClickListener { view: View? -> showTaskDeleteDialog() }
        // An edit dialog that the system restored, on rotation for one, gets its listener back.
        (supportFragmentManager.findFragmentByTag("editBDay") as BirthDayEditFragmentDialog?)?.let { setEditListener(it) }
    }

    private fun setEditListener(instance: BirthDayEditFragmentDialog) {
        instance.setOnClick(object : BirthDayEditFragmentDialog.ClickListener {
            // The edited task replaces the one read from the intent, so a later edit or delete
            // receives it.
            override fun onTaskAdd(taskData: TaskDetails) {
                this@BirthDayDetailsActivity.taskData = taskData
                setData(taskData)
                instance.dismiss()
            }
        })
    }

    fun setData(taskData: TaskDetails) {
        // taskDateTime is a millisecond timestamp; the !! throws if it is null.
        val taskDate = DateUtils.formatDate("dd MMM yyyy", taskData.taskDateTime!!)
        findViewById<TextView>(R.id.taskNote).text = taskData.taskDescription
        findViewById<TextView>(R.id.taskDate).text = taskDate
        val taskDay = toCalendar(taskData.taskDateTime!!)
        val today = toCalendar(Calendar.getInstance().timeInMillis)
        // Both calendars are at local midnight, so the difference is whole days, give or take the
        // hour a daylight-saving switch adds or removes; rounding absorbs it. For example, a task
        // dated three days ahead gives 259200000 ms / 86400000 = 3.
        val daysRemain = Math.round((taskDay.timeInMillis - today.timeInMillis) / 86400000.0)
        // Past dates and today both show 0; a task dated two days ago gives -2, which is shown as
        // 0.
        val remainDays = if (daysRemain <= 0) 0L else daysRemain
        AppLogger.e("Remain Day", remainDays.toInt().toString())
        findViewById<TextView>(R.id.tvRemainDays).text = String.format(getString(R.string.daysRemain), remainDays.toInt().toString())
    }

    private fun setToolBar() {
        initToolbar(findViewById(R.id.toolbar))
        enableBack(true)
        setTitle(taskData.taskTitle + " Details")
    }

    private fun showTaskDeleteDialog() {
        // Only the positive button triggers deletion; the other button leaves the task untouched.
        val deleteDialog = TwoButtonDialog(mContext, getString(R.string.deleteConfirmation), "Are you sure to delete ?")
        deleteDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                deleteTaskInDb()
            }
        })
        deleteDialog.showDialog()
    }

    private fun deleteTaskInDb() {
        @SuppressLint("StaticFieldLeak")
        val deleteTask: AsyncTask<Void?, Void?, Void?> = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                // This database call runs in doInBackground, off the main thread.
                DatabaseClient.getInstance(mContext).appDatabase.taskDao().deleteTask(taskData)
                return null
            }

            // Runs on the main thread only after the row is deleted, then closes the screen.
            override fun onPostExecute(res: Void?) {
                finish()
            }
        }
        deleteTask.execute()
    }

    private fun toCalendar(timestamp: Long): Calendar {
        // Truncates to local midnight of the same day in the default time zone, so 18:45 on a date
        // becomes 00:00 on that date.
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal
    }

    companion object {
        fun getTaskDetailsIntent(context: Context, taskData: TaskDetails): Intent {
            val intent = Intent(context, BirthDayDetailsActivity::class.java)
            // TaskDetails is stored through the Serializable overload, which matches the
            // getSerializableExtra read in onCreate.
            intent.putExtra(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            return intent
        }
    }
}
