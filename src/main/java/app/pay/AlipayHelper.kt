/*
 * Handles the result of an Alipay payment on the main thread. PayRunnable posts the SDK's result
 * map to this handler as message 100. The handler reads the status and result entries and reports
 * them through the optional callback with a toast. A null callback still gets the toast.
 */
package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import core.extension.view.toast

/**
 * 支付处理类
 */
class AlipayHelper(val activity: Activity, val callback: SearchCallback?) {

    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {//异步线程通知
                    // Keys are compared as strings; entries other than resultStatus, result and
                    // memo are ignored.
                    val resultInfo = msg.obj as Map<String?, String?>
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    var resultStatus: String? = null
                    var memo: String? = null
                    var resultStr: String? = null
                    for (key in resultInfo.keys) {
                        if (TextUtils.equals(key.toString(), "resultStatus")) {
                            //状态码
                            resultStatus = resultInfo[key]
                        } else if (TextUtils.equals(key.toString(), "result")) {
                            //服务端返回话
                            resultStr = resultInfo[key]
                        } else if (TextUtils.equals(key.toString(), "memo")) {
                            memo = resultInfo[key]
                        }
                    }
                    // The status the code treats as success passes the result string to onSearch.
                    // The cancel status calls onRetry. Any other status, including a missing one,
                    // passes the result to onKeywordChanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //后台返回情况
                        callback?.onSearch(resultStr)
                        toast("支付成功")
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            callback?.onRetry()
                            toast("支付取消")
                        } else {
                            callback?.onKeywordChanged(resultStr)
                            toast("支付失败")
                        }
                    }
                }
            }
        }
    }
}
