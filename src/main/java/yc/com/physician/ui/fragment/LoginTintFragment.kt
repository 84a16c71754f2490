/*
 * Dialog that asks the user to accept the agreement texts before going on. init builds a spannable
 * message, colors parts of it and attaches AgreementSpan click targets, then wires the cancel and
 * agree buttons. Agree runs the caller's onAgree callback and then dismisses, while cancel only
 * dismisses. A tapped span reads about info from PhysicianAboutInfoManager and opens the chosen
 * text in PhysicianWebActivity.
 */
package yc.com.physician.ui.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import ui.sheet.BaseBindingDialogFragment
import app.databinding.FragmentLoginTintBinding
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.model.bean.PhysicianAboutInfo
import yc.com.physician.ui.activity.PhysicianWebActivity
import yc.com.physician.utils.PhysicianAboutInfoManager

class LoginTintFragment (
    private val onAgree: () -> Unit) : BaseBindingDialogFragment< FragmentLoginTintBinding >() {
    /**
     * The 0.8 ratio is handed to BaseBindingDialogFragment for sizing, and a zero animation
     * resource sets no custom window animation style.
     */
    override val widthRatio: Float get() = 0.8f
    override val windowAnimations: Int get() = 0
    override val layoutId: Int get() = R.layout.dialog_login_tint
    override fun init() {
        val string = "请您认真阅读我们的《用户协议》和《隐私政策》的内容，同意后可以开始体验我们的题库。"
        val spannableStringBuilder = SpannableStringBuilder(string)
        val color = ForegroundColorSpan(
            Color.parseColor(
                ""
            )
        )
        // The span end is the start plus 6 because 《用户协议》 is six characters, brackets included.
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // covered.
        spannableStringBuilder.setSpan(
            color, string.indexOf("《用户协议》"), string.indexOf(
                "《用户协议》"
            ) + 6, 33
        )
        spannableStringBuilder.setSpan(
            color, string.indexOf(""), string.indexOf(
                ""
            ) + 6, 33
        )
        // Type 2 falls to the else branch of AgreementSpan.onClick, so tapping this range opens
        // the yonghu text.
        spannableStringBuilder.setSpan(
            AgreementSpan(
                2
            ), string.indexOf("《用户协议》"), string.indexOf(
                "《用户协议》"
            ) + 6, 33
        )
        spannableStringBuilder.setSpan(
            AgreementSpan(
                1
            ), string.indexOf(""), string.indexOf(
                ""
            ) + 6, 33
        )
        // Without LinkMovementMethod the spans are drawn but ClickableSpan.onClick never receives
        // taps.
        this.requireView().findViewById<TextView>(R.id.tv_tint_content)
            .setMovementMethod(LinkMovementMethod.getInstance())
        this.requireView().findViewById<TextView>(R.id.tv_tint_content)
            .setText(spannableStringBuilder)
        // Cancel closes the dialog without calling onAgree.
        this.requireView().findViewById<TextView>(R.id.tv_cancel)
            .clickWithTrigger { this.dismiss() }
        // onAgree is invoked before dismiss is requested.
        this.requireView().findViewById<TextView>(R.id.tv_agree)
            .clickWithTrigger { this.onAgree.invoke()
            this.dismiss() }
    }

    // Opens the privacy policy (type 1) or the user agreement (otherwise) in a web page
    inner class AgreementSpan(private val agreementType: Int) : ClickableSpan() {
        override fun onClick(view: View) {
            var str: String?
            var str2: String
            // When aboutInfo is null, or the chosen field is empty, each branch falls back to the
            // default it assigns.
            val aboutInfo: PhysicianAboutInfo? =
                PhysicianAboutInfoManager.instance.getAboutInfo()
            if (agreementType == 1) {
                str = ""
                str2 = if (aboutInfo != null) aboutInfo.yinsi else ""
                if (TextUtils.isEmpty(str2)) {
                    str2 = ""
                }
            } else {
                str = ""
                str2 = if (aboutInfo != null) aboutInfo.yonghu else ""
                if (TextUtils.isEmpty(str2)) {
                    str2 = ""
                }
            }
            // requireActivity belongs to the outer fragment, which is why the span is an inner
            // class. It throws if the fragment is no longer attached.
            PhysicianWebActivity.start(requireActivity(), str, str2)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // ClickableSpan underlines by default, so turning that off leaves only the foreground
            // color span as the visual cue.
            textPaint.isUnderlineText = false
        }
    }
}
