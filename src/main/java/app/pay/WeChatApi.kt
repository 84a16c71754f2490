/*
 * Holds a WeChat IWXAPI created from the activity when the wrapper is constructed.
 */
package app.pay

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付工厂
 */
class WeChatApi(activity: Activity) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(activity,null)
}
