package com.lornetec.utils

import android.util.Log

/**
 * Logs to logcat at error level; a null message is logged as "null".
 */
object AppLogger {

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
