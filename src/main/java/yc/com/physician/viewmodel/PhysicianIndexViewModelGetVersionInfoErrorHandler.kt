/*
 * Ignores the code and message it receives and writes no state.
 */
package yc.com.physician.viewmodel

/** 版本信息的 (code, message) 回调，不做处理。 */
internal object PhysicianIndexViewModelGetVersionInfoErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
    }
}
