/*
 * Runs with the cached category text. An empty cache skips the update; otherwise the JSON array is
 * parsed into PhysicianNewsInfo items that go to the fragment's updateHeadlines.
 */
package yc.com.physician.ui.fragment

import android.text.TextUtils
import app.util.LocalCache.CacheCallback
import com.alibaba.fastjson.JSON
import yc.com.physician.model.bean.PhysicianNewsInfo

/** 分类请求失败时，用缓存的 headline_cate 建立标签 */
class HeadlineCategoryCacheCallback(private val fragment: PhysicianHeadlineMainFragment) : CacheCallback() {
    override fun run() {
        if (!TextUtils.isEmpty(text)) {
            PhysicianHeadlineMainFragment.updateHeadlines(fragment, JSON.parseArray(text, PhysicianNewsInfo::class.java))
        }
    }
}
