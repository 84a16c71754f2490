/*
 * Sealed news-screen states: titled lists, plain lists, single items, praise results and titles.
 */
package app.state

import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.model.bean.PhysicianNewsPraiseInfo

sealed class NewsState {
    class NewsTitleListState(
            val title: String?,
            val newsList: List<PhysicianNewsInfo>?
    ) : NewsState()

    class NewsListState(val newsList: List<PhysicianNewsInfo>?) : NewsState()
    class NewsItemState(val news: PhysicianNewsInfo?) : NewsState()
    /**
     * info is a constructor parameter only, so this state exposes no praise data to receivers.
     */
    class NewsPraiseState(info: PhysicianNewsPraiseInfo?) : NewsState()
    class NewsTitleState(val title: String?) : NewsState()
}
