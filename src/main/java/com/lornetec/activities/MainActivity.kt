/*
 * Runs the main screen once the user is signed in. It swaps a home fragment and a task fragment in
 * one container. It opens a dialog for adding a task and shows a badge with today's task count,
 * recounted from the local database on a background task. It also shows the user's photo or
 * initial, and a toolbar whose title depends on how far the app bar has collapsed. A popup menu
 * leads to the profile screen or to a logout that signs out of each provider, cancels scheduled
 * jobs, clears preferences and restarts at login.
 */
package com.lornetec.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.facebook.login.LoginManager
import com.farhan.widgets.AdvanceRelativeLayout
import com.farhan.widgets.AdvanceTextView
import com.farhan.widgets.RoundImageView
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lornetec.R
import com.lornetec.dataBase.DatabaseClient
import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.fragments.AddTaskFragmentDialog
import com.lornetec.fragments.HomeFragment
import com.lornetec.fragments.TaskFragment
import com.lornetec.utils.AppLogger
import com.lornetec.utils.AppPrefs
import com.lornetec.utils.ImageUtils
import com.lornetec.utils.StatusBarUtil
import com.lornetec.utils.TwoButtonDialog
import java.util.ArrayList
import java.util.Calendar
import unnamed.DateUtils

class MainActivity : BaseActivity() {
    /**
     * Set in onCreate before any other use, since setToolBar, onResume and the background count
     * all read preferences or the database through it.
     */
    lateinit var mContext: Context
    /**
     * Supplied by a fragment through setOnTaskAddListener; it must be set before a task is saved,
     * or reading this lateinit property throws.
     */
    lateinit var taskAddListener: TaskAddListener

    @OnClick(
        R.id.addNewTask,
        R.id.home,
        R.id.tasks,
        R.id.userImage,
        R.id.userAvtar,
        R.id.optionMenu
    )
    /**
     * Receives every bound view click; onCreate also calls it with the home view to load the first
     * fragment.
     */
    fun setClickListeners(view: View) {
        when (view.id) {
            R.id.userImage, R.id.userAvtar -> {
                startActivity(Intent(mContext, ProfileActivity::class.java))
            }
            R.id.home -> {
                // Returns early when the container already holds this fragment type, so a repeat
                // tap doesn't rebuild the screen.
                if (getCurrentFragment() !is HomeFragment)
                    replaceFragment(HomeFragment.getInstance(), R.id.fragContainer)
            }
            R.id.tasks -> {
                if (getCurrentFragment() !is TaskFragment)
                    replaceFragment(TaskFragment.getInstance(), R.id.fragContainer)
            }
            R.id.addNewTask -> {
                val addTaskDialog = AddTaskFragmentDialog.getInstance()
                setAddTaskListener(addTaskDialog)
                // This tag is the one onCreate uses to find a restored dialog and attach the
                // listener again.
                addTaskDialog.show(supportFragmentManager.beginTransaction(), "filterDialog")
            }
            R.id.optionMenu -> {
                openOptionMenu()
            }
        }
    }

    /**
     * Given to each new add dialog, and again to one that the system restored.
     */
    private fun setAddTaskListener(addTaskDialog: AddTaskFragmentDialog) {
        // On save, the dialog closes, the listening fragment is told, and the badge is recounted
        // because the new task may be due today.
        addTaskDialog.setOnClick(object : AddTaskFragmentDialog.ClickListener {
            override fun onTaskAdd() {
                addTaskDialog.dismiss()
                showToast("Task saved")
                taskAddListener.onTaskAdded()
                getTodayTasksCount()
            }
        })
    }

    private fun showLogoutDialog() {
        val twoButtonDialog = TwoButtonDialog(
            mContext,
            getString(R.string.logoutConfirmation),
            getString(
                R.string.logoutMessage
            )
        )
        twoButtonDialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            // Both sign-outs share one try, so an exception from Firebase skips the Google
            // sign-out; the swallowed errors let the local cleanup below still run.
            override fun onPositiveClick() {
                try {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    FirebaseAuth.getInstance().signOut()
                    GoogleSignIn.getClient(mContext, gso).signOut()
                } catch (e: Exception) {
                }
                try {
                    LoginManager.getInstance().logOut()
                } catch (e: Exception) {
                }
                // Cancels every job this dispatcher scheduled, then wipes the stored user data.
                val driver = GooglePlayDriver(mContext)
                FirebaseJobDispatcher(driver).cancelAll()
                AppPrefs.clear(mContext)
                val intent = Intent(mContext, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Assigning the flags overwrites the one added just above, so the intent carries
                // only NEW_TASK and CLEAR_TASK, which empty the back stack before login opens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        })
        twoButtonDialog.showDialog()
    }

    /**
     * Anchors the popup to the option icon and inflates the home menu into it.
     */
    private fun openOptionMenu() {
        val ivOptions = findViewById<ImageView>(R.id.optionMenu)
        val popup = PopupMenu(mContext, ivOptions)
        popup.menuInflater.inflate(R.menu.home_menu, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.logout -> {
                    showLogoutDialog()
                }
                R.id.profile -> {
                    startActivity(Intent(mContext, ProfileActivity::class.java))
                }
            }
            // Both branches still report the item as unhandled after acting on it.
            return@setOnMenuItemClickListener false
        }
        popup.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Binding must come before the click call below, which relies on the bound listeners'
        // logic.
        ButterKnife.bind(this)
        mContext = this@MainActivity
        // An add dialog that the system restored, on rotation for one, gets its listener back.
        (supportFragmentManager.findFragmentByTag("filterDialog") as AddTaskFragmentDialog?)?.let { setAddTaskListener(it) }
        // Makes the status bar translucent over the drawer layout; the last argument is passed
        // through unchanged.
        StatusBarUtil.setTranslucentForDrawerLayout(
            this,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            0
        )
        // The navigation bar colour can only be set from API 21 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.colorNavBar)
        }
        setToolBar()
        // If the system restored a TaskFragment into the container, this replaces it with home. If
        // home is already there, nothing changes.
        setClickListeners(findViewById<LinearLayout>(R.id.home))
        AppLogger.e("User_Id", AppPrefs.getUserId(mContext))
        val instanceID = FirebaseInstanceId.getInstance()
        // The token is only logged; a failure inside the callback is logged instead of thrown.
        instanceID.getInstanceId()
            .addOnSuccessListener(OnSuccessListener<InstanceIdResult> { instanceIdResult ->
                try {
                    val newToken = instanceIdResult.token
                    AppLogger.e("FCM TOKEN", newToken)
                } catch (e: Exception) {
                    AppLogger.e("FCM TOKEN Exception", e.message)
                }
            })
    }

    private fun setToolBar() {
        findViewById<TextView>(R.id.tvUserName).text =
            "${getString(R.string.hello)} ${AppPrefs.getFullName(mContext)}!"
        val toolbar = findViewById<Toolbar>(R.id.toolbarHome)
        initToolbar(toolbar)
        // Captured by the listener and kept across callbacks: isShow records whether the header
        // was last hidden, and -1 marks a scroll range not yet read.
        var isShow: Boolean = true
        var totalScrollRange: Int = -1
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout,
                verticalOffset: Int
            ) {
                // Reads the range on the first callback, once layout has given it a value, and
                // reuses it after that.
                if (totalScrollRange == -1) {
                    totalScrollRange = findViewById<AppBarLayout>(R.id.appBar).getTotalScrollRange()
                }
                // Fully collapsed: show the title in the toolbar and hide the header view
                if (totalScrollRange + verticalOffset == 0) {
                    // For example, with a range of 300 an offset of -300 sums to 0, so the
                    // collapsed title appears; at -299 the else branch is considered.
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

    /**
     * Returns null before any fragment is added; the `!is` checks then treat null as a mismatch
     * and add the fragment.
     */
    fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragContainer)

    /**
     * A fragment implements this to hear that a task was saved, so it can refresh its own list.
     */
    interface TaskAddListener {
        fun onTaskAdded()
    }

    fun setOnTaskAddListener(taskAddListener: TaskAddListener) {
        this.taskAddListener = taskAddListener
    }

    /**
     * Runs on every return to the screen, so a photo or name changed on the profile screen and
     * tasks changed elsewhere are picked up.
     */
    override fun onResume() {
        super.onResume()
        // A null or empty image path falls through to the letter avatar.
        if (AppPrefs.getUserImage(mContext) != null && AppPrefs.getUserImage(mContext)!!.length > 0) {
            ImageUtils.loadImage(
                mContext,
                findViewById<RoundImageView>(R.id.userImage), AppPrefs.getUserImage(
                    mContext
                )!!, R.drawable.app_logo_new
            )
            findViewById<RoundImageView>(R.id.userImage).visibility = View.VISIBLE
            findViewById<AdvanceTextView>(R.id.userAvtar).visibility = View.GONE
            getTodayTasksCount()
        } else {
            findViewById<RoundImageView>(R.id.userImage).visibility = View.GONE
            findViewById<AdvanceTextView>(R.id.userAvtar).visibility = View.VISIBLE
            findViewById<AdvanceTextView>(R.id.userAvtar).text =
                AppPrefs.getFullName(mContext)!!.substring(0, 1).toUpperCase()
            getTodayTasksCount()
        }
    }

    /**
     * Counts on a worker thread and writes the result to the badge on the main thread.
     */
    private fun getTodayTasksCount() {
        val asyncTask = object : AsyncTask<Void, Void, Int>() {
            var size = 0
            override fun doInBackground(vararg params: Void?): Int {
                // Both sides are formatted to day, month and year only, so times are dropped. A
                // task at 23:10 and a "now" of 08:00 on the same date give the same string and
                // count.
                val currentDate: String = DateUtils.formatDate(
                    "ddMMyyyy",
                    Calendar.getInstance().time
                )
                val taskList = ArrayList<TaskDetails>()
                taskList.clear()
                taskList.addAll(
                    DatabaseClient
                        .getInstance(mContext).appDatabase.taskDao().getAllTaskList()
                )

                // Loads every task and keeps only those whose date string matches today's; each
                // task must have a non-null date or this throws.
                for (taskDetails in taskList) {
                    if (DateUtils.formatDate(
                            "ddMMyyyy",
                            taskDetails.taskDateTime!!
                        ).equals(currentDate, true)
                    ) size++
                }
                return size
            }

            // Runs on the main thread, so the badge view can be updated here.
            override fun onPostExecute(result: Int) {
                super.onPostExecute(result)
                findViewById<AdvanceTextView>(R.id.totalCount).text = result.toString()
            }
        }
        asyncTask.execute()
    }
}
