/*
 * Runs the blocking Alipay payV2 call for the order. It then hands the result map to the helper's
 * main-looper handler as message 100, the code that handler acts on.
 */
package app.pay

import android.os.Message
import com.alipay.sdk.app.PayTask

class PayRunnable(private val helper: AlipayHelper,private val orderInfo: String?):Runnable {


    override fun run() {
        // 构造PayTask 对象 支付宝的功能处理类
        val alipay =  PayTask(helper.activity)
        // 调用支付宝的支付方法 返回支付结果
        val result: Map<String, String> = alipay.payV2(orderInfo, true)
        // Message 是异步的 传递消息  需要传递的数据
        val msg = Message()
        msg.what = 100
        msg.obj = result
        // 发送消息
        helper.handler.sendMessage(msg)
    }
}
