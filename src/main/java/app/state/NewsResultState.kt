/*
 * Sealed result carrying either one news item or a list of news, both nullable.
 */
package app.state

import yc.com.physician.model.bean.PhysicianNewsInfo

sealed class NewsResultState {
    class NewsResult(val news: PhysicianNewsInfo?) : NewsResultState()
    class NewsListResult(val newsList: List<PhysicianNewsInfo>?) : NewsResultState()
}
