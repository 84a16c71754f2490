/*
 * Shows one message's detail. initViews reads the message id from the intent and subscribes to the
 * MessageViewModel's messageState. initData sets that state to EmptyState, which shows loading,
 * then launches the detail request. A DataState carrying a MessageItemState hides the
 * network-error view and fills in the title, view count, formatted time and HTML body, while an
 * ErrorState with code NET_ERROR swaps the content for the network-error view. The casts to
 * MessageViewModel rely on createViewModel building that type.
 */
package yc.com.physician.ui.activity

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.base.callback.BaseCallback
import app.state.MessageState
import app.state.ResultState
import yc.com.physician.ui.view.PhysicianTextWebView
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import app.physician.viewmodel.MessageViewModel
import yc.com.physician.viewmodel.MessageViewModelGetMessageDetailInfoTask
import yc.com.physician.viewmodel.MessageViewModelGetMessageDetailInfoErrorHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 消息详情
 */
class PhysicianAfficheDetailActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, androidx.databinding.ViewDataBinding>() {

    //消息ID
    private var messageId = 0

    override fun getLayoutId() = R.layout.activity_affiche_detail

    override fun createViewModel(): PhysicianBaseViewModel<*, *> {
        return ViewModelProvider(
            this,
            PhysicianBaseViewModel.ClazzViewModelFactory(MessageViewModel::class.java)
        )
            .get(MessageViewModel::class.java)
    }

    override fun initData() {
        (getViewModel() as MessageViewModel?)?.run {
            // Setting EmptyState before the launch makes the observer show loading while the
            // request runs.
            _messageState.value = ResultState.EmptyState
            // The task receives messageId, which is whatever initViews stored from the "id" extra;
            // it is 0 until then.
            launchUnified(
                MessageViewModelGetMessageDetailInfoTask(this, messageId)
                , MessageViewModelGetMessageDetailInfoErrorHandler(this)
            )
        }
    }

    override fun initViews() {
        title = ""
        // Defaults to 0 when the intent carries no "id" extra.
        messageId = intent.getIntExtra("id", 0)
        (getViewModel() as MessageViewModel?)?.run {
            messageState.observe(this@PhysicianAfficheDetailActivity, Observer {
                when (it) {
                    is ResultState.DataState -> {
                        // Called for both data and error states.
                        finishDelayed()
                        when (val state = it.data) {
                            is MessageState.MessageItemState -> {
                                findViewById<View>(R.id.network_err_view).visibility = View.GONE
                                findViewById<ConstraintLayout>(R.id.content_constraintLayout).visibility =
                                    View.VISIBLE
                                // A null message leaves the text fields and web view untouched,
                                // although the content layout is already visible.
                                state.message?.run {
                                    findViewById<TextView>(R.id.tv_affiche_title).text = title
                                    findViewById<TextView>(R.id.tv_browse_num).setText("" + view)
                                    // add_time is in seconds and is scaled to milliseconds for
                                    // Date, then formatted as year, month, day and time using the
                                    // device locale.
                                    val date = Date(add_time * 1000)
                                    val sdf = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault())
                                    findViewById<TextView>(R.id.tv_affiche_time).text = sdf.format(date)
                                    val webView = findViewById<PhysicianTextWebView>(R.id.affiche_webview)
                                    webView?.loadHtmlData(content,true)
                                }
                            }
                            else -> {

                            }
                        }
                    }

                    is ResultState.EmptyState -> {
                        showLoading()
                    }

                    is ResultState.ErrorState -> {
                        finishDelayed()
                        // -110：无网络
                        if (it.code == BaseCallback.NET_ERROR) {
                            findViewById<View>(R.id.network_err_view).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.content_constraintLayout).visibility =
                                View.GONE
                        }
                    }

                    else -> {

                    }
                }
            })
        }
    }



}
