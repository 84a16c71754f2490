/*
 * Shows a vertical list of subject entries held by a PhysicianSubjectViewModel, with item clicks
 * passed to a SubjectSelectListener bound to this fragment. initViews turns off pull-to-refresh,
 * pads the recycler view, observes the view model's subject state and subject list, and then
 * builds the adapter. Each list value replaces the adapter's contents, and each state value goes
 * to update. The view model comes from the activity's ViewModelProvider, so other fragments of the
 * same activity that ask for this class get the same instance.
 */
package yc.com.physician.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.state.ResultState
import app.state.SubjectState
import app.physician.adapter.PhysicianSubjectAdapter
import app.physician.args.Function1Observer
import androidx.databinding.ViewDataBinding
import app.physician.args.SubjectSelectListener
import k.m0.h.ConvertUtils
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.model.bean.PhysicianSubjectInfo
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class RewardSubjectFragment : PhysicianBaseFragment<PhysicianBaseViewModel<*, *>, ViewDataBinding>() {

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int =
            R.layout.fragment_reward_subject

    override fun createViewModel(): PhysicianBaseViewModel<*, *> =
            ViewModelProvider(requireActivity(), PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)).get(PhysicianSubjectViewModel::class.java)

    override fun initData() {
    }

    lateinit var subjectSelectAdapter:PhysicianSubjectAdapter


    override fun initViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).also {
            // Pull-to-refresh is off, so a swipe never reloads the list here.
            it.isEnabled = false
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).also {
            // 15dp on the left and right and none on the top and bottom, converted to pixels for
            // the activity's screen density.
            it.setPadding(ConvertUtils.dp2px(activity, 15f), 0, ConvertUtils.dp2px(activity, 15f), 0)
        }


        (getViewModel() as PhysicianSubjectViewModel?)?.subjectLiveData?.observe(viewLifecycleOwner,Function1Observer(this::update))
        (getViewModel() as PhysicianSubjectViewModel?)?.subjectList?.observe(viewLifecycleOwner, Observer {
            // This observer reads the lateinit adapter, so it must be assigned before the first
            // list value arrives or the read throws; the list is cast to PhysicianSubjectInfo
            // without a check.
            subjectSelectAdapter.setList(it as List<PhysicianSubjectInfo>)
        })


        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).apply {
            layoutManager = LinearLayoutManager(activity)
        }.also {
            // The adapter starts with no data and is filled only by the subjectList observer.
            subjectSelectAdapter= PhysicianSubjectAdapter(null)
            it.adapter=subjectSelectAdapter
            subjectSelectAdapter.setOnItemClickListener(SubjectSelectListener(this))
        }
    }

    private fun update(state: ResultState<SubjectState>) {

    }

    var subjectInfo:PhysicianSubjectInfo?=null



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
