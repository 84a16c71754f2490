/*
 * Stateless shared handler that shows or hides a row's expandable panel when its title is tapped,
 * using the title's own text as the open or closed state.
 */
package app.physician.listener

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import yc.com.physician.R

object ExpandClickListener : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.exercise_title_view -> {
                val expandView = adapter.getViewByPosition(
                    position,
                    R.id.exercise_title_view
                ) as TextView
                val expandablePanel = adapter.getViewByPosition(
                    position,
                    R.id.exercise_expandable
                )
                // Any text other than 展开 counts as expanded, so the panel is hidden and the label
                // is set back to 展开; the panel lookup may give null, so it is accessed with safe
                // calls.
                if (expandView.text == "展开") {
                    expandablePanel?.visibility = View.VISIBLE
                    expandView.text = "收起"
                } else {
                    expandablePanel?.visibility = View.GONE
                    expandView.text = "展开"
                }
            }
        }
    }
}
