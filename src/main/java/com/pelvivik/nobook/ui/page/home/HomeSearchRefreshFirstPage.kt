package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState

internal class HomeSearchRefreshFirstPage(
    private val viewModel: HomeOrganizationalStructureViewModel,
    private val refreshState: SmartSwipeRefreshState
) : () -> Unit {
    override fun invoke() {
        // The page is reset to 1 before refreshAndLoad, so a refresh restarts from the first page.
        viewModel.updateCurrentPage(1)
        viewModel.refreshAndLoad(HomeSearchRefreshDone(refreshState))
    }
}
