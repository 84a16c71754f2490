/*
 * Runs when LocalCache delivers cached text, parses it with fastjson into an IndexInfo and passes
 * it to bindSubjects. Empty text is skipped, so nothing gets bound.
 */
package app.physician.listener

import android.text.TextUtils
import app.util.LocalCache.CacheCallback
import com.alibaba.fastjson.JSON
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.ui.activity.SelectSubjectActivity

class IndexInfoParseTask(private val activity: SelectSubjectActivity) : CacheCallback() {
    override fun run() {
        if (!TextUtils.isEmpty(text)) {
            val indexInfo = JSON.parseObject(text, IndexInfo::class.java)
            activity.bindSubjects(indexInfo)
        }
    }
}
