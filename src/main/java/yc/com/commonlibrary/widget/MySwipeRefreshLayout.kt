/*
 * SwipeRefreshLayout subclass with no added behaviour, usable from XML through the constructor
 * overloads that @JvmOverloads generates.
 */
package yc.com.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet

class MySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
