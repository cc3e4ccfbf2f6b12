/*
 * Maps rows of the SQLite table TaskDetails to TaskDetails and TaskCount objects through Room,
 * with every call going through the one shared RoomDatabase. The constructor builds three
 * statement adapters: an insert, a delete keyed by taskId, and a full-row update keyed by taskId.
 * addTask, deleteTask and updateTask each run one adapter inside its own transaction. The three
 * read methods compile SQL with RoomSQLiteQuery, walk the Cursor into new model objects, and close
 * the cursor and release the statement in finally. Column names in the SQL, the bind positions and
 * the getColumnIndexOrThrow lookups must stay in step, or binding and reading break.
 */
package com.lornetec.dataBase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornetec.dataBase.entities.TaskDetails;
import com.lornetec.models.TaskCount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Shared by all adapters and queries; each write and read below goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTaskDetails;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTaskDetails;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskDetails;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a bound taskId of 0 into NULL, while any other id is inserted as given.
    // OR ABORT makes a constraint clash, such as an existing taskId, fail the statement.
    this.__insertionAdapterOfTaskDetails = new EntityInsertionAdapter<TaskDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TaskDetails`(`taskId`,`taskType`,`taskTitle`,`taskDescription`,`taskDateTime`,`taskFinished`,`notifyStatus`,`taskData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetails value) {
        // Positions 1 to 8 follow the column list in the INSERT. Position 8 fills the column named
        // taskData from getTaskData.
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getTaskType());
        if (value.getTaskTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskTitle());
        }
        if (value.getTaskDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskDescription());
        }
        // Title, description, date and data are nullable and bound as NULL when absent. taskType,
        // taskFinished and notifyStatus are bound directly with no null check.
        if (value.getTaskDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTaskDateTime());
        }
        stmt.bindLong(6, value.getTaskFinished());
        stmt.bindLong(7, value.getNotifyStatus());
        if (value.getTaskData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskData());
        }
      }
    };
    // Only taskId is bound, so the other fields of the object are ignored. An id that matches no
    // row deletes nothing.
    this.__deletionAdapterOfTaskDetails = new EntityDeletionOrUpdateAdapter<TaskDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskDetails` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetails value) {
        stmt.bindLong(1, value.getTaskId());
      }
    };
    // Every column is rewritten from the object, and the row is found by the same taskId. An id
    // with no row changes nothing.
    this.__updateAdapterOfTaskDetails = new EntityDeletionOrUpdateAdapter<TaskDetails>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskDetails` SET `taskId` = ?,`taskType` = ?,`taskTitle` = ?,`taskDescription` = ?,`taskDateTime` = ?,`taskFinished` = ?,`notifyStatus` = ?,`taskData` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetails value) {
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getTaskType());
        if (value.getTaskTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskTitle());
        }
        if (value.getTaskDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskDescription());
        }
        if (value.getTaskDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTaskDateTime());
        }
        stmt.bindLong(6, value.getTaskFinished());
        stmt.bindLong(7, value.getNotifyStatus());
        if (value.getTaskData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskData());
        }
        // Position 9 is the WHERE key. It repeats the taskId bound at position 1, so the key
        // column is written back with its own value.
        stmt.bindLong(9, value.getTaskId());
      }
    };
  }

  @Override
  public void addTask(TaskDetails taskDetails) {
    // setTransactionSuccessful is reached only if the insert returns without throwing.
    // endTransaction in finally then commits, or rolls back after an exception, which still
    // propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskDetails.insert(taskDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(TaskDetails taskDetails) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as addTask, with the delete adapter.
      __deletionAdapterOfTaskDetails.handle(taskDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(TaskDetails taskDetails) {
    __db.beginTransaction();
    try {
      // Same transaction pattern as addTask, with the update adapter.
      __updateAdapterOfTaskDetails.handle(taskDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskDetails> getAllTaskList() {
    // Only unfinished rows, as TaskDao declares. With ASC order, rows whose taskDateTime is NULL
    // sort ahead of all dated rows.
    final String _sql = "SELECT * FROM taskDetails WHERE taskFinished = 0 ORDER BY taskDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread. Room rejects it on the main thread unless the database
    // was built to allow that.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once, before the loop. A column missing from the result throws
      // IllegalArgumentException here.
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfTaskTitle = _cursor.getColumnIndexOrThrow("taskTitle");
      final int _cursorIndexOfTaskDescription = _cursor.getColumnIndexOrThrow("taskDescription");
      final int _cursorIndexOfTaskDateTime = _cursor.getColumnIndexOrThrow("taskDateTime");
      final int _cursorIndexOfTaskFinished = _cursor.getColumnIndexOrThrow("taskFinished");
      final int _cursorIndexOfNotifyStatus = _cursor.getColumnIndexOrThrow("notifyStatus");
      final int _cursorIndexOfTaskData = _cursor.getColumnIndexOrThrow("taskData");
      // An empty result yields an empty list, never null.
      final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDetails _item;
        _item = new TaskDetails();
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpTaskTitle;
        _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
        _item.setTaskTitle(_tmpTaskTitle);
        final String _tmpTaskDescription;
        _tmpTaskDescription = _cursor.getString(_cursorIndexOfTaskDescription);
        _item.setTaskDescription(_tmpTaskDescription);
        final Long _tmpTaskDateTime;
        // The isNull check keeps a NULL date as a null Long instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfTaskDateTime)) {
          _tmpTaskDateTime = null;
        } else {
          _tmpTaskDateTime = _cursor.getLong(_cursorIndexOfTaskDateTime);
        }
        _item.setTaskDateTime(_tmpTaskDateTime);
        final int _tmpTaskFinished;
        _tmpTaskFinished = _cursor.getInt(_cursorIndexOfTaskFinished);
        _item.setTaskFinished(_tmpTaskFinished);
        final int _tmpNotifyStatus;
        _tmpNotifyStatus = _cursor.getInt(_cursorIndexOfNotifyStatus);
        _item.setNotifyStatus(_tmpNotifyStatus);
        final String _tmpTaskData;
        _tmpTaskData = _cursor.getString(_cursorIndexOfTaskData);
        _item.setTaskData(_tmpTaskData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to RoomSQLiteQuery's pool. It
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Example: unfinished rows with taskType 1, 1 and 2 give two items, (1, 2) and (2, 1). The SQL
  // has no ORDER BY, so group order is not fixed.
  @Override
  public List<TaskCount> getAllTaskCount() {
    // The result has one row per distinct taskType of the unfinished tasks, as TaskDao declares,
    // so types with none are absent. The alias taskTotal must match the name read below.
    final String _sql = "Select taskType,count(taskType) AS 'taskTotal' From TaskDetails WHERE taskFinished = 0 Group By taskType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfTaskTotal = _cursor.getColumnIndexOrThrow("taskTotal");
      final List<TaskCount> _result = new ArrayList<TaskCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskCount _item;
        _item = new TaskCount();
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final int _tmpTaskTotal;
        _tmpTaskTotal = _cursor.getInt(_cursorIndexOfTaskTotal);
        _item.setTaskTotal(_tmpTaskTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike getAllTaskList, there is no filter on taskFinished, so finished tasks of the given type
  // are returned too, ordered by date.
  @Override
  public List<TaskDetails> getAllTaskListByType(int type) {
    final String _sql = "Select * From TaskDetails Where taskType=? Order By taskDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int type is widened to long for the single placeholder at position 1.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
      final int _cursorIndexOfTaskType = _cursor.getColumnIndexOrThrow("taskType");
      final int _cursorIndexOfTaskTitle = _cursor.getColumnIndexOrThrow("taskTitle");
      final int _cursorIndexOfTaskDescription = _cursor.getColumnIndexOrThrow("taskDescription");
      final int _cursorIndexOfTaskDateTime = _cursor.getColumnIndexOrThrow("taskDateTime");
      final int _cursorIndexOfTaskFinished = _cursor.getColumnIndexOrThrow("taskFinished");
      final int _cursorIndexOfNotifyStatus = _cursor.getColumnIndexOrThrow("notifyStatus");
      final int _cursorIndexOfTaskData = _cursor.getColumnIndexOrThrow("taskData");
      final List<TaskDetails> _result = new ArrayList<TaskDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDetails _item;
        _item = new TaskDetails();
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpTaskTitle;
        _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
        _item.setTaskTitle(_tmpTaskTitle);
        final String _tmpTaskDescription;
        _tmpTaskDescription = _cursor.getString(_cursorIndexOfTaskDescription);
        _item.setTaskDescription(_tmpTaskDescription);
        final Long _tmpTaskDateTime;
        if (_cursor.isNull(_cursorIndexOfTaskDateTime)) {
          _tmpTaskDateTime = null;
        } else {
          _tmpTaskDateTime = _cursor.getLong(_cursorIndexOfTaskDateTime);
        }
        _item.setTaskDateTime(_tmpTaskDateTime);
        final int _tmpTaskFinished;
        _tmpTaskFinished = _cursor.getInt(_cursorIndexOfTaskFinished);
        _item.setTaskFinished(_tmpTaskFinished);
        final int _tmpNotifyStatus;
        _tmpNotifyStatus = _cursor.getInt(_cursorIndexOfNotifyStatus);
        _item.setNotifyStatus(_tmpNotifyStatus);
        final String _tmpTaskData;
        _tmpTaskData = _cursor.getString(_cursorIndexOfTaskData);
        _item.setTaskData(_tmpTaskData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
