/*
 * Shows one monthly budget and its expenses, and lets the user delete a single expense or, once no
 * expenses remain, the whole budget. onCreate reads the budget from the intent, fills the header
 * and then requests the expense list. Each request reports back through onSuccess or onError, told
 * apart by its request code. A deleted expense triggers a fresh list fetch, which recomputes the
 * total and whether the delete menu item is shown. isDeleted decides the result returned when the
 * screen closes.
 */
package com.lornetec.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import com.lornetec.R
import com.lornetec.adapters.ExpenseDetailsAdapter
import com.lornetec.models.DeleteBill
import com.lornetec.models.bill.addBill.ExpensePostData
import com.lornetec.models.bill.billDetails.ExpenseResponse
import com.lornetec.models.bill.billDetails.ResponseItem
import com.lornetec.models.bill.budgetList.BudgetDataItem
import com.lornetec.models.bill.delete.ExpenseDeleteResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppUtils
import com.lornetec.utils.TwoButtonDialog

import kotlinx.android.synthetic.main.activity_expense_details.*

import unnamed.DateUtils

class ExpenseDetailsActivity : BaseActivity(), ApiCallListener {

    private lateinit var mContext: Context
    /**
     * Set after any successful delete on this screen and never cleared, so onBackPressed returns
     * RESULT_OK once anything was removed.
     */
    private var isDeleted = false
    /**
     * One list instance is shared with every adapter that setExpenseList builds, so it is cleared
     * and refilled in place rather than reassigned.
     */
    private var expenseList = ArrayList<ResponseItem>()
    private lateinit var expenseDetailsAdapter: ExpenseDetailsAdapter
    private lateinit var budgetData: BudgetDataItem
    private lateinit var menuItem: MenuItem
    /**
     * Starts false, so the delete menu item stays hidden until a fetch leaves the list empty.
     */
    private var noExpenses = false

    companion object {
        /**
         * Screens must be started with this intent, because onCreate force-unwraps the extra and
         * throws if it is absent.
         */
        fun getExpenseDetailsIntent(context: Context, budgetData: BudgetDataItem): Intent {
            val intent = Intent(context, ExpenseDetailsActivity::class.java)
            intent.putExtra(AppConstants.INTENT_KEY.TASK_DATA, budgetData)
            return intent
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_details)
        mContext = this
        ButterKnife.bind(this)

        // Must run before setData and getExpenseDetails, which both read this lateinit field.
        budgetData = intent.getParcelableExtra(AppConstants.INTENT_KEY.TASK_DATA)!!

        setToolBar()
        setData()
        getExpenseDetails(true)


    }

    @SuppressLint("SetTextI18n")
    private fun setData() {

        taskDate.text =
                DateUtils.getDateFromMMYYYY(budgetData.budgetMonth!!, "MMMM yyyy")
        budget.setText(budgetData.budgetAmount)

        // An absent or non-numeric amount stays 0.0 instead of stopping the screen.
        var budgetAmount = 0.0
        try {
            budgetAmount = budgetData.budgetAmount!!.toDouble()
        } catch (e: Exception) {

        }

        var balanceAmount = 0.0
        try {
            balanceAmount = budgetData.balanceAmount!!.toDouble()
        } catch (e: Exception) {

        }

        // The spent amount is the gap between budget and balance, e.g. budget 500 and balance 320
        // give 180.0, and abs keeps it positive if the balance exceeds the budget. It is
        // overwritten when the list loads.
        totalExpense.text = Math.abs(balanceAmount - budgetAmount).toString()


    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)


        setTitle(getString(R.string.expenseDetails))
    }


    private fun getExpenseDetails(showProg: Boolean) {

        // Rebuilds the adapter and its delete listener on every fetch, each time around the same
        // expenseList.
        setExpenseList()

        // Refreshes after a delete pass false because the progress shown by the delete call is
        // still up until the list arrives.
        if (showProg)
            showProgress()

        val data = ExpensePostData()
        data.budgetId = budgetData.id
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().getExpense(data), this,
            AppConstants.REQUEST_CODE.GET_EXPENSES
        )

    }

    private fun deleteExpense(expenseId: String) {

        showProgress()

        val data = DeleteBill()
        data.expenseId = expenseId
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().deleteExpense(data), this,
            AppConstants.REQUEST_CODE.DELETE_EXPENSE
        )


    }

    private fun deleteBudget() {

        showProgress()

        val data = DeleteBill()
        // Only budgetId is set here, while deleteExpense sets only expenseId on the same model
        // type.
        data.budgetId = budgetData.id
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().deleteBudget(data), this,
            AppConstants.REQUEST_CODE.DELETE_BUDGET
        )


    }

    /**
     * Populates expense list
     */
    private fun setExpenseList() {

        rvExpense.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        expenseDetailsAdapter = ExpenseDetailsAdapter(mContext, expenseList)
        rvExpense.adapter = expenseDetailsAdapter

        expenseDetailsAdapter.setOnDataDeleteListener(object : ExpenseDetailsAdapter.DataDeleteListener{
            override fun onItemDelete(pos: Int) {
                // The adapter position is passed on so the expense id can be looked up once the
                // user confirms.
                showTaskDeleteDialog(pos, AppConstants.REQUEST_CODE.DELETE_EXPENSE)
            }

        })
    }

    private fun showTaskDeleteDialog(pos: Int, deleteType: Int) {

        val dialog = TwoButtonDialog(
            mContext,
            getString(R.string.deleteConfirmation),
             "Are you sure to delete ?"
        )

        dialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {

                // Budget deletion ignores pos. Expense deletion reads the id from expenseList at
                // confirm time, so that position must still exist in the list.
                if(deleteType == AppConstants.REQUEST_CODE.DELETE_BUDGET)
                    deleteBudget()
                else
                    deleteExpense(expenseList[pos].id!!)

            }
        })
        dialog.showDialog()

    }


    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: String, requestCode: Int) {

        try {

            // Closes the screen through onBackPressed, which returns RESULT_OK because isDeleted
            // was just set.
            if(requestCode == AppConstants.REQUEST_CODE.DELETE_BUDGET){
                hideProgress()
                isDeleted = true
                showToast(getString(R.string.budgetDeleted))
                onBackPressed()
            }
            else
            if(requestCode == AppConstants.REQUEST_CODE.DELETE_EXPENSE) {

                // Whether or not this response parses, the list is fetched again and isDeleted is
                // set. The fetched list then replaces the parsed total through
                // calculateTotalExpense.
                try {
                    val res = RetrofitApiCall.getPayload(ExpenseDeleteResponse::class.java, response)
                    totalExpense.text = res.response!!.totalPaidAmount.toString()
                    getExpenseDetails(false)
                    isDeleted = true
                }
                catch (e: Exception) {
                    getExpenseDetails(false)
                    isDeleted = true
                }

            }
            else
            if (requestCode == AppConstants.REQUEST_CODE.GET_EXPENSES) {
                hideProgress()
                val res = RetrofitApiCall.getPayload(ExpenseResponse::class.java, response)
                // Clearing and refilling keeps the adapter's list reference valid. A null response
                // throws here and lands in the catch below.
                expenseList.clear()
                expenseList.addAll(res.response!!)
                expenseDetailsAdapter.notifyDataSetChanged()
                calculateTotalExpense()
            }




        } catch (e: Exception) {
            hideProgress()
            AppLogger.e("OnSuccess Exception", e.message.toString())

            // A failed list parse shows an empty list, which also makes the budget delete item
            // visible.
            if (requestCode == AppConstants.REQUEST_CODE.GET_EXPENSES) {
                expenseList.clear()
                expenseDetailsAdapter.notifyDataSetChanged()
                calculateTotalExpense()
            }


        }
    }

    private fun calculateTotalExpense() {

        var totalExpenseVar = 0.0

        // For example, paid amounts "120", null and "30.5" sum to 150.5, with the null counted as
        // 0.
        for(data in expenseList){

            var amount = 0.0
            try {
                amount = data.paidAmount!!.toDouble()
            }
            catch (e: Exception){

            }

            totalExpenseVar += amount

        }

        totalExpense.text = totalExpenseVar.toString()

        // The list may come before the menu is built: the menu reads noExpenses when it is.
        noExpenses = expenseList.isEmpty()
        invalidateOptionsMenu()

    }

    /**
     * Only the progress indicator is cleared. The list and the total keep their previous values.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }

    override fun onBackPressed() {
        // The result reports whether anything was deleted before the screen closed.
        if (isDeleted)
            setResult(Activity.RESULT_OK)
        else
            setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)

        menuItem = menu!!.findItem(R.id.delete)
        menuItem.isVisible = noExpenses

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.delete -> {
                // Position 0 is only a placeholder, because the budget path of
                // showTaskDeleteDialog does not read it.
                showTaskDeleteDialog(0, AppConstants.REQUEST_CODE.DELETE_BUDGET)

            }
        }
        return super.onOptionsItemSelected(item)
    }

}
