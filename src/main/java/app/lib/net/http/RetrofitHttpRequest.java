/*
 * Hands out one shared Retrofit instance for the app's API, built on first use and rebuilt
 * whenever the volatile baseUrl no longer equals the URL the current instance was built with. Each
 * rebuild makes a new OkHttpClient with 15-second connect and read timeouts and the
 * common-parameter interceptor.
 */
package app.lib.net.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.concurrent.TimeUnit;

import app.network.CommonParamsInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 实例: fastjson 转换, RxJava2 适配, OkHttp 加通用参数拦截器.
 * 服务器地址取 {@link #baseUrl}: 系统属性 physician.api.url, 否则本机的 ApiStubServer (README 的端口 8080);
 * 测试和启动器在第一次请求前可改它.
 */
public final class RetrofitHttpRequest {
    public static volatile String baseUrl = System.getProperty("physician.api.url", "http://127.0.0.1:8080/api/");

    private static Retrofit retrofit;

    private RetrofitHttpRequest() {
    }

    /**
     * Synchronized so two threads calling at once cannot build two instances.
     */
    public static synchronized Retrofit get() {
        // Comparing against the built instance's URL lets a later change to baseUrl take effect on
        // the next get().
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new CommonParamsInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
