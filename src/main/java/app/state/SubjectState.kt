/*
 * Sealed states for subject and exercise screens. They cover record, exercise and test lists,
 * error info, exam data, notes, the detail index, and signal states that carry no data. Most
 * payloads are nullable, and some constructor parameters are not stored as properties.
 */
package app.state

import yc.com.physician.model.bean.PhysicianExamInfoWrapper
import yc.com.physician.model.bean.PhysicianSubjectDetailIndexInfo
import yc.com.physician.model.bean.PhysicianSubjectErrorInfoWrapper
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo
import yc.com.physician.model.bean.PhysicianSubjectNoteInfo
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo
import yc.com.physician.model.bean.PhysicianSubjectTestInfo

sealed class SubjectState {
    class SubjectRecordState(
            val records: List<PhysicianSubjectRecordInfo>?
    ) : SubjectState()

    class SubjectExerciseState(
            val exercises: List<PhysicianSubjectExerciseInfo>?
    ) : SubjectState()

    /**
     * errorCode is not a property, so receivers can read only message.
     */
    class SubjectErrorState(
            errorCode: Int,
            val message: String?
    ) : SubjectState()

    class SubjectExerciseListState(
            val exercises: List<PhysicianSubjectExerciseInfo>?
    ) : SubjectState()

    class SubjectTestState(
            val tests: List<PhysicianSubjectTestInfo>?
    ) : SubjectState()

    /**
     * This is a class rather than an object, so each instance is distinct and equality is by
     * identity, unlike SubjectEmptyState and SubjectStartState.
     */
    class SubjectRefreshState : SubjectState()
    class SubjectErrorWrapperState(
            val count: Int?,
            val errorInfo: PhysicianSubjectErrorInfoWrapper?
    ) : SubjectState()

    /**
     * id and tag are not kept; receivers see only title, content and count.
     */
    class SubjectMultiState(
            id: Int?,
            tag: String?,
            val title: String?,
            val content: String?,
            val count: Int?
    ) : SubjectState()

    class ExamState(val exam: PhysicianExamInfoWrapper?) : SubjectState()

    object SubjectEmptyState : SubjectState()
    object SubjectStartState : SubjectState()

    class SubjectDetailIndexState(
            val detailIndex: PhysicianSubjectDetailIndexInfo?
    ) : SubjectState()

    class SubjectNoteState(val note: List<PhysicianSubjectNoteInfo>?) : SubjectState()
}
