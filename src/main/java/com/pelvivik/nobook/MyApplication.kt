/*
 * Application entry point. After the injecting base onCreate, it records the context, passes the
 * device's ANDROID_ID to MMKVUtil, restores the saved font size and schedules background work. It
 * also supplies WorkManager's configuration.
 */
package com.pelvivik.nobook

import android.content.Context
import android.provider.Settings
import androidx.work.Configuration
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.theme.mmkvMainKey
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.schedulePeriodicTask
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {
    companion object {
        /**
         * The application context, set in onCreate.
         */
        var mContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate, so mContext is still null while injection and
        // BaseApplication.onCreate run.
        mContext = this
        MMKVUtil.setAndroidId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        // 读取保存的字体大小
        mainFontSize.value = mmkv!!.decodeInt(mmkvMainKey, 18)
        // 每晚刷新通讯录的定时任务
        schedulePeriodicTask(this)
    }

    // WorkManager starts on demand from this configuration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
