/*
 * Hosts a screen that swaps HomeFragment and TaskFragment into one container and opens an add-task
 * dialog and the profile screen. It also shows a count of today's tasks under a collapsing toolbar
 * greeting. ButterKnife routes clicks to setClickListeners, and onCreate also calls it once with
 * the home view to select home at start. The count is recomputed in the background in onResume and
 * after each task save from the dialog. A registered TaskAddListener is also notified of saves, so
 * setOnTaskAddListener must be called before any task is added.
 */
package com.lornetec.activities.backup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.farhan.widgets.AdvanceRelativeLayout
import com.farhan.widgets.AdvanceTextView
import com.farhan.widgets.RoundImageView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lornetec.R
import com.lornetec.activities.BaseActivity
import com.lornetec.activities.ProfileActivity
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fragments.AddTaskFragmentDialog
import com.lornetec.fragments.HomeFragment
import com.lornetec.fragments.TaskFragment
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.ImageUtils
import com.lornetec.utils.StatusBarUtil
import unnamed.DateUtils
import java.util.Calendar

class MainActivityBackup : BaseActivity() {

    lateinit var mContext: Context
    /**
     * Set only by setOnTaskAddListener and read without a check when the dialog saves a task, so
     * it must be assigned first or the lateinit access throws.
     */
    lateinit var taskAddListener: TaskAddListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ButterKnife.bind(this)
        mContext = this@MainActivityBackup

        StatusBarUtil.setTranslucentForDrawerLayout(this,
            findViewById(R.id.drawer_layout),
            0
        )
        setToolBar()

        var home = findViewById<LinearLayout>(R.id.home)
        // Passing the home view straight to the click handler reuses the tab path, so HomeFragment
        // is placed and its tab highlighted at start.
        setClickListeners(home)

        AppLogger.e("User_Id", AppPrefs.getUserId(mContext))

        // The Firebase instance id arrives asynchronously; only the token's length is logged, and
        // an exception while reading it is caught and logged by message.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
            OnSuccessListener<InstanceIdResult> { instanceIdResult ->
                try {
                    val newToken = instanceIdResult.token
                    AppLogger.e("FCM TOKEN", "received (${newToken.length} chars)")
                } catch (e: Exception) {
                    AppLogger.e("FCM TOKEN Exception", e.message)
                }
            }
        )
    }

    /**
     * ButterKnife.bind in onCreate wires these five view ids to this method, which branches on the
     * clicked view's id.
     */
    @OnClick(
        R.id.addNewTask,
        R.id.home,
        R.id.tasks,
        R.id.userImage,
        R.id.userAvtar
    )
    fun setClickListeners(view: View) {

        when (view.id) {

            R.id.addNewTask -> {
                val addTaskDialog = AddTaskFragmentDialog.getInstance()
                // On save the dialog is dismissed first, then the registered listener is told,
                // then today's count is reloaded so the header matches the stored tasks.
                addTaskDialog.setOnClick(object : AddTaskFragmentDialog.ClickListener {
                    override fun onTaskAdd() {
                        addTaskDialog.dismiss()

                        showToast("Task saved")
                        taskAddListener.onTaskAdded()

                        getTodayTasksCount()
                    }
                })
                addTaskDialog.show(supportFragmentManager.beginTransaction(), "filterDialog")
            }

            R.id.home -> {
                // The type check skips replacing a fragment already shown, so tapping the active
                // tab does nothing; otherwise the icons and title colors swap to mark home as
                // selected.
                if (getCurrentFragment() !is HomeFragment) {
                    replaceFragment(HomeFragment.getInstance(), R.id.fragContainer)

                    var homeIcon = findViewById<ImageView>(R.id.homeIcon)
                    homeIcon.setImageResource(R.drawable.home_selected)

                    var taskIcon = findViewById<ImageView>(R.id.taskIcon)
                    taskIcon.setImageResource(R.drawable.task_)

                    var homeTitle = findViewById<TextView>(R.id.homeTitle)
                    homeTitle.setTextColor(resources.getColor(R.color.colorSplashNew))

                    var taskTitle = findViewById<TextView>(R.id.taskTitle)
                    taskTitle.setTextColor(resources.getColor(R.color.colorGrayDark))
                }
            }

            R.id.tasks -> {
                // Mirror of the home branch: task icon and title take the selected look, home's
                // return to gray.
                if (getCurrentFragment() !is TaskFragment) {
                    replaceFragment(TaskFragment.getInstance(), R.id.fragContainer)

                    var homeIcon = findViewById<ImageView>(R.id.homeIcon)
                    homeIcon.setImageResource(R.drawable.home_)

                    var taskIcon = findViewById<ImageView>(R.id.taskIcon)
                    taskIcon.setImageResource(R.drawable.task_selected)

                    var homeTitle = findViewById<TextView>(R.id.homeTitle)
                    homeTitle.setTextColor(resources.getColor(R.color.colorGrayDark))

                    var taskTitle = findViewById<TextView>(R.id.taskTitle)
                    taskTitle.setTextColor(resources.getColor(R.color.colorSplashNew))
                }

            }

            // Both the photo and the letter avatar open the profile; onResume makes only one of
            // them visible.
            R.id.userImage -> {
                startActivity(Intent(mContext, ProfileActivity::class.java))
            }

            R.id.userAvtar -> {
                startActivity(Intent(mContext, ProfileActivity::class.java))
            }
        }
    }

    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarHome)

        findViewById<TextView>(R.id.userName).text = "Hello ${AppPrefs.getFullName(mContext)}!"

        initToolbar(toolbar)

        // isShow and scrollRange are captured by the listener and persist across its calls; -1
        // marks that the total scroll range has not been read yet.
        var isShow = true
        var scrollRange = -1
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = findViewById<AppBarLayout>(R.id.appBar).totalScrollRange
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed, so the sum is 0 only when fully collapsed; e.g. range 300 and offset
                // -300 gives 0, which shows the greeting as the collapsed title and hides the
                // notification view.
                if (scrollRange + verticalOffset == 0) {
                    findViewById<CollapsingToolbarLayout>(R.id.collapseLayout).title =
                        "Hello ${AppPrefs.getFullName(mContext)}!"
                    findViewById<CollapsingToolbarLayout>(R.id.collapseLayout).setCollapsedTitleTextColor(
                        Color.parseColor("#FFFFFF")
                    )
                    findViewById<AdvanceRelativeLayout>(R.id.notiView).visibility = View.GONE
                    isShow = true
                } else if (isShow) {
                    findViewById<CollapsingToolbarLayout>(R.id.collapseLayout).setExpandedTitleColor(
                        Color.parseColor("#FFFFFF")
                    )
                    findViewById<CollapsingToolbarLayout>(R.id.collapseLayout).title = " "
                    findViewById<AdvanceRelativeLayout>(R.id.notiView).visibility = View.VISIBLE

                    isShow = false
                }
            }
        })
    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragContainer)
    }

    override fun onResume() {
        super.onResume()

        // A non-null, non-empty stored user image is loaded into the round image with the app logo
        // drawable passed along. Otherwise the image is hidden and the first letter of the full
        // name, upper-cased, is shown instead; e.g. a name starting with "m" shows "M".
        if (AppPrefs.getUserImage(mContext) != null && AppPrefs.getUserImage(mContext)!!.length > 0) {
            ImageUtils.loadImage(mContext, findViewById<RoundImageView>(R.id.userImage), AppPrefs.getUserImage(mContext)!!, R.drawable.app_logo_new)
        } else {
            findViewById<RoundImageView>(R.id.userImage).visibility = View.GONE
            findViewById<AdvanceTextView>(R.id.userAvtar).visibility = View.VISIBLE
            findViewById<AdvanceTextView>(R.id.userAvtar).text = "${AppPrefs.getFullName(mContext)!!.substring(0, 1).toUpperCase()}"
        }

        // Recounted on every resume so tasks saved while this screen was hidden are included.
        getTodayTasksCount()
    }

    // Counts the stored tasks dated today and shows the number
    private fun getTodayTasksCount() {
        // The database read runs in doInBackground, and the result is written to the view in
        // onPostExecute on the main thread.
        object : AsyncTask<Void, Void, Int>() {

            /**
             * size lives on this one-off task object, so each call of getTodayTasksCount starts
             * from 0.
             */
            var size = 0

            override fun doInBackground(vararg params: Void?): Int {
                val now = Calendar.getInstance()
                val date = now.time
                // Today and each task date are formatted as day-month-year text, so equal strings
                // mean the same calendar day whatever the time; e.g. 09:00 and 21:30 on one day
                // give the same eight digits.
                var todayDate = DateUtils.formatDate("ddMMyyyy", date)

                var taskList = ArrayList<TaskDetails>()
                taskList.clear()
                taskList.addAll(DatabaseClient.getInstance(mContext).appDatabase.taskDao().getAllTaskList())
                for (item in taskList) {
                    // Every stored task needs a non-null taskDateTime for the assertion to pass.
                    if (DateUtils.formatDate("ddMMyyyy", item.taskDateTime!!).equals(todayDate, true)) {
                        size += 1
                    }
                }
                return size
            }

            override fun onPostExecute(result: Int?) {
                super.onPostExecute(result)
                // The count fills the placeholder in the todayTaskString resource.
                findViewById<TextView>(R.id.todayTaskCount).text = String.format(getString(R.string.todayTaskString), result!!)
            }
        }.execute()
    }

    /**
     * onTaskAdded is called after the dialog reports a saved task, before today's count is
     * reloaded.
     */
    interface TaskAddListener {
        fun onTaskAdded()
    }

    fun setOnTaskAddListener(taskAddListener: TaskAddListener) {
        this.taskAddListener = taskAddListener
    }
}
