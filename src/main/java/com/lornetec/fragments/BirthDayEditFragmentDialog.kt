/*
 * Shows a bottom sheet for editing an existing task's description and date-time, then saves it and
 * hands the updated task to a listener. getInstance puts the task into the arguments, and onCreate
 * reads it back and loads its timestamp into calendar. calendar is the shared working value: the
 * pickers are seeded from it, onDateSet and onTimeSet write to it, and the save copies it into the
 * task. Saving checks the input first, then runs an AsyncTask that fills the task from the views,
 * updates it in the database in the background and calls the listener. setOnClick must be called
 * before the user saves.
 */
package com.lornetec.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.FragmentEditBirthdayTaskDialogBinding
import com.lornetec.network.AppConstants

import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.DateUtils

class BirthDayEditFragmentDialog : BottomSheetDialogFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private var mContext: Context? = null
    private lateinit var binding: FragmentEditBirthdayTaskDialogBinding
    private var isTimeRequired: Boolean = false
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var timePickerDialog: TimePickerDialog
    private lateinit var calendar: Calendar
    private lateinit var taskData: TaskDetails

    private lateinit var clickListener: ClickListener

    companion object {
        /**
         * The task travels as a Serializable in the arguments Bundle, which the framework keeps
         * when it recreates the fragment, so onCreate can always read it back from there.
         */
        fun getInstance(taskData: TaskDetails): BirthDayEditFragmentDialog {
            val bundle = Bundle().apply {
                putSerializable(AppConstants.INTENT_KEY.TASK_DATA, taskData)
            }
            val fragment = BirthDayEditFragmentDialog().apply {
                arguments = bundle
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        calendar = Calendar.getInstance(Locale.ENGLISH)

        arguments?.let {
            taskData = it.getSerializable(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
            // taskDateTime holds epoch milliseconds and must be non-null here, because the !!
            // operator throws otherwise.
            calendar.time = Date(taskData.taskDateTime!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // disable back press and outside-touch dismissal
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_birthday_task_dialog,
            container, false
        )
        // These calls read calendar, which onCreate has already filled, and they need binding, so
        // they must stay after the inflate.
        setData()
        setDatePicker()
        setTimePicker()
        setClickListeners()
        return binding.root
    }

    private fun setData() {
        binding.dateTime.text = DateUtils.formatDate(
            "dd MMM yyyy",
            calendar.time
        )
        binding.etTaskDescription.setText(taskData.taskDescription)
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            this.dismiss()
        }

        binding.addTask.setOnClickListener {
            if (validateInput()) {
                addTask()
            }
        }

        binding.dateTime.setOnClickListener {
            datePickerDialog.show()
        }
    }

    private fun addTask() {
        class addTaskToDb : AsyncTask<Void, Void, Void>() {

            // The views and the task are read and changed on the main thread.
            override fun onPreExecute() {
                taskData.taskDescription = binding.etTaskDescription.text.toString().trim()
                taskData.taskDateTime = calendar.timeInMillis
            }

            /**
             * The view values were copied into taskData in onPreExecute, so this background step
             * touches only the database.
             */
            override fun doInBackground(vararg p0: Void?): Void? {
                DatabaseClient.getInstance(mContext!!).appDatabase
                    .taskDao().updateTask(taskData)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                // onPostExecute runs on the main thread. clickListener is lateinit, so this throws
                // UninitializedPropertyAccessException if setOnClick was never called.
                clickListener.onTaskAdd(taskData)
            }
        }
        addTaskToDb().execute()
    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private fun setDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects. For example, March
        // is 2.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        datePickerDialog = DatePickerDialog(mContext!!, this, year, month, day)
        // The minimum date is the current moment, so days before today cannot be picked.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().time.time
    }

    private fun setTimePicker() {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // The false argument gives a 12-hour clock, which matches the "hh:mm a" pattern used in
        // onTimeSet.
        timePickerDialog = TimePickerDialog(
            mContext!!, this, hour, min, false
        )
    }

    /**
     * The month arrives zero-based and is stored as given. The label's error is cleared, and the
     * time picker opens next, so picking a date always leads on to picking a time.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        binding.dateTime.text = DateUtils.formatDate(
            "dd MMM yyyy",
            calendar.time
        )
        binding.dateTime.error = null
        timePickerDialog.show()
    }

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, min: Int) {
        // Only the hour and minute change, so seconds and milliseconds keep their earlier values.
        // For example, hour 19 with minute 30 shows as 07:30 PM.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, min)
        binding.dateTime.text = DateUtils.formatDate(
            "dd MMM yyyy hh:mm a",
            calendar.time
        )
    }

    interface ClickListener {
        fun onTaskAdd(taskData: TaskDetails)
    }

    /**
     * Every check runs without stopping early, so all missing fields are flagged in one pass. A
     * checkedRadioButtonId of -1 means no task type is selected.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        if (binding.taskTypeGrp.checkedRadioButtonId == -1) {
            Toast.makeText(mContext, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
            isValid = false
        }

        if (binding.etTaskDescription.text.toString().isEmpty()) {
            binding.etTaskDescription.error = getString(R.string.thisFieldIsRequired)
            isValid = false
        }

        if (binding.dateTime.text.toString().isEmpty()) {
            binding.dateTime.error = getString(R.string.thisFieldIsRequired)
            isValid = false
        }

        return isValid
    }
}
