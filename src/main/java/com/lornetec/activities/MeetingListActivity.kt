/*
 * Shows the meetings received through the launching Intent and keeps them in step with the server.
 * meetingItemList is the single ArrayList the adapter draws from, so it is only changed in place,
 * and each change is followed by refreshList. A bell or tick tap first rewrites a flag on the item
 * and cancels any reminder job tagged meetingNote_id. It then posts the flag: success redraws the
 * rows, and failure reloads the whole list. A row tap starts the details screen, and a RESULT_OK
 * from it also reloads.
 */
package com.lornetec.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.lornetec.R
import com.lornetec.adapters.MeetingListAdapter
import com.lornetec.databinding.ActivityMeetingListBinding
import com.lornetec.fragments.NotifySetupMeetingDialog
import com.lornetec.models.MeetingDonePost
import com.lornetec.models.MeetingNotiPost
import com.lornetec.models.MeetingPostData
import com.lornetec.models.meetingList.MeetingItem
import com.lornetec.models.meetingList.MeetingListResponse
import com.lornetec.network.ApiCallListener
import com.lornetec.network.ApiClient
import com.lornetec.network.AppConstants
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.AppUtils

/**
 * The meetings passed in from Home. A row opens its details; the bell sets or clears a reminder
 * and the tick marks the meeting done, each change also sent to the server.
 */
class MeetingListActivity : BaseActivity(), ApiCallListener {

    private lateinit var binding: ActivityMeetingListBinding
    private lateinit var mContext: Context
    /**
     * The adapter keeps this same instance, which is why the code uses clear and addAll instead of
     * assigning a new list.
     */
    private var meetingItemList: ArrayList<MeetingItem> = ArrayList()
    private lateinit var meetingListAdapter: MeetingListAdapter
    private lateinit var jobDispatcher: FirebaseJobDispatcher

    companion object {
        fun getMeetingListIntent(context: Context, meetingItemList: ArrayList<MeetingItem>): Intent {
            val intent = Intent(context, MeetingListActivity::class.java)
            // The list travels as parcelables under TASK_DATA and is read back in onCreate.
            intent.putParcelableArrayListExtra(AppConstants.INTENT_KEY.TASK_DATA, meetingItemList)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meeting_list)
        mContext = this
        jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(mContext))

        val list = intent.getParcelableArrayListExtra<MeetingItem>(AppConstants.INTENT_KEY.TASK_DATA)
        // A missing extra leaves the list empty, so the first refreshList shows the noTasks view.
        if (list != null)
            meetingItemList.addAll(list)

        setToolBar()
        setMeetingList()
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        setTitle(getString(R.string.meeting))
    }

    private fun setMeetingList() {
        binding.rvTaskList.layoutManager = AppUtils.getVerticalLayoutManager(mContext)
        meetingListAdapter = MeetingListAdapter(mContext, meetingItemList) { pos ->
            // RESULT_OK comes back when the meeting was deleted there; onActivityResult reloads.
            startActivityForResult(
                MeetingDetailsActivity.getMeetingDetailsIntent(mContext, meetingItemList[pos]),
                AppConstants.REQUEST_CODE.GET_MEETING_LIST
            )
        }
        meetingListAdapter.setItemClickListener(object : MeetingListAdapter.ItemClickListener {
            override fun onBellIconClick(pos: Int) {
                val meeting = meetingItemList[pos]
                // A set reminder is switched off straight away; switching one on waits for
                // confirmation in the dialog from setupNotification.
                if (meeting.notifyStatus == AppConstants.DATA.TASK_NOTIFY) {
                    meeting.notifyStatus = 0
                    // Same tag NotifySetupMeetingDialog schedules the job under.
                    jobDispatcher.cancel("${meeting.meetingNote}_${meeting.id}")
                    updateNotifyStatus(meeting)
                } else {
                    setupNotification(pos)
                }
            }

            override fun onTickIconClick(pos: Int) {
                val meeting = meetingItemList[pos]
                // Flips between done and not done: any other status becomes TASK_FINISHED and its
                // reminder job is cancelled, while TASK_FINISHED becomes 0 and no job is
                // rescheduled.
                var status = 0
                if (meeting.taskStatus != AppConstants.DATA.TASK_FINISHED) {
                    status = AppConstants.DATA.TASK_FINISHED
                    jobDispatcher.cancel("${meeting.meetingNote}_${meeting.id}")
                }
                meeting.taskStatus = status
                updateTaskStatus(meeting)
            }
        })
        binding.rvTaskList.adapter = meetingListAdapter
        // The first draw uses the meetings from the Intent, before any server call.
        refreshList()
    }

    private fun refreshList() {
        meetingListAdapter.notifyDataSetChanged()
        if (meetingItemList.isEmpty()) {
            binding.noTasks.visibility = View.VISIBLE
        } else {
            binding.noTasks.visibility = View.GONE
        }
    }

    private fun setupNotification(pos: Int) {
        // Only onTaskAdd changes the item here: it sets TASK_NOTIFY, posts the flag and closes the
        // dialog.
        val notiDialog = NotifySetupMeetingDialog.getInstance(meetingItemList[pos])
        notiDialog.setOnClick(object : NotifySetupMeetingDialog.ClickListener {
            override fun onTaskAdd() {
                meetingItemList[pos].notifyStatus = AppConstants.DATA.TASK_NOTIFY
                updateNotifyStatus(meetingItemList[pos])
                notiDialog.dismiss()
            }
        })
        notiDialog.show(supportFragmentManager, "setUpNoti")
    }

    /**
     * Asks the server for the meetings of the email stored in AppPrefs; the reply reaches
     * onSuccess under GET_MEETING_LIST.
     */
    private fun getMeetingList() {
        showProgress()
        val meetingPostData = MeetingPostData()
        meetingPostData.userEmail = AppPrefs.getEmail(mContext)
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().getMeetingList(meetingPostData), this,
            AppConstants.REQUEST_CODE.GET_MEETING_LIST
        )
    }

    /**
     * Posts the item's notifyStatus as text under the MEETING category, for example "0" after the
     * bell cleared it.
     */
    private fun updateNotifyStatus(meeting: MeetingItem) {
        showProgress()
        val notiPost = MeetingNotiPost()
        notiPost.taskCategory = AppConstants.TASK_TYPE.MEETING.toString()
        notiPost.taskId = meeting.id
        notiPost.notiFlag = meeting.notifyStatus.toString()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().updateNotiStatus(notiPost), this,
            AppConstants.REQUEST_CODE.NOTIFY_STATUS
        )
    }

    /**
     * Posts taskStatus in the same way under TASK_STATUS, after the tick has already changed it on
     * the item.
     */
    private fun updateTaskStatus(meeting: MeetingItem) {
        showProgress()
        val donePost = MeetingDonePost()
        donePost.taskCategory = AppConstants.TASK_TYPE.MEETING.toString()
        donePost.taskId = meeting.id
        donePost.taskFlag = meeting.taskStatus.toString()
        RetrofitApiCall.hitApi(
            ApiClient.getApiInterFace().updateTaskStatus(donePost), this,
            AppConstants.REQUEST_CODE.TASK_STATUS
        )
    }

    /**
     * Only GET_MEETING_LIST replies are read. NOTIFY_STATUS and TASK_STATUS replies go straight to
     * refreshList, which shows the flag already changed on the item.
     */
    override fun onSuccess(response: String, requestCode: Int) {
        hideProgress()
        try {
            if (requestCode == AppConstants.REQUEST_CODE.GET_MEETING_LIST) {
                val meetingListResponse =
                    RetrofitApiCall.getPayload(MeetingListResponse::class.java, response)
                // A missing list throws after the clear, so the screen shows no meetings, as the
                // Home count does.
                meetingItemList.clear()
                meetingItemList.addAll(meetingListResponse.meetingItemList!!)
            }
        } catch (e: Exception) {
            // The exception is logged, and refreshList still runs after it.
            AppLogger.e("OnSuccess Exception", e.message.toString())
        }
        refreshList()
    }

    override fun onError(response: String, requestCode: Int) {
        hideProgress()
        // The flag was changed here before it was sent; reload to show what the server holds.
        if (requestCode == AppConstants.REQUEST_CODE.NOTIFY_STATUS ||
            requestCode == AppConstants.REQUEST_CODE.TASK_STATUS
        ) {
            getMeetingList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GET_MEETING_LIST serves both as this screen's request code and as the network one; they
        // come back through different callbacks.
        if (requestCode == AppConstants.REQUEST_CODE.GET_MEETING_LIST && resultCode == Activity.RESULT_OK) {
            getMeetingList()
        }
    }
}
