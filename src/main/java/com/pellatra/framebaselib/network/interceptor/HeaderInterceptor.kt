/*
 * Sets a JSON Content-Type on every request. When the application's MMKV store holds a non-empty
 * token under USER_INFO_TOKEN, it also adds an Authorization Bearer header. The token is read
 * again for each request, so once UserManagerUtil.logout clears it, later requests go out without
 * it. BaseApplication.mmkv must be set before the first request, or the !! throws.
 */
package com.pellatra.framebaselib.network.interceptor

import com.pellatra.framebaselib.base.BaseApplication
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

const val  USER_INFO_TOKEN = "mmkv_user_token"
const val  USER_INFO_KEY = "mmkv_user_info"
const val  OAID_KEY = "oaid_Key"

/**
 * 添加请求头
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val mmkv = BaseApplication.mmkv!!
        val userToken = mmkv.decodeString(USER_INFO_TOKEN, "")

        val builder = chain.request().newBuilder()
                .header("Content-Type", "application/json")

        // 添加请求头
        if (userToken.isNullOrEmpty() ) {
            // 不添加token
        } else {
            builder.header("Authorization", "Bearer $userToken")
        }
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
