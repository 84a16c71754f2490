package yc.com.physician.viewmodel

import generated.build.shared.outline.ErrorNotifier

class PhysicianCollectMainViewModelGetSubjectDetailClosure2(
    private val viewModel: PhysicianCollectMainViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ErrorNotifier.postError(code, msg, viewModel._collectMainState)
    }
}
