/*
 * Shows a refreshable list of exercises for one catalog entry, taken from the catalog and parent
 * ids passed in the launch intent. initViews reads the ids, wires the list and swipe refresh, and
 * subscribes to the view model's subject live data; initData asks the view model to load
 * exercises, and update renders each result into the adapter. Two bus channels link this screen to
 * others: "h5_back" reloads the list and "close_activity" finishes the screen.
 */
package yc.com.physician.ui.activity

import app.base.callback.BaseCallback
import app.physician.adapter.*
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.physician.adapter.ExerciseAdapter
import app.physician.listener.PhysicianSubjectExerciseRefreshListener
import app.physician.listener.SubjectExerciseItemClickListener
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

class PhysicianSubjectExerciseActivity : PhysicianBaseActivity<PhysicianSubjectViewModel, ViewDataBinding>() {

    companion object {
        /**
         * The extra keys must match those read in initViews; a null context launches nothing.
         */
        fun startActivity(context: Context?, catalogId: String?, parentId: String?) {
            context?.startActivity(Intent(context, PhysicianSubjectExerciseActivity::class.java)
                .putExtra("catalog_id", catalogId).putExtra("parent_id", parentId))
        }
    }

    var catalogId: String? = null
    var parentId: String? = null

    /**
     * Internal, so code elsewhere in the same module can reach the adapter.
     */
    internal lateinit var subjectExerciseAdapter: ExerciseAdapter

    /**
     * Each access runs findViewById again; the view is not cached.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)


    // layout resource of this screen
    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun createViewModel(): PhysicianSubjectViewModel? =
        ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java))
            .get(PhysicianSubjectViewModel::class.java)

    override fun initData() {
        // Uses catalogId as set in initViews, so it sends null if it runs before the intent extras
        // are read.
        getViewModel()?.getSubjectExerciseInfos(catalogId)
    }

    override fun initViews() {

        setTitle("题库练习")

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.swipe_refresh_scheme))
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.swipe_refresh_bg))
        // The spinner shows from the start and is only turned off by update.
        swipeRefreshLayout.isRefreshing = true


        getViewModel()?.subjectLiveData?.observe(this@PhysicianSubjectExerciseActivity, Observer(::update))


        catalogId = intent.getStringExtra("catalog_id")
        parentId = intent.getStringExtra("parent_id")


        // Any value posted on this channel triggers a fresh load; the value itself is ignored.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(this@PhysicianSubjectExerciseActivity, Observer { initData() })

        PhysicianLiveDataBus.instance.getChannel<String>("close_activity").observe(this@PhysicianSubjectExerciseActivity, Observer { finish() })


        recyclerView_common.layoutManager = LinearLayoutManager(this)

        subjectExerciseAdapter = ExerciseAdapter(null, true)


        recyclerView_common.adapter = subjectExerciseAdapter


        swipeRefreshLayout.setOnRefreshListener(PhysicianSubjectExerciseRefreshListener(this))



        subjectExerciseAdapter.setOnItemClickListener(SubjectExerciseItemClickListener(this))


        // Posting to the shared channel finishes this screen through the observer above, and any
        // other screen observing it too.
        addRightView {
            PhysicianLiveDataBus.instance.getChannel<String>("close_activity").setValue("close_activity")
        }


    }

    private fun update(state: ResultState<SubjectState>) {
        // Only error states and exercise data states change the list and spinner; any other state
        // leaves both as they are.
        when (state) {
            is ResultState.ErrorState -> {
                subjectExerciseAdapter.setList(null)

                if (state.code == BaseCallback.NET_ERROR) {
                    // The network-error view retries by calling initData again.
                    subjectExerciseAdapter.setEmptyView(createNetErrorView {
                        initData()
                    })
                } else {
                    subjectExerciseAdapter.setEmptyView(createEmptyView(state.message))
                }


                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            is ResultState.DataState -> {
                val data = state.data
                when (data) {
                    is SubjectState.SubjectExerciseState -> {


                        // A null or empty exercise list gets the same cleared list and empty view.
                        if (data.exercises.isNullOrEmpty()) {
                            subjectExerciseAdapter.setList(null)
                            subjectExerciseAdapter.setEmptyView(createEmptyView())
                        } else {
                            subjectExerciseAdapter.setList(data.exercises)

                        }

                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }


}
