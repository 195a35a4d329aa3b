/*
 * Imports a CSV export of department and user rows into the Room database. readLargeCSV skips the
 * header row and maps each row to a RoomTableEntity, adding nine-key strings built with
 * PinyinUtil. It collects all rows in memory, then hands the list to saveRoom, which inserts them
 * on an IO coroutine and reports through the callbacks. The CSV and zip files are deleted in the
 * finally block whether reading succeeded or not. myDao is resolved on the object's first use, so
 * MyApplication.mContext must already be set by then.
 */
package com.pelvivik.nobook.utils

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomTableEntity
import com.opencsv.CSVReaderBuilder
import com.opencsv.exceptions.CsvValidationException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CSVReaderUtil {

    private val TAG: String = "CSVReaderUtil"

    private val myDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao


    /**
     *  读取下载好的CSV文件并保存到本地数据库,
     *  结束后删除CSV文件和zip文件
     */
    @Throws(CsvValidationException::class, FileNotFoundException::class)
    fun readLargeCSV(filePath: String, zipFilePath: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
        HLogUtil.error(TAG, "开始读取文件:$filePath")
        // Holds every parsed row; nothing reaches the database until the whole file has been read.
        val roomList = mutableListOf<RoomTableEntity>()
        // 使用CSVReaderBuilder构建CSVReader
        val reader = CSVReaderBuilder(FileReader(filePath))
            .withSkipLines(1)
            .build()
        try {
            // readNext returns null at end of file, which ends the loop; because of
            // withSkipLines(1), the first call already returns the first data row.
            var nextLine: Array<String>? = reader.readNext()
            while (nextLine != null) {
                val roomTableEntity = RoomTableEntity()
                roomTableEntity.apply {
                    // Columns are read by fixed position 0 to 25, so each data row needs at least
                    // 26 fields in this order.
                    departmentId = nextLine[0] ?: ""
                    departmentName = nextLine[1] ?: ""
                    departmentPinyin = nextLine[2] ?: ""
                    parentDepartmentId = nextLine[3] ?: ""
                    departmentPathId = nextLine[4] ?: ""
                    departmentPathName = nextLine[5] ?: ""
                    departmentPathPinyin = nextLine[6] ?: ""
                    departmentSort = nextLine[7] ?: ""
                    departmentType = nextLine[8] ?: ""
                    departmentPhoneList = nextLine[9] ?: ""
                    userId = nextLine[10] ?: ""
                    userName = nextLine[11] ?: ""
                    userNamePinyin = nextLine[12] ?: ""
                    userPosition = nextLine[13] ?: ""
                    userPhone = nextLine[14] ?: ""
                    userEmail = nextLine[15] ?: ""
                    unitId = nextLine[16] ?: ""
                    unitName = nextLine[17] ?: ""
                    unitPinyin = nextLine[18] ?: ""
                    // A blank or whitespace-only type becomes "-1", e.g. "" or "  " gives "-1",
                    // while "2" is kept as is.
                    userType = (nextLine[19] ?: "").takeIf { it.isNotBlank() } ?: "-1"
                    userSex = nextLine[20] ?: ""
                    userLevel = nextLine[21] ?: ""
                    userJobNumber = nextLine[22] ?: ""
                    visitCard = nextLine[23] ?: ""
                    asDepartmentLeader = nextLine[24] ?: "0"
                    userSort = nextLine[25] ?: "0"
                    // Both nine-key values come from the raw cells, column 12 for pinyin and
                    // column 11 for the name.
                    namePinyinNineNumber = getNamePinyinNineNumber(nextLine[12])
                    nameCharNineNumber = getNameCharNineNumber(nextLine[11])

                }
                roomList.add(roomTableEntity)
                nextLine = reader.readNext()

            }
            // The insert runs asynchronously, so this method returns before saveRoom calls
            // onSuccess or onFailed.
            saveRoom(roomList, onSuccess, onFailed)
        } catch (e: IOException) {
            HLogUtil.error(TAG, "读取失败:${e.message}")
            onFailed()
            e.printStackTrace()
        } finally {
            // Only a fully read file is saved; after a failed read only the cleanup below runs.
            try {
                HLogUtil.error(TAG, "读取完成:${roomList.size}")
                // The pending insert does not need these files, because roomList already holds
                // every row.
                File(filePath).delete()
                File(zipFilePath).delete()
                reader.close()
            } catch (e: IOException) {
                HLogUtil.error(TAG, "读取失败:${e.message}")
                onFailed()
                e.printStackTrace()
            }
        }


    }

    /**
     *  获取用户名拼音的九宫格
     */
    private fun getNamePinyinNineNumber(pinyin: String): String {
        // A cell holding the literal text "null" maps to the fixed string "abcdefg" and skips
        // conversion.
        return if (pinyin == "null") {
            "abcdefg"
        } else {
            // The pinyin is normalized by formatUserNamePinyin before it is turned into nine-key
            // form.
            val formatUserNamePinyin = PinyinUtil.formatUserNamePinyin(pinyin)
            PinyinUtil.getNineKeysWithUserNamePinyin(formatUserNamePinyin)
        }
    }

    /**
     *  获取用户名全称汉语词组的九宫格
     */
    private fun getNameCharNineNumber(name: String): String {
        return if (name == "null") {
            "abcdefg"
        } else {
            // The Chinese name is converted to pinyin first, then to nine-key form.
            val convertedPinyin = PinyinUtil.convertToPinyin(name)
            PinyinUtil.getNineKeysWithUserName(convertedPinyin)
        }
    }


    /**
     *  保存数据库
     */
    private fun saveRoom(roomList: List<RoomTableEntity>, onSuccess: () -> Unit, onFailed: () -> Unit) {
        // This coroutine is launched on GlobalScope, so it is tied to no lifecycle and the caller
        // cannot await it.
        GlobalScope.launch(Dispatchers.IO) {
            // 在 IO 线程中进行数据库操作
            try {
                val result = myDao.insertAll(roomList)
                // An empty result from insertAll still leads to onSuccess; only a thrown exception
                // leads to onFailed.
                if (result.isNotEmpty()) {
                    // 切换到主线程回调
                    withContext(Dispatchers.Main) {
                        HLogUtil.error(TAG, "保存完成")
                        onSuccess()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        HLogUtil.error(TAG, "部分数据保存成功")
                        onSuccess()
                    }
                }
            } catch (e: Exception) {
                HLogUtil.error(TAG, "保存失败:${e.message}")
                // Unlike onSuccess, onFailed is called here on the IO thread, without switching to
                // Main.
                onFailed()
                e.printStackTrace()
            }
        }
    }
}
