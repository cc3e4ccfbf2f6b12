/*
 * Shows a bottom sheet for editing a stored daily-program or shopping task: its description, its
 * item list, and its date and time. getInstance puts the TaskDetails into the arguments. onCreate
 * reads it back and seeds the shared Calendar from the task's stored time, and onCreateView then
 * fills the views and wires the pickers and buttons. Items are parsed from the task's JSON and can
 * be added through a small input dialog. On a valid save, the items, description and calendar time
 * are written back on an AsyncTask, and the updated task is passed to the ClickListener given
 * through setOnClick.
 */
package com.lornetec.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.AddItemDialogViewBinding
import com.lornetec.databinding.FragmentEditShopDailyTaskDialogBinding
import com.lornetec.models.ItemDetails
import com.lornetec.network.AppConstants

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.DateUtils

/**
 * this fragment is for editing list (daily program,shopping) task type by user
 */
class ShopAndDailyEditFragmentDialog : BottomSheetDialogFragment(), DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {
    private lateinit var binding: FragmentEditShopDailyTaskDialogBinding
    private lateinit var clickListener: ClickListener
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var timePickerDialog: TimePickerDialog
    private var isTimeRequired = false
    /**
     * The date and time being edited, shared by both pickers. onDateSet changes the day fields,
     * onTimeSet changes the hour and minute, and addTask saves its milliseconds.
     */
    private lateinit var calendar: Calendar
    private lateinit var items: ArrayList<ItemDetails>
    private lateinit var taskData: TaskDetails
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the pickers, the Toast and the database client. It is set here, before
        // onCreateView builds the pickers with it.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        calendar = Calendar.getInstance(Locale.ENGLISH)
        // The fragment is meant to be made through getInstance, because setData and addTask read
        // taskData unconditionally.
        if (arguments != null) {
            taskData = arguments!!.getSerializable(AppConstants.INTENT_KEY.TASK_DATA) as TaskDetails
            // The stored time is read as epoch milliseconds, and a null value throws here.
            calendar.time = Date(taskData.taskDateTime!!)
        }
    }

    /**
     * @return new instance of this fragment
     */
    companion object {
        fun getInstance(taskData: TaskDetails): ShopAndDailyEditFragmentDialog {
            val args = Bundle()
            args.putSerializable(AppConstants.INTENT_KEY.TASK_DATA,taskData)
            val fragment = ShopAndDailyEditFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside or pressing back does not dismiss the sheet; the close button calls
        // dismiss instead.
        isCancelable=false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_shop_daily_task_dialog, container, false)
        // setData runs first so that items exist before any item is added. The pickers are then
        // built from the calendar already seeded in onCreate.
        setData()
        setDatePicker()
        setTimePicker()
        setClickListeners()
        return binding.root
    }
    private fun setData() {
        val gson = Gson()
        // The task's item list is stored as a JSON array, and the TypeToken keeps the element type
        // so each entry becomes an ItemDetails.
        items = gson.fromJson(taskData.taskData, object : TypeToken<ArrayList<ItemDetails>>(){}.type)
        binding.dateTime.setText(DateUtils.formatDate("dd MMM yyyy",calendar.time))
        binding.rbTaskType.text = taskData.taskTitle
        binding.etTaskDescription.setText(taskData.taskDescription)
        // Task types other than these two leave the colour strip unchanged.
        when (taskData.taskType) {
            AppConstants.TASK_TYPE.DAILY_PROGRAM->binding.taskColor.setBackgroundColor(resources.getColor(R.color.colorPersonal))
            AppConstants.TASK_TYPE.SHOPPING->binding.taskColor.setBackgroundColor(resources.getColor(R.color.colorShopping))
        }
        setItems()
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener { dismiss() }
        binding.addTask.setOnClickListener {
            if (validateInput()) {
                addTask()
            }
        }
        // Only the date picker opens here; onDateSet chains the time picker after it.
        binding.dateTime.setOnClickListener {

                datePickerDialog.show()


        }

        binding.addItem.setOnClickListener {
            showItemInputDialog()
        }
    }



    private fun showItemInputDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!)
        val dialogBinding: AddItemDialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context!!), R.layout.add_item_dialog_view, null, false)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)

        val alertDialog = builder.create()

        dialogBinding.txtcancel.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.txtOk.setOnClickListener {
            if (dialogBinding.itemName.text.toString().isNotEmpty()){
                val itemData = ItemDetails()
                itemData.itemName = dialogBinding.itemName.text.toString()
                // New items always start with status "0".
                itemData.itemStatus = "0"
                // The addition lives only in memory until addTask serialises the list.
                items.add(itemData)
                setItems()
                alertDialog.dismiss()
            }else{
                dialogBinding.itemName.error = getString(R.string.enterItemName)
            }
        }
        alertDialog.show()
        // The window exists once show has run, and the transparent background lets the dialog
        // layout's own shape show.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setItems() {
        val itemNames = ArrayList<String>()
        for (itemdata in items){
            // Every item must carry a name. Names are joined in list order, so "milk" and "bread"
            // become "milk, bread".
            itemNames.add(itemdata.itemName!!)
        }
        binding.etTaskList.setText(TextUtils.join(", ",itemNames))
    }
    private fun addTask() {

            @SuppressLint("StaticFieldLeak")
            val task = object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    //save the edited task to the database
                    val gson = Gson()
                    // The loaded TaskDetails object is modified in place and then passed to
                    // updateTask, so the listener later receives this same object.
                    taskData.taskData = gson.toJson(items)
                    taskData.taskDescription = binding.etTaskDescription.text.toString().trim()
                    taskData.taskDateTime = calendar.timeInMillis
                    DatabaseClient.getInstance(mContext!!).appDatabase.taskDao().updateTask(taskData)
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // onPostExecute runs on the main thread. clickListener is lateinit, so
                    // setOnClick must have been called before saving.
                    clickListener.onTaskAdd(taskData)
                }
            }
            task.execute()


    }

    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * OnClick Interface
     */
    interface ClickListener {
        fun onTaskAdd(taskData: TaskDetails)
    }

    private var mContext: Context? = null
    /**
     * month is zero-based, as Calendar expects, so it is stored unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, dayOfMonth)
        binding.dateTime.setText(DateUtils.formatDate("dd MMM yyyy", calendar.time))
        // Clears the error that validateInput may have set on an empty field.
        binding.dateTime.setError(null)
        // Choosing a date always leads to choosing a time, so the two are set in that order.
        timePickerDialog.show()
    }

    private fun setDatePicker() {
        datePickerDialog = DatePickerDialog(mContext!!, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val datePicker = datePickerDialog.datePicker

        // Days before the current moment cannot be picked, even if the task's stored date is
        // earlier.
        datePicker.minDate = Calendar.getInstance().time.time
    }

    private fun setTimePicker() {
        // false selects the 12-hour clock, which matches the "hh:mm a" text written in onTimeSet.
        timePickerDialog = TimePickerDialog(mContext!!, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
    }


    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // The field now shows the time as well, where setData and onDateSet show only the date.
        binding.dateTime.setText(DateUtils.formatDate("dd MMM yyyy hh:mm a", calendar.time))
    }

    /**
     * All three checks always run, so every problem is reported at once rather than stopping at
     * the first.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        val checkedRadioButtonId = binding.taskTypeGrp.checkedRadioButtonId
        // A RadioGroup reports -1 when no button is checked.
        if (checkedRadioButtonId == -1) {
            isValid = false
            Toast.makeText(mContext!!, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
        }
        if (binding.etTaskDescription.text.toString().isEmpty()) {
            binding.etTaskDescription.error = getString(R.string.thisFieldIsRequired)
            isValid = false
        }

        // setData always fills this field, so it is only empty if the text was cleared.
        if (binding.dateTime.text.toString().isEmpty()) {
            binding.dateTime.error =  getString(R.string.thisFieldIsRequired)
            isValid = false
        }



        return isValid
    }
}
