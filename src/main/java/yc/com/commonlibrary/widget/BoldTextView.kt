/*
 * AppCompatTextView subclass with no added behaviour; @JvmOverloads supplies the two-argument
 * constructor that inflation calls.
 */
package yc.com.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet

class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs)
