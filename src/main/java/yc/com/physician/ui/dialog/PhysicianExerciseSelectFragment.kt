/*
 * Bottom sheet with two labelled choices and a cancel button. The caller's block receives 1 for
 * the primary choice and 2 for the secondary, and the sheet then dismisses itself. Cancel
 * dismisses without calling the block, and the labels come from the constructor.
 */
package yc.com.physician.ui.dialog

import android.widget.TextView
import ui.sheet.BaseSheetFragment
import kit.extension.view.clickWithTrigger
import yc.com.physician.R

class PhysicianExerciseSelectFragment(
	var primaryText:String = "继续练习",
	var secondaryText:String? = "重新开始",
	val block: (Int) -> Unit = {}
) : BaseSheetFragment() {

	override fun onContentReady() {
		val primaryView = contentView?.findViewById<TextView>(R.id.continue_practice)
		val secondaryView = contentView?.findViewById<TextView>(R.id.start_new_practice)
		val cancelView = contentView?.findViewById<TextView>(R.id.cancel_button)
		primaryView?.text = primaryText
		// A null secondaryText leaves the button blank, but it keeps its listener and still
		// reports 2.
		secondaryView?.text = secondaryText
		primaryView?.let { it.clickWithTrigger {
			block(1)
			dismiss()
		} }
		secondaryView?.let { it.clickWithTrigger {
			block(2)
			dismiss()
		} }
		cancelView?.let {
			it.clickWithTrigger {
				dismiss()
			}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_exercise_select
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * 释放视图资源回调（子类实现）
	 */
	override fun releaseViews() {

	}


}
