/*
 * Backs a Room database that holds one table, news_info_table, at schema version 2.
 * createOpenHelper wraps a delegate in a RoomOpenHelper and hands it to the configured SQLite
 * helper factory; the delegate creates, drops and validates the schema, and it opens the
 * connection. Opening stores the connection in mDatabase and starts the invalidation tracker,
 * which watches only news_info_table. newsDao builds one NewsDaoImpl on first use and shares it
 * with all callers. clearAllTables empties the table, then checkpoints and compacts the file.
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

import app.physician.dao.NewsDao;
import app.physician.dao.NewsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * NewsDatabase实现
 *
 */
public final class PhysicianNewsDatabase_Impl extends PhysicianNewsDatabase {

  /**
   * Written only under the lock in newsDao; volatile so the unlocked fast-path read sees a fully
   * built instance.
   */
  public volatile NewsDao newsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version; RoomOpenHelper compares the hash passed
    // after the delegate with the one stored in room_master_table to decide whether the file
    // matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(2) {
          @Override
          public void onCreate(SupportSQLiteDatabase db) {
            List<? extends RoomDatabase.Callback> callbacks = PhysicianNewsDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
              int size = callbacks.size();
              for (int i = 0; i < size; i++) {
                // registered callbacks must not be null
                if (PhysicianNewsDatabase_Impl.this.mCallbacks.get(i) == null) {
                  // Throwing null raises a NullPointerException, so the create step stops at the
                  // first null entry in mCallbacks.
                  throw null;
                }
              }
            }
          }
          @Override
          public void onPreMigrate(SupportSQLiteDatabase db) {
            SupportSQLiteDatabase dbInstance = db;
            // Removes Room's FTS content-sync triggers before any migration step runs.
            DBUtil.dropFtsSyncTriggers(dbInstance);
          }
          @Override
          public void onOpen(SupportSQLiteDatabase db) {
            // The connection must be stored and the tracker set up before the callbacks run, so
            // later queries and change notifications use this connection.
            PhysicianNewsDatabase_Impl.this.mDatabase = db;
            PhysicianNewsDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> callbacks = PhysicianNewsDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
              int size = callbacks.size();
              for (int i = 0; i < size; i++) {
                // registered callbacks must not be null
                if (PhysicianNewsDatabase_Impl.this.mCallbacks.get(i) == null) {
                  throw null;
                }
              }
            }
          }
          @Override
          public void dropAllTables(SupportSQLiteDatabase db) {
            SupportSQLiteDatabase dbInstance = db;
            // Only the news table is dropped; room_master_table stays, and createAllTables
            // rewrites its row.
            dbInstance.execSQL("DROP TABLE IF EXISTS `news_info_table`");
            List<? extends RoomDatabase.Callback> callbacks = PhysicianNewsDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
              int size = callbacks.size();
              for (int i = 0; i < size; i++) {
                // registered callbacks must not be null
                if (PhysicianNewsDatabase_Impl.this.mCallbacks.get(i) == null) {
                  throw null;
                }
              }
            }
          }
          @Override
          public void createAllTables(SupportSQLiteDatabase db) {
            SupportSQLiteDatabase dbInstance = db;
            // newsId is the autoincrementing primary key; nid, next_news, zan and hits are NOT
            // NULL integers, while the text columns accept null.
            dbInstance.execSQL("CREATE TABLE IF NOT EXISTS `news_info_table` (`catalog_id` TEXT, `small_img` TEXT, `nid` INTEGER NOT NULL, `content` TEXT, `next_news` INTEGER NOT NULL, `title` TEXT, `zan` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `newsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            dbInstance.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 holds the identity hash, which must equal the first hash given to
            // RoomOpenHelper, or later opens treat the schema as mismatched.
            dbInstance.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '628229d92dd7cd767bec9b6302d5e9b8')");
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase db) {
          }

          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            SupportSQLiteDatabase dbInstance = db;
            // Each column's expected type, NOT NULL flag and primary-key position must mirror the
            // CREATE TABLE above; for example newsId is notNull true at position 1, and every
            // other column is at position 0.
            final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(9);
            columns.put("catalog_id", new TableInfo.Column("catalog_id", "TEXT", false, 0, null, 1));
            columns.put("small_img", new TableInfo.Column("small_img", "TEXT", false, 0, null, 1));
            columns.put("nid", new TableInfo.Column("nid", "INTEGER", true, 0, null, 1));
            columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
            columns.put("next_news", new TableInfo.Column("next_news", "INTEGER", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            columns.put("zan", new TableInfo.Column("zan", "INTEGER", true, 0, null, 1));
            columns.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, 1));
            columns.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
            final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
            final TableInfo _info = new TableInfo("news_info_table", columns, foreignKeys, indices);
            final TableInfo _existing = TableInfo.read(dbInstance, "news_info_table");
            // TableInfo equality compares columns, foreign keys and indices; any difference, such
            // as a column dropped by a faulty migration, fails validation, and the message prints
            // both forms.
            if (!_info.equals(_existing)) {
              return new RoomOpenHelper.ValidationResult(false, "news_info_table(yc.com.physician.model.bean.PhysicianNewsInfo).\n"
                      + " Expected:\n" + _info + "\n"
                      + " Found:\n" + _existing);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "628229d92dd7cd767bec9b6302d5e9b8", "0cc2b4667b2c485e459bc46a3f5b5fa0");
    // The database file name comes from the configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only news_info_table is tracked, with no shadow tables or views, so observers hear only
    // about writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news_info_table");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news_info_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if the delete failed; the full WAL checkpoint writes
      // pending pages into the main file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    // Double-checked locking: the unsynchronized read handles the common case, and the second
    // check under the lock stops two threads from each creating a DAO.
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
      }
    }
  }
}
