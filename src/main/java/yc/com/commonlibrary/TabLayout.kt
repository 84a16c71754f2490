/*
 * Material TabLayout subclass that adds no behaviour; @JvmOverloads provides the constructors XML
 * inflation needs.
 */
package yc.com.commonlibrary

import android.content.Context
import android.util.AttributeSet

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabLayout(context, attrs)
