/*
 * Phone-number step of the login flow: it checks for an 11-digit number starting with 1 plus a set
 * agreement flag, then shows PhysicianAuthCodeFragment with that number. The flag comes from
 * checkedState on an activity-scoped PhysicianLoginViewModel and is cached in agreementChecked.
 * The flag observer and the text watcher both call updateLoginButton, so the background follows
 * the latest input.
 */
package yc.com.physician.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern
import core.extension.view.toast
import kit.extension.view.clickWithTrigger
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.ui.activity.PhysicianLoginMainActivity
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModel

/**
 * 输入手机号码页面
 */
class PhysicianLoginPhoneFragment : PhysicianBaseFragment<PhysicianLoginViewModel, ViewDataBinding>() {
    /**
     * Looked up on each access rather than cached; requireView throws IllegalStateException once
     * the view is gone.
     */
    private val et_phone get() = requireView().findViewById<EditText>(R.id.et_phone)
    private val tv_login_btn get() = requireView().findViewById<TextView>(R.id.tv_login_btn)

    /**
     * Stays false until checkedState first emits, so clicks are refused before then.
     */
    private var agreementChecked = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_phone
    }

    override fun initData() {
    }

    override fun initViews() {
        // Tied to viewLifecycleOwner so the observer goes away with the view; a value already set
        // is delivered on attach.
        getViewModel()?.checkedState?.observe(viewLifecycleOwner, Observer {
            agreementChecked = it
            updateLoginButton(
                et_phone.text.toString().trim(),
                agreementChecked
            )
        })

        et_phone.addTextChangedListener {
            updateLoginButton(it.toString().trim(), agreementChecked)
        }

        tv_login_btn.clickWithTrigger {

            // 校验手机号码
            val txt = et_phone.text.toString().trim()

            // Example: 13800138000 passes (1 then ten digits); 1380013800 (ten digits) and
            // 23800138000 fail.
            if (TextUtils.isEmpty(txt) || !Pattern.matches("^1\\d{10}$", txt)) {
                toast("请输入正确的手机号")
                return@clickWithTrigger
            }

            if (!agreementChecked) {
                toast("请先勾选下方的选择框才能进行登录操作")
                return@clickWithTrigger
            }

            // 隐藏软键盘
            (activity as PhysicianLoginMainActivity).apply {
                currentFocus?.let {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        it.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

            // Only reached after both checks pass, so the code dialog always gets a validated,
            // trimmed number.
            PhysicianAuthCodeFragment.newInstance(txt).show(childFragmentManager, "")
        }
    }

    /**
     * 根据手机号是否有效及勾选状态切换登录按钮背景
     */
    private fun updateLoginButton(phone: String, isChecked: Boolean) {
        tv_login_btn.apply {

            val hostingActivity = requireContext()
            // Same rule as the click handler; the background is only a cue, since the click
            // handler repeats both checks.
            if (!TextUtils.isEmpty(phone) &&
                Pattern.matches("^1\\d{10}$", phone) &&
                isChecked
            ) {
                background = ContextCompat.getDrawable(hostingActivity, R.drawable.shape_solid_ef5751_corner_25)
            } else {
                background = ContextCompat.getDrawable(hostingActivity, R.drawable.shape_solid_d3d3d3_corner_25)
            }
        }
    }

    /**
     * Scoped to requireActivity(), so checkedState comes from the one PhysicianLoginViewModel
     * instance kept in that activity's store.
     */
    override fun createViewModel(): PhysicianLoginViewModel {
        return ViewModelProvider(
            requireActivity(), PhysicianBaseViewModel.ClazzViewModelFactory(
                PhysicianLoginViewModel::class.java
            )
        )[PhysicianLoginViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
