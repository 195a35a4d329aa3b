package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.room.RoomTableEntity

internal class HomeSearchLandlineType(
    private val items: List<RoomTableEntity>
) : (Int) -> Any? {
    /**
     * Every landline row has a null content type; indexing still throws when out of range.
     */
    override fun invoke(index: Int) = items[index].let { null }
}
