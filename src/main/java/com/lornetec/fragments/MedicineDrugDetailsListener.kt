package com.lornetec.fragments

import com.lornetec.models.DrugDetails
import kotlin.jvm.internal.Ref

/**
 * Once drug details are entered, this opens the medicine dialog and then closes the details
 * dialog.
 */
class MedicineDrugDetailsListener(private val fragment: AddTaskFragmentDialog, private val addDetails: Ref.ObjectRef<DrugDetailsInputDialog>): DrugDetailsInputDialog.ClickListener{
    override fun onTaskAdd(drugDetails: DrugDetails) {
        // The selected time is passed as epoch milliseconds.
        var medicineAddFragmentDialog = MedicineAddFragmentDialog.getInstance(fragment.binding.etTaskDescription.text.toString().trim(), fragment.calendar.getTime().getTime(), drugDetails)
        medicineAddFragmentDialog.setOnClick(object : MedicineAddFragmentDialog.ClickListener{
            override fun onTaskAdd() {
                // Closed before the add dialog that hosts it, whose removal tears down this
                // dialog's fragment manager; its own dismiss() afterwards is then a no-op.
                medicineAddFragmentDialog.dismiss()
                fragment.clickListener.onTaskAdd()
            }

        })
        medicineAddFragmentDialog.show(fragment.getChildFragmentManager(), "addMedicine")
        // The details dialog is held in a Ref, so its element must be assigned before this
        // callback fires.
        addDetails.element.dismiss()
    }

}
