/*
 * Fills a LazyListScope with one breadcrumb row for each entry in the view model's hierarchical
 * menu list, using the menu content-type and item builders.
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.lazy.LazyListScope

import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel

internal class HierarchicalStructureMenuRowContent(
    private val viewModel: HierarchicalStructureViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = viewModel.viewState.hierarchicalMenuList
        // Passing null as the key means rows are identified by position; the menu list is read
        // afresh each time invoke runs.
        scope.items(
            items.size,
            null,
            HierarchicalStructureMenuContentType(items),
            HierarchicalStructureMenuItem(items, viewModel),
        )
    }
}
