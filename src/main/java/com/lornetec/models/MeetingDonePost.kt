/*
 * Gson body marking a task, identified by category and id, with the given task_flag.
 */
package com.lornetec.models

import com.google.gson.annotations.SerializedName

class MeetingDonePost {
    @SerializedName("cat_type")
    var taskCategory: String? = null

    @SerializedName("id")
    var taskId: String? = null

    @SerializedName("task_flag")
    var taskFlag: String? = null
}
