package com.pelvivik.nobook.ui.page

import com.pelvivik.nobook.room.RoomTableEntity

private class HierarchicalStructureJiaGouKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<RoomTableEntity>,
) : (Int) -> Any? {
    /**
     * Passes each index together with its entity to key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
