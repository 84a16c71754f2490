package yc.com.physician.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/****
 * 新闻
 */

@Parcelize
data class PhysicianNewsInfo (
    var catalog_id: String? = null,
    //    发布时间
    var add_time: Long = 0,
    var smallimg: String? = null,
    var catalogname: String? = null,
    //新闻ID
    var id: Int = 0,
    var content: String? = null,
    var next_news: Int = 0,
    var title: String? = null,
    //点赞数
    var zan: Int = 0,
    var model: String? = null,
    var is_zan: Int = 0,
    var hits: Int = 0,
    var newsId: Long = 0
)
