/*
 * Shows one stored task with its date, note, type icon and a list of items parsed from the task's
 * JSON, and lets the user toggle or delete items, edit the task, or delete it outright. The task
 * arrives as a serializable intent extra and is held in taskData, which every later step reads and
 * rewrites. Each item change mutates itemList, refreshes the adapter and then calls
 * updateItemsInDb, which serializes the list back into taskData.taskData and updates the whole row
 * off the main thread. Deleting the task removes the row in the background and then closes the
 * screen.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lornetec.R
import com.lornetec.adapters.TaskItemsListAdapter
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fragments.ShopAndDailyEditFragmentDialog
import com.lornetec.models.ItemDetails
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils
import com.lornetec.utils.TwoButtonDialog

import unnamed.DateUtils

class DailyAndShopDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Builds the launch intent with the task under TASK_DATA; onCreate casts that extra
         * straight to TaskDetails, so launching without it fails there.
         */
        fun getTaskDetailsIntent(context: Context, taskData: TaskDetails): Intent {
            val mIntent = Intent(context, DailyAndShopDetailsActivity::class.java)
            mIntent.putExtra(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            return mIntent
        }
    }

    private lateinit var mContext: Context
    private lateinit var itemList: ArrayList<ItemDetails>
    private lateinit var taskItemsListAdapter: TaskItemsListAdapter
    /**
     * Holds the task as currently shown; an edit replaces it, and item changes rewrite its
     * taskData JSON before each save.
     */
    private lateinit var taskData: TaskDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_and_shop_task_details)
        mContext = this
        itemList = ArrayList()
        ButterKnife.bind(this)
        // Must be read before setToolBar and setData, since both use taskData.
        taskData = intent.getSerializableExtra(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        setToolBar()
        setData()
    }

    /**
     * Runs from onCreate and again after each edit, so every run redraws all fields, rebuilds the
     * adapter and re-attaches the click listeners from the current taskData. taskDateTime is
     * force-unwrapped, so a task with no date throws here.
     */
    private fun setData() {
        //Set Task Date
        findViewById<TextView>(R.id.taskDate).text = DateUtils.formatDate("dd MMM yyyy", taskData.taskDateTime!!)
        //Set task description
        findViewById<TextView>(R.id.taskNote).text = taskData.taskDescription
        // Set task image
        if (taskData.taskType == AppConstants.TASK_TYPE.DAILY_PROGRAM) {
            // Only DAILY_PROGRAM and SHOPPING set an icon; any other type keeps whatever image the
            // layout already shows.
            findViewById<ImageView>(R.id.taskImage).setImageResource(R.drawable.personnal)
        } else if (taskData.taskType == AppConstants.TASK_TYPE.SHOPPING) {
            findViewById<ImageView>(R.id.taskImage).setImageResource(R.drawable.shopping)
        }

        //Set Recycler Data
        setItemList()

        //Delete Task
        findViewById<TextView>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showTaskDeleteDialog()
            }
        })

        //Edit Task
        findViewById<TextView>(R.id.edit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                editTaskDialog()
            }
        })
    }

    private fun setItemList() {
        // The TypeToken keeps the generic element type, so Gson builds ItemDetails objects rather
        // than generic maps.
        val itemListType = object : TypeToken<ArrayList<ItemDetails>>() {}.type
        val taskItemData: ArrayList<ItemDetails> = Gson().fromJson(taskData.taskData, itemListType)
        // Clearing first keeps a second call, after an edit, from appending the same items again.
        itemList.clear()
        itemList.addAll(taskItemData)
        findViewById<RecyclerView>(R.id.itemListRecycler).layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        taskItemsListAdapter = TaskItemsListAdapter(mContext, itemList)
        findViewById<RecyclerView>(R.id.itemListRecycler).adapter = taskItemsListAdapter
        taskItemsListAdapter.setOnItemClickListener(object : TaskItemsListAdapter.ItemClickListener {
            // Flips the status between "1" and "0"; any other value, such as an empty one, becomes
            // "1". The whole list is then saved, not just this item.
            override fun onComplete(pos: Int) {
                if (itemList[pos].itemStatus == "1") {
                    itemList[pos].itemStatus = "0"
                } else {
                    itemList[pos].itemStatus = "1"
                }
                taskItemsListAdapter.notifyDataSetChanged()
                updateItemsInDb()
            }

            override fun onDelete(pos: Int) {
                showDeleteDialog(pos)
            }
        })

    }

    private fun showDeleteDialog(pos: Int) {
        // pos is captured when the dialog opens and is removed only if the user confirms.
        val twoButtonDialog = TwoButtonDialog(mContext, getString(R.string.deleteConfirmation), "Are you sure to delete " + itemList[pos].itemName + " ?")
        twoButtonDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                itemList.removeAt(pos)
                taskItemsListAdapter.notifyDataSetChanged()
                updateItemsInDb()
            }
        })
        twoButtonDialog.showDialog()
    }

    private fun showTaskDeleteDialog() {
        val twoButtonDialog = TwoButtonDialog(mContext, getString(R.string.deleteConfirmation), "Are you sure to delete " + taskData.taskDescription + " ?")
        twoButtonDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                deleteTaskInDb()
            }
        })
        twoButtonDialog.showDialog()
    }

    private fun updateItemsInDb(): Unit {
        object : AsyncTask<Void, Void, Void>() {
            // The whole current list is written as the task's JSON here, on the main thread,
            // replacing what was stored; the full task row is then updated in the background.
            override fun onPreExecute() {
                val gson = Gson()
                val data = gson.toJson(itemList)
                taskData.taskData = data
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // Writes the whole row, including the JSON that onPreExecute just placed in
                // taskData.
                DatabaseClient.getInstance(mContext).appDatabase.taskDao().updateTask(taskData)
                return null
            }
        }.execute()
    }

    /**
     * The row is deleted on a background thread, and finish runs in onPostExecute only after the
     * delete has returned.
     */
    private fun deleteTaskInDb(): Unit {
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                DatabaseClient.getInstance(mContext).appDatabase.taskDao().deleteTask(taskData)
                return null
            }

            override fun onPostExecute(result: Void?) {
                finish()
            }
        }.execute()
    }

    private fun setToolBar(): Unit {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        setTitle(taskData.taskTitle)
    }

    /**
     * Opens the edit dialog on the current task. When onTaskAdd fires, the returned task replaces
     * taskData, and setData redraws the screen and re-parses its items before the dialog is
     * dismissed.
     */
    private fun editTaskDialog() {
        val editTaskDialog = ShopAndDailyEditFragmentDialog.getInstance(taskData)
        editTaskDialog.setOnClick(object : ShopAndDailyEditFragmentDialog.ClickListener {
            override fun onTaskAdd(taskData: TaskDetails) {
                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                this@DailyAndShopDetailsActivity.taskData = taskData
                setData()
                editTaskDialog.dismiss()
            }

        })
        editTaskDialog.show(supportFragmentManager.beginTransaction(), "filterDialog")
    }
}
