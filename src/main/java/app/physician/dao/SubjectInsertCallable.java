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
