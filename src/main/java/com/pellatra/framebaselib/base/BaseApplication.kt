/*
 * Sets up app-wide services when the process starts: the toast library, a static context, the
 * default MMKV store and Logger with a custom adapter. The companion fields stay null until
 * onCreate runs, so callers must read them only after application startup.
 */
package com.pellatra.framebaselib.base

import android.app.Application
import android.content.Context

import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {// open，其他module可以继承
    companion object {
        @JvmStatic
        var mmkv: MMKV? = null
        @JvmStatic
        var mContext: Context? = null

    }

    override fun onCreate() {
        super.onCreate()
        Toaster.init(this)
        mContext = this

        // MMKV must be initialized before defaultMMKV() is requested on the next line.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV()
        initLogger()
    }

    private fun initLogger() {
        // 创建PrettyFormatStrategy实例
        val formatStrategy = PrettyFormatStrategy.newBuilder() // 设置不显示线程信息
            .showThreadInfo(false)
            // 设置自定义的日志标签
            .tag("MyLogTag")
            // 设置显示的方法数量
            .methodCount(1)
            // 构建FormatStrategy实例
            .build()
        // Logger sends output only through the adapters added to it, and this adapter decides per
        // call whether to print.
        val customLogAdapter = CustomLogAdapter(formatStrategy)

        // 添加CustomLogAdapter到Logger中
        Logger.addLogAdapter(customLogAdapter)
    }
}
