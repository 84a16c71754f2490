/*
 * Shows a feedback form and sends the trimmed text through the view model. Sending and its result
 * are tied together by the _feedState LiveData. The submit click sets EmptyState, which the
 * observer turns into a loading indicator, and then launches the task. A later DataState holding
 * IdleState hides the loading, shows a success toast and closes the screen. An ErrorState hides
 * the loading and shows the error message.
 */
package yc.com.physician.ui.activity

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.UiState
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.PhysicianSuggestFeedViewModel
import yc.com.physician.viewmodel.PhysicianSuggestFeedViewModelFeedSuggestionTask
import yc.com.physician.viewmodel.PhysicianSuggestFeedViewModelFeedSuggestionErrorHandler

//意见反馈界面
class PhysicianSuggestFeedbackActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ViewDataBinding>() {
    private val et_feed get() = findViewById<android.widget.EditText>(R.id.et_feed)
    private val tv_submit_feed get() = findViewById<android.view.View>(R.id.tv_submit_feed)

    override fun initViews() {
        setTitle("意见反馈")

        (getViewModel() as PhysicianSuggestFeedViewModel?)?.apply {
            // The LiveData is created here if the view model has none, so that both the observer
            // below and the value set on submit have an object to use.
            if (_feedState == null) {
                _feedState = MutableLiveData()
            }
            _feedState?.observe(this@PhysicianSuggestFeedbackActivity, Observer {
                when (it) {
                    is ResultState.ErrorState -> {
                        //失败
                        hideLoading()
                        toast(it.message)
                    }
                    is ResultState.EmptyState -> {
                        //开始去意见反馈
                        showLoading()
                    }
                    is ResultState.DataState -> {
                        // DataStates holding any other UiState are ignored, and the loading
                        // indicator stays up.
                        if (it.data is UiState.IdleState) {
                            //意见反馈成功
                            hideLoading()
                            toast("意见反馈成功！")
                            finish()
                        }
                    }
                }
            })
        }
        hideDivider()

        //点击意见反馈按钮
        tv_submit_feed.clickWithTrigger {
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected with a toast.
            val content = et_feed.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                toast("请输入要反馈的内容")
                return@clickWithTrigger
            }

            (getViewModel() as PhysicianSuggestFeedViewModel?)?.apply {
                // Setting EmptyState just before the launch makes the observer show the loading
                // indicator while the request runs.
                _feedState?.value = ResultState.EmptyState
                launchUnified(
                    PhysicianSuggestFeedViewModelFeedSuggestionTask(this, content),
                    PhysicianSuggestFeedViewModelFeedSuggestionErrorHandler(this)
                )
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_suggest_feedback
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSuggestFeedViewModel::class.java)).get(
            PhysicianSuggestFeedViewModel::class.java)
    }
}
