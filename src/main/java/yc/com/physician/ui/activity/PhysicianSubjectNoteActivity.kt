/*
 * Shows a paged, pull-to-refresh list of question-bank notes for one catalog. initViews reads
 * catalog_id, parent_id and member_status from the intent, wires the adapter, refresh, load-more
 * and click listeners, and registers update as the observer of the view model's subjectLiveData.
 * initData asks the view model for page pageNumber of pageSize notes. update either replaces the
 * list when pageNumber is 1 or appends to it, and it advances pageNumber only after a non-empty
 * page. The listener objects are handed the activity itself, so the internal fields here are
 * visible to them.
 */
package yc.com.physician.ui.activity

import app.base.callback.BaseCallback
import app.physician.adapter.*
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import core.extension.view.toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.SubjectState
import app.physician.adapter.SubjectNoteAdapter
import app.physician.args.Function1Observer
import app.physician.listener.NoteItemClickListener
import app.physician.listener.NoteItemChildClickListener
import app.physician.listener.PhysicianSubjectNoteLoadMoreListener
import app.physician.listener.PhysicianSubjectNoteRefreshListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

/**
 * 题库笔记
 */
class PhysicianSubjectNoteActivity : PhysicianBaseActivity<PhysicianSubjectViewModel, ViewDataBinding>() {
    // 目录id
    internal var catalogId: String? = null

    internal var parentId: String? = null

    /**
     * Index of the row that update removes when a SubjectEmptyState result arrives; nothing in
     * this class assigns it, so it stays 0 unless other code sets it first.
     */
    internal var position: Int = 0

    internal lateinit var subjectNoteAdapter: SubjectNoteAdapter

    /**
     * Next page to request; the value 1 makes the next note result replace the list instead of
     * appending to it.
     */
    @JvmField
    internal var pageNumber = 1

    /**
     * Each access calls findViewById again; the view is not cached.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)
    /**
     * Fixed number of notes per request, passed unchanged to getNoteList.
     */
    private val pageSize = 10

    internal var memberStatus: Int? = 0
    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun initViews() {
        setTitle("题库笔记")
        //下拉框颜色组
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.Toast_success))
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Shows the spinner for the first load; update turns it off on an error result and on a
        // note page.
        swipeRefreshLayout.isRefreshing = true
        // Because of the safe call, no observer is registered if getViewModel() returns null, and
        // the list never fills; otherwise update runs for each posted result while this activity
        // is active.
        getViewModel()?.subjectLiveData?.observe(this, Function1Observer<ResultState<SubjectState>>(::update))
        catalogId = intent.getStringExtra("catalog_id")
        parentId = intent.getStringExtra("parent_id")
        // Falls back to 0 when the extra is absent.
        memberStatus = intent?.getIntExtra("member_status", 0)

        recyclerView_common.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; the first note page arrives through setList in update.
        subjectNoteAdapter = SubjectNoteAdapter(null)
        this.recyclerView_common.adapter = subjectNoteAdapter
        swipeRefreshLayout.setOnRefreshListener(PhysicianSubjectNoteRefreshListener(this))
        subjectNoteAdapter.setOnItemClickListener(NoteItemClickListener(this))
        subjectNoteAdapter.loadMoreModule.apply {
            this.setOnLoadMoreListener(PhysicianSubjectNoteLoadMoreListener(this@PhysicianSubjectNoteActivity))
            this.isEnableLoadMore = true
        }
        //初始化点击事件
        subjectNoteAdapter.setOnItemChildClickListener(NoteItemChildClickListener(this))
    }

    /**
     *更新ui视图
     */
    private fun update(result: ResultState<SubjectState>) {
        when (result) {
            is ResultState.ErrorState -> {
                val code = result.code
                val msg = result.message
                // Only a first-page failure clears the list and shows an error view; a failed
                // later page keeps the rows already loaded. The net-error view retries through
                // initData with the unchanged pageNumber.
                if (pageNumber == 1) {
                    subjectNoteAdapter.setList(null)
                    subjectNoteAdapter.setEmptyView(if (code == BaseCallback.NET_ERROR) createNetErrorView { initData() } else createEmptyView(msg))
                }
                //加载更多失败
                if (subjectNoteAdapter.loadMoreModule.isLoading) subjectNoteAdapter.loadMoreModule.loadMoreFail()
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            is ResultState.DataState -> {
                when (result.data) {
                    is SubjectState.SubjectNoteState -> {
                        val subjectNote = (result.data as SubjectState.SubjectNoteState).note
                        // Example: on page 1, 10 notes call setList and loadMoreComplete, and
                        // pageNumber becomes 2. A following result with 3 notes is appended and
                        // pageNumber becomes 3. An empty result then calls loadMoreEnd and leaves
                        // pageNumber at 3.
                        if (pageNumber == 1) {
                            if (subjectNote.isNullOrEmpty()) {
                                subjectNoteAdapter.setList(null)
                                subjectNoteAdapter.setEmptyView(createEmptyView())
                            } else {
                                subjectNoteAdapter.setList(subjectNote)
                            }
                        } else {
                            if (subjectNote != null) {
                                subjectNoteAdapter.addData(subjectNote)
                            }
                        }
                        if (subjectNote.isNullOrEmpty()) {
                            subjectNoteAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            subjectNoteAdapter.loadMoreModule.loadMoreComplete()
                            pageNumber++
                        }
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    is SubjectState.SubjectEmptyState -> {
                        // Removes the row at position and shows the empty view if none remain;
                        // pageNumber is left unchanged.
                        subjectNoteAdapter.removeAt(this.position)
                        if (subjectNoteAdapter.data.isEmpty()) {
                            subjectNoteAdapter.setList(null)
                            subjectNoteAdapter.setEmptyView(createEmptyView())
                        }
                    }
                    is SubjectState.SubjectErrorState -> {
                        toast((result.data as SubjectState.SubjectErrorState).message)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun createViewModel(): PhysicianSubjectViewModel {
        return ViewModelProvider(
                this,
                PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)
        ).get(PhysicianSubjectViewModel::class.java)
    }

    /**
     * catalogId  题库目录id
     * pageSize         默认10条
     * pageNumber       第几页
     */
    override fun initData() {
        // Whether the result replaces or extends the list depends on pageNumber when update runs,
        // so a caller that wants a fresh list must set pageNumber to 1 first.
        getViewModel()?.getNoteList(catalogId, pageNumber, pageSize)
    }

    companion object {
        @JvmStatic
        fun startWebNote(
                activity: PhysicianSubjectNoteActivity,
                topicId: String?,
                tagsId: String?,
                examId: String?
        ) {
            // Uses this activity's catalogId and parentId; because parentId is nullable,
            // toString() passes the text "null" when it is absent.
            PhysicianWebSubjectActivity.start(
                    activity,
                    "题库笔记",
                    5,
                    activity.catalogId,
                    "1",
                    tagsId,
                    null,
                    examId,
                    "1",
                    null,
                    topicId, activity.parentId.toString())
        }
    }
}
