package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.pageCompoents.search.SearchUserLayout

internal class HomeSearchUserItem(
    private val items: List<RoomTableEntity>
) {
    /**
     * Each index renders exactly one SearchUserLayout with its item and 10; a bad index throws.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) =
        SearchUserLayout(items[index], 10)
}
