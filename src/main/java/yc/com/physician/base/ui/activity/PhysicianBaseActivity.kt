/*
 * A base activity that builds a shared screen frame: a toolbar layout with title, back button and
 * right-side slots, plus a content container that holds each subclass's data-binding layout.
 * onCreate runs a fixed sequence: set the frame, register in ActivityStack, create the loading
 * dialog, set up a transparent status bar with icon colours chosen by device checks, listen on the
 * network_state channel, inflate the binding, then call initViews and initData and attach two
 * state-manager observers. One Handler serves finishDelayed and the resend countdown, and
 * onDestroy clears all of its pending work. The class also pins font scale to the default and
 * reports page start and end to MobclickAgent.
 */
package yc.com.physician.base.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer

import com.umeng.analytics.MobclickAgent

import app.network.service.ApiClient
import app.physician.source.Source
import app.ui.task.ActivityRefreshTask
import common.library.ui.dialog.LoadingDialog
import app.scheduling.ActivityStack
import app.base.view.ILoadingView
import kit.extension.view.clickWithTrigger

import android.widget.FrameLayout
import android.widget.LinearLayout

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Properties

import kotlin.jvm.JvmOverloads

import yc.com.physician.R
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.manager.PhysicianNetworkStateManager
import yc.com.physician.manager.PhysicianOnlineStateManager
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.utils.PhysicianUserInfoManager
import yc.com.physician.viewmodel.PhysicianBaseViewModel

abstract class PhysicianBaseActivity<VM : PhysicianBaseViewModel<out ApiClient,
        out PhysicianBaseRepository<out ApiClient>>?, B : ViewDataBinding?>
    : AppCompatActivity(), Source, ILoadingView {

    /**
     * Set once in onCreate to the subclass layout, which is inflated into content_container.
     */
    private var mDataBinding: B? = null
    /**
     * Created on first access and then reused. It is used for delayed tasks and the countdown, and
     * it is emptied in onDestroy.
     */
    private val mHandler by lazy { Handler() }
    /**
     * createViewModel runs on the first getViewModel call, and that result is cached for the life
     * of the activity.
     */
    private val mViewModel by lazy { createViewModel() }

    /**
     * A seconds counter shared by the whole activity. Starting any countdown resets it to 60.
     */
    private var timeCount = 60

    /**
     * These getters call findViewById on every access against the common_toolbar frame, so they
     * only work after setContentView in onCreate.
     */
    private val tv_title get() = findViewById<TextView>(R.id.tv_title)
    private val tv_right_name get() = findViewById<TextView>(R.id.tv_right_name)
    private val right_container get() = findViewById<LinearLayout>(R.id.right_container)
    private val content_container get() = findViewById<FrameLayout>(R.id.content_container)
    private val top_view get() = findViewById<View>(R.id.top_view)
    private val rl_back get() = findViewById<View>(R.id.rl_back)
    private val common_view_divider get() = findViewById<View>(R.id.common_view_divider)

    private var countDownRunnable: CountDownRunnable? = null

    /**
     * Created in onCreate, set to null by hideLoading and onDestroy, and created again on demand
     * by showLoading.
     */
    open var loadingDialog: LoadingDialog? = null

    abstract fun createViewModel(): VM?

    open fun initData() {
    }


    /**
     * Subclasses return false to hide top_view. onCreate reads it once, after the binding is
     * inflated.
     */
    open fun isTopViewVisible(): Boolean {
        return true
    }

    fun setTitle(titleText: String?) {
        tv_title.text = titleText
    }

    /**
     * color is a colour resource id resolved through ContextCompat, not a colour value. An empty
     * name clears the text but leaves the colour unchanged.
     */
    fun setRightName(name: String, color: Int = R.color.colorPrimary) {
        tv_right_name.text = name
        if (name.isNotEmpty())
            tv_right_name.setTextColor(ContextCompat.getColor(this, color))
    }

    fun addRightView(block: () -> Unit) {
        // Inflated with no parent, so the root's XML layout params are not applied. Each call
        // appends another item to right_container.
        val rightView = layoutInflater.inflate(R.layout.view_right_item, null)
        rightView.clickWithTrigger {
            block()
        }
        right_container.addView(rightView)
    }

    /**
     * Always returns the lazy handler, even though the return type is nullable.
     */
    fun getHandler(): Handler? {
        return mHandler
    }

    fun getViewModel(): VM? = mViewModel


    /**
     * Default refresh only dismisses and drops the loading dialog.
     */
    open fun refresh() = hideLoading()

    /**
     * Posts an ActivityRefreshTask for this activity on the shared handler after delay ms (default
     * 300). onDestroy removes it if it is still pending.
     */
    fun finishDelayed(delay: Long = 300L) {
        getHandler()?.postDelayed(ActivityRefreshTask(this), delay)
    }

    @JvmOverloads
    fun setStateBarHeight(viewBar: View) {
        // viewBar must already have layout params, as it does once inflated into a parent.
        // Otherwise reading them fails.
        var statusBarHeight = 0
        //获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no status_bar_height dimen. The height
        // then stays 0 and viewBar is left untouched.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        if (statusBarHeight > 0) {
            // 动态的设置隐藏布局的高度
            var params = viewBar.layoutParams
            params.height = statusBarHeight
            viewBar.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared frame must be set before the toolbar getters or content_container are used
        // further down.
        setContentView(R.layout.common_toolbar)

        ActivityStack.addActivity(this)

        // 创建loadingDialog
        loadingDialog = LoadingDialog(this)
        // On Lollipop and later, the content is drawn behind a transparent status bar. Older
        // versions only get the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            //这里可以设置状态栏背景颜色
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
        supportActionBar?.hide()

        var needDarkModeStatusBarIcon = false
        //判断是不是魅族的OS
        try {
            // getMethod either returns a method or throws, so the flag is true exactly when Build
            // has hasSmartBar.
            val getHasSmartBarMethod = Build::class.java.getMethod("hasSmartBar")
            needDarkModeStatusBarIcon = getHasSmartBarMethod != null
        } catch (e: Exception) {

        }
        if (needDarkModeStatusBarIcon) {
            try {
                val window = window
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // Reads the hidden flag bit through reflection and ORs it into the window's hidden
                // flags field. Any reflection failure is swallowed, so the bar keeps its current
                // icons.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = value or bit
                meizuFlags.setInt(lp, value)
                window.attributes = lp
            } catch (e: Exception) {

            }
        } else {
            //判断是不是小米的OS   MIUI
            var isMIUI = false
            try {
                val properties = Properties()
                // Detection reads the system build.prop. If any one of the three ro.miui keys is
                // present, this branch is taken. An IOException falls through to the other
                // branches.
                FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
                isMIUI = properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null
            } catch (e: IOException) {
                isMIUI = false
            }
            if (isMIUI) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This assignment replaces the visibility flags set earlier, so LAYOUT_STABLE
                    // is dropped and only light-status-bar and layout-fullscreen remain.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    val decorView = window.decorView
                    // Clears padding on the window content view, so the layout starts at the very
                    // top under the status bar.
                    decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
                            .setPadding(0, 0, 0, 0)
                } else {
                    val clazz = window.javaClass
                    try {
                        var darkModeFlag = 0
                        val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                        val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                        darkModeFlag = field.getInt(layoutParams)
                        // Below Marshmallow, a hidden setExtraFlags is called with the dark-mode
                        // flag as both value and mask. Errors are ignored.
                        val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                    } catch (e: Exception) {
                    }
                }
            } else {
                //判断是不是oppo的OS
                if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // Unlike the other branches, this one ORs into the existing visibility flags
                    // instead of replacing them.
                    var systemUi = window.decorView.systemUiVisibility
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        systemUi = systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        systemUi = systemUi or 0x00000010
                    }
                    window.decorView.systemUiVisibility = systemUi
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Generic devices get light-status-bar only from Marshmallow. Older ones
                        // keep the default icons but still have content padding cleared.
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    val decorView = window.decorView
                    decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
                            .setPadding(0, 0, 0, 0)
                }
            }
        }

        // Each Boolean from the network_state channel is forwarded to onNetworkStateChanged
        // through observeOnce, tied to this activity's lifecycle.
        PhysicianLiveDataBus.instance.getChannel<Boolean>("network_state")
                .observeOnce(this, Observer<Any> { this@PhysicianBaseActivity.onNetworkStateChanged(it as Boolean) })
        // Attaches the subclass layout from getLayoutId to content_container and binds LiveData to
        // this lifecycle. initViews and initData run only after this step, so bound views exist
        // when they run.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), content_container, true)
        mDataBinding?.lifecycleOwner = this
        if (isTopViewVisible()) {
            top_view.visibility = View.VISIBLE
        } else {
            top_view.visibility = View.GONE
        }
        rl_back.clickWithTrigger {
            finish()
        }
        initViews()
        initData()
        addObservers(
                PhysicianNetworkStateManager(this),
                PhysicianOnlineStateManager(this)
        )
    }

    override fun onDestroy() {
        // The null token removes every pending callback and message, which stops the countdown and
        // any delayed finish after destruction.
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismissLoading()
            }
            loadingDialog = null
        }
        ActivityStack.removeActivity(this)
        // finish is called even during destroy, then super.onDestroy runs last.
        finish()
        super.onDestroy()
    }


    /**
     * Each resource lookup checks fontScale. Any value other than 1 resets the whole configuration
     * to defaults, not only the font scale, so text ignores the system font-size setting.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != -1f) {
            // Reading resources runs the override above, which resets the changed font scale.
            resources
        }
    }

    /**收起键盘 */
    fun hindKeyboard(view: View) {
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Null entries are skipped. Non-null ones follow this activity's lifecycle from the point they
     * are added.
     */
    fun addObservers(vararg lifecycleObservers: LifecycleObserver?) {
        lifecycleObservers.forEach {
            if (it != null)
                lifecycle.addObserver(it)
        }
    }

    /**
     * A reconnect reruns initData. A disconnect does nothing here.
     */
    open fun onNetworkStateChanged(isConnected: Boolean) {
        if (isConnected) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        //umeng
        MobclickAgent.onResume(this)
        // The page is reported by the concrete subclass's class name, so each screen is tracked
        // separately.
        MobclickAgent.onPageStart(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        //umeng
        MobclickAgent.onPause(this)
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    fun hideDivider() {
        common_view_divider.visibility = View.GONE
    }

    /**
     * 根据类型设置emptyView
     */
    fun createEmptyView(str: String? = "暂无任何内容"): View {
        val emptyView = layoutInflater.inflate(R.layout.activity_base_nodata, null)
        val tvNoData = emptyView.findViewById<TextView>(R.id.tv_no_data_1)
        val tvNoLoginBtn = emptyView.findViewById<TextView>(R.id.tv_no_data_2)
        // Both text views get the same text. Only one of them is shown: the second, with a login
        // action, when str contains "登录", otherwise the first. A null str takes the plain branch
        // with empty text.
        tvNoData.text = str
        tvNoLoginBtn.text = str
        if(str!=null&&str.contains("登录")){
            tvNoData.visibility = View.GONE
            tvNoLoginBtn.visibility = View.VISIBLE
            tvNoLoginBtn.clickWithTrigger {
                PhysicianUserInfoManager.instance.startLoginIfNeeded(this@PhysicianBaseActivity)
            }
        }else{
            tvNoData.visibility = View.VISIBLE
            tvNoLoginBtn.visibility = View.GONE
        }
        return emptyView
    }

    fun createNetErrorView(block: () -> Unit): View {
        val errView = layoutInflater.inflate(R.layout.comm_customerview_net_error, null)
        // The whole error view is clickable and runs block, for example a retry.
        errView.clickWithTrigger {
            block()
        }
        return errView
    }

    inner class CountDownRunnable(private var mTv: TextView) : Runnable {
        override fun run() {
            // Trace: startCountdown sets the count to 60. Each run shows the current count,
            // decrements it and reposts after 1000 ms, so 60 down to 1 appear over about 59 s. The
            // run that shows 0 drops the count to -1 and immediately replaces the text with "重新获取"
            // and re-enables clicks.
            mTv.text = HtmlCompat.fromHtml("<font color='#1885FE'>${timeCount}</font>秒后可重新发送", HtmlCompat.FROM_HTML_MODE_COMPACT)
            timeCount--
            if (timeCount < 0) {
                timeCount = 0
                cancelCountdown()
                mTv.text = "重新获取"
                mTv.setTextColor(ContextCompat.getColor(this@PhysicianBaseActivity, R.color.textColor))
                mTv.isClickable = true
            } else {
                getHandler()?.postDelayed(this, 1000)
            }
        }
    }


    fun cancelCountdown() {
        countDownRunnable?.let {
            // Removes this runnable and what-0 messages from the shared handler and forgets it. It
            // does nothing if no countdown was started.
            getHandler()?.removeCallbacks(countDownRunnable)
            getHandler()?.removeMessages(0)
            countDownRunnable = null
        }
    }

    fun startCountdown(textView: TextView) {
        countDownRunnable = CountDownRunnable(textView)
        // Resets the shared count, disables the view and dims its colour, then posts the first
        // tick with no delay.
        getHandler()?.removeCallbacks(countDownRunnable)
        getHandler()?.removeMessages(0)
        timeCount = 60
        textView.isClickable = false
        textView.setTextColor(ContextCompat.getColor(this, R.color.light_text_color))
        countDownRunnable?.let {
            getHandler()?.postDelayed(it, 0)
        }
    }

    override fun showLoading() {
        // A new dialog is needed here because hideLoading discards the old one.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this) // hideLoading 之后再次显示
        loadingDialog?.showLoading()
    }

    override fun hideLoading() {
        loadingDialog?.dismissLoading()
        loadingDialog = null
    }


}
