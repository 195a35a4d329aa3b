package com.pelvivik.nobook.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CopyUtil {
    /**
     * 复制到剪切板
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
