/*
 * Builds the SQLite open helper for schema version 1 and supplies the DAO. createOpenHelper gives
 * RoomOpenHelper a delegate that creates the table and stores the schema hash on a new file. The
 * delegate checks an existing file's table in validateMigration, and on open it keeps the database
 * and starts the invalidation tracker before running any registered callbacks. The tracker watches
 * TaskDetails, so observing queries learn of writes. taskDao gives one TaskDao_Impl per database,
 * created on first use.
 */
package com.lornetec.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lornetec.dataBase.dao.TaskDao;
import com.lornetec.dataBase.dao.TaskDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The Room database behind AppDatabase: Room.databaseBuilder finds this class by name. It holds
 * one table, TaskDetails, with the columns of the TaskDetails entity, and checks an existing file
 * against them when it opens.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile TaskDao _taskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares the hash stored in room_master_table
    // with the two given at the end to tell whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column rules mirror validateMigration: taskId is the autoincrement key, the three
        // INTEGER flags are NOT NULL, and taskDateTime and the TEXT columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskDetails` (`taskId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskTitle` TEXT, `taskDescription` TEXT, `notifyStatus` INTEGER NOT NULL, `taskFinished` INTEGER NOT NULL, `taskType` INTEGER NOT NULL, `taskDateTime` INTEGER, `taskData` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb81876beb9a8f7344d94755cc1369d8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only TaskDetails; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `TaskDetails`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so they and the tracker see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The table as the entity declares it; a file whose table differs is refused.
        final HashMap<String, TableInfo.Column> _columnsTaskDetails = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, type, not-null and position in the primary key. taskId is key
        // column 1 and every other column has 0, so notifyStatus, for example, is INTEGER, NOT
        // NULL and outside the key.
        _columnsTaskDetails.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsTaskDetails.put("taskTitle", new TableInfo.Column("taskTitle", "TEXT", false, 0));
        _columnsTaskDetails.put("taskDescription", new TableInfo.Column("taskDescription", "TEXT", false, 0));
        _columnsTaskDetails.put("notifyStatus", new TableInfo.Column("notifyStatus", "INTEGER", true, 0));
        _columnsTaskDetails.put("taskFinished", new TableInfo.Column("taskFinished", "INTEGER", true, 0));
        _columnsTaskDetails.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0));
        _columnsTaskDetails.put("taskDateTime", new TableInfo.Column("taskDateTime", "INTEGER", false, 0));
        _columnsTaskDetails.put("taskData", new TableInfo.Column("taskData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskDetails = new TableInfo("TaskDetails", _columnsTaskDetails, _foreignKeysTaskDetails, _indicesTaskDetails);
        final TableInfo _existingTaskDetails = TableInfo.read(_db, "TaskDetails");
        // Any difference in a column, key, foreign key or index makes the open fail, with both
        // table descriptions in the message.
        if (! _infoTaskDetails.equals(_existingTaskDetails)) {
          throw new IllegalStateException("Migration didn't properly handle TaskDetails(com.lornetec.dataBase.entities.TaskDetails).\n"
                  + " Expected:\n" + _infoTaskDetails + "\n"
                  + " Found:\n" + _existingTaskDetails);
        }
      }
    }, "fb81876beb9a8f7344d94755cc1369d8", "fb81876beb9a8f7344d94755cc1369d8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "TaskDetails");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TaskDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, the WAL checkpoint and VACUUM shrink the file. VACUUM is skipped
      // while a transaction is open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    // Double-checked: the volatile read skips the lock once the DAO is set, and the second check
    // under the lock stops two threads from each creating one.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
