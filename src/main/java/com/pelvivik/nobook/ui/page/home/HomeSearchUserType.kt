package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.room.RoomTableEntity

internal class HomeSearchUserType(
    private val items: List<RoomTableEntity>
) : (Int) -> Any? {
    /**
     * All user rows share a null content type.
     */
    override fun invoke(index: Int) = items[index].let { null }
}
