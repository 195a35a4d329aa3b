package com.pelvivik.nobook.utils

import android.content.Context
import android.content.Intent

object BackUtil {
    /**
     * 回到桌面（不退出程序）
     */
    fun composeToDesktop(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
