package yc.com.physician.ui.search

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The search results: a fresh result fragment for the keyword. */
object SearchFragmentFactory {
    fun create(keyword: String): Fragment = PhysicianSearchResultFragment().apply { arguments = bundleOf("keyword" to keyword) }
}
