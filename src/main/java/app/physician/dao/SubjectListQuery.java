/*
 * Runs a bound subject query and turns every row of the cursor into a PhysicianSubjectInfo,
 * returning them in cursor order. SubjectDaoImpl.querySubjectList creates it with an already bound
 * statement. call reads through the DAO's database, then closes the cursor and releases the
 * statement, so each instance serves a single call.
 */
package app.physician.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

public class SubjectListQuery implements Callable {

    public final SubjectDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SubjectListQuery(SubjectDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<PhysicianSubjectInfo> call() throws Exception {
        // The cursor is read in place, not copied first, and is closed in finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // Columns are found by name, so a missing column makes getColumnIndexOrThrow throw
            // before any row is read.
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfSort = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            final int _cursorIndexOfSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfCatalogname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_name");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            // Sized to the row count up front. With no matching rows the loop never runs and an
            // empty list, not null, is returned.
            final List<PhysicianSubjectInfo> _result = new ArrayList<PhysicianSubjectInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysicianSubjectInfo _item;
                final Integer _tmpId;
                // subject_id and sid are checked with isNull, so SQL NULL stays null in the
                // Integer and Long values instead of becoming a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Long _tmpSid;
                if (_cursor.isNull(_cursorIndexOfSid)) {
                    _tmpSid = null;
                } else {
                    _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                }
                final String _tmpCatalogname;
                _tmpCatalogname = _cursor.getString(_cursorIndexOfCatalogname);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                // The constructor takes the id, sid and three strings, and parent_id and sort are
                // set afterwards. A row with subject_id 4, parent_id 3 and sort 1 becomes an item
                // built with 4, then given parent 3 and sort 1.
                _item = new PhysicianSubjectInfo(_tmpId, _tmpSid, _tmpCatalogname, _tmpIcon, _tmpModel);
                final int _tmpParent_id;
                _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
                _item.setParent_id(_tmpParent_id);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.setSort(_tmpSort);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the pooled statement goes back even when
            // mapping fails. The statement must not be used after this.
            _cursor.close();
            statement.release();
        }
    }

}
