/*
 * Draws a four-entry check code on a blue background, each entry of checkNum at a fixed column and
 * a random height, then adds two random lines and 100 random dots with the same paint. Each redraw
 * picks new random positions, so the picture changes whenever the view is invalidated.
 */
package yc.com.physician.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PhysicianCheckView(var mContext: Context, attrs: AttributeSet?) : View(mContext, attrs) {
    var mTempPaint = Paint()
    /**
     * When set, this must hold at least four values, since onDraw reads indices 0 to 3.
     */
    var checkNum: IntArray? = null

    init {
        //初始化画笔
        mTempPaint = mTempPaint.apply {
            isAntiAlias = true
            textSize = 30f //字体大小
            strokeWidth = 3.0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint = mTempPaint

        canvas.drawColor(Color.BLUE)

        val height = height
        val width = width
        for (i in 0..3) {
            // Columns start at x = 40 and step by width / 5 in integer division, so for width 500
            // they fall at 40, 140, 240 and 340. The baseline is random in [0, height), and any
            // value below 20 is raised by 20, so 7 becomes 27.
            canvas.drawText(
                checkNum?.get(i).toString() + "",
                (40 + i * (width / 5)).toFloat(),
                (Math.random() * height).toInt().let {
                    if (it < 20) it + 20 else it
                }.toFloat(),
                paint
            )
        }

        //绘制干扰线
        for (i in 0..1) {
            val startX = intArrayOf(0, 0, 0, 0) //随机设置干扰线的起始x y坐标 结束x y坐标
            // j takes 0 and then 2, so one pass fills the start point (indices 0, 1) and the end
            // point (indices 2, 3) of the line.
            for (j in 0..2 step 2) {
                startX[j] = (Math.random() * width).toInt() //开始X
                startX[j + 1] = (Math.random() * height).toInt() //开始y
            }
            canvas.drawLine(
                startX[0].toFloat(),
                startX[1].toFloat(),
                startX[2].toFloat(),
                startX[3].toFloat(),
                paint
            )
        }

        //绘制干扰点
        for (i in 0..99) {
            val circle = intArrayOf(0, 0, 0, 0) //随机设置圆心
            circle[0] = (Math.random().times(width)).toInt()
            circle[1] = (Math.random().times(height)).toInt()
            canvas.drawCircle(circle[0].toFloat(), circle[1].toFloat(), 1f, paint)
        }
    }

}
