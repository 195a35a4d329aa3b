/*
 * Implements DailDao's raw-query lookup on a Room database: findUserByRawQuery runs a
 * SupportSQLiteQuery built by the caller and maps every returned row to a RoomTableEntity. For
 * each row, the mapper resolves each of 29 known column names against the cursor and copies only
 * the columns that are present. A query may therefore select any subset of those columns, and the
 * setters for the rest are simply not called. The database handle is kept for the DAO's lifetime,
 * and each call opens and closes its own cursor.
 */
package com.pelvivik.nobook.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Warnings are suppressed for the whole class, so unchecked casts or deprecated calls added
 * anywhere in it will not be flagged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailDao_Impl implements DailDao {
  // Database every query in this DAO goes through; it is passed in once and held as is.
  private final RoomDatabase __db;

  public DailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Runs the query on the calling thread and returns one entity per row in cursor order; no rows
  // give an empty list, never null. Because the query is raw, the columns in its SELECT decide
  // which entity fields are filled. For example, SELECT user_name, user_phone fills just those two
  // fields and leaves the other 27 setters uncalled.
  @Override
  public List<RoomTableEntity> findUserByRawQuery(final SupportSQLiteQuery query) {
    // Room rejects this blocking call with IllegalStateException when it is made from inside a
    // suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // maybeCopy false keeps the live database cursor instead of a copied one, and the null
    // cancellation signal means the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count up front, so the list never has to grow during the loop.
      final List<RoomTableEntity> _result = new ArrayList<RoomTableEntity>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so a
      // result with zero rows skips the loop.
      while (_cursor.moveToNext()) {
        final RoomTableEntity _item;
        _item = __entityCursorConverter_comPelvivikNobookRoomRoomTableEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every mapped column is read as a plain long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor. Column indexes are
  // looked up again for every row, and a name absent from the result yields -1, which skips that
  // field.
  private RoomTableEntity __entityCursorConverter_comPelvivikNobookRoomRoomTableEntity(
      @NonNull final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for a column the query did not select, instead of
    // throwing as Cursor.getColumnIndexOrThrow does.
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
    final RoomTableEntity _entity;
    _entity = new RoomTableEntity();
    // Unlike the String columns below, id has no isNull check, because it is read into a primitive
    // long that cannot hold null.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    // Every String column follows the same three cases: skip when the column is absent, set null
    // when the cell is SQL NULL, otherwise set the text value. Checking isNull first keeps NULL
    // distinct from an empty string.
    if (_cursorIndexOfDepartmentId != -1) {
      final String _tmpDepartmentId;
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
    // Read as text like the other fields, so a numeric value stored here arrives in its string
    // form.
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
    // The phone list comes back as one string exactly as stored; nothing here splits it into
    // separate numbers.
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
    // user_sort is likewise handed over as text, with no conversion to a number.
    if (_cursorIndexOfUserSort != -1) {
      final String _tmpUserSort;
      if (cursor.isNull(_cursorIndexOfUserSort)) {
        _tmpUserSort = null;
      } else {
        _tmpUserSort = cursor.getString(_cursorIndexOfUserSort);
      }
      _entity.setUserSort(_tmpUserSort);
    }
    // Both nine-number columns are copied verbatim like the rest; nothing here computes or checks
    // them.
    if (_cursorIndexOfNamePinyinNineNumber != -1) {
      final String _tmpNamePinyinNineNumber;
      if (cursor.isNull(_cursorIndexOfNamePinyinNineNumber)) {
        _tmpNamePinyinNineNumber = null;
      } else {
        _tmpNamePinyinNineNumber = cursor.getString(_cursorIndexOfNamePinyinNineNumber);
      }
      _entity.setNamePinyinNineNumber(_tmpNamePinyinNineNumber);
    }
    if (_cursorIndexOfNameCharNineNumber != -1) {
      final String _tmpNameCharNineNumber;
      if (cursor.isNull(_cursorIndexOfNameCharNineNumber)) {
        _tmpNameCharNineNumber = null;
      } else {
        _tmpNameCharNineNumber = cursor.getString(_cursorIndexOfNameCharNineNumber);
      }
      _entity.setNameCharNineNumber(_tmpNameCharNineNumber);
    }
    // Fields whose columns were absent keep whatever the RoomTableEntity constructor set.
    return _entity;
  }
}
