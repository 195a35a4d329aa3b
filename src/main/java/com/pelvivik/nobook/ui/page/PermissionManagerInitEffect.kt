/*
 * Suspends for 1000 ms, then has the view model initialise permissions from mContext and passes
 * false to PageResumeUtil.updateResume.
 */
package com.pelvivik.nobook.ui.page

import android.content.Context
import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel
import kotlinx.coroutines.delay

class PermissionManagerInitEffect(
    private val viewModel: PermissionManagerViewModel,
    private val mContext: Context,
) {
    suspend operator fun invoke() {
        // The delay is cancellable, so cancelling the calling coroutine during this wait skips
        // both later calls.
        delay(1000)
        viewModel.initPermission(mContext)
        PageResumeUtil.updateResume(false)
    }
}

suspend fun checkPermissionOnResume(viewModel: PermissionManagerViewModel, mContext: Context) =
    PermissionManagerInitEffect(viewModel, mContext)()
