/*
 * Hosts the subject flow in a NavHostFragment: start puts catalog_id and catalog_title in the
 * Intent, and initViews sets the title, builds a single-destination navigation graph in code whose
 * start is PhysicianSubjectMainFragment, and hands the catalog id and a parent_id of 0 to it as
 * start arguments. The subject ViewModel comes from the shared ClazzViewModelFactory.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.ui.fragment.PhysicianSubjectMainFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

/**
 * 科目详情：subject_navigation 的宿主
 */
class PhysicianSubjectDetailActivity : PhysicianBaseActivity<PhysicianSubjectViewModel, ViewDataBinding>() {

    companion object {
        fun start(context: Context?, catalogId: String?, catalogTitle: String?) {
            context?.startActivity(Intent(context, PhysicianSubjectDetailActivity::class.java)
                .putExtra("catalog_id", catalogId).putExtra("catalog_title", catalogTitle))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_subject_detail_main

    override fun createViewModel(): PhysicianSubjectViewModel =
        ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java))
            .get(PhysicianSubjectViewModel::class.java)

    override fun initViews() {
        setTitle(intent.getStringExtra("catalog_title"))
        // The cast requires nav_host_fragment_container to hold a NavHostFragment; a missing
        // fragment or one of another type throws here.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        //subject_navigation：起点为科目详情（aapt v1 不认 navigation 资源，图在这里建）
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.subject_navigation
            addDestination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                id = R.id.subjectMainFragment
                className = PhysicianSubjectMainFragment::class.java.name
            })
            startDestination = R.id.subjectMainFragment
        }
        // The catalog id is passed under the key catelog_id, spelled unlike the Intent extra
        // catalog_id, and parent_id is an Int 0, so readers of these arguments must use that key
        // and type.
        navController.setGraph(graph, bundleOf("catelog_id" to intent.getStringExtra("catalog_id"), "parent_id" to 0))
    }
}
