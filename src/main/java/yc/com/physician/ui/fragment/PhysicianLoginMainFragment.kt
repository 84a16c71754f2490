/*
 * Login fragment that shows a masked phone number from the view model and keeps the login button's
 * look in step with the checkbox state. It also starts one-key login or navigates to the phone
 * login screen. Everything is wired in initViews. The button's tag carries the checked state from
 * updateLoginButton to the click handler.
 */
package yc.com.physician.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import androidx.databinding.ViewDataBinding
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModel

class PhysicianLoginMainFragment : PhysicianBaseFragment<PhysicianLoginViewModel, ViewDataBinding>() {


    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_main

    override fun initViews() {

        //观察手机号码变化
        getViewModel()?.message?.observe(viewLifecycleOwner, Observer {
            if (!TextUtils.isEmpty(it)) {
                // Replaces the four characters that sit four to eight places from the end, so the
                // 11-character 13800001111 becomes 138****1111. The value needs at least 8
                // characters.
                val secrecyPhoneNum = it.replaceRange(it.length - 8, it.length - 4, "****")

                requireView().findViewById<TextView>(R.id.tv_phone_num).text = secrecyPhoneNum

            }
        })

        //观察勾选按钮状态
        getViewModel()?.checkedState?.observe(viewLifecycleOwner, Observer {
            updateLoginButton(it)
        })

        // Runs before the click listener is attached, so the button starts in the disabled look
        // and its tag is already a Boolean when the click handler casts it.
        updateLoginButton(false)

        //其他登录方式点击事件
        requireView().findViewById<TextView>(R.id.tv_other_login).clickWithTrigger {
            NavHostFragment.findNavController(this).navigate(R.id.action_mainFragment_to_phoneFragment)
        }

        //登录按钮点击事件
        requireView().findViewById<TextView>(R.id.tv_login_btn).clickWithTrigger {
            // The tag holds the last status given to updateLoginButton. A false tag only shows a
            // toast asking the user to tick the box, and no login starts.
            if (!(it.tag as Boolean)) {
                toast("请先勾选下方的选择框才能进行登录操作")
            } else {
                getViewModel()?.startOneKeyLogin()
            }
        }
    }

    private fun updateLoginButton(status: Boolean) {

        requireView().findViewById<TextView>(R.id.tv_login_btn).run {
            background = ContextCompat.getDrawable(
                requireContext(),
                if (status)
                    R.drawable.bg_login_btn_enabled
                else R.drawable.bg_login_btn_disabled
            )
            // This tag is the only place the click handler learns the checked state, so both must
            // stay in step.
            tag = status
        }
    }

    /**
     * Scoped to the host activity, so other fragments that fetch PhysicianLoginViewModel with the
     * same activity share this instance with its message and checkedState.
     */
    override fun createViewModel(): PhysicianLoginViewModel = ViewModelProvider(
        requireActivity(),
        PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianLoginViewModel::class.java)
    ).get(PhysicianLoginViewModel::class.java)


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
