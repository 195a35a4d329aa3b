package com.pelvivik.nobook.ui.page.home

import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState
import com.loren.component.view.composesmartrefresh.SmartSwipeStateFlag

internal class HomeSearchRefreshDone(
    private val refreshState: SmartSwipeRefreshState
) : () -> Unit {
    /**
     * Always reports refresh SUCCESS; this callback never sets a failure flag.
     */
    override fun invoke() {
        refreshState.setRefreshFlag(SmartSwipeStateFlag.SUCCESS)
    }
}
