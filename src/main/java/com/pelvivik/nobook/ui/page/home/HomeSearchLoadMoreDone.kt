package com.pelvivik.nobook.ui.page.home

import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState
import com.loren.component.view.composesmartrefresh.SmartSwipeStateFlag

internal class HomeSearchLoadMoreDone(
    private val refreshState: SmartSwipeRefreshState
) : () -> Unit {
    /**
     * Always ends load-more with SUCCESS, whatever the load returned.
     */
    override fun invoke() {
        refreshState.setLoadMoreFlag(SmartSwipeStateFlag.SUCCESS)
    }
}
