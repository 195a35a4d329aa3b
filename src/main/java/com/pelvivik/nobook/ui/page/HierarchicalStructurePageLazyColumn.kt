/*
 * Adds the hierarchy page's rows to a lazy column, as a function object that can be passed
 * wherever a LazyListScope lambda is expected. On each call it reads the view model's view state
 * and appends up to four sections in a fixed order: structure rows, landline rows, users, then
 * leaders. A section appears only when its list is non-null. Only the structure rows are given the
 * view model, coroutine scope and list state, through extension helpers that supply their content
 * type and content.
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel
import kotlinx.coroutines.CoroutineScope

internal class HierarchicalStructurePageLazyColumn(
    private val viewModel: HierarchicalStructureViewModel,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null key lets Compose key these rows by their position, so each row's state follows
        // its index rather than its data.
        viewModel.viewState.structureDataList?.let { structureDataList ->
            lazyColumn.items(
                count = structureDataList.size,
                key = null,
                contentType = structureDataList.structureContentType(),
                itemContent = structureDataList.structureContent(viewModel, scope, lazyListState),
            )
        }
        viewModel.viewState.landlineDataList?.let {
            lazyColumn.itemsIndexed(it) { _, item ->
                item.apply {
                    // A single landline item can show several numbers: "a,b" gives two layouts
                    // inside one list row. A null phone list gives an empty row, and a missing job
                    // number is passed as an empty string.
                    departmentPhoneList?.split(",")?.forEachIndexed { _, phoneNo ->
                        HierarchicalLandlineLayout(
                            phoneNo = phoneNo,
                            jobNo = userJobNumber ?: "",
                        )
                    }
                }
            }
        }

        viewModel.viewState.userDataList?.let {
            lazyColumn.itemsIndexed(it) { _, item ->
                HierarchicalUserLayout(
                    item = item,
                )
            }
        }

        // Leader rows use the same layout as user rows, so the two sections look alike and differ
        // only in their source list.
        viewModel.viewState.leaderDataList?.let {
            lazyColumn.itemsIndexed(it) { _, item ->
                HierarchicalUserLayout(item)
            }
        }

    }
}
