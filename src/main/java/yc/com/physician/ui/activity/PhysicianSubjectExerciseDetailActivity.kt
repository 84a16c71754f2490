/*
 * Shows a swipe-to-refresh list of exercises for one catalog and opens a web exercise page for the
 * item the user picks. initViews reads the intent extras, registers observers and builds the
 * adapter, and initData then asks the view model for the list using exerciseId and catalogId. Each
 * result comes back through subjectLiveData into update, which fills the list, shows an empty or
 * retry view, or opens the web page. The "h5_back" and "pay_success" bus channels reload the list,
 * and "close_activity" finishes the activity. The companion's gotoH5 decides per item whether to
 * start fresh, redo, or ask the user first.
 */
package yc.com.physician.ui.activity

import app.base.callback.BaseCallback
import app.physician.adapter.*
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo
import app.state.ResultState
import app.state.SubjectState
import app.physician.adapter.ExerciseAdapter
import yc.com.physician.ui.dialog.PhysicianExerciseSelectFragment
import app.physician.listener.ExerciseDetailItemClickListener
import app.physician.listener.ExerciseDetailItemChildClickListener
import app.physician.listener.PhysicianSubjectExerciseDetailRefreshListener
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel

/**
 * 题库练习-科目-题库练习-列表
 */
class PhysicianSubjectExerciseDetailActivity : PhysicianBaseActivity<PhysicianSubjectViewModel, ViewDataBinding>() {

    /**
     * Both views are looked up again on every access, so they only resolve once the layout from
     * getLayoutId is in place.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipeRefreshLayout)

    private val recyclerView_common: RecyclerView
        get() = findViewById(R.id.recyclerView_common)

    /**
     * Internal so the companion's gotoH5 can pass catalogId to redoExercise.
     */
    internal var catalogId: String?=null
    internal var parentId: String?=null
    private var exerciseId: String?=null
    /**
     * Assigned in initViews, and update dereferences it, so no state may reach update before that
     * assignment runs.
     */
    internal lateinit var subjectExerciseAdapter: ExerciseAdapter
    override fun getLayoutId(): Int = R.layout.fragment_common_view

    override fun initViews() {

        setTitle(intent.getStringExtra("title") ?:"题库练习")

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.physician_app_color_theme))
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.physician_page_bg))
        // The spinner shows until the first result arrives; update turns it off on an error and on
        // a list result, but not on SubjectMultiState.
        swipeRefreshLayout.isRefreshing = true
        getViewModel()?.subjectLiveData?.observe(this, Observer(::update))
        catalogId = intent.getStringExtra("catalog_id")//课件目录id
        parentId = intent.getStringExtra("parent_id")//课件目录父id
        exerciseId = intent.getStringExtra("id")
        // Both channels rerun initData, so the list is requested again after returning from the
        // web page or after a payment.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(this, Observer<String> { initData() })
        PhysicianLiveDataBus.instance.getChannel<String>("pay_success").observe(this, Observer<String> { initData() })
        // Any post to this channel finishes the activity, including the post made by the right
        // view below.
        PhysicianLiveDataBus.instance.getChannel<String>("close_activity").observe(this, Observer<String> { finish() })
        recyclerView_common.layoutManager = LinearLayoutManager(this)
        subjectExerciseAdapter = ExerciseAdapter(null, false)
        recyclerView_common.adapter = subjectExerciseAdapter
        swipeRefreshLayout.setOnRefreshListener(PhysicianSubjectExerciseDetailRefreshListener(this))
        subjectExerciseAdapter.setOnItemChildClickListener(ExerciseDetailItemChildClickListener(this))
        subjectExerciseAdapter.setOnItemClickListener(ExerciseDetailItemClickListener(this))

        // Posting "close_activity" reaches every observer of that channel, this activity included.
        addRightView{
            PhysicianLiveDataBus.instance.getChannel<String>("close_activity").value = "close_activity"
        }
    }

    override fun createViewModel(): PhysicianSubjectViewModel =ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)).get(PhysicianSubjectViewModel::class.java)

    /**
     * Both arguments come from intent extras and are null when the launcher left those extras out.
     */
    override fun initData() {
        getViewModel()?.getSubjectExerciseDetailInfos(exerciseId ,catalogId)
    }

    /**
     * Error and list results both clear the spinner, while SubjectMultiState only navigates. Any
     * other ResultState or SubjectState is ignored.
     */
    private fun update(state: ResultState<SubjectState>) {
             when (state) {
                 is ResultState.ErrorState-> {
                     val errInfo=state
                     val code = errInfo.code
                     // The list is cleared first so the empty or retry view replaces stale items.
                     subjectExerciseAdapter.setList(null)
                     if (code == BaseCallback.NET_ERROR) {//网络连接发生错误
                         // The retry view calls initData again with the same ids.
                         val emptyView = createNetErrorView { initData() }
                         subjectExerciseAdapter.setEmptyView(emptyView)
                     } else {
                         val errMsg = errInfo.message
                         val emptyView = createEmptyView(errMsg)
                         subjectExerciseAdapter.setEmptyView(emptyView)
                     }
                     if (swipeRefreshLayout.isRefreshing) {
                         swipeRefreshLayout.isRefreshing = false
                     }
                 }
                 is ResultState.DataState->{
                     val subjectState = state.data
                     when (subjectState) {
                         is SubjectState.SubjectExerciseListState -> {
                             // A null list and an empty list both get the default empty view.
                             if (subjectState.exercises.isNullOrEmpty()){
                                 subjectExerciseAdapter.setList(null)
                                 subjectExerciseAdapter.setEmptyView(createEmptyView())
                             }else{
                                 subjectExerciseAdapter.setList(subjectState.exercises)
                             }
                             if (swipeRefreshLayout.isRefreshing) {
                                 swipeRefreshLayout.isRefreshing = false
                             }
                         }
                         is SubjectState.SubjectMultiState -> {
                             // The state's title is passed as the exercise id, with no answer
                             // type.
                             openH5(subjectState.title, null)
                         }
                         else -> {}
                     }
                 }
                 else -> {}
             }
    }

    private fun openH5(id : String?, answerType : Int?) {
        // parentId.toString() yields the text "null" when parentId is null.
        PhysicianWebSubjectActivity.start(this@PhysicianSubjectExerciseDetailActivity, "题库练习",  1, catalogId,"1",id, answerType, null, null, null, null, parentId.toString())
    }


    companion  object{
        /**
         * A finish_num of 0 opens the page with no answer type. A finish_num equal to topic_num
         * triggers a redo with no dialog. Any other count asks the user to continue or redo.
         */
        internal fun gotoH5(activity: PhysicianSubjectExerciseDetailActivity, item: PhysicianSubjectExerciseInfo) {
            //根据记录数判断是否显示弹框（已经全部刷完的不用再选择）
            val finishNum = item.finish_num//(练习) 已经完成数
            val totalCount = item.topic_num//(练习) 全部总数 （完成 + 未完成）
            val tagsFinish = item.tags_finish
            if (finishNum == 0) {
                openWebSubject(activity, item.id.toString(), null)
                return
            } else if (finishNum == totalCount) {
                // Only the redo request is sent here. Any navigation after it depends on what the
                // view model later posts to subjectLiveData.
                getViewModel(activity)?.redoExercise(1, activity.catalogId, item.id.toString(), null, null)
                return
            } else {
                val exerciseSelectFragment = PhysicianExerciseSelectFragment { isContinue ->
                    if (isContinue == 1) {
                        // Continuing resumes after the finished count when tags_finish is 0,
                        // otherwise it starts at 1. For example, finish_num 3 of topic_num 10 with
                        // tags_finish 0 gives type 4, while tags_finish 1 gives type 1.
                        var type: Int = if (tagsFinish == 0) {
                            finishNum + 1//继续作答
                        } else {
                            1//继续作答
                        }
                        openWebSubject(activity, item.id.toString(), type)
                    } else {
                        //重做
                        getViewModel(activity)?.redoExercise(1, activity.catalogId, item.id.toString(), null, null)
                    }
                }
                // The dialog is shown with an empty tag.
                exerciseSelectFragment.show(activity.supportFragmentManager, "")
            }
        }

        private fun openWebSubject(activity: PhysicianSubjectExerciseDetailActivity, exerciseId : String, type : Int?) {
            activity.openH5(exerciseId, type)
        }

        private fun getViewModel(activity : PhysicianSubjectExerciseDetailActivity): PhysicianSubjectViewModel? {
            return activity.getViewModel()
        }

        fun start(context: Context?, id: String?, catalogId: String?, title: String?, parentId: String?) {
            val intent = Intent(context, PhysicianSubjectExerciseDetailActivity::class.java)
            // These keys match the ones read in initViews. The "id" extra becomes exerciseId for
            // the list request.
            intent.putExtra("catalog_id", catalogId).putExtra("id", id).putExtra("title", title).putExtra("parent_id", parentId)
            context?.startActivity(intent)
        }
    }
}
