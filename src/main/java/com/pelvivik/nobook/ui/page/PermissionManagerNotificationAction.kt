/*
 * Wraps a PermissionManagerViewModel as a no-argument function, so it can be passed wherever a ()
 * -> Unit callback is expected; notificationPermissionAction builds one.
 */
package com.pelvivik.nobook.ui.page

import com.pelvivik.nobook.ui.viewModel.PermissionManagerViewModel

class PermissionManagerNotificationAction(
    private val viewModel: PermissionManagerViewModel,
) : () -> Unit {
    override fun invoke() {
        // Sets hasNotification to true in the view model; this action makes no permission request.
        viewModel.updatePermission(hasNotification = true)
    }
}

fun notificationPermissionAction(viewModel: PermissionManagerViewModel): () -> Unit =
    PermissionManagerNotificationAction(viewModel)
