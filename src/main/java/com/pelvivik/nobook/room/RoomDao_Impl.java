/*
 * Stores and reads rows of the SQLite table room_table_entity, whose 29 columns map one-to-one
 * onto RoomTableEntity's long id and its 28 string fields. Writes use two helpers built in the
 * constructor: an insertion adapter that binds a whole entity into an INSERT OR REPLACE, and a
 * reusable DELETE. Each write runs in its own transaction, so a throw rolls the whole call back.
 * Fixed reads borrow a pooled query, bind its arguments, open a cursor, resolve columns by name,
 * copy each row into a fresh entity, and then close the cursor and release the query in finally.
 * Raw queries go through a converter that skips columns the cursor lacks.
 */
package com.pelvivik.nobook.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class is final and its only fields are the database and two reusable write helpers. Each
 * query method creates its own statement, cursor and result list, so calls do not pass state to
 * one another through fields. The suppression covers unchecked and deprecation warnings for the
 * whole class body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Every method goes through this database: it opens and ends transactions and runs cursors. Both
  // helpers below were built against it, so the adapter, the delete statement and the transactions
  // wrapped around them must all refer to this same database for the writes to join those
  // transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and both insertAll overloads. It compiles
  // its SQL from createQuery and calls bind once per entity. The column list in that SQL and the
  // parameter numbers used in bind must therefore stay in the same order; moving one without the
  // other stores values in the wrong columns.
  private final EntityInsertionAdapter<RoomTableEntity> __insertionAdapterOfRoomTableEntity;

  // Holds the compiled DELETE between calls. deleteAll must pair every acquire with a release,
  // because the helper gives out its cached statement only when no other caller holds it and
  // otherwise builds a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The constructor only wires the two helpers to the database and compiles no SQL itself. Each
  // helper builds its statement from createQuery when it is first acquired, so a mistake in that
  // SQL surfaces on the first write, not here.
  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous insertion adapter. createQuery supplies the SQL text, and bind fills the 29
    // parameters for one entity. The base class reuses one compiled statement for every entity in
    // a call and rebinds it each time.
    this.__insertionAdapterOfRoomTableEntity = new EntityInsertionAdapter<RoomTableEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique key and then
        // inserts the new values. nullif(?, 0) turns an id of 0 into NULL. If id is the table's
        // integer primary key, SQLite then picks the key itself. Example: an entity with id 0 gets
        // a fresh key, while an entity with id 7, where row 7 already exists, overwrites that row
        // in full, including the columns it leaves null.
        return "INSERT OR REPLACE INTO `room_table_entity` (`id`,`department_id`,`department_name`,`department_pinyin`,`parent_department_id`,`department_path_id`,`department_path_name`,`department_path_pinyin`,`department_sort`,`department_type`,`department_phone_list`,`user_id`,`user_name`,`user_name_pinyin`,`user_position`,`user_phone`,`user_email`,`unit_id`,`unit_name`,`unit_pinyin`,`user_type`,`user_sex`,`user_level`,`user_job_number`,`visit_card`,`as_department_leader`,`user_sort`,`name_pinyin_nine_number`,`name_char_nine_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list in createQuery: 1 is id, 2 is department_id, and
      // so on up to 29 for name_char_nine_number. Each nullable string is checked first because
      // Android's SQLite binding rejects a Java null passed to bindString. A null field is
      // therefore sent with bindNull and stored as SQL NULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomTableEntity value) {
        // The getter returns a primitive long, so id is always bound as a number and has no null
        // branch. Turning 0 into NULL happens inside the SQL through nullif, not in this code.
        stmt.bindLong(1, value.getId());
        if (value.getDepartmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartmentName());
        }
        if (value.getDepartmentPinyin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartmentPinyin());
        }
        // parent_department_id is bound as text here. getAllParentDepartmentIdWith0 later compares
        // the column with the integer literal 0, so whether a stored value matches there depends
        // on how SQLite applies column affinity to that literal.
        if (value.getParentDepartmentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentDepartmentId());
        }
        if (value.getDepartmentPathId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartmentPathId());
        }
        if (value.getDepartmentPathName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartmentPathName());
        }
        if (value.getDepartmentPathPinyin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepartmentPathPinyin());
        }
        if (value.getDepartmentSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartmentSort());
        }
        if (value.getDepartmentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepartmentType());
        }
        // The whole phone list is stored as one text value and is never split here. The two
        // phone-collection queries search inside it with LIKE, so any separator the caller places
        // between numbers is kept as written and takes part in substring matches.
        if (value.getDepartmentPhoneList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartmentPhoneList());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserName());
        }
        if (value.getUserNamePinyin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserNamePinyin());
        }
        if (value.getUserPosition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserPosition());
        }
        // user_phone is compared with '=' by getUserPhone and by the first condition of the
        // combined phone query. The stored text must equal the searched text character for
        // character, including spaces and dashes.
        if (value.getUserPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserPhone());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserEmail());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnitName());
        }
        if (value.getUnitPinyin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitPinyin());
        }
        // user_type is the second condition of getAllWithParentDepartmentIdWithLeader. A row bound
        // with NULL here can never satisfy that equality test, whatever type value the caller
        // passes.
        if (value.getUserType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserType());
        }
        if (value.getUserSex() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserSex());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserLevel());
        }
        // Both job-number queries compare this column with '='. A null job number stores SQL NULL,
        // and such a row cannot be found by either of those queries.
        if (value.getUserJobNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserJobNumber());
        }
        if (value.getVisitCard() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVisitCard());
        }
        if (value.getAsDepartmentLeader() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAsDepartmentLeader());
        }
        if (value.getUserSort() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserSort());
        }
        if (value.getNamePinyinNineNumber() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNamePinyinNineNumber());
        }
        // Index 29 is the last placeholder. Adding a column means extending the column list, the
        // VALUES list and this bind sequence together. Otherwise the statement reports a parameter
        // count that does not match the binds and the insert fails.
        if (value.getNameCharNineNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNameCharNineNumber());
        }
      }
    };
    // A plain DELETE with no WHERE clause and no parameters. Every call runs the same text, so one
    // compiled statement can serve all calls to deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_table_entity";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity and returns the row id SQLite reports for it.
  @Override
  public long insert(RoomTableEntity roomTableEntity) {
    // Room throws IllegalStateException here when this thread carries a suspending-transaction
    // context but holds no open transaction. The check stops this blocking write from running
    // outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before the adapter runs so that the insert joins it. Nested calls
    // are allowed because Room's transactions on one thread nest.
    __db.beginTransaction();
    try {
      // Returns the id of the row that was written. Under INSERT OR REPLACE a conflicting row is
      // removed first, so the id refers to the newly written row. The statement reports -1 when no
      // row was inserted. With the nullif rule, an entity passed with id 0 gets back the key
      // SQLite assigned, and the entity object itself is not updated.
      long _result = __insertionAdapterOfRoomTableEntity.insertAndReturnId(roomTableEntity);
      // Success is marked only after the insert has returned. If the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path. It commits when success was marked and
      // rolls back otherwise. Without it the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  // Batch insert for an array; either all elements are written or none are.
  @Override
  public List<Long> insertAll(RoomTableEntity[] roomTableEntities) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If element 3 of 5 throws, elements 1 and 2 are
    // rolled back as well and the method returns nothing, passing the exception to the caller.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each element in array order and collects one id per
      // element, so position i of the result matches position i of the input. An empty array gives
      // an empty list and writes nothing.
      List<Long> _result = __insertionAdapterOfRoomTableEntity.insertAndReturnIdsList(roomTableEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List overload with the same all-or-nothing rule as the array form. Elements are written in the
  // list's iteration order.
  @Override
  public List<Long> insertAll(List<RoomTableEntity> roomTableEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicates inside one list do not fail. When id is the table's key, a list [A with id 5, B
      // with id 5] returns [5, 5] and leaves B's values in row 5, because the second insert
      // replaces the first within the same transaction.
      List<Long> _result = __insertionAdapterOfRoomTableEntity.insertAndReturnIdsList(roomTableEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row and returns how many were deleted.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // therefore goes back to the helper even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE removed. On an already empty
        // table this is 0, a normal result rather than a failure.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the helper so the next deleteAll reuses the compiled DELETE
      // instead of building a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new entity, with all 29 columns copied.
  @Override
  public List<RoomTableEntity> getAll() {
    // There is no WHERE and no ORDER BY, so every row is returned in whatever order SQLite scans
    // the table. Callers that need a sort must apply it themselves.
    final String _sql = "SELECT * FROM room_table_entity";
    // Borrows a pooled query object sized for 0 arguments. It must go back through release in the
    // finally block below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads are not wrapped in a transaction here. The same suspending-transaction check as the
    // writes still applies before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor's rows into memory before returning, and null
    // means the query has no cancellation signal. The loop then reads rows straight from the open
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. SELECT * must therefore return
      // every mapped column. If one is missing, getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read, and the finally block still closes the
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // getCount sizes the list to the exact row count, so adding rows never grows it. For an
      // empty table the list starts empty, the loop never runs, and an empty list is returned,
      // never null.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext both advances to the next row and ends
      // the loop when it returns false after the last row.
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        // Each row gets its own new entity, so the returned objects share no fields with one
        // another and keep no link to the cursor once it closes.
        _item = new RoomTableEntity();
        final long _tmpId;
        // id is read into a primitive long without an isNull check, matching the long setter. It
        // is the one column that cannot come back as Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        // isNull is tested before getString so that a SQL NULL reaches the entity as Java null.
        // The cursor's own behaviour for getString on a NULL column is not relied on.
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        // The entity is added only after all 29 setters have run, so the list never holds a
        // half-filled row from this loop.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query is released. Both steps run even if a column
      // lookup or a getter threw, so neither the cursor nor the query is left checked out.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose parent_department_id compares equal to 0.
  @Override
  public List<RoomTableEntity> getAllParentDepartmentIdWith0() {
    // 0 is an integer literal, not a bound string. If the column was declared with TEXT affinity,
    // SQLite applies that affinity to the literal and compares against '0': a row holding '0'
    // matches, while '00' or ' 0' do not. Rows whose parent_department_id is NULL never match.
    final String _sql = "SELECT * FROM room_table_entity WHERE parent_department_id = 0";
    // The argument count is 0 because the 0 is part of the SQL text. Nothing is bound before the
    // cursor opens.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 29 columns as getAll, resolved by name rather than by position. The mapping stays
      // correct even if the table's physical column order differs from the setter order below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // Only rows that passed the filter reach this list. When none match, the loop is skipped and
      // an empty, non-null list is returned.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          // The column is read back with getString, even though the filter compared it with a
          // number. A matching row therefore yields the string form of its stored value.
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // Each returned entity is a full copy of its row, not just the fields used by the filter.
      return _result;
    } finally {
      // Cleanup follows the same order as getAll: close the cursor first, then hand the pooled
      // query back, whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose parent_department_id equals the given text.
  @Override
  public List<RoomTableEntity> getAllWithParentDepartmentId(String parentDepartmentId) {
    // Exact text match on parent_department_id. A null argument binds SQL NULL, and '= NULL' is
    // never true in SQL, so passing null returns an empty list rather than the rows that have no
    // parent.
    final String _sql = "SELECT * FROM room_table_entity WHERE parent_department_id = ?";
    // The pooled query is sized for one argument. The count passed to acquire must equal the
    // number of ? placeholders in the SQL, or binding index 1 would fall outside its argument
    // slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1, following SQLite's binding convention, so the single
    // argument goes to index 1.
    int _argIndex = 1;
    if (parentDepartmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentDepartmentId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened only after the argument is bound. The bound value is part of the query
    // object handed to DBUtil here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups repeat for every method because each method opens its own cursor, and an
      // index belongs to the cursor it was read from.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // Preallocating with getCount means one list allocation per call, however many child rows
      // the parent has.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          // The parent id read back equals the argument for every row, since the filter was an
          // exact text match.
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // The returned list is newly built and owned by the caller. Changing it has no effect on the
      // table.
      return _result;
    } finally {
      // Runs even if the loop threw partway. The rows already built are discarded with the
      // exception, but the cursor and the pooled query are still freed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose department_id equals the given text.
  @Override
  public List<RoomTableEntity> getAllWithDepartmentId(String departmentId) {
    // Nothing here limits the result to one row. Example: departmentId "D12" returns every row
    // stored with department_id "D12", each as its own entity. A null argument matches no rows.
    final String _sql = "SELECT * FROM room_table_entity WHERE department_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor path as the other fixed queries: the bound statement goes to DBUtil
    // without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // The list capacity equals the number of rows stored for that department. For an id that is
      // not present this is 0.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          // department_id comes back as the same text the filter matched, so every entity in this
          // result carries the requested id.
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // The rows come back in SQLite's scan order. The query has no ORDER BY, so the order of
      // same-department rows is not fixed by this code.
      return _result;
    } finally {
      // The finally block makes each call self-contained: the cursor and the borrowed query never
      // outlive the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose parent_department_id and user_type both equal the given values.
  @Override
  public List<RoomTableEntity> getAllWithParentDepartmentIdWithLeader(String parentDepartmentId,
      String userType) {
    // Both conditions must hold. Example: ("D1", "L") returns rows whose parent is D1 and whose
    // user_type is exactly L. A row with parent D1 and a null user_type is excluded, and a null
    // passed for either argument returns nothing.
    final String _sql = "SELECT * FROM room_table_entity WHERE parent_department_id = ? AND user_type = ?";
    // Two placeholders need a query object with two argument slots. Index 1 is the parent id and
    // index 2 is the user type, following their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentDepartmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentDepartmentId);
    }
    // Moving to index 2 for userType must follow the SQL's order. Binding the two values the other
    // way round would search for a parent id equal to the type, and the query would return other
    // rows or none.
    _argIndex = 2;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor opens only after both arguments are bound. A slot left unbound would be treated
    // by SQLite as NULL and match nothing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // The list capacity reflects only rows that met both conditions, which is usually fewer than
      // getAllWithParentDepartmentId returns for the same parent.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          // user_type is read back as stored. Every returned row holds the value that was passed
          // as userType, since the filter compared it exactly.
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // Each matching row appears once. The query reads a single table, so a row cannot be
      // duplicated by a join.
      return _result;
    } finally {
      // Same cleanup order as the other fixed queries, with the cursor closed before the pooled
      // query goes back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose user_phone exactly equals the given text.
  @Override
  public List<RoomTableEntity> getUserPhone(String userPhone) {
    // Formatting matters under '=': "010-1234" and "0101234" are different values here. Several
    // rows may share a phone, which is why a list is returned.
    final String _sql = "SELECT * FROM room_table_entity WHERE user_phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The phone is bound as text, never as a number, so leading zeros in it are kept and
      // compared exactly.
      _statement.bindString(_argIndex, userPhone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // For a phone that is not stored, getCount is 0 and the method returns an empty list.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          // user_phone is returned as stored. For every row here it equals the argument exactly,
          // since a null argument returns no rows at all.
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // The result lists every stored row with this phone, each with all 29 columns filled from
      // the cursor.
      return _result;
    } finally {
      // Cleanup as in the other fixed queries: the cursor and the pooled query are freed whether
      // the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose department_phone_list contains the given text anywhere inside it.
  @Override
  public List<RoomTableEntity> queryByDepartmentPhoneCollection(String landlinePhone) {
    // The pattern is built inside SQLite: '%' || ? || '%' wraps the bound text in wildcards.
    // Example: 5678 becomes %5678%, which matches a stored list "1234,5678" and also "56789". LIKE
    // also treats % and _ in the argument as wildcards and by default ignores ASCII case. A null
    // argument makes the whole pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM room_table_entity WHERE department_phone_list LIKE '%' || ? || '%'";
    // Although the SQL spells out two '%' strings, they are literals, so the query has exactly one
    // placeholder and one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landlinePhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landlinePhone);
    }
    __db.assertNotSuspendingTransaction();
    // This scan cannot use an index on the column because the pattern starts with %, so every
    // row's phone list is tested. Results come back in scan order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // The capacity is the number of rows whose list contained the text. Because partial numbers
      // match, this can be more than the number of exact matches.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          // The whole stored list comes back as one string. Callers that need to know which entry
          // matched have to split it themselves.
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // Rows with a NULL department_phone_list never appear here, since LIKE on NULL is never
      // true.
      return _result;
    } finally {
      // Frees the cursor and the pooled query, as the other fixed queries do.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows matched by phone, either through user_phone or through the department phone
  // list.
  @Override
  public List<RoomTableEntity> queryByUserPhoneOrDepartmentPhoneCollection(String phoneNumber) {
    // Either condition is enough. Example: "1234" returns a row whose user_phone is exactly "1234"
    // and also a row whose department_phone_list contains "1234". A row meeting both appears once,
    // because each table row yields at most one result row.
    final String _sql = "SELECT * FROM room_table_entity WHERE user_phone = ? OR department_phone_list LIKE '%' || ? || '%'";
    // Two argument slots are needed because SQLite counts each ? separately, even though both
    // receive the same phone number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Slot 1 feeds the exact user_phone comparison.
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Slot 2 feeds the LIKE pattern, so the same text is wrapped in % only for the second
    // condition.
    _argIndex = 2;
    // The null check repeats for the second slot. A null phoneNumber binds NULL in both places, so
    // both conditions are unknown and the list comes back empty.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over the OR query. The two conditions are evaluated row by row during this
    // single scan.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // The capacity counts rows matched by either branch, each once.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          // user_phone may differ from the argument here, because a row can qualify through its
          // department phone list alone.
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // The caller cannot tell from the result which condition matched a row, short of comparing
      // the returned phone fields itself.
      return _result;
    } finally {
      // Frees the cursor and then the two-argument pooled query, whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose user_job_number equals the given text.
  @Override
  public List<RoomTableEntity> queryByJobNo(String jobNo) {
    // This lookup still returns a list, so if several rows share a job number, all of them come
    // back and the caller chooses among them.
    final String _sql = "SELECT * FROM room_table_entity WHERE user_job_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jobNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The job number is bound as text, so a value such as "007" keeps its leading zeros and does
      // not match a stored "7".
      _statement.bindString(_argIndex, jobNo);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor path matches the other single-argument queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // The capacity equals the number of rows stored with that job number, usually 0 or 1 if job
      // numbers are unique in the data.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          // The job number read back is the stored text, equal to the argument for every returned
          // row.
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // An unknown job number yields an empty list, never null.
      return _result;
    } finally {
      // Cleanup is identical in shape to the other fixed queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose user_job_number and department_id both equal the given values.
  @Override
  public List<RoomTableEntity> queryByJobNoAndDepartmentId(String jobNo, String departmentId) {
    // Narrows the job-number lookup to one department. Example: ("007", "D3") returns the D3 row
    // for job number 007 and leaves out a row with the same job number under D4.
    final String _sql = "SELECT * FROM room_table_entity WHERE user_job_number = ? AND department_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (jobNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobNo);
    }
    // Index 2 takes departmentId, following the order of the placeholders in the WHERE clause.
    // jobNo has already filled index 1.
    _argIndex = 2;
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // departmentId is bound as text, like every department id this class writes, so the equality
      // compares text with text.
      _statement.bindString(_argIndex, departmentId);
    }
    __db.assertNotSuspendingTransaction();
    // Both arguments are already bound when the cursor opens. A null in either one leaves the
    // result empty.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_pinyin");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_department_id");
      final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_id");
      final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_name");
      final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "department_path_pinyin");
      final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "department_sort");
      final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "department_type");
      final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name_pinyin");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "user_position");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_pinyin");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "user_job_number");
      final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_card");
      final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "as_department_leader");
      final int _cursorIndexOfUserSort = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sort");
      final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_pinyin_nine_number");
      final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name_char_nine_number");
      // Usually at most one row matches when a job number is unique within a department, but
      // nothing here enforces that.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          // The department_id read back equals the argument for every row returned by this query.
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpDepartmentPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
          _tmpDepartmentPinyin = null;
        } else {
          _tmpDepartmentPinyin = _cursor.getString(_cursorIndexOfDepartmentPinyin);
        }
        _item.setDepartmentPinyin(_tmpDepartmentPinyin);
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        final String _tmpDepartmentPathId;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathId)) {
          _tmpDepartmentPathId = null;
        } else {
          _tmpDepartmentPathId = _cursor.getString(_cursorIndexOfDepartmentPathId);
        }
        _item.setDepartmentPathId(_tmpDepartmentPathId);
        final String _tmpDepartmentPathName;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathName)) {
          _tmpDepartmentPathName = null;
        } else {
          _tmpDepartmentPathName = _cursor.getString(_cursorIndexOfDepartmentPathName);
        }
        _item.setDepartmentPathName(_tmpDepartmentPathName);
        final String _tmpDepartmentPathPinyin;
        if (_cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
          _tmpDepartmentPathPinyin = null;
        } else {
          _tmpDepartmentPathPinyin = _cursor.getString(_cursorIndexOfDepartmentPathPinyin);
        }
        _item.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
        final String _tmpDepartmentSort;
        if (_cursor.isNull(_cursorIndexOfDepartmentSort)) {
          _tmpDepartmentSort = null;
        } else {
          _tmpDepartmentSort = _cursor.getString(_cursorIndexOfDepartmentSort);
        }
        _item.setDepartmentSort(_tmpDepartmentSort);
        final String _tmpDepartmentType;
        if (_cursor.isNull(_cursorIndexOfDepartmentType)) {
          _tmpDepartmentType = null;
        } else {
          _tmpDepartmentType = _cursor.getString(_cursorIndexOfDepartmentType);
        }
        _item.setDepartmentType(_tmpDepartmentType);
        final String _tmpDepartmentPhoneList;
        if (_cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfDepartmentPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpUserNamePinyin;
        if (_cursor.isNull(_cursorIndexOfUserNamePinyin)) {
          _tmpUserNamePinyin = null;
        } else {
          _tmpUserNamePinyin = _cursor.getString(_cursorIndexOfUserNamePinyin);
        }
        _item.setUserNamePinyin(_tmpUserNamePinyin);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _item.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.setUserPhone(_tmpUserPhone);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitPinyin;
        if (_cursor.isNull(_cursorIndexOfUnitPinyin)) {
          _tmpUnitPinyin = null;
        } else {
          _tmpUnitPinyin = _cursor.getString(_cursorIndexOfUnitPinyin);
        }
        _item.setUnitPinyin(_tmpUnitPinyin);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final String _tmpUserSex;
        if (_cursor.isNull(_cursorIndexOfUserSex)) {
          _tmpUserSex = null;
        } else {
          _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        }
        _item.setUserSex(_tmpUserSex);
        final String _tmpUserLevel;
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _tmpUserLevel = null;
        } else {
          _tmpUserLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        _item.setUserLevel(_tmpUserLevel);
        final String _tmpUserJobNumber;
        if (_cursor.isNull(_cursorIndexOfUserJobNumber)) {
          _tmpUserJobNumber = null;
        } else {
          _tmpUserJobNumber = _cursor.getString(_cursorIndexOfUserJobNumber);
        }
        _item.setUserJobNumber(_tmpUserJobNumber);
        final String _tmpVisitCard;
        if (_cursor.isNull(_cursorIndexOfVisitCard)) {
          _tmpVisitCard = null;
        } else {
          _tmpVisitCard = _cursor.getString(_cursorIndexOfVisitCard);
        }
        _item.setVisitCard(_tmpVisitCard);
        final String _tmpAsDepartmentLeader;
        if (_cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
          _tmpAsDepartmentLeader = null;
        } else {
          _tmpAsDepartmentLeader = _cursor.getString(_cursorIndexOfAsDepartmentLeader);
        }
        _item.setAsDepartmentLeader(_tmpAsDepartmentLeader);
        final String _tmpUserSort;
        if (_cursor.isNull(_cursorIndexOfUserSort)) {
          _tmpUserSort = null;
        } else {
          _tmpUserSort = _cursor.getString(_cursorIndexOfUserSort);
        }
        _item.setUserSort(_tmpUserSort);
        final String _tmpNamePinyinNineNumber;
        if (_cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
          _tmpNamePinyinNineNumber = null;
        } else {
          _tmpNamePinyinNineNumber = _cursor.getString(_cursorIndexOfNamePinyinNineNumber);
        }
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        _result.add(_item);
      }
      // The caller receives a list even for a pair that is expected to be unique, and must handle
      // the empty and multi-row cases.
      return _result;
    } finally {
      // Frees the cursor and the two-argument pooled query in the same order as the other queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query the caller built with its own SQL and bound arguments. Nothing here checks the
  // SQL or the argument count.
  @Override
  public List<RoomTableEntity> searchByRawQuery(SupportSQLiteQuery query) {
    // The same suspending-transaction check runs before any database access, as it does for the
    // fixed queries.
    __db.assertNotSuspendingTransaction();
    // The caller's query goes straight to DBUtil. It is neither acquired nor released here, so the
    // caller keeps ownership of it and of any pooling it uses.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the caller's result set. A query over some other table would still
      // produce one entity per row, filled only where its column names match.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        // Each row goes through the lenient converter. A projection such as "SELECT id, user_name
        // FROM room_table_entity" gives entities with only those two fields set and the others at
        // RoomTableEntity's defaults.
        _item = __entityCursorConverter_comPelvivikNobookRoomRoomTableEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. The query object is left for the caller to manage.
      _cursor.close();
    }
  }

  // The list is empty because every mapped column is read directly as a long or a String, so no
  // type-converter classes are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row of any cursor to a new entity. Columns are looked up with getColumnIndex,
  // which returns -1 instead of throwing when a column is absent, so partial projections work.
  private RoomTableEntity __entityCursorConverter_comPelvivikNobookRoomRoomTableEntity(
      Cursor cursor) {
    // The lookups run on every call, once per row, because the converter receives a bare cursor
    // and keeps no cache tied to its projection. A result of 500 rows performs the 29 lookups 500
    // times.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndex(cursor, "department_id");
    final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(cursor, "department_name");
    final int _cursorIndexOfDepartmentPinyin = CursorUtil.getColumnIndex(cursor, "department_pinyin");
    final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndex(cursor, "parent_department_id");
    final int _cursorIndexOfDepartmentPathId = CursorUtil.getColumnIndex(cursor, "department_path_id");
    final int _cursorIndexOfDepartmentPathName = CursorUtil.getColumnIndex(cursor, "department_path_name");
    final int _cursorIndexOfDepartmentPathPinyin = CursorUtil.getColumnIndex(cursor, "department_path_pinyin");
    final int _cursorIndexOfDepartmentSort = CursorUtil.getColumnIndex(cursor, "department_sort");
    final int _cursorIndexOfDepartmentType = CursorUtil.getColumnIndex(cursor, "department_type");
    final int _cursorIndexOfDepartmentPhoneList = CursorUtil.getColumnIndex(cursor, "department_phone_list");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(cursor, "user_name");
    final int _cursorIndexOfUserNamePinyin = CursorUtil.getColumnIndex(cursor, "user_name_pinyin");
    final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndex(cursor, "user_position");
    final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndex(cursor, "user_phone");
    final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndex(cursor, "user_email");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unit_id");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unit_name");
    final int _cursorIndexOfUnitPinyin = CursorUtil.getColumnIndex(cursor, "unit_pinyin");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "user_type");
    final int _cursorIndexOfUserSex = CursorUtil.getColumnIndex(cursor, "user_sex");
    final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndex(cursor, "user_level");
    final int _cursorIndexOfUserJobNumber = CursorUtil.getColumnIndex(cursor, "user_job_number");
    final int _cursorIndexOfVisitCard = CursorUtil.getColumnIndex(cursor, "visit_card");
    final int _cursorIndexOfAsDepartmentLeader = CursorUtil.getColumnIndex(cursor, "as_department_leader");
    final int _cursorIndexOfUserSort = CursorUtil.getColumnIndex(cursor, "user_sort");
    final int _cursorIndexOfNamePinyinNineNumber = CursorUtil.getColumnIndex(cursor, "name_pinyin_nine_number");
    final int _cursorIndexOfNameCharNineNumber = CursorUtil.getColumnIndex(cursor, "name_char_nine_number");
    // The entity starts from its no-argument constructor. Any field whose column is missing keeps
    // the value that constructor gives it.
    final RoomTableEntity _entity = new RoomTableEntity();
    // -1 means the projection lacks the column. The setter is then skipped entirely, which is
    // different from calling it with 0 or null.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDepartmentId != -1) {
      final String _tmpDepartmentId;
      // A present column can still hold SQL NULL. That case sets the field to null, while an
      // absent column leaves it untouched.
      if (cursor.isNull(_cursorIndexOfDepartmentId)) {
        _tmpDepartmentId = null;
      } else {
        _tmpDepartmentId = cursor.getString(_cursorIndexOfDepartmentId);
      }
      _entity.setDepartmentId(_tmpDepartmentId);
    }
    if (_cursorIndexOfDepartmentName != -1) {
      final String _tmpDepartmentName;
      if (cursor.isNull(_cursorIndexOfDepartmentName)) {
        _tmpDepartmentName = null;
      } else {
        _tmpDepartmentName = cursor.getString(_cursorIndexOfDepartmentName);
      }
      _entity.setDepartmentName(_tmpDepartmentName);
    }
    if (_cursorIndexOfDepartmentPinyin != -1) {
      final String _tmpDepartmentPinyin;
      if (cursor.isNull(_cursorIndexOfDepartmentPinyin)) {
        _tmpDepartmentPinyin = null;
      } else {
        _tmpDepartmentPinyin = cursor.getString(_cursorIndexOfDepartmentPinyin);
      }
      _entity.setDepartmentPinyin(_tmpDepartmentPinyin);
    }
    if (_cursorIndexOfParentDepartmentId != -1) {
      final String _tmpParentDepartmentId;
      if (cursor.isNull(_cursorIndexOfParentDepartmentId)) {
        _tmpParentDepartmentId = null;
      } else {
        _tmpParentDepartmentId = cursor.getString(_cursorIndexOfParentDepartmentId);
      }
      _entity.setParentDepartmentId(_tmpParentDepartmentId);
    }
    if (_cursorIndexOfDepartmentPathId != -1) {
      final String _tmpDepartmentPathId;
      if (cursor.isNull(_cursorIndexOfDepartmentPathId)) {
        _tmpDepartmentPathId = null;
      } else {
        _tmpDepartmentPathId = cursor.getString(_cursorIndexOfDepartmentPathId);
      }
      _entity.setDepartmentPathId(_tmpDepartmentPathId);
    }
    if (_cursorIndexOfDepartmentPathName != -1) {
      final String _tmpDepartmentPathName;
      if (cursor.isNull(_cursorIndexOfDepartmentPathName)) {
        _tmpDepartmentPathName = null;
      } else {
        _tmpDepartmentPathName = cursor.getString(_cursorIndexOfDepartmentPathName);
      }
      _entity.setDepartmentPathName(_tmpDepartmentPathName);
    }
    if (_cursorIndexOfDepartmentPathPinyin != -1) {
      final String _tmpDepartmentPathPinyin;
      if (cursor.isNull(_cursorIndexOfDepartmentPathPinyin)) {
        _tmpDepartmentPathPinyin = null;
      } else {
        _tmpDepartmentPathPinyin = cursor.getString(_cursorIndexOfDepartmentPathPinyin);
      }
      _entity.setDepartmentPathPinyin(_tmpDepartmentPathPinyin);
    }
    if (_cursorIndexOfDepartmentSort != -1) {
      final String _tmpDepartmentSort;
      if (cursor.isNull(_cursorIndexOfDepartmentSort)) {
        _tmpDepartmentSort = null;
      } else {
        _tmpDepartmentSort = cursor.getString(_cursorIndexOfDepartmentSort);
      }
      _entity.setDepartmentSort(_tmpDepartmentSort);
    }
    if (_cursorIndexOfDepartmentType != -1) {
      final String _tmpDepartmentType;
      if (cursor.isNull(_cursorIndexOfDepartmentType)) {
        _tmpDepartmentType = null;
      } else {
        _tmpDepartmentType = cursor.getString(_cursorIndexOfDepartmentType);
      }
      _entity.setDepartmentType(_tmpDepartmentType);
    }
    // department_phone_list is copied only if the caller's SELECT named it. A raw query that omits
    // it gives entities without the list, even if the table row has one.
    if (_cursorIndexOfDepartmentPhoneList != -1) {
      final String _tmpDepartmentPhoneList;
      if (cursor.isNull(_cursorIndexOfDepartmentPhoneList)) {
        _tmpDepartmentPhoneList = null;
      } else {
        _tmpDepartmentPhoneList = cursor.getString(_cursorIndexOfDepartmentPhoneList);
      }
      _entity.setDepartmentPhoneList(_tmpDepartmentPhoneList);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfUserName != -1) {
      final String _tmpUserName;
      if (cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
      _entity.setUserName(_tmpUserName);
    }
    if (_cursorIndexOfUserNamePinyin != -1) {
      final String _tmpUserNamePinyin;
      if (cursor.isNull(_cursorIndexOfUserNamePinyin)) {
        _tmpUserNamePinyin = null;
      } else {
        _tmpUserNamePinyin = cursor.getString(_cursorIndexOfUserNamePinyin);
      }
      _entity.setUserNamePinyin(_tmpUserNamePinyin);
    }
    if (_cursorIndexOfUserPosition != -1) {
      final String _tmpUserPosition;
      if (cursor.isNull(_cursorIndexOfUserPosition)) {
        _tmpUserPosition = null;
      } else {
        _tmpUserPosition = cursor.getString(_cursorIndexOfUserPosition);
      }
      _entity.setUserPosition(_tmpUserPosition);
    }
    // user_phone follows the same present-or-skipped rule. Code that later matches on it must make
    // sure the raw projection included it.
    if (_cursorIndexOfUserPhone != -1) {
      final String _tmpUserPhone;
      if (cursor.isNull(_cursorIndexOfUserPhone)) {
        _tmpUserPhone = null;
      } else {
        _tmpUserPhone = cursor.getString(_cursorIndexOfUserPhone);
      }
      _entity.setUserPhone(_tmpUserPhone);
    }
    if (_cursorIndexOfUserEmail != -1) {
      final String _tmpUserEmail;
      if (cursor.isNull(_cursorIndexOfUserEmail)) {
        _tmpUserEmail = null;
      } else {
        _tmpUserEmail = cursor.getString(_cursorIndexOfUserEmail);
      }
      _entity.setUserEmail(_tmpUserEmail);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      if (cursor.isNull(_cursorIndexOfUnitId)) {
        _tmpUnitId = null;
      } else {
        _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      }
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      if (cursor.isNull(_cursorIndexOfUnitName)) {
        _tmpUnitName = null;
      } else {
        _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      }
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfUnitPinyin != -1) {
      final String _tmpUnitPinyin;
      if (cursor.isNull(_cursorIndexOfUnitPinyin)) {
        _tmpUnitPinyin = null;
      } else {
        _tmpUnitPinyin = cursor.getString(_cursorIndexOfUnitPinyin);
      }
      _entity.setUnitPinyin(_tmpUnitPinyin);
    }
    if (_cursorIndexOfUserType != -1) {
      final String _tmpUserType;
      if (cursor.isNull(_cursorIndexOfUserType)) {
        _tmpUserType = null;
      } else {
        _tmpUserType = cursor.getString(_cursorIndexOfUserType);
      }
      _entity.setUserType(_tmpUserType);
    }
    if (_cursorIndexOfUserSex != -1) {
      final String _tmpUserSex;
      if (cursor.isNull(_cursorIndexOfUserSex)) {
        _tmpUserSex = null;
      } else {
        _tmpUserSex = cursor.getString(_cursorIndexOfUserSex);
      }
      _entity.setUserSex(_tmpUserSex);
    }
    if (_cursorIndexOfUserLevel != -1) {
      final String _tmpUserLevel;
      if (cursor.isNull(_cursorIndexOfUserLevel)) {
        _tmpUserLevel = null;
      } else {
        _tmpUserLevel = cursor.getString(_cursorIndexOfUserLevel);
      }
      _entity.setUserLevel(_tmpUserLevel);
    }
    // A raw projection that skips user_job_number leaves that field at the entity's default, so
    // later job-number checks on such entities see the default and not the stored value.
    if (_cursorIndexOfUserJobNumber != -1) {
      final String _tmpUserJobNumber;
      if (cursor.isNull(_cursorIndexOfUserJobNumber)) {
        _tmpUserJobNumber = null;
      } else {
        _tmpUserJobNumber = cursor.getString(_cursorIndexOfUserJobNumber);
      }
      _entity.setUserJobNumber(_tmpUserJobNumber);
    }
    if (_cursorIndexOfVisitCard != -1) {
      final String _tmpVisitCard;
      if (cursor.isNull(_cursorIndexOfVisitCard)) {
        _tmpVisitCard = null;
      } else {
        _tmpVisitCard = cursor.getString(_cursorIndexOfVisitCard);
      }
      _entity.setVisitCard(_tmpVisitCard);
    }
    if (_cursorIndexOfAsDepartmentLeader != -1) {
      final String _tmpAsDepartmentLeader;
      if (cursor.isNull(_cursorIndexOfAsDepartmentLeader)) {
        _tmpAsDepartmentLeader = null;
      } else {
        _tmpAsDepartmentLeader = cursor.getString(_cursorIndexOfAsDepartmentLeader);
      }
      _entity.setAsDepartmentLeader(_tmpAsDepartmentLeader);
    }
    if (_cursorIndexOfUserSort != -1) {
      final String _tmpUserSort;
      if (cursor.isNull(_cursorIndexOfUserSort)) {
        _tmpUserSort = null;
      } else {
        _tmpUserSort = cursor.getString(_cursorIndexOfUserSort);
      }
      _entity.setUserSort(_tmpUserSort);
    }
    if (_cursorIndexOfNamePinyinNineNumber != -1) {
      final String _tmpNamePinyinNineNumber;
      if (cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
        _tmpNamePinyinNineNumber = null;
      } else {
        _tmpNamePinyinNineNumber = cursor.getString(_cursorIndexOfNamePinyinNineNumber);
      }
      _entity.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
    }
    // This is the last of the 29 columns. A column added to the entity has to be mapped here as
    // well as in bind and in the fixed queries, or raw queries will silently leave it at its
    // default.
    if (_cursorIndexOfNameCharNineNumber != -1) {
      final String _tmpNameCharNineNumber;
      if (cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
        _tmpNameCharNineNumber = null;
      } else {
        _tmpNameCharNineNumber = cursor.getString(_cursorIndexOfNameCharNineNumber);
      }
      _entity.setNameCharNineNumber(_tmpNameCharNineNumber);
    }
    // The returned entity may be only partly filled. Where the entity's default is null, a field
    // the projection left out cannot be told apart from one stored as NULL.
    return _entity;
  }
}
