package app.physician.dao;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegateImpl;

import f.v.j_2;

import java.util.concurrent.Callable;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

public class SubjectQuery implements Callable {

    public final SubjectDaoImpl dao;
    public final j_2 statement;

    public SubjectQuery(SubjectDaoImpl dao, j_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public PhysicianSubjectInfo call() throws Exception {
        final PhysicianSubjectInfo _result;

        final Cursor _cursor = f.v.q.b.b(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfParentId = AppCompatDelegateImpl.j_2.R(_cursor, "parent_id");
            final int _cursorIndexOfSort = AppCompatDelegateImpl.j_2.R(_cursor, "sort");
            final int _cursorIndexOfId = AppCompatDelegateImpl.j_2.R(_cursor, "subject_id");
            final int _cursorIndexOfSid = AppCompatDelegateImpl.j_2.R(_cursor, "sid");
            final int _cursorIndexOfCatalogname = AppCompatDelegateImpl.j_2.R(_cursor, "catalog_name");
            final int _cursorIndexOfIcon = AppCompatDelegateImpl.j_2.R(_cursor, "icon");
            final int _cursorIndexOfModel = AppCompatDelegateImpl.j_2.R(_cursor, "model");
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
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
                _result = new PhysicianSubjectInfo(_tmpId,_tmpSid,_tmpCatalogname,_tmpIcon,_tmpModel);
                final int _tmpParent_id;
                _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
                _result.setParent_id(_tmpParent_id);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _result.setSort(_tmpSort);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            statement.f();
        }
        return _result;
    }
}
