/*
 * Keeps one Volley RequestQueue in the companion object and lets callers add requests to it.
 * getMySingleton creates the instance on its first call while holding the companion's lock, and
 * returns that same instance on every later call.
 */
package com.lornetec.fcm

import android.content.Context

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/** One Volley request queue for the app, for the notification images. */
class ImageSingleton private constructor(context: Context) {
    /**
     * Built from the application context, so the queue does not keep the Activity or Service that
     * was passed in.
     */
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    fun <T> addToRequestQueue(request: Request<T>) {
        requestQueue.add(request)
    }

    companion object {
        private var mySingleton: ImageSingleton? = null

        @Synchronized
        fun getMySingleton(context: Context): ImageSingleton {
            if (mySingleton == null) {
                mySingleton = ImageSingleton(context)
            }
            return mySingleton!!
        }
    }
}
