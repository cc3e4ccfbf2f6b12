/*
 * Gson body for scheduling a meeting: sender and recipient emails, location, note, date-time and
 * user email, all as strings, so formatting is left to the caller.
 */
package com.lornetec.models

import com.google.gson.annotations.SerializedName

class MeetingPostData {
    @SerializedName("from_email")
    var fromEmail: String? = null

    @SerializedName("to_email")
    var toEmail: String? = null

    /**
     * The "user_location" key maps to meetingLocation.
     */
    @SerializedName("user_location")
    var meetingLocation: String? = null

    @SerializedName("meeting_note")
    var meetingNote: String? = null

    @SerializedName("meeting_schedule_on")
    var meetingDateTime: String? = null

    @SerializedName("user_email")
    var userEmail: String? = null

}
