/*
 * Hosts a web question-answering page and bridges it to native code. Launcher.start packs the quiz
 * parameters into Intent extras, initViews reads them back, registers this activity as the web
 * view's listener and JavaScript object, and then loads answerUrl. When the page finishes loading,
 * the parameters and the stored token are passed into the page's getMobileData function. Back
 * presses are forwarded to the page, and the page closes or leaves the screen through JsInterface.
 * On destroy, a message is posted on the h5_back channel.
 */
package yc.com.physician.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.ProgressBar
import app.databinding.ActivitySubWebBinding
import app.scheduling.SoftKeyboardHelper
import app.util.PreferenceDelegate
import com.alibaba.fastjson.JSON
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.ui.view.PhysicianTextWebView
import yc.com.physician.viewmodel.PhysicianBaseViewModel

class PhysicianWebSubjectActivity :
    PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ActivitySubWebBinding>(),
    PhysicianTextWebView.WebViewListener {


    /**
     * Only answerUrl and start live here, so callers can set the page address and open the screen
     * without an instance.
     */
    companion object Launcher {

        //答题页地址（题库H5），可由系统属性 physician.answer.url 指定，默认是本机的 ApiStubServer
        @JvmField
        @Volatile
        var answerUrl: String = System.getProperty("physician.answer.url", "http://127.0.0.1:8080/vlue/answerlist")

        /**
         * Every argument is optional; a null context starts nothing. The extra keys must match
         * those read in initViews.
         */
        fun start(
            context: Context?,
            webTitle: String?,
            answerType: Int?,
            catalogId: String?,
            logType: String?,
            tagsId: String?,
            startNum: Int?,
            examId: String?,
            examType: String?,
            wrongItemId: String?,
            topicId: String?,
            parentId: String?
        ) {
            val intent = Intent(context, PhysicianWebSubjectActivity::class.java).apply {
                putExtra("web_title", webTitle)
                putExtra("answer_type", answerType)
                putExtra("catalog_id", catalogId)
                putExtra("log_type", logType)
                putExtra("tags_id", tagsId)
                putExtra("start_num", startNum)
                putExtra("exam_id", examId)
                putExtra("exam_type", examType)
                putExtra("wrongItemId", wrongItemId)
                putExtra("topic_id", topicId)
                putExtra("parent_id", parentId)
            }
            context?.startActivity(intent)
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null

    override fun getLayoutId(): Int = R.layout.activity_sub_web

    override fun isTopViewVisible(): Boolean = false

    /**
     * Read only when building the map for the page; it is removed from the copy that is logged.
     */
    private var token by PreferenceDelegate("token", "")

    var answerType: Int? = null

    //答题目录id
    var catalogId: String? = null

    //答题记录的类型
    var logType: String? = null

    //答题标签id
    var tagsId: String? = null

    //开始题号，默认为0
    var startNum: Int? = null

    //答题考试id
    var examId: String? = null

    //考试类型
    var examType: String? = null

    var wrongItemId: String? = null

    //考试章节id
    var topicId: String? = null

    //分类id
    var parentId: String? = null


    override fun initViews() {
        hideDivider()
        SoftKeyboardHelper(this)
        val mTitle = intent.getStringExtra("web_title")
        catalogId = intent.getStringExtra("catalog_id")
        // Int extras fall back to 0 when no value was passed, so answerType and startNum are never
        // null after this point.
        answerType = intent.getIntExtra("answer_type", 0)
        logType = intent.getStringExtra("log_type")
        tagsId = intent.getStringExtra("tags_id")
        startNum = intent.getIntExtra("start_num", 0)
        examId = intent.getStringExtra("exam_id")
        examType = intent.getStringExtra("exam_type")
        wrongItemId = intent.getStringExtra("wrongItemId")
        topicId = intent.getStringExtra("topic_id")
        parentId = intent.getStringExtra("parent_id")
        setTitle(mTitle)
        // The listener and the "android" interface are set before loadUrl, so onPageFinished and
        // the bridge are in place for the first load.
        findViewById<PhysicianTextWebView>(R.id.twbWeb).setWebViewListener(this)
        findViewById<PhysicianTextWebView>(R.id.twbWeb).addJavascriptInterface(JsInterface(), "android")
        findViewById<PhysicianTextWebView>(R.id.twbWeb).loadUrl(answerUrl)
    }

    /**
     * Stays true until the first getMobileData call returns, then false; the page receives it as
     * firstInfo 1 or 0.
     */
    private var isFirstDone by PreferenceDelegate("IS_FIRST_DONE", true)

    /**
     * Absent string parameters are sent as "und". For example, with no exam the page gets exam_id
     * "und" while catalog_id may be null.
     */
    override fun onPageFinished() {
        val mobileMap = mutableMapOf<String, Any?>()
        mobileMap["token"] = token
        mobileMap["answer_type"] = answerType
        mobileMap["catalog_id"] = catalogId
        mobileMap["log_type"] = logType
        mobileMap["tags_id"] = tagsId ?: "und"
        mobileMap["start_num"] = startNum ?: "und"
        mobileMap["exam_id"] = examId ?: "und"
        mobileMap["exam_type"] = examType ?: "und"
        mobileMap["wrongItemId"] = wrongItemId ?: "und"
        mobileMap["topic_id"] = topicId ?: "und"
        mobileMap["firstInfo"] = if (isFirstDone) 1 else 0
        mobileMap["appid"] = "2"
        // the token is left out of the log
        Log.e("TAG", "onPageFinished: ${JSON.toJSON(mobileMap - "token")}")
        // Posting runs the script on the web view's thread after the current work; the callback
        // flips isFirstDone whatever the script returns, so later loads send firstInfo 0.
        findViewById<PhysicianTextWebView>(R.id.twbWeb).post {
            findViewById<PhysicianTextWebView>(R.id.twbWeb).evaluateJavascript("javascript:getMobileData('${JSON.toJSON(mobileMap)}')",
                ValueCallback {
                    isFirstDone = false
                })
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        // Runs on the UI thread because the progress bar is a view. Once progress passes 70 the
        // bar is hidden, and nothing here shows it again for later loads.
        runOnUiThread {
            findViewById<ProgressBar>(R.id.pbWeb).progress = newProgress
            if (newProgress > 70) {
                findViewById<ProgressBar>(R.id.pbWeb).visibility = View.GONE
            }
        }
    }

    /**
     * Shared no-op callback used when the script's return value is not needed.
     */
    object EmptyValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
        }
    }

    /**
     * super is not called, so back never closes the screen directly; the page's backFn decides,
     * and it can close the screen via mobileBack.
     */
    override fun onBackPressed() {
        findViewById<PhysicianTextWebView>(R.id.twbWeb).post {
            findViewById<PhysicianTextWebView>(R.id.twbWeb).evaluateJavascript("javascript:backFn()", EmptyValueCallback)
        }
    }

    /**
     * Exposed to the page as window.android; annotated methods are called by the WebView on a
     * background thread, not the UI thread.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun mobileBuyvip(catalogId: String) {
            PhysicianPayActivity.start(this@PhysicianWebSubjectActivity, catalogId, parentId.toString())
        }

        @JavascriptInterface
        fun mobileBack(type: Int) {
            // The type argument is ignored; any call closes the screen.
            finish()
        }
    }

    override fun onDestroy() {
        // The interface is removed before super.onDestroy, and the h5_back value lets observers of
        // that channel react to the page closing.
        findViewById<PhysicianTextWebView>(R.id.twbWeb).removeJavascriptInterface("android")
        PhysicianLiveDataBus.instance.getChannel<String>("h5_back").value = "success"
        super.onDestroy()
    }
}
