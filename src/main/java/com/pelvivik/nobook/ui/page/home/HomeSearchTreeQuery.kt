package com.pelvivik.nobook.ui.page.home

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureEvent
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel

internal fun queryHomeSearchTree(
    viewModel: HomeOrganizationalStructureViewModel,
    viewState: HomeOrganizationalStructureEvent,
    treeList: SnapshotStateList<RoomTableEntity>
) {
    // dataList must be non-null and non-empty: !! throws on null, first() throws on an empty list.
    // Only the first entry's departmentId is queried.
    viewModel.queryStructureData(
        viewState.dataList!!.first().departmentId.toString(),
        HomeSearchTreeListUpdater(treeList)
    )
}
