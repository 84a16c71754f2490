/*
 * Covers the invite screen and the reward screens against an ApiStubServer, logged in as the
 * seeded user through logInSeededUser. Server-side effects are read back from the stub's tables.
 * stats counts rows for the seeded invite code by type, and the awards rows carry status and
 * catalog_id. until drains the main looper for up to 10 seconds. The first test covers sharing and
 * saving the QR code, the second redeeming an unused reward for a locally stored subject, and the
 * third reloading and paging the reward list.
 */
package yc.com.physician.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.GlobalCount
import app.lib.net.http.RetrofitHttpRequest
import app.physician.args.ScanCodeDialog
import app.physician.args.ShareDialog
import app.physician.dao.insertSubjectInfo
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import yc.com.physician.database.PhysicianSubjectDatabase
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianSubjectInfo
import java.text.SimpleDateFormat
import java.util.Locale

/** Invite screen (share, QR, statistics, invitees) and reward redemption against the stub, as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class InviteRewardTest {
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start(0)
        RetrofitHttpRequest.baseUrl = server.baseUrl()
        logInSeededUser(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * type is a Long because equality on boxed numbers also compares their types: an Int 1 never
     * equals a Long 1.
     */
    private fun stats(type: Long) = server.table("stats").count { it["invite_code"] == "YQ000001" && it["type"] == type }

    @Test
    fun inviteScreenSharesToEachPlatformAndSavesTheQrCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val controller = Robolectric.buildActivity(InviteActivity::class.java).setup()
        val invite = controller.get()
        // Opening the screen loads two invitees and adds one type 1 row for the invite code.
        until { invite.inviteRewardAdapter.data.size == 2 && stats(1) == 1 }
        assertEquals("邀请好友得会员", invite.findViewById<TextView>(R.id.tv_reward_content)!!.text.toString())
        assertEquals("2", invite.findViewById<TextView>(R.id.tv_invited_num)!!.text.toString())
        assertEquals("1", invite.findViewById<TextView>(R.id.tv_buyed_num)!!.text.toString())

        fun openShare(): ShareDialog {
            // The wait gets past the screens' repeat-tap guard before the invite button is tapped
            // again.
            Thread.sleep(700)
            invite.findViewById<TextView>(R.id.tv_invite)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each open adds another ShareDialog, so the newest one is the last of that type.
            return invite.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().last()
        }
        // Each platform tap adds one type 4 row, so after share i (counted from 0) the count is i
        // + 1. After the three shares the test expects three type 2 rows.
        listOf(R.id.iv_share_qq, R.id.iv_share_wx, R.id.iv_share_zone).forEachIndexed { i, platform ->
            openShare().contentView!!.findViewById<ImageView>(platform)!!.performClick()
            until { stats(4) == i + 1 }
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(3, stats(2))
        // each share's thumbnail is the logo, which Umeng decodes as a bitmap from its id
        assertEquals(144, BitmapFactory.decodeResource(invite.resources, R.mipmap.ic_share_logo)?.width)

        // the invitee who bought (status 2), then one who only registered, in the same row view
        val people = invite.inviteRewardAdapter
        val row = people.createViewHolder(FrameLayout(invite), 0)
        people.bindViewHolder(row, people.data.indexOfFirst { it.status == 2 })
        // The assertion fails if the second bind keeps the first invitee's prompt text.
        people.bindViewHolder(row, people.data.indexOfFirst { it.status != 2 })
        assertEquals("已注册", row.getView<TextView>(R.id.tv_prompt).text.toString())

        openShare().contentView!!.findViewById<ImageView>(R.id.iv_share_code)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one QR dialog is showing.
        val qr = invite.supportFragmentManager.fragments.filterIsInstance<ScanCodeDialog>().single()
        assertTrue(qr.requireView().findViewById<ImageView>(R.id.iv_code)!!.drawable is BitmapDrawable)
        controller.recreate() // a rotation while the code shows: the dialog comes back with the link's code
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, controller.get() returns the new activity, and the restored dialog is
        // looked up there.
        val again = controller.get().supportFragmentManager.fragments.filterIsInstance<ScanCodeDialog>().single()
        assertTrue(again.requireView().findViewById<ImageView>(R.id.iv_code)!!.drawable is BitmapDrawable)
        again.requireView().findViewById<TextView>(R.id.tv_save)!!.performClick()
        until { ShadowToast.getTextOfLatestToast() == "二维码已保存在相册中" }
        // The code is saved under the app's external Pictures folder with a file name ending in
        // _code.jpg.
        assertTrue(invite.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.any { it.endsWith("_code.jpg") })
    }

    @Test
    fun unusedRewardIsRedeemedForAChosenSubject() {
        GlobalCount.categoryId = 99 // a category of its own: home visits in other tests store category 1's subjects in the shared table
        val dao = PhysicianSubjectDatabase.getInstance(RuntimeEnvironment.getApplication()).subjectDao()
        runBlocking {
            // Two subjects are stored under parent 99 with sort 0 and 1. Position 0 in the select
            // list is then id 11, which the redemption stores as catalog_id.
            listOf(11 to "内科学", 12 to "外科学").forEachIndexed { i, (id, name) ->
                dao.insertSubjectInfo(PhysicianSubjectInfo(id, null, name, null, null).apply { parent_id = 99; sort = i })
            }
        }
        val rewards = Robolectric.buildActivity(MyRewardActivity::class.java).setup().get()
        val list = rewards.findViewById<RecyclerView>(R.id.recyclerView_common)!!
        // The seeded user has two awards.
        until { rewards.myRewardAdapter.data.size == 2 }
        // each row shows its own date; an unused award in a row view that showed a used one reads 去使用
        val day = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val rowView = rewards.myRewardAdapter.createViewHolder(FrameLayout(rewards), 0)
        // Binding the used award first and the unused one second checks that the status text is
        // overwritten, not left over.
        rewards.myRewardAdapter.bindViewHolder(rowView, 1)
        rewards.myRewardAdapter.bindViewHolder(rowView, 0)
        // add_time is in seconds, so it is multiplied by 1000 before being formatted as
        // year.month.day.
        assertEquals(day.format(rewards.myRewardAdapter.data[0].add_time * 1000), rowView.getView<TextView>(R.id.tv_add_time).text.toString())
        assertEquals("去使用", rowView.getView<TextView>(R.id.tv_status).text.toString())
        // RecyclerView creates item views only in a layout pass, so the list is measured and laid
        // out at 1080 by 1920 before position 0 is looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // award 2, unused
        val select = Robolectric.buildActivity(RewardSubjectSelectActivity::class.java,
            shadowOf(rewards).nextStartedActivity).setup().get()
        val subjects = select.findViewById<RecyclerView>(R.id.recyclerView_common)!!
        until { subjects.adapter?.itemCount == 2 }
        subjects.measure(0, 0); subjects.layout(0, 0, 1080, 1920)
        subjects.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        select.findViewById<TextView>(R.id.tv_sure)!!.performClick()
        until { select.isFinishing }
        // The redeemed award is marked status 1 and linked to the chosen subject, id 11.
        val award = server.table("awards").single { it["id"] == 2L }
        assertEquals(1L, award["status"]); assertEquals(11L, award["catalog_id"])
        // Finishing the selection opens the subject detail screen, with the catalog id passed as a
        // string extra.
        val dashboard = shadowOf(select).nextStartedActivity
        assertEquals(PhysicianSubjectDetailActivity::class.java.name, dashboard.component!!.className)
        assertEquals("11", dashboard.getStringExtra("catalog_id"))
    }

    /** a full first page of awards: a redemption reloads the first page; a failed next page can be retried */
    @Test
    fun rewardsReloadFromTheFirstPage() {
        server.addTen("awards")
        forgetBusEvents() // no redemption left over from another test
        val rewards = Robolectric.buildActivity(MyRewardActivity::class.java).setup().get()
        until { rewards.myRewardAdapter.data.size == 10 }
        val firstPage = rewards.myRewardAdapter.data
        // Posting on the reward_success channel stands for a redemption, and the screen reloads
        // the list from its first page.
        PhysicianLiveDataBus.instance.getChannel<String>("reward_success").value = "reward_success"
        // A reload replaces the adapter's list object, so a new identity shows the reload happened
        // even though the size stays 10.
        until { rewards.myRewardAdapter.data !== firstPage }
        assertEquals(10, rewards.myRewardAdapter.data.size)

        // With the stub stopped, the next page request cannot succeed.
        server.stop()
        rewards.myRewardAdapter.loadMoreModule.loadMoreToLoading()
        until { rewards.myRewardAdapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        // A failed load-more ends in the Fail status, which lets the user retry.
        assertEquals(LoadMoreStatus.Fail, rewards.myRewardAdapter.loadMoreModule.loadMoreStatus)
    }
}
