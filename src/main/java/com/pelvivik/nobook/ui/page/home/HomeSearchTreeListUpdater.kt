package com.pelvivik.nobook.ui.page.home

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvivik.nobook.room.RoomTableEntity

internal class HomeSearchTreeListUpdater(
    private val treeList: SnapshotStateList<RoomTableEntity>
) : (List<RoomTableEntity>) -> Unit {
    override fun invoke(it: List<RoomTableEntity>) {
        treeList.apply {
            // Clearing before addAll makes the list hold only the latest result, never appended
            // copies.
            clear()
            addAll(it)
        }
    }
}
