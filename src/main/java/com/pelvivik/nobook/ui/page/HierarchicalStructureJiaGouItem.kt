/*
 * Builds the item lambda for the department list. Each row is drawn by HierarchicalJiaGouLayout
 * with onClickDep as its click handler. A tap pushes that department onto the view model's
 * hierarchical menu. Once the view model invokes the completion callback, the given list state
 * scrolls to the newest menu entry.
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.viewModel.HierarchicalMenu
import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun List<RoomTableEntity>.structureContent(
    viewModel: HierarchicalStructureViewModel,
    scope: CoroutineScope,
    lazyListState: LazyListState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val items = this@structureContent

    /**
     * 点击部门后加入层级菜单
     */
    fun onClickDep(department: RoomTableEntity) {
        // Null department id, name or leader fields are replaced by empty strings before the menu
        // entry is built.
        viewModel.addHierarchicalMenu(
            menu = HierarchicalMenu(
                departmentId = department.departmentId
                    ?: "", departmentName = department.departmentName
                    ?: "", asDepartmentLeader = department.asDepartmentLeader
                    ?: ""
            ),
        ) {//回调中去滑动item
            scope.launch {
                // Targets the last index of the menu list as it stands after the add, so three
                // entries scroll to index 2; scrollToItem suspends, which is why it runs inside
                // scope.launch.
                lazyListState.scrollToItem(viewModel.viewState.hierarchicalMenuList.size - 1)
            }
        }
    }

    HierarchicalJiaGouLayout(items[index], ::onClickDep)
}
