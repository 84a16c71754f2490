package yc.com.physician.base.ui.adapter

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import g.d.a.c.a.c_2

import k.m0.h.f_2

/**
 * 绑定条目及子控件点击事件的快速封装
 */

abstract class PhysicianBaseQuickImproAdapter<T, K : BaseViewHolder>(
    @LayoutRes layoutResId: Int, data: MutableList<T>?
) : c_2<T, K>(layoutResId, data) {

    override fun d(viewHolder: K, viewType: Int) {
        val target = viewHolder.itemView
        // 0L 与掩码 1：使用默认的点击间隔
        h?.let { f_2.c(target, 0L, { v: View ->
            val position = viewHolder.adapterPosition.also {
                if (it == RecyclerView.NO_POSITION) {
                    return@c
                }
            }
            h?.a(this@PhysicianBaseQuickImproAdapter, v, position)
        }, 1) }

        i?.let {
            for (layoutId in n) {
                target.findViewById<View?>(layoutId)?.let {
                    if (!it.isClickable) {
                        it.isClickable = true
                    }
                    f_2.c(it, 0L, { v: View ->
                        val position = viewHolder.adapterPosition.also {
                            if (it == RecyclerView.NO_POSITION) return@c
                        }
                        i?.a(this@PhysicianBaseQuickImproAdapter, v, position)
                    }, 1)
                }
            }
        }
    }

}
