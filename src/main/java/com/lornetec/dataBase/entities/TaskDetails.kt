/*
 * Room entity for one task row; Serializable lets a whole task be put into Intent or Bundle
 * extras.
 */
package com.lornetec.dataBase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "TaskDetails")
class TaskDetails : Serializable {
    //this is the auto incremented primary key

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "taskId")
    var taskId: Int = 0

    @ColumnInfo(name = "taskTitle")
    var taskTitle: String? = null

    @ColumnInfo(name = "taskDescription")
    var taskDescription: String? = null

    @ColumnInfo(name = "notifyStatus")
    var notifyStatus: Int = 0

    /**
     * Stored as an Int flag; the DAO's list and count queries keep only rows where it is 0.
     */
    @ColumnInfo(name = "taskFinished")
    var taskFinished: Int = 0

    @ColumnInfo(name = "taskType")
    var taskType: Int = 0

    @ColumnInfo(name = "taskDateTime")
    var taskDateTime: Long? = 0

    @ColumnInfo(name = "taskData")
    var taskData: String? = null
}
