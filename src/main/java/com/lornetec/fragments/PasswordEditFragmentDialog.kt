package com.lornetec.fragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.FragmentEditPasswordTaskDialogBinding
import com.lornetec.models.PasswordDetails
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall

import org.json.JSONObject

/**
 * PasswordEditFragmentDialog.kt
 * <p>
 * This dialog will show option to update data for existing Password task and can edit data anytime
 **/
class PasswordEditFragmentDialog : BottomSheetDialogFragment() {

    private lateinit var taskData: TaskDetails     // TaskDetails object for Password type task
    private var mContext: Context? = null
    private lateinit var binding: FragmentEditPasswordTaskDialogBinding
    private lateinit var clickListener: ClickListener

    /**
     * ClickListener
     * Callback when Add button clicked on popup
     */
    interface ClickListener {
        fun onTaskAdd(taskData: TaskDetails)        // call back when update task data done
    }

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        this.mContext = mContext
    }

    /**
     * Following method used to get fragment object with passed object which want to show on popup for edit details
     *
     * @param taskData object which want to show on popup for edit
     */
    companion object {
        fun getInstance(taskData: TaskDetails): PasswordEditFragmentDialog {
            val args = Bundle()
            args.putSerializable(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            val fragment = PasswordEditFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            taskData = arguments!!.getSerializable(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
        }
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_password_task_dialog, container, false)
        setData()
        setClickListeners()
        return binding.root
    }

    // Following method used to set previous data to popup fields
    private fun setData() {
        val passwordTypes = resources.getStringArray(R.array.passwordType)
        val passwordDetails =
            RetrofitApiCall.getPayload(PasswordDetails::class.java, taskData.taskData!!)
        binding.spnType.setSelection(passwordTypes.indexOf(taskData.taskDescription), true)
        binding.etPassword.setText(passwordDetails.password)
        binding.etAccountName.setText(passwordDetails.accountName)
    }

    // Following method used to register all on click listeners
    private fun setClickListeners() {
        binding.close.setOnClickListener { dismiss() }  // to close popup
        binding.addTask.setOnClickListener {
            if (validateInput())        // to validate inputs
                addTask()
        }
    }

    // Database operation to update task in database
    private fun addTask() {
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                taskData.taskDescription = binding.spnType.selectedItem.toString()
                try {
                    val passwordData = JSONObject()
                    passwordData.put("accountName", binding.etAccountName.text.toString().trim())
                    passwordData.put("password", binding.etPassword.text.toString().trim())
                    taskData.taskData = passwordData.toString()
                } catch (ignore: Exception) {
                }
                DatabaseClient.getInstance(mContext!!).appDatabase
                    .taskDao()
                    .updateTask(taskData)
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                clickListener.onTaskAdd(taskData)
            }
        }.execute()
    }

    // Following method used to set listener
    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    // Following method used to validate inputs
    private fun validateInput(): Boolean {
        var flag = true
        if (binding.taskTypeGrp.checkedRadioButtonId == -1) {
            Toast.makeText(mContext, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
            flag = false
        }
        if (binding.etPassword.text.toString().isEmpty()) {
            binding.etPassword.error = getString(R.string.thisFieldIsRequired)
            flag = false
        }
        if (binding.etAccountName.text.toString().isEmpty()) {
            binding.etAccountName.error = getString(R.string.thisFieldIsRequired)
            flag = false
        }
        if (binding.spnType.selectedItemPosition <= 0) {
            binding.spnError.error = getString(R.string.thisFieldIsRequired)
            flag = false
        }
        return flag
    }
}
