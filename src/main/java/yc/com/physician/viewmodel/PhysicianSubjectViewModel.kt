/*
 * Serves the subject screens. It fetches the subject detail index, exercise tags, exam info,
 * wrong-answer info and notes, resets answer logs, deletes notes and claims invite rewards. Every
 * result goes into the single subjectLiveData as a ResultState wrapping a SubjectState subtype.
 * Each public operation hands launchUnified its body and an error handler, which is ::notifyError
 * everywhere except resetExamRecord. Most network calls follow one pattern: an Rx request from the
 * repository's apiService is composed with ThreadSwitchTransformer, subscribed with a callback
 * holding the continuation, and added to the repository's disposables, so the body suspends until
 * the callback resumes it. The subject list for a category is read lazily from the local subject
 * database.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.physician.callback.StringCallback
import app.physician.dao.querySubjectList
import kotlinx.coroutines.launch
import yc.com.physician.database.PhysicianSubjectDatabase
import app.network2.PhysicianRankData
import app.physician.callback.ExamInfoCallback
import app.physician.callback.NullableExerciseListCallback
import app.physician.callback.NullResultCallback
import app.physician.callback.SubjectDetailRepository
import app.physician.callback.SubjectErrorInfoCallback
import app.physician.callback.SubjectNoteListCallback
import app.scheduling.ThreadSwitchTransformer
import app.state.ResultState
import app.state.SubjectState
import kotlin.coroutines.suspendCoroutine
import shared.util.ErrorNotifier
import yc.com.physician.model.bean.PhysicianSubjectInfo

/**
 * 科目：详情、练习、试卷、记录、错题、笔记
 */
class PhysicianSubjectViewModel(private val categoryId: Int = 0) : PhysicianBaseViewModel<PhysicianRankData, SubjectDetailRepository>() {

    /**
     * This is the one output stream for all operations here. Observers tell results apart by the
     * SubjectState subtype, and LiveData keeps only the last value, so results that arrive close
     * together replace one another in arrival order.
     */
    val subjectLiveData = MutableLiveData<ResultState<SubjectState>>()

    //切换后的科目
    val subjectInfo = MutableLiveData<PhysicianSubjectInfo>()

    /**
     * Supplies the SubjectDetailRepository type that the getRepository() calls below work with.
     */
    override fun createRepository() = SubjectDetailRepository()

    /**
     * Left empty; the request disposables are registered on the repository rather than kept here.
     */
    override fun releaseResources() {}

    /**
     * Sends failure codes and messages into subjectLiveData, so errors reach the same observers as
     * results.
     */
    private fun notifyError(code: Int, msg: String) = ErrorNotifier.notifyError(code, msg, subjectLiveData)

    /**
     * Delegates to the repository's fetchSubjectDetailIndex instead of wiring a callback here; a
     * null catalogId is passed through as is.
     */
    fun getSubjectDetail(catalogId: String?) = launchUnified({
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectDetailIndexState(getRepository().fetchSubjectDetailIndex(catalogId)))
    }, ::notifyError)

    fun getSubjectExerciseInfos(catalogId: String?) = launchUnified({
        // Suspends until NullableExerciseListCallback resumes with the tag index, which may be
        // null.
        val exercises = suspendCoroutine<List<yc.com.physician.model.bean.PhysicianSubjectExerciseInfo>?> {
            getRepository().addDisposable(getRepository().model.apiService.getTagsIndex(catalogId).compose(ThreadSwitchTransformer)
                .subscribeWith(NullableExerciseListCallback(getRepository(), null, null, it, it)))
        }
        // The index is published as SubjectExerciseState, while the per-tag list below uses
        // SubjectExerciseListState, so observers can tell the two apart.
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectExerciseState(exercises))
    }, ::notifyError)

    fun getSubjectExerciseDetailInfos(id: String?, catalogId: String?) = launchUnified({
        // Same wiring as the index, but getTagsList also filters by the tag id.
        val exercises = suspendCoroutine<List<yc.com.physician.model.bean.PhysicianSubjectExerciseInfo>?> {
            getRepository().addDisposable(getRepository().model.apiService.getTagsList(id, catalogId).compose(ThreadSwitchTransformer)
                .subscribeWith(NullableExerciseListCallback(getRepository(), null, null, it, it)))
        }
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectExerciseListState(exercises))
    }, ::notifyError)

    //重置答题记录（topic/repLog）
    private suspend fun resetLog(logType: Int?, catalogId: String?, tagsId: String?, examId: String?, examType: Int?) =
        suspendCoroutine<Unit?> {
            // Sends the reset through reportExerciseRecord and waits for NullResultCallback. The
            // Unit? result carries no data, so callers use it only as a point of completion.
            getRepository().addDisposable(getRepository().model.apiService.reportExerciseRecord(logType, catalogId, tagsId, examId, examType)
                .compose(ThreadSwitchTransformer).subscribeWith(NullResultCallback(getRepository(), null, null, it, it)))
        }

    //重做后进入答题页
    fun redoExercise(logType: Int?, catalogId: String?, tagsId: String?, examId: String?, examType: Int?) = launchUnified({
        // The reset has to finish before the state is published, so the answer page never opens on
        // the old log.
        resetLog(logType, catalogId, tagsId, examId, examType)
        // SubjectMultiState returns the same five arguments, so the observer knows which log,
        // catalog, tag, exam and exam type to open.
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectMultiState(logType, catalogId, tagsId, examId, examType))
    }, ::notifyError)

    /**
     * Same path as redoExercise: loading the list also resets the log first.
     */
    fun getSubjectList(logType: Int?, catalogId: String?, tagsId: String?, examId: String?, examType: Int?) =
        redoExercise(logType, catalogId, tagsId, examId, examType)

    /**
     * Has the same body as redoExercise, but failures go to
     * PhysicianSubjectViewModelResetExamRecordErrorHandler. That handler ignores them, so no error
     * state reaches subjectLiveData.
     */
    fun resetExamRecord(logType: Int?, catalogId: String?, tagsId: String?, examId: String?, examType: Int?) = launchUnified({
        resetLog(logType, catalogId, tagsId, examId, examType)
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectMultiState(logType, catalogId, tagsId, examId, examType))
    }, PhysicianSubjectViewModelResetExamRecordErrorHandler)

    fun getExamDetail(examId: String?) = launchUnified({
        // EmptyState is published first, so observers clear the previous exam while the request is
        // pending.
        subjectLiveData.value = ResultState.EmptyState
        val exam = suspendCoroutine<yc.com.physician.model.bean.PhysicianExamInfoWrapper?> {
            getRepository().addDisposable(getRepository().model.apiService.getExamIndex(examId).compose(ThreadSwitchTransformer)
                .subscribeWith(ExamInfoCallback(getRepository(), null, null, it, it)))
        }
        // The exam wrapper may be null and is passed into ExamState unchanged.
        subjectLiveData.value = ResultState.DataState(SubjectState.ExamState(exam))
    }, ::notifyError)

    fun getSubjectErrorInfos(catalogId: String?, logType: Int?) = launchUnified({
        val errors = suspendCoroutine<yc.com.physician.model.bean.PhysicianSubjectErrorInfoWrapper?> {
            getRepository().addDisposable(getRepository().model.apiService.getWrongIndex(catalogId, logType).compose(ThreadSwitchTransformer)
                .subscribeWith(SubjectErrorInfoCallback(getRepository(), null, null, it, it)))
        }
        // logType travels with the result so observers know which log the wrong-answer info
        // belongs to.
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectErrorWrapperState(logType, errors))
    }, ::notifyError)

    //笔记列表
    fun getNoteList(catalogId: String?, page: Int, pageSize: Int) = launchUnified({
        // page and pageSize go straight to getNotesList. No paging state is kept here, so the
        // caller tracks which page it asked for.
        val notes = suspendCoroutine<List<yc.com.physician.model.bean.PhysicianSubjectNoteInfo>?> {
            getRepository().addDisposable(getRepository().model.apiService.getNotesList(catalogId, page, pageSize).compose(ThreadSwitchTransformer)
                .subscribeWith(SubjectNoteListCallback(getRepository(), null, null, it, it)))
        }
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectNoteState(notes))
    }, ::notifyError)

    fun deleteNote(id: String?) = launchUnified({
        // delNotes returns nothing useful; the suspension only makes sure the state below is set
        // after the call completes.
        suspendCoroutine<Unit?> {
            getRepository().addDisposable(getRepository().model.apiService.delNotes(id).compose(ThreadSwitchTransformer)
                .subscribeWith(NullResultCallback(getRepository(), null, null, it, it)))
        }
        // SubjectEmptyState carries no note id; observers learn only that the deletion call
        // completed.
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectEmptyState)
    }, ::notifyError)

    //邀请奖励：选中的科目，及本分类下的科目（本地科目表，按 parent_id）
    val catalogIdLiveData = MutableLiveData<Int>()
    val catalogTitleLiveData = MutableLiveData<String>()
    /**
     * Loaded once, on first access. The lazy initializer creates the LiveData and launches a
     * viewModelScope coroutine that fills it from the local subject table, filtered by the
     * constructor's categoryId (0 by default). Until that query finishes, value is null.
     */
    val subjectList: MutableLiveData<List<PhysicianSubjectInfo>> by lazy {
        MutableLiveData<List<PhysicianSubjectInfo>>().also { list ->
            viewModelScope.launch {
                // The database singleton is obtained for the application, and querySubjectList is
                // the imported DAO extension.
                list.value = PhysicianSubjectDatabase.getInstance(getApplication()).subjectDao().querySubjectList(categoryId)
            }
        }
    }

    //领取奖励（invite/getaward），成功后开始该科目
    fun getReward(awardId: Int, catalogId: Int) = launchUnified({
        // The String from getAward is not used; only the completion of the call matters before the
        // subject is started.
        suspendCoroutine<String> {
            getRepository().addDisposable(getRepository().model.apiService.getAward(awardId, catalogId).compose(ThreadSwitchTransformer)
                .subscribeWith(StringCallback(getRepository(), null, null, it, it)))
        }
        // SubjectStartState carries no catalog id, so observers take the chosen subject from their
        // own state or catalogIdLiveData.
        subjectLiveData.value = ResultState.DataState(SubjectState.SubjectStartState)
    }, ::notifyError)
}
