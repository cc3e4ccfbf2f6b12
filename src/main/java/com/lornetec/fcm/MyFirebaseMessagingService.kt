/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications that open
 * MainActivity when tapped. onMessageReceived converts the message's string map to JSON, parses it
 * into a NotificationResponse through RetrofitApiCall.getPayload and passes it to
 * showNotificationMessage. That method sets up a NotificationCompat builder with the response's
 * title and body, makes sure the high-importance channel exists on Android O and later, then posts
 * the notification under a random id. New registration tokens are only logged.
 */
package com.lornetec.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lornetec.R
import com.lornetec.activities.MainActivity
import com.lornetec.network.RetrofitApiCall
import com.lornetec.utils.AppLogger

import java.util.Random

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var imageUrl = ""
    /**
     * setChannelId and the NotificationChannel created below share this id; once a channel exists
     * on a device, creating it again with this id does not change its light or importance
     * settings.
     */
    private val CHANNEL_ID = "rimindChannelId"
    private val CHANNEL_NAME = "rimindChannelName"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.e("FCM Token:> ", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any failure while parsing or building is caught and logged, so a malformed payload drops
        // that notification instead of crashing the service.
        try {
            val data: Map<String, String> = remoteMessage.data
            val json = JSONObject(data)
            AppLogger.e("Notification Data", json.toString())
            val payload =
                RetrofitApiCall.getPayload(NotificationResponse::class.java, json.toString())
            showNotificationMessage(applicationContext, payload)

        } catch (e: Exception) {
            AppLogger.e("Notification Exception", e.message);
        }
    }

    private fun showNotificationMessage(mContext: Context, response: NotificationResponse) {
        val defaultUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var builder = NotificationCompat.Builder(mContext)
        // The pattern alternates off and on durations in milliseconds, starting with a one-second
        // delay: wait, buzz, wait, buzz, wait.
        builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        builder.setLights(Color.CYAN, 3000, 3000)

        // Both branches set the same small icon; only the accent colour depends on Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.logo_white)
            builder.color = mContext.resources.getColor(R.color.colorAccent)
        } else builder.setSmallIcon(R.drawable.logo_white)
        var notificationIntent = Intent(mContext, MainActivity::class.java);
        notificationIntent.putExtras(Bundle());
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code keeps the low 28 bits of the clock, so it stays a non-negative Int,
        // e.g. 0x1234ABCDEF and 0xFFFFFFF gives 0x4ABCDEF; different codes keep each
        // notification's PendingIntent separate instead of FLAG_UPDATE_CURRENT reusing one.
        val pendingIntent = PendingIntent.getActivity(
            mContext, (System.currentTimeMillis() and 0xfffffff).toInt(), notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))

        builder.setContentTitle(response.title)
        builder.setContentText(response.body)
        builder.setAutoCancel(true)
        // Priority matters only before Android O; from O on, the channel's IMPORTANCE_HIGH
        // decides.
        builder.priority = Notification.PRIORITY_HIGH
        builder.setSound(defaultUri)
        builder.setChannelId(CHANNEL_ID);

        // The expanded view shows the full body, which the collapsed single line may cut off.
        val style = NotificationCompat.BigTextStyle()
        style.bigText(response.body)
        style.setSummaryText(response.body)

        val manager: NotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }
        if (imageUrl.length > 0) {
            try {
                val imageRequest: ImageRequest = ImageRequest(imageUrl,
                    Response.Listener<Bitmap?> { bitmap ->
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(
                                bitmap
                            )
                        )
                        manager.notify(Random().nextInt(), builder.build())
                    }, 0, 0, null, Bitmap.Config.RGB_565,
                    Response.ErrorListener { error ->
                        builder.setStyle(style)
                        manager.notify(Random().nextInt(), builder.build())
                    })
                val mySingleton = ImageSingleton.getMySingleton(this@MyFirebaseMessagingService)
                mySingleton.addToRequestQueue(imageRequest)

            } catch (e: java.lang.Exception) {
                builder.setStyle(style)
                manager.notify(Random().nextInt(), builder.build())
            }
        } else {
            builder.setStyle(style)
            // A random id means a new notification normally appears beside earlier ones instead of
            // replacing them.
            manager.notify(Random().nextInt(), builder.build())
        }
    }
}
