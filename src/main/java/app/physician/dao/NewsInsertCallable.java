/*
 * Writes one PhysicianNewsInfo through the NewsDaoImpl insertion adapter inside a database
 * transaction and returns Unit for CoroutinesRoom.execute.
 */
package app.physician.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import yc.com.physician.model.bean.PhysicianNewsInfo;

public class NewsInsertCallable implements Callable {

    public final NewsDaoImpl dao;
    public final PhysicianNewsInfo info;

    public NewsInsertCallable(NewsDaoImpl dao, PhysicianNewsInfo info) {
        this.dao = dao;
        this.info = info;
    }

    @Override
    public Object call() throws Exception {
        // Fails fast if this blocking path is entered from within a suspending Room transaction.
        dao.database.assertNotSuspendingTransaction();
        Object _result;
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(info);
            // Reached only after the insert returns. If insert throws, endTransaction rolls the
            // row back and the exception propagates with no result.
            dao.database.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }

        return _result;
    }
}
