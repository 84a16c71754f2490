/*
 * The wrong-question screen: startActivity puts catalog_id, member_status and parent_id in the
 * Intent, and initViews feeds them, with a fixed 1, into a SubjectLogPagerAdapter whose pages a
 * PageAdapter shows in the ViewPager tied to the TabLayout. No ViewModel is made for this screen.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.adapter.SubjectLogPagerAdapter
import com.google.android.material.tabs.TabLayout
import ui.pager.PageAdapter
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * 错题集：章节练习与试卷练习两页
 */
class PhysicianSubjectErrorActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding>() {

    companion object {
        fun startActivity(context: Context?, catalogId: String?, memberStatus: Int, parentId: String?) {
            context?.startActivity(Intent(context, PhysicianSubjectErrorActivity::class.java)
                .putExtra("catalog_id", catalogId).putExtra("member_status", memberStatus).putExtra("parent_id", parentId))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_subject_error

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null

    override fun initViews() {
        setTitle("错题集")
        // Tab titles come from R.array.collects_array, and the same list goes to both adapters.
        val titles = resources.getStringArray(R.array.collects_array).toMutableList()
        val adapter = SubjectLogPagerAdapter(titles, intent.getStringExtra("catalog_id"), 1,
            intent.getIntExtra("member_status", 0), intent.getStringExtra("parent_id"))
        findViewById<ViewPager>(R.id.viewPager).adapter = PageAdapter(adapter, titles, supportFragmentManager)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
    }
}
