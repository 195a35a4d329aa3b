package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.pageCompoents.search.SearchLandline

internal class HomeSearchLandlineItem(
    private val items: List<RoomTableEntity>
) {
    // One landline row per comma-separated department phone number.
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        items[index].apply {
            // A null phone list renders no rows. An empty string still renders one row, because
            // split returns one empty part. A null job number is passed as "".
            departmentPhoneList?.split(",")?.forEach { phone ->
                SearchLandline(this, phone, userJobNumber ?: "", 10)
            }
        }
    }
}
