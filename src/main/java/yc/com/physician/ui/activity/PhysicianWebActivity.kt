/*
 * Shows a web page whose title and content come from the intent extras. Content is a URL when one
 * is given, and otherwise HTML data loaded with an optional header flag. There is no view model.
 * The page reports loading progress through the WebViewListener callbacks, which drive the
 * progress bar.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.databinding.ActivityWebBinding
import android.widget.ProgressBar
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.ui.view.PhysicianTextWebView
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PhysicianWebActivity : PhysicianBaseActivity<PhysicianBaseViewModel<*, *>?, ActivityWebBinding>(),
    PhysicianTextWebView.WebViewListener {
    private val twbWeb get() = findViewById<PhysicianTextWebView>(R.id.twbWeb)
    private val pbWeb get() = findViewById<ProgressBar>(R.id.pbWeb)

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    companion object {
        /**
         * data and isAddHeader are used only when webUrl is null or empty.
         */
        fun start(
            context: Context?,
            webTitle: String?,
            webUrl: String?,
            data: String? = null,
            isAddHeader: Boolean = false
        ) {
            val intent = Intent(context, PhysicianWebActivity::class.java)
            intent.putExtra("web_title", webTitle)
                .putExtra("web_url", webUrl)
                .putExtra("data", data)
                .putExtra("isAddHeader", isAddHeader)
            context?.startActivity(intent)
        }
    }

    /**
     * The view model type parameter is nullable, so this screen can return null.
     */
    override fun createViewModel(): PhysicianBaseViewModel<*, *>? {
        return null
    }

    override fun initViews() {
        setTitle(intent.getStringExtra("web_title"))
        twbWeb.setWebViewListener(this)

        val url = intent.getStringExtra("web_url")
        val data = intent.getStringExtra("data")
        val isAddHeader = intent.getBooleanExtra("isAddHeader", false)
        // A URL that is present and not empty takes priority; otherwise the data string is loaded,
        // even if it is null.
        if (!TextUtils.isEmpty(url)) {
            twbWeb.loadUrl(url)
        } else {
            twbWeb.loadHtmlData(data, isAddHeader)
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        // The bar is updated through runOnUiThread so that the views change on the UI thread,
        // whichever thread reports the progress.
        runOnUiThread {
            pbWeb.progress = newProgress
            // At 71 or more the bar is hidden, and no code here shows it again for the rest of
            // this screen's life.
            if (newProgress > 70) {
                pbWeb.visibility = View.GONE
            }
        }
    }

    override fun onPageFinished() {

    }
}
