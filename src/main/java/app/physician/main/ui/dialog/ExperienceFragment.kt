/*
 * Dialog at 0.8 of the screen width that shows who invited the user. It wires the close and use
 * views to click blocks that take this fragment, and the fragment exposes onClose and onExperience
 * to those blocks.
 */
package app.physician.main.ui.dialog

import android.widget.ImageView
import android.widget.TextView
import app.databinding.FragmentExperienceBinding
import kit.extension.view.clickWithTrigger
import ui.sheet.BaseBindingDialogFragment
import yc.com.physician.R
import yc.com.physician.ui.fragment.ExperienceCloseClick
import yc.com.physician.ui.fragment.ExperienceUseClick

/**
 * 首页邀请奖励弹窗: 被好友邀请的用户去领取体验奖励 (onExperience) 或关闭 (onClose)
 */
class ExperienceFragment(
    private val nickName: String?,
    val onExperience: () -> Unit,
    val onClose: () -> Unit
) : BaseBindingDialogFragment<FragmentExperienceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_experience

    override fun getWidthRatio(): Float = 0.8f

    override fun initViews() {
        // Views are looked up through requireView, so initViews must run after the view has been
        // created.
        val root = requireView()
        root.findViewById<TextView>(R.id.tv_experience_title).text = "好友${nickName}邀请您"
        root.findViewById<ImageView>(R.id.iv_close).clickWithTrigger(block = ExperienceCloseClick(this))
        root.findViewById<TextView>(R.id.tv_use).clickWithTrigger(block = ExperienceUseClick(this))
    }
}
