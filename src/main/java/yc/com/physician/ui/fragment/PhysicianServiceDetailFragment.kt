/*
 * Shows the detail of one service. initViews reads serviceId from the fragment arguments and
 * starts observing serviceState on the activity-scoped ServiceViewModel. initData then calls
 * onNetworkConnected, which launches the detail task for that id. Results come back through
 * serviceState into update, which fills in the title and the HTML body.
 */
package yc.com.physician.ui.fragment

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.state.NewsResultState
import app.state.ResultState
import app.physician.args.ServiceDetailFragmentArgs
import app.physician.viewmodel.ServiceViewModel
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.ui.view.PhysicianTextWebView
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.ServiceViewModelGetServiceDetailTask
import yc.com.physician.viewmodel.ServiceViewModelGetServiceDetailErrorHandler

class PhysicianServiceDetailFragment :
    PhysicianBaseFragment<PhysicianBaseViewModel<*, *>, androidx.databinding.ViewDataBinding>(){

    /**
     * Stays empty until initViews reads the arguments, and onNetworkConnected sends whatever value
     * it holds at call time.
     */
    private var serviceId:String=""

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_detail
    }

    /**
     * The provider is keyed on requireActivity(), so this ServiceViewModel is one instance shared
     * with the list fragment in the same activity, and both observe the same serviceState.
     */
    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(ServiceViewModel::class.java)
        ).get(ServiceViewModel::class.java)
    }

    override fun initViews() {
        serviceId=ServiceDetailFragmentArgs.fromBundle(
            requireArguments()).serviceId


        //注册UI事件
        (getViewModel() as ServiceViewModel?)?.run {

            // Bound to viewLifecycleOwner, so updates stop reaching update once the fragment's
            // view is destroyed.
            serviceState.observe(viewLifecycleOwner,
                    Observer(this@PhysicianServiceDetailFragment::update))
        }

    }

    /**
     * Only a DataState holding a NewsResult with non-null news changes the views. A NewsListResult
     * emitted for the shared list screen, an EmptyState or an ErrorState is ignored here.
     */
    private fun update(state: ResultState<NewsResultState>) {
        if (state is ResultState.DataState<NewsResultState>) {
            val result = state.data
            if (result is NewsResultState.NewsResult) {
                result.news?.let { data ->

                    requireView().findViewById<TextView>(R.id.tv_question_title).text =
                        data.title


                    requireView()
                        .findViewById<PhysicianTextWebView>(R.id.textWebView)
                        .loadHtmlData(data.content)

                }
            }
        }
    }

    /**
     * Unlike the list fragment, no EmptyState is emitted first, so no loading indicator is
     * requested for the detail load.
     */
    override fun onNetworkConnected() {
        (getViewModel() as ServiceViewModel?)?.run {
            launchUnified(
                ServiceViewModelGetServiceDetailTask(this, serviceId),
                ServiceViewModelGetServiceDetailErrorHandler
            )
        }
    }

    override fun initData() {
        onNetworkConnected()
    }


}
