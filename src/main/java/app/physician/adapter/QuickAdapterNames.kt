package app.physician.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

// BRVAH 3.0.14's item listeners as properties

var BaseQuickAdapter<*, *>.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(listener) = setOnItemClickListener(listener)

var BaseQuickAdapter<*, *>.onItemChildClickListener: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(listener) = setOnItemChildClickListener(listener)
