/*
 * Wraps PermissionX to check one permission, or to request a list with an explanation dialog shown
 * before the system prompt and the result reported through optional callbacks.
 */
package com.pelvivik.nobook.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionXUtil {

    fun isGranted(context: Context, permission: String) =
        PermissionX.isGranted(context, permission)

    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        reasonTitle: String = "",
        settingTitle: String = "",
        positiveText: String = "确定",
        negativeText: String = "取消",
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // The reason dialog uses reasonTitle and the given button texts for any permission still
        // denied before the system request is made.
        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, reasonTitle, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, settingTitle, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                PhoneUtil.gotoSetting(activity)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // onSuccess runs only when every requested permission is granted; any denial,
                    // even a partial one, goes to onFailure, and grantedList and deniedList are
                    // not passed on.
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
            }
    }
}
