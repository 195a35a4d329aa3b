/*
 * Looks up people and landline records through viewState.myDao on the IO dispatcher, then switches
 * to the main thread to write the results into the Compose-observed viewState. getCopyString later
 * builds text for copying from whichever record a lookup stored, so the matching lookup must
 * finish first; otherwise the field is null and nothing happens.
 */
package com.pelvivik.nobook.ui.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.pellatra.framebaselib.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserDetailInfoViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    /**
     * Each update replaces the whole value through copy so that Compose sees a new state; the same
     * object also supplies the DAO used by the lookups.
     */
    var viewState: UserDetailInfoEvent by mutableStateOf(UserDetailInfoEvent())


    /**
     * @description:根据工号查询用户信息
     */
    fun getUserInfoByJobNo(jobNo: String, userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null or empty result leaves the state untouched, so results from earlier
                // lookups remain visible.
                val response = viewState.myDao.queryByJobNo(jobNo)
                if (!response.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // User types "2" and "4" keep the whole list as student records; any other
                        // type reduces the list to one teacher record.
                        if (userType.equals("2") || userType.equals("4")) {
                            //筛选出学生信息
                            viewState = viewState.copy(
                                studentInfo = response
                            )
                        }else{
                            //筛选出老师
                            // 有名片的返回 > 用户ID以gz开头的用户 > 其他
                            val visitCardEntity =
                                response.find { data -> data.visitCard == "1"}
                            // This skips user IDs that are null, empty or the literal text "null"
                            // before testing for the "gz" prefix.
                            val ynuData = response.find { data ->
                                data.userId != null && data.userId!!.isNotEmpty() && data.userId != "null" && data.userId!!.startsWith(
                                    "gz"
                                )
                            }
                            val other = response.first()
                            // For example, with [A with userId "gz1", B with visitCard "1"] the
                            // result is B; if neither rule matches, the first element is used.
                            viewState = viewState.copy(
                                teacherInfo = visitCardEntity ?: ynuData ?: other
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so the state keeps its previous values and the caller
                // gets no signal.
                e.printStackTrace()
            }
        }
    }

    /**
     * @description: 根据固定电话获取详情
     */
    fun getLandLine(landLine: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = viewState.myDao.queryByDepartmentPhoneCollection(landLine)
                // Unlike the job-number lookup, this switches to the main thread before checking
                // whether the result is empty.
                withContext(Dispatchers.Main) {
                    if (!response.isNullOrEmpty()) {
                        viewState = viewState.copy(
                            landLineInfo = response.first()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The callback runs only after checkHasLookPermission grants access; otherwise a toast is
     * shown. An unknown userType does nothing.
     */
    fun getCopyString(
        userType: String,
        landLine: String = "",
        callback: (String) -> Unit
    ) {
        when (userType) {
            "1", "3" -> {
                viewState.teacherInfo?.let {
                    // userLevel is force-unwrapped, so a record without a level throws here.
                    UserDetailWithTeacherUtil.checkHasLookPermission(it.userLevel!!) { hasPermission ->
                        if (hasPermission) {
                            callback(viewState.teacherInfo?.userName + " " + viewState.teacherInfo?.userPhone)
                        } else {
                            hasPermission.takeIf { it == false }?.run {
                                Toaster.show("您没有权限复制")
                            }
                        }
                    }
                }
            }
            "2", "4" -> {
                viewState.studentInfo?.let { data ->
                    if (data.isNotEmpty()) {
                        // Only the first student entry whose departmentType is "5" is used; if
                        // none exists, neither the callback nor the toast runs.
                        data.find { it1 ->
                            it1.departmentType == "5"
                        }?.let {
                            UserDetailWithTeacherUtil.checkHasLookPermission(it.userLevel!!) { hasPermission ->
                                if (hasPermission) {
                                    callback(it.userName + " " + it.userPhone)
                                } else {
                                    hasPermission.takeIf { it == false }?.run {
                                        Toaster.show("您没有权限复制")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "landline" -> {
                viewState.landLineInfo?.let {
                    UserDetailWithTeacherUtil.checkHasLookPermission(it.userLevel!!) { hasPermission ->
                        if (hasPermission) {
                            // The landLine argument is copied rather than a field of the stored
                            // record.
                            callback(landLine)
                        } else {
                            hasPermission.takeIf { it == false }?.run {
                                Toaster.show("您没有权限复制")
                            }
                        }
                    }
                }
            }
        }
    }

}
