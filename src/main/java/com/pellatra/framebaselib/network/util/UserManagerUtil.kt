/*
 * Removes the stored user info and token from the application's MMKV store, then runs onSuccess.
 * HeaderInterceptor stops sending the token after this.
 */
package com.pellatra.framebaselib.network.util

import com.pellatra.framebaselib.base.BaseApplication
import com.pellatra.framebaselib.network.interceptor.USER_INFO_KEY
import com.pellatra.framebaselib.network.interceptor.USER_INFO_TOKEN

object UserManagerUtil {
    fun logout(onSuccess: () -> Unit) {
        BaseApplication.mmkv!!.remove(USER_INFO_KEY)
        BaseApplication.mmkv!!.remove(USER_INFO_TOKEN)

        onSuccess()
    }
}
