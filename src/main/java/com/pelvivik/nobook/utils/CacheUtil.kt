/*
 * Appends text lines to log.txt inside a myAppCache folder, which is nested in the app's external
 * files directory of the same name.
 */
package com.pelvivik.nobook.utils

import com.pelvivik.nobook.MyApplication
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object CacheUtil {

    private const val LOG_FILE_NAME = "log.txt"

    private const val CACHE_DIR_NAME = "myAppCache"

    // 将日志追加写入应用外部文件目录下的日志文件
    fun writeLog(logMessage: String) {
        // The path is getExternalFilesDir(myAppCache) plus another myAppCache segment, so the
        // folder name appears twice.
        val externalCacheDir =
            File(MyApplication.mContext!!.getExternalFilesDir(CACHE_DIR_NAME)?.absolutePath + File.separator + CACHE_DIR_NAME);
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs()
        }
        val logFile = File(externalCacheDir, LOG_FILE_NAME)
        try {
            // The file is opened in append mode and closed by use; each message gets a trailing
            // line break, and write errors are only printed.
            BufferedWriter(FileWriter(logFile, true)).use { writer ->
                writer.write(logMessage)
                writer.newLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
