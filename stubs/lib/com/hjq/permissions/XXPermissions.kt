// Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve: only
// isGranted, which asks Android for each permission's real state.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object XXPermissions {
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
