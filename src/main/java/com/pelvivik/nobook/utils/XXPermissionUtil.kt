package com.pelvivik.nobook.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

object XXPermissionUtil {
    /**
     * Runs action at once when every permission is granted, otherwise after the user grants them.
     */
    fun checkAndRequestPermission(context: Context, permissions: Array<String>, action: () -> Unit) {
        if (XXPermissions.isGranted(context, *permissions)) {
            action()
        } else {
            PermissionXUtil.requestPermission(context as FragmentActivity, permissions.toList(), onSuccess = action)
        }
    }
}
