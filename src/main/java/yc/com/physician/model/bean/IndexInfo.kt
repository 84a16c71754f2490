/*
 * Models the index response as score lines, an optional subject catalog, today's value, child
 * catalogs parsed into IndexChildInfo, calendar entries and news.
 */
package yc.com.physician.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * JSONField maps the snake_case keys onto these properties; subjectList is read from catalog_list.
 */
data class IndexInfo(@JSONField(name = "scoreline_list") val scorelineList: MutableList<PhysicianScoreline>,
                     @JSONField(name = "catalog_list") val subjectList: List<PhysicianSubjectInfo>?,
                     val today: String,
                     @JSONField(name = "child_catalog") val childCatalog: MutableList<IndexChildInfo>,
                     @JSONField(name = "calendar_list") val calendarList: MutableList<PhysicianCalendarInfo>,
                     @JSONField(name = "news_list") val newsList: List<PhysicianNewsInfo>)
