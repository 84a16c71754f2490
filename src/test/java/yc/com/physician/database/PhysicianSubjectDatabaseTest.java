/*
 * Round-trips one subject through the subject DAO from Java. Each suspend DAO helper is wrapped in
 * runBlocking on the IO dispatcher, with the lambda's continuation passed as the last argument.
 * The test queries id 42, inserts a subject whose parent_id and sort are set through setters, and
 * queries again. It expects the first read to be empty and the second to return the stored fields.
 */
package yc.com.physician.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import app.physician.dao.DaoSuspendKt;
import app.physician.dao.SubjectDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

@RunWith(RobolectricTestRunner.class)
public class PhysicianSubjectDatabaseTest {

    @Test
    public void subjectWrittenThroughDaoReadsBack() throws Exception {
        SubjectDao dao = PhysicianSubjectDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).subjectDao();
        PhysicianSubjectInfo subject = new PhysicianSubjectInfo(42, null, "临床执业医师", "icon.png", "1");
        subject.setParent_id(7);
        subject.setSort(3);

        // A null first read shows that nothing with id 42 was stored, so whatever the later read
        // finds comes from this insert.
        PhysicianSubjectInfo before = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> DaoSuspendKt.querySubjectInfo(dao, 42, c));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> DaoSuspendKt.insertSubjectInfo(dao, subject, c));
        PhysicianSubjectInfo after = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> DaoSuspendKt.querySubjectInfo(dao, 42, c));

        assertNull(before);
        assertEquals("临床执业医师", after.getCatalogname());
        assertEquals(7, after.getParent_id());
        assertEquals(3, after.getSort());
    }
}
