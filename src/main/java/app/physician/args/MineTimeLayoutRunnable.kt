/*
 * A Runnable that keeps the fragment it was built with and whose run body is empty.
 */
package app.physician.args

import yc.com.physician.ui.fragment.PhysicianSubjectMainFragment

/**
 * 科目详情"学习时长"一栏布局完成后的任务（不做额外处理）
 */
class MineTimeLayoutRunnable(private val fragment: PhysicianSubjectMainFragment) : Runnable {
    override fun run() {}
}
