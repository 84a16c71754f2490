/*
 * Hands any upload error code and possibly null message to ErrorNotifier.notifyError along with
 * _changeState.
 */
package yc.com.physician.viewmodel

import shared.util.ErrorNotifier

class PhysicianChangeUserInfoViewModelUploadPicErrorHandler(private val model: PhysicianChangeUserInfoViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        //在这里处理所有错误
        ErrorNotifier.notifyError(code, msg, model._changeState)
    }
}
