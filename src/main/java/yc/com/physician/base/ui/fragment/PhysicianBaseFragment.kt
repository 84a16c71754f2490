/*
 * Base fragment for data-binding screens. It creates its ViewModel lazily, keeps one inflated root
 * across view recreation, and calls initData once per view lifetime on the first onResume. It
 * reports page start and end to Umeng on resume and pause. It also listens on the bus's
 * "network_state" channel to call onNetworkConnected. Loading, empty and retry views come from the
 * host activity, so the fragment must sit in a PhysicianBaseActivity or those casts fail.
 */
package yc.com.physician.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.network.service.ApiClient

import app.physician.source.Source

import app.base.view.ILoadingView

import app.ui.task.ActivityRefreshTask

import com.umeng.analytics.MobclickAgent

import androidx.databinding.DataBindingUtil

import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.repository.PhysicianBaseRepository
import yc.com.physician.viewmodel.PhysicianBaseViewModel

/**
 * MVVM框架Fragment封装
 */
abstract class PhysicianBaseFragment<VM : PhysicianBaseViewModel<out ApiClient,out  PhysicianBaseRepository<out ApiClient>>, B : ViewDataBinding> : Fragment(), Source, ILoadingView {

    /**
     * createViewModel runs on the first getViewModel call, not at construction.
     */
    private val mViewModel by lazy { createViewModel() }
    var binding: B? = null
    private var rootView: View? = null
    private var isLoaded = false

    fun getViewModel(): VM {
        return mViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is never cleared, so a fragment coming back from the back stack reuses the same
        // view and binding instead of inflating again. If no binding is produced, the layout is
        // inflated plainly.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // The fragment itself owns the binding's lifecycle, not viewLifecycleOwner.
            binding?.lifecycleOwner = this
            rootView = binding?.root ?: inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // isLoaded is reset in onDestroyView, so initData runs again after the view is recreated,
        // even though the old root is reused.
        if (!isLoaded) {
            initData()
            isLoaded = true
        }
        // The subclass's class name is used, so each screen is tracked separately.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * 初始化ViewModel
     */
    abstract fun createViewModel(): VM

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 网络连接回调
     */
    open protected fun onNetworkConnected() {}

    /**
     * 默认展示为空视图
     */
    protected fun getEmptyViewDefault(message: String = "暂无任何内容"): View {
        return getEmptyView(message)
    }

    /**
     * 区分自定义显示为空的提示
     */
    protected fun getEmptyView(message: String? = "暂无任何内容") = (activity as PhysicianBaseActivity<*,*>).createEmptyView(message)

    /**
     * 显示错误界面
     */
    protected fun createRetryView(block: () -> Unit): View = (activity as PhysicianBaseActivity<*,*>).createNetErrorView(block)

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        onViewDestroyed()
    }

    /**
     * fragment销毁前调用
     */
    open fun onViewDestroyed() {}

    open override fun showLoading() {
        (activity as PhysicianBaseActivity<*,*>).showLoading()
    }

    override fun hideLoading() {
        (activity as PhysicianBaseActivity<*,*>).hideLoading()
    }

    /**
     * 初始化视图并注册网络监听
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The subscription is tied to the view's lifecycle. Only a true value calls
        // onNetworkConnected.
        PhysicianLiveDataBus.instance.getChannel<Boolean>("network_state").observeOnce(viewLifecycleOwner, { isConnected ->
            if (isConnected) {
                onNetworkConnected()
            }
        })
    }

    /**
     * Posts an ActivityRefreshTask to the host activity's handler after delayMillis, 300 ms by
     * default. Nothing is posted if the handler is null.
     */
    protected fun postDelayedOnActivity(delayMillis:Long=300){
        val activity=(activity as PhysicianBaseActivity<*,*>)
        activity.getHandler()?.postDelayed(ActivityRefreshTask(activity),delayMillis)
    }

}
