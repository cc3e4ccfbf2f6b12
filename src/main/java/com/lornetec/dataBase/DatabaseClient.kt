package com.lornetec.dataBase

import android.content.Context

import androidx.room.Room

class DatabaseClient private constructor(mCtx: Context) {
    //our app database object
    val appDatabase: AppDatabase

    init {
        //creating the app database with Room database builder
        //RimindMeDb is the name of the database
        appDatabase = Room.databaseBuilder(mCtx, AppDatabase::class.java, "RimindMeDb")
            .fallbackToDestructiveMigration().build()
    }

    companion object {
        private var mInstance: DatabaseClient? = null

        /**
         * Synchronized so concurrent first calls still build only one Room database; the first
         * caller's context builds it and later contexts are ignored.
         */
        @Synchronized
        fun getInstance(mCtx: Context): DatabaseClient =
            mInstance ?: DatabaseClient(mCtx).also {
                mInstance = it
            }
    }
}
