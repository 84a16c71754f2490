/*
 * Supplies the home pager's tabs: index, headline, collect and mine. The headline tab is left out
 * when isLimited is true.
 */
package app.adapter

import androidx.fragment.app.Fragment
import app.physician.args.PhysicianMineFragment
import app.ui.pager.FragmentPagerSource
import permission.PermissionHelper
import yc.com.physician.ui.fragment.PhysicianCollectMainFragment
import yc.com.physician.ui.fragment.PhysicianHeadlineMainFragment
import yc.com.physician.ui.fragment.PhysicianIndexFragment

/**
 * 首页适配器
 */
class MainPagerAdapter(private val isLimited: Boolean, private val permissionHelper: PermissionHelper) : FragmentPagerSource {
    /**
     * With isLimited the order is index, collect, mine; without it the order is index, headline,
     * collect, mine. Position 3 when limited, or any position outside these, falls back to an
     * empty Fragment.
     */
    override fun getCount(): Int = if (isLimited) 3 else 4

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Only the index page is given the permission helper.
            0 -> PhysicianIndexFragment(permissionHelper)
            1 -> if (isLimited) PhysicianCollectMainFragment() else PhysicianHeadlineMainFragment()
            2 -> if (isLimited) PhysicianMineFragment() else PhysicianCollectMainFragment()
            3 -> if (isLimited) Fragment() else PhysicianMineFragment()
            else -> Fragment()
        }
    }
}
