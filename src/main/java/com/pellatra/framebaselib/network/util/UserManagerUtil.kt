package com.pellatra.framebaselib.network.util

import com.pellatra.framebaselib.base.BaseApplication

object UserManagerUtil {
    fun logout(onSuccess: () -> Unit) {
        BaseApplication.mmkv!!.remove(USER_INFO_KEY)
        BaseApplication.mmkv!!.remove(USER_INFO_TOKEN)

        onSuccess()
    }
}
