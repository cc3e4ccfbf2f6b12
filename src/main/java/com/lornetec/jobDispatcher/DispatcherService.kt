/*
 * Turns a scheduled job into a reminder notification. onStartJob reads the job's extras and passes
 * them to showNotificationMessage. That method builds the notification, using getTaskTypeIcon and
 * getTaskTitle to pick an image and title from the task type and the task data string as body
 * text. On Android O and later it also registers the channel before posting. All work happens
 * synchronously inside onStartJob, so nothing is left running when it returns.
 */
package com.lornetec.jobDispatcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.lornetec.R
import com.lornetec.activities.MainActivity
import com.lornetec.network.AppConstants.INTENT_KEY
import com.lornetec.network.AppConstants.TASK_TYPE
import java.util.Random

class DispatcherService : JobService() {

    /**
     * The same id is given to the builder and to the channel created on O and later, so the two
     * must stay equal for the notification to land in that channel.
     */
    private val CHANNEL_ID = "rimindChannelId"
    private val CHANNEL_NAME = "rimindChannelName"
    val NOTIFICATION_DATA: String = "notificationData"

    override fun onStartJob(job: JobParameters): Boolean {

        // A job scheduled without extras throws a NullPointerException here.
        val mExtras = job.extras!!
        showNotificationMessage(applicationContext, mExtras)

        // Returning false tells the dispatcher the work is already finished, so jobFinished is
        // never needed.
        return false
    }

    private fun showNotificationMessage(mContext: Context, extras: Bundle) {

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(mContext)

        // The pattern alternates wait and vibrate durations in milliseconds: wait 1000, vibrate
        // 1000, wait 1000, and so on.
        builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        builder.setLights(Color.CYAN, 3000, 3000)
        // Both branches set the same small icon; only the accent color depends on the Lollipop
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.app_logo_new)
            builder.setColor(mContext.resources.getColor((R.color.colorSplashNew)))
        } else {
            builder.setSmallIcon(R.drawable.app_logo_new)
        }

        // Tapping opens MainActivity with an empty extras bundle, so no task data reaches the
        // activity from here.
        val bundleForNotification = Bundle()

        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtras(bundleForNotification)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Masking the time with 0xfffffff keeps the request code between 0 and 268435455. Each
        // notification therefore usually gets its own PendingIntent, and FLAG_UPDATE_CURRENT does
        // not overwrite an earlier one.
        builder.setContentIntent(
            PendingIntent.getActivity(
                mContext,
                (System.currentTimeMillis() and 0xfffffff).toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )



        // If the task type key is missing, Bundle.getInt returns 0, which falls to whichever
        // branch matches 0 or to the default logo.
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                mContext.resources,
                getTaskTypeIcon(extras.getInt(INTENT_KEY.TASK_TYPE))
            )
        )
        builder.setContentTitle(getTaskTitle(extras.getInt(INTENT_KEY.TASK_TYPE)))
        builder.setContentText(extras.getString(INTENT_KEY.TASK_DATA))
        builder.setAutoCancel(true)
        // Priority and setLights govern only before O; from O onward the channel's importance and
        // light color apply.
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setSound(soundUri)
        builder.setChannelId(CHANNEL_ID)

        val style = NotificationCompat.BigTextStyle()

        style.bigText(extras.getString(INTENT_KEY.TASK_DATA))
        style.setSummaryText(extras.getString(INTENT_KEY.TASK_DATA))

        val manager =
            (mContext.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        // Creating a channel whose id already exists does not change its settings, so repeating
        // this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            manager.createNotificationChannel(notificationChannel)
        }

        builder.setStyle(style)

        // A random id keeps each notification from replacing the previous one; two calls that draw
        // the same id replace each other.
        manager.notify(Random().nextInt(), builder.build())
    }

    /**
     * Unrecognised task types fall back to logo_blue.
     */
    private fun getTaskTypeIcon(taskType: Int): Int {
        val id = when (taskType) {
            TASK_TYPE.DAILY_PROGRAM -> R.drawable.personnal
            TASK_TYPE.MEETING -> R.drawable.meeting
            TASK_TYPE.SHOPPING -> R.drawable.shopping
            TASK_TYPE.MEDICINE -> R.drawable.medicine
            TASK_TYPE.BIRTHDAY -> R.drawable.birthday
            TASK_TYPE.BILL -> R.drawable.bill
            TASK_TYPE.PASSWORD -> R.drawable.password_key
            else -> {
                R.drawable.logo_blue
            }

        }
        return id
    }

    /**
     * An unknown type produces an empty label, so the title becomes just "Riminder for ".
     */
    private fun getTaskTitle(taskType: Int): String {
        val title = if (taskType == TASK_TYPE.DAILY_PROGRAM) {
            getString(R.string.dailyProg)
        } else if (taskType == TASK_TYPE.MEETING) {
            getString(R.string.meeting)
        } else if (taskType == TASK_TYPE.SHOPPING) {
            getString(R.string.shopping)
        } else if (taskType == TASK_TYPE.MEDICINE) {
            getString(R.string.medicine)
        } else if (taskType == TASK_TYPE.BIRTHDAY) {
            getString(R.string.birthday)
        } else if (taskType == TASK_TYPE.BILL) {
            getString(R.string.bill)
        } else if (taskType == TASK_TYPE.PASSWORD) {
            getString(R.string.password_)
        } else {
            ""
        }
        return "Riminder for " + title
    }

    /**
     * Returning false means a job stopped early is not rescheduled.
     */
    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
