/*
 * Shows collected items as a tabbed pager with one page for each entry of the collects_array
 * string resource. The same title list is passed to both SubjectCollectAdapter and the PageAdapter
 * that supplies pages to the ViewPager, and the TabLayout is then bound to that pager. The catalog
 * and parent ids come from the launching intent and go only to the adapter.
 */
package yc.com.physician.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ui.pager.PageAdapter
import app.adapter.SubjectCollectAdapter
import app.databinding.FragmentHeadlineMainBinding
import kit.extension.view.clickWithTrigger
import yc.com.commonlibrary.TabLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PhysicianCollectCategoryActivity :
    PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, FragmentHeadlineMainBinding>() {
    private var catalogId: String? = null
    private var parentId: String? = null
    override fun isTopViewVisible(): Boolean = false

    override fun getLayoutId(): Int = R.layout.tab_layout2

    override fun initViews() {
        findViewById<TextView>(R.id.tv_study_name).text =
            this.getString(R.string.physician_collect_title)
        findViewById<ImageView>(R.id.iv_back_back).visibility = View.VISIBLE
        val categoryArray = resources.getStringArray(R.array.collects_array)
        val categoryTitles = categoryArray.toMutableList()
        // Either extra is null when the launching intent does not carry it, and that null is
        // passed on unchanged to SubjectCollectAdapter.
        catalogId = this.intent?.getStringExtra("catalog_id")
        parentId = this.intent?.getStringExtra("parent_id")
        val collectAdapter =
            SubjectCollectAdapter(categoryTitles, catalogId, parentId)
        val pageAdapter = PageAdapter(collectAdapter, categoryTitles, supportFragmentManager)
        // The pager gets its adapter before the TabLayout is bound to it on the next line.
        findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        findViewById<ImageView>(R.id.iv_back_back).clickWithTrigger {
            finish()
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null
}
