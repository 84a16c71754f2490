/*
 * Confirm dialog at 80% of screen width, returning 0 for window animations, that shows a message
 * and two buttons whose labels can be changed. The button clicks only forward the clicked view to
 * the listener and never dismiss the dialog, so the listener has to close it.
 */
package yc.com.physician.ui.dialog

import android.view.View
import ui.sheet.BaseBindingDialogFragment
import app.databinding.FragmentExitExamBinding
import kit.extension.view.clickWithTrigger
import yc.com.physician.R

class PhysicianExitExamFragment(var content:String = "",var cancelText:String = "取消",var confirmText:String= "确定") :
	BaseBindingDialogFragment<FragmentExitExamBinding>() {

	/**
	 * This can be set directly or through setExitExamListener and is read at click time, so it may
	 * be assigned after the dialog is shown; while it is null, both buttons do nothing.
	 */
	var listener:ExitExamListener? = null
	interface ExitExamListener{
		fun onConfirm(view: View)
		fun onCancel(view: View)
	}


	override fun getLayoutId(): Int {
		return R.layout.fragment_exit_exam
	}

	override fun releaseBinding() {
	}

	override fun getWindowAnimations(): Int {
		return 0
	}

	override fun getWidthRatio(): Float {
		return 0.8f // 宽度为屏幕的 80%
	}

	fun setExitExamListener(listener: ExitExamListener) {
		this.listener = listener
	}

	override fun initViews() {
		binding.tvCancel.clickWithTrigger {
			listener?.onCancel(it)
		}
		binding.tvConfirm.clickWithTrigger {
			listener?.onConfirm(it)
		}
		binding.tvTintContent.text = content
		binding.tvConfirm.text = confirmText
		binding.tvCancel.text = cancelText
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
