/*
 * Backs the settings screen: each action reassigns viewState with a modified copy for Compose to
 * observe. logout shows a loading overlay and, after the remote call, clears the local database
 * and then the user session before calling back. getUserInfoByJobNo loads records off the main
 * thread and publishes them on it.
 */
package com.pelvivik.nobook.ui.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelvivik.nobook.room.MyRoomDatabase
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import com.pellatra.framebaselib.network.util.UserManagerUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingViewModel @Inject constructor(private val apiService: ApiService) : BaseViewModel() {
    /**
     * Fields are changed only through copy and reassignment, since reassigning is what notifies
     * Compose.
     */
    var viewState: SettingEvent by mutableStateOf(SettingEvent())


    fun logout(onSuccess: () -> Unit) {
        // Restores the default text in case updateLoading left the sync message.
        viewState = viewState.copy(loadText = "加载中...")
        viewState = viewState.copy(showLoading = true)
        // Local logout runs on both success and failure, so onSuccess is reached either way once
        // both logout callbacks finish; a reply without data is given one so the success path runs.
        launchFlow({ apiService.logout().run { copy(data = data ?: "") } }, {
            viewState = viewState.copy(showLoading = false)
            MyRoomDatabase.logout {
                UserManagerUtil.logout {
                    onSuccess()
                }
            }

        }, { _, _ ->
            viewState = viewState.copy(showLoading = false)
            MyRoomDatabase.logout {
                UserManagerUtil.logout {
                    onSuccess()
                }
            }
        })
    }

    //根据工号获取对应的信息
    fun getUserInfoByJobNo(jobNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val info = viewState.myDao.queryByJobNo(jobNo)
                // An empty or null result leaves state untouched.
                withContext(Dispatchers.Main) {
                    info?.let { list ->
                        if (list.isEmpty()) return@let
                        // The first record's type decides: 1 or 3 stores one teacher record, 2 or
                        // 4 stores the whole list, and other types change nothing.
                        if (list.first().userType == "1" || list.first().userType == "3") {
                            //优先取名片信息为自己的记录，其次取userId以gz开头的记录，否则取列表第一个
                            val visitCard = list.firstOrNull { it.visitCard == "1" }
                            // userId must be non-empty and not the literal text null before the gz
                            // prefix test.
                            var gzId = list.firstOrNull { !it.userId.isNullOrEmpty() && it.userId != "null" && it.userId!!.startsWith("gz")}
                            viewState = viewState.copy(teacherInfo = visitCard ?: gzId ?: list.first())
                        }
                        if (list.first().userType == "2" || list.first().userType == "4") {
                            viewState = viewState.copy(studentInfo = list)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The loading text switches to the sync message whatever b is.
     */
    fun updateLoading(b: Boolean) {
        viewState = viewState.copy(loadText = "通讯录同步中...")
        viewState = viewState.copy(showLoading = b)
    }

    fun addDebugCount(openDebug: () -> Unit) {
        viewState = viewState.copy(debugCount = viewState.debugCount+1)
        // The count never resets, so every tap from the fifth onward shows the toast and calls
        // openDebug.
        if(viewState.debugCount>=5){
            Toaster.show("已打开debug信息入口")
            openDebug()
        }
    }
}
