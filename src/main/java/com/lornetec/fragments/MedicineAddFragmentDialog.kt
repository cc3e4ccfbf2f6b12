/*
 * A bottom sheet that collects one or more drug entries and saves them together as a single
 * medicine task in the local database. getInstance packs a title, a time in millis and the first
 * drug into the arguments, and onCreate unpacks them into fields and the shared drug list.
 * onCreateView binds that list to MedicineAddAdapter and wires the buttons. Child input dialogs
 * append to the list, and adapter deletes remove from it. On save, the list is written out as JSON
 * on a background thread, and the result goes to the listener given to setOnClick, which must be
 * set before saving because it is lateinit.
 */
package com.lornetec.fragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.adapters.MedicineAddAdapter
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.FragmentMedicineTaskDialogBinding
import com.lornetec.models.DrugDetails
import com.lornetec.network.AppConstants
import com.lornetec.utils.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class MedicineAddFragmentDialog : BottomSheetDialogFragment() {
    private var mContext: Context? = null
    private lateinit var binding: FragmentMedicineTaskDialogBinding
    /**
     * Holds the task time; it is set from the argument millis in onCreate and read when the task
     * is saved.
     */
    private lateinit var calendar : Calendar
    private lateinit var clickListener: ClickListener
    /**
     * Every add or delete changes this list first and then tells the adapter to redraw.
     */
    private var drugItemList = arrayListOf<DrugDetails>()
    private lateinit var medicineAddAdapter: MedicineAddAdapter
    private var title : String = ""
    private var date : Long = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)
        calendar = Calendar.getInstance()
        // A details dialog that the system restored gets its listener back.
        (childFragmentManager.findFragmentByTag("addDetails") as DrugDetailsInputDialog?)?.let { setDetailsListener(it) }
        // Arguments exist only when the dialog was built through getInstance; without them the
        // title stays empty and the list starts empty.
        arguments?.let {
            title = it.getString(AppConstants.INTENT_KEY.TITLE)
            date = it.getLong(AppConstants.INTENT_KEY.DATE_TIME)
            calendar.time = Date(date)
            // Seeding the list with the passed drug makes the sheet open with one row already
            // shown.
            drugItemList.add(it.getParcelable<DrugDetails>(AppConstants.INTENT_KEY.TASK_DATA))

        }
    }

    override fun onStart() {
        super.onStart()
        // With cancel turned off, back presses and outside touches don't close the sheet; only the
        // close button or a finished save does.
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_medicine_task_dialog,
            container,
            false
        )
        setData()
        setClickListeners()
        return binding.root
    }

    private fun setData() {
        binding.drugDetailsRecycler.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        medicineAddAdapter = MedicineAddAdapter(mContext, drugItemList)
        binding.drugDetailsRecycler.adapter = medicineAddAdapter
        medicineAddAdapter.setOnDataInputListener(object : MedicineAddAdapter.DataInputListener{
            override fun onItemDelete(pos: Int) {
                drugItemList.removeAt(pos)
                medicineAddAdapter.notifyDataSetChanged()
                // The guard is needed because an empty list would give a scroll target of -1.
                if (drugItemList.isNotEmpty())
                    binding.drugDetailsRecycler.smoothScrollToPosition(drugItemList.size-1)

            }
        })
    }


    private fun setClickListeners() {
        binding.close.setOnClickListener { dismiss() }
        binding.addTask.setOnClickListener { addTask() } 
        binding.addMore.setOnClickListener{
            // The tag used here must match the lookup in onCreate, so a dialog restored by the
            // system gets its listener wired again.
            val addDetails = DrugDetailsInputDialog.getInstance()
            setDetailsListener(addDetails)
            addDetails.show(childFragmentManager, "addDetails")
        }
    }

    private fun setDetailsListener(addDetails: DrugDetailsInputDialog) {
        addDetails.setOnClick(object : DrugDetailsInputDialog.ClickListener{
            // Each confirmed entry is added to the end of the list, the rows are redrawn, and the
            // input dialog is closed.
            override fun onTaskAdd(drugDetails: DrugDetails) {
                drugItemList.add(drugDetails)
                medicineAddAdapter.notifyDataSetChanged()
                addDetails.dismiss()
            }

        })
    }

    private fun addTask() {

        // With no drugs in the list, nothing is saved and only a toast is shown.
        if(drugItemList.size>0){
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg p0: Void?): Void? {
                    val details = TaskDetails()
                    details.taskTitle = getString(R.string.medicine)
                    details.taskDescription = title
                    details.taskType = AppConstants.TASK_TYPE.MEDICINE
                    details.taskDateTime = calendar.timeInMillis
                    details.taskFinished = 0
                    // Each drug becomes one object with six keys, so two drugs give a two-element
                    // array, stored as one string in taskData.
                    val array = JSONArray()
                    for(drug in drugItemList){
                        val obj = JSONObject()
                        obj.put("drugName",drug.drugName)
                        obj.put("drugType",drug.drugType)
                        obj.put("drugAmount",drug.drugAmount)
                        obj.put("morningTime",drug.timeMorning)
                        obj.put("afternoonTime",drug.timeAfterNoon)
                        obj.put("eveningTime",drug.timeEvening)
                        array.put(obj)
                    }
                    details.taskData = array.toString()
                    // The insert runs in doInBackground, so it stays off the main thread.
                    DatabaseClient.getInstance(mContext!!).appDatabase.taskDao().addTask(details)
                    return null
                }

                /**
                 * onPostExecute runs on the main thread after the insert, so the listener hears
                 * about the new task before the sheet closes.
                 */
                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    clickListener.onTaskAdd()
                    dismiss()
                }
            }.execute()
        }else{
            Toast.makeText(mContext, "At least add one medicine details", Toast.LENGTH_SHORT).show()
        }

    }
    interface ClickListener{
        fun onTaskAdd()
    }



    companion object{
        /**
         * Every value onCreate reads is put into the bundle under the same key it is read back
         * with.
         */
        fun getInstance(title : String, date : Long, drugDetails: DrugDetails) : MedicineAddFragmentDialog {
            val bundle = Bundle()
            bundle.putLong(AppConstants.INTENT_KEY.DATE_TIME,date)
            bundle.putString(AppConstants.INTENT_KEY.TITLE,title)
            bundle.putParcelable(AppConstants.INTENT_KEY.TASK_DATA,drugDetails)
            val medicineAddFragment = MedicineAddFragmentDialog()
            medicineAddFragment.arguments = bundle
            return medicineAddFragment
        }
    }
    /**
     * This must be called before a save completes, because onPostExecute calls this listener.
     */
    fun setOnClick(clickListener: ClickListener){
        this.clickListener = clickListener
    }

}
