/*
 * Shows all exam subjects in a two-column grid for the user to pick. initData asks
 * PhysicianIndexViewModel for index data, and the indexState observer set in initViews turns each
 * result into adapter contents through bindSubjects. On an error, the cached "index_info" file is
 * read asynchronously by IndexInfoParseTask instead. The companion exposes the private adapter and
 * the stored selectPos to other code, and item clicks go to SelectSubjectItemClick.
 */
package yc.com.physician.ui.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.physician.adapter.SelectedCatalogAdapter
import app.physician.listener.SelectSubjectItemClick
import app.physician.listener.IndexInfoParseTask
import app.state.ResultState
import app.state.VersionState
import app.util.LocalCache
import app.util.PreferenceDelegate
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.model.bean.PhysicianSubjectInfo
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianIndexViewModel

class SelectSubjectActivity :
    PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding>() {

    companion object {
        /**
         * Static accessors let helper classes reach the private adapter and the stored position
         * without widening the members.
         */
        @JvmStatic
        fun getSubjectAdapter(activity: SelectSubjectActivity) = activity.selectSubjectAdapter

        @JvmStatic
        fun getSelectPos(activity: SelectSubjectActivity) = activity.selectPos
    }

    var isSelectSubject by PreferenceDelegate("select_subject", false)

    /**
     * The saved selection, with -1 when nothing has been picked; it is handed to the adapter when
     * the screen is built.
     */
    var selectPos by PreferenceDelegate("select_subject_pos", -1)

    override fun getLayoutId(): Int = R.layout.activity_select_subject

    private lateinit var selectSubjectAdapter: SelectedCatalogAdapter

    override fun initViews() {
        setTitle("全部考试")
        hideDivider()
        // A missing extra reads as false and hides the back button; only a null intent leaves it
        // visible.
        val isFromIndex = intent?.getBooleanExtra("isFromIndex", false)
        if (isFromIndex != null) {
            if (!isFromIndex) {
                findViewById<RelativeLayout>(R.id.rl_back).visibility = View.GONE
            }
        }
        (getViewModel() as PhysicianIndexViewModel?)?.let {
            it.indexState.observe(this, Observer { state ->
                when (state) {
                    is ResultState.EmptyState -> {
                        // EmptyState is treated as loading.
                        showLoading()
                    }
                    is ResultState.DataState<*> -> {
                        // The cast assumes every DataState here carries a VersionState; loading is
                        // hidden for any data, but only IndexState fills the grid.
                        val data = state.data as VersionState
                        if (data is VersionState.IndexState) {
                            bindSubjects(
                                data.index
                            )
                        }
                        hideLoading()
                    }
                    is ResultState.ErrorState -> {
                        hideLoading()
                        // Falls back to the cached index so the grid can still be filled without a
                        // network result.
                        LocalCache.readFileAsync("index_info", IndexInfoParseTask(this))
                    }
                }
            })
        }

        // Starts with no data; the list arrives later through bindSubjects.
        selectSubjectAdapter = SelectedCatalogAdapter(
            null,
            selectPos
        )
        findViewById<RecyclerView>(R.id.subject_recyclerview).apply {
            layoutManager = GridLayoutManager(this@SelectSubjectActivity, 2)
            adapter = this@SelectSubjectActivity.selectSubjectAdapter
        }
        selectSubjectAdapter.setOnItemClickListener(SelectSubjectItemClick(this))

    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianIndexViewModel::class.java)
        )
            .get(PhysicianIndexViewModel::class.java)
    }

    override fun initData() {
        (getViewModel() as PhysicianIndexViewModel?)?.let {
            // Only starts the request; results come back through the indexState observer.
            it.getIndexInfo()
        }
    }

    /**
     * Needs initViews to have run first, since selectSubjectAdapter is lateinit. Each child
     * catalog maps to one PhysicianSubjectInfo with id, name, icon and model, and an empty
     * childCatalog clears the grid.
     */
    fun bindSubjects(index: IndexInfo) {
        val disciplines = index.childCatalog.mapTo(mutableListOf()) {
            PhysicianSubjectInfo(
                id = it.id,
                catalogname = it.catalogname,
                icon = it.icon,
                model = it.model
            )
        }
        selectSubjectAdapter.setNewData(disciplines)
    }

}
