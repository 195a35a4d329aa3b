package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.lazy.LazyListScope
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureEvent

private class HomeSearchViewStateItems(
    private val viewState: HomeOrganizationalStructureEvent,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // A null list adds no rows. Landline results always come before user results because of
        // this order. With a null key, rows are keyed by position.
        viewState.searchLandlineDataList?.let { searchLandlineList ->
            p1.items(
                count = searchLandlineList.size,
                key = null,
                // Reads the item at the index, but uses no content type
                contentType = { index -> searchLandlineList[index]; null },
                itemContent = searchLandlineItem(searchLandlineList),
            )
        }
        viewState.searchUserDataList?.let { searchUserList ->
            p1.items(
                count = searchUserList.size,
                key = null,
                contentType = { index -> searchUserList[index]; null },
                itemContent = searchUserItem(searchUserList),
            )
        }
    }
}
