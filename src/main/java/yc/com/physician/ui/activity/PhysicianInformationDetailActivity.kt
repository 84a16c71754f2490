/*
 * Shows one headline article, chosen by the "id" extra, and keeps its screen in step with the view
 * model's headline LiveData. Every result reaches the screen through update, which handles
 * loading, article data, praise results, title messages and network errors. The praise count and
 * state are held in fields and changed locally, so they stay correct only if a detail result
 * arrives before any praise result. A successful login, or reuse of the page with a new id, calls
 * initData again to reload the article.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import kit.extension.view.clickWithTrigger
import core.extension.view.toast

import android.widget.TextView
import androidx.databinding.ViewDataBinding

import yc.com.physician.R
import app.base.callback.BaseCallback
import app.config.FeatureFlags
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.NewsState
import app.state.ResultState
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianHeadlineViewModel

/**
 * Each of these getters calls findViewById on every access, so the views are looked up again each
 * time and are not cached.
 */
private val PhysicianInformationDetailActivity.network_err_view get() = findViewById<View>(R.id.network_err_view)
private val PhysicianInformationDetailActivity.content_constraintLayout get() = findViewById<View>(R.id.content_constraintLayout)
private val PhysicianInformationDetailActivity.nestScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nestScrollView)
private val PhysicianInformationDetailActivity.tv_affiche_title get() = findViewById<TextView>(R.id.tv_affiche_title)
private val PhysicianInformationDetailActivity.tv_pub_from get() = findViewById<TextView>(R.id.tv_pub_from)
private val PhysicianInformationDetailActivity.tv_pub_date get() = findViewById<TextView>(R.id.tv_pub_date)
private val PhysicianInformationDetailActivity.affiche_webview get() = findViewById<yc.com.physician.ui.view.PhysicianTextWebView>(R.id.affiche_webview)
private val PhysicianInformationDetailActivity.tv_read_num get() = findViewById<TextView>(R.id.tv_read_num)
private val PhysicianInformationDetailActivity.tv_praise_num get() = findViewById<TextView>(R.id.tv_praise_num)
private val PhysicianInformationDetailActivity.tv_last_page get() = findViewById<TextView>(R.id.tv_last_page)

class PhysicianInformationDetailActivity : PhysicianBaseActivity<PhysicianHeadlineViewModel, ViewDataBinding>() {
    // Nullable because onNewIntent assigns it from a possibly null intent; starts from the "id"
    // extra with a default of 0.
    private var headlineId: Int? = 0
    // Stays null until a detail result arrives; 0 means there is no next article.
    private var nextNewsId: Int? = null
    // 1 means the user has praised this article. A praise result flips it locally instead of
    // reading a server value.
    private var isPraised: Int = 0
    private var praiseCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_information_detail
    }

    override fun initViews() {
        setTitle("头条资讯")
        headlineId = intent.getIntExtra("id",0)
        // The observer is registered before any request, so the first result is not missed.
        viewModelOf(this)?.headline?.observe(this, Observer(::update))

        PhysicianLiveDataBus.instance.getChannel<Any>("code_login_success").observe(this, {
            //登录成功后重新初始化数据。
            initData()
        })

        // Offline, it asks the view model for the stored copy of the article.
        if(!FeatureFlags.networkConnected){
            viewModelOf(this)?.getOffLineNews(headlineId)
        }

        tv_praise_num.clickWithTrigger {
            // The praise request is sent only when startLoginIfNeeded returns false.
            if(!PhysicianUserInfoManager.getInstance().startLoginIfNeeded(this)){
                viewModelOf(this)?.praiseHeadline(headlineId.toString())
            }
        }

        tv_last_page.clickWithTrigger {
            // takeIf drops both null and 0, so on the last article the tap does nothing.
            nextNewsId?.takeIf { it != 0 }?.let { // 0: 已是最后一篇
                start(this, it)
            }
        }
    }

    private fun update(state: ResultState<NewsState>) {
        when (state) {
            is ResultState.EmptyState -> {
                showLoading()
            }
            is ResultState.DataState -> {
                when(state.data){
                    is NewsState.NewsItemState -> {
                        network_err_view.visibility = View.GONE
                        content_constraintLayout.visibility = View.VISIBLE
                        state.data.news?.let {
                            tv_affiche_title.text = it.title
                            tv_pub_from.text = it.catalogname
                            tv_pub_date.text = try {
                                // add_time is in seconds. Example: an article posted 90 minutes
                                // ago gives difference 5400 and mins 90, which fails mins < 60 and
                                // passes mins/60 < 24, so it shows 1 hour ago.
                                val publicTime = it.add_time * 1000
                                val difference = (System.currentTimeMillis() - publicTime) / 1000
                                val mins = difference / 60
                                if (mins < 5) {
                                    "刚刚"
                                }else if (mins < 60) {
                                    "${mins.toString()}分钟前"
                                } else if (mins / 60 < 24) {
                                    "${(mins / 60).toString()}小时前"
                                } else if (mins / 60 / 24 < 365) {
                                    "${(mins / 60 / 24).toString()}天前"
                                } else {
                                    "${(mins / 60 / 24 / 365).toString()}年前"
                                }
                            } catch (e: Exception) {
                                // If the age can't be computed, the date field is left empty.
                                e.printStackTrace()
                                ""
                            }
                            tv_read_num.text = "阅读 ${it.hits}"
                            // Stored so that a later praise result can change the count without a
                            // reload.
                            praiseCount = it.zan
                            tv_praise_num.text = it.zan.toString()
                            isPraised = it.is_zan
                            tv_praise_num.isSelected = it.is_zan == 1
                            nextNewsId = it.next_news
                            if (nextNewsId == 0) {
                                tv_last_page.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
                            }
                            // The HTML body is loaded with a null base URL.
                            affiche_webview?.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
                        }
                        hideLoading()
                    }
                    is NewsState.NewsPraiseState -> {
                        // Flips the praise state and moves the count one step the same way.
                        // Example: 10 and not praised becomes 11 and praised; a second result
                        // gives back 10.
                        isPraised = if (isPraised == 0) 1 else 0
                        tv_praise_num.isSelected = isPraised == 1
                        praiseCount = if (isPraised == 1) {
                            praiseCount + 1
                        } else {
                            praiseCount - 1
                        }
                        tv_praise_num.text = praiseCount.toString()
                    }
                    is NewsState.NewsTitleState -> {
                        toast(state.data.title)
                    }
                    else -> {}
                }
            }
            is ResultState.ErrorState -> {
                hideLoading()
                // Only a network error swaps the content for the error view. Other errors just
                // hide the loading indicator.
                if(state.code == BaseCallback.NET_ERROR){
                    network_err_view.visibility = View.VISIBLE
                    content_constraintLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun createViewModel(): PhysicianHeadlineViewModel {
        // The factory is given the view model class, and ViewModelProvider returns the same
        // instance for this activity when it is recreated.
        return ViewModelProvider(this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianHeadlineViewModel::class.java))[
                PhysicianHeadlineViewModel::class.java]
    }

    private fun viewModelOf(activity: PhysicianInformationDetailActivity) = activity.getViewModel()

    override fun initData() {
        // Always asks for the headline whose id is current, so after onNewIntent it loads the new
        // article.
        viewModelOf(this)?.getHeadlineDetail(headlineId.toString())
    }

    companion object {
        fun start(context: Context?, id: Int?) {
            val intent = Intent(context, PhysicianInformationDetailActivity::class.java)
            intent.putExtra("id", id)
            // If context is null, nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra gives 0, and a null intent gives null. Neither one reloads, because the
        // check below needs a positive id.
        headlineId = intent?.getIntExtra("id",0)
        //页面重用时，按传入的id重新加载头条。
        if (headlineId != null && headlineId!! > 0) {
            initData()
            // Puts the scroll back at the top, because the reused page may still be scrolled from
            // the previous article.
            nestScrollView.scrollTo(0, 0)
        }
    }
}
