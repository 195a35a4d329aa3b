/*
 * Reads rows of the room_table_entity table through Room and turns each into a RoomTableEntity,
 * for three lookups: the rows under one parent department, the rows of one department that carry a
 * user name and phone, and the rows of one department that carry a department phone list. Each
 * query method takes the same path: it takes a pooled statement, binds its one argument, runs it
 * on the shared database, and resolves the 29 column positions by name. It then copies each row
 * field by field into a new entity and closes the cursor and releases the statement in a finally
 * block. The only shared state is the RoomDatabase passed to the constructor, and nothing is
 * cached between calls. None of the queries has an ORDER BY, so row order is whatever SQLite
 * returns.
 */
package com.pelvivik.nobook.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each query returns a new ArrayList that the caller owns. When no rows match, the result is an
 * empty list and never null, because the list is created before the loop runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchitectureDeploymentDao_Impl implements ArchitectureDeploymentDao {
  // The database handle that every query runs against. It is set once in the constructor and
  // cannot be reassigned because it is final.
  private final RoomDatabase __db;

  // Stores the database the queries will use. Nothing is opened or checked here, so a bad handle
  // only shows up on the first query.
  public ArchitectureDeploymentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every row whose parent_department_id equals the argument. Example: with rows A (parent
  // 'd1'), B (parent 'd1') and C (parent 'd2'), the argument 'd1' gives a two-item list for A and
  // B. Passing null binds SQL NULL, and NULL = NULL is not true in SQL. So no row matches and the
  // list is empty, even for rows whose parent column is NULL.
  @Override
  public List<RoomTableEntity> getAllWithParentDepartmentId(final String parentDepartmentId) {
    // SELECT * returns all columns. The mapping below looks up each column by name, so the table's
    // column order does not matter, but every column named there must be present.
    final String _sql = "SELECT * FROM room_table_entity WHERE parent_department_id = ?";
    // Takes a statement object from Room's pool with exactly one argument slot. It has to go back
    // through release() in the finally block, which is why the release sits there and not after
    // the return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument positions start at 1, and this matches the single ? in the query.
    int _argIndex = 1;
    // A Java null cannot be passed to bindString, so it is bound as SQL NULL instead.
    if (parentDepartmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentDepartmentId);
    }
    // Room throws here instead of running the query when the current thread is inside a
    // suspending, coroutine-based transaction. The check is made before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query. The false argument tells Room not to copy the cursor into memory first, and
    // the null means the query has no cancellation signal. The cursor stays live until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // From here on everything runs under try, so a missing column or a failing setter still closes
    // the cursor and releases the statement.
    try {
      // Column positions are resolved once, before the loop, rather than for each row. Each lookup
      // throws if the named column is absent from the result, so a renamed column fails here
      // instead of reading the wrong field.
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
      // This index feeds setDepartmentPhoneList below, even though its name is shorter than the
      // column's.
      final int _cursorIndexOfPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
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
      // The capacity is the row count, so adding every row never makes the list grow. With 0 rows
      // the loop never runs and the empty list is returned.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      // moveToNext steps from before the first row through each row in turn and returns false
      // after the last one. Each row is therefore visited exactly once.
      while(_cursor.moveToNext()) {
        final RoomTableEntity _item;
        // A new entity is created for each row, so items in the list never share an object.
        _item = new RoomTableEntity();
        final long _tmpId;
        // id is read straight into a primitive long with no null check. Every other column below
        // is read as text.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        // Each text column is tested with isNull first, so SQL NULL becomes a Java null on the
        // entity. The same isNull-then-getString pattern repeats for all 28 text columns in this
        // loop.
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
        // A row only reaches this point if its parent_department_id matched the bound argument. So
        // in this query the null branch here is never taken.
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
        // department_sort comes back as a String, not a number. Any numeric ordering needs a
        // conversion first, because as text '10' comes before '9'.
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
        if (_cursor.isNull(_cursorIndexOfPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfPhoneList);
        }
        // The department phone list is stored on the entity as a single string, read the same way
        // as the other columns, with no parsing here.
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        // The user fields come from the same row as the department fields, so one entity can carry
        // both department and user values.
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
        // The two nine-number columns are read as plain strings like the rest; nothing here
        // computes or checks them.
        _item.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
        final String _tmpNameCharNineNumber;
        if (_cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
          _tmpNameCharNineNumber = null;
        } else {
          _tmpNameCharNineNumber = _cursor.getString(_cursorIndexOfNameCharNineNumber);
        }
        _item.setNameCharNineNumber(_tmpNameCharNineNumber);
        // Items are appended in cursor order. With no ORDER BY in the query, SQL does not fix that
        // order.
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the cursor is closed before the
      // caller gets the list. The list is completely filled by then, so nothing in it needs the
      // cursor to stay open.
      return _result;
    } finally {
      // Closing the cursor frees its database resources. This runs whether the loop finished or
      // threw.
      _cursor.close();
      // Returns the statement to Room's pool so a later acquire can reuse it. The statement must
      // not be touched after this call.
      _statement.release();
    }
  }

  // Returns the rows of one department whose user_name and user_phone are both present. A
  // comparison with SQL NULL is never true, so a row with NULL in either column is dropped, as is
  // a row holding the four-letter text 'null'. Example for 'd1': rows (name 'u1', phone '123'),
  // (name 'null', phone '123'), (name NULL, phone '456') and (name 'u2', phone '') give only the
  // first and last. An empty phone is not filtered here.
  @Override
  public List<RoomTableEntity> getAllWithDepartmentIdWithUser(final String departmentId) {
    // The department_id test uses the bound value, so a null departmentId matches nothing and the
    // list comes back empty whatever the user columns hold.
    final String _sql = "SELECT * FROM room_table_entity WHERE department_id = ? AND user_name != 'null' AND user_phone != 'null'";
    // There is one argument slot for the single ?. The quoted 'null' literals are part of the SQL
    // text and are not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    // This is the same transaction guard as in the other queries. It must come before DBUtil.query
    // so it fails before any cursor exists.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 29 name lookups as in the parent-department query. A change to the
      // entity's columns has to be made in all three methods, because each one keeps its own copy
      // of this mapping.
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
      final int _cursorIndexOfPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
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
      // The list is sized to the rows that passed all three WHERE tests, not to the department's
      // full row count.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = new RoomTableEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepartmentId;
        // Every row returned here has department_id equal to the non-null bound argument, so this
        // column is never NULL in this query's output.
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
        if (_cursor.isNull(_cursorIndexOfPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfPhoneList);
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
        // Rows with NULL user_name were filtered out by the query, so this null branch is not
        // reached here. The value can still be an empty string, because '' != 'null' is true and
        // the filter lets it through.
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
        // user_phone is likewise never NULL and never the text 'null' here, but it may be '' or
        // any other text. No format check happens in this class.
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
        // as_department_leader is passed to setAsDepartmentLeader as a String, with no conversion
        // to a boolean or number.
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
        // Each surviving row becomes one list item. For example, a department with 5 rows, 2 of
        // them with NULL user_phone, gives a list of 3.
        _result.add(_item);
      }
      // When the department has no rows with both user fields present, the answer is an empty
      // list, not null.
      return _result;
    } finally {
      // Cleanup matches the other queries: the cursor is closed first, then the pooled statement
      // is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one department whose department_phone_list is not SQL NULL, not the text
  // 'null' and not the empty string. Example for 'd1': phone lists '123', '', 'null' and NULL give
  // a one-item list for the '123' row. A value made only of spaces, such as ' ', passes all three
  // tests and is returned.
  @Override
  public List<RoomTableEntity> getAllWithDepartmentIdWithLandline(final String departmentId) {
    // The trailing space after the last '' is outside the quotes and does not change the query.
    // This query does not test user_name or user_phone, so rows with empty user fields can come
    // back.
    final String _sql = "SELECT * FROM room_table_entity WHERE department_id = ? AND department_phone_list != 'null' AND department_phone_list != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If the table gains a column, SELECT * returns it but these lookups ignore it. A new column
      // needs both a lookup here and a setter call in the loop.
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
      final int _cursorIndexOfPhoneList = CursorUtil.getColumnIndexOrThrow(_cursor, "department_phone_list");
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
      // The list is sized to the matching rows. For a department with no listed phone, getCount is
      // 0 and the empty list is returned untouched.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // The query's filter means department_phone_list is neither NULL nor '' here, so this
        // check always falls through to getString.
        if (_cursor.isNull(_cursorIndexOfPhoneList)) {
          _tmpDepartmentPhoneList = null;
        } else {
          _tmpDepartmentPhoneList = _cursor.getString(_cursorIndexOfPhoneList);
        }
        _item.setDepartmentPhoneList(_tmpDepartmentPhoneList);
        final String _tmpUserId;
        // The user columns are not filtered in this query, so they can be NULL here and become
        // Java null on the entity.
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
        // All 29 values are set before the item is added, so no half-filled entity enters the
        // list. If a later row throws, the exception escapes and the partly built list is dropped.
        _result.add(_item);
      }
      // A new ArrayList is returned on each call, so changes a caller makes to it do not affect
      // later results.
      return _result;
    } finally {
      // This also runs when a cursor read or setter throws partway through a row, so the cursor is
      // never left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning this DAO needs no type converters. That fits every column being
  // read as either a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
