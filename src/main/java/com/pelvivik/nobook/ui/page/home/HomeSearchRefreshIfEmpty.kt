package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.pelvivik.nobook.utils.ManualUpdateRoomDBUtil

internal class HomeSearchRefreshIfEmpty(
    private val viewModel: HomeOrganizationalStructureViewModel
) : () -> Unit {
    override fun invoke() {
        ManualUpdateRoomDBUtil.updateManual(false)
        // Reloads everything when dataList is null or empty. A non-empty list is kept and nothing
        // is queried.
        viewModel.viewState.dataList?.apply {
            if (isEmpty()) viewModel.queryAllData(true)
        } ?: viewModel.queryAllData(true)
    }
}
