package yc.com.physician.ui.activity

import android.os.Looper
import app.physician.callback.CourseTokenRepository
import app.physician.callback.SaveUserTokenCallback
import app.scheduling.ThreadSwitchTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import kotlin.coroutines.suspendCoroutine

/** Logs the stub's seeded user in by SMS code, the token saved through the app's own callback. */
fun logInSeededUser(server: ApiStubServer) {
    val repository = CourseTokenRepository()
    repository.model.apiService.sendSms("13800000000", "login", false).blockingFirst()
    var done = false
    CoroutineScope(Dispatchers.Unconfined).launch {
        suspendCoroutine<Unit?> { cont ->
            val code = server.smsCode("13800000000")
            repository.model.apiService.loginByCode("13800000000", code, 1).compose(ThreadSwitchTransformer)
                .subscribe(SaveUserTokenCallback(repository, null, null, cont, cont, repository, "13800000000", code))
        }
        done = true
    }
    val end = System.currentTimeMillis() + 10_000
    while (!done && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(done)
}
