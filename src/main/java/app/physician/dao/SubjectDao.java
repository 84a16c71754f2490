/*
 * Declares coroutine-style operations on PhysicianSubjectInfo: insert one, look one up by nullable
 * id, and list those under a given parent id.
 */
package app.physician.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

public interface SubjectDao {
  Object insertSubjectInfo(PhysicianSubjectInfo info, Continuation<? super Unit> continuation);

  Object querySubjectInfo(Integer id, Continuation<? super PhysicianSubjectInfo> continuation);

  Object querySubjectList(int parentId, Continuation<? super java.util.List<PhysicianSubjectInfo>> continuation);
}
