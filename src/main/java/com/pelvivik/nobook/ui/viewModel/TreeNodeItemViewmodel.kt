/*
 * Drives one tree node's UI through a Compose-observable TreeNodeItemState that each method
 * replaces with a copy. queryStructureAndItemInfo loads sub-departments, users, a landline and
 * optional leaders from the DAOs on the IO dispatcher and publishes them together. clearAllData
 * resets the lists to null, and dataEmpty checks them.
 */
package com.pelvivik.nobook.ui.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.utils.HLogUtil
import com.pellatra.framebaselib.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TreeNodeItemViewmodel : BaseViewModel() {

    /**
     * Replaced via copy because changing its var fields in place would not notify Compose.
     */
    var viewState by mutableStateOf(TreeNodeItemState())

    // Loads sub-departments, users, landline and leader entries for the given department
    fun queryStructureAndItemInfo(parentDepartmentId: String, isLeaderDepartment: Boolean) {
        // The launch is inside the lambda passed to HLogUtil.error, so the query runs only if that
        // call invokes it.
        HLogUtil.error("RoomTAG", "查询架构和item:$parentDepartmentId") {
            viewModelScope.launch(Dispatchers.IO) {
                // distinctBy keeps the first entry for each key. Users are sorted by userSort in
                // descending order first, so of two users named A with sorts 5 and 2, the one with
                // 5 survives.
                try {
                    //  数据去重（根据 departmentName 去重）
                    val structureRoomTableList: List<RoomTableEntity> =
                        viewState.structureDao.getAllWithParentDepartmentId(
                            parentDepartmentId
                        ).distinctBy { it.departmentName }

                    //  数据去重（根据 userName 去重）
                    val userRoomTableList: List<RoomTableEntity> =
                        viewState.structureDao.getAllWithDepartmentIdWithUser(parentDepartmentId)
                            .sortedByDescending { it.userSort }
                            .distinctBy { it.userName }//根据userName去重

                    // Only the first landline row returned is kept, and no rows yield an empty
                    // list.
                    val allLandlineList: List<RoomTableEntity> =
                        viewState.structureDao.getAllWithDepartmentIdWithLandline(
                            parentDepartmentId
                        )
                    val landlineRoomTableList: List<RoomTableEntity>

                    if (allLandlineList.isNotEmpty())
                        landlineRoomTableList = listOf(allLandlineList.first())
                    else
                        landlineRoomTableList = emptyList()

                    // Leaders come from myDao, not structureDao, and are loaded only for leader
                    // departments, one per departmentId.
                    val leaderRoomTableList: List<RoomTableEntity> = if (isLeaderDepartment) {
                        viewState.myDao.getAllWithParentDepartmentIdWithLeader(
                            parentDepartmentId
                        ).distinctBy { it.departmentId }
                    } else {
                        emptyList()
                    }

                    // One copy publishes all four lists together and keeps showChild and
                    // leftPadding; if an exception is thrown, nothing is published.
                    viewState = viewState.copy(
                        structureDataList = structureRoomTableList,
                        userDataList = userRoomTableList,
                        landlineDataList = landlineRoomTableList,
                        leaderDataList = leaderRoomTableList
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    fun updateLeftPadding(padding: Int) {
        viewState = viewState.copy(leftPadding = padding)
    }

    fun updateShowChild(showChild: Boolean) {
        viewState = viewState.copy(showChild = showChild)
    }

    /**
     * Keeps leftPadding and closeAllOpen.
     */
    fun clearAllData() {
        viewState = viewState.copy(
            showChild = false,
            structureDataList = null,
            userDataList = null,
            landlineDataList = null,
            leaderDataList = null
        )
    }

    fun dataEmpty(): Boolean {
        // True if any one list is null or empty, so a queried non-leader department, whose leader
        // list is always empty, returns true.
        return if (viewState.structureDataList.isNullOrEmpty()
            || viewState.userDataList.isNullOrEmpty()
            || viewState.landlineDataList.isNullOrEmpty()
            || viewState.leaderDataList.isNullOrEmpty()
        ) {
            true
        } else {
            false
        }
    }



}
