package yc.com.physician.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 显示网页与富文本的WebView（绑定布局用到的类型；页面调用的成员随页面补上）
 */
class PhysicianTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
