package com.pelvivik.nobook.ui.page

import com.pelvivik.nobook.ui.viewModel.HierarchicalStructureViewModel

/**
 * 返回键方法
 */
private class HierarchicalStructureBackAction(
    private val viewModel: HierarchicalStructureViewModel,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Back goes up one menu level; with one level or none left, it closes the page instead.
        if (viewModel.viewState.hierarchicalMenuList.size > 1) {
            viewModel.removeLastMenu()
        } else {
            onClose()
        }
    }
}
