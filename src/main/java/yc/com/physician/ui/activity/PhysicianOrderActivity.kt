/*
 * Shows the physician's order list with pull-to-refresh and paged load-more. initViews shows the
 * refresh spinner, observes the view model's order LiveData and wires the adapter to the refresh,
 * load-more and item-click listeners. initData launches a fetch for the current pageIndex and
 * pageSize, and update applies each result to the adapter. pageIndex is the state shared by both:
 * page 1 replaces the list, later pages append, and the index advances only after a full page
 * arrives.
 */
package yc.com.physician.ui.activity

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout


import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.base.callback.BaseCallback
import app.state.OrderState
import app.state.ResultState
import app.physician.adapter.OrderAdapter
import app.physician.listener.LoadObserver
import app.physician.listener.OrderClickListener
import app.physician.listener.PhysicianOrderLoadMoreListener
import app.physician.listener.PhysicianOrderRefreshListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.PhysicianOrderViewModel
import yc.com.physician.viewmodel.PhysicianOrderViewModelGetOrderListTask
import yc.com.physician.viewmodel.PhysicianOrderViewModelGetOrderListErrorHandler

class PhysicianOrderActivity : PhysicianBaseActivity<PhysicianOrderViewModel, ViewDataBinding>() {
    internal lateinit var orderAdapter: OrderAdapter
    private val swipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val recyclerView_common get() = findViewById<RecyclerView>(R.id.recyclerView_common)
    /**
     * Page 1 is the first page, which replaces the list and is the only page that can show the
     * empty or network-error view.
     */
    private var pageIndex = 1
    private var pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.activity2
    }

    override fun initViews() {
        setTitle("我的订单")
        swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(this@PhysicianOrderActivity, R.color.colorAccent))
            // The spinner starts on and is cleared in update once data or an error comes back.
            isRefreshing = true
        }
        getViewModel()?.orderLiveData?.observe(this, Observer(::update))

        recyclerView_common.run{
            layoutManager = LinearLayoutManager(this@PhysicianOrderActivity)
            // The adapter starts with no data and is filled only by update.
            orderAdapter = OrderAdapter(null).apply {
                adapter = this
            }
        }


        swipeRefreshLayout.setOnRefreshListener(PhysicianOrderRefreshListener(this))
        orderAdapter.loadMoreModule.run {
            setOnLoadMoreListener(PhysicianOrderLoadMoreListener(this@PhysicianOrderActivity))
        }
        orderAdapter.setOnItemChildClickListener(OrderClickListener(this))

    }

    private fun update(state: ResultState<out OrderState>) {

        when (state) {
            is ResultState.DataState -> {
                val orderState = state.data
                when (orderState) {
                    is OrderState.OrderListState -> {
                        val list = orderState.orders
                        // Any non-first page appends, and a null list there adds nothing.
                        if(pageIndex == 1){
                            if (null == list || 0 == list.size) {
                                orderAdapter.setList(null)
                                orderAdapter.setEmptyView(createEmptyView("暂无订单"))
                            } else {
                                orderAdapter.setList(list)
                            }
                        } else {
                            list?.also {
                                orderAdapter.addData(it)
                            }
                        }
                        // A full page means more may follow. With pageSize 10, ten items call
                        // loadMoreComplete and move pageIndex from 1 to 2, so the next initData
                        // asks for page 2. Seven items, or a null list, call loadMoreEnd instead
                        // and leave pageIndex unchanged.
                        if (list != null && list.size == pageSize) {
                            orderAdapter.loadMoreModule.loadMoreComplete()
                            pageIndex++
                        } else {
                            orderAdapter.loadMoreModule.loadMoreEnd()
                        }
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    else -> {}
                }
            }
            is ResultState.EmptyState -> {
            }
            is ResultState.ErrorState -> {
                val code: Int = state.code
                // On page 1 only a network error swaps in the retry view, which re-runs initData
                // with the same pageIndex. Other error codes leave the list as it was.
                if(pageIndex == 1){
                    if(code == BaseCallback.NET_ERROR){
                        orderAdapter.setList(null)
                        orderAdapter.setEmptyView(createNetErrorView{
                            initData()
                        })
                    }
                }
                //加载更多失败
                if (orderAdapter.loadMoreModule.isLoading) orderAdapter.loadMoreModule.loadMoreFail()

                // The spinner is stopped on errors too, so it never stays on after a failed
                // refresh.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }

        }
    }

    override fun initData() {
        getViewModel()?.run{
            // pageIndex and pageSize are read when the task is built, so they reflect any
            // increment already made in update.
            launchUnified(PhysicianOrderViewModelGetOrderListTask(this, pageIndex, pageSize),
                PhysicianOrderViewModelGetOrderListErrorHandler(this))
        }
    }
    /**
     * The factory builds the view model from its class, and ViewModelProvider keeps one instance
     * per activity store.
     */
    override fun createViewModel(): PhysicianOrderViewModel? {
         return ViewModelProvider(this,
             PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianOrderViewModel::class.java))[PhysicianOrderViewModel::class.java]
    }
}
