/*
 * Inserts one PhysicianSubjectInfo through the SubjectDaoImpl adapter inside a database
 * transaction and returns Unit to CoroutinesRoom.execute.
 */
package app.physician.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

public class SubjectInsertCallable implements Callable {

    public final SubjectDaoImpl dao;
    public final PhysicianSubjectInfo info;

    public SubjectInsertCallable(SubjectDaoImpl dao, PhysicianSubjectInfo info) {
        this.dao = dao;
        this.info = info;
    }


    @Override
    public Object call() throws Exception {
        // Rejects being entered from inside a suspending Room transaction before any work starts.
        dao.database.assertNotSuspendingTransaction();
        Object _result;
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(info);
            // Reached only if insert succeeded. Otherwise endTransaction in finally rolls back and
            // the exception propagates with no result.
            dao.database.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
        return _result;
    }
}
