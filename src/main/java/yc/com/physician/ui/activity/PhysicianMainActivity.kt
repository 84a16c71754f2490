/*
 * Hosts the doctor-side home screen: a ViewPager of main pages with a row of bottom tabs whose
 * icon and title are highlighted for the current page. initViews reads the close_news flag once
 * into closeNews, hides the study tab when it is set, and installs the pager adapter, the
 * page-change listener and the tab click handlers. Both the click handlers and setTabSelected
 * shift page indices by that flag, so the tabs and pages stay aligned. Back presses must come
 * twice within three seconds to close all activities.
 */
package yc.com.physician.ui.activity

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import com.umeng.analytics.MobclickAgent
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.physician.listener.PhysicianMainPageChangeListener
import app.scheduling.ActivityStack
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import ui.pager.PageAdapter
import app.databinding.ActivityMainBinding
import app.adapter.MainPagerAdapter
import permission.PermissionHelper
import yc.com.physician.utils.PhysicianAboutInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * 医师端主页（底部tab切换fragment）
 */
class PhysicianMainActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ActivityMainBinding>() {
    /**
     * Each of these getters calls findViewById on every access, so nothing is cached and the views
     * must already exist in the inflated layout.
     */
    private val viewPager get() = findViewById<ViewPager>(R.id.viewPager)
    private val ll_index_container get() = findViewById<LinearLayout>(R.id.ll_index_container)
    private val ll_study_container get() = findViewById<LinearLayout>(R.id.ll_study_container)
    private val ll_integral_container get() = findViewById<LinearLayout>(R.id.ll_integral_container)
    private val ll_mine_container get() = findViewById<LinearLayout>(R.id.ll_mine_container)
    private val iv_index_icon get() = findViewById<ImageView>(R.id.iv_index_icon)
    private val tv_index_title get() = findViewById<TextView>(R.id.tv_index_title)
    private val iv_headline_icon get() = findViewById<ImageView>(R.id.iv_headline_icon)
    private val tv_headline_title get() = findViewById<TextView>(R.id.tv_headline_title)
    private val iv_collect_icon get() = findViewById<ImageView>(R.id.iv_collect_icon)
    private val tv_collect_title get() = findViewById<TextView>(R.id.tv_collect_title)
    private val iv_mine_icon get() = findViewById<ImageView>(R.id.iv_mine_icon)
    private val tv_mine_title get() = findViewById<TextView>(R.id.tv_mine_title)
    /**
     * 权限申请
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper() }

    /**
     * 底部tab选中状态切换
     */
    internal fun setTabSelected(index: Int) {
        // All eight icon and title views are cleared first, so exactly one pair stays selected
        // after a valid index.
        iv_index_icon.isSelected = false
        tv_index_title.isSelected = false
        iv_headline_icon.isSelected = false
        tv_headline_title.isSelected = false
        iv_collect_icon.isSelected = false
        tv_collect_title.isSelected = false
        iv_mine_icon.isSelected = false
        tv_mine_title.isSelected = false
        // The -1 values are never used for a lookup, because any index outside 0..3 returns before
        // the findViewById calls below.
        var resIconId = -1
        var resTxtId = -1
        when (index) {
            0 -> {
                resIconId = R.id.iv_index_icon
                resTxtId = R.id.tv_index_title
            }
            // With closeNews set, the study tab is hidden and every later page moves down by one.
            // Page 1 then highlights the collect pair instead of the headline pair.
            1 -> {
                if (closeNews) {
                    resIconId = R.id.iv_collect_icon
                    resTxtId = R.id.tv_collect_title
                } else {
                    resIconId=R.id.iv_headline_icon
                    resTxtId=R.id.tv_headline_title
                }
            }
            // Example: with closeNews true, page 2 is the last page and highlights the mine pair;
            // with closeNews false it highlights the collect pair.
            2 -> {
                if (closeNews) {
                    resIconId=R.id.iv_mine_icon
                    resTxtId=R.id.tv_mine_title
                } else {
                    resIconId = R.id.iv_collect_icon
                    resTxtId = R.id.tv_collect_title
                }
            }
            // Index 3 only occurs when closeNews is false, since the click handlers never go past
            // page 2 when it is true.
            3 -> {
                resIconId = R.id.iv_mine_icon
                resTxtId = R.id.tv_mine_title
            }
            else -> return
        }
        findViewById<ImageView>(resIconId).isSelected = true
        findViewById<TextView>(resTxtId).isSelected = true
    }

    /**
     * This is set in initViews and read by setTabSelected and the click handlers, so it must be
     * assigned before those run.
     */
    private var closeNews=false
    override fun initViews() {
        val aboutInfoBean = PhysicianAboutInfoManager.instance.aboutInfo
        // Only close_news equal to 1 enables the flag; a null aboutInfo or any other value leaves
        // the study tab visible.
        closeNews=if (aboutInfoBean?.close_news==1) true else false
        if (closeNews) {
            ll_study_container.visibility=GONE
        } else {
            ll_study_container.visibility=VISIBLE
        }
        setTabSelected(0)
        // The same closeNews value is handed to MainPagerAdapter, along with the shared
        // permissionHelper.
        viewPager.adapter=PageAdapter(MainPagerAdapter(closeNews,permissionHelper), null, this.supportFragmentManager)
        viewPager.addOnPageChangeListener(PhysicianMainPageChangeListener(this))
        ll_index_container.clickWithTrigger {
            viewPager.currentItem=0
        }
        ll_study_container.clickWithTrigger {
            viewPager.currentItem=1
        }
        // Example: with closeNews true the pages are 0, 1 and 2, so this tab goes to 1; with
        // closeNews false it goes to 2.
        ll_integral_container.clickWithTrigger {
            viewPager.currentItem=if (closeNews) 1 else 2
        }
        ll_mine_container.clickWithTrigger {
            viewPager.currentItem=if (closeNews) 2 else 3
        }
    }

    /**
     * super runs first, then the request code is forwarded to the helper that issued the request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(this, requestCode)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The activity has no view model, matching the nullable type parameter.
     */
    override fun createViewModel(): PhysicianBaseViewModel<*, *>? {
        return null
    }

    /**
     * 回退键处理
     */
    private var lastBackPressTime: Long = 0
    override fun onBackPressed() {
        // A second press within 3000 ms exits. Example: presses at t and t+2500 ms exit, while
        // presses at t and t+3500 ms only restart the window.
        if (System.currentTimeMillis() - lastBackPressTime <= 3000) {
            // The analytics SDK is told the process is ending before every activity on the stack
            // is finished.
            MobclickAgent.onKillProcess(this.getApplicationContext())
            ActivityStack.finishAll()
        } else {
            // lastBackPressTime starts at 0, so the first press always falls through to here,
            // records the time and shows the toast.
            lastBackPressTime = System.currentTimeMillis()
            "再按一次退出应用".toast()
        }
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    /**
     * The static switchPage forwards to the internal setTabSelected, passing the index through
     * unchanged.
     */
    companion object {
        /** the pager's page change selects its tab */
        @JvmStatic
        fun switchPage(activity: PhysicianMainActivity, index: Int) = activity.setTabSelected(index)
    }
}
