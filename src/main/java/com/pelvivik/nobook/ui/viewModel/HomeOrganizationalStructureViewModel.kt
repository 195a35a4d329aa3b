/*
 * Backs an organization-directory screen with queries against a local Room table, keeping all
 * screen data in one viewState object that every update replaces through copy, so Compose
 * observers see each change. Department lists come from the DAOs held in viewState and are
 * delivered either into viewState or through a callback. Search builds raw SQL with seven exact
 * and six LIKE placeholders, paged by currentPage and limit. searchByInputValue always starts at
 * page 1, while refreshAndLoad reruns the current page and appends when it is past 1, so callers
 * advance the page with updateCurrentPage before calling it. Matching rows are split into a user
 * list and a landline list by the two private builders.
 */
package com.pelvivik.nobook.ui.viewModel

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.enums.SearchResultEnum
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.HomeRoomUtil
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies apiService through the injected constructor, and scoped coroutines come from
 * viewModelScope.
 */
@HiltViewModel
class HomeOrganizationalStructureViewModel @Inject constructor(
    private val apiService: ApiService,
) : BaseViewModel() {

    //主数据
    var viewState by mutableStateOf(HomeOrganizationalStructureEvent())


    //需要刷新吗
    fun needRefresh(onSuccess: () -> Unit, onFailed: () -> Unit){
        HomeRoomUtil.checkNeedRefresh(onSuccess,onFailed)
    }

    //更新全部展开节点
    fun updateCloseAllOpen(value: Boolean) {
        viewState=viewState.copy(closeAllOpen = value)
    }

    //更新加载状态
    fun updateLoading(value: Boolean){
        viewState=viewState.copy(showLoading = value)
    }

    //查询所有的部门数据
    fun queryAllData(needShowLoading:Boolean=false) {
        if (needShowLoading)
            // Clearing dataList to null while raising showLoading lets the screen show an empty,
            // loading state until the new rows arrive.
            viewState=viewState.copy(dataList = null, showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //查询数据
                val data=viewState.myDao.getAllParentDepartmentIdWith0()
                // showLoading may also have been set through updateLoading; when it is set, it
                // stays up at least 200 ms after the query finishes before it is cleared.
                if (viewState.showLoading){
                    delay(200)
                    viewState=viewState.copy(showLoading = false)
                }
                withContext(Dispatchers.Main){
                    viewState=viewState.copy(dataList=data)
                }
            } catch (e: Exception) {
                HLogUtil.error("RoomTAG", "查询失败:${e.message}")
                e.printStackTrace()
            }
        }
    }

    //查询组织架构数据
    fun queryStructureData(parentDepartmentId: String, onSuccess: (List<RoomTableEntity>) -> Unit) {
        // The launch is passed as a trailing lambda to HLogUtil.error, so the query runs only if
        // that helper invokes the block.
        HLogUtil.error("RoomTAG", "查询组织架构:$parentDepartmentId") {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    //查询数据
                    val data=viewState.structureDao.getAllWithParentDepartmentId(parentDepartmentId).distinctBy { it?.departmentId }.sortedByDescending { it?.departmentSort }
                    withContext(Dispatchers.Main){
                        onSuccess(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    //根据输入搜索
    private var currentJob: Job? = null // 保存当前查询的 Job
    fun searchByInputValue(inputValue: String) {
        // Resetting to page 1 first makes the offset below 0 for every new input.
        updateCurrentPage(1)
        viewState=viewState.copy(inputValue = inputValue, inSearchLoading = true)
        // Empty input only stops the pending search and clears inSearchLoading; the last result lists
        // stay in state.
        if (inputValue.isNotEmpty()){
            var sql = "SELECT * FROM room_table_entity WHERE "
            sql += "user_name = ? "
            sql += "OR department_name = ? "
            sql += "OR department_pinyin = ? "
            sql += "OR user_phone = ? "
            sql += "OR department_path_pinyin = ? "
            sql += "OR user_name_pinyin = ? "
            sql += "OR user_job_number = ? "
            //模糊搜索
            sql += "OR user_name LIKE ? "
            sql += "OR department_name LIKE ? "
            sql += "OR department_pinyin LIKE ? "
            sql += "OR department_path_pinyin LIKE ? "
            sql += "OR user_name_pinyin LIKE ? "
            sql += "OR department_phone_list like ? "
            // Worked example: if currentPage were 3 and limit 20, offset is (3-1)*20 = 40, so rows
            // 41 to 60 are requested.
            val offset=(viewState.currentPage-1)*viewState.limit
            sql+=" LIMIT ${viewState.limit} OFFSET $offset"
            //绑定参数：前7个精确匹配，后6个模糊匹配
            val likeValue = "%$inputValue%"
            val args = arrayOf<Any?>(inputValue, inputValue, inputValue, inputValue, inputValue, inputValue, inputValue,
                likeValue, likeValue, likeValue, likeValue, likeValue, likeValue)
            //重置数据
            viewState=viewState.copy(searchUserDataList = emptyList())
            viewState=viewState.copy(searchLandlineDataList = emptyList())
            // 如果有正在执行的查询，先取消
            if (currentJob != null) {
                currentJob?.cancel()
                currentJob = null
            }
            // 启动新的查询任务
            currentJob = viewModelScope.launch(Dispatchers.IO) {
                // args must supply exactly one value per ? in sql, in the same order: 13 in total.
                val data=viewState.myDao.searchByRawQuery(SimpleSQLiteQuery(sql, args))
                if (data?.isNotEmpty() == true){
                    withContext(Dispatchers.Main){
                        //这里需要过滤筛选电话
                        val landlineList=buildLandlineList(data)
                        //筛选用户数据，九宫格数字匹配的置顶
                        val listUser=buildUserList(data,viewState.inputValue!!)
                        val listUserNew=ArrayList<RoomTableEntity>()
                        val listLandlineNew=ArrayList<RoomTableEntity>()
                        if (listUser?.isNotEmpty() == true){
                            listUserNew.addAll(listUser)
                        }
                        if (landlineList?.isNotEmpty() == true){
                            listLandlineNew.addAll(landlineList)
                        }
                        viewState=viewState.copy(
                            searchUserDataList = listUserNew,
                            searchLandlineDataList = listLandlineNew,
                            inSearchLoading = false
                        )
                    }
                }else{
                    // With no rows, the lists stay as the empty lists set above, and only the
                    // loading flag changes.
                    viewState=viewState.copy(inSearchLoading = false)
                }
            }
        }else{
            // 如果有正在执行的查询，先取消
            if (currentJob != null) {
                currentJob?.cancel()
                currentJob = null
            }
            viewState=viewState.copy(inSearchLoading = false)
        }
    }

    //刷新+加载
    fun refreshAndLoad(onSuccess:()->Unit){
        // Without search text there is nothing to page, so the callback fires immediately.
        if (viewState.inputValue?.isNotEmpty() == true){
            try {
                var sql = "SELECT * FROM room_table_entity WHERE "
                sql += "user_name = ? "
                sql += "OR department_name = ? "
                sql += "OR department_pinyin = ? "
                sql += "OR user_phone = ? "
                sql += "OR department_path_pinyin = ? "
                sql += "OR user_name_pinyin = ? "
                sql += "OR user_job_number = ? "
                //模糊搜索
                sql += "OR user_name LIKE ? "
                sql += "OR department_name LIKE ? "
                sql += "OR department_pinyin LIKE ? "
                sql += "OR department_path_pinyin LIKE ? "
                sql += "OR user_name_pinyin LIKE ? "
                sql += "OR department_phone_list LIKE ? "
                val offset=(viewState.currentPage-1)*viewState.limit
                sql+=" LIMIT ${viewState.limit} OFFSET $offset"
                //绑定参数：前7个精确匹配，后6个模糊匹配
                val exactValue = viewState.inputValue
                val likeValue = "%${viewState.inputValue}%"
                // Thirteen placeholders: seven exact, then six LIKE including department_phone_list,
                // as in searchByInputValue. Keep the count in step with the SQL above.
                val args = arrayOf<Any?>(exactValue, exactValue, exactValue, exactValue, exactValue, exactValue, exactValue,
                    likeValue, likeValue, likeValue, likeValue, likeValue, likeValue)
                // On page 1 the lists are set to null before querying, which replaces rather than
                // extends them once the rows arrive.
                if (viewState.currentPage==1){
                    //重置数据
                    viewState=viewState.copy(searchUserDataList = null)
                    viewState=viewState.copy(searchLandlineDataList = null)
                }
                //查询数据（加载更多）
                viewModelScope.launch(Dispatchers.IO) {
                    val data=viewState.myDao.searchByRawQuery(SimpleSQLiteQuery(sql, args))
                    // When the query returns no rows, the lists are left as they are, so a page 1
                    // reset above stays null.
                    if (data?.isNotEmpty() == true){
                        withContext(Dispatchers.Main){
                            // Text typed meanwhile started a search of its own: these rows are
                            // stale, and that search's job and results stay as they are.
                            if (viewState.inputValue != exactValue) return@withContext
                            //这里需要过滤筛选电话
                            val landlineList=buildLandlineList(data)
                            //筛选用户数据，九宫格数字匹配的置顶
                            val listUser=buildUserList(data,viewState.inputValue!!)
                            val listUserNew=ArrayList<RoomTableEntity>()
                            val listLandlineNew=ArrayList<RoomTableEntity>()
                            if (listUser?.isNotEmpty() == true){
                                listUserNew.addAll(listUser)
                            }
                            if (landlineList?.isNotEmpty() == true){
                                listLandlineNew.addAll(landlineList)
                            }
                            if (viewState.currentPage==1){
                                viewState=viewState.copy(
                                    searchUserDataList = listUserNew,
                                    searchLandlineDataList = listLandlineNew
                                )
                            }else{
                                // Later pages append to the existing lists; if a list is still
                                // null, toMutableList leaves it null and the new rows for it are
                                // dropped.
                                val userList=viewState.searchUserDataList?.toMutableList()
                                userList?.addAll(listUserNew)

                                val searchLandlineList=viewState.searchLandlineDataList?.toMutableList()
                                searchLandlineList?.addAll(listLandlineNew)
                                viewState=viewState.copy(
                                    searchUserDataList = userList,
                                    searchLandlineDataList = searchLandlineList
                                )
                            }
                        }
                    }
                    // onSuccess runs on the IO dispatcher after the query, whether or not rows
                    // came back, so a caller touching UI must switch threads itself.
                    onSuccess()
                }

            }catch (e:Exception){
                // The try covers only building the query and launching; failures inside the
                // coroutine are not caught here.
                onSuccess()
                e.printStackTrace()
            }
        }else{
            onSuccess()
        }
    }

    //判断是什么样的枚举
    fun checkEnum(item: RoomTableEntity):SearchResultEnum{
        Log.e("checkEnum","item: ${GsonUtils.toJson(item)}")
        if (item.userName!="null" && item.userNamePinyin!="null" && item.userType!="null" && item.userPhone!="null"){
            if (item.userName!!.contains(viewState.inputValue ?: "")) {
                return SearchResultEnum.USERINFO
            }else  if (item.userNamePinyin!!.contains(viewState.inputValue ?: "")) {
                return SearchResultEnum.USERINFO
            }else  if (item.userPhone!!.contains(viewState.inputValue ?: "")) {
                return SearchResultEnum.USERINFO
            }else  if (item.userJobNumber!!.contains(viewState.inputValue ?: "")) {
                return SearchResultEnum.USERINFO
            }
        }
        // Reached only when the user checks did not return; a row whose departmentPhoneList
        // contains the input is a LANDLINE, and anything else falls through to STRUCTURE.
        if (item.departmentPhoneList?.isNotEmpty() == true && item.departmentPhoneList!="null"){
            if (item.departmentPhoneList!!.contains(viewState.inputValue ?: "")) {
                return SearchResultEnum.LANDLINE
            }
        }
        return SearchResultEnum.STRUCTURE
    }



    //更新当前页数
    fun updateCurrentPage(value: Int) {
        viewState=viewState.copy(currentPage=value)
    }

    /**
     * Keeps rows that have a department phone list and a user name, neither containing the text
     * "null". distinctBy then keeps the first row for each departmentName. The method also cancels
     * and drops currentJob and clears inSearchLoading. It returns null when inputValue has become
     * empty meanwhile.
     */
    private fun buildLandlineList(data: List<RoomTableEntity>): List<RoomTableEntity>? {
        val landlineList = data.filter { item ->
            item.departmentPhoneList.isNullOrEmpty().not() &&
                    item.departmentPhoneList?.contains("null") == false &&
                    item.userName?.contains("null") == false
        }.distinctBy { it.departmentName!! }
        currentJob?.let {
            it.cancel()
            currentJob = null
        }
        viewState=viewState.copy(inSearchLoading = false)
        return if (viewState.inputValue?.isNotEmpty() == true) {
            landlineList.toMutableList()
        } else null
    }

    /**
     * Keeps rows with a non-empty phone and name free of "null". Each row whose nameCharNineNumber
     * equals the input is inserted at index 0, so matches come first, in reverse of query order.
     * Example: rows A, B, C with A and C matching give C, A, B.
     */
    private fun buildUserList(data: List<RoomTableEntity>, inputValue: String): List<RoomTableEntity>? {
        val list = data.filter { it.userPhone?.isNotEmpty() == true && it.userPhone?.contains("null") == false &&
                it.userName?.isNotEmpty() == true && it.userName?.contains("null") == false
        }.toMutableList()
        val orderedList = ArrayList<RoomTableEntity>()
        list.forEach {
            if (inputValue==it.nameCharNineNumber){
                orderedList.add(0,it)
            }else{
                orderedList.add(it)
            }
        }
        // distinctBy keeps the first row per userPhone, so when a phone repeats, a front-placed
        // keypad match wins over a later row.
        val distinctList = orderedList.distinctBy { it.userPhone!! }.toMutableList()
        // 如果有正在执行的查询，先取消
        if (currentJob != null) {
            currentJob?.cancel()
            currentJob = null
        }
        viewState=viewState.copy(inSearchLoading = false)
        // A null return tells the caller that the input was cleared after the query started; the
        // callers then store an empty list.
        return if (viewState.inputValue?.isNotEmpty() == true) {
            distinctList
        } else {
            null
        }
    }
}
