/*
 * Shows one task, using a TaskDetails object passed in as a Serializable intent extra.
 * getTaskDetailsIntent builds that intent. onCreate reads the task before setToolBar, which uses
 * its title.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.lornetec.R
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.network.AppConstants

import kotlinx.android.synthetic.main.activity_task_details.*

class TaskDetailsActivity : BaseActivity() {

    private lateinit var mContext: Context
    private lateinit var taskData: TaskDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_details)
        mContext = this@TaskDetailsActivity
        ButterKnife.bind(this)
        // The cast throws if the extra is missing or holds another type, so start this activity
        // only through getTaskDetailsIntent.
        taskData = intent.getSerializableExtra(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails

        setToolBar()
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        // Needs taskData to be set first, which the order of steps in onCreate ensures.
        setTitle(taskData.taskTitle)
    }

    companion object {
        /**
         * Puts the task under the same key that onCreate reads.
         */
        fun getTaskDetailsIntent(context: Context, taskData: TaskDetails): Intent {
            val taskIntent = Intent(context, TaskDetailsActivity::class.java)
            taskIntent.putExtra(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            return taskIntent
        }
    }
}
