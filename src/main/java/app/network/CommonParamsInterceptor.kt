/*
 * OkHttp interceptor that merges a timestamp and the user token into POST bodies and rewraps every
 * response body with a chosen media type. Form bodies are rebuilt with these parameters unless an
 * isaddcommon field turns them off. Blank or object-style JSON bodies get them merged in, except
 * at one fixed endpoint. Multipart bodies pass through unchanged.
 */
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
import org.json.JSONObject
import yc.com.physician.utils.PhysicianUserInfoManager

/**
 * 通用参数拦截器
 */


class CommonParamsInterceptor : Interceptor {
    private val CONTENT_TYPE_JSON =  "application/json; charset=utf-8"
    private val CONTENT_TYPE_HTML = "text/html; charset=utf-8"
    override fun intercept(chain: Interceptor.Chain): Response {

        var mNewRequest= chain.request()
        // Stays JSON only for POST with a form or multipart body; every other case ends with
        // text/html.
        var mediaType = CONTENT_TYPE_JSON
        when (mNewRequest.method()) {

            "GET" -> {
                mediaType = CONTENT_TYPE_HTML
            }
            "POST" -> {
                if(mNewRequest.body()==null)
                    mediaType = CONTENT_TYPE_HTML
                else if (mNewRequest.body() is FormBody){
                    //通过下面的方式获取到原始FormBody的键值对数据，这样我们就可以对其进行操作
                    val mBody = mNewRequest.body() as FormBody
                    val bodyMap = HashMap<String, String>()
                    // isaddcommon is consumed here and never sent. Only "true", in any letter
                    // case, keeps merging on, so {a=1, isaddcommon=false} goes out as {a=1}.
                    var isaddCommon = true

                    for (i in 0 until mBody.size()) {
                        if("isaddcommon" == mBody.name(i)){
                            isaddCommon = mBody.value(i).toBoolean()
                        }else
                            bodyMap[mBody.name(i)] = mBody.value(i)
                    }

                    if(isaddCommon) {
                        // Added last, so form fields with the same names are overwritten.
                        bodyMap.putAll(commonParams())   //添加通用参数
                    }

                    mNewRequest = mNewRequest.newBuilder()
                            .addHeader("Content-Type", CONTENT_TYPE_JSON)
                            .method(mNewRequest.method(), ConvertUtils.toFormBody(bodyMap).build())
                            .build();

                }else if (mNewRequest.body() is MultipartBody){
                    // 多部分请求体保持不变
                }else{
                    // Reads the whole body as UTF-8 text. A body starting with "[", or any other
                    // non-object text, goes out unchanged.
                    val original = okio.Buffer().also { mNewRequest.body()!!.writeTo(it) }.readUtf8()
                    //跳过接口先；json以外的请求体保持不变
                    if(!TextUtils.equals("http://api.testhost.example/api/index/index",mNewRequest.url().toString())
                            && (original.isBlank() || original.trimStart().startsWith("{"))) {
                        //把通用参数并入原有的json中
                      var params = if (original.isBlank()) ConvertUtils.toJson(commonParams(), true)
                          else JSONObject(original).apply { commonParams().forEach { (k, v) -> put(k, v) } }.toString()
                        //封装成json形式的RequestBody
                        val body = RequestBody.create(HttpConfig.jsonMediaType,params )

                        // A blank body becomes JSON of the common params alone. An object body
                        // keeps its keys, and the common params overwrite any clashes. A body that
                        // starts with "{" but fails to parse makes JSONObject throw out of
                        // intercept.
                        mNewRequest = mNewRequest.newBuilder()
                                .addHeader("Content-Type", CONTENT_TYPE_JSON)
                                .method("POST",body)
                                .build()

                    }
                mediaType = CONTENT_TYPE_HTML
                }
            }
            else ->{
                mediaType = CONTENT_TYPE_HTML
            }
        }
        // string() reads the whole response body into memory and consumes it. The new body holds
        // the same text, and only its media type changes.
        val response = chain.proceed(mNewRequest)
        val body = response.body()
        if(body ==null)
            return response
        else{
            val mediaTypeNew = MediaType.parse(mediaType)
            val bodyString = body.string()
            val responseBody = ResponseBody.create(mediaTypeNew,bodyString)
            return response.newBuilder().body(responseBody).build()
        }
    }

    /**
     * 通用参数
     */
    fun commonParams(): Map<String, String> {
        // A new map is built per call, so each request carries the current time in milliseconds.
        val addParamsMap = HashMap<String, String>()
        val timestamp = System.currentTimeMillis().toString()
        //在这添加通用参数，例如：时间戳

        val token = PhysicianUserInfoManager.instance.userToken

        addParamsMap.put("timestamp", timestamp)
        addParamsMap.put("token", token)
        return addParamsMap
    }

}
