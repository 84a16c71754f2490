/*
 * Sealed search results: a plain result list, or a list tagged with its page number.
 */
package app.state

import yc.com.physician.model.bean.PhysicianSearchInfo

sealed class SearchState {
    class SearchResultState(val results: List<PhysicianSearchInfo>?) : SearchState()
    class SearchPageState(val page: Int, val results: List<PhysicianSearchInfo>?) : SearchState()
}
