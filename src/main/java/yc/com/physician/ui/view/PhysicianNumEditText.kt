/*
 * Shows a "current/63" character counter inside the right end of an edit field. A text watcher
 * copies the text length into num and invalidates, and onDraw then paints the fixed "/63" total
 * flush right, with num just to its left on the same baseline. onMeasure replaces the inherited
 * size: exact specs are kept, while other specs take the screen width minus the horizontal margins
 * and a fixed 100 px height.
 */
package yc.com.physician.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import yc.com.physician.R

/**
 * desc   : 数字输入控件
 */
class PhysicianNumEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    private val defaultHeight = 100

    //画笔
    private var totalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var currentPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var num = 0

    /**
     * Only read to build the "/63" label in onDraw.
     */
    private val maxCount = 63

    var screenWidth = 0

    init {
        totalPaint.color = ContextCompat.getColor(context, R.color.colorTextGray)
        currentPaint.color = ContextCompat.getColor(context, R.color.colorTextNumPurple)
        // Converts 14 sp to whole pixels: with scaledDensity 3, 42 + 0.5 = 42.5, which truncates
        // to 42.
        totalPaint.textSize = (context.getResources().getDisplayMetrics().scaledDensity * 14F + 0.5F).toInt().toFloat()
        currentPaint.textSize = (context.getResources().getDisplayMetrics().scaledDensity * 14F + 0.5F).toInt().toFloat()

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = Point()
        wm.defaultDisplay.getSize(p)
        // Read once at construction; onMeasure uses it as the base width when the width spec is
        // not EXACTLY.
        screenWidth = p.x

        //设置edittext的监听
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters, and invalidate makes onDraw repaint the
                // counter with the new length.
                num = s?.length ?: 0
                invalidate()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //宽测量
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var width = 0
        when (widthMode){
            MeasureSpec.EXACTLY ->{ //match_parent或具体指，如100dp
                width = widthSize
            }
            MeasureSpec.AT_MOST,MeasureSpec.UNSPECIFIED ->{ //wrap_content
                // The cast requires the parent to give this view MarginLayoutParams; otherwise
                // measuring throws ClassCastException.
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                width = screenWidth - lp.leftMargin - lp.rightMargin
            }
        }
        //高测量
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var height = 0
        when(heightMode) {
            MeasureSpec.EXACTLY -> {  //match_parent或具体指，如100dp
                height = heightSize
            }
            MeasureSpec.AT_MOST,MeasureSpec.UNSPECIFIED ->{ //wrap_content
                height = defaultHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    // 以控件高度加字体的 ascent、descent 作为基线绘制文本
    private fun drawCenteredText(data: String, startX: Float, canvas: Canvas?, paint: Paint) {
        // ascent is negative, so with height 100, ascent -39 and descent 10, the baseline lands at
        // 71.
        val fm: Paint.FontMetrics = paint.getFontMetrics()
        canvas?.drawText(data, startX, height.toFloat() + fm.ascent + fm.descent, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val total = "/" + maxCount.toString()
        // For a view width of 600, if "/63" measures 40 px it starts at 545, ending 15 px before
        // the right edge. A num of "12" measuring 25 px then starts at 520, so the two texts
        // touch.
        val width = totalPaint.measureText(total)
        //绘制总数（/63）
        drawCenteredText(
            total,
            this.width - width - 15, canvas,
            totalPaint
        );

        //在总数左侧绘制当前数字
        val data = num.toString()
        val count = currentPaint.measureText(data)
        drawCenteredText(
            data,
            this.width - width - count - 15, canvas, currentPaint
        )
    }
}
