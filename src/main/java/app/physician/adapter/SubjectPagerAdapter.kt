/*
 * Supplies ViewPager pages, one for each group of subjects. Each page inflates a list layout,
 * fills a four-column grid with a new SubjectAdapter for its group, and attaches a tap listener.
 * The page view itself is returned as the page key, so instantiateItem, isViewFromObject and
 * destroyItem all work with that same view.
 */
package app.physician.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import yc.com.physician.R
import yc.com.physician.model.bean.PhysicianSubjectInfo

class SubjectPagerAdapter(private val groups: List<List<PhysicianSubjectInfo>>?) : PagerAdapter() {

    override fun getCount(): Int {
        // A null group list gives zero pages.
        return groups?.size ?: 0
    }

    /**
     * This works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated without being attached, and it is added to the container
        // explicitly below. The pager expects the page to be in the container when this method
        // returns.
        val layoutView =
            LayoutInflater.from(container.context).inflate(R.layout.layout_subject_list, container, false)
        val subjectList = groups?.get(position)
        val recyclerView = layoutView.findViewById<RecyclerView>(R.id.recycler_view)
        // Each page lays out its subjects four to a row. For example, nine subjects fill two full
        // rows and one single cell.
        recyclerView.layoutManager = GridLayoutManager(container.context, 4)
        val adapter: SubjectAdapter =
            SubjectAdapter(subjectList?.toMutableList(), false)
        recyclerView.adapter = adapter
        // The listener receives this page's adapter, so a tap position is looked up in this page's
        // group only.
        adapter.setOnItemClickListener(SubjectItemClickListener(adapter, container))
        container.addView(layoutView)
        return layoutView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page view returned by instantiateItem, so casting it to View and removing
        // it takes the page out of the container.
        container.removeView(`object` as View)
    }
}
