/*
 * The splash runs the about-info task through launchUnified and calls startNext on both the
 * success and the error path, so a failed request still moves on. startNext picks the next screen
 * from a stored flag and then finishes the splash.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivitySplashBinding
import app.scheduling.AppUtils
import app.util.PreferenceDelegate
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModel
import yc.com.physician.viewmodel.PhysicianMineViewModelGetAboutInfoTask

/**
 * 启动页: 先取关于信息 (close_news 决定首页 3 或 4 个 tab), 首次进入先选考试类别, 然后进首页
 */
class PhysicianSplashActivity : PhysicianBaseActivity<PhysicianMineViewModel, ActivitySplashBinding>() {

    /**
     * Backed by the select_subject preference, default false, and read on every access. A false
     * value sends the user to subject selection.
     */
    private val isSelectSubject by PreferenceDelegate("select_subject", false)

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun createViewModel(): PhysicianMineViewModel = ViewModelProvider(
        this,
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianMineViewModel::class.java)
    ).get(PhysicianMineViewModel::class.java)

    override fun isTopViewVisible(): Boolean = false

    override fun initViews() {
        findViewById<TextView>(R.id.tv_app_name).text = AppUtils.getAppName(this)
        val viewModel = getViewModel() ?: return
        viewModel.launchUnified({
            PhysicianMineViewModelGetAboutInfoTask(viewModel).invoke()
            // startNext comes after invoke, so on this path it runs only once the about-info task
            // has returned without throwing.
            startNext()
        }, { _, _ -> startNext() })
    }

    private fun startNext() {
        if (isSelectSubject) {
            startActivity(Intent(this, PhysicianMainActivity::class.java))
        } else {
            startActivity(Intent(this, SelectSubjectActivity::class.java).putExtra("isFromIndex", false))
        }
        finish()
    }
}
