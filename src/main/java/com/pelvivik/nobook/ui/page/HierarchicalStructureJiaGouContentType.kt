/*
 * Gives a Compose lazy list a content-type lookup over department rows that indexes the list and
 * reports null for every position.
 */
package com.pelvivik.nobook.ui.page

import com.pelvivik.nobook.room.RoomTableEntity

private class HierarchicalStructureJiaGouContentType(
    private val items: List<RoomTableEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/**
 * Wraps the receiver list so callers can pass it as a contentType argument.
 */
internal fun List<RoomTableEntity>.structureContentType(): (Int) -> Any? = HierarchicalStructureJiaGouContentType(this)
