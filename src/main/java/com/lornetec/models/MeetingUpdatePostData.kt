/*
 * Gson body setting a meeting's status by id and recording who updated it.
 */
package com.lornetec.models

import com.google.gson.annotations.SerializedName

class MeetingUpdatePostData {

    @SerializedName("updated_by")
    var updatedBy: String? = null

    @SerializedName("meeting_status")
    var status: String? = null

    @SerializedName("meeting_id")
    var meetingId: String? = null
}
