/*
 * Keeps the local Room copy of the staff directory filled from the server by chaining four steps:
 * a token check, a zip download keyed by the user's job number, an unzip with a password derived
 * from that number, and a CSV import by FileUtils.readCsvFile. checkNeedRefresh runs the chain
 * only when the local query comes back empty, while manualUpdateRoom always runs it. Each step
 * takes the caller's onSuccess and onFailed and passes them to the next. The work runs in
 * GlobalScope coroutines, so the callbacks may fire on background threads. The shared state is the
 * MMKVUtil token, lastRefreshTime and todayRefreshRoom.
 */
package com.pelvivik.nobook.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.network.GlobalClientFlow
import com.pellatra.framebaselib.network.RetrofitClient
import com.pellatra.framebaselib.network.entity.outVo.RefreshTokenEntity
import com.pellatra.framebaselib.network.util.ReviewUtil
import com.pellatra.framebaselib.network.util.UserManagerUtil
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HomeRoomUtil {
    
    
    /**
     * This runs when the object is first accessed, so MyApplication.mContext must already be set
     * or the !! throws.
     */
    private val myDao:RoomDao = 
        MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao
    
    
    /**
     * 校验room本地库是否需要更新
     */
    fun checkNeedRefresh(onSuccess: () -> Unit, onFailed: () -> Unit) {
        GlobalScope.launch {
            val list = myDao.getAllParentDepartmentIdWith0()
            // An empty result is treated as an unfilled store and triggers the full network chain;
            // any rows skip the network and report success at once.
            if (list.isEmpty()){
                checkToken({
                    downloadInfo({
                        // Only this automatic path stamps lastRefreshTime; manualUpdateRoom leaves
                        // it unchanged.
                        MMKVUtil.lastRefreshTime = TimeUtil.getCurrentDate()
                        onSuccess.invoke()
                    },onFailed)
                }, onFailed)
            }else{
                onSuccess.invoke()
            }
        }
    }
    
    /**
     * 手动强制更新本地库
     */
    fun manualUpdateRoom(onSuccess: () -> Unit, onFailed: () -> Unit) {
        checkToken({
            downloadInfo(onSuccess, onFailed)
        }, onFailed)
    }
    
    /**
     * 校验token是否有效
     */
    private fun checkToken(onSuccess: () -> Unit, onFailed: () -> Unit) {
        GlobalClientFlow(requestBlock = {
            RetrofitClient.apiService.checkToken()
        }, onSuccess = {
            it?.let { it1 ->
                val mData = GsonUtils.fromJson(
                    it1 as String, RefreshTokenEntity::class.java
                )
                // A non-null body is parsed and its token replaces the stored one; a null body
                // still counts as success.
                MMKVUtil.token = mData.token
            }
            onSuccess.invoke()
        }, onError = { code, msg ->
            HLogUtil.error(TAG, "校验token失败:$code,$msg")
            if (code == "401") {
                // A 401 clears the local database, then the user session, and then opens the login
                // screen.
                MyRoomDatabase.logout {
                    //退出登录
                    UserManagerUtil.logout {
                        Intent(
                            MyApplication.mContext!!, LoginLogoActivity::class.java
                        ).apply {
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.let {
                            MyApplication.mContext!!.startActivity(it)
                        }
                    }
                }
            } else {
                // Any other error only shows a toast; both branches then report failure.
                Toaster.show(msg)
            }
            onFailed.invoke()
        })
    }
    
    /*
    *下载通讯录文件
    *
    */
    private fun downloadInfo(onSuccess: () -> Unit, onFailed: () -> Unit) {
        // Stored user info, its nested info and jobNo must all be present, or this throws on the
        // caller's thread before any download starts.
        val mUserInfo = MMKVUtil.userInfo!!
        val mInfo = mUserInfo.userInfo!!
        val jobNo = mInfo.jobNo!!
        // For example, jobNo A12 gives the query uuid=A12 and the saved file name A12.zip.
        val url =
            (System.getProperty("nobook.server") ?: "https://addressbook.campus.example") + "/app/deptStaff/download?uuid=" + jobNo
        HLogUtil.error(TAG, "下载地址:$url")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val uri: Uri? = try {
                    FileUtils.downloadFile(
                        url, "$jobNo.zip"
                    )
                } catch (e: IOException) {
                    // Only an IOException becomes a null uri and takes the failure branch below;
                    // other exceptions reach the outer catch.
                    HLogUtil.error(TAG, "文件下载失败:${e.message}")
                    e.printStackTrace()
                    null
                }
                if (uri != null) {
                    HLogUtil.error(TAG, "文件保存成功: $uri") {
                        val origin = jobNo
                        // The zip password comes from jobNo through ReviewUtil.reviewString.
                        val unZipPassword = ReviewUtil.reviewString(origin)
                        unZip(uri.path!!, unZipPassword, onSuccess, onFailed)
                    }
                } else {
                    HLogUtil.error(TAG, "文件下载失败") {
                        onFailed.invoke()
                    }
                }
            } catch (e: Exception) {
                Toaster.show("文件下载失败")
                e.printStackTrace()
            }
        }
    }
    
    /**
     * 解压zip
     */
    private fun unZip(
        zipFilePath: String, password: String, onSuccess: () -> Unit, onFailed: () -> Unit
    ) {
        HLogUtil.error("UnZipTAG", "解压文件路径:$zipFilePath")
        
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val foundFile = FileUtils.unzipAndFindFileAsync(
                    zipFilePath.removePrefix("file://"), password = password
                )
                if (foundFile != null && foundFile.exists()) {
                    // 处理找到的文件  
                    val path = foundFile.absolutePath
                    // todayRefreshRoom is set only after the CSV import succeeds.
                    FileUtils.readCsvFile(
                        filePath = path, zipFilePath = zipFilePath, onSuccess = {
                            MMKVUtil.todayRefreshRoom = true
                            onSuccess.invoke()
                        }, onFailed = onFailed
                    )
                } else {
                    HLogUtil.error(TAG, "未能找到解压后的文件") {
                        onFailed.invoke()
                        Toaster.show("解压失败")
                    }
                }
            } catch (e: Exception) {
                // onFailed is invoked before the exception is logged and shown.
                onFailed.invoke()
                // 处理解压或文件读取过程中发生的异常  
                HLogUtil.error(TAG, "操作失败:${e.message}")
                Toaster.show("解压失败:${e.message}")
                e.printStackTrace()
            }
        }
    }
    
    internal const val TAG = "HomeRoomUtilTAG"
    
}
