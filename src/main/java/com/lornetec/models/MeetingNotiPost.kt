/*
 * Gson body setting notification_flag on a task identified by its category and id.
 */
package com.lornetec.models

import com.google.gson.annotations.SerializedName

class MeetingNotiPost {
    @SerializedName("cat_type")
    var taskCategory: String? = null

    @SerializedName("id")
    var taskId: String? = null

    @SerializedName("notification_flag")
    var notiFlag: String? = null
}
