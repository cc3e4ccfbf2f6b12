/*
 * Groups the app's shared constants: intent extra keys, time-of-day and task-type codes, request
 * codes numbered 1 to 21, and server URLs. The nested objects are separate namespaces, so equal
 * numbers in different groups do not clash.
 */
package com.lornetec.network

object AppConstants {


    object INTENT_KEY {
        val DATE_TIME = "dateTime"
        val TITLE = "title"
        val TASK_DATA = "taskData"
        val TASK_TYPE = "taskType"
        val BILL_TYPE = "billType"
        val BUDGET_ID = "budgetId"
        val TO_EMAIL = "toEmail"
    }

    /**
     * MORNING to EVENING run 1 to 3, while TASK_NOTIFY and TASK_FINISHED are both 1, so the two
     * cannot be told apart by value alone.
     */
    object DATA {
        val MORNING = 1
        val AFTERNOON = 2
        val EVENING = 3
        val TASK_NOTIFY = 1
        val TASK_FINISHED = 1
    }

    object TASK_TYPE {
        val DAILY_PROGRAM = 1
        val MEETING = 2
        val SHOPPING = 3
        val MEDICINE = 4
        val BIRTHDAY = 5
        val BILL = 6
        val PASSWORD = 7
    }

    /**
     * Codes run 1 to 21 with no repeats, so a listener can switch on the value to know which call
     * answered; a new code should take the next free number.
     */
    object REQUEST_CODE {
        val GOOGLE_LOGIN = 1
        val USER_LOGIN = 2
        val USER_REGISTRATION = 3
        val GET_EMAILS = 4
        val ADD_MEETING = 5
        val GET_MEETING_LIST = 6
        val UPDATE_MEETING_STATUS = 7
        val GET_BUDGET = 8
        val SET_BUDGET = 9
        val ADD_EXPENSES = 10
        val GET_EXPENSES = 11
        val GET_ALL_BUDGETS = 12
        val CHANGE_PASSWORD = 13
        val SEND_OTP = 14
        val NOTIFY_STATUS = 15
        val TASK_STATUS = 16
        val PROFILE_UPDATE = 17
        val DELETE_EXPENSE = 18
        val DELETE_BUDGET = 19
        val DELETE_MEETING = 20
        val UPLOAD_PROFILE_IMAGE = 21
    }

    /**
     * Plain val rather than const val, so these strings cannot be used in Retrofit annotations;
     * ApiInterface reads only API_END_POINT.
     */
    object RESPONSE_CODE {
        val BASE_URL = "https://app.partner.example/api/v1/"
        val LOGIN = BASE_URL + "logIn"
    }

    /**
     * Every path is appended to BASE_URL at compile time, and BASE_URL ends with a slash, so paths
     * must not start with one; changing BASE_URL moves every endpoint.
     */
    object API_END_POINT {
        const val BASE_URL = "https://api.backend.example/v1/api/"
        const val LOGIN = BASE_URL + "login"
        const val REGISTER = BASE_URL + "registerUser"
        const val GET_EMAILS = BASE_URL + "userDetails"
        const val ADD_MEETING = BASE_URL + "addMeeting"
        const val GET_MEETING_LIST = BASE_URL + "getMeetList"
        const val UPDATE_MEETING_STATUS = BASE_URL + "updateMeet"
        const val GET_BUDGET = BASE_URL + "getBudget"
        const val SET_BUDGET = BASE_URL + "setBudget"
        const val ADD_EXPENSES = BASE_URL + "addExpences"
        const val GET_EXPENSES = BASE_URL + "getExpences"
        const val GET_ALL_BUDGETS = BASE_URL + "getBudgetForUser"
        const val CHANGE_PASSWORD = BASE_URL + "changepassword"
        const val SEND_OTP = BASE_URL + "forgotPassword"
        const val NOTIFY_STATUS = BASE_URL + "setNotification"
        const val TASK_STATUS = BASE_URL + "setTask"
        const val PROFILE_UPDATE = BASE_URL + "updateProfile"
        const val DELETE_EXPENSE = BASE_URL + "deleteExpence"
        const val DELETE_BUDGET = BASE_URL + "deleteBudget"
        const val DELETE_MEETING = BASE_URL + "deleteMeeting"
        const val UPLOAD_PROFILE_IMAGE = BASE_URL + "uploadFile"
    }
}
