package yc.com.physician.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.NewsResultState
import app.state.ResultState as PhysicianRequestState
import app.physician.adapter.NewsAdapter2
import app.physician.args.ServiceListClickListener
import app.physician.viewmodel.ServiceViewModel as PhysicianServiceViewModel
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.ServiceViewModelGetServiceListTask
import yc.com.physician.viewmodel.ServiceViewModelGetServiceListErrorHandler

class PhysicianServiceListFragment : PhysicianBaseFragment<PhysicianBaseViewModel<*, *>, androidx.databinding.ViewDataBinding>() {


    private lateinit var questAdapter: NewsAdapter2


    override fun getLayoutId(): Int {
        return R.layout.fragment_service_list
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianServiceViewModel::class.java)
        ).get(PhysicianServiceViewModel::class.java)
    }

    override fun initViews() {

        //注册UI事件
        (getViewModel() as PhysicianServiceViewModel?)?.run {

            serviceState.observe(viewLifecycleOwner,
                    Observer(this@PhysicianServiceListFragment::update))
        }


        requireView()
            .findViewById<RecyclerView>(R.id.question_recyclerview).layoutManager =
            LinearLayoutManager(
                activity
            )

        questAdapter =  NewsAdapter2(null)
        requireView().findViewById<RecyclerView>(R.id.question_recyclerview).adapter = questAdapter

        questAdapter.setOnItemClickListener(ServiceListClickListener(this))

    }

    fun update(state: PhysicianRequestState<NewsResultState>) {
        when (state) {
            is PhysicianRequestState.DataState<NewsResultState> -> {
                postDelayedOnActivity()
                val result = state.data
                if (result is NewsResultState.NewsListResult) {
                    val newsList = result.newsList
                    if (newsList != null && newsList.size > 0) {
                        questAdapter.setList(newsList)
                    } else {
                        questAdapter.setList(null)
                        questAdapter.setEmptyView(
                            getEmptyViewDefault()
                        )
                    }
                }

            }
            is PhysicianRequestState.EmptyState -> {
                (activity as PhysicianBaseActivity<*, *>).showLoading()
            }

            is PhysicianRequestState.ErrorState -> {
                postDelayedOnActivity()
                // error code -110 replaces the list with a retry view
                if (state.code == -110) {
                    questAdapter.setList(null)
                    questAdapter.setEmptyView(createRetryView {
                        onNetworkConnected()
                    })
                }
            }

        }
    }

    override fun onNetworkConnected() {
        (getViewModel() as PhysicianServiceViewModel?)?.run {
            serviceState.value =
                PhysicianRequestState.EmptyState

            launchUnified(
                ServiceViewModelGetServiceListTask(this),
                ServiceViewModelGetServiceListErrorHandler(this)
            )
        }
    }


    override fun initData() {
        onNetworkConnected()
    }

}
