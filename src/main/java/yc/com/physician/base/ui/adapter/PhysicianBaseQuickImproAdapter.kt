/*
 * Lets subclasses bind rows through bindItem, and sets up clicks on each row and on its registered
 * child views through clickWithTrigger with the default click interval. Both listeners are read
 * from the adapter when a holder is set up. Each tap reports a data position with header rows
 * removed. Taps on a holder no longer in the list are dropped.
 */
package yc.com.physician.base.ui.adapter

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter

import kit.extension.view.clickWithTrigger

/**
 * 绑定条目及子控件点击事件的快速封装
 */

abstract class PhysicianBaseQuickImproAdapter<T, K : BaseViewHolder>(
    @LayoutRes layoutResId: Int, data: MutableList<T>?
) : BaseQuickAdapter<T, K>(layoutResId, data) {

    // 条目绑定在子类中也以 bindItem 命名
    override fun convert(holder: K, item: T) = bindItem(holder, item)

    /**
     * The default does nothing, so rows stay unbound unless a subclass overrides it.
     */
    open fun bindItem(holder: K, item: T) {}

    override fun bindViewClickListener(viewHolder: K, viewType: Int) {
        // 长按事件由基类绑定
        super.bindViewClickListener(viewHolder, viewType)
        val target = viewHolder.itemView
        // 使用默认的点击间隔
        getOnItemClickListener()?.let { target.clickWithTrigger { v: View ->
            val position = viewHolder.adapterPosition.also {
                // NO_POSITION means the holder is no longer placed in the list, so no index can be
                // computed. Otherwise, with one header, adapter position 3 reports position 2.
                if (it == RecyclerView.NO_POSITION) {
                    return@clickWithTrigger
                }
            } - headerLayoutCount
            getOnItemClickListener()?.onItemClick(this@PhysicianBaseQuickImproAdapter, v, position)
        } }

        // Child views are wired only if a child listener is set when the holder is created. Ids
        // missing from this row's layout are skipped.
        getOnItemChildClickListener()?.let {
            for (layoutId in getChildClickViewIds()) {
                target.findViewById<View?>(layoutId)?.let {
                    if (!it.isClickable) {
                        it.isClickable = true
                    }
                    it.clickWithTrigger { v: View ->
                        val position = viewHolder.adapterPosition.also {
                            if (it == RecyclerView.NO_POSITION) return@clickWithTrigger
                        } - headerLayoutCount
                        // The listener is read again at tap time, so a later replacement takes
                        // effect.
                        getOnItemChildClickListener()?.onItemChildClick(this@PhysicianBaseQuickImproAdapter, v, position)
                    }
                }
            }
        }
    }

}
