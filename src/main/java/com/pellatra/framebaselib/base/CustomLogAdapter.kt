/*
 * Android log adapter whose isLoggable returns false for every priority and tag.
 */
package com.pellatra.framebaselib.base

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy

class CustomLogAdapter(formatStrategy: FormatStrategy) : AndroidLogAdapter(formatStrategy) {

    override fun isLoggable(priority: Int, tag: String?): Boolean {
        // 修改此处代码，根据实际需求设置日志是否可记录
        return false
    }
}
