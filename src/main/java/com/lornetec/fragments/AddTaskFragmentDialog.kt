/*
 * A bottom sheet collects a new task of one of several kinds, and a radio group picks the kind.
 * Changing the kind clears the shared fields and reshapes the form: which views show, the hint,
 * whether the description accepts typing, the button label, and whether picking a date also opens
 * a time picker. The add button checks the input for that kind. It then either saves the task to
 * the local database itself, or opens a child dialog (medicine, meeting, bill) that finishes the
 * job; both routes end in ClickListener.onTaskAdd. The pickers write into one shared calendar,
 * which supplies the saved timestamp and the dates sent to child dialogs and budget requests.
 * Email and budget requests answer through onSuccess/onError, chosen by request code and wrapped
 * in showProgress/hideProgress.
 */
package com.lornetec.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.databinding.AddItemDialogViewBinding
import com.lornetec.databinding.AddNewBudgetDialogViewBinding
import com.lornetec.databinding.FragmentAddTaskDialogBinding
import com.lornetec.models.bill.BudgetPostData
import com.lornetec.models.bill.budgetList.BudgetResponse
import com.lornetec.models.bill.setBudget.AddBudgetResponse
import com.lornetec.models.userEmails.EmailItem
import com.lornetec.models.userEmails.UserEmailResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs

import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

import unnamed.DateUtils

/**
 * The fragment is its own date listener, time listener and network callback, so the pickers and
 * RetrofitApiCall all report back to the methods below.
 */
class AddTaskFragmentDialog : BottomSheetDialogFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, ApiCallListener {
    companion object {
        fun getInstance(): AddTaskFragmentDialog {
            // The arguments bundle stays empty: everything the form needs comes from the views and
            // from setOnClick.
            val bundle = Bundle()
            val fragmentDialog = AddTaskFragmentDialog()
            fragmentDialog.arguments = bundle
            return fragmentDialog
        }
    }

    /**
     * Set in onAttach and used by the pickers, spinner adapters, toasts, the database client and
     * the progress dialog; it is null before attach.
     */
    private var mContext: Context? = null
    internal lateinit var binding: FragmentAddTaskDialogBinding
    /**
     * lateinit: setOnClick must be called before any add path runs, or the first
     * clickListener.onTaskAdd call throws UninitializedPropertyAccessException.
     */
    internal lateinit var clickListener: ClickListener
    /**
     * The shared date and time. It starts at the moment of creation, is changed only by onDateSet
     * and onTimeSet, and is read by addTask, the bill and meeting dialogs and both budget
     * requests.
     */
    internal lateinit var calendar: Calendar
    private lateinit var timePickerDialog: TimePickerDialog
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * The description field's own key listener, kept so meeting mode can set it to null (no
     * typing, filled by the email picker) and every other mode can put it back.
     */
    private lateinit var keyListener: KeyListener
    /**
     * Holds the current progress dialog; showProgress replaces it and hideProgress dismisses it.
     */
    private var pd: ProgressDialog? = null
    /**
     * Decides whether onDateSet goes on to open the time picker. Each task kind sets it, and the
     * default true matches the fallback branch.
     */
    private var isTimeRequired = true
    /**
     * Items entered through the item dialog. They are shown comma-joined, saved as a JSON array by
     * addTask and cleared whenever the task kind changes.
     */
    private var itemNames = ArrayList<String>()
    /**
     * Filled by the first email fetch and kept, so later taps on the meeting field reopen the
     * picker without another request.
     */
    private var emailItemList = ArrayList<EmailItem>()
    /**
     * Empty until a GET_BUDGET or SET_BUDGET reply fills it. checkBudgetForMonth clears it again,
     * and showBillAddDialog passes whatever it holds at that moment.
     */
    private var budgetId: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is built, which is why it sits
        // in onCreate and not in a later callback.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The calendar must exist before onCreateView, because setDatePicker and setTimePicker
        // read their starting values from it.
        calendar = Calendar.getInstance(Locale.ENGLISH)
        // Dialogs that the system restored, on rotation for one, get their listeners back.
        (childFragmentManager.findFragmentByTag("emailDialog") as UserEmailFragmentDialog?)?.let { setEmailListener(it) }
        (childFragmentManager.findFragmentByTag("addDetails") as DrugDetailsInputDialog?)?.let {
            // The restored instance is wrapped in a new Ref holder, the same way
            // showMedicineDialog does it, so the listener gets a handle to that instance.
            it.setOnClick(MedicineDrugDetailsListener(this, Ref.ObjectRef<DrugDetailsInputDialog>().apply { element = it }))
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and touches outside the sheet no longer close it; only the close button or
        // a finished add does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_task_dialog, container, false)
        keyListener = binding.etTaskDescription.keyListener
        // Both pickers are built once, here, with the calendar's current fields as their starting
        // values.
        setDatePicker()
        setTimePicker()
        setClickListeners()
        setPasswordTypeSpinner()
        setBillTypeSpinner()
        return binding.root
    }

    private fun setPasswordTypeSpinner() {
        val list: Array<String> = resources.getStringArray(R.array.passwordType)
        // Position 0 of this list counts as "nothing chosen", because validateInputPassword
        // rejects any position of 0 or less.
        val dataAdapter = ArrayAdapter(mContext, R.layout.spinner_item, list)
        binding.spnType.adapter = dataAdapter
        binding.spnType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection clears the error that validation put on the separate error view.
                binding.spnError.error = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setBillTypeSpinner() {
        val list: Array<String> = resources.getStringArray(R.array.billType)
        val dataAdapter = ArrayAdapter(mContext, R.layout.spinner_item, list)
        binding.spnBillType.adapter = dataAdapter
        binding.spnBillType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Clears the bill-type error set by validateInputBill.
                binding.spnErrorBillType.error = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.addTask.setOnClickListener {
            // Dispatches on the checked kind. Medicine, meeting and bill continue in a child
            // dialog; password and the remaining kinds are saved straight away. With nothing
            // checked (-1) the else branch runs, and validateInput shows the select-type toast.
            when (binding.taskTypeGrp.checkedRadioButtonId) {
                R.id.medicine -> {
                    if (validateInput()) {
                        showMedicineDialog()
                    }
                }
                R.id.meeting -> {
                    if (validateInput()) {
                        showMeetingDetailsDialog()
                    }
                }
                R.id.password -> {
                    if (validateInputPassword()) {
                        addTask()
                    }
                }
                R.id.bill -> {
                    if (validateInputBill()) {
                        showBillAddDialog()
                    }
                }
                else -> {
                    if (validateInput()) {
                        addTask()
                    }
                }
            }
        }

        binding.dateTime.setOnClickListener {
            // The date picker opens first; onDateSet then decides whether the time picker follows.
            datePickerDialog.show()
        }

        binding.addItem.setOnClickListener {
            showItemInputDialog()
        }

        binding.taskTypeGrp.setOnCheckedChangeListener { group, checkedId ->
            clearListData()
            binding.etTaskDescription.setText("")
            binding.dateTime.setText("")
            when (checkedId) {
                R.id.medicine -> {
                    // Medicine takes only a date, so the time part keeps whatever the calendar
                    // already held.
                    isTimeRequired = false
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.etTaskDescription.setHint(R.string.enterTitle)
                    binding.taskItemView.visibility = View.GONE
                    binding.etTaskDescription.keyListener = keyListener
                    binding.addTask.setText(R.string.next)
                }

                R.id.bill -> {
                    isTimeRequired = false
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.billTypeView.visibility = View.VISIBLE
                    // Bill has no description: the bill-type spinner and the date carry the input,
                    // and validateInputBill skips the description.
                    binding.etTaskDescription.visibility = View.GONE
                    binding.taskItemView.visibility = View.GONE
                    binding.addTask.setText(R.string.next)
                }
                R.id.meeting -> {
                    isTimeRequired = true
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.taskItemView.visibility = View.GONE
                    // With no key listener the field cannot be typed into; tapping it runs the
                    // email flow below, and the chosen address fills it.
                    binding.etTaskDescription.keyListener = null
                    binding.etTaskDescription.setHint(R.string.emailAddress)
                    binding.etTaskDescription.error = null
                    binding.addTask.setText(R.string.next)
                }
                R.id.password -> {
                    isTimeRequired = false
                    binding.billTypeView.visibility = View.GONE
                    binding.taskItemView.visibility = View.GONE
                    binding.etTaskDescription.setHint(R.string.password)
                    binding.etTaskDescription.keyListener = keyListener
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.passwordView.visibility = View.VISIBLE
                    // Password hides the date, and validateInputPassword does not ask for one, so
                    // addTask stores the calendar's current value.
                    binding.dateTimeView.visibility = View.GONE
                    binding.addTask.setText(R.string.addPassword)
                }
                R.id.shopping -> {
                    isTimeRequired = true
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.taskItemView.visibility = View.VISIBLE
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.etTaskDescription.keyListener = keyListener
                    binding.etTaskDescription.setHint(R.string.taskDesc)
                    binding.addTask.setText(R.string.addTask)
                }
                R.id.dailyProg -> {
                    isTimeRequired = true
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.taskItemView.visibility = View.VISIBLE
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.etTaskDescription.keyListener = keyListener
                    binding.etTaskDescription.setHint(R.string.taskDesc)
                    binding.addTask.setText(R.string.addTask)
                }
                R.id.birthday -> {
                    isTimeRequired = false
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.taskItemView.visibility = View.GONE
                    binding.etTaskDescription.keyListener = keyListener
                    binding.etTaskDescription.setHint(R.string.enterName)
                    binding.addTask.setText(R.string.addTask)
                }
                else -> {
                    isTimeRequired = true
                    binding.etTaskDescription.visibility = View.VISIBLE
                    binding.billTypeView.visibility = View.GONE
                    binding.passwordView.visibility = View.GONE
                    binding.dateTimeView.visibility = View.VISIBLE
                    binding.etTaskDescription.setHint(R.string.taskDesc)
                    binding.taskItemView.visibility = View.GONE
                    binding.etTaskDescription.keyListener = keyListener
                    binding.addTask.setText(R.string.addTask)
                }
            }
        }

        binding.etTaskDescription.setOnClickListener {
            // Only meeting mode reacts to taps. The first tap fetches emails from the server;
            // after that the cached list is reused.
            if (binding.meeting.isChecked) {
                if (emailItemList.size > 0) {
                    showEmailUserDialog()
                } else {
                    getEmailIds()
                }
            }
        }
    }

    private fun showBillAddDialog() {
        // The child dialog gets the current budget id (which may still be empty if the lookup has
        // not answered or found nothing), the bill-type text and the date in 24-hour form with
        // seconds.
        val tempDialog = AddBillFragmentDialog.getInstance(
            budgetId, binding.spnBillType.selectedItem.toString(), DateUtils.formatDate(
                "yyyy-MM-dd HH:mm:ss", calendar.time
            )
        )
        tempDialog.setOnClick(object : AddBillFragmentDialog.ClickListener {
            override fun onTaskAdd() {
                // Notifies this sheet's listener and closes only the child dialog; this sheet
                // stays open.
                clickListener.onTaskAdd()
                tempDialog.dismiss()
            }

        })
        tempDialog.show(this.childFragmentManager, "addBill")
    }

    private fun showMedicineDialog() {
        // The holder is created before the dialog, so the listener built on the next lines and the
        // shown instance share one reference.
        val tempDialog = Ref.ObjectRef<DrugDetailsInputDialog>()
        tempDialog.element = DrugDetailsInputDialog.getInstance()
        tempDialog.element.setOnClick(MedicineDrugDetailsListener(this, tempDialog))
        tempDialog.element.show(this.childFragmentManager, "addDetails")
    }

    private fun showMeetingDetailsDialog() {
        // Formatted in 12-hour form with an AM/PM marker, for example "03:05 PM" for the time
        // part.
        val dateStr: String = DateUtils.formatDate("yyyy-MM-dd hh:mm a", calendar.time)
        val tempDialog = MeetingDetailsFragmentDialog.getInstance(
            dateStr,
            binding.etTaskDescription.text.toString()
        )
        tempDialog.setOnClick(object : MeetingDetailsFragmentDialog.ClickListener {
            override fun onTaskAdd() {
                // Only forwards the event; neither the meeting dialog nor this sheet is dismissed
                // here.
                clickListener.onTaskAdd()
            }

        })
        tempDialog.show(this.childFragmentManager, "meetingDetails")
    }

    private fun getEmailIds() {
        // The spinner stays up until onSuccess or onError calls hideProgress.
        showProgress()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().getUserEmails(),
            this,
            AppConstants.REQUEST_CODE.GET_EMAILS
        )
    }

    override fun onSuccess(response: String, requestCode: Int) {
        // The progress dialog is hidden before any parsing, so a failure below cannot leave it on
        // screen.
        hideProgress()
        try {
            if (requestCode == AppConstants.REQUEST_CODE.GET_EMAILS) {
                val userEmailResponse = RetrofitApiCall.getPayload(
                    UserEmailResponse::class.java,
                    response
                )
                // If the list is null, the !! throws into the catch below, which only logs, and no
                // picker opens.
                emailItemList.addAll(userEmailResponse.emailItemList!!)
                showEmailUserDialog()
            } else if (requestCode == AppConstants.REQUEST_CODE.SET_BUDGET) {
                val setBudgetResponse = RetrofitApiCall.getPayload(
                    AddBudgetResponse::class.java,
                    response
                )
                val budgetData = setBudgetResponse.budgetData
                // Stores the id of the budget just created, so a bill added next for this month
                // uses it.
                budgetId = budgetData!!.budgetId!!
                AppLogger.e("New Budget Id", budgetId)
                Toast.makeText(mContext, budgetData.message, Toast.LENGTH_SHORT).show()
            } else if (requestCode == AppConstants.REQUEST_CODE.GET_BUDGET) {
                val budgetResponse = RetrofitApiCall.getPayload(
                    BudgetResponse::class.java,
                    response
                )
                // No budget data means this month has none, so the user is asked for an amount. If
                // the data is present but empty, [0] throws, and the catch below handles
                // GET_BUDGET the same way.
                if (budgetResponse.budgetData != null) {
                    val budgetData = budgetResponse.budgetData
                    budgetId = budgetData!![0].id.toString()
                    AppLogger.e("Found", "Budget Id " + budgetId)
                } else {
                    showNewBudgetInputDialog()
                    AppLogger.e("Not Found", " Set New Budget")
                }
            }
        } catch (ex: Exception) {
            AppLogger.e("OnSuccess Exception", ex.message.toString())
                // For a budget lookup, any parse failure is treated as "no budget yet", and the
                // amount prompt opens.
                if (requestCode == AppConstants.REQUEST_CODE.GET_BUDGET) {
                    AppLogger.e("Not Found", " Set New Budget")
                    showNewBudgetInputDialog()
                }
        }
    }

    private fun showEmailUserDialog() {
        val tempDialog = UserEmailFragmentDialog.getInstance(emailItemList)
        // The listener is attached before showing; onCreate attaches it again to a copy the system
        // restores.
        setEmailListener(tempDialog)
        tempDialog.show(this.childFragmentManager, "emailDialog")
    }

    private fun setEmailListener(tempDialog: UserEmailFragmentDialog) {
        tempDialog.setOnClick(object : UserEmailFragmentDialog.ClickListener {
            override fun onEmailClick(emailId: String) {
                // The chosen address becomes the description, which showMeetingDetailsDialog later
                // passes on as its second argument.
                binding.etTaskDescription.setText(emailId)
            }

        })
    }

    override fun onError(response: String, requestCode: Int) {
        // On failure only the spinner goes away. No message is shown, and budgetId stays empty
        // after checkBudgetForMonth cleared it.
        hideProgress()
    }

    private fun clearListData() {
        itemNames.clear()
        // Joining an empty list gives an empty string, so the visible item list is cleared too.
        binding.etTaskList.setText(TextUtils.join(", ", itemNames))
    }

    private fun showItemInputDialog() {
        val builder = AlertDialog.Builder(context!!)
        val itemDialogViewBinding: AddItemDialogViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.add_item_dialog_view,
                null,
                false
            )
        builder.setView(itemDialogViewBinding.root)
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        itemDialogViewBinding.txtcancel.setOnClickListener {
            alertDialog.dismiss()
        }
        itemDialogViewBinding.txtOk.setOnClickListener {
            // An empty name is refused with an error. Accepted names build the list text, so
            // "Milk" then "Eggs" shows as "Milk, Eggs".
            if (itemDialogViewBinding.itemName.text.toString().isNotEmpty()) {
                itemNames.add(itemDialogViewBinding.itemName.text.toString())
                binding.etTaskList.setText(TextUtils.join(", ", itemNames))
                alertDialog.dismiss()
            } else {
                itemDialogViewBinding.itemName.error = getString(R.string.enterItemName)
            }
        }

        alertDialog.show()
        // The window exists once shown; its background is made transparent so only the inflated
        // layout is drawn.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showNewBudgetInputDialog() {
        val builder = AlertDialog.Builder(context!!)
        val itemDialogViewBinding: AddNewBudgetDialogViewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.add_new_budget_dialog_view,
                null,
                false
            )
        // The prompt names the month and year taken from the calendar, the same month the budget
        // request will use.
        itemDialogViewBinding.txtDescription.text =
            "Set budget amount for " + DateUtils.formatDate("MMMM yyyy", calendar.time)
        builder.setView(itemDialogViewBinding.root)
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        itemDialogViewBinding.txtcancel.setOnClickListener {
            alertDialog.dismiss()
        }
        itemDialogViewBinding.txtOk.setOnClickListener {
            if (itemDialogViewBinding.budgetAmount.text.toString().isNotEmpty()) {
                // The amount is sent exactly as typed, and the dialog closes at once; the reply
                // arrives in onSuccess under SET_BUDGET.
                setBudgetForMonth(itemDialogViewBinding.budgetAmount.text.toString())
                alertDialog.dismiss()
            } else {
                itemDialogViewBinding.budgetAmount.error = getString(R.string.enterAmount)
            }
        }

        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("StaticFieldLeak")
    private fun addTask() {
        object : AsyncTask<Void, Void, Void>() {
            /**
             * Created with the task object and filled in onPreExecute, so the background step only
             * receives finished data.
             */
            val taskDetails = TaskDetails()

            // The views are read on the main thread; only the insert runs in the background.
            override fun onPreExecute() {
                // The title is the label of the checked radio button.
                taskDetails.taskTitle = getTitle()
                taskDetails.taskDescription =
                    binding.etTaskDescription.text.toString().trim()
                taskDetails.taskType = getTaskType()
                taskDetails.taskDateTime = calendar.timeInMillis
                taskDetails.taskFinished = 0
                // Items become objects such as {"itemName":"Milk","itemStatus":"0"}; with no items
                // the stored data is "[]".
                val jsonArray = JSONArray()
                if (itemNames.size > 0) {
                    try {
                        for (item in itemNames) {
                            val jsonObject = JSONObject()
                            jsonObject.put("itemName", item)
                            jsonObject.put("itemStatus", "0")
                            jsonArray.put(jsonObject)
                        }
                    } catch (e: Exception) {

                    }
                }
                taskDetails.taskData = jsonArray.toString()
                // For passwords the description becomes the spinner choice, and taskData is
                // replaced by an object holding the account name and the typed password, so any
                // items array is discarded.
                if (binding.password.isChecked) {
                    taskDetails.taskDescription =
                        binding.spnType.selectedItem.toString()
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            "accountName",
                            binding.etAccountName.text.toString().trim()
                        )
                        jsonObject.put(
                            "password",
                            binding.etTaskDescription.text.toString().trim()
                        )
                        taskDetails.taskData = jsonObject.toString()
                    } catch (e: Exception) {

                    }
                }
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // The insert is the only work done off the main thread.
                DatabaseClient.getInstance(mContext!!).appDatabase.taskDao()
                    .addTask(taskDetails)
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                // Runs back on the main thread after the insert: the listener is told first, then
                // this sheet closes.
                clickListener.onTaskAdd()
                dismiss()
            }
        }.execute()
    }

    private fun getTitle(): String {
        // Expects a checked button; the add paths reach this only after validation has confirmed
        // one.
        val radioButton: RadioButton =
            binding.root.findViewById(binding.taskTypeGrp.checkedRadioButtonId)
        return radioButton.text.toString()
    }

    private fun getTaskType(): Int {
        // Turns the checked radio id into the stored type constant; any other id, including none
        // checked, gives 0.
        val taskType = when (binding.taskTypeGrp.checkedRadioButtonId) {
            R.id.password -> {
                AppConstants.TASK_TYPE.PASSWORD
            }
            R.id.bill -> {
                AppConstants.TASK_TYPE.BILL
            }

            R.id.medicine -> {
                AppConstants.TASK_TYPE.MEDICINE
            }
            R.id.meeting -> {
                AppConstants.TASK_TYPE.MEETING
            }
            R.id.shopping -> {
                AppConstants.TASK_TYPE.SHOPPING
            }
            R.id.dailyProg -> {
                AppConstants.TASK_TYPE.DAILY_PROGRAM
            }
            R.id.birthday -> {
                AppConstants.TASK_TYPE.BIRTHDAY
            }
            else -> {
                0
            }
        }
        return taskType
    }


    fun setOnClick(clickListener: ClickListener) {
        // Must be called before the sheet can add anything, since clickListener is lateinit.
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onTaskAdd()
    }

    private fun setDatePicker() {
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // The picker starts at the calendar's date and reports back to onDateSet on this fragment.
        datePickerDialog = DatePickerDialog(mContext, this, year, month, day)
        val datePicker: DatePicker = datePickerDialog.datePicker
        val c: Calendar = Calendar.getInstance()
        // The minimum is the current moment in milliseconds, so days before today cannot be
        // picked.
        datePicker.minDate = c.time.time
    }

    private fun setTimePicker() {
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // false selects the 12-hour display; the result goes to onTimeSet.
        timePickerDialog = TimePickerDialog(mContext, this, hour, minute, false)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change; the hour and minute keep their earlier values until
        // onTimeSet runs.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Shows the date only. If the time picker follows, onTimeSet replaces this text with a
        // date-and-time string.
        binding.dateTime.setText(DateUtils.formatDate("dd MMM yyyy", calendar.time))
        binding.dateTime.error = null
        if (isTimeRequired)
            timePickerDialog.show()
        if (binding.bill.isChecked) {
            // Each date picked for a bill triggers a budget lookup for that date's month.
            checkBudgetForMonth()
        }
    }

    private fun checkBudgetForMonth() {
        // The new date may be in another month: no earlier month's budget id carries over.
        budgetId = ""
        showProgress()
        val budgetData = BudgetPostData()
        budgetData.email = AppPrefs.getEmail(mContext!!)
        // The month is sent as a two-digit month, a space and the four-digit year.
        budgetData.budgetMonth = DateUtils.formatDate("MM yyyy", calendar.time)
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().getBudget(budgetData),
            this,
            AppConstants.REQUEST_CODE.GET_BUDGET
        )
    }

    private fun setBudgetForMonth(budget: String) {
        showProgress()
        val budgetData = BudgetPostData()
        budgetData.email = AppPrefs.getEmail(mContext!!)
        budgetData.budgetMonth = DateUtils.formatDate("MM yyyy", calendar.time)
        // The amount travels as the raw string from the prompt, with the same email and month key
        // as the lookup.
        budgetData.budgetAmount = budget
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().setBudget(budgetData),
            this,
            AppConstants.REQUEST_CODE.SET_BUDGET
        )
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        // Seconds and milliseconds keep their earlier values; only the hour and minute change.
        calendar.set(Calendar.MINUTE, minute)
        binding.dateTime.setText(DateUtils.formatDate("dd MMM yyyy hh:mm a", calendar.time))
    }

    private fun validateInput(): Boolean {
        var eligible = true
        // -1 is what a RadioGroup reports when nothing is checked.
        if (binding.taskTypeGrp.checkedRadioButtonId == -1) {
            eligible = false
            Toast.makeText(mContext, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
        }
        if (binding.etTaskDescription.text.toString().isEmpty()) {
            eligible = false
            binding.etTaskDescription.error = getString(R.string.thisFieldIsRequired)
        }
        // The date is judged by its text, not by the calendar, so clearing the text on a kind
        // change forces a new pick.
        if (binding.dateTime.text.toString().isEmpty()) {
            eligible = false
            binding.dateTime.error = getString(R.string.thisFieldIsRequired)
        }
        return eligible
    }

    private fun validateInputPassword(): Boolean {
        var eligible = true
        // Each check runs even after an earlier one fails, so every missing field is marked at
        // once.
        if (binding.taskTypeGrp.checkedRadioButtonId == -1) {
            eligible = false
            Toast.makeText(mContext, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
        }
        if (binding.etTaskDescription.text.toString().isEmpty()) {
            eligible = false
            binding.etTaskDescription.error = getString(R.string.thisFieldIsRequired)
        }
        if (binding.etAccountName.text.toString().isEmpty()) {
            eligible = false
            binding.etAccountName.error = getString(R.string.thisFieldIsRequired)
        }
        // Position 0 counts as no choice.
        if (binding.spnType.selectedItemPosition <= 0) {
            eligible = false
            binding.spnError.error = getString(R.string.thisFieldIsRequired)
        }
        return eligible
    }

    private fun validateInputBill(): Boolean {
        var eligible = true
        if (binding.taskTypeGrp.checkedRadioButtonId == -1) {
            eligible = false
            Toast.makeText(mContext, R.string.selectTaskType, Toast.LENGTH_SHORT).show()
        }
        if (binding.dateTime.text.toString().isEmpty()) {
            eligible = false
            binding.dateTime.error = getString(R.string.thisFieldIsRequired)
        }
        // Position 0 counts as no choice, as with the password spinner.
        if (binding.spnBillType.selectedItemPosition <= 0) {
            eligible = false
            binding.spnErrorBillType.error = getString(R.string.thisFieldIsRequired)
        }
        return eligible
    }

    private fun hideKeyBoard() {
        try {
            val inputMethodManager =
                (mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            // If no view has focus, a !! throws, and the empty catch leaves the keyboard as it is.
            inputMethodManager.hideSoftInputFromWindow(
                activity!!.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
        }
    }

    private fun showProgress() {
        // Any earlier dialog is dismissed first, so repeated requests never stack two spinners.
        hideProgress()
        pd = ProgressDialog(mContext, R.style.TransparentProgressDialog)
        pd?.setMessage("")
        pd?.setTitle(null)
        pd?.show()
        pd?.setProgressStyle(R.style.TransparentProgressDialog)
        val view: View =
            layoutInflater.inflate(R.layout.custom_progress_dialog, null)
        // The custom layout is set after show and replaces the default progress content.
        pd?.setContentView(view)
        pd?.setCancelable(false)
        pd?.isIndeterminate = true
    }

    private fun hideProgress() {
        if (pd != null)
            // Dismisses but keeps the reference; the next showProgress replaces it.
            pd!!.dismiss()
    }
}
