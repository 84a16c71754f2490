/*
 * Declares a suspending insert and a lookup by id for PhysicianNewsInfo rows, in compiled Kotlin
 * coroutine form with a trailing Continuation.
 */
package app.physician.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yc.com.physician.model.bean.PhysicianNewsInfo;

public interface NewsDao {
  Object insert(PhysicianNewsInfo news, Continuation<? super Unit> continuation);

  Object findNewsById(Integer id, Continuation<? super PhysicianNewsInfo> continuation);
}
