/*
 * Edits the nickname passed in by the caller, saves it through changeUserInfo and returns it. The
 * starting text comes from the "nick_name" intent extra, and the save button sends the trimmed
 * text when it is non-empty. update reacts to changeState by returning the new name, updating the
 * cached user in PhysicianUserInfoManager and finishing.
 */
package yc.com.physician.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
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
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianChangeUserInfoViewModel

class PhysicianChangeNameActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding?>() {

    override fun getLayoutId(): Int {
        // layout resource id
        return R.layout.activity_chang_name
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
        setTitle("修改昵称")
        setRightName("保存")

        (getViewModel() as PhysicianChangeUserInfoViewModel?)?.changeState?.observe(this, Observer(::update))

        // Declared as a var because the save click overwrites it with the field text. It is null
        // when the caller passed no "nick_name" extra, and then the cursor is not moved.
        var nickName = intent.getStringExtra("nick_name")
        findViewById<EditText>(R.id.et_nick_name).setText(nickName)
        nickName?.run {
            findViewById<EditText>(R.id.et_nick_name).setSelection(length)
        }

        findViewById<TextView>(R.id.tv_right_name).clickWithTrigger {
            nickName = findViewById<EditText>(R.id.et_nick_name).text.toString().trim()
            when {
                // Whitespace-only input becomes empty after trim and is rejected here.
                TextUtils.isEmpty(nickName) -> "昵称不能为空...".toast()
                else -> {
                    (getViewModel() as PhysicianChangeUserInfoViewModel?)?.changeUserInfo(nickname = nickName)
                }
            }
        }
    }

    /**
     * A UserInfoLoaded with null info leaves the screen open without a message. Other data states
     * are ignored, and errors are shown as a toast.
     */
    private fun update(state: ResultState<UserInfoState>) {
        when (state) {

            is ResultState.DataState -> {
                when (val r = state.data) {
                    is UserInfoState.UserInfoLoaded -> {
                        val info = r.info
                        if (info != null) {
                            val nickName = findViewById<EditText>(R.id.et_nick_name).text.toString().trim()
                            // Overwrites the "nick_name" extra on the activity's own intent, which
                            // is then returned as the result, so the reply uses the same key as
                            // the input.
                            intent.putExtra("nick_name", nickName)
                            setResult(Activity.RESULT_OK, intent)

                            // The cached user's nickname is updated so that later reads of the
                            // manager get the new name. With no cached user, null is assigned
                            // back.
                            PhysicianUserInfoManager.instance.userInfo?.apply {
                                this.nickname = nickName
                            }.run {
                                PhysicianUserInfoManager.instance.userInfo = this
                            }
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
