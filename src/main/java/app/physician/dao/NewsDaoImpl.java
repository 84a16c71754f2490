/*
 * Implements NewsDao over a Room database. Inserts use an insertion adapter built in the
 * constructor and run by NewsInsertCallable. findNewsById binds a pooled query and maps at most
 * one row back into a PhysicianNewsInfo. Both methods hand a Callable to CoroutinesRoom.execute,
 * which runs it and resumes the given continuation with the result. The returned Object is that
 * continuation-style result. The database and adapter fields are public so the callable in the
 * same package can reach them.
 */
package app.physician.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yc.com.physician.model.bean.PhysicianNewsInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDaoImpl implements NewsDao {
  // Shared with NewsInsertCallable, which begins and ends its transaction on this database.
  public final RoomDatabase database;
  // Built once per DAO. Each insert binds one PhysicianNewsInfo into the statement from
  // createQuery.
  public final androidx.room.EntityInsertionAdapter<PhysicianNewsInfo> insertionAdapter;

  public NewsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PhysicianNewsInfo>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in the listed column order, matched one to one by bind below. OR ABORT
        // makes a constraint conflict fail the statement with an exception. The last value is
        // wrapped in nullif, so a newsId of 0 is written as NULL, while any other value, say 12,
        // is written as 12.
        return "INSERT OR ABORT INTO `news_info_table` (`catalog_id`,`small_img`,`nid`,`content`,`next_news`,`title`,`zan`,`hits`,`newsId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PhysicianNewsInfo value) {
        // Nullable String fields bind SQL NULL instead of going to bindString. The catalog id,
        // small image, content and title all follow this pattern.
        if (value.getCatalog_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatalog_id());
        }
        if (value.getSmallimg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSmallimg());
        }
        // The id is written to column nid, the column findNewsById filters on. Values passed
        // straight to bindLong have no null branch.
        stmt.bindLong(3, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getNext_news());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getZan());
        stmt.bindLong(8, value.getHits());
        stmt.bindLong(9, value.getNewsId());
      }
    };
    // created but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Object insert(final PhysicianNewsInfo news, Continuation<? super Unit> continuation) {
    // true selects Room's transaction executor for the callable, which then begins and ends its
    // own transaction on database, so the row is written atomically.
    return androidx.room.CoroutinesRoom.execute(database, true, (java.util.concurrent.Callable<Unit>) new NewsInsertCallable(this, news), continuation);
  }

  @Override
  public Object findNewsById(final Integer id,
      Continuation<? super PhysicianNewsInfo> continuation) {
    // Takes a pooled statement with one argument slot. It must be released after use, which the
    // finally block inside call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from news_info_table where nid=?", 1);
    int _argIndex = 1;
    // A null id binds NULL, and nid=NULL is never true in SQL, so no row matches and the result is
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return androidx.room.CoroutinesRoom.execute(database, false, new Callable<PhysicianNewsInfo>() {
      @Override
      public PhysicianNewsInfo call() throws Exception {
        // false means the cursor is read in place rather than copied first. It stays open until
        // the finally block closes it.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not rely on the SELECT * column order.
          // A missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfCatalogId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
          final int _cursorIndexOfSmallimg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "small_img");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNextNews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_news");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfZan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zan");
          final int _cursorIndexOfHits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfNewsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final PhysicianNewsInfo _result;
          // Only the first row is read, and any further rows with the same nid are ignored. For
          // example, findNewsById(7) with no nid 7 stored resumes the continuation with null.
          if(_cursor.moveToFirst()) {
            _result = new PhysicianNewsInfo();
            final String _tmpCatalog_id;
            _tmpCatalog_id = _cursor.getString(_cursorIndexOfCatalogId);
            _result.setCatalog_id(_tmpCatalog_id);
            final String _tmpSmallimg;
            _tmpSmallimg = _cursor.getString(_cursorIndexOfSmallimg);
            _result.setSmallimg(_tmpSmallimg);
            final int _tmpId;
            // Int and long columns are read without an isNull check, unlike the nullable id
            // handling in SubjectListQuery.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
            final int _tmpNext_news;
            _tmpNext_news = _cursor.getInt(_cursorIndexOfNextNews);
            _result.setNext_news(_tmpNext_news);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final int _tmpZan;
            _tmpZan = _cursor.getInt(_cursorIndexOfZan);
            _result.setZan(_tmpZan);
            final int _tmpHits;
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            _result.setHits(_tmpHits);
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            _result.setNewsId(_tmpNewsId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both calls run even when mapping throws, so on every path the cursor is closed and the
          // pooled statement returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
