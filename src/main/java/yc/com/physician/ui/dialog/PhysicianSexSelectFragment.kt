/*
 * Bottom sheet for choosing a sex that reports the choice as a code to the block and then
 * dismisses itself. Cancel dismisses without calling the block.
 */
package yc.com.physician.ui.dialog

import android.widget.TextView
import ui.sheet.BaseSheetFragment
import kit.extension.view.clickWithTrigger
import yc.com.physician.R

class PhysicianSexSelectFragment(val block: (Int) -> Unit = {}) : BaseSheetFragment() {

	override fun onContentReady() {
		val primaryView = contentView?.findViewById<TextView>(R.id.male_option)
		val secondaryView = contentView?.findViewById<TextView>(R.id.female_option)
		val thirdView = contentView?.findViewById<TextView>(R.id.unspecified_option)
		val cancelView = contentView?.findViewById<TextView>(R.id.cancel_button)
		primaryView?.let { it.clickWithTrigger {
			block(1)
			dismiss()
		} }
		secondaryView?.let { it.clickWithTrigger {
			block(2)
			dismiss()
		} }
		thirdView?.let { it.clickWithTrigger {
			// Unspecified maps to 0 while male is 1 and female 2, so the codes do not follow the
			// order of the views.
			block(0)
			dismiss()
		} }
		cancelView?.let { it.clickWithTrigger {
			dismiss()
		}
	}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_sex_select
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
