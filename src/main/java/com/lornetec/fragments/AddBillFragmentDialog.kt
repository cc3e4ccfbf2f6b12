/*
 * Shows a bottom sheet that collects a bill description, amount and late fee, then posts them as
 * an expense. The budget id, bill type and pay-by date come from the arguments, and the user's
 * email comes from stored preferences. getInstance packs the arguments and onCreate reads them
 * back; the add button runs validateInput and then addExpense, which shows a spinner and sends the
 * request with this dialog as the callback. onSuccess tells the ClickListener and closes the
 * sheet, while onError only hides the spinner. The caller must call setOnClick before a response
 * can arrive.
 */
package com.lornetec.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.databinding.FragmentAddBillDialogBinding
import com.lornetec.models.bill.addBill.ExpensePostData
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

class AddBillFragmentDialog : BottomSheetDialogFragment(), ApiCallListener {
    private var mContext: Context? = null
    private lateinit var binding: FragmentAddBillDialogBinding
    private var pd: ProgressDialog? = null
    private lateinit var billDateTime: String
    private lateinit var budgetId: String
    private lateinit var billType: String
    private lateinit var clickListener: ClickListener

    companion object{
        /**
         * The values travel as fragment arguments, so they are restored if the fragment is
         * recreated; onCreate reads them back under the same keys.
         */
        fun getInstance(budgetId: String, billType: String,billDateTime: String): AddBillFragmentDialog {

            val args = Bundle()
            args.putString(AppConstants.INTENT_KEY.DATE_TIME, billDateTime)
            args.putString(AppConstants.INTENT_KEY.BUDGET_ID, budgetId)
            args.putString(AppConstants.INTENT_KEY.BILL_TYPE, billType)
            val fragment = AddBillFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, because the dialog is built after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (arguments != null) {
            // A missing key yields an empty string, not null.
            billDateTime = arguments!!.getString(AppConstants.INTENT_KEY.DATE_TIME, "")
            budgetId = arguments!!.getString(AppConstants.INTENT_KEY.BUDGET_ID, "")
            billType = arguments!!.getString(AppConstants.INTENT_KEY.BILL_TYPE, "")
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and taps outside are ignored, so only the close button or a successful save
        // closes the sheet.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_bill_dialog, container, false)

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.addTask.setOnClickListener {
            // Both fields are checked before the request is sent, so a blank title or amount stops
            // it.
            if (validateInput())
                addExpense()
        }
        return binding.root
    }

    private fun addExpense() {
        showProgress()
        var data = ExpensePostData()
        data.email = AppPrefs.getEmail(mContext!!)
        data.budgetId = budgetId
        data.payBy = billDateTime
        // payBy takes the date-time argument. The late fee is sent trimmed but is never validated,
        // so it may be empty.
        data.billType = billType
        data.billDescription = binding.title.text.toString().trim()
        data.billAmount = binding.amount.text.toString().trim()
        data.lateFee = binding.lateFee.text.toString().trim()
        // The response comes back to onSuccess or onError on this dialog, tagged with
        // ADD_EXPENSES.
        RetrofitApiCall.hitApi(ApiClient.getApiInterFace().addExpense(data), this, AppConstants.REQUEST_CODE.ADD_EXPENSES)
    }

    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            // The listener runs before dismiss. If the listener throws, for example because the
            // lateinit field was never set, the exception is logged and the sheet stays open.
            clickListener.onTaskAdd()
            dismiss()
        } catch (e: Exception) {
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
    }

    override fun onError(response: String, requestCode: Int) {
        // The sheet stays open with its inputs, so the user can tap add again.
        hideProgress()
    }

    /**
     * Every blank field gets its own error, rather than stopping at the first one; the method
     * returns false if any field is blank.
     */
    private fun validateInput(): Boolean {
        var isValidate = true
        // The trimmed text is tested, as it is sent.
        if (binding.title.text.toString().trim().length == 0) {
            binding.title.error = getString(R.string.thisFieldIsRequired)
            isValidate = false
        }
        if (binding.amount.text.toString().trim().length == 0) {
            binding.amount.error = getString(R.string.thisFieldIsRequired)
            isValidate = false
        }
        return isValidate
    }

    fun setOnClick(clickListener: ClickListener){
        this.clickListener = clickListener
    }

    protected fun showProgress() {
        // Any earlier spinner is closed first, so repeated calls never stack dialogs.
        hideProgress()
        pd = ProgressDialog(mContext, R.style.TransparentProgressDialog)
        pd?.setMessage("")
        pd?.setTitle(null)
        pd?.show()
        pd?.setProgressStyle(R.style.TransparentProgressDialog)
        val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        // The custom layout replaces the default content after show. Making it non-cancelable
        // keeps the user from interrupting the request.
        pd?.setContentView(view)
        pd?.setCancelable(false)
        pd?.isIndeterminate = true
    }

    protected fun hideProgress() {
        pd?.dismiss()
    }

    interface ClickListener {
        fun onTaskAdd()
    }
}
