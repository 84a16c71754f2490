package yc.com.physician.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 显示网页与富文本的WebView（绑定布局用到的类型；页面调用的成员随页面补上）
 */
class PhysicianTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    fun loadHtmlData(data: String?, isAddHeader: Boolean = false) {
        val body = data ?: ""
        val html = if (isAddHeader) "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head><body>$body</body></html>" else body
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** 页面加载进度与完成的回调 */
    interface WebViewListener {
        fun onProgressChanged(newProgress: Int)
        fun onPageFinished()
    }

    fun setGameWebViewListener(listener: WebViewListener) {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) = listener.onProgressChanged(newProgress)
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) = listener.onPageFinished()
        }
    }

}
