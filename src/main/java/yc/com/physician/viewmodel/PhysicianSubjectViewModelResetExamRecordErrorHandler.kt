package yc.com.physician.viewmodel

/**
 * Stateless, so one instance serves every call; a failed reset publishes nothing.
 */
object PhysicianSubjectViewModelResetExamRecordErrorHandler : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        // Errors from resetting are ignored.
    }
}
