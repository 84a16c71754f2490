/*
 * Shows the service titles in a RecyclerView. initViews observes the shared serviceState and
 * attaches the adapter and click listener, and initData starts the first load. onNetworkConnected
 * emits EmptyState and then launches the list task. update turns EmptyState into the activity's
 * loading indicator. It fills or clears the list on data, and on a network error it swaps in a
 * retry view that calls onNetworkConnected again.
 */
package yc.com.physician.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.callback.BaseCallback
import app.state.NewsResultState
import app.state.ResultState
import app.physician.adapter.NewsTitleAdapter
import app.physician.args.ServiceListClickListener
import app.physician.viewmodel.ServiceViewModel
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.ServiceViewModelGetServiceListTask
import yc.com.physician.viewmodel.ServiceViewModelGetServiceListErrorHandler

class PhysicianServiceListFragment : PhysicianBaseFragment<PhysicianBaseViewModel<*, *>, androidx.databinding.ViewDataBinding>() {


    /**
     * Assigned only in initViews. Any update arriving before that would throw on access.
     */
    private lateinit var questAdapter: NewsTitleAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_service_list
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(ServiceViewModel::class.java)
        ).get(ServiceViewModel::class.java)
    }

    override fun initViews() {

        //注册UI事件
        (getViewModel() as ServiceViewModel?)?.run {

            serviceState.observe(viewLifecycleOwner,
                    Observer(this@PhysicianServiceListFragment::update))
        }


        requireView()
            .findViewById<RecyclerView>(R.id.question_recyclerview).layoutManager =
            LinearLayoutManager(
                activity
            )

        // Starts with no rows, and rows arrive later through setList in update.
        questAdapter =  NewsTitleAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.question_recyclerview).adapter = questAdapter

        // The listener is given this fragment, so item clicks are handled in the fragment's
        // context.
        questAdapter.setOnItemClickListener(ServiceListClickListener(this))

    }

    /**
     * Because the ViewModel is shared, a NewsResult meant for the detail screen also reaches this
     * observer. It falls through the NewsListResult check without touching the list.
     */
    fun update(state: ResultState<NewsResultState>) {
        when (state) {
            is ResultState.DataState<NewsResultState> -> {
                // Called for both data and error outcomes but not for EmptyState.
                postDelayedOnActivity()
                val result = state.data
                if (result is NewsResultState.NewsListResult) {
                    val newsList = result.newsList
                    // For example, a list of 3 items is shown as 3 rows. A null or 0-size list
                    // instead clears the adapter and shows the default empty view.
                    if (newsList != null && newsList.size > 0) {
                        questAdapter.setList(newsList)
                    } else {
                        // Clearing first removes rows left over from an earlier load before the
                        // empty view is shown.
                        questAdapter.setList(null)
                        questAdapter.setEmptyView(
                            getEmptyViewDefault()
                        )
                    }
                }

            }
            is ResultState.EmptyState -> {
                (activity as PhysicianBaseActivity<*, *>).showLoading()
            }

            is ResultState.ErrorState -> {
                // Errors with any other code leave the current list and empty view unchanged.
                postDelayedOnActivity()
                // error code -110 replaces the list with a retry view
                if (state.code == BaseCallback.NET_ERROR) {
                    questAdapter.setList(null)
                    // Retrying runs the same path as the first load: EmptyState is shown, then the
                    // task is launched again.
                    questAdapter.setEmptyView(createRetryView {
                        onNetworkConnected()
                    })
                }
            }

        }
    }

    override fun onNetworkConnected() {
        (getViewModel() as ServiceViewModel?)?.run {
            // Emitting EmptyState before launching makes update show the loading indicator for
            // this request. The detail fragment ignores this state.
            serviceState.value =
                ResultState.EmptyState

            launchUnified(
                ServiceViewModelGetServiceListTask(this),
                ServiceViewModelGetServiceListErrorHandler(this)
            )
        }
    }


    /**
     * The first load goes through the same path as a retry.
     */
    override fun initData() {
        onNetworkConnected()
    }

}
