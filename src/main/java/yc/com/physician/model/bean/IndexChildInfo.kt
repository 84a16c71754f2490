package yc.com.physician.model.bean

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexChildInfo(@JSONField(name = "calendar_list") val calendarList: MutableList<PhysicianCalendarInfo>,
                          @JSONField(name = "news_list") val newsList: MutableList<PhysicianNewsInfo>,
                          @JSONField(name = "scoreline_list") val scorelineList: MutableList<PhysicianScoreline>,
                          @JSONField(name = "last_catalog") val lastCatalog: MutableList<PhysicianSubjectInfo>,
                          val catalogname: String,
                          val icon: String,
                          val id: Int,
                          val model: String)
