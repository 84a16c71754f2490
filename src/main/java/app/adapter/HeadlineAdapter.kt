/*
 * Pager source with one page per news item in the list it is given; the page count follows the
 * list size.
 */
package app.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.pager.FragmentPagerSource
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.ui.fragment.PhysicianHeadlineFragment

/**
 * 头条新闻适配器
 */
class HeadlineAdapter(private val newsList: List<PhysicianNewsInfo>) : FragmentPagerSource {

    override fun getCount(): Int {
        return newsList.size
    }

    /**
     * Builds a fresh PhysicianHeadlineFragment that carries the item's id under "id". A position
     * outside the list throws.
     */
    override fun getItem(position: Int): Fragment {
        val headline = newsList[position]
        val newsId = headline.id
        val fragment = PhysicianHeadlineFragment()
        fragment.arguments = bundleOf("id" to newsId)
        return fragment
    }
}
