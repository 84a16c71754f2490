/*
 * Fragment pager adapter that takes pages and the page count from a FragmentPagerSource and titles
 * from an optional list; only the current fragment is resumed.
 */
package ui.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.pager.FragmentPagerSource

class PageAdapter(manager: FragmentPagerSource, private val titles: MutableList<String>?, fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    lateinit var mManager: FragmentPagerSource

    init {
        mManager = manager
    }

    override fun getItem(position: Int) = mManager.getItem(position)

    override fun getCount() = mManager.getCount()

    override fun getPageTitle(position: Int) = titles?.get(position)
}
