/*
 * Declares the Room database with the TaskDetails table at schema version 1, and exposes TaskDao
 * for access.
 */
package com.lornetec.dataBase

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lornetec.dataBase.dao.TaskDao
import com.lornetec.dataBase.entities.TaskDetails

@Database(entities = [(TaskDetails::class)], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao
}
