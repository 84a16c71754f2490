/*
 * Runs login flows end to end against a local ApiStubServer. Each test starts the server, points
 * RetrofitHttpRequest.baseUrl at it and builds a fresh PhysicianLoginRepository. Requests are
 * wired the same way as in the view-model tasks: composed with ThreadSwitchTransformer, subscribed
 * with a callback holding a continuation, and registered on the repository. await drives them
 * synchronously by pumping the Robolectric main looper. The tests cover SMS-code login followed by
 * user info, refused and wrong codes coming back as CoroutineException, a replaced token leading
 * to the online broadcast, and a raw JSON post reaching the server.
 */
package app.network

import android.os.Looper
import app.lib.net.http.RetrofitHttpRequest
import app.physician.callback.PhysicianLoginRepository
import app.physician.callback.SaveUserTokenCallback
import app.physician.callback.TokenStringCallback
import app.physician.callback.SaveUserInfoCallback
import app.scheduling.ThreadSwitchTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.ApiStubServer
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.model.bean.PhysicianUserInfo
import kotlin.coroutines.suspendCoroutine

/** The app's client (ApiClient → Retrofit → CommonParamsInterceptor) against the stub API server, through the login callbacks. */
@RunWith(RobolectricTestRunner::class)
class ApiClientLoginTest {
    /**
     * Every helper uses this one number; the stub server issues a code for it, which the tests
     * read through smsCode.
     */
    private val phone = "13800000000"
    private lateinit var server: ApiStubServer
    private lateinit var repository: PhysicianLoginRepository

    @Before
    fun setUp() {
        // A new server for each test, stopped in tearDown, so no SMS code or token carries over
        // between tests.
        server = ApiStubServer.start(0)
        // Set before the repository is created, so each repository is built after the base URL
        // points at the stub.
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        repository = PhysicianLoginRepository()
    }

    @After
    fun tearDown() = server.stop()

    /** runs [block] and turns the main looper until it ends (results are delivered on the main thread) */
    private fun <T> await(block: suspend () -> T): T {
        // Stays null until the block ends. runCatching stores either the value or the thrown
        // exception, so a CoroutineException is rethrown by getOrThrow to the test.
        var result: Result<T>? = null
        // Dispatchers.Unconfined starts the block on the test thread right away, and it runs until
        // the first suspension.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        // Ten-second cap. If nothing resumes the block, the loop exits, and result!! throws
        // NullPointerException instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            // idle() runs the tasks queued on the main looper, where results are delivered; the 5
            // ms sleep gives background work time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!.getOrThrow()
    }

    /**
     * Uses TokenStringCallback with a single continuation and sends false as the third sendSms
     * argument. The resumed String is the server's reply text.
     */
    private fun sendSms(to: String = phone) = await {
        suspendCoroutine<String?> { cont ->
            val callback = TokenStringCallback(repository, null, null, cont)
            repository.model.apiService.sendSms(to, "login", false).compose(ThreadSwitchTransformer).subscribe(callback)
            repository.addDisposable(callback)
        }
    }

    /**
     * SaveUserTokenCallback receives the repository, phone and code as extra arguments. The tests
     * then check repository.token to see that the login stored a token.
     */
    private fun codeLogin(code: String) = await {
        suspendCoroutine<Unit?> { cont ->
            val callback = SaveUserTokenCallback(repository, null, null, cont, cont, repository, phone, code)
            repository.model.apiService.loginByCode(phone, code, 1).compose(ThreadSwitchTransformer).subscribe(callback)
            repository.addDisposable(callback)
        }
    }

    /**
     * Takes the continuation instead of awaiting, so a test can wrap the call in its own await and
     * runCatching.
     */
    private fun userInfo(cont: kotlin.coroutines.Continuation<PhysicianUserInfo?>) {
        val callback = SaveUserInfoCallback(repository, null, null, cont, cont)
        repository.model.apiService.getMyUserInfo("1").compose(ThreadSwitchTransformer).subscribe(callback)
        repository.addDisposable(callback)
    }

    @Test
    fun smsCodeLoginThenUserInfo() {
        // The SMS request must succeed with the stub's confirmation text before a code can be read
        // from the server.
        assertEquals("验证码已发送", sendSms())
        codeLogin(server.smsCode(phone))
        assertTrue(repository.token.isNotEmpty())
        // The non-null assertion fails the test if the callback resumes with null.
        val user = await { suspendCoroutine<PhysicianUserInfo?> { userInfo(it) } }!!
        assertEquals(phone, user.mobile)
        // The token in the user info must equal the one saved during login.
        assertEquals(repository.token, user.token)
    }

    @Test
    fun wrongSmsCodeComesBackAsError() {
        // The stub refuses the number 12345. getOrThrow rethrows the failure out of await, and
        // runCatching turns it into the value checked here.
        assertTrue(runCatching { sendSms("12345") }.exceptionOrNull() is CoroutineException) // a refused SMS is reported, not waited on
        sendSms()
        // Picks a code that must differ from the issued one: 111111 if the stub issued 000000,
        // otherwise 000000.
        val wrong = if (server.smsCode(phone) == "000000") "111111" else "000000"
        val error = runCatching { codeLogin(wrong) }.exceptionOrNull()
        assertTrue(error is CoroutineException)
        // A code of 0 is expected, whereas ResultInfo treats 1 as success.
        assertEquals(0, (error as CoroutineException).code)
    }

    @Test
    fun replacedTokenSendsOnlineBroadcast() {
        // A second login issues a new token. Restoring the first one makes the next user-info
        // request send a token the server no longer holds.
        sendSms(); codeLogin(server.smsCode(phone))
        val old = repository.token
        sendSms(); codeLogin(server.smsCode(phone))
        repository.token = old
        val error = runCatching { await { suspendCoroutine<PhysicianUserInfo?> { userInfo(it) } } }.exceptionOrNull()
        assertTrue(error!!.message!!.contains("Token不同")) // the waiting caller gets the failure too
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Besides failing the waiting caller, the callback has to send the yc.com.physician.online
        // broadcast and set PhysicianAPP.isTokenInvalid.
        assertTrue(app.broadcastIntents.any { it.action == "yc.com.physician.online" })
        assertTrue(PhysicianAPP.isTokenInvalid)
    }

    /** a JSON body keeps its fields: the interceptor adds token and timestamp to them */
    @Test
    fun jsonBodyReachesTheServerWithTheCommonParams() {
        // Takes the OkHttpClient straight from Retrofit, so the request goes through the app's
        // interceptors without ApiService.
        val client = RetrofitHttpRequest.get().callFactory() as OkHttpClient
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), """{"mobile":"$phone","send_type":"login"}""")
        // Posts to user/sendsms relative to the stub's base URL and reads the raw reply body.
        val reply = client.newCall(Request.Builder().url(server.baseUrl() + "user/sendsms").post(body).build()).execute().body()!!.string()
        // The reply is used as the assertion message, so a failure shows what the server returned.
        assertTrue(reply, reply.contains("\"code\":1"))
        // A code now exists for the phone, which shows the server read mobile from the JSON body
        // after the interceptor added its parameters.
        assertTrue(server.smsCode(phone) != null)
    }
}
