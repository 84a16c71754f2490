/*
 * Shows an exam paper's details and lets the user start or resume it as an exam or as a practice
 * run. initViews reads the ids from the intent, observes the view model's subject LiveData and the
 * "h5_back" bus channel, and wires up the list and both buttons; initData then requests the paper
 * details. Results reach update, which fills the header views, keeps the exam and practice records
 * and passes the topics to the adapter. Each button either opens the web subject page directly or,
 * when a record exists, offers a choice between resuming at a stored position and loading the
 * subject list.
 */
package yc.com.physician.ui.activity

import app.physician.adapter.*
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kit.extension.view.clickWithTrigger
import app.physician.adapter.TopicAdapter
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianExamInfoWrapper
import yc.com.physician.model.bean.PhysicianExamRecordInfo
import app.state.ResultState
import app.state.SubjectState
import yc.com.physician.ui.dialog.PhysicianExerciseSelectFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSubjectViewModel
import java.util.Calendar

/**
 * 试卷详情
 */
class PhysicianExamDetailActivity : PhysicianBaseActivity<PhysicianSubjectViewModel, ViewDataBinding>() {
    /**
     * Filled from the launch intent in initViews; stays null when the caller passed null or the
     * extra is missing.
     */
    private var examId: String? = null
    private var catalogId: String? = null
    private var parentId: String? = null
    private var adapter: TopicAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_exam_detail
    }

    override fun createViewModel(): PhysicianSubjectViewModel {
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSubjectViewModel::class.java)
        ).get(
            PhysicianSubjectViewModel::class.java
        )
    }

    override fun initData() {
        // The answer does not come back from this call; it arrives later through subjectLiveData
        // in update.
        getSubjectViewModel()?.getExamDetail(examId)
    }

    private fun getSubjectViewModel(): PhysicianSubjectViewModel? {
        return getViewModel()
    }

    private fun handleExamRequestData(exam: PhysicianExamInfoWrapper) {
        findViewById<TextView>(R.id.tv_subject_title).text = exam.exam_info.title
        // The HTML makes the count render in blue, followed by the fixed suffix.
        findViewById<TextView>(R.id.tv_subject_num).text =
            HtmlCompat.fromHtml(
                "<font color='#1885FE'>${exam.exam_info.sub_num}</font>人做过",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        // The year is taken from the device clock, not from the exam data.
        findViewById<TextView>(R.id.tv_year).text =
            "${Calendar.getInstance().get(Calendar.YEAR)}年"
        // Only type 2 gets the mock label; every other value shows the past-papers label.
        findViewById<TextView>(R.id.tv_type).text = if (exam.exam_info.type == 2) "模拟题" else "历年真题"
        findViewById<TextView>(R.id.tv_total_score).text = "${exam.exam_info.score}分"
        findViewById<TextView>(R.id.tv_answer).text = "${exam.exam_info.time_min}分钟"
        // These records decide in the click handlers whether the continue dialog appears; a null
        // record means a direct start.
        examRecord = exam.kaoshi_arr
        practiceRecord = exam.lianxi_arr
        val array = exam.topic_info
        // The adapter is built in initViews, so this depends on initViews having run before data
        // arrives.
        adapter?.setList(array)
    }

    private var practiceRecord: PhysicianExamRecordInfo? = null
    private var examRecord: PhysicianExamRecordInfo? = null
    /**
     * ExamState fills the screen, and SubjectMultiState, which follows getSubjectList, opens the
     * web page; other data states are ignored.
     */
    private fun update(state: ResultState<SubjectState>) {
        when (state) {
            is ResultState.EmptyState -> {
                showLoading()
            }
            is ResultState.DataState -> {
                when (val it =  state.data) {
                    is SubjectState.ExamState -> {
                        finishDelayed()
                        it.exam?.let { exam -> handleExamRequestData(exam) }
                    }
                    is SubjectState.SubjectMultiState -> {
                        // The subject count is passed in the extra slot, where the buttons
                        // otherwise pass the mode "1" or "2".
                        startWebExam(null, it.count.toString())
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                finishDelayed()
            }
        }
    }

    override fun initViews() {
        setTitle("试卷详情")
        examId = intent.getStringExtra("exam_id")
        catalogId = intent.getStringExtra("catalog_id")
        parentId = intent.getStringExtra("parent_id")
        // Owned by this activity, so updates stop once it is destroyed.
        getSubjectViewModel()?.subjectLiveData?.observe(this, Observer(::update))
        // Each "h5_back" event re-requests the details, so the records show progress made in the
        // web page.
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").observe(this, Observer<String> {
            initData()
        })
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        adapter = TopicAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<TextView>(R.id.tv_go_exam).clickWithTrigger() {
            // The dialog appears only when the record has an exam_id; otherwise the exam starts
            // from its default position.
            examRecord?.exam_id?.toInt()?.let {
                PhysicianExerciseSelectFragment("继续考试") { which ->
                    // option 1 continues in the web exam page, the other loads the subjects
                    if (which == 1) {
                        // Example: with tags_finish 0 and start_num 12 the exam resumes at 12; any
                        // other tags_finish value restarts at 1.
                        val startNum = if (examRecord?.tags_finish == 0) examRecord?.start_num else 1
                        startWebExam(startNum, "2")
                    } else {
                        // The last argument 2 matches the "2" exam mode; the practice button
                        // passes 1.
                        getSubjectViewModel()?.getSubjectList(2, catalogId, null, examId, 2)
                    }
                }.show(supportFragmentManager, "")
                // Returning here keeps the direct start below from also running after the dialog
                // is shown.
                return@clickWithTrigger
            }
            startWebExam(null, "2")
        }
        findViewById<TextView>(R.id.tv_go_experience).clickWithTrigger() {
            practiceRecord?.exam_id?.toInt()?.let {
                PhysicianExerciseSelectFragment("继续练习") { which ->
                    if (which == 1) {
                        val startNum = if (practiceRecord?.tags_finish == 0) practiceRecord?.start_num else 1
                        startWebExam(startNum, "1")
                    } else {
                        getSubjectViewModel()?.getSubjectList(2, catalogId, null, examId, 1)
                    }
                }.show(supportFragmentManager, "")
                return@clickWithTrigger
            }
            startWebExam(null, "1")
        }
    }

    /**
     * The title, the type 2 and the "2" argument are fixed; a null startNum passes no stored
     * position.
     */
    private fun startWebExam(startNum: Int? = null, extra: String? = null) {
        PhysicianWebSubjectActivity.start(
            this,
            "模拟试卷",
            2,
            catalogId,
            "2",
            null,
            startNum,
            examId,
            extra,
            null,
            null,
            parentId
        )
    }

    companion object {
        /**
         * With a null context the intent is built but never started.
         */
        fun start(context: Context?, examId: String?, catalogId: String?, parentId: String?) {
            val intent = Intent(context, PhysicianExamDetailActivity::class.java)
                .putExtra("exam_id", examId)
                .putExtra("catalog_id", catalogId)
                .putExtra("parent_id", parentId)
            context?.startActivity(intent)
        }
    }
}
