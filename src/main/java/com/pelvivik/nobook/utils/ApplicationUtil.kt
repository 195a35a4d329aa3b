package com.pelvivik.nobook.utils

import com.pelvivik.nobook.MyApplication

object ApplicationUtil {

    val versionName: String?
        get() = MyApplication.mContext!!.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
}
