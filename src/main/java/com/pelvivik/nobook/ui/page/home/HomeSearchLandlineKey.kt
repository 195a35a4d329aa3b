package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.room.RoomTableEntity

internal class HomeSearchLandlineKey(
    private val key: (Int, Any) -> Any,
    private val items: List<RoomTableEntity>
) : (Int) -> Any {
    /**
     * Adapts an (index, item) key function to the index-only form; an out-of-range index throws.
     */
    override fun invoke(index: Int) = items[index].let { key(index, it) }
}
