package k.m0.h

import android.content.Context
import com.alibaba.fastjson.JSON
import okhttp3.FormBody

/** the project's helpers used by CommonParamsInterceptor (map -> form body, map -> JSON) and by RewardSubjectFragment (dp -> px) */
object ConvertUtils {
    @JvmStatic
    fun toFormBody(map: Map<String, String>): FormBody.Builder =
        FormBody.Builder().apply { for ((k, v) in map) add(k, v) }

    @JvmStatic
    fun toJson(map: Map<String, String>, pretty: Boolean): String = JSON.toJSONString(map)

    /**
     * The value is rounded to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28px. A
     * null context throws.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
}
