/*
 * One watcher is attached to each code box together with that box's index. After every edit it
 * stores the box's text in the fragment's codeMap and, if the text is non-empty, moves focus to
 * the next box. When the joined code is as long as the number of boxes, it launches the code-login
 * task.
 */
package yc.com.physician.common.listener

import android.text.Editable
import android.text.TextWatcher
import yc.com.physician.ui.fragment.PhysicianAuthCodeFragment
import yc.com.physician.viewmodel.PhysicianLoginViewModelCodeLoginTask
import yc.com.physician.viewmodel.PhysicianLoginViewModelCodeLoginErrorHandler

/** 验证码输入框: 记下本格的数字, 跳到下一格; 六格填满即用验证码登录 */
class AuthCodeTextWatcher(private val fragment: PhysicianAuthCodeFragment, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        fragment.codeMap?.put(index, text)
        // A cleared box still has its empty text stored before the early return, so a later join
        // leaves a gap at that position.
        if (text.isEmpty()) return
        if (index < fragment.etViewList.size - 1) PhysicianAuthCodeFragment.focusEditText(fragment, index + 1)
        // Joins the entries in box order, using empty text for missing ones. For example, six
        // boxes holding 1 to 6 give 123456, length 6, which triggers login.
        val code = fragment.etViewList.indices.joinToString("") { fragment.codeMap?.get(it) ?: "" }
        if (code.length == fragment.etViewList.size) {
            val viewModel = fragment.loginViewModel
            viewModel.launchUnified(
                PhysicianLoginViewModelCodeLoginTask(viewModel, fragment.phone ?: "", code),
                PhysicianLoginViewModelCodeLoginErrorHandler(viewModel)
            )
        }
    }
}
