/*
 * Shows a non-cancelable dialog that collects a drug's name, type, amount and up to three dose
 * times, then passes them as a DrugDetails to a registered listener. The calendar is created in
 * onCreate and the binding is inflated in onCreateView. A single shared time picker is then built,
 * seeded with the current time, and the click handlers are wired. Tapping a time field records its
 * slot in timeType and opens the picker, and onTimeSet writes the chosen time into that slot's
 * field. setOnClick must be called before OK is tapped, because reading an unset lateinit listener
 * throws.
 */
package com.lornetec.fragments

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.lornetec.R
import com.lornetec.databinding.FragmentAddDrugDialogBinding
import com.lornetec.models.DrugDetails
import com.lornetec.network.AppConstants

import java.util.Calendar
import java.util.Locale

import unnamed.DateUtils

class DrugDetailsInputDialog : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private lateinit var binding: FragmentAddDrugDialogBinding
    private var mContext: Context? = null
    private lateinit var clickListener: ClickListener
    private lateinit var calendar: Calendar
    private lateinit var timePickerDialog: TimePickerDialog
    /**
     * Chosen slot for the next onTimeSet result, set by each time field's click handler just
     * before the picker is shown.
     */
    private var timeType = 0

    companion object {
        fun getInstance(): DrugDetailsInputDialog {
            val args = Bundle()

            val fragment = DrugDetailsInputDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reused twice: setTimePicker reads its hour and minute as the picker's starting time, and
        // onTimeSet overwrites them. The date part stays the day the dialog was created.
        calendar = Calendar.getInstance(Locale.ENGLISH)
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own background shape show. With
        // isCancelable false, back presses and outside taps do nothing, so the dialog closes only
        // through dismiss.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_drug_dialog, container, false)
        // Runs before the listeners are wired, since the time-field handlers call show on
        // timePickerDialog. It needs mContext from onAttach and calendar from onCreate.
        setTimePicker()
        setViewClickListener()
        return binding.root
    }

    private fun setViewClickListener() {
        binding.etMorning.setOnClickListener {
            timeType = AppConstants.DATA.MORNING
            timePickerDialog.show()
        }
        binding.etAfterNoonTime.setOnClickListener {
            timeType = AppConstants.DATA.AFTERNOON
            timePickerDialog.show()
        }
        binding.etEveningTime.setOnClickListener {
            timeType = AppConstants.DATA.EVENING
            timePickerDialog.show()
        }

        binding.txtcancel.setOnClickListener {
            dismiss()
        }

        // OK only reports the data and does not dismiss here. Time fields are not validated, so a
        // blank one is passed on as an empty string.
        binding.txtOk.setOnClickListener {
            if (validateInput()) {
                val drugDetails = DrugDetails()
                drugDetails.drugName = binding.etDrugName.text.toString().trim()
                drugDetails.drugType = binding.spnDrugType.selectedItem.toString()
                drugDetails.drugAmount = binding.etAmount.text.toString().trim()
                drugDetails.timeMorning = binding.etMorning.text.toString()
                drugDetails.timeEvening = binding.etEveningTime.text.toString().trim()
                drugDetails.timeAfterNoon = binding.etAfterNoonTime.text.toString().trim()
                clickListener.onTaskAdd(drugDetails)
            }

        }

    }

    /**
     * Runs all three checks without stopping early, so one toast covers any number of missing
     * fields. A spinner position of 0, or -1 when nothing is selected, counts as no type chosen.
     */
    private fun validateInput(): Boolean {
        var validated = true
        if (binding.etDrugName.text.toString().isEmpty()) {
            validated = false
        }
        if (binding.etAmount.text.toString().isEmpty()) {
            validated = false
        }
        if (binding.spnDrugType.selectedItemPosition <= 0) {
            validated = false
        }
        if (!validated) {
            Toast.makeText(mContext!!, "Enter Drug Details", Toast.LENGTH_SHORT).show()
        }

        return validated
    }

    private fun setTimePicker() {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // The last argument false selects the 12-hour picker view.
        timePickerDialog = TimePickerDialog(mContext, this, hour, minute, false)
    }


    fun setOnClick(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Copies the chosen hour and minute into the shared calendar and formats its timestamp with
     * the 12-hour pattern hh:mm a. If timeType matches none of the three slots, no field changes.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        when (timeType) {
            AppConstants.DATA.MORNING -> binding.etMorning.setText(DateUtils.formatDate("hh:mm a", calendar.time.time))
            AppConstants.DATA.AFTERNOON -> binding.etAfterNoonTime.setText(
                DateUtils.formatDate(
                    "hh:mm a",
                    calendar.time.time
                )
            )
            AppConstants.DATA.EVENING -> binding.etEveningTime.setText(DateUtils.formatDate("hh:mm a", calendar.time.time))
        }

    }


    interface ClickListener {
        fun onTaskAdd(drugDetails: DrugDetails)
    }


}
