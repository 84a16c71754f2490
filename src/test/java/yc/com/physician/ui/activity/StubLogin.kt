package yc.com.physician.ui.activity

import android.os.Looper
import app.physician.callback.PhysicianLoginRepository
import app.physician.callback.SaveUserTokenCallback
import app.scheduling.ThreadSwitchTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import yc.com.physician.livedata.PhysicianLiveDataBus
import kotlin.coroutines.suspendCoroutine

/** Logs the stub's seeded user in by SMS code, the token saved through the app's own callback. */
fun logInSeededUser(server: ApiStubServer) {
    val repository = PhysicianLoginRepository()
    repository.model.apiService.sendSms("13800000000", "login", false).blockingFirst()
    var done = false
    // Unconfined starts the coroutine on this thread. done becomes true only after the callback
    // resumes cont.
    CoroutineScope(Dispatchers.Unconfined).launch {
        suspendCoroutine<Unit?> { cont ->
            val code = server.smsCode("13800000000")
            repository.model.apiService.loginByCode("13800000000", code, 1).compose(ThreadSwitchTransformer)
                .subscribe(SaveUserTokenCallback(repository, null, null, cont, cont, repository, "13800000000", code))
        }
        done = true
    }
    // Running the main looper lets the login result be delivered after the thread switch. The
    // assert fails if 10 s pass first.
    val end = System.currentTimeMillis() + 10_000
    while (!done && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(done)
}

/** Forgets the events the app's bus kept from earlier tests (their screens are never destroyed), as a fresh process would. */
fun forgetBusEvents() = (PhysicianLiveDataBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(PhysicianLiveDataBus.instance) as MutableMap<*, *>).clear()

/** Adds ten rows like the table's first, with ids 900 to 909 (and the [changes] for each id), for a full first page. */
fun ApiStubServer.addTen(table: String, changes: (Long) -> Map<String, Any> = { emptyMap() }) {
    // Copies the table's first row, so the table must not be empty. Each copy overrides id and
    // whatever changes returns for that id.
    val row = table(table).first()
    for (id in 900L until 910L) insert(table, row + mapOf("id" to id) + changes(id))
}
