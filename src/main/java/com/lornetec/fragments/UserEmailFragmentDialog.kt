/*
 * Shows a bottom sheet listing email items, reports the tapped email to a caller-supplied
 * listener, then closes itself. getInstance stores the list in the fragment arguments; onCreate
 * reads it back under the same key, and onCreateView builds the adapter over it. setOnClick must
 * be called before any row is tapped, because the listener is lateinit.
 */
package com.lornetec.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.adapters.EmailAdapter
import com.lornetec.databinding.FragmentUserEmailDialogBinding
import com.lornetec.models.userEmails.EmailItem
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils

class UserEmailFragmentDialog : BottomSheetDialogFragment() {

    private var mContext: Context? = null
    private lateinit var binding: FragmentUserEmailDialogBinding
    private lateinit var emailAdapter: EmailAdapter
    private lateinit var emailItemList: ArrayList<EmailItem>
    private lateinit var clickListener: ClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is set here, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            // When arguments exist, the list must be stored under this key; the !! throws
            // otherwise.
            emailItemList = arguments!!.getParcelableArrayList(AppConstants.INTENT_KEY.TASK_DATA)!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attached context is kept for building the layout manager and adapter in
        // onCreateView.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_email_dialog, container, false
        )

        binding.emailListRecycler.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        // The lambda receives the tapped row position, so emailItemList[it] is that row's item;
        // its email must be non-null.
        emailAdapter = EmailAdapter(mContext, emailItemList) {
            clickListener.onEmailClick(emailItemList[it].email!!)
            dismiss()
        }
        binding.emailListRecycler.adapter = emailAdapter
        return binding.root
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /** Click Listener **/
    interface ClickListener {
        fun onEmailClick(emailId: String)
    }

    companion object {

        //to run this dialog fragment
        fun getInstance(emailItemList: ArrayList<EmailItem>): UserEmailFragmentDialog {
            val bundle = Bundle()
            // The key must match the one onCreate reads.
            bundle.putParcelableArrayList(AppConstants.INTENT_KEY.TASK_DATA, emailItemList)
            val userEmailFragmentDialog = UserEmailFragmentDialog()
            userEmailFragmentDialog.arguments = bundle
            return userEmailFragmentDialog
        }
    }
}
