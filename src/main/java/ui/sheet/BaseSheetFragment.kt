/*
 * Base bottom-sheet dialog fragment that inflates its layout into a BottomSheetDialog it builds
 * itself. onAttach keeps the host as a PhysicianBaseActivity, onCreateDialog uses it to build the
 * dialog, and onActivityCreated then calls onContentReady. After layout, the sheet's peek height
 * is set to the content's measured height, so the collapsed sheet shows the whole content. onStart
 * dims the background to half and sets the window animation.
 */
package ui.sheet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity

/**
 * 底部弹出的Dialog
 */
abstract class BaseSheetFragment: BottomSheetDialogFragment() {

    private var activity: PhysicianBaseActivity<*, *>? = null
    private lateinit var dialog: BottomSheetDialog

    var contentView: View? = null
    var behavior: BottomSheetBehavior<View>? = null

    abstract fun getLayoutId(): Int

    open fun onContentReady(){
    }

    /**
     * Hook run from onDestroyView; the default does nothing.
     */
    open fun releaseViews(){
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onContentReady()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as PhysicianBaseActivity<*, *>
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.also {
            dialog = BottomSheetDialog(it, theme)
            // contentView is kept across dialog recreation and inflated only the first time, with
            // no parent root.
            if (contentView == null){
                contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null)
            }
            contentView?.let { view -> dialog.setContentView(view) }
            behavior = BottomSheetBehavior.from(contentView?.parent as View)
            (contentView?.parent as View).setBackgroundColor(Color.TRANSPARENT)
            // post waits until the view has been laid out, since height is zero before that.
            contentView?.post {
                contentView?.apply {
                    behavior?.peekHeight = height
                }
            }
        }
       return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        (contentView?.parent as ViewGroup).removeView(contentView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.window?.apply {
            val attributes = attributes
            attributes.dimAmount = 0.5f
            this.attributes = attributes
            setWindowAnimations(R.style.DialogAnimation)
        }

    }
}
