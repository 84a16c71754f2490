/*
 * Shows two keyword lists for the search screen: past searches, stored as a JSON array string in a
 * preference and laid out as wrapping chips, and hot searches fetched through the view model and
 * delivered to update. Tapping an entry in either list writes its keyword into the host
 * PhysicianSearchActivity and then calls PhysicianSearchActivity.onSearchOrCancel on it. The host
 * is captured in onAttach, so hideLoading and both click handlers depend on that cast having
 * succeeded. Clearing the history asks for confirmation first, then empties the adapter and the
 * stored preference string together.
 */
package yc.com.physician.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.physician.adapter.KeywordAdapter
import app.physician.adapter.SearchKeywordAdapter
import androidx.lifecycle.Observer
import app.state.ResultState
import app.state.SearchState
import app.util.PreferenceDelegate
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.base.ui.fragment.PhysicianBaseFragment
import yc.com.physician.ui.activity.PhysicianSearchActivity
import yc.com.physician.ui.dialog.PhysicianExitExamFragment
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

class PhysicianSearchHistoryRecFragment : PhysicianBaseFragment<PhysicianSearchViewModel, app.databinding.FragmentSearchHistoryRecBindingImpl>() {

    internal lateinit var searchActivity: PhysicianSearchActivity
    lateinit var searchHistoryAdapter: KeywordAdapter
    lateinit var hotSearchAdapter: SearchKeywordAdapter
    /**
     * Backed by PreferenceDelegate under the key "history_list" with an empty default; the code
     * reads it as a JSON string array, and assigning "" is how the history is wiped.
     */
    private var historyList by PreferenceDelegate("history_list", "")
    var searchHistoryList: List<String>? = null;

    companion object {

        /**
         * Built lazily under a lock, so every read of newInstance returns the same fragment object
         * rather than a new one.
         */
        val newInstance: PhysicianSearchHistoryRecFragment
                by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                    PhysicianSearchHistoryRecFragment();
                }
    }

    /**
     * Scoped to this fragment, so this search view model is not shared with
     * PhysicianSearchInformationFragment, which scopes its own to the activity.
     */
    override fun createViewModel() = ViewModelProvider(
            this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSearchViewModel::class.java)
    ).get(PhysicianSearchViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_search_history_rec

    override fun hideLoading() {
        searchActivity.hideLoading()
    }

    override fun initData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is anything other than PhysicianSearchActivity.
        searchActivity = context as PhysicianSearchActivity
    }

    /**
     * Only a DataState carrying SearchResultState is handled, and its results replace the hot list
     * wholesale; errors and other states are ignored.
     */
    fun update(requestState: ResultState<SearchState>) {
        when (requestState) {
            is ResultState.DataState -> {
                when (val state = requestState.data) {
                    is SearchState.SearchResultState -> {
                        val hotSearchList = state.results
                        hotSearchAdapter.setList(hotSearchList)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun initViews() {
        getViewModel()?.searchStateStatus?.observe(viewLifecycleOwner, Observer(this::update))

        // Row direction with wrapping puts history keywords side by side and moves them to a new
        // line when the width runs out.
        val l = FlexboxLayoutManager(activity)
        l.flexDirection = FlexDirection.ROW
        l.flexWrap = FlexWrap.WRAP
        requireView().findViewById<RecyclerView>(R.id.recyclerView_history).layoutManager = l
        searchHistoryAdapter = KeywordAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_history).adapter = searchHistoryAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerView_hot_search).layoutManager = LinearLayoutManager(activity)
        hotSearchAdapter = SearchKeywordAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_hot_search).adapter = hotSearchAdapter

        // The result arrives asynchronously through the observer registered above, which fills
        // hotSearchAdapter.
        getViewModel()?.getSearchHotList()

        // An empty string means no saved history, so the whole history section is hidden instead
        // of showing an empty list.
        if (!TextUtils.isEmpty(historyList)) {
            requireView().findViewById<ConstraintLayout>(R.id.history_constraintLayout).isVisible = true
            searchHistoryList = JSON.parseArray(historyList, String::class.java)
            searchHistoryAdapter.setList(searchHistoryList)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.history_constraintLayout).isGone = true
        }

        // Hot items are objects, so their keyword field is used, whereas history items are plain
        // strings passed as they are.
        hotSearchAdapter.setOnItemClickListener { _, _, position ->
            searchActivity.setSearchText(hotSearchAdapter.getItem(position).keyword)
            PhysicianSearchActivity.onSearchOrCancel(searchActivity)
        }

        searchHistoryAdapter.setOnItemClickListener { _, _, position ->
            searchActivity.setSearchText(searchHistoryAdapter.getItem(position))
            PhysicianSearchActivity.onSearchOrCancel(searchActivity)
        }

        requireView().findViewById<ImageView>(R.id.iv_clear_history).clickWithTrigger {
            val dialog = PhysicianExitExamFragment(content = "确定清空搜索记录?", confirmText = "清空")
            dialog.show(childFragmentManager, "")
            dialog.setExitExamListener(object :
                    PhysicianExitExamFragment.ExitExamListener {
                override fun onConfirm(view: View) {
                    // The in-memory list and the stored string are both emptied, so the section
                    // stays hidden here and on the next initViews through the empty-string branch
                    // above.
                    searchHistoryAdapter.data.clear()
                    historyList = ""
                    requireView().findViewById<ConstraintLayout>(R.id.history_constraintLayout).visibility = View.GONE
                    dialog.dismiss()
                }

                override fun onCancel(view: View) {
                    dialog.dismiss()
                }
            })
        }

    }
}
