/*
 * Backs a Room database for subject_info_table at schema version 2. A RoomOpenHelper delegate
 * creates, drops and validates the schema, and on open it records the connection and starts an
 * invalidation tracker limited to that table. The configured factory then builds the SQLite
 * helper. subjectDao hands out one lazily built SubjectDaoImpl. clearAllTables deletes every row,
 * then checkpoints the WAL and vacuums when no transaction remains.
 */
package yc.com.physician.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.physician.dao.SubjectDao;
import app.physician.dao.SubjectDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PhysicianSubjectDatabase_Impl extends PhysicianSubjectDatabase {

  /**
   * Volatile so threads that read it outside the lock in subjectDao see the instance only once it
   * is fully constructed.
   */
  public volatile SubjectDao subjectDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 and the first hash argument are what RoomOpenHelper checks against the stored row
    // before it accepts an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = PhysicianSubjectDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // registered callbacks must not be null
            if (PhysicianSubjectDatabase_Impl.this.mCallbacks.get(i) == null) {
              // A null entry raises a NullPointerException here and ends creation.
              throw null;
            }
          }
        }
      }
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase dbInstance = db;
        // Room's FTS sync triggers are dropped before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(dbInstance);
      }
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The unqualified mDatabase is the enclosing database's field; it is set before the
        // tracker starts so tracked queries run on this connection.
        mDatabase = db;
        PhysicianSubjectDatabase_Impl.this.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = PhysicianSubjectDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // registered callbacks must not be null
            if (PhysicianSubjectDatabase_Impl.this.mCallbacks.get(i) == null) {
              throw null;
            }
          }
        }
      }
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase dbInstance = db;
        // room_master_table is left in place; createAllTables overwrites its identity row
        // afterwards.
        dbInstance.execSQL("DROP TABLE IF EXISTS `subject_info_table`");
        List<? extends RoomDatabase.Callback> callbacks = PhysicianSubjectDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int size = callbacks.size();
          for (int i = 0; i < size; i++) {
            // registered callbacks must not be null
            if (PhysicianSubjectDatabase_Impl.this.mCallbacks.get(i) == null) {
              throw null;
            }
          }
        }
      }
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase dbInstance = db;
        // sid is the autoincrementing primary key and, unlike the other integers, has no NOT NULL;
        // catalog_name is the only required text column.
        dbInstance.execSQL("CREATE TABLE IF NOT EXISTS `subject_info_table` (`parent_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `subject_id` INTEGER, `sid` INTEGER PRIMARY KEY AUTOINCREMENT, `catalog_name` TEXT NOT NULL, `icon` TEXT, `model` TEXT)");
        dbInstance.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first one passed to RoomOpenHelper below, or the stored schema
        // is judged different on later opens.
        dbInstance.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eb4ee89adb528e03322959888e0d48e')");
      }
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase dbInstance = db;
        final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(7);
        columns.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        columns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        columns.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", false, 0, null, 1));
        // sid is notNull false at primary-key position 1, matching its declaration above; marking
        // it true would fail validation against tables created by that statement.
        columns.put("sid", new TableInfo.Column("sid", "INTEGER", false, 1, null, 1));
        columns.put("catalog_name", new TableInfo.Column("catalog_name", "TEXT", true, 0, null, 1));
        columns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        columns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("subject_info_table", columns, foreignKeys, indices);
        final TableInfo _existing = TableInfo.read(dbInstance, "subject_info_table");
        // A missing table, or one whose columns differ in name, type, nullability or key position,
        // gives an invalid result whose message lists both the expected and the found layout.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "subject_info_table(yc.com.physician.model.bean.PhysicianSubjectInfo).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2eb4ee89adb528e03322959888e0d48e", "781cc714305a8e01cb4dc16f29d55ae0");
    // The file name comes from the configuration, and the RoomOpenHelper becomes the SQLite
    // callback that drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover subject_info_table alone; the empty maps mean there are no shadow
    // tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "subject_info_table");
  }

  @Override
  public SubjectDao subjectDao() {
    // Fast path without locking; the locked re-check makes sure concurrent first callers still
    // share a single SubjectDaoImpl.
    if (subjectDao != null) {
      return subjectDao ;
    } else {
      synchronized(this) {
        if(subjectDao == null) {
          subjectDao = new SubjectDaoImpl(this);
        }
        return subjectDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the delete, checkpoint and vacuum block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `subject_info_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete committed; forcing a full checkpoint moves WAL contents
      // into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when this connection holds none.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
