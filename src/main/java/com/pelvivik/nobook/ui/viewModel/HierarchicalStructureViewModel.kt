/*
 * A Hilt view model that drives a drill-down view of an organization, with
 * `viewState.hierarchicalMenuList` holding the path as a stack of menus. Each push or pop of a
 * menu clears the four result lists and then reloads them for the last menu's department. The
 * reload runs on the IO dispatcher and reads sub-departments, users, one landline and, for leader
 * menus, leader entries from the daos held in the state. `viewState` is Compose state, so each
 * reassignment is what the UI observes.
 */
package com.pelvivik.nobook.ui.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.PinyinUtil
import com.pellatra.framebaselib.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HierarchicalStructureViewModel @Inject constructor() : BaseViewModel() {
    var viewState by mutableStateOf(HierarchicalStructureState())

    /**
     * 更新层级结构
     */
    fun queryStructureAndItemInfo() {
        // Both reads need at least one menu, because `last()` throws on an empty list, and it does
        // so here, before the try block below.
        var partId = viewState.hierarchicalMenuList.last().departmentId
        // Only the exact string "1" enables the leader query, and any other value, null included,
        // gives an empty leader list.
        val isLeader =  viewState.hierarchicalMenuList.last().asDepartmentLeader == "1"
        // The loading work is passed as the trailing lambda of `HLogUtil.error`.
        HLogUtil.error("RoomTAG", "查询架构和item:$partId") {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    //机构
                    val structureRoomTableList = viewState.structureDao.getAllWithParentDepartmentId(partId)
                        .distinctBy { it.departmentName }//去重
                        .sortedByDescending { it.departmentSort }//降序

                    // 用户
                    val userRoomTableList = mutableListOf<RoomTableEntity>()
                        // Sorting by `userSort` descending before `distinctBy` keeps, for a
                        // repeated `userName`, the entry with the highest `userSort`. The stable
                        // `compareBy` then puts the entries whose `userPosition` is the string
                        // "null" last and orders the rest by `userSort` descending through
                        // negation (sorts 5 and 9 give 9, then 5). A null or non-numeric
                        // `userSort` throws and ends in the catch.
                        val list = viewState.structureDao.getAllWithDepartmentIdWithUser(partId)
                            .sortedByDescending { it.userSort }//降序
                            .distinctBy { it.userName }//去重
                            .sortedWith(
                                compareBy(
                                    //分组
                                    { it.userPosition == "null" },
                                    { if (it.userPosition != "null") it.userSort!!.toInt() *-1 else 0 })//正降
                            )
                        // This is false only when the path holds exactly one menu with
                        // `departmentId` "3001", and in that case the list above is used as it
                        // stands.
                        if (viewState.hierarchicalMenuList.isEmpty() || viewState.hierarchicalMenuList.size != 1 || !(viewState.hierarchicalMenuList.first().departmentId == "3001")) {
                            // `groupBy` keeps the groups in order of first appearance, so the
                            // position ordering survives between groups. Inside each group the
                            // users are reordered by their names' per-character pinyin joined with
                            // spaces.
                            list.groupBy { it.userPosition }
                                .values
                                .flatMap {
                                    it.sortedWith(
                                        compareBy(
                                            { rtm ->
                                                rtm.userName!!.toCharArray()
                                                    .map { c -> PinyinUtil.convertToPinyin(c.toString()) }.joinToString(" ")
                                            },
                                        )
                                    )
                                }.apply {
                                    userRoomTableList.addAll(this)
                                }
                        }else{
                            userRoomTableList.addAll(list)
                        }

                    //固话
                    val landlineRoomTableList =
                        viewState.structureDao.getAllWithDepartmentIdWithLandline(partId)
                            .let {
                                // Only the first landline row is kept.
                                if (it.isNotEmpty()) listOf(it.first()) else listOf()
                            }

                    //领导
                    val leaderRoomTableList =
                        if (isLeader) {
                            // `distinctBy` keeps the first entry for each `departmentId`.
                            viewState.myDao.getAllWithParentDepartmentIdWithLeader(partId)
                                .distinctBy { it.departmentId }//去重
                        } else
                            listOf()

                    // The four lists are set in one copy, so they change together.
                    viewState = viewState.copy(
                        structureDataList = structureRoomTableList,
                        userDataList = userRoomTableList,
                        landlineDataList = landlineRoomTableList,
                        leaderDataList = leaderRoomTableList
                    )
                } catch (e: Exception) {
                    // On failure the lists keep their earlier values, which are null when the call
                    // came from `addHierarchicalMenu` or `removeLastMenu`.
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Builds the lowercased first letter of each character's pinyin, so the result has at most one
     * entry per character. Characters whose conversion returns null are skipped, and exceptions
     * (for example, indexing an empty result) are printed and skipped.
     */
    fun convertToPinyinList(name:String):List<String>{
        val list = mutableListOf<String>()
        name.indices.forEach {
            try {
                val convertToPinyin = PinyinUtil.convertToPinyin(name[it].toString())
                if (convertToPinyin != null){
                    list.add(convertToPinyin[0].lowercaseChar().toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * 清除所有
     */
    fun clearAllData(){
        // Setting the lists to null makes `dataEmpty` report true until the next query stores its
        // results.
        viewState = viewState.copy(
            structureDataList = null,
            userDataList = null,
            landlineDataList = null,
            leaderDataList = null
        )
    }

    /**
     * 检查是否有任一为空
     */
    fun dataEmpty(): Boolean {
        // Returns true if any of the four lists is null or empty, and false only when all four
        // hold items. For a menu without the leader flag the leader list is empty, so this returns
        // true.
        return !(
            !viewState.structureDataList.isNullOrEmpty() &&
                    !viewState.userDataList.isNullOrEmpty() &&
                    !viewState.landlineDataList.isNullOrEmpty() &&
                    !viewState.leaderDataList.isNullOrEmpty()
        )
    }

    /**
     * 添加菜单
     */
    fun addHierarchicalMenu(menu: HierarchicalMenu, onSuccess: () -> Unit){
        viewState.run {
            viewState = viewState.copy(
                hierarchicalMenuList = hierarchicalMenuList.plus(menu)
            )
            // `onSuccess` runs after the menu is appended but before the lists are cleared and the
            // reload starts.
            onSuccess.invoke()
            clearAllData()
            queryStructureAndItemInfo()
        }
    }
    /**
     * 移除上次菜单
     */
    fun removeLastMenu(){
        if (viewState.hierarchicalMenuList.isNotEmpty()){
            // With one menu left, `dropLast` empties the list, so the query that follows reaches
            // `last()` on an empty list.
            viewState = viewState.copy(
                hierarchicalMenuList = viewState.hierarchicalMenuList.dropLast(1)
            )
            clearAllData()
            queryStructureAndItemInfo()
        }
    }

}
