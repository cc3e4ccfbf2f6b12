package com.lornetec.dataBase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * SQLite table names are case-insensitive, so the DAO's "taskDetails" resolves to this table.
 */
@Entity(tableName = "TaskDetails")
class TaskDetails : Serializable {
    //this is the auto incremented primary key

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "taskId")
    open var taskId: Int = 0

    @ColumnInfo(name = "taskTitle")
    open var taskTitle: String? = null

    @ColumnInfo(name = "taskDescription")
    open var taskDescription: String? = null

    @ColumnInfo(name = "notifyStatus")
    open var notifyStatus: Int = 0

    /**
     * 0 means unfinished; the DAO's full list and counts filter on this.
     */
    @ColumnInfo(name = "taskFinished")
    open var taskFinished: Int = 0

    @ColumnInfo(name = "taskType")
    open var taskType: Int = 0

    /**
     * Nullable; SQLite puts NULL dates first in getAllTaskList's ascending order.
     */
    @ColumnInfo(name = "taskDateTime")
    open var taskDateTime: Long? = 0

    @ColumnInfo(name = "taskData")
    open var taskData: String? = null
}
