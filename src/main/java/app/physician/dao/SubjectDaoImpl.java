/*
 * Implements SubjectDao over a Room database. The constructor builds the insertion adapter, which
 * insertSubjectInfo reaches through SubjectInsertCallable. Each query binds a pooled statement and
 * hands it, together with this DAO, to a separate Callable class that reads the rows.
 * CoroutinesRoom.execute runs each Callable and resumes the continuation with its result. The
 * public fields give those callables access to the database and adapter.
 */
package app.physician.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDaoImpl implements SubjectDao {
  public final RoomDatabase database;
  public final androidx.room.EntityInsertionAdapter<PhysicianSubjectInfo> insertionAdapter;

  public SubjectDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PhysicianSubjectInfo>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, filled by bind in the same order. OR ABORT turns a constraint
        // conflict into an exception from insert.
        return "INSERT OR ABORT INTO `subject_info_table` (`parent_id`,`sort`,`subject_id`,`sid`,`catalog_name`,`icon`,`model`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final PhysicianSubjectInfo value) {
        // parent_id and sort are bound directly with no null branch. subject_id, sid and the three
        // strings bind SQL NULL when absent.
        stmt.bindLong(1, value.getParent_id());
        stmt.bindLong(2, value.getSort());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSid());
        }
        if (value.getCatalogname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCatalogname());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
      }
    };
    // created but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Object insertSubjectInfo(final PhysicianSubjectInfo info, Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction executor. SubjectInsertCallable then wraps the
    // insert in its own transaction.
    return androidx.room.CoroutinesRoom.execute(database, true, (java.util.concurrent.Callable<Unit>) new SubjectInsertCallable(this, info), continuation);
  }

  @Override
  public Object querySubjectInfo(final Integer id, Continuation<? super PhysicianSubjectInfo> continuation) {
    // Filters on subject_id, the column that getId is written to on insert. A null id binds NULL,
    // which no row matches with =.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subject_info_table WHERE subject_id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // false runs the callable without a transaction. SubjectQuery receives the bound statement
    // along with this DAO.
    return androidx.room.CoroutinesRoom.execute(database, false, (java.util.concurrent.Callable<PhysicianSubjectInfo>) new SubjectQuery(this, _statement), continuation);
  }

  @Override
  public Object querySubjectList(final int parentId, Continuation<? super java.util.List<PhysicianSubjectInfo>> continuation) {
    // Rows come back in ascending order of sort. For example, parentId 3 with stored sort values
    // 2, 0 and 1 yields those rows in the order 0, 1, 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subject_info_table WHERE parent_id = ? ORDER BY sort", 1);
    // parentId is a primitive int, so no null branch is needed here.
    _statement.bindLong(1, parentId);
    return androidx.room.CoroutinesRoom.execute(database, false, (java.util.concurrent.Callable<java.util.List<PhysicianSubjectInfo>>) new SubjectListQuery(this, _statement), continuation);
  }
}
