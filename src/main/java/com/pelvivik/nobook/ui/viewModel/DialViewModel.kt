/*
 * Drives a phone-keypad search screen. Each key press adds a digit-and-letters entry to
 * viewState.dailValue, rebuilds dailString and runs queryByDailKey. queryByDailKey builds a raw
 * SQL query that matches the digit string against phone numbers, nine-key name codes and
 * department phone lists, paged by limit and currentPage. The rows are split on the main thread
 * into a landline list and a contact list: page 1 replaces the lists and later pages append to
 * them. Only the latest search job is kept. Tapping a result either dials or opens the detail
 * screen, and a pasted phone number becomes keypad input.
 */
package com.pelvivik.nobook.ui.viewModel

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.viewModelScope

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.page.UserDetailInfoActivity
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import com.pellatra.framebaselib.network.entity.inVo.DialKeyEntity

import androidx.sqlite.db.SimpleSQLiteQuery

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DialViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {
    /**
     * Holds the running search coroutine. queryByDailKey cancels it and drops it before starting a
     * new search or when the input is empty.
     */
    private var currentJob: Job? = null

    /**
     * Compose-observed state. Every change assigns a new copy, and all writes are made on the main
     * thread.
     */
    var viewState: DialViewState by mutableStateOf(DialViewState())

    fun queryRootDepartment() {
        // Loads departments whose parent id is 0 on the IO dispatcher, keeps one row per
        // departmentId and stores the first as parentRoomData. An empty result leaves the state
        // untouched, and exceptions are only printed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = viewState.myDao.getAllParentDepartmentIdWith0()
                val distinctByDepartmentId = list.distinctBy { it.departmentId }
                if (distinctByDepartmentId.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        viewState = viewState.copy(parentRoomData = distinctByDepartmentId.first())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * New input always searches again from page 1. Letters are stored lowercased, so
     * addDailValue(2, "ABC") adds (2, "abc") and dailString "5" becomes "52".
     */
    fun addDailValue(number: Int, string: String) {
        viewState = viewState.copy(currentPage = 1)
        viewState.dailValue.add(DialKeyEntity(numberValue = number, stringValue = string.toLowerCase(Locale.current)))
        viewState = viewState.copy(dailValue = viewState.dailValue)
        viewState = viewState.copy(dailString = viewState.dailValue.map { it.numberValue }.joinToString(""))
        queryByDailKey()
    }

    /**
     * Removes the last key and rebuilds dailString, so "526" becomes "52". If keys remain the
     * search reruns; otherwise both result lists are cleared without querying.
     */
    fun deleteLastValue() {
        viewState = viewState.copy(currentPage = 1)
        if (viewState.dailValue.isNotEmpty()) {
            viewState.dailValue.removeAt(viewState.dailValue.size - 1)
            viewState = viewState.copy(dailValue = viewState.dailValue)
            viewState = viewState.copy(dailString = viewState.dailValue.map { it.numberValue }.joinToString(""))
        }
        if (viewState.dailValue.isNotEmpty()) {
            queryByDailKey()
        } else {
            viewState = viewState.copy(searchUserDataList = null)
            viewState = viewState.copy(searchLandlineDataList = null)
        }
    }

    /**
     * Clears keys, dailString and results only when there was input. With empty input only the
     * page is reset, and no query runs.
     */
    fun deleteAllValue() {
        viewState = viewState.copy(currentPage = 1)
        if (viewState.dailValue.isNotEmpty()) {
            viewState = viewState.copy(dailValue = mutableListOf())
            viewState = viewState.copy(dailString = "")
            viewState = viewState.copy(searchUserDataList = null)
            viewState = viewState.copy(searchLandlineDataList = null)
        }
    }

    /**
     * onSuccess is called after the results are stored, or straight away when the input is empty.
     * isLoading is set here and cleared by the empty branch, by the no-rows branch or by the list
     * builders.
     */
    fun queryByDailKey(
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
    ) {
        viewState = viewState.copy(isLoading = true)
        // With no keys there is nothing to search, so any running job is cancelled and the results
        // are cleared without touching the database.
        if (viewState.dailValue.isEmpty()) {
            if (currentJob != null || currentJob?.isActive == true) {
                currentJob?.cancel()
                currentJob = null
            }
            viewState = viewState.copy(searchUserDataList = null)
            viewState = viewState.copy(searchLandlineDataList = null)
            onSuccess?.invoke()
            viewState = viewState.copy(isLoading = false)
            return
        } else {
            // Digits are joined in key order, so keys 5, 2, 6 give "526".
            val numberString = viewState.dailValue.map { it.numberValue }.joinToString("")
            // Page 1 replaces the results, so the old lists are cleared first. Later pages append
            // below.
            if (viewState.currentPage == 1) {
                viewState = viewState.copy(searchUserDataList = null)
                viewState = viewState.copy(searchLandlineDataList = null)
            }
            try {
                // Cancels the previous search so that only the newest one goes on to update the
                // state.
                if (currentJob != null || currentJob?.isActive == true) {
                    currentJob?.cancel()
                    currentJob = null
                }
                currentJob = viewModelScope.launch(Dispatchers.IO) {
                    // Matches exactly on user_phone and the two nine-number name columns, and by
                    // substring on those name columns and department_phone_list. All conditions
                    // are ORed.
                    var sql = "SELECT * FROM room_table_entity WHERE "
                    sql += "user_phone = '$numberString' "
                    sql += "OR name_pinyin_nine_number = '$numberString' "
                    sql += "OR name_char_nine_number = '$numberString' "
                    sql += "OR name_pinyin_nine_number like '%$numberString%' "
                    sql += "OR name_char_nine_number like '%$numberString%' "
                    sql += "OR department_phone_list like '%$numberString%' "
                    // Example of the paging: with limit 20 and currentPage 3 the query reads LIMIT
                    // 20 OFFSET 40.
                    sql += " LIMIT ${viewState.limit} OFFSET " +
                            "${(viewState.currentPage - 1) * viewState.limit}"

                    val simpleSQLiteQuery = SimpleSQLiteQuery(sql)

                    val result = viewState.dailDao.findUserByRawQuery(simpleSQLiteQuery)

                    // With no rows only isLoading is cleared. On page 1 the lists stay null from
                    // the clearing above; on later pages the lists already shown stay as they
                    // were.
                    if (!result.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            val resultList = mutableListOf<RoomTableEntity>()
                            val userList = mutableListOf<RoomTableEntity>()
                            // Both builders clear isLoading. They return null when dailValue has
                            // become empty in the meantime, and then nothing is added.
                            buildLandlineList(result)?.let { resultList.addAll(it) }
                            buildUserList(result, numberString)?.let { userList.addAll(it) }
                            // Page 1 replaces both lists. Later pages append to copies of the
                            // current lists; a list that is still null stays null.
                            if (viewState.currentPage == 1) {
                                viewState = viewState.copy(
                                    searchUserDataList = userList,
                                    searchLandlineDataList = resultList,
                                )
                            } else {
                                viewState = viewState.copy(
                                    searchUserDataList = viewState.searchUserDataList?.toMutableList()?.apply { addAll(userList) },
                                    searchLandlineDataList = viewState.searchLandlineDataList?.toMutableList()?.apply { addAll(resultList) },
                                )
                            }
                        }
                    } else withContext(Dispatchers.Main) { viewState = viewState.copy(isLoading = false) }
                    // Runs on the IO dispatcher after the state update, whether or not any rows
                    // were found.
                    onSuccess?.invoke()
                }
            } catch (e: Exception) {
                onSuccess?.invoke()
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查权限，然后打开号码详情页或者直接拨号
     */
    fun checkPermission(context: Context, item: RoomTableEntity) {
        // Viewing rights are read from the stored user info: a non-empty grules counts as
        // permission.
        val hasViewPer = !MMKVUtil.userInfo?.userInfo?.grules.isNullOrEmpty()
        if (hasViewPer) { //拥有查看权限
            val userLevel = item.userLevel
            if (userLevel.isNullOrEmpty()) {
                jumpToDetail(context, item) //直接跳转
            } else {
                val hasLookPermission =
                    UserDetailWithTeacherUtil.checkHasLookPermission(userLevel)
                //包含则可直接拨号
                if (hasLookPermission) {
                    // The row must carry a userPhone here, because a null one throws.
                    PhoneUtil.toCall(context, item.userPhone!!) //包含，可直接拨号
                } else {
                    jumpToDetail(context, item) //不包含，直接去看详情
                }
            }
        } else { //无查看权限
            jumpToDetail(context, item) //直接去详情界面看
        }
    }


    //跳转到详情界面
    private fun jumpToDetail(mContext: Context, mEntity: RoomTableEntity) {
        // Opens the detail screen by job number and user type. Each is sent as an empty string
        // when it is null.
        val intent = Intent(mContext, UserDetailInfoActivity::class.java)
        intent.putExtra("jobNo", mEntity.userJobNumber ?: "")
        intent.putExtra("userType", mEntity.userType ?: "")
        mContext.startActivity(intent)
    }

    fun updateKeyboardState(state: Boolean) {
        viewState = viewState.copy(keyboardState = state)
    }

    /**
     * Only sets the page. Rows for it are loaded when queryByDailKey is next called, which uses
     * the page for OFFSET.
     */
    fun updateCurrentPage(page: Int) {
        viewState = viewState.copy(currentPage = page)
    }

    /**
     * Splits the comma-separated landline list and is true when any trimmed entry contains the
     * trimmed dailString. For example, "010-1234, 8765" with dailString "876" gives true, and an
     * empty dailString matches every entry.
     */
    fun checkHasLandline(landline: String): Boolean {
        var result = false
        landline.trim().split(",").forEach {
            if (it.trim().contains(viewState.dailString.trim())) {
                result = true
                // Because forEach is inline, this return leaves checkHasLandline as soon as the
                // first entry matches.
                return result
            }
        }
        return result
    }

    /**
     * 获取剪切板内容
     */
    @Suppress("SameParameterValue", "KotlinConstantConditions")
    fun getClipboardText(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)?) {
        // Needs MyApplication.mContext to be set, or it throws.
        val mContext = MyApplication.mContext!!
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            // Only the first clip item is used, coerced to text.
            val textToPaste = clipData.getItemAt(0).coerceToText(mContext).toString()
            // Each character of an accepted number becomes its keypad key, so "138" gives (1,""),
            // (3,"DEF"), (8,"TUV"). Letters stay uppercase here, unlike in addDailValue.
            if (PhoneUtil.isValidPhoneNumber(textToPaste)) {
                val paramList = mutableListOf<DialKeyEntity>()
                textToPaste.forEachIndexed { _, c ->
                    val mDialKeyEntity = when (c.digitToInt()) {
                        2 -> DialKeyEntity(2, "ABC")
                        3 -> DialKeyEntity(3, "DEF")
                        4 -> DialKeyEntity(4, "GHI")
                        5 -> DialKeyEntity(5, "JKL")
                        6 -> DialKeyEntity(6, "MNO")
                        7 -> DialKeyEntity(7, "PQRS")
                        8 -> DialKeyEntity(8, "TUV")
                        9 -> DialKeyEntity(9, "WXYZ")
                        0 -> DialKeyEntity(0, "")
                        1 -> DialKeyEntity(1, "")
                        else -> DialKeyEntity(-1, "")
                    }
                    paramList.add(mDialKeyEntity)
                }
                // The pasted number replaces the whole keypad input and, like any new input,
                // searches from page 1. dailString takes the raw clipboard text.
                viewState = viewState.copy(dailValue = paramList, dailString = textToPaste, currentPage = 1)
                // onSuccess runs as soon as the search is launched, not when its results arrive.
                queryByDailKey()
                onSuccess?.invoke()
            } else {
                // Text that is not a valid phone number is rejected with a toast, and onFailed
                // runs.
                Toaster.show("非手机号不可粘贴")
                onFailed?.invoke()
            }
        } else {
            // An empty clipboard also shows a toast and runs onFailed.
            Toaster.show("暂无可粘贴内容")
            onFailed?.invoke()
        }
    }

    /**
     * 过滤并构建座机列表
     */
    private fun buildLandlineList(list: List<RoomTableEntity>): MutableList<RoomTableEntity>? {
        // Builds the landline list from the rows that have a usable department phone list and
        // name.
        val landlineList = mutableListOf<RoomTableEntity>()
       list.forEach {
           // Rows whose phone list or name holds the literal text "null", or have no name, are
           // dropped.
           if (!it.departmentPhoneList.isNullOrEmpty()
               && !it.departmentPhoneList!!.contains("null")
               && it.userName?.contains("null") == false
           ) {
               landlineList.add(it)
           }
       }
        // Keeps the first row for each departmentName, in query order. Every kept row must have a
        // non-null departmentName.
        val distinctList = landlineList.distinctBy { it.departmentName!! }.toMutableList()

        viewState = viewState.copy(isLoading = false)

        // Returns null if the input was cleared while the query ran, so the caller adds nothing to
        // the landline list.
        return if (viewState.dailValue.isNotEmpty()) {
            distinctList
        } else {
            null
        }
    }

    /**
     * 过滤并构建处理联系人列表
     */
    private fun buildUserList(
        list: List<RoomTableEntity>,
        numberString: String
    ): MutableList<RoomTableEntity>? {
        val userList = mutableListOf<RoomTableEntity>()

        list.forEach {
            // Only rows with a real phone and name become contacts. A value holding the text
            // "null" counts as missing.
            if (!it.userPhone.isNullOrEmpty() && !it.userPhone!!.contains("null")
                && !it.userName.isNullOrEmpty() && !it.userName!!.contains("null")
            ) {
                // Rows whose nameCharNineNumber equals the typed digits go to the front. Each such
                // row is put at index 0, so a later exact match comes before an earlier one; the
                // other rows keep query order.
                val isExactNameMatch = numberString == it.nameCharNineNumber
                if (isExactNameMatch) {
                    userList.add(0, it)
                } else if (!isExactNameMatch) {
                    userList.add(it)
                }
            }
        }
        // Keeps the first row for each userPhone, so an exact-name match at the front wins over
        // another row with the same phone.
        val distinctList = userList.distinctBy { it.userPhone!! }.toMutableList()

        viewState = viewState.copy(isLoading = false)

        // As with landlines, the result is null if the input was cleared while the query ran.
        return if (viewState.dailValue.isNotEmpty()) {
            distinctList
        } else {
            null
        }
    }
}
