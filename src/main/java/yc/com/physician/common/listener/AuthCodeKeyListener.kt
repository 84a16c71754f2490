/*
 * Backspace handling for one cell of the code-entry row.
 */
package yc.com.physician.common.listener

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import yc.com.physician.ui.fragment.PhysicianAuthCodeFragment

/** 验证码输入框的删除键: 本格已空时回到上一格并清掉它 */
class AuthCodeKeyListener(
    private val fragment: PhysicianAuthCodeFragment,
    private val editText: EditText,
    private val index: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled, so one press steps back once rather than on both down and
        // up; in a non-empty cell, or in the first cell, false is returned and the EditText
        // deletes as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && editText.text.isEmpty() && index > 0) {
            PhysicianAuthCodeFragment.focusEditText(fragment, index - 1)
            fragment.etViewList[index - 1].setText("")
            return true
        }
        return false
    }
}
