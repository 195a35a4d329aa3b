/*
 * Checks whether a service class appears among those ActivityManager reports as running, comparing
 * fully qualified class names. Also starts ForegroundService from the application context, which
 * requires MyApplication.mContext to be set.
 */
package com.pelvivik.nobook.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.service.ForegroundService

object ServiceUtil {
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun startForegroundService(){
        MyApplication.mContext!!.startForegroundService(Intent(MyApplication.mContext, ForegroundService::class.java))
    }
}
