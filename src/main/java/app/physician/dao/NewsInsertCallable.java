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
        dao.database.a();
        Object _result;
        f.x.a.b writableDb = dao.database.d.b();
        dao.database.e.h(writableDb);
        ((f.x.a.f.a)writableDb).a.beginTransaction();
        try {
            dao.insertionAdapter.c(info);
            ((f.x.a.f.a)dao.database.d.b()).a.setTransactionSuccessful();
            _result = Unit.INSTANCE;
        } finally {
            dao.database.f();
        }

        return _result;
    }
}
