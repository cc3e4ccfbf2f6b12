/*
 * Shows the month budgets received through the launching Intent and keeps them in step with the
 * server. budgetItemList is the one ArrayList the adapter reads, so every change is made in place
 * and followed by refreshList. A bell or tick tap first changes a flag on the item and cancels any
 * reminder job tagged month_id. It then posts the new flag: onSuccess redraws the rows, and
 * onError reloads every budget from the server. A row tap opens the expense screen, and a
 * RESULT_OK from it triggers the same reload.
 */
package com.lornetec.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.lornetec.R
import com.lornetec.adapters.BudgetListAdapter
import com.lornetec.databinding.ActivityBudgetListBinding
import com.lornetec.fragments.NotifySetupBudgetDialog
import com.lornetec.models.MeetingDonePost
import com.lornetec.models.MeetingNotiPost
import com.lornetec.models.bill.BudgetPostData
import com.lornetec.models.bill.budgetList.BudgetDataItem
import com.lornetec.models.bill.budgetList.BudgetResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.AppUtils

/**
 * The month budgets passed in from Home. A row opens its expenses; the bell sets or clears a
 * reminder and the tick marks the budget done, each change also sent to the server.
 */
class BudgetListActivity : BaseActivity(), ApiCallListener {

    private lateinit var binding: ActivityBudgetListBinding
    private lateinit var mContext: Context
    /**
     * The adapter holds this same instance, so the list is cleared and refilled rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private var budgetItemList: ArrayList<BudgetDataItem> = ArrayList()
    private lateinit var budgetListAdapter: BudgetListAdapter
    private lateinit var jobDispatcher: FirebaseJobDispatcher

    companion object {
        /**
         * Puts the list under TASK_DATA as parcelables, the key onCreate reads it back from.
         */
        fun getBudgetListIntent(context: Context, budgetItemList: ArrayList<BudgetDataItem>): Intent {
            val intent = Intent(context, BudgetListActivity::class.java)
            intent.putParcelableArrayListExtra(AppConstants.INTENT_KEY.TASK_DATA, budgetItemList)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_budget_list)
        mContext = this
        jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(mContext))

        val list = intent.getParcelableArrayListExtra<BudgetDataItem>(AppConstants.INTENT_KEY.TASK_DATA)
        // With no extra the list stays empty, and the first refreshList then shows the noTasks
        // view.
        if (list != null)
            budgetItemList.addAll(list)

        setToolBar()
        setBudgetList()
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        setTitle(getString(R.string.bill))
    }

    private fun setBudgetList() {
        binding.rvTaskList.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        budgetListAdapter = BudgetListAdapter(mContext, budgetItemList) { pos ->
            // RESULT_OK comes back when something was deleted there; onActivityResult reloads.
            startActivityForResult(
                ExpenseDetailsActivity.getExpenseDetailsIntent(mContext, budgetItemList[pos]),
                AppConstants.REQUEST_CODE.GET_ALL_BUDGETS
            )
        }
        budgetListAdapter.setItemClickListener(object : BudgetListAdapter.ItemClickListener {
            override fun onBellIconClick(pos: Int) {
                val budget = budgetItemList[pos]
                // A set reminder is cleared at once, while an unset one is only set after the user
                // confirms in the dialog opened by setupNotification.
                if (budget.notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
                    budget.notifyStatus = 0
                    // Same tag NotifySetupBudgetDialog schedules the job under.
                    jobDispatcher.cancel("${budget.budgetMonth}_${budget.id}")
                    updateNotifyStatus(budget)
                } else {
                    setupNotification(pos)
                }
            }

            override fun onTickIconClick(pos: Int) {
                val budget = budgetItemList[pos]
                // A status other than TASK_FINISHED becomes TASK_FINISHED and its reminder job is
                // dropped; TASK_FINISHED goes back to 0, and no job is scheduled again.
                var status = 0
                if (budget.taskStatus != AppConstants.DATA.TASK_FINISHED) {
                    status = AppConstants.DATA.TASK_FINISHED
                    jobDispatcher.cancel("${budget.budgetMonth}_${budget.id}")
                }
                budget.taskStatus = status
                updateTaskStatus(budget)
            }
        })
        binding.rvTaskList.adapter = budgetListAdapter
        // Draws the rows from the Intent before any server call and sets the noTasks view.
        refreshList()
    }

    private fun refreshList() {
        budgetListAdapter.notifyDataSetChanged()
        if (budgetItemList.isEmpty()) {
            binding.noTasks.visibility = View.VISIBLE
        } else {
            binding.noTasks.visibility = View.GONE
        }
    }

    private fun setupNotification(pos: Int) {
        // The dialog receives the item itself, and only its onTaskAdd callback changes the item
        // here: it marks it TASK_NOTIFY, posts that flag and closes the dialog.
        val notiDialog = NotifySetupBudgetDialog.getInstance(budgetItemList[pos])
        notiDialog.setOnClick(object : NotifySetupBudgetDialog.ClickListener {
            override fun onTaskAdd() {
                budgetItemList[pos].notifyStatus = AppConstants.DATA.TASK_NOTIFY
                updateNotifyStatus(budgetItemList[pos])
                notiDialog.dismiss()
            }
        })
        notiDialog.show(supportFragmentManager, "setUpNoti")
    }

    /**
     * Fetches all budgets for the email kept in AppPrefs; the reply comes back to onSuccess under
     * GET_ALL_BUDGETS.
     */
    private fun getBudgetList() {
        showProgress()
        val budgetPostData = BudgetPostData()
        budgetPostData.email = AppPrefs.getEmail(mContext)
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().getAllBudgets(budgetPostData), this,
            AppConstants.REQUEST_CODE.GET_ALL_BUDGETS
        )
    }

    /**
     * Sends the item's notifyStatus as text under the BILL category, for example "0" right after
     * the bell cleared it.
     */
    private fun updateNotifyStatus(budget: BudgetDataItem) {
        showProgress()
        val notiPost = MeetingNotiPost()
        notiPost.taskCategory = AppConstants.TASK_TYPE.BILL.toString()
        notiPost.taskId = budget.id
        notiPost.notiFlag = budget.notifyStatus.toString()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().updateNotiStatus(notiPost), this,
            AppConstants.REQUEST_CODE.NOTIFY_STATUS
        )
    }

    /**
     * Same shape as updateNotifyStatus, but it sends taskStatus under TASK_STATUS, after the tick
     * has already set it on the item.
     */
    private fun updateTaskStatus(budget: BudgetDataItem) {
        showProgress()
        val donePost = MeetingDonePost()
        donePost.taskCategory = AppConstants.TASK_TYPE.BILL.toString()
        donePost.taskId = budget.id
        donePost.taskFlag = budget.taskStatus.toString()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().updateTaskStatus(donePost), this,
            AppConstants.REQUEST_CODE.TASK_STATUS
        )
    }

    /**
     * Runs for every request code. Only GET_ALL_BUDGETS carries a list to read; a reply to
     * NOTIFY_STATUS or TASK_STATUS falls through to refreshList, which redraws the flag that was
     * changed before sending.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            if (requestCode == AppConstants.REQUEST_CODE.GET_ALL_BUDGETS) {
                val budgetResponse = RetrofitApiCall.getPayload(BudgetResponse::class.java, response)
                // As on Home, a missing list leaves the shown budgets as they are.
                if (budgetResponse.budgetData != null) {
                    budgetItemList.clear()
                    budgetItemList.addAll(budgetResponse.budgetData!!)
                }
            }
        } catch (e: Exception) {
            // An exception while reading the reply is logged, and the list is still redrawn below.
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
        refreshList()
    }

    override fun onError(response: String, requestCode: Int) {
        hideProgress()
        // The flag was changed here before it was sent; reload to show what the server holds.
        if (requestCode == AppConstants.REQUEST_CODE.NOTIFY_STATUS ||
            requestCode == AppConstants.REQUEST_CODE.TASK_STATUS
        ) {
            getBudgetList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GET_ALL_BUDGETS is both the request code of the expense screen and that of the network
        // call; the two arrive through different callbacks, so they don't mix.
        if (requestCode == AppConstants.REQUEST_CODE.GET_ALL_BUDGETS && resultCode == Activity.RESULT_OK) {
            getBudgetList()
        }
    }
}
