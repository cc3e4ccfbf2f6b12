/*
 * Shows one locally stored medicine task (its description, date and a list of drug entries decoded
 * from JSON) and lets the user delete it. The caller builds the launch intent with
 * getTaskDetailsIntent, and onCreate reads that extra into taskData before setToolBar and setData,
 * both of which use it. The delete button opens a confirmation dialog. Confirming runs the
 * database delete on a background AsyncTask and closes the screen once it completes.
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
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lornetec.R
import com.lornetec.adapters.MedicineDetailsAdapter
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.models.DrugDetails
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils
import com.lornetec.utils.TwoButtonDialog
import unnamed.DateUtils

class MedicineDetailsActivity : BaseActivity() {

    private lateinit var taskData: TaskDetails
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medicine_details)
        mContext = this
        ButterKnife.bind(this)
        // The cast throws if the extra is missing or is not a TaskDetails, so this screen can only
        // be opened with an intent that carries the task.
        taskData = intent.getSerializableExtra(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        setToolBar()
        setData(taskData)

        findViewById<TextView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showTaskDeleteDialog()
            }
        })
    }

    private fun setData(taskData: TaskDetails) {
        // The !! throws if the task has no date. The pattern gives a two-digit day, a short month
        // name and a four-digit year.
        val taskDateTime = DateUtils.formatDate("dd MMM yyyy", taskData.taskDateTime!!)

        findViewById<TextView>(R.id.taskNote).text = taskData.taskDescription
        findViewById<TextView>(R.id.taskDate).text = taskDateTime

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DrugDetails objects instead of generic maps.
        val listType = object : TypeToken<ArrayList<DrugDetails>>() {}.type
        // taskData.taskData must hold a JSON array of drug entries, and each element becomes one
        // row in the adapter.
        val drugDetails : ArrayList<DrugDetails> = gson.fromJson(taskData.taskData, listType)
        findViewById<RecyclerView>(R.id.dosageDetails).layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.dosageDetails).adapter = MedicineDetailsAdapter(mContext, drugDetails)
    }

    private fun setToolBar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(toolbar)
        enableBack(true)
        // For a task titled "Aspirin" the toolbar reads "Aspirin Details".
        setTitle(taskData.taskTitle + " Details")
    }

    private fun showTaskDeleteDialog() {
        val twoButtonDialog = TwoButtonDialog(mContext, getString(R.string.deleteConfirmation), "Are you sure to delete ?")
        twoButtonDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                deleteTaskInDb()
            }
        })
        twoButtonDialog.showDialog()
    }

    private fun deleteTaskInDb() {
        val deleteTasks: AsyncTask<Void?, Void?, Void?> =
            @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void?, Void?, Void?>() {
                // Runs off the main thread so the database write does not block the UI.
                override fun doInBackground(vararg voids: Void?): Void? {
                    DatabaseClient.getInstance(mContext).appDatabase.taskDao().deleteTask(taskData)
                    return null
                }

                // Runs on the main thread after the delete finishes, so the screen closes only
                // once the row is gone.
                override fun onPostExecute(aVoid: Void?) {
                    finish()
                }
            }
        deleteTasks.execute()
    }

    companion object {
        /**
         * Pairs with onCreate, which reads the same key back with getSerializableExtra.
         */
        fun getTaskDetailsIntent(context: Context, taskData: TaskDetails): Intent {
            val intent = Intent(context, MedicineDetailsActivity::class.java)
            intent.putExtra(AppConstants.INTENT_KEY.TASK_DATA,taskData)
            return intent
        }
    }
}
