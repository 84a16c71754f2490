/*
 * Clears userInfo to null on any error, the same value the task writes when no repository exists.
 */
package yc.com.physician.viewmodel

/**
 * 获取用户信息 - 错误回调
 */
class PhysicianMineViewModelGetUserInfoErrorHandler(
    private val viewModel: PhysicianMineViewModel
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        // 设置为空用户信息（显示“登录/注册”）
        viewModel.userInfo.value = null
    }
}
