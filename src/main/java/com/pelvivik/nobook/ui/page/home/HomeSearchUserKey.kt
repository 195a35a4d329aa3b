package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.room.RoomTableEntity

internal class HomeSearchUserKey(
    private val key: (Int, Any) -> Any,
    private val items: List<RoomTableEntity>
) : (Int) -> Any {
    /**
     * Passes both the index and its item to key; a bad index throws.
     */
    override fun invoke(index: Int) = items[index].let { key(index, it) }
}
