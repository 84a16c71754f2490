/*
 * Builds a settings-style row by inflating item_physician_mine_layout into itself, then filling
 * its divider, left icon, name, sub text, sub icon and right arrow from the MineItemLayout XML
 * attributes. The constructor reads every attribute first and recycles the TypedArray last.
 * setName, setSubName and subIv let callers change the row afterwards by looking up the child
 * views again.
 */
package yc.com.physician.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import yc.com.physician.R

class PhysicianMineItemLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    init {
        // layoutId has only a getter and no backing field, so reading it here works even though it
        // is declared below init.
        View.inflate(context, layoutId, this)
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.MineItemLayout
        )
        // Each visibility flag defaults to true, so an item with none of these attributes shows
        // its line, arrow and left icon.
        val isShowLine = array.getBoolean(R.styleable.MineItemLayout_is_show_line, true)
        val isShowRight = array.getBoolean(R.styleable.MineItemLayout_is_show_right, true)
        val isShowLeft = array.getBoolean(R.styleable.MineItemLayout_is_show_left, true)
        val tv_mine_item_name = array.getText(R.styleable.MineItemLayout_tv_mine_item_name)
        val tv_mine_item_name_sub = array.getText(R.styleable.MineItemLayout_tv_mine_item_name_sub)
        val iv_mine_item_icon = array.getDrawable(R.styleable.MineItemLayout_iv_mine_item_icon)
        val iv_mine_item_icon_sub =
            array.getDrawable(R.styleable.MineItemLayout_iv_mine_item_icon_sub)
        // Without name_sub_color, the sub text falls back to the colorTextGray resource.
        val sub_name_color = array.getColor(
            R.styleable.MineItemLayout_name_sub_color,
            resources.getColor(R.color.colorTextGray)
        )
        findViewById<View>(R.id.view_main_item_line).visibility =
            if (!isShowLine) View.GONE else View.VISIBLE
        // The arrow is only ever hidden here; when the flag is true, its visibility stays as the
        // layout declares it.
        if (!isShowRight) {
            findViewById<ImageView>(R.id.tv_mine_item_arrow).visibility = View.GONE
        }
        val leftIv = findViewById<ImageView>(R.id.iv_mine_item_icon)
        if (!isShowLeft) {
            leftIv.visibility = View.GONE
        } else {
            leftIv.setImageDrawable(iv_mine_item_icon)
        }
        findViewById<TextView>(R.id.tv_mine_item_name).text = tv_mine_item_name
        findViewById<TextView>(R.id.tv_mine_item_sub).text = tv_mine_item_name_sub
        findViewById<TextView>(R.id.tv_mine_item_sub).setTextColor(sub_name_color)
        findViewById<ImageView>(R.id.iv_mine_item_sub).setImageDrawable(iv_mine_item_icon_sub)
        // This must stay after the last read from array, because a recycled TypedArray can no
        // longer be used.
        array.recycle()
    }

    fun setName(name: String) {
        findViewById<TextView>(R.id.tv_mine_item_name).text = name
    }

    fun setSubName(subText: String?) {
        findViewById<TextView>(R.id.tv_mine_item_sub).text = subText
    }

    val subIv: ImageView
        get() = findViewById(R.id.iv_mine_item_sub)

    private val layoutId: Int
        private get() = R.layout.item_physician_mine_layout
}
