package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.pageCompoents.treeNode.TreeNodeLayout

private class HomeSearchTreeListItems(
    private val treeList: SnapshotStateList<RoomTableEntity>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // An empty tree list adds no node rows, but the divider below is still added.
        if (treeList.isNotEmpty()) {
            p1.items(
                count = treeList.size,
                key = null,
                // Reads the item at the index, but uses no content type
                contentType = { index -> treeList[index]; null },
            ) { item ->
                val tree = treeList[item]
                // The lazy key is positional, so this key ties each node's composition state to
                // its id rather than to its index.
                key(tree.id) {
                    TreeNodeLayout(treeNode = tree)
                }
            }
        }
        // Always added after the tree rows, so the results heading shows even when the tree list
        // is empty.
        p1.item {
            HorizontalDividerText(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(horizontal = LoginParam.paddingNoTopHor)
                    .padding(top = LoginParam.paddingVer)
                    .wrapContentHeight(),
                text = "搜索结果"
            )
        }
    }
}
