/*
 * Rewrites the host of every outgoing request to a configurable host, keeping the scheme, path and
 * query. The host starts as the one parsed from Base_Url, and setBaseUrl replaces it for all later
 * requests.
 */
package com.pellatra.framebaselib.network.interceptor

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 动态设置请求域名
 */
class DynamicBaseUrlInterceptor : Interceptor {

    companion object {
        const val Base_Url = "https://www.wanandroid.com"
    }
    private var baseUrl = Uri.parse(Base_Url).host ?: ""

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = Uri.parse(baseUrl).host ?: ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newUrl = request.url.newBuilder()
                .scheme(request.url.scheme)
                .host(baseUrl)
                .build()
        val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
        return chain.proceed(newRequest)
    }
}
