/*
 * Shows the stored password entry passed in by Intent and lets the user edit or delete it. The
 * companion's getTaskDetailsIntent puts the TaskDetails under AppConstants.INTENT_KEY.TASK_DATA,
 * and onCreate reads it back into taskData before setToolBar and setData use it. Edit opens a
 * PasswordEditFragmentDialog whose callback redraws the views through setData. Delete asks for
 * confirmation first, then removes the record on a background thread and closes the screen.
 */
package com.lornetec.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fragments.PasswordEditFragmentDialog
import com.lornetec.models.PasswordDetails
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.TwoButtonDialog

class PasswordDetailsActivity : BaseActivity() {

    private lateinit var mContext: Context
    private lateinit var taskData: TaskDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_details)

        mContext = this
        ButterKnife.bind(this)
        // The cast throws if the extra is missing or is not a TaskDetails, so this screen should
        // be started through getTaskDetailsIntent.
        taskData = intent.getSerializableExtra(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        setToolBar()
        setData(taskData)

        findViewById<TextView>(R.id.edit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val passwordEditFragmentDialog =
                    PasswordEditFragmentDialog.getInstance(taskData)
                passwordEditFragmentDialog.setOnClick(object :
                    PasswordEditFragmentDialog.ClickListener {
                    // This parameter shadows the field; setData redraws the views from the object
                    // the dialog passes back, then the dialog is closed.
                    override fun onTaskAdd(taskData: TaskDetails) {
                        setData(taskData)
                        passwordEditFragmentDialog.dismiss()
                    }
                })

                passwordEditFragmentDialog.show(supportFragmentManager, "editPassword")
            }
        })

        findViewById<TextView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showTaskDeleteDialog()
            }
        })
    }

    /**
     * Nothing is deleted unless the user presses the positive button.
     */
    private fun showTaskDeleteDialog() {
        var twoBtnDialog = TwoButtonDialog(
            mContext,
            getString(R.string.deleteConfirmation),
            "Are you sure to delete ?"
        )
        twoBtnDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                deleteTaskInDb()
            }
        })
        twoBtnDialog.showDialog()
    }

    private fun deleteTaskInDb() {
        // The DAO delete runs off the main thread in doInBackground, and finish() runs in
        // onPostExecute, so the screen closes only after the delete call returns.
        @SuppressLint("StaticFieldLeak")
        class DeleteTask : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                DatabaseClient.getInstance(mContext).appDatabase.taskDao().deleteTask(taskData)
                return null
            }

            override fun onPostExecute(result: Void?) {
                finish()
            }
        }

        DeleteTask().execute()
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        // The title is taskTitle with " Details" appended, so "Email" becomes "Email Details".
        setTitle(taskData.taskTitle + " Details")
    }


    fun setData(taskData: TaskDetails) {

        findViewById<TextView>(R.id.passwordType).text = taskData.taskDescription

        // The !! throws a NullPointerException when taskData.taskData is null.
        val passwordDetails =
            RetrofitApiCall.getPayload(PasswordDetails::class.java, taskData.taskData!!)
        findViewById<TextView>(R.id.accountName).text = passwordDetails.accountName
        findViewById<TextView>(R.id.password).text = passwordDetails.password

    }

    companion object {
        /**
         * Builds the Intent that onCreate unpacks with the same key.
         */
        fun getTaskDetailsIntent(context: Context, taskData: TaskDetails): Intent {
            val intent: Intent = Intent(context, PasswordDetailsActivity::class.java)
            intent.putExtra(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            return intent
        }
    }
}
