/*
 * Shows one catalog's subject tests as a paged list that loads more items as the user scrolls.
 * startActivity passes the catalog id, type and parent id as extras. initViews reads them, sets up
 * the adapter and wires the refresh, load-more and click listeners, and subscribes to the view
 * model's result LiveData. initData asks the view model for the current page. The observer
 * replaces the list on page 1, appends on later pages, and moves page forward only when a full
 * page arrives. A "pay_success" bus event resets page to 1 and reloads.
 */
package yc.com.physician.ui.activity

import app.base.callback.BaseCallback
import app.physician.adapter.*
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.physician.adapter.SubjectTestAdapter
import app.physician.listener.SubjectTestChildClick
import app.physician.listener.SubjectTestItemClick
import app.physician.listener.PhysicianSubjectTestLoadMoreListener
import app.physician.listener.PhysicianSubjectTestRefreshListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModelGetSubjectTestInfosTask
import yc.com.physician.viewmodel.PhysicianSubjectViewModelGetSubjectTestInfosErrorHandler

/**
 * The base class is given the general PhysicianBaseViewModel type, so every use of the view model
 * casts it to PhysicianSubjectViewModel.
 */
class PhysicianSubjectTestActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*,*>, ViewDataBinding>() {

    lateinit var subjectTestAdapter: SubjectTestAdapter
    internal var catalogId: String? = null
    internal var parentId: String? = null
    /**
     * The default of 2 is replaced in initViews by the intent extra, which falls back to 0 when
     * the extra is missing.
     */
    private var type: Int= 2
    /**
     * page is the next page to request and starts at 1; the observer treats page 1 as a full
     * reload and any other page as an append.
     */
    @JvmField
    internal var page = 1

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)
    /**
     * A result with exactly this many items is taken to mean more pages may follow; the same value
     * is sent with every request.
     */
    private val pageSize = 10


    companion object {
        @JvmStatic
        fun startActivity(context: Context?, catalogId: String?,type:Int,parentId:String) {
            val intent = Intent(context, PhysicianSubjectTestActivity::class.java)
            intent.putExtra("catalog_id", catalogId)
                .putExtra("type", type)
                .putExtra("parent_id",parentId)
            context?.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun createViewModel(): PhysicianBaseViewModel<*,*>? {
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)).get(
            PhysicianSubjectViewModel::class.java)
    }

    override fun initViews() {
        //下拉刷新
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_blue))
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_white))
        swipeRefreshLayout.isRefreshing = true
        (getViewModel() as PhysicianSubjectViewModel?)?.subjectLiveData?.observe(this, Observer { resultState ->
            when (resultState) {
                is ResultState.ErrorState -> {
                    //加载失败
                    val code = resultState.code
                    val message = resultState.message
                    // The list is cleared before the empty view is set, so the error or retry view
                    // shows in place of stale items.
                    subjectTestAdapter.setList(null)
                    subjectTestAdapter.apply {
                        // -110: no network, offer a retry view
                        val emptyView = when (code) {
                            BaseCallback.NET_ERROR -> {
                                createNetErrorView {
                                    // The retry view reloads with the current value of page, which
                                    // is not reset here.
                                    initData()
                                }
                            }
                            else -> {
                                createEmptyView(message)
                            }
                        }
                        setEmptyView(emptyView)
                    }
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
                is ResultState.DataState -> {
                    val data = resultState.data
                    if (data is SubjectState.SubjectTestState) {
                        val catalogListBean = data.tests
                        // When page is 1 the list is replaced: an empty or null result shows the
                        // default empty view and anything else becomes the whole list.
                        if (page == 1) {
                            if (catalogListBean.isNullOrEmpty()) {
                                subjectTestAdapter.setList(null)
                                subjectTestAdapter.setEmptyView(createEmptyView())
                            } else {
                                subjectTestAdapter.setList(catalogListBean)
                            }
                        } else {
                            // On later pages a null result adds nothing.
                            catalogListBean?.let { subjectTestAdapter.addData(it) }
                        }
                        // For example, 10 items on page 1 complete the load-more and set page to
                        // 2, so the next load-more asks for page 2. 7 items, or null, end
                        // load-more and leave page unchanged.
                        if (catalogListBean != null && catalogListBean.size == pageSize) {
                            subjectTestAdapter.loadMoreModule.loadMoreComplete()
                            page++
                        } else {
                            subjectTestAdapter.loadMoreModule.loadMoreEnd()
                        }
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }

                }
                else -> {}
            }
        })
        catalogId = intent.getStringExtra("catalog_id")
        parentId = intent.getStringExtra("parent_id")
        // The type read here sets the page title and is passed to the adapter and to every
        // request.
        type = intent.getIntExtra("type", 0)
        // Type 2 gets one title and every other value gets the other.
        setTitle(if (type == 2) "模拟试卷" else "历年真题")
        PhysicianLiveDataBus.instance
            .getChannel<String>("pay_success")
            .observe(this, Observer {
                // page is reset before initData so that the reloaded result replaces the whole
                // list rather than appending to it.
                page = 1
                initData()
            })
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and takes type as well as the data.
        subjectTestAdapter = SubjectTestAdapter(null, type)
        recyclerView_common.adapter = subjectTestAdapter

        swipeRefreshLayout.setOnRefreshListener(
            PhysicianSubjectTestRefreshListener(this)
        )

        subjectTestAdapter.loadMoreModule.apply {
            setOnLoadMoreListener(PhysicianSubjectTestLoadMoreListener(this@PhysicianSubjectTestActivity))
            // Load-more is switched on here; the observer then marks each load as complete or
            // ended depending on the page size.
            isEnableLoadMore = true
        }
        subjectTestAdapter.setOnItemClickListener(SubjectTestItemClick(this))
        subjectTestAdapter.setOnItemChildClickListener(SubjectTestChildClick(this))
    }

    /**
     * The request sends the current catalogId, type, page and pageSize, and its result comes back
     * through subjectLiveData, not as a return value.
     */
    override fun initData() {
        (getViewModel() as PhysicianSubjectViewModel?)?.apply {
            launchUnified(
                PhysicianSubjectViewModelGetSubjectTestInfosTask(
                    this,
                    catalogId,
                    type,
                    page,
                    pageSize
                ),
                PhysicianSubjectViewModelGetSubjectTestInfosErrorHandler(
                    this
                )
            )
        }
    }
}
