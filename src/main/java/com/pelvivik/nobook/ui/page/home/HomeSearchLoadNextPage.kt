package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureEvent
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState

internal class HomeSearchLoadNextPage(
    private val viewState: HomeOrganizationalStructureEvent,
    private val viewModel: HomeOrganizationalStructureViewModel,
    private val refreshState: SmartSwipeRefreshState
) : () -> Unit {
    override fun invoke() {
        // currentPage comes from the viewState captured at construction, e.g. page 3 requests 4.
        // It must be updated before refreshAndLoad runs.
        viewModel.updateCurrentPage(viewState.currentPage + 1)
        viewModel.refreshAndLoad(HomeSearchLoadMoreDone(refreshState))
    }
}
