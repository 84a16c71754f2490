/*
 * ViewPager subclass with no overrides; @JvmOverloads gives the constructors that XML inflation
 * uses.
 */
package yc.com.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.viewpager.widget.ViewPager(context, attrs)
