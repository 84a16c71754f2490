/*
 * Edits the user's personal signature and hands the saved text back to the calling screen.
 * initViews fills the field from the cached user in PhysicianUserInfoManager, subscribes update to
 * changeState and wires the save button. A non-empty signature is sent through changeUserInfo, and
 * update finishes the screen with RESULT_OK once a loaded user comes back.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.UserInfoState
import yc.com.physician.ui.view.PhysicianNumEditText
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianChangeUserInfoViewModel

class PhysicianChangSignActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {

    override fun getLayoutId(): Int {
        // layout resource id
        return R.layout.activity_chang_sign
    }

    override
    fun createViewModel(): PhysicianBaseViewModel<*, *> =
            ViewModelProvider(
                    this,
                    PhysicianBaseViewModel.ClazzViewModelFactory(
                            PhysicianChangeUserInfoViewModel::class.java
                    )
            )[PhysicianChangeUserInfoViewModel::class.java]

    override fun initViews() {
        setTitle("个性签名")
        setRightName("保存")
        (getViewModel() as PhysicianChangeUserInfoViewModel?)?.changeState?.observe(this, Observer(::update))
        val info = PhysicianUserInfoManager.instance.userInfo
        findViewById<PhysicianNumEditText>(R.id.et_personal_sign).setText(info?.signature)
        // The cursor moves to the end of the prefilled text, and only when a cached signature
        // exists.
        info?.signature?.run {
            findViewById<PhysicianNumEditText>(R.id.et_personal_sign).setSelection(length)
        }

        findViewById<TextView>(R.id.tv_right_name).clickWithTrigger {
            val sign = findViewById<PhysicianNumEditText>(R.id.et_personal_sign).text.toString().trim()

            when {

                // The text is trimmed first, so blank or whitespace-only input is refused with a
                // toast and nothing is sent.
                TextUtils.isEmpty(sign) -> "个性签名不能为空...".toast()
                else -> {
                    (getViewModel() as PhysicianChangeUserInfoViewModel?)?.changeUserInfo(signature = sign)
                }

            }
        }


    }

    /**
     * Only a UserInfoLoaded with non-null info finishes the screen; a null info leaves it open
     * with no message. Errors show their message.
     */
    private fun update(state: ResultState<UserInfoState>) {
        when (state) {
            is ResultState.DataState -> {
                when (val r = state.data) {
                    is UserInfoState.UserInfoLoaded -> {
                        val info = r.info
                        if (info != null) {
                            // The signature is read again from the field when the response
                            // arrives. It is stored under "sign" on the activity's own intent, and
                            // that intent is returned as the result.
                            val signature = findViewById<PhysicianNumEditText>(R.id.et_personal_sign).text.toString().trim()
                            intent.putExtra("sign", signature)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    else -> {}
                }
            }

            is ResultState.ErrorState -> {
                state.message.toast()
            }
            else -> {}
        }
    }

}
