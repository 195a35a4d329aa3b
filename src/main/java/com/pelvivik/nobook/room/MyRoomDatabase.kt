/*
 * Opens one SQLCipher-encrypted Room database that holds room_table_entity, and hands out its
 * three DAOs. getInstance builds the database once under a lock and caches it, and logout reaches
 * the DAOs through it. The key comes from decrypting a fixed string with DesUtil, so the file
 * opens only with that same key.
 */
package com.pelvivik.nobook.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.utils.HLogUtil
import com.pellatra.framebaselib.network.util.DesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File

@Database(entities = [RoomTableEntity::class], version = 6, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {
    init {
        // Runs each time the database object is constructed and loads the native library that the
        // SQLCipher open helper needs.
        System.loadLibrary("sqlcipher")
    }

    abstract val dailDao: DailDao
    abstract val roomDao: RoomDao
    abstract val architectureDeploymentDao: ArchitectureDeploymentDao


    companion object {
        private val TAG: String = "MyRoomDatabase"

        /**
         * Volatile lets threads that skip the synchronized block in getInstance see a fully built
         * instance.
         */
        @Volatile
        private var instance: MyRoomDatabase? = null
        private const val DB_NAME = "hndx_data_room.db"
        /**
         * onSuccess runs on the main thread after clearing, also when a 401 reply has already removed
         * the stored user. If rows exist but deleteAll removes none, onSuccess is not called.
         */
        fun logout(onSuccess: () -> Unit) {
                // Runs on GlobalScope, so the work is not tied to any screen. Both branches end in
                // clearAllTables, and the parent-'0' query only decides whether onSuccess waits on
                // the deleteAll count. For example, with two root rows and deleteAll returning 5,
                // onSuccess fires.
                GlobalScope.launch(Dispatchers.IO) {
                    // The !! throws if the application context has not been set yet.
                    val data = getInstance(MyApplication.mContext!!).roomDao.getAllParentDepartmentIdWith0()
                    if (data.isEmpty()) {
                        getInstance(MyApplication.mContext!!).clearAllTables()
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke()
                        }
                    } else {
                        val deleteCount = getInstance(MyApplication.mContext!!).roomDao.deleteAll()
                        getInstance(MyApplication.mContext!!).clearAllTables()
                        if (deleteCount > 0) {
                            withContext(Dispatchers.Main) {
                                onSuccess.invoke()
                            }
                        }
                    }
                }
        }

        /**
         * 获取数据库实例
         *
         * @param context
         * @return instance
         */
        fun getInstance(context: Context): MyRoomDatabase {
            // The unlocked check skips the lock once the database is built, and the second check
            // stops two threads that both saw null from building two databases.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildRoomDatabase(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * 创建数据库实例
         *
         * @param context
         */
        private fun buildRoomDatabase(context: Context): MyRoomDatabase {
            val builder =
                Room.databaseBuilder(context.applicationContext, MyRoomDatabase::class.java, DB_NAME)
            //允许main线程查询（最好不要这样做。主线程会卡）
            builder.allowMainThreadQueries()
            // The !! throws if DesUtil returns null. The decrypted text becomes the SQLCipher key
            // as UTF-8 bytes, and a file written with a different key will not open.
            val password = DesUtil().decrypt("e3ZLs7SAH6cjTt/uk7Ukol==")!!.toByteArray(Charsets.UTF_8)
            builder.openHelperFactory(SupportOpenHelperFactory(password))
            return builder.build()
        }


        /**
         * Deletes every file in the parent directory of dbPath, not only the database. A failed
         * delete is logged and the loop goes on, and a missing directory does nothing.
         */
        private fun deleteDatabaseFiles(dbPath: String) {
            val dbFile = File(dbPath)
            // 获取数据库文件的父目录
            val directory = dbFile.parentFile
            // 确保目录存在
            if (directory != null && directory.exists()) {
                // 列出目录中的所有文件
                val files = directory.listFiles()
                // 遍历并删除目录中的所有文件
                if (files != null) {
                    for (file in files) {
                        if (!file.delete()) {
                            HLogUtil.error(TAG, "删除失败")
                        }
                    }
                }
            }
        }
    }
}
