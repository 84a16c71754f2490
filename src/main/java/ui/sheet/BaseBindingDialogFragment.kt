/*
 * Base for centred, non-bottom dialog fragments built from a data-binding layout. onCreateView
 * inflates the binding once and keeps its root, so later calls reuse the same view, and it makes
 * the dialog non-cancellable; onViewCreated then calls initViews. onStart sizes the window: width
 * is the screen width times getWidthRatio, height comes from getDialogHeight, and the background
 * becomes transparent. Subclasses override getWindowAnimations, getDialogHeight and releaseBinding
 * to customise it.
 */
package ui.sheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.physician.source.Source
import common.library.ui.dialog.LoadingDialog
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity

/**
 * 不是底部弹出的Dialog ，可以设置Dialog的大小
 */
abstract class BaseBindingDialogFragment<VM : ViewDataBinding> : DialogFragment(), Source {

    abstract fun getWidthRatio(): Float
    val defaultWindowAnimations = R.style.DialogAnimation
    val defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    protected var root: View? = null

    /**
     * 带类型的binding
     */
    private lateinit var mDataBinding: VM

    /**
     * 修改弹窗的宽度
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置窗口背景为透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置窗口宽度为屏幕宽度乘以比例
            val windowParams = attributes
            activity?.resources?.let { resources ->
                val displayMetrics = resources.displayMetrics
                // Example: a 1080-pixel-wide screen with ratio 0.8 gives an 864-pixel window; any
                // fraction is dropped by toInt.
                val windowWidth = (displayMetrics.widthPixels * getWidthRatio()).toInt()
                windowParams.width = windowWidth
            }
            windowParams.height = getDialogHeight()
            // attributes must be reassigned for the edited params to take effect on the window.
            attributes = windowParams
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        // The binding is inflated only while root is null, and reading binding throws until this
        // first inflation has happened.
        if (root == null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            root = mDataBinding.root

            LoadingDialog(activity)
            window?.setWindowAnimations(getWindowAnimations())
        }
        // 不可取消
        dialog?.setCancelable(false)
        // 点击空间不消失
        dialog?.setCanceledOnTouchOutside(false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    /**
     * Hook run after the view is destroyed; the default does nothing.
     */
    open fun releaseBinding(){

    }

    // 动画
    open fun getWindowAnimations(): Int = defaultWindowAnimations

    // 高度
    open fun getDialogHeight(): Int = defaultHeight

    // 获取binding
    val binding: VM get() = mDataBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as PhysicianBaseActivity<*, *>
    }
}
