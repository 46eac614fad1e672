/*
 * Lazily builds one shared Retrofit client. The constructor wires OkHttp with a logging
 * interceptor, a 15-second connect timeout and a cookie jar. On top of that it builds a Retrofit
 * with scalar and JSON converters, an RxJava2 call adapter and the base URL from AppConfig.
 * getInstance creates the client once, under double-checked locking.
 */
package app.base.network;

import app.base.AppConfig;
import app.base.network.json.JsonConverterFactory;
import app.base.network.session.SessionCookieJar;
import app.base.util.AppHolder;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    public volatile static ApiClient        instance;
    /**
     * Built once in the constructor. Converter factories are tried in the order added, so scalars
     * handle String and primitive types before the JSON factory. The base URL is fixed from
     * AppConfig at that moment, so it must be set before the first getInstance call.
     */
    public                 Retrofit         retrofit;

    /**
     * Needs AppHolder to hold the application already, or getApplicationInfo throws a
     * NullPointerException.
     */
    public ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies, headers and cookies included, so
        // only a debuggable build sets it; a release build logs nothing.
        boolean debuggable = (AppHolder.getApplication().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(15, TimeUnit.SECONDS)
                //配置cookiejar
                .cookieJar(new SessionCookieJar(AppHolder.getApplication()))
                .build();

        //创建Retrofit客户端
        retrofit = new Retrofit.Builder()
                .client(client)
                //设置可以解析字符串的转换工程
                .addConverterFactory(ScalarsConverterFactory.create())
                //设置可以解析JSON的转换工厂
                .addConverterFactory(JsonConverterFactory.create())
                //设置可以支持RxJava组装常用的请求类型
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置基础url
                .baseUrl(AppConfig.getBaseUrl())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                // The second null check stops two threads that both passed the first check from
                // building two clients.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

}
