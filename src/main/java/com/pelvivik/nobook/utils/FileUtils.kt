/*
 * Downloads files into app-specific external storage, extracts password-protected zip archives
 * with zip4j, and starts the CSV import into the Room database. unzipAndFindFileAsync first
 * empties or creates the destination directory, so the later search sees only entries from the
 * current archive. readCsvFile decides whether existing rows must be deleted before it passes the
 * paths to CSVReaderUtil. Failures are logged and reported by returning null or calling onFailed,
 * and downloads also show a toast.
 */
package com.pelvivik.nobook.utils

import android.net.Uri
import android.os.Build
import android.os.Environment
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.hjq.toast.Toaster
import com.opencsv.exceptions.CsvValidationException
import com.pellatra.framebaselib.base.BaseApplication
import com.pellatra.framebaselib.network.interceptor.USER_INFO_TOKEN
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

object FileUtils {

    internal val TAG = "FileUtilsTAG"

    /**
     * Runs on the IO dispatcher and sends a GET request with a platform header and a bearer token
     * read from MMKV. It returns the saved file's Uri only on HTTP 200. It returns null for other
     * status codes, for a missing storage directory, or for a write IOException. Exceptions thrown
     * while connecting are not caught here and reach the caller.
     */
    suspend fun downloadFile(
        urlStr: String,
        fileName: String,
        dirName: String = "zips"
    ): Uri? = withContext(Dispatchers.IO) {
        HLogUtil.error(TAG, "下载地址:" + urlStr)
        val url = URL(urlStr)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Both timeouts are 60 * 1000 = 60000 ms.
        connection.connectTimeout = 60 * 1000
        connection.readTimeout = 60 * 1000
        connection.setRequestProperty("platform", "ios")
        connection.setRequestProperty("Authorization", "Bearer ${BaseApplication.mmkv!!.decodeString(USER_INFO_TOKEN,"")}")

        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            // 文件保存位置
            val saveDir = MyApplication.mContext!!.getExternalFilesDir(dirName) ?: return@withContext null
            val file = File(saveDir, fileName)
            // Removes an earlier file with the same name, so the result holds only this download.
            if (file.exists()) {
                // 判断文件是否存在
                file.delete() // Delete the file
            }
            try {
                FileOutputStream(file).use { fos ->
                    val buffer = ByteArray(4096)
                    var n: Int
                    // Copies the response in 4096-byte chunks until read signals end of stream
                    // with -1.
                    while (inputStream.read(buffer).also { n = it } != -1) {
                        fos.write(buffer, 0, n)
                    }
                    fos.flush()
                }
                Uri.fromFile(file)
            } catch (e: IOException) {
                HLogUtil.error(TAG, "文件下载失败:${e.message}")
                Toaster.show("文件下载失败")
                e.printStackTrace()
                // Removes the partly written file so that no truncated copy is left under this
                // name.
                file.delete() // Delete the file
                null // Return null if there was an error downloading the file
            } finally {
                inputStream.close()
                connection.disconnect()
            }
        } else {
            HLogUtil.error("下载失败 浏览器", " ${connection.responseCode}${connection.responseMessage}")
            Toaster.show("文件下载失败")
            null // Return null if the response code is not 200 OK
        }
    }

    /**
     * Runs on the Default dispatcher. On Android Q and later, the default destination is the app's
     * external "zipFile" directory, or the relative path "zipFile" when that directory is
     * unavailable. Earlier versions use the public external "zipFile" directory.
     */
    suspend fun unzipAndFindFileAsync(
        zipFilePath: String,
        destinationPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MyApplication.mContext!!.getExternalFilesDir("zipFile")?.absolutePath ?: "zipFile"
        } else {
            Environment.getExternalStoragePublicDirectory("zipFile").absolutePath
        },
        password: String,
        targetFileName: String = "staffInfo.csv"
    ): File? = withContext(Dispatchers.Default) {
        // 准备目标目录
        prepareDestinationDirectory(destinationPath)

        // 执行解压缩并搜索文件
        unzipAndFindFile(zipFilePath, destinationPath, password, targetFileName)
    }


    /**
     * Keeps the directory itself but deletes everything inside it recursively. A missing directory
     * is created along with any missing parents.
     */
    internal fun prepareDestinationDirectory(path: String) {
        val destinationFile = File(path)
        if (!destinationFile.exists()) {
            destinationFile.mkdirs()
        } else {
            destinationFile.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    // 解压缩文件夹并搜索指定文件
    internal fun unzipAndFindFile(
        zipFilePath: String,
        destinationPath: String,
        password: String,
        targetFileName: String
    ): File? {
        try {
            val zipFile = ZipFile(zipFilePath)
            zipFile.setPassword(password.toCharArray()) // 设置解压密码
            zipFile.extractAll(destinationPath) // 解压到指定目录

            // 列出解压目录下的文件
            File(destinationPath).listFiles()?.let { files ->
                for (file in files) {
                    if (file.name == targetFileName) {
                        return file
                    }
                }
            }
        } catch (e: Exception) {
            HLogUtil.error(TAG, "解压失败:${e.message}")
            e.printStackTrace()
            return null
        }
        return null
    }



    /**
     * When getAllParentDepartmentIdWith0 returns rows, all records are deleted, and the import
     * starts only if deleteAll reports more than zero removed rows. If it reports zero, neither
     * callback is ever invoked. With no such rows, the import starts right away.
     */
    @Throws(CsvValidationException::class, FileNotFoundException::class)
    fun readCsvFile(
        filePath: String,
        zipFilePath: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit) {
        HLogUtil.error(TAG, "读取文件地址:" + filePath)
        val roomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao
        val parentDepartments = roomDao.getAllParentDepartmentIdWith0()
        if (parentDepartments.isNotEmpty()) {
            roomDao.deleteAll().run {
                if (this > 0) {
                    CSVReaderUtil.readLargeCSV(filePath, zipFilePath, {
                        onSuccess()
                    }, onFailed)
                }
            }
        } else if (parentDepartments.isEmpty()) {
            CSVReaderUtil.readLargeCSV(filePath, zipFilePath, {
                onSuccess()
            }, onFailed)
        }
    }
}
