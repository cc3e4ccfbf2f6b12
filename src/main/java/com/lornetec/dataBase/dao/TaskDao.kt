/*
 * Room data access for the TaskDetails table: reads tasks by type, lists unfinished tasks by time,
 * counts unfinished tasks per type, and inserts, updates or deletes single rows.
 */
package com.lornetec.dataBase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.lornetec.dataBase.entities.TaskDetails
import com.lornetec.models.TaskCount

@Dao
interface TaskDao {
    //the selected parameters will return the list of selected tasks    
    @Query("SELECT * FROM taskDetails WHERE taskType = :typeId")
    fun getAllTaskListByType(typeId: Int): List<TaskDetails>

    @Query("SELECT * FROM taskDetails WHERE taskFinished = 0 ORDER BY taskDateTime ASC")
    fun getAllTaskList(): List<TaskDetails>

    /**
     * The aliases must match TaskCount's fields; a type with no unfinished rows yields no entry at
     * all rather than a zero count.
     */
    @Query("SELECT COUNT(*) as taskCount , taskType from taskDetails where taskFinished = 0 group by taskType")
    fun getAllTaskCount(): List<TaskCount>

    @Insert
    fun addTask(taskDetails: TaskDetails)

    @Update
    fun updateTask(taskDetails: TaskDetails)

    @Delete
    fun deleteTask(taskDetails: TaskDetails)
}
