/*
 * Receives the WeChat SDK's callback: onCreate and onNewIntent hand the intent to an IWXAPI made
 * with the app id, and onResp posts the pay result as an ApiResult on the wx_pay_success channel,
 * then closes the activity.
 */
package yc.com.physician.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.pay.ApiResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import yc.com.physician.livedata.PhysicianLiveDataBus
import yc.com.physician.model.bean.PhysicianConstants

/**
 * 微信支付结果回调：结果以 wx_pay_success 发给支付页面
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, PhysicianConstants.APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest launch before it is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted for every pay response, success or failure; errCode tells them apart, and a
            // null errStr becomes an empty string.
            PhysicianLiveDataBus.instance.getChannel<Any>("wx_pay_success").value = ApiResult(resp.errCode, resp.errStr ?: "")
        }
        // Finishes after any response type, pay or not.
        finish()
    }
}
