package app.base.view

/** 页面加载状态: 由 PhysicianBaseActivity / PhysicianBaseFragment 实现 */
interface ILoadingView {
    fun showLoading()
    fun hideLoading()
}
