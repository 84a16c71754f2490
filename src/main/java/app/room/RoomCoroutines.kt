/*
 * Runs a Callable from a suspend function and returns its result. When both db.i() and db.g() are
 * true, the Callable runs inline on the caller. Otherwise it runs on a dispatcher taken from the
 * coroutine context, or on one of two dispatchers cached in db.k.
 */
package app.room

import androidx.room.RoomDatabase
import app.coroutine.CoroutineUtils
import i.a.s
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

object RoomCoroutines {
    @JvmStatic
    suspend fun <R> execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        callable: Callable<R>
    ): R {
        if (db.i() && db.g()) {
            return callable.call()
        } else {
            // Inside a transaction the query runs on that transaction's own dispatcher
            val transactionDispatcher = coroutineContext[ContextElementKey.key]?.transactionDispatcher
            return CoroutineUtils.runOn(
                transactionDispatcher ?: if (inTransaction) {
                    // getOrPut stores the wrapped db.c under a fixed key, so later transactional
                    // calls on the same db reuse it; queries use a separate key.
                    db.k.getOrPut("TransactionDispatcher") { CoroutineUtils.toDispatcher(db.c) } as s
                } else {
                    db.k.getOrPut("QueryDispatcher") { CoroutineUtils.toDispatcher(db.b_3) } as s
                }
            ) {
                callable.call()
            }
        }
    }
}
