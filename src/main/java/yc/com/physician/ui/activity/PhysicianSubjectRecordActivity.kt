/*
 * Hosts a tabbed pager of record pages for one catalog. Tab titles come from the collects_array
 * string resource, and SubjectLogPagerAdapter receives those titles together with catalog_id,
 * member_status and parent_id from the intent. No view model is created, since createViewModel
 * returns null. The base class's top bar is hidden, and the layout's own back icon finishes the
 * activity.
 */
package yc.com.physician.ui.activity

import android.view.View
import kit.extension.view.clickWithTrigger
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import ui.pager.PageAdapter
import app.databinding.FragmentHeadlineMainBinding
import app.adapter.SubjectLogPagerAdapter
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PhysicianSubjectRecordActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, FragmentHeadlineMainBinding>() {
    private val tv_study_name get() = findViewById<TextView>(R.id.tv_study_name)
    private val iv_back_back get() = findViewById<ImageView>(R.id.iv_back_back)
    private val viewPager get() = findViewById<ViewPager>(R.id.viewPager)
    /**
     * Each of these getters looks its view up again on every access.
     */
    private val tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)
    // 目录id
    private var catalogId: String? = null

    // 父目录id
    private var parentId: String? = null

    private var memberStatus: Int? = 0

    override fun getLayoutId(): Int = R.layout.tab_layout2

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? {
        return null
    }

    override fun initViews() {
        tv_study_name.text = getString(R.string.physician_log_title)
        iv_back_back.visibility = View.VISIBLE
        // The same list is given to both adapters, so the page list and the tab titles stay the
        // same length.
        val mList = resources.getStringArray(R.array.collects_array).toMutableList()
        catalogId = intent.getStringExtra("catalog_id")
        parentId = intent.getStringExtra("parent_id")
        // Falls back to 0 when the extra is absent.
        memberStatus = intent?.getIntExtra("member_status", 0)
        val logPagerAdapter = SubjectLogPagerAdapter(
                mList,
                catalogId,
                2,
                memberStatus,
                parentId)
        val pageAdapter = PageAdapter(logPagerAdapter, mList, supportFragmentManager)
        viewPager.adapter = pageAdapter
        // TabLayout builds its tabs from the pager's current adapter, so this must come after the
        // adapter is assigned.
        tabLayout.setupWithViewPager(viewPager)
        iv_back_back.clickWithTrigger {
            finish()
        }
    }
}
