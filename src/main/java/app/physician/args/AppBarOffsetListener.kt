/*
 * A shared singleton offset listener whose callback ignores every offset change it receives.
 */
package app.physician.args

import com.google.android.material.appbar.AppBarLayout

/**
 * 科目详情顶部折叠的偏移监听（不做额外处理）
 */
object AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {}
}
