/*
 * Inflates item_physician_mine_view into itself and sets its icon and name from the MineViewLayout
 * attributes. setName, setSubName and subIv reach the child views afterwards.
 */
package yc.com.physician.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import yc.com.physician.R

class PhysicianMineViewLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
    init {
        View.inflate(context, layoutId, this)
        var array = context.obtainStyledAttributes(attrs, R.styleable.MineViewLayout)
        val tv_mine_item_name = array.getText(R.styleable.MineViewLayout_tv_mine_item_name)
        val iv_mine_item_icon = array.getDrawable(R.styleable.MineViewLayout_iv_mine_item_icon)
        // If the icon or name attribute is missing, the value read is null, and the view shows no
        // drawable or text.
        findViewById<ImageView>(R.id.iv_mine_item_icon).setImageDrawable(iv_mine_item_icon)
        findViewById<TextView>(R.id.tv_mine_item_name).text = tv_mine_item_name
        array.recycle()
    }

    fun setName(name: String) {
        findViewById<TextView>(R.id.tv_mine_item_name).text = name
    }

    /**
     * Looks up tv_mine_item_sub again on each call, so the inflated layout must contain that id,
     * or the text assignment fails.
     */
    fun setSubName(subName: String?) {
        findViewById<TextView>(R.id.tv_mine_item_sub).text = subName
    }

    val subIv: ImageView
        get() = findViewById(R.id.iv_mine_item_sub)

    private val layoutId: Int
        private get() = R.layout.item_physician_mine_view
}
