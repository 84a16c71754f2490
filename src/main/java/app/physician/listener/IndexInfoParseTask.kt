package app.physician.listener

import android.text.TextUtils
import app.physician.task.DataTask
import com.alibaba.fastjson.JSON
import yc.com.physician.model.bean.IndexInfo
import yc.com.physician.ui.activity.SelectSubjectActivity

class IndexInfoParseTask(private val activity: SelectSubjectActivity) : DataTask() {
    override fun run() {
        if (!TextUtils.isEmpty(data)) {
            val indexInfo = JSON.parseObject(data, IndexInfo::class.java)
            activity.bindIndexInfo(indexInfo)
        }
    }
}
