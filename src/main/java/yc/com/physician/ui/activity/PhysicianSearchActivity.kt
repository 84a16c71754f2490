/*
 * Runs the search screen, whose container starts on the history fragment and switches to a result
 * fragment for the typed keyword. A search trims the input, moves it to the front of a history
 * list stored in preferences as a JSON array, hides the keyboard and adds the result fragment. The
 * search button's label decides whether it searches or cancels back to history. Back presses pop
 * the fragment back stack before finishing.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON

import kit.extension.view.clickWithTrigger
import core.extension.view.toast

import android.widget.EditText
import android.widget.TextView
import app.databinding.ActivitySearchBindingImpl

import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import app.state.ResultState
import app.state.SearchState
import yc.com.physician.ui.fragment.PhysicianSearchHistoryRecFragment
import app.physician.listener.PhysicianSearchKeyListener
import app.physician.listener.SearchTextWatcher
import yc.com.physician.ui.search.SearchFragmentFactory
import app.util.PreferenceDelegate
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import yc.com.physician.viewmodel.PhysicianSearchViewModel

open class PhysicianSearchActivity : PhysicianBaseActivity<PhysicianSearchViewModel, ActivitySearchBindingImpl>() {

    /**
     * These views are looked up on every access, so they work only after the layout is set.
     */
    private val et_search_keyword get() = findViewById<EditText>(R.id.et_search_keyword)
    private val tv_search get() = findViewById<TextView>(R.id.tv_search)

    companion object {
        // Clicks the search button in code, so the result, search or cancel, follows its current
        // label.
        @JvmStatic
        fun onSearchOrCancel(activity: PhysicianSearchActivity) = activity.tv_search.performClick()
    }

    //创建典型的委托 :
    private var historyList: String by PreferenceDelegate("history_list", "")

    /**
     * Holds the in-memory copy of the stored history. It is null until initViews parses it, and
     * the search handler creates an empty list if it is still null.
     */
    private var historyRecords: MutableList<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun createViewModel(): PhysicianSearchViewModel {
        return ViewModelProvider(
            this, PhysicianBaseViewModel.ClazzViewModelFactory(PhysicianSearchViewModel::class.java)
        ).get(PhysicianSearchViewModel::class.java)
    }

    override fun initViews() {
        historyRecords = JSON.parseArray(historyList, String::class.java)
        getViewModel()?.run {
            searchStateStatus.observe(this@PhysicianSearchActivity, Observer(this@PhysicianSearchActivity::update))
        }
        // This first add puts one entry on the back stack, so a back press here finishes the
        // activity.
        showFragment(PhysicianSearchHistoryRecFragment())
        et_search_keyword.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        findViewById<android.view.View>(R.id.rl_back_container).clickWithTrigger { onBackPressed() }
        tv_search.clickWithTrigger {
            // The button's label is also its mode. The text "取消" brings back a new history
            // fragment and resets the label and its color.
            if (TextUtils.equals(tv_search.text.toString(), "取消")) {
                // 取消按钮
                showFragment(PhysicianSearchHistoryRecFragment())
                tv_search.text = "搜索"
                tv_search.setTextColor(ContextCompat.getColor(this@PhysicianSearchActivity, R.color.search_text_selected))
            } else {
                val content = et_search_keyword.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    "请输入要搜索的词".toast()
                } else {
                    if (historyRecords == null) {
                        historyRecords = ArrayList()
                    }
                    // Removing the keyword first keeps each one only once. For example, with
                    // history [b, a], searching a gives [a, b]. The whole list is written back
                    // after each search.
                    if (historyRecords?.contains(content) == true) {
                        historyRecords?.remove(content)
                    }
                    historyRecords?.add(0, content)
                    historyList = JSON.toJSONString(historyRecords)

                    val view = currentFocus
                    if (view != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    showFragment(SearchFragmentFactory.create(content))
                }
            }
        }
        et_search_keyword.addTextChangedListener(SearchTextWatcher(this))
        findViewById<android.view.View>(R.id.iv_delete_search).clickWithTrigger { et_search_keyword.setText("") }
        et_search_keyword.setOnKeyListener(PhysicianSearchKeyListener(this))
    }

    override fun onBackPressed() {
        val manager = supportFragmentManager
        val backStackCount = manager.backStackEntryCount // 获取backstack中Fragment的数量
        // Entries are named after fragment classes. Popping the top entry's own name inclusively
        // removes that one entry. For example, history plus one result gives a count of 2, so back
        // returns to history; at a count of 1 the activity finishes.
        if (backStackCount > 2) {
            // 如果当前显示了两页以上，退至前一页
            manager.popBackStack(manager.getBackStackEntryAt(backStackCount - 1).name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (backStackCount > 1) {
            manager.popBackStack()
        } else {
            finish()
        }
    }

    open fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Every call in this class passes a new instance, so the add branch runs. Each call pushes
        // an entry, so repeated searches stack several result fragments.
        if (!fragment.isAdded) {    // 先判断是否被add过
            ft.add(R.id.fl_container, fragment, fragment::class.java.name) // 从当前fragment添加到栈中
            ft.addToBackStack(fragment::class.java.name)
        } else {
            ft.show(fragment) // 显示已添加的fragment
        }
        ft.commit()
    }

    fun setSearchText(searchText: String?) {
        et_search_keyword.setText(searchText)
        if (searchText != null) {
            // Moves the cursor to the end of the new text. Null text clears the field without
            // moving the cursor.
            val currentTextLength = searchText.length
            et_search_keyword.setSelection(currentTextLength)
        }
    }


    private fun update(state: ResultState<SearchState>) {
        // Only a data state carrying a SearchPageState reads its page; every other state is
        // ignored.
        when (state) {
            is ResultState.DataState -> {
                when (state.data) {
                    is SearchState.SearchPageState -> {
                        val page = state.data.page
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
