package app.network

import android.text.TextUtils
import common.net.HttpConfig
import k.m0.h.ConvertUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import yc.com.physician.utils.PhysicianUserInfoManager

/**
 * 通用参数拦截器
 */


class CommonParamsInterceptor : Interceptor {
    private val CHARSET =  "application/json; charset=utf-8"
    private val CHARSET_DATA = "text/html; charset=utf-8"
    override fun intercept(chain: Interceptor.Chain): Response {

        val realChain = chain as RealInterceptorChain
        var mNewRequest= realChain.request()
        var mediaType = CHARSET
        when (mNewRequest.method()) {

            "GET" -> {
                mediaType = CHARSET_DATA
            }
            "POST" -> {
                if(mNewRequest.body()==null)
                    mediaType = CHARSET_DATA
                else if (mNewRequest.body() is FormBody){
                    //通过下面的方式获取到原始FormBody的键值对数据，这样我们就可以对其进行操作
                    val mBody = mNewRequest.body() as FormBody
                    val bodyMap = HashMap<String, String>()
                    var isaddCommon = true

                    for (i in 0 until mBody.size()) {
                        if("isaddcommon" == mBody.name(i)){
                            isaddCommon = mBody.value(i).toBoolean()
                        }else
                            bodyMap[mBody.name(i)] = mBody.value(i)
                    }

                    if(isaddCommon) {
                        bodyMap.putAll(commonParams())   //添加通用参数
                    }
                    var mData = JSONObject(bodyMap).toString()

                    mNewRequest = mNewRequest.newBuilder()
                            .addHeader("Content-Type", CHARSET)
                            .method(mNewRequest.method(), ConvertUtils.toFormBody(bodyMap).build())
                            .build();

                }else if (mNewRequest.body() is MultipartBody){
                    // 多部分请求体保持不变
                }else{
                    val original = okio.Buffer().also { mNewRequest.body()!!.writeTo(it) }.readUtf8()
                    //跳过接口先；json以外的请求体保持不变
                    if(!TextUtils.equals("http://api.testhost.example/api/index/index",mNewRequest.url().toString())
                            && (original.isBlank() || original.trimStart().startsWith("{"))) {
                        //把通用参数并入原有的json中
                      var parmas = if (original.isBlank()) ConvertUtils.toJson(commonParams(), true)
                          else JSONObject(original).apply { commonParams().forEach { (k, v) -> put(k, v) } }.toString()
                        //封装成json形式的RequestBody
                        val body = RequestBody.create(HttpConfig.jsonMediaType,parmas )

                        mNewRequest = mNewRequest.newBuilder()
                                .addHeader("Content-Type", CHARSET)
                                .method("POST",body)
                                .build()

                    }
                mediaType = CHARSET_DATA
                }
            }
            else ->{
                mediaType = CHARSET_DATA
            }
        }
        val t1 = System.nanoTime()
        val response = realChain.proceed(mNewRequest)
        val t2 = System.nanoTime()
        val body = response.body()
        if(body ==null)
            return response
        else{
            val mediaTypeNew = MediaType.parse(mediaType)
            val bodyString = body.string()
            val responeBody = ResponseBody.create(mediaTypeNew,bodyString)
            return response!!.newBuilder().body(responeBody).build()
        }
    }

    /**
     * 通用参数
     */
    fun commonParams(): Map<String, String> {
        val addParamsMap = HashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        //在这添加通用参数，例如：时间戳

        val token = PhysicianUserInfoManager.instance.userToken

        addParamsMap.put("timestamp", timestamp)
        addParamsMap.put("token", token)
        return addParamsMap
    }

}
