/*
 * Draws a fresh captcha on each createBitmap call: it picks four characters, stores them in code
 * for the caller to compare with what the user types, paints them in random colours, offsets and
 * boldness on a 200x80 bitmap, and crosses them with three random lines. A single lazily made
 * instance is shared through getInstance, so each call replaces the code the previous one set.
 */
package common.library.utils.captcha

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Random

/** 本地图形验证码：随机 4 位数字字母画在位图上，code 是最近一次画出的字符 */
class CaptchaGenerator private constructor() {

    private val random = Random()

    var code: String = ""
        private set

    fun createBitmap(): Bitmap {
        code = (1..CODE_LENGTH).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xDF, 0xDF, 0xDF))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = FONT_SIZE
        code.forEachIndexed { i, c ->
            paint.color = randomColor()
            paint.isFakeBoldText = random.nextBoolean()
            // Glyphs step 40 px apart: the third (i = 2) lands at x 100 to 109 with its baseline
            // at y 50 to 64.
            canvas.drawText(c.toString(), 20f + i * 40 + random.nextInt(10), 50f + random.nextInt(15), paint)
        }
        paint.strokeWidth = 2f
        repeat(LINE_COUNT) {
            paint.color = randomColor()
            canvas.drawLine(random.nextInt(WIDTH).toFloat(), random.nextInt(HEIGHT).toFloat(),
                    random.nextInt(WIDTH).toFloat(), random.nextInt(HEIGHT).toFloat(), paint)
        }
        return bitmap
    }

    /**
     * Each channel is at most 199, darker than the 223-per-channel background.
     */
    private fun randomColor() = Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200))

    companion object {
        // 54 characters: digits 2 to 9 and both letter cases without i, l and o.
        private const val CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ"
        private const val CODE_LENGTH = 4
        private const val WIDTH = 200
        private const val HEIGHT = 80
        private const val FONT_SIZE = 50f
        private const val LINE_COUNT = 3

        private val generator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CaptchaGenerator() }

        @JvmStatic
        fun getInstance() = generator
    }
}
