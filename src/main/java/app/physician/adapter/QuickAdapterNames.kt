package app.physician.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule

// BRVAH 3.0.14's members under the short names the first commit's callers use (R8's renaming)

fun <T> BaseQuickAdapter<T, *>.r(list: Collection<T>?) = setList(list)
fun BaseQuickAdapter<*, *>.q(view: View) = setEmptyView(view)
fun <T> BaseQuickAdapter<T, *>.c(list: Collection<T>) = addData(list)
fun BaseQuickAdapter<*, *>.k() = loadMoreModule
fun BaseLoadMoreModule.i() = loadMoreComplete()
fun BaseLoadMoreModule.j() = loadMoreEnd()

var BaseQuickAdapter<*, *>.h: OnItemClickListener?
    get() = getOnItemClickListener()
    set(listener) = setOnItemClickListener(listener)

var BaseQuickAdapter<*, *>.i: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(listener) = setOnItemChildClickListener(listener)
