/*
 * Lets the user pick a region from a four-column grid of hot entries and search those entries by
 * exact name. initViews builds the three grids and their listeners, and initData then fills the
 * hot grid, so initViews has to run first because the lateinit adapters are only assigned there. A
 * search hides the hot/all group and shows the result grid, and the cancel icon reverses that
 * swap. The screen also finishes itself when the shared bus posts "close_activity" on the channel
 * of the same name.
 */
package yc.com.physician.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityCityLocationBinding
import app.physician.adapter.CityAdapter
import app.physician.listener.CityLocationItemClick
import app.physician.listener.CitySearchTextWatcher
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianCityInfo
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PhysicianCityLocationActivity :
    PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ActivityCityLocationBinding>() {
    private lateinit var hotLocationAdapter: CityAdapter
    lateinit var allLocationAdapter: CityAdapter
    private lateinit var searchLocationAdapter: CityAdapter
    override fun isTopViewVisible(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_city_location

    override fun initViews() {
        PhysicianLiveDataBus.instance.getChannel<String>("close_activity")
            .observe(this, {
                // Any other value posted on the channel is ignored; only the exact string
                // "close_activity" finishes the screen.
                if (TextUtils.equals("close_activity", it)) {
                    finish()
                }
            })
        // Each grid gets its own 4-column layout manager and a CityAdapter built with null, so it
        // stays empty until setList is called on it.
        findViewById<RecyclerView>(R.id.hot_location_recyclerView).apply {
            layoutManager = GridLayoutManager(this@PhysicianCityLocationActivity, 4)
            hotLocationAdapter = CityAdapter(null)
            adapter = hotLocationAdapter
        }
        findViewById<RecyclerView>(R.id.all_location_recyclerView).apply {
            layoutManager = GridLayoutManager(this@PhysicianCityLocationActivity, 4)
            allLocationAdapter =
                CityAdapter(null)
            adapter = allLocationAdapter
        }
        findViewById<RecyclerView>(R.id.search_result_recyclerView).apply {
            layoutManager = GridLayoutManager(this@PhysicianCityLocationActivity, 4)
            searchLocationAdapter =
                CityAdapter(null)
            adapter =
                searchLocationAdapter
        }

        findViewById<EditText>(R.id.et_search_content).addTextChangedListener(CitySearchTextWatcher(this@PhysicianCityLocationActivity))


        // Cancel only resets text and visibility; the result grid keeps its last list or empty
        // view until the next search replaces it.
        findViewById<ImageView>(R.id.iv_search_cancel).clickWithTrigger {
            findViewById<EditText>(R.id.et_search_content).setText("")
            findViewById<Group>(R.id.group).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.search_result_recyclerView).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_search).clickWithTrigger {
            val string = findViewById<EditText>(R.id.et_search_content).text.toString()
            val searchStr = string.trim()
            // Whitespace-only input trims to empty, so it only shows the toast and leaves the
            // visible grids as they were.
            if (TextUtils.isEmpty(searchStr)) {
                toast("请输入要搜索的地区")
                return@clickWithTrigger
            }
            findViewById<Group>(R.id.group).visibility = View.GONE
            findViewById<RecyclerView>(R.id.search_result_recyclerView).visibility = View.VISIBLE
            //在热门列表中搜索
            val queryList = mutableListOf<PhysicianCityInfo>()
            // Only the hot list is searched, and a match needs the whole name to be equal: " 河南 "
            // trims to "河南" and finds one entry, while the partial "河" finds none.
            hotLocationAdapter.data.forEach {
                if (it.name != null && it.name.equals(searchStr)) {
                    queryList.add(it)
                }
            }
            if (queryList.isNotEmpty()) {
                searchLocationAdapter.setList(queryList)
            } else {
                // The old results are cleared before the empty view is set, so a miss shows the
                // placeholder and not the results of the previous search.
                searchLocationAdapter.setList(null)
                searchLocationAdapter.setEmptyView(createEmptyView())
            }
        }

        // Only the hot grid reacts to taps; the search result grid gets no click listener here.
        hotLocationAdapter.setOnItemClickListener(
            CityLocationItemClick(this@PhysicianCityLocationActivity))

        findViewById<RelativeLayout>(R.id.rl_back_back).clickWithTrigger {
            finish()
        }
    }

    /**
     * Sets isSelect to false on every item currently held by the given adapter.
     */
    fun clearSelection(adapter: CityAdapter) {
        adapter.data.forEach { item ->
            item.isSelect = false
        }
    }

    override fun initData() {
        // Eight fixed entries built locally; hotLocationAdapter must already exist, which
        // initViews guarantees.
        val hotCityData = mutableListOf<PhysicianCityInfo>().apply {
            add(PhysicianCityInfo("河北"))
            add(PhysicianCityInfo("山东"))
            add(PhysicianCityInfo("河南"))
            add(PhysicianCityInfo("江苏"))
            add(PhysicianCityInfo("湖南"))
            add(PhysicianCityInfo("福建"))
            add(PhysicianCityInfo("浙江"))
            add(PhysicianCityInfo("广东"))
        }
        hotLocationAdapter.setList(hotCityData)
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null

    companion object {
        /**
         * Static entry points, also reachable from Java, through which code holding an activity
         * reference can clear a selection or get the private hot adapter.
         */
        @JvmStatic
        fun clearSelection(activity: PhysicianCityLocationActivity, adapter: CityAdapter) = activity.clearSelection(adapter)

        @JvmStatic
        fun getHotLocationAdapter(activity: PhysicianCityLocationActivity) = activity.hotLocationAdapter
    }
}
