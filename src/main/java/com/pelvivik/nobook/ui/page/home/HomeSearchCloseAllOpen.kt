package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel

internal class HomeSearchCloseAllOpen(
    private val viewModel: HomeOrganizationalStructureViewModel
) : () -> Unit {
    /**
     * Always passes true; this callback never clears the close-all flag.
     */
    override fun invoke() {
        viewModel.updateCloseAllOpen(true)
    }
}
