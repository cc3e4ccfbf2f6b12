/*
 * Shows one meeting received as a Parcelable extra and lets the user accept, cancel or delete it
 * through server calls. setData picks the buttons by comparing the signed-in email with the
 * meeting's sender. The organiser sees a single cancel button, and the recipient sees cancel and
 * accept. Both the status change and the delete go through RetrofitApiCall.hitApi with this
 * activity as listener, and onSuccess tells the two apart by request code. taskStatus holds the
 * status last requested, so the label can be refreshed when the server confirms it. isDeleted
 * decides which result code the caller gets when the screen closes.
 */
package com.lornetec.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.lornetec.R
import com.lornetec.models.DeleteBill
import com.lornetec.models.MeetingUpdatePostData
import com.lornetec.models.meetingList.MeetingItem
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.TwoButtonDialog

class MeetingDetailsActivity : BaseActivity(), ApiCallListener {

    private lateinit var taskData: MeetingItem
    /**
     * Starts as "0" (pending). The click handlers overwrite it, and onSuccess reads it to redraw
     * the status label.
     */
    private var taskStatus = "0"
    /**
     * Becomes true only after a successful delete response, and onBackPressed turns it into
     * RESULT_OK.
     */
    private var isDeleted = false
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_details)
        taskData = intent.getParcelableExtra<MeetingItem>(AppConstants.INTENT_KEY.TASK_DATA)
        mContext = this
        ButterKnife.bind(this)
        setToolBar()
        setData()

    }

    private fun setData(){
        findViewById<TextView>(R.id.dateTime).text = taskData.meetingScheduleOn
        findViewById<TextView>(R.id.location).text = taskData.userLocation
        findViewById<TextView>(R.id.note).text = taskData.meetingNote
        findViewById<TextView>(R.id.status).text = getStatus(taskData.meetingStatus)
        // getStatusColor always returns a colour, so this !! cannot throw.
        findViewById<TextView>(R.id.status).setTextColor(getStatusColor(taskData.meetingStatus)!!)

        // The comparison ignores case. The attendee field shows the other party: the recipient
        // when the user sent the invite, the sender otherwise.
        if (taskData.fromEmail.equals(AppPrefs.getEmail(mContext),true)){
            findViewById<LinearLayout>(R.id.cancelAcceptView).visibility = View.GONE
            findViewById<TextView>(R.id.cancelMeeting).visibility = View.VISIBLE
            findViewById<TextView>(R.id.attendee).text = taskData.toEmail
        }else{
            findViewById<LinearLayout>(R.id.cancelAcceptView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cancelMeeting).visibility = View.GONE
            findViewById<TextView>(R.id.attendee).text = taskData.fromEmail
        }

        findViewById<TextView>(R.id.cancelMeeting).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "2" is the cancelled code and "1" the accepted code, matching getStatus.
                updateMeetingStatus("2")
                taskStatus = "2"
            }
        })

        findViewById<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateMeetingStatus("2")
                taskStatus = "2"
            }
        })

        findViewById<TextView>(R.id.accept).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateMeetingStatus("1")
                taskStatus = "1"
            }
        })

    }

    /**
     * Any code other than "0", "1" or "2", including null, falls back to "Pending". For example,
     * "5" shows as Pending.
     */
    private fun getStatus(meetingStatus: String?): CharSequence? {
        when(meetingStatus){
            "0"-> return "Pending"
            "1"-> return "Accepted"
          "2"-> return "Cancelled"
        }

        return "Pending"
    }


    /**
     * Follows the same codes as getStatus, and unknown values get the pending colour. Every branch
     * returns a colour even though the type is nullable.
     */
    private fun getStatusColor(meetingStatus: String?): Int? {
        when(meetingStatus){
            "0"-> return getResources().getColor(R.color.colorPending)
            "1"-> return getResources().getColor(R.color.colorAccept)
            "2"-> return getResources().getColor(R.color.colorCancel)
        }

        return getResources().getColor(R.color.colorPending)
    }


    private fun setToolBar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(toolbar)
        enableBack(true)
        setTitle(getString(R.string.meetingDetails))
    }


    /**
     * Sends the signed-in user's email as the updater, together with the meeting id and the new
     * status code. The progress shown here is hidden in either onSuccess or onError.
     */
    private fun updateMeetingStatus(status : String) {
        showProgress()
        val meetingUpdatePostData = MeetingUpdatePostData()
        meetingUpdatePostData.updatedBy = AppPrefs.getEmail(mContext)
        meetingUpdatePostData.meetingId = taskData.id
        meetingUpdatePostData.status = status

        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().updateMeetingStatus(meetingUpdatePostData),
            this,
            AppConstants.REQUEST_CODE.UPDATE_MEETING_STATUS
        )


    }

    /**
     * Any exception while updating the views is caught and logged, so a failed UI update does not
     * crash the screen.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
    try {
        if (requestCode==AppConstants.REQUEST_CODE.DELETE_MEETING){
            showToast(getString(R.string.meetingDeleted))
            // Must be set before onBackPressed, which reads it to choose RESULT_OK.
            isDeleted = true
            onBackPressed()
        }else if ( requestCode == AppConstants.REQUEST_CODE.UPDATE_MEETING_STATUS ){
            // Redraws the label from taskStatus, the value the click handler stored for this
            // request.
            findViewById<TextView> (R.id.status).text = getStatus(taskStatus)
            findViewById<TextView>(R.id.status).setTextColor(getStatusColor(taskStatus)!!)
            showToast(getString(R.string.meetingStatusUpdated))

        }
    }catch (e: Exception){
        AppLogger.e("OnSuccess Exception", e.message.toString())
    }
    }

    /**
     * On failure only the progress indicator is hidden, and the displayed status stays as it was.
     */
    override fun onError(response: String, requestCode: Int) {
        hideProgress()
    }

    /**
     * Replaces the default back handling so the caller always receives a result: OK after a
     * delete, CANCELED otherwise.
     */
    override fun onBackPressed() {
        if (isDeleted) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }


        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The inflated menu supplies the delete item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.delete_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item!!.itemId){
            R.id.delete ->{
                showTaskDeleteDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun showTaskDeleteDialog() {
        val twoButtonDialog = TwoButtonDialog(mContext, getString(R.string.deleteConfirmation), "Are you sure to delete ?")
        twoButtonDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                deleteMeeting()
            }
        })
        twoButtonDialog.showDialog()
    }

    /**
     * The DeleteBill payload carries only the meeting id. Success is handled under DELETE_MEETING
     * in onSuccess.
     */
    private fun deleteMeeting() {
        showProgress()
        val deleteBill = DeleteBill()
        deleteBill.meetingId = taskData.id

        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().deleteMeeting(deleteBill),
            this,
            AppConstants.REQUEST_CODE.DELETE_MEETING
        )
    }


    companion object {
        /**
         * Pairs with onCreate, which reads the same key back with getParcelableExtra.
         */
        fun getMeetingDetailsIntent(context: Context, taskData: MeetingItem): Intent {
            val intent = Intent(context, MeetingDetailsActivity::class.java)
            intent.putExtra(AppConstants.INTENT_KEY.TASK_DATA,taskData)
            return intent
        }
    }
}
