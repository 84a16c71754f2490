package app.physician.dao;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

import f.v.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import yc.com.physician.model.bean.PhysicianNewsInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDaoImpl implements NewsDao {
  public final RoomDatabase database;
  public final f.v.c_2<PhysicianNewsInfo> insertionAdapter;

  public NewsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new f.v.c_2<PhysicianNewsInfo>(__db) {
      @Override
      public String a() {
        return "INSERT OR ABORT INTO `news_info_table` (`catalog_id`,`small_img`,`nid`,`content`,`next_news`,`title`,`zan`,`hits`,`newsId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void b(f.x.a.f.f_2 stmt, PhysicianNewsInfo value) {
        if (value.getCatalog_id() == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.getCatalog_id());
        }
        if (value.getSmallimg() == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.getSmallimg());
        }
        stmt.a.bindLong(3, value.getId());
        if (value.getContent() == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.getContent());
        }
        stmt.a.bindLong(5, value.getNext_news());
        if (value.getTitle() == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.getTitle());
        }
        stmt.a.bindLong(7, value.getZan());
        stmt.a.bindLong(8, value.getHits());
        stmt.a.bindLong(9, value.getNewsId());
      }
    };
    // created but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  public Object findNewsById(final Integer id,
      Continuation<? super PhysicianNewsInfo> continuation) {
    final j_2 _statement = j_2.c("SELECT * from news_info_table where nid=?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.e(_argIndex);
    } else {
      _statement.d(_argIndex, id);
    }
    return f.v.a.a(database, false, new Callable<PhysicianNewsInfo>() {
      @Override
      public PhysicianNewsInfo call() throws Exception {
        final Cursor _cursor = f.v.q.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfCatalogId = AppCompatDelegateImpl.j_2.R(_cursor, "catalog_id");
          final int _cursorIndexOfSmallimg = AppCompatDelegateImpl.j_2.R(_cursor, "small_img");
          final int _cursorIndexOfId = AppCompatDelegateImpl.j_2.R(_cursor, "nid");
          final int _cursorIndexOfContent = AppCompatDelegateImpl.j_2.R(_cursor, "content");
          final int _cursorIndexOfNextNews = AppCompatDelegateImpl.j_2.R(_cursor, "next_news");
          final int _cursorIndexOfTitle = AppCompatDelegateImpl.j_2.R(_cursor, "title");
          final int _cursorIndexOfZan = AppCompatDelegateImpl.j_2.R(_cursor, "zan");
          final int _cursorIndexOfHits = AppCompatDelegateImpl.j_2.R(_cursor, "hits");
          final int _cursorIndexOfNewsId = AppCompatDelegateImpl.j_2.R(_cursor, "newsId");
          final PhysicianNewsInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new PhysicianNewsInfo();
            final String _tmpCatalog_id;
            _tmpCatalog_id = _cursor.getString(_cursorIndexOfCatalogId);
            _result.setCatalog_id(_tmpCatalog_id);
            final String _tmpSmallimg;
            _tmpSmallimg = _cursor.getString(_cursorIndexOfSmallimg);
            _result.setSmallimg(_tmpSmallimg);
            final int _tmpId;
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
          _cursor.close();
          _statement.f();
        }
      }
    }, continuation);
  }
}
