/*
 * Each wrapper hands the current continuation to the matching DAO method and returns what that
 * method returns, so the DAO either gives its result at once or returns COROUTINE_SUSPENDED and
 * resumes the continuation later.
 */
package app.physician.dao

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.model.bean.PhysicianSubjectInfo

// The DAO interfaces are Java, so their Room-style (…, Continuation) methods are called as suspend functions here.
suspend fun NewsDao.insert(news: PhysicianNewsInfo): Unit = suspendCoroutineUninterceptedOrReturn { insert(news, it) }

/**
 * The continuation is uninterrupted, so a later resume carries on in the thread the DAO resumes
 * from, not through the caller's dispatcher.
 */
suspend fun NewsDao.findNewsById(id: Int?): PhysicianNewsInfo? = suspendCoroutineUninterceptedOrReturn { findNewsById(id, it) }

suspend fun SubjectDao.insertSubjectInfo(info: PhysicianSubjectInfo): Unit = suspendCoroutineUninterceptedOrReturn { insertSubjectInfo(info, it) }

suspend fun SubjectDao.querySubjectInfo(id: Int?): PhysicianSubjectInfo? = suspendCoroutineUninterceptedOrReturn { querySubjectInfo(id, it) }

suspend fun SubjectDao.querySubjectList(parentId: Int): List<PhysicianSubjectInfo> = suspendCoroutineUninterceptedOrReturn { querySubjectList(parentId, it) }
