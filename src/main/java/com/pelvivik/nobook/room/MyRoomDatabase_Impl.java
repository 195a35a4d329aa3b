/*
 * Room's concrete database: it creates and validates the schema when the file opens, reports
 * changes to room_table_entity to observed queries, and builds the three DAOs on request.
 * createOpenHelper hands RoomOpenHelper a delegate, whose hooks run as follows. createAllTables
 * runs for a new file. Migration hooks or dropAllTables run when the stored version differs.
 * onValidateSchema checks the result, and onOpen runs once the file is ready. Each DAO
 * implementation receives this instance and runs its statements through it.
 */
package com.pelvivik.nobook.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's builder loads this class by name (MyRoomDatabase + "_Impl"). It creates the single table
 * room_table_entity at version 6 and hands out one lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // Volatile, so a DAO built under the lock in its getter is seen fully built by threads that read
  // it without locking. It stays null until first requested.
  private volatile RoomDao _roomDao;

  private volatile DailDao _dailDao;

  private volatile ArchitectureDeploymentDao _architectureDeploymentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 6 is the schema version. A file stored at another version goes through Room's migration path
    // before onOpen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the only NOT NULL column and it autoincrements. The other 28 columns are nullable
        // TEXT, matching what onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `room_table_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `department_id` TEXT, `department_name` TEXT, `department_pinyin` TEXT, `parent_department_id` TEXT, `department_path_id` TEXT, `department_path_name` TEXT, `department_path_pinyin` TEXT, `department_sort` TEXT, `department_type` TEXT, `department_phone_list` TEXT, `user_id` TEXT, `user_name` TEXT, `user_name_pinyin` TEXT, `user_position` TEXT, `user_phone` TEXT, `user_email` TEXT, `unit_id` TEXT, `unit_name` TEXT, `unit_pinyin` TEXT, `user_type` TEXT, `user_sex` TEXT, `user_level` TEXT, `user_job_number` TEXT, `visit_card` TEXT, `as_department_leader` TEXT, `user_sort` TEXT, `name_pinyin_nine_number` TEXT, `name_char_nine_number` TEXT)");
        // Room keeps the schema identity in a single row of this table, and dropAllTables leaves
        // that table in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the one passed to RoomOpenHelper below, or opening an
        // existing file fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91c1161cc4e862ecd1f362fd68f223a3')");
      }

      // Used when Room destroys and recreates the schema: every row of room_table_entity is lost
      // before createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `room_table_entity`");
        // mCallbacks holds callbacks added on the database builder and may be null, hence the
        // check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables has built the tables, so
      // callbacks may seed rows here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user callbacks run, so a callback's
      // onOpen can already query and have its changes observed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations run. This schema declares no
        // FTS table, so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema of 29 columns: id plus 28 TEXT. Each Column gives the name, type, NOT
        // NULL flag, position in the primary key (0 when not part of it) and default value.
        final HashMap<String, TableInfo.Column> _columnsRoomTableEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsRoomTableEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_pinyin", new TableInfo.Column("department_pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("parent_department_id", new TableInfo.Column("parent_department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_path_id", new TableInfo.Column("department_path_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_path_name", new TableInfo.Column("department_path_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_path_pinyin", new TableInfo.Column("department_path_pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_sort", new TableInfo.Column("department_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_type", new TableInfo.Column("department_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("department_phone_list", new TableInfo.Column("department_phone_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_name_pinyin", new TableInfo.Column("user_name_pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_position", new TableInfo.Column("user_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_phone", new TableInfo.Column("user_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("unit_id", new TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("unit_name", new TableInfo.Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("unit_pinyin", new TableInfo.Column("unit_pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_sex", new TableInfo.Column("user_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_level", new TableInfo.Column("user_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_job_number", new TableInfo.Column("user_job_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("visit_card", new TableInfo.Column("visit_card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("as_department_leader", new TableInfo.Column("as_department_leader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("user_sort", new TableInfo.Column("user_sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("name_pinyin_nine_number", new TableInfo.Column("name_pinyin_nine_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTableEntity.put("name_char_nine_number", new TableInfo.Column("name_char_nine_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so either one present in the file would fail
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTableEntity = new TableInfo("room_table_entity", _columnsRoomTableEntity, _foreignKeysRoomTableEntity, _indicesRoomTableEntity);
        final TableInfo _existingRoomTableEntity = TableInfo.read(db, "room_table_entity");
        if (!_infoRoomTableEntity.equals(_existingRoomTableEntity)) {
          // A false result makes Room throw while opening, with this Expected/Found text, instead
          // of using a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "room_table_entity(com.pelvivik.nobook.room.RoomTableEntity).\n"
                  + " Expected:\n" + _infoRoomTableEntity + "\n"
                  + " Found:\n" + _existingRoomTableEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91c1161cc4e862ecd1f362fd68f223a3", "bcc4311502b41014785a450e5dd51539");
    // The helper comes from the factory set on the builder. A null config.name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only room_table_entity itself is watched for
    // observed queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "room_table_entity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the statements below run directly; Room skips this check
    // when the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence: if the largest id ever used
      // was 500, the next insert still gets 501.
      _db.execSQL("DELETE FROM `room_table_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes WAL content back to the main file, and VACUUM then shrinks it.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the converter classes it needs provided. Room compares this map with the
    // converters added on the builder when the database is initialised.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailDao.class, DailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArchitectureDeploymentDao.class, ArchitectureDeploymentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so there are no auto-migrations and no specs. Version changes rely only on migrations
    // or fallback settings given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RoomDao getRoomDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock keeps two threads from building two DAOs.
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public DailDao getDailDao() {
    // Same pattern, giving one DailDao_Impl per database instance.
    if (_dailDao != null) {
      return _dailDao;
    } else {
      synchronized(this) {
        if(_dailDao == null) {
          _dailDao = new DailDao_Impl(this);
        }
        return _dailDao;
      }
    }
  }

  @Override
  public ArchitectureDeploymentDao getArchitectureDeploymentDao() {
    // Same pattern, giving one ArchitectureDeploymentDao_Impl per database instance.
    if (_architectureDeploymentDao != null) {
      return _architectureDeploymentDao;
    } else {
      synchronized(this) {
        if(_architectureDeploymentDao == null) {
          _architectureDeploymentDao = new ArchitectureDeploymentDao_Impl(this);
        }
        return _architectureDeploymentDao;
      }
    }
  }
}
