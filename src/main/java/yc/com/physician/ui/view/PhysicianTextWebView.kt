/*
 * WebView with JavaScript and DOM storage turned on. Its chrome client forwards progress and its
 * view client forwards page-finished events, both to one optional listener. loadContent can wrap
 * an HTML fragment in a full page and loads it with no base URL.
 */
package yc.com.physician.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 加载网页或富文本的WebView，进度与加载完成交给 WebViewListener
 */
@SuppressLint("SetJavaScriptEnabled")
class PhysicianTextWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface WebViewListener {
        fun onProgressChanged(newProgress: Int)
        fun onPageFinished()
    }

    /**
     * Null until setWebViewListener is called. Events that arrive before then are dropped, and
     * setting null stops forwarding.
     */
    private var webViewListener: WebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                webViewListener?.onProgressChanged(newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                webViewListener?.onPageFinished()
            }
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        webViewListener = listener
    }

    //富文本内容，isAddHeader 时加上适配屏幕的头部
    fun loadContent(content: String?, isAddHeader: Boolean) {
        // With isAddHeader, the content is put into a page whose viewport matches the device width
        // and whose images shrink to fit. Null content becomes an empty body, or an empty string
        // when there is no header.
        val html = if (isAddHeader) "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto}</style></head><body>${content ?: ""}</body></html>" else content ?: ""
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    fun loadHtmlData(data: String?, isAddHeader: Boolean = false) = loadContent(data, isAddHeader)
}
