/*
 * Shows a dialog where the user types the six-digit SMS code sent to a phone number, and asks for
 * that code to be sent as soon as the views are set up. Results come through the activity-scoped
 * login view model. Its loginState drives the host activity's loading indicator, toasts, the
 * resend countdown and, on LogoutState, a "code_login_success" bus message followed by dismissal.
 * Each of the six EditTexts gets a text watcher, a click listener and a key listener built with
 * this fragment and the box's index, and focusEditText moves focus between boxes. While the dialog
 * is resumed, copying six characters to the clipboard fills the boxes.
 */
package yc.com.physician.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kit.extension.view.clickWithTrigger
import core.extension.view.toast
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import ui.sheet.BaseBindingDialogFragment
import app.physician.args.AuthCodeClickListener
import yc.com.physician.common.listener.AuthCodeKeyListener
import yc.com.physician.common.listener.AuthCodeTextWatcher
import app.databinding.FragmentAuthCodeBinding
import yc.com.physician.livedata.PhysicianLiveDataBus
import app.state.LoginState
import app.state.ResultState
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModel
import yc.com.physician.viewmodel.PhysicianLoginViewModelSendSmsTask
import yc.com.physician.viewmodel.PhysicianLoginViewModelSendSmsErrorHandler

class PhysicianAuthCodeFragment : BaseBindingDialogFragment<FragmentAuthCodeBinding>() {
    internal var codeMap: MutableMap<Int, String>? = null
    /**
     * Index 0 to 5 follows et_first to et_six, and listeners and focusEditText address boxes by
     * that index; it is lateinit and only assigned in initViews.
     */
    internal lateinit var etViewList: MutableList<EditText>
    private var clipboardManager: ClipboardManager? = null
    /**
     * Scoped to the activity, so this dialog shares one PhysicianLoginViewModel and its loginState
     * with the host activity and anything else using the same activity.
     */
    internal val loginViewModel: PhysicianLoginViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianLoginViewModel::class.java)
        ).get(PhysicianLoginViewModel::class.java)
    }
    internal var phone: String? = ""

    private var autoFillEnabled = false

    // Fills the six code boxes when a six-character text is copied to the clipboard
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Each step yields null when there is no clip, no item, or an item without text, so data
        // is null in all those cases.
        val data = clipboardManager?.takeIf { it.hasPrimaryClip() }
            ?.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.text?.toString()

        // Exactly six characters are required because each one is written into one of the six
        // boxes; "123456" puts '1' into et_first through '6' into et_six, while "12345" is
        // ignored, and each setText also fires that box's AuthCodeTextWatcher.
        if (!TextUtils.isEmpty(data) && data?.length == 6) {
            data.toCharArray().forEachIndexed { index, char ->
                etViewList[index].setText(char.toString())
            }
        }
    }

    companion object {
        /**
         * The number is stored under "phone" and read back by initViews.
         */
        fun newInstance(phone: String): PhysicianAuthCodeFragment {
            val fragment = PhysicianAuthCodeFragment()
            val bundle = Bundle()
            bundle.putString("phone", phone)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun focusEditText(fragment: PhysicianAuthCodeFragment, index: Int) {
            // index must be 0 to 5 and etViewList must already be set, otherwise this throws.
            fragment.etViewList[index].requestFocus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_code
    }


    override fun getWidthRatio(): Float {
        return 0.8f
    }

    override fun initViews() {
        phone = arguments?.getString("phone")
        requireView().findViewById<TextView>(R.id.tv_code_tint).text = "短信已发送至+" + phone
        sendAuthCode()
        // Bound to viewLifecycleOwner so updates stop arriving once the dialog's view is
        // destroyed.
        loginViewModel.loginState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.EmptyState -> {
                    (activity as PhysicianBaseActivity<*, *>).showLoading()
                }

                is ResultState.ErrorState -> {
                    (activity as PhysicianBaseActivity<*, *>).hideLoading()
                    toast(state.message)
                }

                is ResultState.DataState<*> -> {
                    // LoginState variants other than the two handled here are ignored.
                    when (val loginState = state.data) {
                        is LoginState.LogoutState -> {
                            (activity as PhysicianBaseActivity<*, *>).hideLoading()
                            // Posting on the bus tells listeners outside this dialog that the code
                            // login succeeded, before the dialog closes itself.
                            PhysicianLiveDataBus.instance
                                .getChannel<String>("code_login_success")
                                .value = "code_login_success"
                            dismiss()
                        }
                        is LoginState.PhoneLoginState -> {
                            // The PhoneLoginState message is shown, then the host activity runs
                            // its countdown on the resend text.
                            toast(loginState.message)
                            (activity as PhysicianBaseActivity<*, *>).startCountdown(requireView().findViewById<TextView>(
                                R.id.tv_send_code))
                        }
                    }


                }
            }
        }
        codeMap= mutableMapOf();
        etViewList=mutableListOf<EditText>(requireView().findViewById(R.id.et_first),
            requireView().findViewById(R.id.et_second),
            requireView().findViewById(R.id.et_three),
            requireView().findViewById(R.id.et_four),
            requireView().findViewById(R.id.et_five),
            requireView().findViewById(R.id.et_six));
        clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Posting waits until the view is attached, so the focus request and soft keyboard take
        // effect on the first box.
        requireView().findViewById<EditText>(R.id.et_first).post {
            val editText = requireView().findViewById<EditText>(R.id.et_first)
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editText.requestFocus()
            imm.showSoftInput(editText, 0)
        }
        etViewList.forEachIndexed { index, editText ->
            editText.addTextChangedListener(AuthCodeTextWatcher(this,index))
            editText.setOnClickListener(AuthCodeClickListener(this,index))
            editText.setOnKeyListener(AuthCodeKeyListener(this,editText,index))
        }
        // A resend repeats the same request that initViews made on opening.
        requireView().findViewById<TextView>(R.id.tv_send_code).clickWithTrigger {
            sendAuthCode()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).clickWithTrigger {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Removing here and adding in onResume means clipboard changes are only applied while the
        // dialog is resumed.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
    }

    override fun onResume() {
        super.onResume()
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
    }

    private fun sendAuthCode() {
        // A null phone is sent as an empty string, and the request is marked with the purpose
        // "login".
        loginViewModel.launchUnified(
            block = PhysicianLoginViewModelSendSmsTask(loginViewModel, phone ?: "", "login", false),
            error = PhysicianLoginViewModelSendSmsErrorHandler
        )
    }


    /**
     * The countdown is cancelled on every dismissal, whether from the close icon or after a
     * successful login.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as PhysicianBaseActivity<*, *>).cancelCountdown()
    }


    override fun releaseBinding() {

    }
}
