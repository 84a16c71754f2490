/*
 * Exercises the membership purchase screen and the order list as a logged-in user. setUp requests
 * an SMS code through the app's API service, logs in with the code the stub recorded, and stores
 * the token and user info in PhysicianUserInfoManager before any activity is built. The purchase
 * test builds each screen from the intent the previous one started and hands the subject picker's
 * result back by hand. It reads the orders table straight from the stub, then simulates payment by
 * marking an order paid and sending a PayResp to WXPayEntryActivity. The orders test seeds eleven
 * orders through addPay.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.net.http.RetrofitHttpRequest
import app.physician.callback.PhysicianLoginRepository
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.ApiStubServer
import yc.com.physician.R
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.wxapi.WXPayEntryActivity

/** Buying a subject membership (never paid by the SDKs here) and my orders, logged in as the stub's seeded user. */
@RunWith(RobolectricTestRunner::class)
class PayAndOrdersTest {
    private lateinit var server: ApiStubServer
    /**
     * This is a getter, so each use builds a new repository after setUp has set baseUrl.
     */
    private val api get() = PhysicianLoginRepository().model.apiService

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        // The SMS request must come first, because smsCode reads the code the stub holds for that
        // number.
        api.sendSms("13800000000", "login", false).blockingFirst()
        val user = PhysicianUserInfoManager.instance
        user.userToken = api.loginByCode("13800000000", server.smsCode("13800000000"), 1).blockingFirst().data.token
        user.userInfo = api.getMyUserInfo("1").blockingFirst().data
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Like the other helpers it polls for 10 s, but it asserts at the end, so a timeout fails here
     * rather than at a later, less clear step.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)!!
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * The 700 ms pause keeps consecutive clicks further apart than the 600 ms click throttle that
     * the other tests here describe.
     */
    private fun Activity.click(id: Int) { Thread.sleep(700); findViewById<View>(id)!!.performClick() }
    /**
     * This is a function, not a stored list, so each check reads the orders created so far.
     */
    private fun orders() = server.table("orders")

    /** plans and subjects of the stub, one more subject chosen; WeChat and Alipay attempts leave unpaid orders; a paid WeChat answer shows the success page */
    @Test
    fun payAttemptsEndUnpaidUntilAPaidAnswer() {
        // catalog_id 11 is the preselected subject. Once a second subject is added, the orders
        // carry list_catalog "11,12".
        val intent = Intent(RuntimeEnvironment.getApplication(), PhysicianPayActivity::class.java)
            .putExtra("catalog_id", "11").putExtra("search_catalog", "1")
        val pay = Robolectric.buildActivity(PhysicianPayActivity::class.java, intent).setup().get()
        // Both lists must be filled before any click: three plans, and the one preselected
        // subject.
        until { pay.list(R.id.recyclerView_interval).adapter!!.itemCount == 3 && pay.list(R.id.recyclerView_item).adapter!!.itemCount == 1 }
        assertEquals("（已选择1个科目）", pay.text(R.id.tv_select_subject_num))
        val plans = pay.list(R.id.recyclerView_interval)
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Plan 1 with one subject totals 25. After a second subject the total is 50, which is
        // twice the per-subject price.
        assertEquals("25", pay.text(R.id.tv_total_price))
        plans.adapter!!.notifyDataSetChanged() // the rows bound again keep the chosen plan
        plans.measure(0, 0); plans.layout(0, 0, 1080, 400)
        // After rebinding, only position 1 may be selected. The list of three booleans checks
        // every row at once.
        assertEquals(listOf(false, true, false), (0..2).map { plans.findViewHolderForAdapterPosition(it)!!.itemView.isSelected })
        pay.click(R.id.tv_more_subject)
        val more = shadowOf(pay).nextStartedActivity
        val select = Robolectric.buildActivity(PhysicianPaySelectActivity::class.java, more).setup().get()
        // Row 1 of the picker is added and tv_next sets the result. Robolectric doesn't deliver
        // that result on its own, so receiveResult passes it to the pay screen with the started
        // intent as the request.
        select.list(R.id.recyclerView_pay_select).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        select.click(R.id.tv_next)
        shadowOf(pay).receiveResult(more, Activity.RESULT_OK, shadowOf(select).resultIntent)
        assertEquals("（已选择2个科目）", pay.text(R.id.tv_select_subject_num))
        assertEquals("50", pay.text(R.id.tv_total_price))

        pay.click(R.id.tv_pay) // WeChat, the default
        // Waiting for the first order keeps the two payment attempts from overlapping.
        until { orders().size == 1 }
        pay.click(R.id.alipay_constraintLayout)
        pay.click(R.id.tv_pay)
        // The test waits for both the second order and a toast, since the failure message checked
        // next may come after the row.
        until { orders().size == 2 && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // The pay_type values follow creation order: 1 for the WeChat attempt, then 2 for Alipay.
        assertEquals(listOf(1L, 2L), orders().map { it["pay_type"] })
        // Both orders are unpaid and carry the same plan and both chosen subjects.
        assertTrue(orders().all { it["status"] == 0L && it["member_id"] == 2L && it["list_catalog"] == "11,12" })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pay.isFinishing)

        // The first order is marked paid before the WeChat answer with errCode 0 is delivered.
        // With that answer, the pay screen finishes and starts the success page.
        assertTrue(server.markOrderPaid(orders()[0]["orderno"].toString()))
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        until { pay.isFinishing }
        val success = Robolectric.buildActivity(PhysicianPaySuccessActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        success.click(R.id.tv_look_order)
        // The success page's button must open the order list.
        assertEquals(PhysicianOrderActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }

    /** the user's orders, ten a page, the next page on scrolling; renew opens the pay screen, delete removes the row */
    @Test
    fun myOrdersPagedRenewAndDelete() {
        // Eleven orders give ten on the first page, and the eleventh arrives only when page two is
        // loaded.
        repeat(11) { api.addPay("11", 1, 1, 2).blockingFirst() }
        val activity = Robolectric.buildActivity(PhysicianOrderActivity::class.java).setup().get()
        val list = activity.list(R.id.recyclerView_common)
        until { list.adapter!!.itemCount >= 10 }
        // Scrolling to the last row triggers the next-page load, after which the adapter holds all
        // 11 orders.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { (list.adapter as app.physician.adapter.OrderAdapter).data.size == 11 }

        list.scrollToPosition(0)
        // After scrolling back, row 0 is available only once the list has laid it out again.
        until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // tv_order_more opens the row's action panel, which must be visible before its buttons are
        // tapped.
        row.findViewById<View>(R.id.tv_order_more)!!.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_pay_order)!!.visibility)
        row.findViewById<View>(R.id.btn_des_view)!!.performClick()
        assertEquals(PhysicianPayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // This pause matches the one in click, so the delete tap isn't sent right after the renew
        // tap.
        Thread.sleep(700)
        row.findViewById<View>(R.id.del_view)!!.performClick()
        // Deleting the first row must take the adapter from 11 entries to 10.
        until { (list.adapter as app.physician.adapter.OrderAdapter).data.size == 10 }
    }
}
