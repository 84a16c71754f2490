/*
 * Ignores the error code and message; _mineState is left unchanged.
 */
package yc.com.physician.viewmodel

/**
 * 获取关于信息 - 错误回调
 */
object PhysicianMineViewModelGetAboutInfoErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        // 出错时不做处理
    }
}
