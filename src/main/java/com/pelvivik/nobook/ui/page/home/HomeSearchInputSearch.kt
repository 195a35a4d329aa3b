package com.pelvivik.nobook.ui.page.home

import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel

internal class HomeSearchInputSearch(
    private val viewModel: HomeOrganizationalStructureViewModel
) : (String) -> Unit {
    /**
     * Forwards the input unchanged, including empty text, to searchByInputValue.
     */
    override fun invoke(it: String) {
        viewModel.searchByInputValue(it)
    }
}
