/*
 * Builds the app's ApiService once and caches it. The first read of apiService creates an
 * OkHttpClient, wraps it in Retrofit with a Gson converter and a base URL, and stores the
 * generated implementation. Later reads return the stored service, so client and URL settings only
 * take effect before that first read.
 */
package com.pellatra.framebaselib.network

import com.pellatra.framebaselib.network.interceptor.HeaderInterceptor
import com.pellatra.framebaselib.network.interceptor.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Milliseconds: 30000 gives 30 seconds each for connect, read and write.
     */
    private const val DEFAULT_TIMEOUT = 30000
    private lateinit var SERVICE: ApiService


    val apiService: ApiService
        get() {
            if (!::SERVICE.isInitialized) {
                val retrofit = Retrofit.Builder()
                    .client(okHttp)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("nobook.server") ?: ApiService.BASE_URL_RELEASE)
                    .build()
                SERVICE = retrofit.create(ApiService::class.java)
            }
            return SERVICE
        }

    /**
     * Builds a new OkHttpClient on every read. The apiService getter reads it only when SERVICE is
     * first created.
     */
    val okHttp: OkHttpClient
        get() {
            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.connectTimeout(
                DEFAULT_TIMEOUT.toLong(),
                TimeUnit.MILLISECONDS
            ) //连接超时时间
            okHttpClientBuilder.readTimeout(
                DEFAULT_TIMEOUT.toLong(),
                TimeUnit.MILLISECONDS
            ) //读取超时时间
            okHttpClientBuilder.writeTimeout(
                DEFAULT_TIMEOUT.toLong(),
                TimeUnit.MILLISECONDS
            ) //写入超时时间
            okHttpClientBuilder.addInterceptor(HeaderInterceptor()) //公共参数拦截器
            // OkHttp runs application interceptors in the order they are added, so logging sees
            // the request after HeaderInterceptor has handled it.
            okHttpClientBuilder.addInterceptor(LoggingInterceptor()) //日志拦截器
            return okHttpClientBuilder.build()
        }

}
